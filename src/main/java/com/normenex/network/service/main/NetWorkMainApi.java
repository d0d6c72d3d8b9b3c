/*
 * Exposes the app's backend operations, plus two door-record queries, as static methods. Each
 * method builds a Retrofit Call from the service objects of the NetworkMain singleton and passes
 * it, with the caller's callback, to NetworkCommonMethod.enqueue. Most methods read
 * YICApplication.access_token when they are called, and some also read YICApplication.accountInfo,
 * so those static fields must be filled before authenticated calls are made. List queries are
 * assembled here with fixed page sizes, sort orders and code lists. Every method is void, so
 * results reach callers only through the callback.
 */
package com.normenex.network.service.main;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.normenex.base.YICApplication;
import com.normenex.model.DateRequestModel;
import com.normenex.model.activities.ActivitiesList;
import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.model.activities.ActivityListModel;
import com.normenex.model.activities.ActivityListRequest;
import com.normenex.model.activities.ActivitySignModel;
import com.normenex.model.base.BaseCodeResult;
import com.normenex.model.base.ResultListResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.common.ActionAccountModel;
import com.normenex.model.common.ActionCount;
import com.normenex.model.common.ActionRequest;
import com.normenex.model.common.ActionResult;
import com.normenex.model.common.ActionState;
import com.normenex.model.common.ExistModel;
import com.normenex.model.common.ReportModel;
import com.normenex.model.common.TargetTypeCount;
import com.normenex.model.common.filter.CommentFilter;
import com.normenex.model.common.filter.Filter;
import com.normenex.model.common.filter.MomentFilter;
import com.normenex.model.door.OpenDoorListModel;
import com.normenex.model.index.AdvertModel;
import com.normenex.model.index.HomepageCarouselModel;
import com.normenex.model.index.IndexNewsBean;
import com.normenex.model.index.IndexTownMsgModel;
import com.normenex.model.mine.Account;
import com.normenex.model.mine.CheckPhone;
import com.normenex.model.mine.DreamCardOrderModel;
import com.normenex.model.mine.HomaPageInfoResponse;
import com.normenex.model.mine.OrderModel;
import com.normenex.model.mine.RegisterModel;
import com.normenex.model.mine.RequestCodeModel;
import com.normenex.model.mine.UpdateAvatarResponse;
import com.normenex.model.mine.WxPayOrder;
import com.normenex.model.mine.account.LoginModel;
import com.normenex.model.mine.activity.MineActivityEnroList;
import com.normenex.model.mine.activity.MineActivityList;
import com.normenex.model.mine.company.CompanyDetailResponse;
import com.normenex.model.mine.company.CompanyListModel;
import com.normenex.model.mine.enterpark.EnterParkModel;
import com.normenex.model.mine.enterpark.YQMCheckModel;
import com.normenex.model.mine.favorite.CollectionItem;
import com.normenex.model.mine.favorite.FavoriteActivitiesList;
import com.normenex.model.mine.favorite.FavoriteMomentsList;
import com.normenex.model.mine.favorite.FavoriteRequest;
import com.normenex.model.mine.follow.FollowList;
import com.normenex.model.mine.follow.FollowRequest;
import com.normenex.model.mine.meet.RankModel;
import com.normenex.model.mine.meet.VisitorModel;
import com.normenex.model.moments.MomentCreateModel;
import com.normenex.model.moments.MomentList;
import com.normenex.model.moments.MomentListRequest;
import com.normenex.model.moments.MomentsModel;
import com.normenex.model.news.CommentList;
import com.normenex.model.news.CommentListModel;
import com.normenex.model.news.NewsDetailProperty;
import com.normenex.model.news.NewsList;
import com.normenex.model.news.NewsListModel;
import com.normenex.model.news.NewsLoop;
import com.normenex.model.news.policy.PolicyFilterTypeModel;
import com.normenex.model.news.policy.PolicyLoop;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.model.news.policy.PolicyRequest;
import com.normenex.model.news.policy.PolicyResponse;
import com.normenex.network.NetworkMain;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.utils.NetworkCommonMethod;
import com.normenex.request.MSGReuqest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Keeps no state of its own. All members are static, and apart from the YICApplication fields they
 * read, each call depends only on its arguments. Callers therefore invoke the methods directly,
 * with no instance and no set-up step.
 */
public class NetWorkMainApi {

    //获取广告
    public static void getAdvert(final BaseCallBackResponse<ResultResponse<ResultListResponse<AdvertModel>>> baseCallBackResponse) {
        // The literal "5" is forwarded unchanged. The same literal recurs in the carousel, news,
        // policy and recommendation requests below, so a change here likely belongs in those
        // places too. No access token is sent.
        Call response = NetworkMain.getInstance().getMainService().getAdvert("5");
        // Creating a Retrofit Call sends nothing. The request only goes out when the Call is
        // enqueued, which happens here through NetworkCommonMethod.enqueue with the caller's
        // callback.
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //登录获取access_token
    public static void login(final LoginModel.LoginRequest requset ,final BaseCallBackResponse<LoginModel.LoginResult> baseCallBackResponse) {
        // The login request object is forwarded as is, with no token attached. Nothing in this
        // method writes the returned token into YICApplication.access_token, so later methods see
        // only a token that other code has stored.
        Call<LoginModel.LoginResult> response = NetworkMain.getInstance().getMainService().login(requset);
        NetworkCommonMethod.enqueue(response, baseCallBackResponse);
    }

    //退出登录
    public static void logout(final String access_token, final BaseCallBackResponse<ResponseBody> baseCallBackResponse) {
        // Unlike the authenticated methods below, this one takes the token as a parameter instead
        // of reading YICApplication.access_token. The caller decides which session is ended.
        Call<ResponseBody> response = NetworkMain.getInstance().getMainService().logout(access_token);
        NetworkCommonMethod.enqueue(response, baseCallBackResponse);
    }

    //判断手机号码是否已经存在
    public static void existPhoneNumber(final ExistModel.ExistRequest bean, final BaseCallBackResponse<ExistModel.ExistResponse> baseCallBackResponse) {
        // Sends the whole request bean with no token. The callback receives the service's
        // ExistResponse unchanged.
        Call<ExistModel.ExistResponse> response = NetworkMain.getInstance().getMainService().exist( bean);
        NetworkCommonMethod.enqueue(response, baseCallBackResponse);
    }

    //校验手机号码
    public static void checkPhoneNumber(String phone,final BaseCallBackResponse<CheckPhone> baseCallBackResponse) {
        // The phone string is forwarded with no format check and no token. Any validation result
        // comes back only in the CheckPhone body.
        Call<CheckPhone> response = NetworkMain.getInstance().getMainService().checkPhone(phone);
        NetworkCommonMethod.enqueue(response, baseCallBackResponse);
    }

    //获取注册验证码
    public static void getRegisterVerifyCode(String id,final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // The id string goes straight to the service without a token. The result type is
        // ActionResult, shared with the code checks and user registration below.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().getRegisterVerifyCode(id);
        NetworkCommonMethod.enqueue(response, baseCallBackResponse);
    }

    //校验短信验证码
    public static void checkVerifyCode(String id,String verifyCode,final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // Passes the id and the code in that order. Both are Strings, so swapping them at a call
        // site still compiles but sends the wrong values.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().CheckVerifyCode(id,verifyCode);
        NetworkCommonMethod.enqueue(response, baseCallBackResponse);
    }

    //校验语音验证码
    public static void checkVerifyCall(String id,final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // Sends only the id, with no code. This differs from checkVerifyCode, which sends the id
        // together with a code.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().CheckVerifyCall(id);
        NetworkCommonMethod.enqueue(response, baseCallBackResponse);
    }

    //注册新用户
    public static void registerUser(String id,String password, final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // Builds the registration body here, so callers pass only the id and password.
        RegisterModel registerModel = new RegisterModel();
        registerModel.setVerifyId(id);
        registerModel.setPassword(password);
        // RegisterOrigin is an inner class and needs an enclosing instance. A separate
        // RegisterModel is created only to serve as that outer instance; the origin is then
        // attached to registerModel through the setter below.
        RegisterModel.RegisterOrigin registerOrigin = new RegisterModel().new RegisterOrigin();
        // A fixed origin literal. The same literal is also passed by getPolicyLoopList and by both
        // company-list queries.
        registerOrigin.setOrigin("扬州创新中心") ;
        registerModel.setRegister_origin(registerOrigin);
        // Registration is sent without a token, because no session is assumed at this stage.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().registerUser( registerModel);
        NetworkCommonMethod.enqueue(response, baseCallBackResponse);
    }

    //通过手机号码请求验证码
    public static void requestCode(final RequestCodeModel.RequestCodeRequest bean, final BaseCallBackResponse<RequestCodeModel.RequestCodeResponse> baseCallBackResponse) {
        // Forwards the request bean unchanged and without a token.
        Call<RequestCodeModel.RequestCodeResponse> response = NetworkMain.getInstance().getMainService().requestCode(bean);
        NetworkCommonMethod.enqueue(response, baseCallBackResponse);
    }

    //注册
    public static void register(final LoginModel.LoginRequest requset ,final BaseCallBackResponse<Object> baseCallBackResponse) {
        // Differs from registerUser: it sends a LoginRequest and receives an untyped Object, so
        // callers must inspect the body themselves.
        Call<Object> response = NetworkMain.getInstance().getMainService().register(requset);
        NetworkCommonMethod.enqueue(response, baseCallBackResponse);
    }

    //忘记密码时获取验证码
    public static void getResetPasswordVerifyCode(String phone, final BaseCallBackResponse<ResultResponse<CheckPhone>> baseCallBackResponse) {
        // The reset-password code request goes without a token. It returns CheckPhone inside a
        // ResultResponse wrapper, not the bare CheckPhone that checkPhoneNumber returns.
        Call<ResultResponse<CheckPhone>> response = NetworkMain.getInstance().getMainService().getResetPasswordVerifyCode(phone) ;
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //忘记密码重设密码
    public static void resetPassword(String id,String target, final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // The id and target are forwarded in that order. Both are Strings, so the compiler cannot
        // catch a swapped pair.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().resetPassword(id ,target);
        NetworkCommonMethod.enqueue(response, baseCallBackResponse);
    }

    //修改账户密码
    public static void changePassword(String oldpassword,String newpassword, final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // Arguments are old password, new password, then the stored token. If access_token is not
        // set yet, that missing value is sent as is.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().updatePassword(oldpassword,newpassword ,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response, baseCallBackResponse);
    }

    //发绑定手机验证码
    public static void getVerifyCodeByPhone(String phone, final BaseCallBackResponse<ResultResponse<CheckPhone>> baseCallBackResponse) {
        // Sends the phone number with no token. This is the same shape as the reset-password code
        // request, but it goes to a different endpoint.
        Call<ResultResponse<CheckPhone>> response = NetworkMain.getInstance().getMainService().getVerifyCodeByPhone(phone);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //绑定手机
    public static void bindPhone(String verifyId, final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // Binding sends only the verification id and the current token. The phone number itself is
        // not part of this request.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().bindPhone(verifyId,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response, baseCallBackResponse);
    }

    //校验当前用户密码正确性
    public static void comparePassword(String password, final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // Sends the plaintext password argument along with the current token. Any hashing is left
        // to the service layer.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().comparePassword(password,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response, baseCallBackResponse);
    }

    //获取助梦卡卡面额集合
    public static void getDreamCardMoney(final BaseCallBackResponse<Object> baseCallBackResponse) {
        // The response is typed as Object, so the shape of the amounts list is interpreted by the
        // caller.
        Call<Object> response = NetworkMain.getInstance().getMainService().getDreamCardMoney(YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //请求获取助梦卡订单
    public static void getDreamCardOrder(final DreamCardOrderModel.DreamCardOrderRequest req, final BaseCallBackResponse<DreamCardOrderModel.DreamCardOrderResponse> baseCallBackResponse) {
        // The order request object and the token are forwarded. The request object is not modified
        // here.
        Call<DreamCardOrderModel.DreamCardOrderResponse> response = NetworkMain.getInstance().getMainService().getDreamCardOrder(req ,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //检查园区邀请码
    public static void CheckYQMCode(String code, final BaseCallBackResponse<ResultResponse<YQMCheckModel>> baseCallBackResponse) {
        // The code is forwarded with no empty check. An empty or null code reaches the service
        // unchanged.
        Call<ResultResponse<YQMCheckModel>> response = NetworkMain.getInstance().getMainService().CheckYQMCode(code ,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //获取自己用户信息
    public static void getOwnInfo(final BaseCallBackResponse<ResultResponse<LoginModel.LoginResponse>> baseCallBackResponse) {
        // Returns LoginResponse inside a ResultResponse wrapper. showAccountProfile returns
        // LoginResponse unwrapped, so the two callbacks are not interchangeable.
        Call<ResultResponse<LoginModel.LoginResponse>> response = NetworkMain.getInstance().getMainService().getOwnInfo(YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //企业入园
    public static void EnterPark(EnterParkModel req, final BaseCallBackResponse<ResultResponse> baseCallBackResponse) {
        // Uses the same EnterParkModel type as updateEnterParkInfo. Only the endpoint differs, so
        // the same model object can be sent to either.
        Call<ResultResponse> response = NetworkMain.getInstance().getMainService().EnterPark(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //更新入园信息
    public static void updateEnterParkInfo(EnterParkModel req, final BaseCallBackResponse<ResultResponse> baseCallBackResponse) {
        // Sends the same model type as EnterPark, to the update endpoint.
        Call<ResultResponse> response = NetworkMain.getInstance().getMainService().updateEnterParkInfo(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //企业退园
    public static void outPark(String verifyId,String abandonTime, String reason,final BaseCallBackResponse<ResultResponse> baseCallBackResponse) {
        // Forwards four Strings in the order verifyId, abandonTime, reason, token. The time string
        // is sent unparsed, so its format is the caller's responsibility.
        Call<ResultResponse> response = NetworkMain.getInstance().getMainService().outPark(verifyId,abandonTime,reason,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /*********************************mine******************************************/
    //访问个人信息（区别于LoginModel的用户信息）
    public static void findProfile( final BaseCallBackResponse<Object> baseCallBackResponse) {
        // Dereferences YICApplication.accountInfo. If no account info is stored, this throws
        // NullPointerException before any request is built.
        Call<Object> response = NetworkMain.getInstance().getMainService().findProfile(YICApplication.accountInfo.getId(),YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //更新用户头像
    public static void updateAvatar(String url, final BaseCallBackResponse<UpdateAvatarResponse> baseCallBackResponse) {
        // Sends only the url string of the new avatar. Uploading the image itself is not done
        // here.
        Call<UpdateAvatarResponse> response = NetworkMain.getInstance().getMainService().updateAvatar(url,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    //修改用户基本信息
    public static void updateProfile(Map<String, Object> profile, final BaseCallBackResponse<Object> baseCallBackResponse) {
        // Forwards the caller's map as the body. Here the token comes before the profile, not last
        // as in most other calls. This also needs accountInfo to be non-null.
        Call<Object> response = NetworkMain.getInstance().getMainService().updateProfile(YICApplication.accountInfo.getId(),YICApplication.access_token,profile);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //获取主页信息（主页的头像、姓名、修改等）
    public static void getHomePageInfo(String accountId,final BaseCallBackResponse<HomaPageInfoResponse> baseCallBackResponse) {
        // The account id is chosen by the caller, so this can fetch any account's page, not only
        // the current user's.
        Call<HomaPageInfoResponse> response = NetworkMain.getInstance().getMainService().getHomPageInfo(accountId,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //获取个人所有账户信息
    public static void showAccountProfile(String id, final BaseCallBackResponse<LoginModel.LoginResponse> baseCallBackResponse) {
        // No token is attached. The id alone selects the account.
        Call<LoginModel.LoginResponse> response = NetworkMain.getInstance().getMainService().showProfile(id);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //关注或取消关注
    public static void follow(String followAccountId, String action, final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // The action string is forwarded without checking. Which value follows and which unfollows
        // is decided by the service.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().follow(followAccountId,action,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    //获取主页动态
    public static void homepageMonments(String accountId,String end, final  BaseCallBackResponse<List<MomentList>> baseCallBackResponse) {
        // Cursor-style paging: the end value from the previous page is sent back, and each page
        // holds at most 10 items.
        Filter filter = new Filter();
        filter.setAccountId(accountId);
        filter.setLimit(10);
        filter.setEnd(end);
        List<String> orderType = new ArrayList<>();
        // Newest first. The end cursor relies on this ordering to move through older moments.
        orderType.add("created DESC");
        filter.setOrder(orderType);
        //主页动态显示动态种类[转发、原创]
        List<String> actions = new ArrayList<>();
        // These two action codes match the kinds named in the comment above. getMomentsListFirst
        // and getMomentsListNext send the same pair.
        actions.add("1");
        actions.add("10");
        //主页动态不给屏蔽的动态
        List<String> checks = new ArrayList<>();
        // Only codes "0" and "1" are sent. Unlike the general moment list, "2" is left out, which
        // matches the rule in the comment above.
        checks.add("0");//待审核
        checks.add("1");//通过
        // The trailing "1" is passed to the constructor as a fixed argument, with no parameter to
        // change it.
        MomentListRequest req = new MomentListRequest(filter, actions, checks, "1");
        Call<List<MomentList>> response = NetworkMain.getInstance().getMainService().homepageMoments(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //对动态收藏
    public static void favoriteMoment(ActionRequest req,BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // The caller builds the ActionRequest, so the target and action are set outside this
        // method.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().favoriteMoment(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //对动态点赞
    public static void praiseMoment(ActionRequest req,BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // Uses the same ActionRequest shape as favoriteMoment, but sends it to the praise
        // endpoint.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().praiseMoment(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    //获取主页活动列表
    public static void homepageActivities(String accountId,int skip, final BaseCallBackResponse<List<ActivitiesList>> baseCallBackResponse) {
        // Offset paging: skip counts the items already loaded. For example, with limit 10, skip 20
        // asks for the third page.
        Filter filter = new Filter();
        filter.setAccountId(accountId);
        filter.setLimit(10);
        filter.setSkip(skip);
        List<String> order = new ArrayList<>();
        // Rows are sorted first by stateRank and then by start time, both descending. Items with
        // equal stateRank therefore come in order of start time.
        order.add("stateRank DESC");
        order.add("startOfActivity DESC");
        filter.setOrder(order);
        //设置活动状态
        List<String> states = new ArrayList<>() ;
        // States "3" to "7" are sent. The same five codes are used by getFavoriteActivity and by
        // the default branch of getActivityList.
        states.add("3") ;
        states.add("4") ;
        states.add("5") ;
        states.add("6") ;
        states.add("7") ;
        filter.setStates(states);
        ActivityListRequest req = new ActivityListRequest(filter) ;
        Call<List<ActivitiesList>> response =  NetworkMain.getInstance().getMainService().homepageAtivities(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //获取微信订单编号
    public static void createOrder(String body,int fee, final BaseCallBackResponse<WxPayOrder> baseCallBackResponse) {
        // The fee is passed exactly as given. This method does no unit conversion or range check.
        Call<WxPayOrder> response = NetworkMain.getInstance().getMainService().createOrder(body,fee,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //查询微信订单
    public static void checkOrder(String outTradeNo, final BaseCallBackResponse<OrderModel.OrderResponse> baseCallBackResponse) {
        // The trade number is forwarded with the token, and the callback receives the order status
        // body.
        Call<OrderModel.OrderResponse> response = NetworkMain.getInstance().getMainService().checkOrder(outTradeNo,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    /*********************************收藏******************************************/
    //获取收藏计数
    public static void getFavoriteCount(BaseCallBackResponse<List<TargetTypeCount>> baseCallBackResponse) {
        // A single action code is paired with three target codes, so one response can hold a count
        // per target type. The literal "2" is also the action used in the favorite list requests.
        String action = "2";
        String[] targets = {"1", "2", "3"};
        Call<List<TargetTypeCount>> response = NetworkMain.getInstance().getMainService().getActionCount(action, targets, YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //获取预约信息请求计数
    public static void getActivityCount(BaseCallBackResponse<List<ActionCount>> baseCallBackResponse) {
        // Two action codes are sent for targetType "1", as the inline comments describe.
        String targetType = "1";//MongoRel类型，1代表活动，0代表团队
        String[] actons = {"5","7"} ;//预约和参加
        Call<List<ActionCount>> response = NetworkMain.getInstance().getMainService().getTargetCount(targetType,actons,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    //获取收藏的资讯列表
    public static void getFavoriteNews(String end,final BaseCallBackResponse<ResultResponse<ResultListResponse<CollectionItem<NewsList>>>> baseCallBackResponse) {
        // The no-argument request is filled through setters. The target type is "1" here and "2"
        // in getFavoritePolicy, which sends the same request shape to a different endpoint.
        FavoriteRequest req = new FavoriteRequest();
        req.setLimit(10);
        req.setEnd(end);
        req.setTargetType("1");
        Call<ResultResponse<ResultListResponse<CollectionItem<NewsList>>>> response = NetworkMain.getInstance().getMainService().getFavoriteNews(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //对资讯收藏
    public static void favoriteNews(String id, final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // The news id is forwarded with the token.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().favoriteNews(id,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //对资讯点赞
    public static void praiseNews(String id, final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // Shares the id and token shape with favoriteNews but goes to the praise endpoint.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().praiseNews(id,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //获取收藏的活动列表
    public static void getFavoriteActivity(String end,final BaseCallBackResponse<List<FavoriteActivitiesList>> baseCallBackResponse) {
        // Pages by the end cursor, at most 10 items at a time, with the newest first.
        Filter filter = new Filter();
        filter.setLimit(10);
        filter.setEnd(end);
        List<String> order = new ArrayList<>();
        order.add("created DESC");
        filter.setOrder(order);
        //设置活动状态
        List<String> states = new ArrayList<>() ;
        // Filters to the same five state codes as homepageActivities.
        states.add("3") ;
        states.add("4") ;
        states.add("5") ;
        states.add("6") ;
        states.add("7") ;
        filter.setStates(states);

        String[] actions = {"2"};
        // The constructor takes the current account id, the actions and the filter. Reading
        // accountInfo here throws NullPointerException if no account info is stored.
        FavoriteRequest req = new FavoriteRequest(YICApplication.accountInfo.getId(), actions, filter);
        Call<List<FavoriteActivitiesList>> response = NetworkMain.getInstance().getMainService().getFavoriteActivities(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //获取收藏的动态列表
    public static void getFavoriteMoments(String end,final BaseCallBackResponse<List<FavoriteMomentsList>> baseCallBackResponse) {
        // Same paging and order as getFavoriteActivity, but with no state filter, since moments
        // are not filtered by state here.
        Filter filter = new Filter();
        filter.setLimit(10);
        filter.setEnd(end);
        List<String> order = new ArrayList<>();
        order.add("created DESC");
        filter.setOrder(order);
        String[] actions = {"2"};
        // Also needs YICApplication.accountInfo to be set.
        FavoriteRequest req = new FavoriteRequest(YICApplication.accountInfo.getId(), actions, filter);
        Call<List<FavoriteMomentsList>> response = NetworkMain.getInstance().getMainService().getFavoriteMoments(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    /*********************************我参与的活动和我发起的活动******************************************/
    //获取我预约或签到的活动
    public static void getMineJoinActivity(String end ,BaseCallBackResponse<MineActivityList> baseCallBackResponse) {
        // Joined activities page by the end cursor. The page size of 10 is passed as a separate
        // argument, not inside a filter.
        Call<MineActivityList> response = NetworkMain.getInstance().getMainService().getEnrollActivityList(end,10,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //获取我发起的活动
    public static void getMineCreatedActivity(String userId,String end,BaseCallBackResponse<MineActivityList> baseCallBackResponse) {
        // The user id comes from the caller, not from accountInfo. Page size 10 is again passed
        // positionally.
        Call<MineActivityList> response = NetworkMain.getInstance().getMainService().getPublishedActivityList(userId,end,10,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //获取管理活动中预约人员名单
    public static void getMineCreatedActivityEnroList(MineActivityEnroList.MineActivityEnroListRequest req,BaseCallBackResponse<MineActivityEnroList> baseCallBackResponse) {
        // Unpacks the request into separate arguments in the order id, signState, name, end,
        // limit, then the token. New fields added to the request are not sent unless they are
        // added here.
        Call<MineActivityEnroList> response = NetworkMain.getInstance().getMainService().getPublishedActivityEnroList(req.getId(),req.getSignState(),req.getName(),req.getEnd(),req.getLimit(),YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    /*********************************关注******************************************/
    //获取关注和粉丝的计数
    public static void getFollowCount(BaseCallBackResponse<List<ActionCount>> baseCallBackResponse) {
        // Reuses the count endpoint of getActivityCount with targetType "0" and codes "4" and
        // "104". The inline comments say these are follows and fans.
        String targetType = "0" ;//MongoRel类型，1代表活动，0代表团队
        String[] actons = {"4","104"} ;//关注和粉丝
        Call<List<ActionCount>> response = NetworkMain.getInstance().getMainService().getTargetCount(targetType,actons,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    //获取关注列表
    public static void getFollowList(String accountId,String followState,String end,BaseCallBackResponse<List<FollowList>> baseCallBackResponse) {
        // Follow lists page by the end cursor, 10 at a time, newest first.
        Filter filter = new Filter();
        filter.setLimit(10);
        filter.setEnd(end);
        List<String> order = new ArrayList<>();
        order.add("created DESC");
        filter.setOrder(order);
        // The account id and followState are both set, so one endpoint serves both list
        // directions, depending on the state value the caller passes.
        FollowRequest req = new FollowRequest();
        req.setFilter(filter);
        req.setId(accountId);
        req.setFollowState(followState);
        Call<List<FollowList>> response = NetworkMain.getInstance().getMainService().getFollowList(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    /**
     * 获取首页轮播图
     * @param baseCallBackResponse
     */
    public static void getIndexLoopList(BaseCallBackResponse<ResultResponse<ResultListResponse<HomepageCarouselModel>>> baseCallBackResponse) {
        // Sends the shared literal "5" with no token. As in getAdvert, the Call is raw and the
        // callback's type is not checked against it.
        Call response = NetworkMain.getInstance().getMainService().getIndexLoopList("5");
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 获取资讯轮播图
     * @param baseCallBackResponse
     */
    public static void getNewsLoopList(BaseCallBackResponse<ResultResponse<NewsLoop>> baseCallBackResponse) {
        // The news carousel also sends "5" with no token.
        Call<ResultResponse<NewsLoop>> response = NetworkMain.getInstance().getMainService().getNewsLoopList("5");
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 获取政策轮播图
     * @param baseCallBackResponse
     */
    public static void getPolicyLoopList(BaseCallBackResponse<ResultResponse<PolicyLoop>> baseCallBackResponse) {
        // The policy carousel sends the fixed origin literal, the shared "5" and the current
        // token.
        Call<ResultResponse<PolicyLoop>> response = NetworkMain.getInstance().getMainService().getPolicyLoopList("扬州创新中心","5",YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 获取政策分类列表
     * @param baseCallBackResponse
     */
    public static void getPolicyFilterList(BaseCallBackResponse<PolicyFilterTypeModel> baseCallBackResponse) {
        // Takes no arguments and no token, so the filter categories are the same for every user.
        Call<PolicyFilterTypeModel> response = NetworkMain.getInstance().getMainService().getPolicyFilterList();
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 获取政策列表
     * @param skip 跳过条数
     * @param type 园区
     * @param searchText 标题关键字
     * @param baseCallBackResponse
     */
    public static void getPolicyList(int skip, String type,String searchText, final BaseCallBackResponse<ResultResponse<PolicyResponse>> baseCallBackResponse) {
        // Page size is fixed at 10, and the skip offset sets the page. For example, skip 30
        // returns items 31 to 40.
        PolicyRequest req = new PolicyRequest() ;
        req.setLimit(10);

        // The park is set only when a non-empty type is given. A null or empty type leaves the
        // field unset, so no park filter is applied.
        if(!TextUtils.isEmpty(type)) {
            req.setPark(type);
        }
        // The title keyword follows the same rule. For example, type "" with searchText "tax" sets
        // the title but not the park.
        if(!TextUtils.isEmpty(searchText)) {
            req.setTitle(searchText);
        }
        req.setSkip(skip);
        req.setDestApp("5");
        // This call uses no token, unlike getPolicyDetail.
        Call<ResultResponse<PolicyResponse>> response = NetworkMain.getInstance().getMainService().getPolicyList(req);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * Writes into the caller's map: limit becomes "10" and destApp "5", overwriting any earlier
     * values. For example, {"limit":"20"} is sent as "10". The map must be mutable and non-null,
     * or put throws.
     */
    public static void getTypePolicyList(Map<String,String> params, final BaseCallBackResponse<ResultResponse<PolicyResponse>> baseCallBackResponse) {
        params.put("limit","10") ;
        params.put("destApp","5");
        // Uses the map-taking overload of getPolicyList, not the PolicyRequest one above.
        Call<ResultResponse<PolicyResponse>> response = NetworkMain.getInstance().getMainService().getPolicyList(params);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /** 
     * 获取政策详情
     * @param id
     * @param baseCallBackResponse
     */
    public static void getPolicyDetail(String id, final BaseCallBackResponse<ResultResponse<PolicyModel>> baseCallBackResponse) {
        // The detail request includes the token, unlike the list and by-id queries.
        Call<ResultResponse<PolicyModel>> response = NetworkMain.getInstance().getMainService().getPolicyDetail(id,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    /**
     * 获取收藏的政策列表
     * @param baseCallBackResponse
     */
    public static void getFavoritePolicy(String end,final BaseCallBackResponse<ResultResponse<ResultListResponse<CollectionItem<PolicyModel>>>> baseCallBackResponse) {
        // Uses the same FavoriteRequest shape as getFavoriteNews, with target type "2" and cursor
        // paging of 10.
        FavoriteRequest req = new FavoriteRequest() ;
        req.setLimit(10);
        req.setEnd(end);
        req.setTargetType("2");
        Call<ResultResponse<ResultListResponse<CollectionItem<PolicyModel>>>> response = NetworkMain.getInstance().getMainService().getFavoritePolicy(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    /**
     * 通过id收藏政策
     * @param baseCallBackResponse
     */
    public static void favoitePolicy(String policyId,final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // The policy id is forwarded with the token to the favorite endpoint.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().favoritePolicy(policyId,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    /**
     * 通过id列表获取政策
     * @param ids
     * @param baseCallBackResponse
     */
    public static void getPolicyByIdList(String ids[], final BaseCallBackResponse<ResultResponse<ResultListResponse<PolicyModel>>> baseCallBackResponse) {
        // The whole id array is sent in one request, with no token. An empty array is forwarded as
        // is.
        Call<ResultResponse<ResultListResponse<PolicyModel>>> response = NetworkMain.getInstance().getMainService().getPolicyByIdList(ids);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }



    /**
     * 获取资讯列表
     * @param start
     * @param newsType
     * @param typeIds
     * @param baseCallBackResponse
     */
    public static void getNewsList(int start,String newsType,List<String> typeIds,String city,String area,String tag,final BaseCallBackResponse<ResultResponse<NewsListModel.NewsListResponse>> baseCallBackResponse) {
        // Arguments are forwarded positionally: "5", page size 10, start offset, type, type ids,
        // city, area, tag, token. Nulls pass through without being replaced.
        Call<ResultResponse<NewsListModel.NewsListResponse>> response = NetworkMain.getInstance().getMainService().getNewsList("5",10,start,newsType,typeIds,city,area,tag,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 获取资讯详情
     * @param id
     * @param baseCallBackResponse
     */
    public static void getNewsDetail(String id, final BaseCallBackResponse<ResultResponse<NewsList>> baseCallBackResponse) {
        // Fetches the article body. Counts and state are fetched separately by
        // getNewsDetailProperty.
        Call<ResultResponse<NewsList>> response = NetworkMain.getInstance().getMainService().getNewsDetail(id,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 获取资讯详情属性
     * @param id
     * @param baseCallBackResponse
     */
    public static void getNewsDetailProperty(String id, final BaseCallBackResponse<ResultResponse<NewsDetailProperty>> baseCallBackResponse) {
        // Takes the same id and token as getNewsDetail, but calls the property endpoint.
        Call<ResultResponse<NewsDetailProperty>> response = NetworkMain.getInstance().getMainService().getNewsDetailProperty(id,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 获取公司详情
     * @param accountId
     * @param baseCallBackResponse
     */
    public static void getCompanyDetail(String accountId, final BaseCallBackResponse<ResultResponse<CompanyDetailResponse>> baseCallBackResponse) {
        // The account id selects the company.
        Call<ResultResponse<CompanyDetailResponse>> response = NetworkMain.getInstance().getMainService().getCompanyDetail(accountId,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 获取公司列表
     * @param start
     * @param name
     * @param settleInfo_type
     * @param accountType
     * @param baseCallBackResponse
     */
    public static void getCompanyListFirst(int start,String name,Integer[] settleInfo_type,String[] accountType, final BaseCallBackResponse<ResultResponse<CompanyListModel.CompanyListResponse>> baseCallBackResponse) {
        // An empty name is turned into null, so the service gets null instead of "". For example,
        // "" becomes null, while "abc" stays "abc".
        String _name = null ;
        if(!TextUtils.isEmpty(name)) {
            _name = name ;
        }
        // Page size 10, the start offset, the filters and the fixed origin literal are sent in
        // that order.
        Call<ResultResponse<CompanyListModel.CompanyListResponse>> response = NetworkMain.getInstance().getMainService().getCompanyListFirst(10,start,_name,settleInfo_type,accountType,"扬州创新中心",YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    /**
     * 获取推荐公司列表
     * @param baseCallBackResponse
     */
    public static void getIndexCompanyFirst(final BaseCallBackResponse<ResultResponse<CompanyListModel.CompanyListResponse>> baseCallBackResponse) {
        // Reuses the company-list endpoint with fixed values: 4 items from offset 0, no name,
        // settle type 2 and account type "e2". It has no paging.
        String _name = null ;
        Integer[] settleInfo_type = {2} ;
        String[] accountType = {"e2"};
        Call<ResultResponse<CompanyListModel.CompanyListResponse>> response = NetworkMain.getInstance().getMainService().getCompanyListFirst(4  ,0,_name,settleInfo_type,accountType,"扬州创新中心",YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 获取资讯评论列表
     * @param newsId
     * @param sortType
     * @param skipCount
     * @param baseCallBackResponse
     */
    public static void getNewsCommentList(String end,String newsId,String sortType,int skipCount, final BaseCallBackResponse<ResultResponse<CommentListModel.CommentListNewsResponse>> baseCallBackResponse) {
        // CommentListNewsRequest is an inner class, so a throwaway CommentListModel serves as its
        // enclosing instance.
        CommentListModel.CommentListNewsRequest req = new CommentListModel().new CommentListNewsRequest() ;
        req.setLimit(10);
        req.setNewsId(newsId);
        req.setEnd(end);
        List<String> order = new ArrayList<>() ;
        // sortType must not be null, or equals throws. "0" sorts by time alone. Any other value
        // sorts by praise count, then time, and also applies skipCount.
        if(sortType.equals("0")) {
            order.add("created DESC") ;
        } else {
            order.add("praiseCount DESC") ;
            order.add("created DESC");
            // skip is set only in the praise-sorted branch. For example, sortType "1" with
            // skipCount 20 sends skip 20, while sortType "0" leaves skip unset whatever skipCount
            // is.
            req.setSkip(skipCount);
        }
        req.setOrder(order);
        Call response = NetworkMain.getInstance().getMainService().getNewsCommentList(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 创建资讯评论
     * @param newsId
     * @param content
     * @param baseCallBackResponse
     */
    public static void createNewsComment(String newsId,String content, final BaseCallBackResponse<ResultResponse<CommentListModel.CommentResponse>> baseCallBackResponse) {
        // The comment text is forwarded unchanged. The Call is raw, so its body type relies on the
        // callback's type.
        Call response = NetworkMain.getInstance().getMainService().createNewsComment(newsId,content,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 对评论点赞
     * @param req
     * @param baseCallBackResponse
     */
    public static void praiseComment(ActionRequest req, final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // Sends a caller-built ActionRequest. CommentPraise below instead takes a bare id and uses
        // a different endpoint.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().praiseComment(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 对资讯评论点赞
     * @param id
     * @param baseCallBackResponse
     */
    public static void CommentPraise(String id, final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // Praises a news comment by id alone, through an endpoint separate from praiseComment.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().CommentPraise(id,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 删除评论
     * @param id
     * @param baseCallBackResponse
     */
    public static void deleteComment(String id, final BaseCallBackResponse<ActionState> baseCallBackResponse) {
        // Deletion returns ActionState. CommentDelete returns ActionResult, so their callbacks
        // differ.
        Call<ActionState> response = NetworkMain.getInstance().getMainService().deleteComment(id,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 删除资讯评论
     * @param id
     * @param baseCallBackResponse
     */
    public static void CommentDelete(String id, final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // The news-comment deletion path, keyed by id.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().CommentDelete(id,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 举报评论
     * @param id
     * @param remark
     * @param baseCallBackResponse
     */
    public static void reportComment(String id,String remark, final BaseCallBackResponse<ReportModel.ReportResponse> baseCallBackResponse) {
        // Builds a report with target type "4". reportMoment builds the same request with "3" and
        // sends it to the same reportComment endpoint.
        ReportModel.ReportRequest req = new ReportModel().new ReportRequest() ;
        req.setTargetId(id);
        req.setTargetType("4");
        req.setContent(remark);
        Call response = NetworkMain.getInstance().getMainService().reportComment(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 举报资讯评论
     * @param id
     * @param remark
     * @param baseCallBackResponse
     */
    public static void CommentReport(String id,String remark, final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // Unlike reportComment, this sends the id and remark as separate arguments, not as a
        // request object.
        Call response = NetworkMain.getInstance().getMainService().CommentReport(id,remark,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 举报活动
     * @param id
     * @param name
     * @param phone
     * @param content
     * @param baseCallBackResponse
     */
    public static void reportActivity(String id,String name,String email,String phone,String content, final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // Forwards five caller Strings, then the token. Several adjacent parameters share the
        // String type, so their order is not checked by the compiler.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().reportActivity(id,name,email,phone,content,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 举报资讯
     * @param id
     * @param name
     * @param phone
     * @param content
     * @param baseCallBackResponse
     */
    public static void reportNews(String id,String name,String email,String phone,String content, final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // Same argument shape as reportActivity, sent to the news report endpoint.
        Call<ActionResult> response = NetworkMain.getInstance().getMainService().reportNews(id,name,email,phone,content,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 获取动态列表 第一次请求
     * @param type
     * @param baseCallBackResponse
     */
    public static void getMomentsListFirst(int type,final BaseCallBackResponse<MomentsModel.MomentsResponse> baseCallBackResponse) {
        // The first page sets the type and page size. Later pages come from getMomentsListNext,
        // which carries an index instead of a type.
        MomentFilter filter = new MomentFilter() ;
        filter.setLimit(10);
        filter.setType(type);

        //主页动态显示动态种类[转发、原创]
        List<String> actions = new ArrayList<>();
        actions.add("1");
        actions.add("10");

        // This list includes "2", unlike homepageMonments, so moments whose review failed are also
        // asked for.
        List<String> checks = new ArrayList<>();
        checks.add("0");//待审核
        checks.add("1");//通过
        checks.add("2");//审核未通过

        // MomentsRequest is an inner class, created through a throwaway MomentsModel.
        MomentsModel.MomentsRequest req = new MomentsModel().new MomentsRequest() ;
        req.setOrderType("1");
        req.setActions(actions);
        req.setChecks(checks);
        req.setFilter(filter);

        // The Call is raw, and the callback's type has to match what the service returns.
        Call response = NetworkMain.getInstance().getMainService().getMomentsListFirst(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 获取动态列表 加载下一页
     * @param index
     * @param baseCallBackResponse
     */
    public static void getMomentsListNext(String index,final BaseCallBackResponse<MomentsModel.MomentsResponse> baseCallBackResponse) {
        // Repeats the first-page request without a type and adds the index from the previous
        // response, which selects where the next page continues.
        MomentFilter filter = new MomentFilter() ;
        filter.setLimit(10);

        //主页动态显示动态种类[转发、原创]
        List<String> actions = new ArrayList<>();
        actions.add("1");
        actions.add("10");

        List<String> checks = new ArrayList<>();
        checks.add("0");//待审核
        checks.add("1");//通过
        checks.add("2");//审核未通过

        MomentsModel.MomentsRequest req = new MomentsModel().new MomentsRequest() ;
        req.setOrderType("1");
        req.setActions(actions);
        req.setChecks(checks);
        req.setFilter(filter);
        // This index is the value that removeMomentsList later passes to clear it.
        req.setIndex(index);
        Call response = NetworkMain.getInstance().getMainService().getMomentsListNext(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    /**
     * 动态列表，结束之后，移除缓存
     * @param index
     * @param baseCallBackResponse
     */
    public static void removeMomentsList(String index,final BaseCallBackResponse<Object> baseCallBackResponse) {
        // Sends only the index, with no token, to drop the cached list for that index.
        Call<Object> response = NetworkMain.getInstance().getMainService().RemoveMomentsListCache(index);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 动态列表 根据id查询动态
     * @param id
     * @param baseCallBackResponse
     */
    public static void getMomentsItem(String id,final BaseCallBackResponse<MomentList> baseCallBackResponse) {
        // Fetches one moment by id, for example to refresh a single row.
        Call<MomentList> response = NetworkMain.getInstance().getMainService().getMomentsItem(id,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 动态列表 举报动态
     * @param id
     * @param remark
     * @param baseCallBackResponse
     */
    public static void reportMoment(String id,String remark, final BaseCallBackResponse<ReportModel.ReportResponse> baseCallBackResponse) {
        // Reuses the comment-report request and endpoint, with target type "3" instead of "4".
        ReportModel.ReportRequest req = new ReportModel().new ReportRequest() ;
        req.setTargetId(id);
        req.setTargetType("3");
        req.setContent(remark);
        Call response = NetworkMain.getInstance().getMainService().reportComment(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 动态列表 删除动态
     * @param id
     * @param baseCallBackResponse
     */
    public static void deleteMoment(String id, final BaseCallBackResponse<ActionState> baseCallBackResponse) {
        // Deletes by id with the token and returns ActionState.
        Call<ActionState> response = NetworkMain.getInstance().getMainService().deleteMoment(id,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 动态列表 创建动态
     * @param req
     * @param baseCallBackResponse
     */
    public static void createMoment(MomentCreateModel.MomentCreateRequest req, final BaseCallBackResponse<MomentCreateModel.MomentCreateResponse> baseCallBackResponse) {
        // The caller's request object is forwarded with the token.
        Call<MomentCreateModel.MomentCreateResponse> response = NetworkMain.getInstance().getMainService().createMoment(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    /**
     * 动态列表 获取动态点赞列表 第一次用户画像
     * @param baseCallBackResponse
     */
    public static void getMomentsPraiseAvatarFirst(String id, final BaseCallBackResponse<ActionAccountModel.ActionAccountResponse> baseCallBackResponse) {
        // Uses setFixed(10) rather than setLimit(10). Otherwise it sends the same request to the
        // same endpoint as getMomentsPraiseFirst.
        Filter filter = new Filter() ;
        filter.setFixed(10);
        ActionAccountModel.ActionAccountRequest req = new ActionAccountModel().new ActionAccountRequest() ;
        req.setId(id);
        // Action "1" is also the action in the praise list requests below.
        req.setAction("1");
        req.setFilter(filter);
        Call response = NetworkMain.getInstance().getMainService().getMomentsPraiseFirst(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 动态列表 获取动态点赞列表 第一次
     * @param id
     * @param baseCallBackResponse
     */
    public static void getMomentsPraiseFirst(String id, final BaseCallBackResponse<ActionAccountModel.ActionAccountResponse> baseCallBackResponse) {
        // The paged version: it sets limit 10 where the avatar variant sets fixed 10, and both
        // share endpoint and action.
        Filter filter = new Filter() ;
        filter.setLimit(10);
        ActionAccountModel.ActionAccountRequest req = new ActionAccountModel().new ActionAccountRequest() ;
        req.setId(id);
        req.setAction("1");
        req.setFilter(filter);
        Call response = NetworkMain.getInstance().getMainService().getMomentsPraiseFirst(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 动态列表 获取动态点赞列表 下一页
     * @param index
     * @param baseCallBackResponse
     */
    public static void getMomentsPraiseNext(String index, final BaseCallBackResponse<ActionAccountModel.ActionAccountResponse> baseCallBackResponse) {
        // The filter built here is not attached to the request. Only the index is set, so the
        // server continues from the earlier result.
        Filter filter = new Filter() ;
        filter.setLimit(10);
        ActionAccountModel.ActionAccountRequest req = new ActionAccountModel().new ActionAccountRequest() ;
        req.setIndex(index);
        Call response = NetworkMain.getInstance().getMainService().getMomentsPraiseNext(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    /**
     * 动态列表 获取动态评论列表 第一次
     * @param id
     * @param orderType
     * @param baseCallBackResponse
     */
    public static void getMomentsCommentFirst(String id,String orderType, final BaseCallBackResponse<CommentListModel.CommentListResponse> baseCallBackResponse) {
        // The first comment page sets the moment id and order type. Later pages send only the
        // index.
        String[] actions = {"1"};
        CommentFilter filter = new CommentFilter() ;
        filter.setLimit(10);

        CommentListModel.CommentListRequest req = new CommentListModel().new CommentListRequest() ;
        req.setFilter(filter);
        req.setId(id);
        req.setActions(actions);
        req.setOrderType(orderType);

        Call response = NetworkMain.getInstance().getMainService().getMomentsCommentFirst(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 动态列表 获取动态评论列表 next
     * @param index
     * @param baseCallBackResponse
     */
    public static void getMomentsCommentNext(String index,final BaseCallBackResponse<CommentListModel.CommentListResponse> baseCallBackResponse) {
        // The next page drops the id and order type and relies on the index from the prior
        // response.
        String[] actions = {"1"};
        CommentFilter filter = new CommentFilter() ;
        filter.setLimit(10);

        CommentListModel.CommentListRequest req = new CommentListModel().new CommentListRequest() ;
        req.setFilter(filter);
        req.setIndex(index);
        req.setActions(actions);
        Call response = NetworkMain.getInstance().getMainService().getMomentsCommentNext(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 动态列表 创建动态评论
     * @param id
     * @param content
     * @param baseCallBackResponse
     */
    public static void createMomentComment(String id ,String content ,final  BaseCallBackResponse<CommentList> baseCallBackResponse) {
        // The comment is created with the single action "1", the same code used in the comment
        // list filters.
        String[] actions = {"1"};
        Call response = NetworkMain.getInstance().getMainService().createPostComment(id,content,actions,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    /**
     * 首页获取获取乡镇消息
     * @param baseCallBackResponse
     */
    public static void getIndexTownMSG(final BaseCallBackResponse<IndexTownMsgModel> baseCallBackResponse) {
        // The request is built with the fixed argument "4".
        MSGReuqest req = new MSGReuqest("4") ;
        Call response = NetworkMain.getInstance().getMainService().getIndexTownMSG(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    /**
     * 获取首页推荐活动
     * @param baseCallBackResponse
     */
    public static void getRecommendActivityList(final BaseCallBackResponse<ResultResponse<ActivityListModel.IndexActivityListModelResponse>> baseCallBackResponse) {
        // Sends the shared "5" with the token and no paging.
        Call response = NetworkMain.getInstance().getMainService().getRecommendActivityList("5",YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 获取首页推荐资讯
     * @param baseCallBackResponse
     */
    public static void getRecommendNewsList(final BaseCallBackResponse<ResultResponse<ResultListResponse<IndexNewsBean>>> baseCallBackResponse) {
        // Same pattern as the recommended activities, with a different endpoint and response type.
        Call response = NetworkMain.getInstance().getMainService().getRecommendNewsList("5",YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }



    /**
     * 获取首页推荐企业
     * @param baseCallBackResponse
     */
    public static void getRecommendComapnyList(final BaseCallBackResponse<ResultResponse<ResultListResponse<CompanyListModel.IndexCompanyListResponse>>> baseCallBackResponse) {
        // Same pattern, for recommended companies.
        Call response = NetworkMain.getInstance().getMainService().getRecommendComapnyList("5",YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 获取活动列表
     * @param title
     * @param state
     * @param city
     * @param skip
     * @param baseCallBackResponse
     */
    public static void getActivityList(String title,String state,String city,int skip, final BaseCallBackResponse<ActivityListModel.ActivityListResponse> baseCallBackResponse) {
        // ActivityListModelRequest is an inner class built through a throwaway ActivityListModel.
        // Paging uses limit 10 and the skip offset.
        ActivityListModel.ActivityListModelRequest request = new ActivityListModel().new ActivityListModelRequest() ;
        request.setLimit(10);
        request.setSkip(skip);
        // An empty or null city is set as an explicit null, so the field is cleared rather than
        // holding "".
        if(!TextUtils.isEmpty(city)) {
            request.setCity(city);
        } else {
            request.setCity(null);
        }

        //设置活动状态
        List<String> states = new ArrayList<>() ;
        // One non-empty state other than "All" is sent alone. Empty, null or "All" expands to the
        // five codes "3" to "7". For example, "4" gives ["4"] and "All" gives
        // ["3","4","5","6","7"].
        if(!TextUtils.isEmpty(state) && !state.equals("All")) {
            states.add(state) ;
        } else {
            states.add("3") ;
            states.add("4") ;
            states.add("5") ;
            states.add("6") ;
            states.add("7") ;
        }
        request.setStates(states);

        // The title follows the city rule: empty becomes null.
        if(!TextUtils.isEmpty(title)) {
            request.setTitle(title);
        } else {
            request.setTitle(null);
        }
        // The order is set to null, so no sort order is sent.
        request.setOrder(null);

        //只取审核通过的活动
        List<String> isReview = new ArrayList<>() ;
        isReview.add("1") ;
        request.setIsReview(isReview);
        request.setDestApp("5");
        Call response = NetworkMain.getInstance().getMainService().getActivityList(request,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 移除活动列表缓存
     * @param index
     * @param baseCallBackResponse
     */
    public static void removeActivityList(String index,final BaseCallBackResponse<Object> baseCallBackResponse) {
        // Sends the cached list index, with no token, to clear it.
        Call<Object> response = NetworkMain.getInstance().getMainService().RemoveActivityListCache(index);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    /**
     * 获取活动详情
     * @param accountId
     * @param activityId
     * @param baseCallBackResponse
     */
    public static void getActivityDetail(String activityId,String accountId,final BaseCallBackResponse<ActivityDetailModel> baseCallBackResponse) {
        // Arguments go in the order activityId then accountId. Both are Strings, so a swapped call
        // site still compiles.
        Call<ActivityDetailModel> response =  NetworkMain.getInstance().getMainService().getActivityDetail(activityId,accountId,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 活动收藏
     * @param req
     * @param baseCallBackResponse
     */
    public static void favoriteActivity(ActionRequest req,final BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // The caller-built action request is forwarded with the token.
        Call<ActionResult> response =  NetworkMain.getInstance().getMainService().favoriteActivity(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 获取活动评论列表 第一次请求
     * @param id
     * @param baseCallBackResponse
     */
    public static void getActivityCommentFirst(String id,String orderType, final BaseCallBackResponse<CommentListModel.CommentListResponse> baseCallBackResponse) {
        String[] actions = {"1"};
        CommentFilter filter = new CommentFilter() ;
        filter.setLimit(10);

        CommentListModel.CommentListRequest req = new CommentListModel().new CommentListRequest() ;
        req.setFilter(filter);
        req.setId(id);
        req.setActions(actions);
        req.setOrderType(orderType);

        Call response = NetworkMain.getInstance().getMainService().getActivityCommentFirst(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 获取活动评论列表 next
     * @param index
     * @param baseCallBackResponse
     */
    public static void getActivityCommentNext(String index,final BaseCallBackResponse<CommentListModel.CommentListResponse> baseCallBackResponse) {
        String[] actions = {"1"};
        CommentFilter filter = new CommentFilter() ;
        filter.setLimit(10);

        CommentListModel.CommentListRequest req = new CommentListModel().new CommentListRequest() ;
        req.setFilter(filter);
        req.setIndex(index);
        req.setActions(actions);
        Call response = NetworkMain.getInstance().getMainService().getActivityCommentNext(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 创建活动评论
     * @param id
     * @param content
     * @param baseCallBackResponse
     */
    public static void createActivityComment(String id ,String content ,final  BaseCallBackResponse<CommentList> baseCallBackResponse) {
        String[] actions = {"1"};
        // Creates the comment with action "1", as createMomentComment does.
        Call response = NetworkMain.getInstance().getMainService().createActivityComment(id,content,actions,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }


    /**
     * 获取活动预约名单
     * @param id
     * @param baseCallBackResponse
     */
    public static void getActivityEnroList(String id ,final  BaseCallBackResponse<List<Account>> baseCallBackResponse) {
        // Fetches the enrollment list by id without a token.
        Call response = NetworkMain.getInstance().getMainService().getActivityEnroListFirst(id);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 活动预约
     * @param id
     * @param userName
     * @param company
     * @param position
     * @param contact
     * @param baseCallBackResponse
     */
    public static void ActivityEnro(String id,String userName ,String company ,String position,String contact,final  BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // Forwards the form fields in order, then the token. Empty values are not checked here.
        Call response = NetworkMain.getInstance().getMainService().ActivityEnro(id,userName ,company ,position,contact,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 取消活动预约
     * @param id
     * @param baseCallBackResponse
     */
    public static void ActivityCancelEnro(String id,final  BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // Cancels by activity id with the token.
        Call response = NetworkMain.getInstance().getMainService().ActivityCancelEnro(id,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 活动签到
     * @param baseCallBackResponse
     */
    public static void ActivitySign(String id,String MGVCode,String signCode,final  BaseCallBackResponse<ActionResult> baseCallBackResponse) {
        // Exactly one code is set. The activity code is used only when MGVCode is non-empty and
        // signCode is empty; otherwise signCode is used. For example, MGVCode "A1" with signCode
        // "" sets the activity code. Both non-empty, or both empty, set the enroll code to
        // signCode.
        ActivitySignModel.ActivitySignRequset req = new ActivitySignModel().new ActivitySignRequset() ;
        req.setId(id);
        if(!TextUtils.isEmpty(MGVCode) && TextUtils.isEmpty(signCode)) {
            req.setActivityCode(MGVCode);
        } else {
            req.setEnrollCode(signCode);
        }
        Call response = NetworkMain.getInstance().getMainService().ActivitySign(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 检查版本
     * @param baseCallBackResponse
     */
    public static void checkVersion(final BaseCallBackResponse<JsonObject> baseCallBackResponse) {
        // No arguments and no token. The JSON body is passed raw to the callback.
        Call response = NetworkMain.getInstance().getMainService().checkVerison();
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 获取排行榜参数
     * @param page
     * @param pagesize
     * @param baseCallBackResponse
     */
    public static void getRankListGroup(int page, int pagesize, final BaseCallBackResponse<BaseCodeResult<RankModel>> baseCallBackResponse) {
        // Page and page size are forwarded as given, with no defaults.
        Call response = NetworkMain.getInstance().getMainService().getRankListGroup(page,pagesize,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 上传访问信息
     * @param req
     * @param baseCallBackResponse
     */
    public static void CreateVisitor(VisitorModel req, final BaseCallBackResponse<BaseCodeResult<Object>> baseCallBackResponse) {
        // The visitor record is sent with the token, and the callback receives a BaseCodeResult.
        Call response = NetworkMain.getInstance().getMainService().CreateVisitor(req,YICApplication.access_token);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /*********************门禁******************************/
    /**
     * 获取当月有出入记录的日期
     * @param dateRequest
     * @param baseCallBackResponse
     */
    public static void getDateHistoryOfMonth(DateRequestModel.DateRequest dateRequest, BaseCallBackResponse<DateRequestModel.DateResponse> baseCallBackResponse){
        // Uses the door service instead of the main service, and sends no token. Any
        // authentication comes from the request object or the client setup.
        Call response = NetworkMain.getInstance().getDoorService().getDateHistoryOfMonth(dateRequest);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }

    /**
     * 获取当天的开门记录信息
     * @param request
     * @param baseCallBackResponse
     */
    public static void getOpenDoorList(OpenDoorListModel.OpenDoorListRequest request, BaseCallBackResponse<OpenDoorListModel.OpenDoorListResponse> baseCallBackResponse) {
        // Also goes through the door service, with the caller's request unchanged.
        Call response = NetworkMain.getInstance().getDoorService().getOpenDoorList(request);
        NetworkCommonMethod.enqueue(response,baseCallBackResponse);
    }
}
