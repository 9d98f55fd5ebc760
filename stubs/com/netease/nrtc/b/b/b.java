// Stand-in for the media engine's compat options: the option values by key name.
package com.netease.nrtc.b.b;

import java.util.HashMap;
import java.util.Map;

public class b {
    private final Map<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public boolean has(String key) {
        return values.containsKey(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
