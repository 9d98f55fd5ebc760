package com.solrovel.longshlibrary;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int pstsDividerColor = 2130969055;
        public static final int pstsDividerPadding = 2130969056;
        public static final int pstsIndicatorColor = 2130969057;
        public static final int pstsIndicatorHeight = 2130969058;
        public static final int pstsScrollOffset = 2130969059;
        public static final int pstsShouldExpand = 2130969060;
        public static final int pstsTabBackground = 2130969061;
        public static final int pstsTabPaddingLeftRight = 2130969062;
        public static final int pstsTextAllCaps = 2130969063;
        public static final int pstsUnderlineColor = 2130969064;
        public static final int pstsUnderlineHeight = 2130969065;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int background_tab = 2131230877;
        public static final int ic_dot = 2131230977;

        private drawable() {
        }
    }

    public static final class id {
        public static final int iv_msg = 2131296705;
        public static final int rl_view = 2131297080;
        public static final int tv_content = 2131297269;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_tv = 2131493020;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755045;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] PagerSlidingTabStrip = new int[]{2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065};
        public static final int PagerSlidingTabStrip_pstsDividerColor = 0;
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 1;
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 2;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 4;
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 5;
        public static final int PagerSlidingTabStrip_pstsTabBackground = 6;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 7;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 8;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 9;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 10;

        private styleable() {
        }
    }
}
