package com.project.yueyueproject.ChatBage;

/**
 * Contact set-up. The app keeps no contact list of its own: its contacts are the IM users, which
 * the UI kit shows by display name, so there is nothing to set up.
 */
public class ContactHelper {
    public static void init() {
    }
}
