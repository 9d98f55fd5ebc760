// Stand-in for the media engine's compat value holding a list of values (and a list of exceptions)
// of one type.
package com.netease.nrtc.b.a;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class d<T> {
    public final List<T> values;
    public final List<T> others;
    public final Class<T> type;

    private d(List<T> values, List<T> others, Class<T> type) {
        this.values = values;
        this.others = others;
        this.type = type;
    }

    public static <T> d<T> create(T[] values, T[] others, Class<T> type) {
        return new d<>(values == null ? Collections.<T>emptyList() : Arrays.asList(values),
                others == null ? Collections.<T>emptyList() : Arrays.asList(others), type);
    }
}
