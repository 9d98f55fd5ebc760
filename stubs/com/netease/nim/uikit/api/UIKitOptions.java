// Stand-in for the IM UI kit's UIKitOptions: where the kit keeps its files.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    public String appCacheDir;
}
