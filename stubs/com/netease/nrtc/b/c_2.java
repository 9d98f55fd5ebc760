// Stand-in for the media engine's compat key registry: each key has a name (field a) and a value
// type; a(key, value) hands the value back when the key is known and the value has its type, and
// null (refused) otherwise.
package com.netease.nrtc.b;

import com.netease.nrtc.b.a.d;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    private static final Map<String, c_2> KEYS = new HashMap<>();

    public static final c_2 w = key("builtin_w", d.class);
    public static final c_2 x = key("builtin_x", Boolean.class);
    public static final c_2 y = key("builtin_y", Boolean.class);
    public static final c_2 z = key("builtin_z", Boolean.class);
    public static final c_2 A = key("builtin_A", Boolean.class);
    public static final c_2 B = key("builtin_B", Boolean.class);
    public static final c_2 C = key("builtin_C", Integer.class);
    public static final c_2 E = key("builtin_E", Boolean.class);
    public static final c_2 F = key("builtin_F", Boolean.class);
    public static final c_2 G = key("builtin_G", Integer.class);
    public static final c_2 I = key("builtin_I", Integer.class);
    public static final c_2 K = key("builtin_K", Map.class);

    /** The key's name. */
    public final String a;
    /** The type its values must have. */
    public final Class<?> b;

    private c_2(String name, Class<?> type) {
        this.a = name;
        this.b = type;
    }

    private static c_2 key(String name, Class<?> type) {
        c_2 key = new c_2(name, type);
        KEYS.put(name, key);
        return key;
    }

    public static Object a(String key, Object value) {
        c_2 k = KEYS.get(key);
        if (k == null || !k.b.isInstance(value)) {
            return null;
        }
        return value;
    }
}
