/*
 * Holds the app's static constants: app id and password strings, the HTTP success code 200, and
 * the server, image and search base URLs. It also holds the home tab indices 0 to 4 and the
 * activity request codes for picking images, videos and music. Further entries set the sticker
 * edit modes 2003 to 2005 and give the intent extra keys that tell MediaListActivity and
 * MusicListActivity which feature opened them. The class has no state or methods. Request codes
 * are grouped by hundreds (4001 to 4004, 5001 to 5003), and the values within each group are
 * distinct.
 */
package com.project.yueyueproject.Utils;

public class Constants {
    /**
     * 微信跳转信号
     */
    public static final String VX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * 微信认证信号
     */
    public static final String APP_ID = "YOUR_WX_AUTH_APP_ID";

    /**
     * android-user用户登录pwd.
     */
    public static final String ANDROID_USER_TOKEN_PWD = "YOUR_USER_TOKEN_PWD";


    /**
     * http状态码-请求成功.
     */
    public static final int HTTP_STATUS_CODE_SUCCESS = 200;

    /**
     * 图片headurl
     */
    public static final String IMAGE_HEAD_URL= "https://media-bucket.example/";

    /**
     * baseurl
     */
    public static final String URL_SERVER = "https://api.videoapp.example/rest/";

    /**
     * baseurl正式环境
     */
    public static final String URL_SERVER_FORMAL = "http://192.168.1.211:8080/rest/";

    /**
     * 搜索bastUrl
     */
    public static final String SEARCH_SOUSUO = "https://search.videoapp.example/";

    /**
     * 无效果滤镜操作
     */
    public static final String NO_FX = "None";

    /**
     * mediaPlayer默认音量值
     */
    public static final float VIDEOVOLUME_DEFAULTVALUE = 1;

    /**
     * 主页fragment，选食
     */
    public final static int FRAGMENT_INDEX_CHOICE = 0;

    /**
     * 主页fragment，互动
     */
    public final static int FRAGMENT_INDEX_INTERACTIVE = 1;

    /**
     * 主页fragment，发布
     */
    public final static int FRAGMENT_INDEX_PUBLISH = 2;

    /**
     * 主页fragment，惠选
     */
    public final static int FRAGMENT_INDEX_PREFERENTIAL = 3;

    /**
     * 主页fragment，我的
     */
    public final static int FRAGMENT_INDEX_MY = 4;


    /**
     * 选择图片请求码 ：无裁剪功能
     */
    public final static int SELECT_IMAGE_FROM_CUSTOM_STICKER = 4003;

    /**
     * 选择图片请求码 ：添加水印功能
     */
    public final static int SELECT_IMAGE_FROM_WATER_MARK = 4001;

    /**
     * 选择抖音视频请求码 ：抖音采集
     */
    public final static int SELECT_VIDEO_FROM_DOUYINCAPTURE = 4004;

    /**
     * 为了区分功能，跳转到MediaListActivity时的主要extra
     */
    public static final String SELECT_MEDIA_FROM = "select_media_from";

    /**
     * 为了区分功能，跳转到MusicListActivity时的主要extra
     */
    public static final String SELECT_MUSIC_FROM = "select_music_from";

    /**
     * 选择音乐请求码 :抖音采集
     */
    public final static int SELECT_MUSIC_FROM_DOUYIN = 5001;

    /**
     * 选择音乐请求码 :视频剪辑
     */
    public final static int SELECT_MUSIC_FROM_EDIT = 5002;

    /**
     * 选择音乐请求码 :歌词编辑
     */
    public final static int SELECT_MUSIC_FROM_MUSICLYRICS = 5003;

    /**
     * 自定义贴纸编辑界面 - 自由多动规模
     *
     */
    public static final int CUSTOMSTICKER_EDIT_FREE_MODE = 2003;

    /**
     * 自定义贴纸编辑界面 - 圆形规模
     *
     */
    public static final int CUSTOMSTICKER_EDIT_CIRCLE_MODE = 2004;

    /**
     * 自定义贴纸编辑界面 - 方形规模
     *
     */
    public static final int CUSTOMSTICKER_EDIT_SQUARE_MODE = 2005;

    /**
     * 选择图片（拍照、照片），相关请求码value
     */
    public static final int PHOTO_REQUEST_TAKEPHOTO = 1;// 拍照
    /**
     * Gallery selection uses code 2, which is distinct from take-photo (1) and from the crop
     * result (3) below.
     */
    public static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    /**
     * The crop result code 3 follows take-photo 1 and gallery 2. COMESBACK (4) and ADDRESSBACK (6)
     * come next without reusing any of these values, so all five can be told apart in one switch.
     */
    public static final int PHOTO_REQUEST_CUT = 3;// 结果

    //密码传到下一页
    public static final int COMESBACK = 4;
    //地址传回上一页
    public static final int ADDRESSBACK = 6;
}
