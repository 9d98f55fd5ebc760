// Stand-in for the IM UI kit's TeamHelper: team member names (plain: the in-memory IM keeps no team
// nicknames, so a member is shown by display name).
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;

public class TeamHelper {
    public static String getTeamMemberDisplayName(String teamId, String account) {
        return UserInfoHelper.getUserDisplayName(account);
    }

    public static String getDisplayNameWithoutMe(String teamId, String account) {
        return getTeamMemberDisplayName(teamId, account);
    }
}
