/*
 * Holds the data part of a match list answer; it has no code or message of its own, because
 * BaseResponse supplies those and returns this object from getData().
 */
package com.project.yueyueproject.Bean;

import java.util.List;

/**
 * The data of chat/match/list as ApiService.getList reads it inside a BaseResponse.
 */
public class MatchListBean {

    /**
     * Stays null if the answer had no list, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A nearby member.
     */
    public static class ListBean {

        private String idz;
        private String avatar;
        private String nickname;
        private String dist;

        public String getIdz() {
            return idz;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDist() {
            return dist;
        }
    }
}
