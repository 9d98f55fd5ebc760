// Stand-in for the IM SDK's SDKOptions: where the SDK keeps its files and how it notifies.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String sdkStorageRootPath;
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
