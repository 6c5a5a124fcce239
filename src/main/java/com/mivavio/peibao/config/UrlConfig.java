/*
 * Collects the server base address and the request paths of the backend API. Most paths start with
 * a slash and carry no host, so callers must prefix a base address themselves. The share pages
 * NEWS_DETAIL_H5, COURSE_DETAIL_H5 and SHARE_APP already include BASE_URL. The first two are
 * String.format templates, taking two and three %s values in the order shown.
 */
package com.mivavio.peibao.config;

/**
 * 路径集合
 */
public class UrlConfig {
    public final static String BASE_URL=System.getProperty("peibao.base_url", "http://staging.example");//测试

    //The following is the interface address
    //获取验证码
    public static final String GET_CODE = "/api/Login/sendcode";
    //注册
    public static final String REGISTER = "/api/Login/regist";
    //登录
    public static final String LOGIN = "/api/Login/login";
    //找回密码
    public static final String RESET_PSW = "/api/Login/retrieve_password";
    //第三方登录参数1
    public static final String THREE_LANDING_ONE = "/api/Login/wx_qq_login";
    //第三方登录参数2
    public static final String THREE_LANDING_TWO = "/api/Login/once_wx_qq_login";
    //完善个人信息
    public static final String MEMBER_INFO_PERFECT = "/api/Login/set_hy";
    //首页资讯
    public static final String HOME_NEWS = "/api/index/zixun";
    //首页课程分类
    public static final String HOME_COURSE_CLASSIFY = "/api/index/curriculum_type";
    //根据地理位置查询店id
    public static final String  FIND_STORE_ID_BY_LOCATION= "/api/index/get_store_id";
    //门店信息
    public static final String  STORE_INFO= "/api/index/store_banner";
    //课程列表
    public static final String  COURSE_LIST= "/api/index/curriculum_list";
    //全部课程分类
    public static final String  ALL_COURSE= "/api/index/all_curriculum_list";
    //课程详情
    public static final String  COURSE_DETAIL= "/api/index/curriculum_detail";
    //支付详情
    public static final String  PAY_INFO= "/api/index/pay_info";
    //创建订单
    public static final String  ORDER_CREATE= "/api/index/create_order";
    //获取店id  index
    public static final String  STORE_ID= "/api/index/get_user_store_id";
    //资讯详情
    public static final String  NEWS_DETAIL= "/api/index/zixun_detail";
    //会员信息
    public static final String  MEMBER_INFO= "/api/index/hy_info";
    //课程收藏
    public static final String  COURSE_COLLECT= "/api/index/add_soucang";
    //添加预约课程
    public static final String  SUBSCRIBE_COURSE= "/api/index/add_my_yuyue";
    //获取预约列表
    public static final String  SUBSCRIBE_LIST = "/api/index/my_yuyue_list";
    //获取收藏列表
    public static final String  COLLECT_LIST = "/api/index/soucang_list";
    //取消课程收藏
    public static final String  COURSE_COLLECT_CANCEL= "/api/index/qx_soucang";
    //取消订单预约
    public static final String  SUBSCRIBE_CANCEL= "/api/index/qx_yuyue";
    //获取订单列表
    public static final String  ORDER_LIST = "/api/index/order_list";
    //订单详情
    public static final String  ORDER_DETAIL = "/api/index/order_detail";
    //取消订单
    public static final String  ORDER_CANCEL = "/api/index/qx_order";
    //订单评价
    public static final String  ORDER_EVALUATE = "/api/index/pj_order";
    //换绑支付宝
    public static final String  CHNAGE_ZFB = "/api/index/up_zfb";
    //提现
    public static final String  ZFB_TX = "/api/index/zhifubao_tixian";
    //获取用户课程表
    public static final String  COURSETABLE="/api/index/kebiao";
    //检查版本信息
    public static final String  CHECK_UP="/api/login/check_ver";
    //意见反馈
    public static final String  FEED_BACK = "/api/index/add_yjfk";
    //资讯分享详情接口
    public static final String  NEWS_DETAIL_H5= BASE_URL+"/peibao/zxdetails.html?id=%s&userhome_id=%s";
    //课程分享详情接口
    public static final String  COURSE_DETAIL_H5= BASE_URL+"/peibao/share.html?id=%s&userhome_id=%s&kcxq=%s";
    //用户协议
    public static final String  USER_AGREEMENT= "/api/index/user_agreement";
    //合同详情
    public static final String  CONTRACT_DETAIL= "/api/index/member_contract_detail";
    //消息详情
    public static final String  MESSAGE_DETAIL= "/api/index/message_detail";
    //关于我们
    public static final String  ABOUT_ME= "/api/index/aboutme";
    //分享App页面
    public static final String  SHARE_APP=BASE_URL+"/peibao/enjoy.html";
    //注销账号
    public static final String DESTROY_ACCOUNT="/api/index/zhuxiao";

    //首页课程搜索相关
    public static final String SEARCH = "/api/index/search";

    //搜索关键词
    public static final String SEARCH_HOT = "/api/index/hot_words";

    /**
     * These and the entries below use the same /api/index prefix as the member endpoints above.
     * Only the final segment differs, so a renamed server route needs a change here alone.
     */
    public static final String MESSAGE = "/api/index/message_center";//消息中心
    public static final String INTEGRATE = "/api/index/my_integral";//我的积分列表
    public static final String INTEGRAL_DETAIL = "/api/index/integral_detail";//我的积分的详情
    public static final String  ALL_NEWS= "/api/index/all_zixun";//全部资讯列表
    /**
     * Like and comment are separate paths for the same news item; the news list and detail paths
     * sit above.
     */
    public static final String  LIKE= "/api/index/zixun_dz";//资讯点赞
    public static final String  COMMENT= "/api/index/zixun_pl";//资讯评论
    /**
     * The two payment paths are distinct; which one is sent decides the payment channel on the
     * server.
     */
    public static final String WX_PAY = "/api/index/weixin_pay";//微信支付
    public static final String ZFB_PAY = "/api/index/zhifubao";//支付宝支付
    /**
     * The record list and entry paths pair with CONTRACT_DETAIL above for the member contract
     * screens.
     */
    public static final String CONTRACT_RECORD = "/api/index/member_contract_list";//合同记录
    public static final String CONTRACT_ENTRY = "/api/index/add_member_contract";//合同录入/修改


    /**
     * Teacher-side course count and record paths, followed by the remaining-hours path for a user.
     */
    public static final String TEACHER_COURSE_NUMBER="/api/index/sk_count";//获取老师课程个数、课程累计时间
    public static final String TEACHER_RECORD="/api/index/sk_record";//获取老师课程记录
    public static final String SURPLUS_HOUR="/api/index/syks_num";//获取用户课时剩余

}
