/*
 * Collects network addresses as string constants: absolute base URLs for the API, file, door,
 * share and static-web servers; page addresses built by joining a prefix to a file name; and many
 * relative endpoint paths such as Account/userLogin that carry no scheme or host. BASE_URL ends in
 * a slash, so appending a relative path to it gives one complete address. Some paths, like
 * Account/{id}/updateProfile, hold a literal {id} segment and are templates, not finished paths.
 * Every field is a static final String built only from literals and other constants, so javac
 * inlines each value into the classes using it, and editing one needs those classes recompiled.
 */
package com.normenex.network;

/**
 * Declares no constructor, so Java adds a public no-argument one, though every member is static
 * and needs no instance.
 */
public class CommonURL {

    // 文件路径
    public static final String BASE_FILE_URL = "http://203.0.113.10:3090/";
    // 接口的服务器地址
    public static final String BASE_URL = "http://203.0.113.20:3000/";

    // 文件服务器
    public static final String BASE_URL_FILE = "http://web.sample.example:3001/";

    // 门禁系统的地址
    public static final String DOOR_BASE_URL = "http://door.gate.example/";

    // 与分享相关的服务器地址
    public static final String BASE_URL_WECHAT = "http://share.sample.example/";

    // 注册
    public static final String REGISTER = "Account";

    // 静态网页前缀
    public static final String AI_HTML = "http://web.sample.example:3001/euhtml/";

    // 隐私声明页面
    public static final String USER_SERVICE = AI_HTML + "privacyNotice.html";

    // 公司简介
    public static final String COMPANY_PROFILE = AI_HTML + "companyProfile.html";

    // 我们的团队
    public static final String TEAM_PROFILE = AI_HTML + "teamProfile.html";

    // 联系我们
    public static final String CONTACT_US = AI_HTML + "contactUs.html";

    // 置业服务标准
    public static final String PROPERTY = AI_HTML + "property.html";

    // 服务内容
    public static final String SERVICE_PROFILE = AI_HTML + "serviceContent.html";

    // 小镇介绍
    public static final String ABOUT_TOWN_URL = AI_HTML + "town/";
    /**
     * Resolves through two prefixes: ABOUT_TOWN_URL adds town/ to AI_HTML, so this becomes AI_HTML
     * + town/entrepreneurship.html, ending in /euhtml/town/entrepreneurship.html; editing either
     * prefix moves all six TOWN_ pages at once.
     */
    public static final String TOWN_CYDSRZ = ABOUT_TOWN_URL + "entrepreneurship.html";
    public static final String TOWN_FHQRZ = ABOUT_TOWN_URL + "incubator.html";
    public static final String TOWN_GH = ABOUT_TOWN_URL + "townplan.html";
    public static final String TOWN_JJ = ABOUT_TOWN_URL + "townInfo.html";
    public static final String TOWN_JTQW = ABOUT_TOWN_URL + "transport.html";
    public static final String TOWN_YZXMRZ = ABOUT_TOWN_URL + "project.html";

    // url前缀
    public static final String BASE_WEB_URL = "http://web.sample.example:3001/html/";
    /**
     * Written as its own literal rather than built on BASE_URL_WECHAT, so the share host appears
     * in both and a host change must be made in both; AI_HTML and BASE_WEB_URL likewise repeat the
     * host and port of BASE_URL_FILE.
     */
    public static final String BASE_WEB_URL_WECHAT = "http://share.sample.example/html/";
    // 分享相关地址
    public static final String SHARE_URL = "http://203.0.113.20:3001/html/share/yzWebchat.html";
    /**
     * Ends in id= so an item id is appended directly; this one sits at the bare activity route of
     * the share host, while the next points to html/share/activity.html on the same host.
     */
    public static final String SHARE_ACTIVITY_URL = BASE_URL_WECHAT + "activity?id=";
    public static final String SHARE_ACTIVITY_URL_WECHAT = BASE_URL_WECHAT + "html/share/activity.html?id=";
    /**
     * Built on BASE_WEB_URL_WECHAT, so SHARE_NEWS_URL + 42 ends in /html/share/news.html?id=42,
     * and the policy share URLs follow the same shape.
     */
    public static final String SHARE_NEWS_URL = BASE_WEB_URL_WECHAT + "share/news.html?id=";
    public static final String SHARE_NEWS_URL_WECHAT = BASE_WEB_URL_WECHAT + "share/news.html?id=";
    public static final String SHARE_POLICY_URL = BASE_WEB_URL_WECHAT + "share/policy.html?id=";
    public static final String SHARE_POLICY_URL_WECHAT = BASE_WEB_URL_WECHAT + "share/policy.html?id=";
    /**
     * Starts with an ampersand, so it only extends a query that already exists, e.g.
     * SHARE_NEWS_URL + 42 + SHARE_APP_URL ends in news.html?id=42&app=5.
     */
    public static final String SHARE_APP_URL = "&app=5";
    // 入驻人才说明网页
    public static final String ENTERPARK_RCSM = "http://203.0.113.10:3096/html/share/seniorPersonnels.html";

    // 更新版本
    public static final String APP_VERSION = "http://www.updates.example/release/yic/yic.json";

    // 广告页
    public static final String ADVERT_URL = "AdPage/getAdPageNow";

    // 发送验证码
    public static final String REQUEST_CODE = "VerifyCode/request";
    // 验证验证码
    public static final String VERIFY_CODE = "VerifyCode/verify";
    // 登录
    public static final String lOGIN = "Account/userLogin";

    /**
     * Shares the Account/ prefix with most paths below; the constants hold only paths, so the HTTP
     * method and parameters for each are set wherever the request is built.
     */
    public static final String lOGOUT = "Account/logout";

    public static final String BIND_PHONE = "Account/bindPhone";

    // 检查手机是否已经是用户
    public static final String CHECK_PHONE = "Account/checkPhone";

    // 查看特定用户的信息
    public static final String SHOW_INFO = "Account/show";

    public static final String GET_OWN_INFO = "Account/getOwnInfo";

    // 依据任务取个人信息
    public static final String TARGET_COUNT = "Account/find_target_count";

    // 依据动作取个人信息
    public static final String ACTION_COUNT = "Account/find_action_count";

    // 依据活动取个人信息
    public static final String ENROLLED_ACTIVITY = "Account/getActivityEnrolled";


    // 注册成为用户
    public static final String REGISTER_USER = "Account/createUser";
    // 创建与更新个人档案
    public static final String UPDATE_PROFILE = "Account/{id}/updateProfile";
    // 查看个人档案
    public static final String FIND_PROFILE = "Account/{id}/findProfile";
    // 更新账号头像
    public static final String UPDATE_AVATAR = "Account/updateAvatar";

    // 更新账号密码
    public static final String UPDATE_PASSWORD = "Account/updatePassword";

    // 比较密码
    public static final String COMPARE_PASSWORD = "Account/comparePassword";

    // 重置密码时候的验证码
    public static final String RESET_GET_CODE = "Account/getVerifyCodeForReset";

    // 重置密码
    public static final String RESET_PASSWORD = "Account/resetPassword";

    // 获取验证码
    public static final String GET_VERIFYCODE = "Account/getVerifyCode";

    // 根据手机号获取验证码
    public static final String GET_VERIFY_CODE_BY_PHONE = "Account/getVerifyCodeByPhone";

    // 检查验证码
    public static final String CHECK_VERIFY_CODE = "Account/codeVerify";

    // 语音验证码
    public static final String CHECK_VERIFY_CALL = "Account/voiceVerify";

    // 查询用户的关注与粉丝
    public static final String FOLLOW_LIST = "Account/find_follow_list";

    // 关注
    public static final String FOLLOW = "Account/follow";

    // 首页点赞收藏的活动
    public static final String FAVORITE_ACTIVITY = "Account/find_activity_list";

    // 首页点赞收藏的帖子
    public static final String FAVORITE_POST = "Account/find_post_list";

    // 首页点赞收藏统一接口（内部）
    public static final String FAVORITE_LIST = "Account/getFavoriteList";

    // 首页的轮播接口
    public static final String INDEX_LOOP_LIST = "HomepageCarousel/list";

    // 首页获取小镇最新公告
    public static final String INDEX_TOWN_MSG = "MSG/getLatestAnnouncementList";

    // 帖子

    // 发现 全部帖子列表
    public static final String MOMENT_LIST_FIRST = "Post/find_list";
    /**
     * The _FIRST and _NEXT constants come in pairs whose paths differ only by a _next suffix, as
     * here with Post/find_list and Post/find_list_next.
     */
    public static final String MOMENT_LIST_NEXT = "Post/find_list_next";
    // 我的帖子
    public static final String POST_LIST = "Post/find_detail_list";

    // 帖子-收藏
    public static final String POST_FAVORITE = "Post/favorite";

    // 帖子-点赞
    public static final String POST_PRAISE = "Post/praise";

    // 帖子-点赞列表
    public static final String MOMENT_PRAISE_ACCOUNT_FIRST = "Post/find_action_accounts";
    /**
     * Same pairing, on Post/find_action_accounts.
     */
    public static final String MOMENT_PRAISE_ACCOUNT_NEXT = "Post/find_action_accounts_next";

    // 帖子-删除接口
    public static final String MOMENT_LIST_REMOVE = "Post/find_index_remove";
    /**
     * The post comment list paths pair the same way, differing only by the _next suffix.
     */
    public static final String MOMENTS_COMMENT_FIRST = "Post/find_comment_list";
    public static final String MOMENTS_COMMENT_NEXT = "Post/find_comment_list_next";
    public static final String MOMENTS_GET_ITEM = "Post/find_detail";
    // 创建帖子
    public static final String CREATE_MOMENT = "Post";
    // 删除帖子
    public static final String DELETE_MOMENT = "Post/delete";
    // 创建及回复评论
    public static final String CREATE_POST_COMMENT = "Post/comment";
    /**
     * Comment deletion sits under Comment/, apart from the Post/ paths around it, while news
     * comments use NComment/ further down.
     */
    public static final String DELETE_COMMENT = "Comment/delete";

    // 评论-点赞
    public static final String PRAISE_COMMENT = "Comment/praise";

    // 上传文件
    public static final String UPLOAD_FILE = "upload";

    // 举报
    public static final String REPORT = "Report/report";

    // 活动

    // 活动列表
    public static final String ACTIVITIES_LIST = "Activity/list";
    /**
     * Not the same path as ACTIVITIES_LIST: Activity/list versus Activity/find_detail_list, which
     * parallels POST_LIST for posts.
     */
    public static final String ACTIVITY_LIST = "Activity/find_detail_list";
    // 获取活动列表-推荐
    public static final String ACTIVITY_RECOMMEND_LIST = "RecommendActivity/list";

    // 活动-移除
    public static final String ACTIVITY_LIST_REMOVE = "Activity/find_index_remove";

    // 活动评论
    public static final String ACTIVITY_COMMENT_FIRST = "Activity/find_comment_list"; // 多级评论
    /**
     * Pairs with ACTIVITY_COMMENT_FIRST by the _next suffix.
     */
    public static final String ACTIVITY_COMMENT_NEXT = "Activity/find_comment_list_next"; // 多级评论
    public static final String CREATE_ACTIVITY_COMMENT = "Activity/comment";

    // 活动详情
    public static final String ACTIVITY_DETAL = "Activity/find_detail";

    // 活动-收藏
    public static final String ACTIVITY_FAVORITE = "Activity/favorite";

    // 获取门禁列表
    public static final String GET_DOOR_LIST = "door/getAuthLists"; //获取门禁列表
    /**
     * Starts with a slash, as do GET_OPEN_HISTORY_LIST and GET_DATE_HISTORY, while GET_DOOR_LIST
     * does not, so the door paths differ in how they join to a base URL.
     */
    public static final String ADD_OPEN_RECORD = "/door/addOpenHistory"; //添加门禁开门历史
    public static final String GET_OPEN_HISTORY_LIST = "/door/getOpenHistoryLists"; //查某个时间段的开门历史记录
    // 个人主页信息
    public static final String GET_HOME_PAGE_INFO = "Account/find_personal_page_info";

    // 获取新闻列表
    public static final String NEWS_LIST = "News/list";
    /**
     * The News/ paths share one prefix, while NEWS_RECOMMEND_LIST and the NComment/ entries below
     * use other path roots.
     */
    public static final String NEWS_LOOP_LIST = "News/getLoopList";
    public static final String NEWS_PRAISE = "News/newsPraise";
    /**
     * Despite the DETAIL_PROPERTY name, the path is simply News/detail.
     */
    public static final String NEWS_DETAIL_PROPERTY = "News/detail";
    public static final String NEWS_FAVORITE = "News/newsFavorite";
    public static final String NEWS_REPORT = "News/newsReport";
    public static final String CREATE_NEWS_COMMENT = "News/newsComment";
    public static final String NEWS_COMMENT_LIST = "News/getCommentListById";
    public static final String NEWS_RECOMMEND_LIST = "RecommendNews/list";
    /**
     * COMMENT_PRAISE, COMMENT_DELETE and COMMENT_REPORT target NComment/, distinct from
     * PRAISE_COMMENT and DELETE_COMMENT, which target Comment/; the similar names make them easy
     * to swap.
     */
    public static final String COMMENT_PRAISE = "NComment/praise";
    public static final String COMMENT_DELETE = "NComment/deleteForUser";
    public static final String COMMENT_REPORT = "NComment/report";

    // 获取项目列表及详细信息
    public static final String COMPANY_LIST_FIRST = "CompanyInfo/list";
    /**
     * Shares the CompanyInfo/ prefix with COMPANY_LIST_FIRST, while the recommended list below
     * lives under RecommendIncubator/.
     */
    public static final String COMPANY_DETAIL = "CompanyInfo/detail";
    public static final String COMPANY_RECOMMEND_LIST = "RecommendIncubator/list";

    // 获取用户最新看过的访客记录（所在活动的）
    public static final String RANK_LIST_GROUP = "VistorRecord/group";

    // 访问记录
    public static final String CREATE_VISITOR = "VistorRecord/createRecord";

    // 活动报名
    public static final String ACTIVITY_ENRO = "Activity/enroll";

    // 签到
    public static final String ACTIVITY_SIGN = "Activity/sign";

    // 取消报名
    public static final String ACTIVITY_CANCEL_ENRO = "Activity/cancelEnroll";

    // 活动-举报
    public static final String ACTIVITY_REPORT = "Activity/report";

    // 获取政策发布信息列表
    public static final String POLICY_LIST = "Policy/list";

    // 获取政策发布信息详情
    public static final String POLICY_DETAIL = "Policy/detail";

    // 政策-收藏
    public static final String POLICY_FAVORITE = "Policy/favorite";

    // 政策-点赞
    public static final String POLICY_PRAISE = "Policy/praise";

    // 政策-轮播
    public static final String POLICY_LOOP_LIST = "Policy/getImportantPolicy";

    // 政策-导航列表
    public static final String POLICY_NAVUGATIR = "Policy/getNavigator";

    // 政策-根据id获取列表
    public static final String POLICY_BY_ID = "Policy/getPolicyByIdList";

    // 按月查询开门历史
    public static final String GET_DATE_HISTORY = "/door/getDateHistoryOfMonth";

    // 活动-报名列表
    public static final String MINE_ACTIVITY_ENRO_LIST = "Activity/getEnrollList";
    /**
     * Both enrollment list paths sit under Activity/: getEnrollList above and this shorter-named
     * getEnrollListBrief.
     */
    public static final String ACTIVITY_ENRO_LIST = "Activity/getEnrollListBrief";

    // 申请入驻请求
    public static final String ENTER_PARK = "Account/userSettle";

    // 修改入驻信息
    public static final String UPDATE_ENTER_INFO = "Account/updateSettleInfoForUser";

    // 检查邀请码
    public static final String ENTERPARK_YQMCHECK = "Account/checkSettleInviteCode";

    // 获取个人积分
    public static final String DREAM_CARD_MONEY = "Account/getAccDBMoney";

    // 获取个人账单
    public static final String DREAM_CARD_ORDER = "Account/getPaymentBooks";

    // 个人已经发布的活动列表
    public static final String PUBLISHED_ACTIVITY = "Account/getActivityPublished";

    // 支付中创建订单
    public static final String CREATE_ORDER = "Account/createWXOrder";

    // 支付中查询订单是否已经支付
    public static final String CHECK_ORDER = "Account/queryWXOrder";

    // 退出园区请求
    public static final String OUT_PARK = "Account/moveOutForUser";

    // 检查是否存在
    public static final String EXIST = "Account/exist";


}
