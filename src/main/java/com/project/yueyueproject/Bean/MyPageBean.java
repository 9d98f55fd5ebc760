/*
 * Holds the data for the "my" tab: a result code and message, plus a data object with three follow
 * counts and two task lists. DailytaskAdapter takes the daily list as its rows and reads each
 * task's icon, name, coins, description, done and maximum counts, and status. Only getters exist.
 */
package com.project.yueyueproject.Bean;

import java.util.List;

/**
 * Answer of my/info: the counts and tasks shown on the "my" tab.
 */
public class MyPageBean {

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
     * Follow counts and the daily and new-member task lists.
     */
    public static class DataBean {

        /**
         * These three counts match the fields of FriendCountBean's data.
         */
        private int concernCount;
        private int fansCount;
        private int friendCount;
        /**
         * May be null; DailytaskAdapter accepts a null list and shows no rows.
         */
        private List<AppTaskEverydayListBean> appTaskEverydayList;
        /**
         * May be null; the new-member tasks carry a String idz but no done or maximum count.
         */
        private List<AppTaskNewListBean> appTaskNewList;

        public int getConcernCount() {
            return concernCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getFriendCount() {
            return friendCount;
        }

        public List<AppTaskEverydayListBean> getAppTaskEverydayList() {
            return appTaskEverydayList;
        }

        public List<AppTaskNewListBean> getAppTaskNewList() {
            return appTaskNewList;
        }

        /**
         * A daily task; taskStatus 0 open, 2 reward ready, 3 done.
         */
        public static class AppTaskEverydayListBean {

            private String iconUrl;
            private String taskName;
            /**
             * DailytaskAdapter writes this number straight before "YUE币", e.g. 10 becomes
             * "10YUE币".
             */
            private int yueCoin;
            /**
             * The description, done count and maximum count are joined with no separator before
             * the slash, e.g. "Invite", 2 and 5 give "Invite2/5".
             */
            private String taskDesc;
            private int doneCount;
            private int maxCount;
            /**
             * A value other than 0, 2 or 3 makes DailytaskAdapter skip its status branches, so a
             * reused row keeps its previous button text and background.
             */
            private int taskStatus;

            public String getIconUrl() {
                return iconUrl;
            }

            public String getTaskName() {
                return taskName;
            }

            public int getYueCoin() {
                return yueCoin;
            }

            public String getTaskDesc() {
                return taskDesc;
            }

            public int getDoneCount() {
                return doneCount;
            }

            public int getMaxCount() {
                return maxCount;
            }

            public int getTaskStatus() {
                return taskStatus;
            }
        }

        /**
         * A new-member task; idz "1".."5" names the task, taskStatus as for daily tasks.
         */
        public static class AppTaskNewListBean {

            private String iconUrl;
            private String taskName;
            private int yueCoin;
            private String taskDesc;
            private int taskStatus;
            /**
             * Unlike the other ids, a String holding "1" to "5", so compare it with equals.
             */
            private String idz;

            public String getIconUrl() {
                return iconUrl;
            }

            public String getTaskName() {
                return taskName;
            }

            public int getYueCoin() {
                return yueCoin;
            }

            public String getTaskDesc() {
                return taskDesc;
            }

            public int getTaskStatus() {
                return taskStatus;
            }

            public String getIdz() {
                return idz;
            }
        }
    }
}
