/*
 * Holds app-wide constants: three distinct int codes, the WeChat app id, the backend value that
 * marks an account as destroyed, and the string keys under which login, user and store data are
 * stored. Several key strings differ from their constant names, so stored data has to be read and
 * written through these constants.
 */
package com.mivavio.peibao.config;

/**
 * App相关配置
 */
public class AppConfig {
    /**
     * The three int codes have distinct values, so results can be told apart by comparing against
     * them.
     */
    public final static int PHOTO_CROP = 0x3f3;

    public final static int SELECT_PHOTO = 0x65;

    public final static int SELECT_MORE_PHOTO = 0x3e9;

    //微信appid
    public final static String WXAPP_ID = "YOUR_WX_APP_ID";

    /**
     * 后台返回的注销的标识
     */
    public final static String AUDIT = "destroy";


    /**
     * 之前请求相机时间
     */
    public static final String REQUEST_CAMERA_TIME = "request_camera_time";

    /**
     * 之前请求权限时间
     */
    public static final String REQUEST_PER_TIME = "request_per_time";

    /**
     * 存储的登录用户id
     */
    public static final String USER_ID = "uid";
    /**
     * 存储的登录用户token
     */
    public static final String USER_TOKEN = "user_token";

    /**
     * 存储登录的手机号
     */
    public static final String USER_PHONE = "user_phone";

    /**
     * Key string for the stored user head value.
     */
    public static final String USER_HEAD = "user_head";

    public static final String USER_NAME = "user_name";

    /**
     * 店员状态
     */
    public static final String USER_STATE = "store_state";

    /**
     * Shares its name with the UrlConfig STORE_ID path but holds a different string; the two are
     * unrelated.
     */
    public static final String STORE_ID = "store_id";

    /**
     * 店员对应的门店电话
     */
    public static final String STORE_PHONE = "store_phone";

    /**
     * 店员对应的门店名称
     */
    public static final String STORE_NAME = "store_name";

    /**
     * 标记是否已同意
     */
    public static final String IS_AGREE = "is_agree";

    /**
     * 开业时间(营业时间)
     */
    public static final String STORE_START_TIME = "store_start_time";

    /**
     * 关业时间(营业时间)
     */
    public static final String STORE_END_TIME = "store_end_time";

    /**
     * 存储的UUID
     */
    public static final String UUID_RANDOM = "uuid_random";//随机码



}
