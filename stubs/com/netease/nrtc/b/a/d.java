// Stand-in for the media engine's compat value holding a list of values of one type (the list of
// exceptions and the type are taken, not kept).
package com.netease.nrtc.b.a;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class d<T> {
    public final List<T> values;

    private d(List<T> values) {
        this.values = values;
    }

    public static <T> d<T> create(T[] values, T[] others, Class<T> type) {
        return new d<>(values == null ? Collections.<T>emptyList() : Arrays.asList(values));
    }
}
