// Stand-in for the IM SDK's StatusBarNotificationConfig: how a new message is announced.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
}
