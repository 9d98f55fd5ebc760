// Stand-in for the IM SDK's AbortableFuture: a pending request that can be abandoned.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> {
    boolean abort();
}
