package com.project.yueyueproject.Bean;

import java.util.List;

/**
 * Answer of my/i_looked: whose profiles the member looked at.
 */
public class MeLookBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One page of records.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One visited member with the time of the last visit and the number of visits.
         */
        public static class ListBean {

            private String avatar;
            private String lastTime;
            private int lookCount;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public String getLastTime() {
                return lastTime;
            }

            public int getLookCount() {
                return lookCount;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
