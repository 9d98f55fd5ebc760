// Stand-in for the media engine's compat item base: keeps the options that a(Map, boolean) hands
// it in the options it was built with; without override, a value already there stays.
package com.netease.nrtc.b.b;

import java.util.Map;

public class c {
    protected final b options;

    public c(b options) {
        this.options = options;
    }

    void a(Map<String, Object> values, boolean override) {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            if (override || !options.has(e.getKey())) {
                options.put(e.getKey(), e.getValue());
            }
        }
    }
}
