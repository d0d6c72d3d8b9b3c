/*
 * Retrofit service interface that maps the app server's endpoints to Java methods: accounts,
 * verification codes, moments posts, activities, news, policies, companies, payments and visitor
 * records. Retrofit generates the implementation at runtime. Each method only builds a Call, and
 * nothing is sent until the caller runs execute or enqueue; a Call runs once, so a retry needs
 * clone. Relative paths resolve against the Retrofit instance's base URL, and data goes out as a
 * converted JSON body, as form fields, or as query and path values. Replies are decoded into the
 * declared model type, often wrapped in ResultResponse, ResultListResponse or BaseCodeResult.
 */
package com.normenex.network.service.main;

import com.google.gson.JsonObject;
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
import com.normenex.request.MSGReuqest;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NetWorkMainService {
    /**
     * Login sends no access_token, since the caller has none yet; the converter turns LoginRequest
     * into the JSON body and decodes the reply into LoginResult.
     */
    @POST("Account/userLogin")
    Call<LoginModel.LoginResult> login(@Body LoginModel.LoginRequest model);

    @POST("VerifyCode/request")
    Call<RequestCodeModel.RequestCodeResponse> requestCode(@Body RequestCodeModel.RequestCodeRequest model);

    @POST("Account/createUser")
    Call<ActionResult> registerUser(@Body RegisterModel model);

    /**
     * ResponseBody comes back undecoded, so the caller owns it and must close it, or read it
     * fully, to release the connection.
     */
    @POST("Account/logout")
    Call<ResponseBody> logout(@Query("access_token") String token);

    /**
     * favoriteActivity, favoriteMoment and praiseMoment share ActionRequest and ActionResult. Only
     * the path tells the server which target kind and action is meant, so one request object shape
     * serves all three.
     */
    @POST("Activity/favorite")
    Call<ActionResult> favoriteActivity(@Body ActionRequest request, @Query("access_token") String token);

    @POST("Post/favorite")
    Call<ActionResult> favoriteMoment(@Body ActionRequest request, @Query("access_token") String token);

    @POST("Post/praise")
    Call<ActionResult> praiseMoment(@Body ActionRequest request, @Query("access_token") String token);

    /**
     * Pairs with getMomentsPraiseNext. Both send ActionAccountRequest and decode
     * ActionAccountResponse, so a caller paging through these accounts reuses one model and
     * switches only the method.
     */
    @POST("Post/find_action_accounts")
    Call<ActionAccountModel.ActionAccountResponse> getMomentsPraiseFirst(@Body ActionAccountModel.ActionAccountRequest request, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("Account/find_action_count")
    Call<List<TargetTypeCount>> getActionCount(@Field("action") String action, @Field("targetTypes") String[] targetTypes, @Query("access_token") String token);

    /**
     * Mirror of getActionCount with the roles swapped: one targetType field and an array whose
     * elements each become a separate actions field.
     */
    @FormUrlEncoded
    @POST("Account/find_target_count")
    Call<List<ActionCount>> getTargetCount(@Field("targetType") String targetType, @Field("actions") String[] actions, @Query("access_token") String token);

    /**
     * Posting to the bare Post path creates the moment; the request model is converted into the
     * JSON body.
     */
    @POST("Post")
    Call<MomentCreateModel.MomentCreateResponse> createMoment(@Body MomentCreateModel.MomentCreateRequest request, @Query("access_token") String token);

    /**
     * The id travels as a form field, not in the path. The reply is decoded as ActionState rather
     * than the ActionResult most other write calls use.
     */
    @FormUrlEncoded
    @POST("Post/delete")
    Call<ActionState> deleteMoment(@Field("id") String id, @Query("access_token") String token);

    /**
     * getMomentsCommentFirst and getMomentsCommentNext, and the Activity pair below, all use the
     * same request and response types. Only the path prefix and the first or next suffix differ.
     */
    @POST("Post/find_comment_list")
    Call<CommentListModel.CommentListResponse> getMomentsCommentFirst(@Body CommentListModel.CommentListRequest request, @Query("access_token") String token);

    @POST("Post/find_comment_list_next")
    Call<CommentListModel.CommentListResponse> getMomentsCommentNext(@Body CommentListModel.CommentListRequest request, @Query("access_token") String token);

    /**
     * The actions array expands into repeated actions fields. An empty or null array adds no
     * actions field, so only id and content are posted.
     */
    @FormUrlEncoded
    @POST("Post/comment")
    Call<CommentList> createPostComment(@Field("id") String id, @Field("content") String content, @Field("actions") String[] actions, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("Comment/delete")
    Call<ActionState> deleteComment(@Field("id") String id, @Query("access_token") String token);

    @POST("Post/find_action_accounts_next")
    Call<ActionAccountModel.ActionAccountResponse> getMomentsPraiseNext(@Body ActionAccountModel.ActionAccountRequest request, @Query("access_token") String token);

    /**
     * Same form layout as createPostComment under the Activity prefix; the created comment is
     * decoded into CommentList.
     */
    @FormUrlEncoded
    @POST("Activity/comment")
    Call<CommentList> createActivityComment(@Field("id") String id, @Field("content") String content, @Field("actions") String[] actions, @Query("access_token") String token);

    @POST("Activity/find_comment_list")
    Call<CommentListModel.CommentListResponse> getActivityCommentFirst(@Body CommentListModel.CommentListRequest request, @Query("access_token") String token);

    @POST("Activity/find_comment_list_next")
    Call<CommentListModel.CommentListResponse> getActivityCommentNext(@Body CommentListModel.CommentListRequest request, @Query("access_token") String token);

    /**
     * One endpoint takes the account id together with an action field. Whatever the server accepts
     * there is chosen by the caller's string, not by separate methods.
     */
    @FormUrlEncoded
    @POST("Account/follow")
    Call<ActionResult> follow(@Field("id") String id, @Field("action") String action, @Query("access_token") String token);

    /**
     * Sends only the id as a query value, with no access_token.
     */
    @GET("Account/show")
    Call<LoginModel.LoginResponse> showProfile(@Query("id") String id);

    /**
     * The id fills the {id} path segment. Retrofit URL-encodes path values and throws
     * IllegalArgumentException on a null one, whereas null query and field values are just
     * dropped. The untyped Object result leaves the caller to inspect the structure.
     */
    @GET("Account/{id}/findProfile")
    Call<Object> findProfile(@Path("id") String id, @Query("access_token") String token);

    /**
     * The body is declared as Object, so the converter serializes whatever runtime object is
     * passed. Annotated parameters may come in any order.
     */
    @POST("Account/{id}/updateProfile")
    Call<Object> updateProfile(@Path("id") String id, @Query("access_token") String token, @Body Object model);

    /**
     * getMomentsListFirst and getMomentsListNext share MomentsRequest and MomentsResponse, so one
     * request model drives both the first page and the pages that follow.
     */
    @POST("Post/find_list")
    Call<MomentsModel.MomentsResponse> getMomentsListFirst(@Body MomentsModel.MomentsRequest request, @Query("access_token") String token);

    @POST("Activity/list")
    Call<ActivityListModel.ActivityListResponse> getActivityList(@Body ActivityListModel.ActivityListModelRequest request, @Query("access_token") String token);

    @POST("Post/find_list_next")
    Call<MomentsModel.MomentsResponse> getMomentsListNext(@Body MomentsModel.MomentsRequest request, @Query("access_token") String token);

    /**
     * Reuses LoginRequest as the body and returns an untyped Object. registerUser instead sends
     * RegisterModel to Account/createUser and decodes ActionResult.
     */
    @POST("Account")
    Call<Object> register(@Body LoginModel.LoginRequest request);

    @POST("Account/exist")
    Call<ExistModel.ExistResponse> exist(@Body ExistModel.ExistRequest request);

    @POST("Account/getAccDBMoney")
    Call<Object> getDreamCardMoney(@Query("access_token") String token);

    @POST("Account/getPaymentBooks")
    Call<DreamCardOrderModel.DreamCardOrderResponse> getDreamCardOrder(@Body DreamCardOrderModel.DreamCardOrderRequest request, @Query("access_token") String token);

    /**
     * Sends only the token and no body. The reply wraps LoginResponse in ResultResponse, the same
     * payload type showProfile decodes without a wrapper.
     */
    @POST("Account/getOwnInfo")
    Call<ResultResponse<LoginModel.LoginResponse>> getOwnInfo(@Query("access_token") String token);

    @FormUrlEncoded
    @POST("Account/find_personal_page_info")
    Call<HomaPageInfoResponse> getHomPageInfo(@Field("id") String id, @Query("access_token") String token);

    /**
     * Both favorites lists send FavoriteRequest and expect a bare JSON array, which is decoded
     * straight into a List.
     */
    @POST("Account/find_activity_list")
    Call<List<FavoriteActivitiesList>> getFavoriteActivities(@Body FavoriteRequest request, @Query("access_token") String token);

    @POST("Account/find_post_list")
    Call<List<FavoriteMomentsList>> getFavoriteMoments(@Body FavoriteRequest request, @Query("access_token") String token);

    @POST("Activity/find_detail_list")
    Call<List<ActivitiesList>> homepageAtivities(@Body ActivityListRequest request, @Query("access_token") String token);

    /**
     * The request type MSGReuqest and the parameter requst are used as spelled.
     */
    @POST("MSG/getLatestAnnouncementList")
    Call<IndexTownMsgModel> getIndexTownMSG(@Body MSGReuqest requst, @Query("access_token") String token);

    @POST("Post/find_detail_list")
    Call<List<MomentList>> homepageMoments(@Body MomentListRequest request, @Query("access_token") String token);

    /**
     * The fee is an int sent as its decimal text, so 100 goes out as fee=100. The WxPayOrder reply
     * carries whatever the server returns for the created order.
     */
    @FormUrlEncoded
    @POST("Account/createWXOrder")
    Call<WxPayOrder> createOrder(@Field("body") String body, @Field("fee") int fee, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("Account/queryWXOrder")
    Call<OrderModel.OrderResponse> checkOrder(@Field("outTradeNo") String outTradeNo, @Query("access_token") String token);

    @POST("Account/find_follow_list")
    Call<List<FollowList>> getFollowList(@Body FollowRequest model, @Query("access_token") String token);

    /**
     * Reading news comments uses a JSON body, while createNewsComment below posts form fields;
     * both replies come wrapped in ResultResponse.
     */
    @POST("News/getCommentListById")
    Call<ResultResponse<CommentListModel.CommentListNewsResponse>> getNewsCommentList(@Body CommentListModel.CommentListNewsRequest model, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("News/newsComment")
    Call<ResultResponse<CommentListModel.CommentResponse>> createNewsComment(@Field("newsId") String newsId, @Field("content") String content, @Query("access_token") String token);

    /**
     * Both passwords go as plain form fields in the request body, and the token goes in the query
     * string.
     */
    @FormUrlEncoded
    @POST("Account/updatePassword")
    Call<ActionResult> updatePassword(@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword, @Query("access_token") String token);

    /**
     * The five enrolment values are separate form fields. Any null among them is omitted from the
     * form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("Activity/enroll")
    Call<ActionResult> ActivityEnro(@Field("id") String id, @Field("name") String name, @Field("company") String company, @Field("job") String job, @Field("phone") String phone, @Query("access_token") String token);

    /**
     * Paging is by cursor: end is a string and limit an int, so a limit of 20 goes out as
     * limit=20. signState and name are extra form fields, each dropped when null.
     */
    @FormUrlEncoded
    @POST("Activity/getEnrollList")
    Call<MineActivityEnroList> getPublishedActivityEnroList(@Field("id") String id, @Field("signState") String signState, @Field("name") String name, @Field("end") String end, @Field("limit") int limit, @Query("access_token") String token);

    /**
     * Posts only the activity id, with no access_token.
     */
    @FormUrlEncoded
    @POST("Activity/getEnrollListBrief")
    Call<List<Account>> getActivityEnroListFirst(@Field("id") String id);

    @FormUrlEncoded
    @POST("Activity/cancelEnroll")
    Call<ActionResult> ActivityCancelEnro(@Field("id") String id, @Query("access_token") String token);

    @POST("Activity/sign")
    Call<ActionResult> ActivitySign(@Body ActivitySignModel.ActivitySignRequset model, @Query("access_token") String token);

    /**
     * The annotation holds an absolute URL, so Retrofit sends this request there and ignores the
     * base URL. The reply stays a raw Gson JsonObject for the caller to read.
     */
    @GET("http://update.example/release/app/app.json")
    Call<JsonObject> checkVerison();

    /**
     * The phone argument is sent under the field name verifyId, as in CheckVerifyCall,
     * CheckVerifyCode, resetPassword, outPark and bindPhone. getResetPasswordVerifyCode sends it
     * as username, and checkPhone and getVerifyCodeByPhone as phone.
     */
    @FormUrlEncoded
    @POST("Account/getVerifyCode")
    Call<ActionResult> getRegisterVerifyCode(@Field("verifyId") String phone);

    @FormUrlEncoded
    @POST("Account/getVerifyCodeForReset")
    Call<ResultResponse<CheckPhone>> getResetPasswordVerifyCode(@Field("username") String phone);

    @FormUrlEncoded
    @POST("Account/voiceVerify")
    Call<ActionResult> CheckVerifyCall(@Field("verifyId") String phone);

    @FormUrlEncoded
    @POST("Account/codeVerify")
    Call<ActionResult> CheckVerifyCode(@Field("verifyId") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("Account/resetPassword")
    Call<ActionResult> resetPassword(@Field("verifyId") String phone, @Field("password") String password);

    /**
     * Pages with the same end and limit cursor fields as the enrolment list. getEnrollActivityList
     * below omits userId, leaving the token as the only identity sent.
     */
    @FormUrlEncoded
    @POST("Account/getActivityPublished")
    Call<MineActivityList> getPublishedActivityList(@Field("userId") String user_id, @Field("end") String end, @Field("limit") int limit, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("Account/getActivityEnrolled")
    Call<MineActivityList> getEnrollActivityList(@Field("end") String end, @Field("limit") int limit, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("Activity/find_detail")
    Call<ActivityDetailModel> getActivityDetail(@Field("id") String id, @Field("accountId") String account_id, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("Post/find_detail")
    Call<MomentList> getMomentsItem(@Field("id") String id, @Query("access_token") String token);

    /**
     * getFavoritePolicy and getFavoriteNews hit the same path with the same FavoriteRequest body.
     * The converter decodes into whichever generic type the chosen method declares, so the caller
     * must pick the method that matches the item kind the request asks for.
     */
    @POST("Account/getFavoriteList")
    Call<ResultResponse<ResultListResponse<CollectionItem<PolicyModel>>>> getFavoritePolicy(@Body FavoriteRequest request, @Query("access_token") String token);

    @POST("Account/getFavoriteList")
    Call<ResultResponse<ResultListResponse<CollectionItem<NewsList>>>> getFavoriteNews(@Body FavoriteRequest request, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("Policy/getImportantPolicy")
    Call<ResultResponse<PolicyLoop>> getPolicyLoopList(@Field("park") String park, @Field("destApp") String destApp, @Query("access_token") String token);

    /**
     * Two getPolicyList overloads reach the same path, and neither sends an access_token. This one
     * form-encodes each map entry as a field. Retrofit throws IllegalArgumentException on a null
     * map, key or value.
     */
    @FormUrlEncoded
    @POST("Policy/list")
    Call<ResultResponse<PolicyResponse>> getPolicyList(@FieldMap Map<String, String> map);

    /**
     * This overload sends the filter as a JSON body converted from PolicyRequest, instead of as
     * form fields.
     */
    @POST("Policy/list")
    Call<ResultResponse<PolicyResponse>> getPolicyList(@Body PolicyRequest model);

    @FormUrlEncoded
    @POST("Policy/detail")
    Call<ResultResponse<PolicyModel>> getPolicyDetail(@Field("id") String id, @Query("access_token") String token);

    /**
     * Each idList element becomes its own idList field, so three ids produce three pairs. No token
     * is sent.
     */
    @FormUrlEncoded
    @POST("Policy/getPolicyByIdList")
    Call<ResultResponse<ResultListResponse<PolicyModel>>> getPolicyByIdList(@Field("idList") String[] idList);

    @GET("Policy/getNavigator")
    Call<PolicyFilterTypeModel> getPolicyFilterList();

    /**
     * Offset paging: limit 10 with skip 20 goes out as limit=10&skip=20. The types list expands
     * into repeated types fields. Null strings such as city, park or title are left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("News/list")
    Call<ResultResponse<NewsListModel.NewsListResponse>> getNewsList(@Field("destApp") String destApp, @Field("limit") int limit, @Field("skip") int skip, @Field("type") String type, @Field("types") List<String> types, @Field("city") String city, @Field("park") String park, @Field("title") String title, @Query("access_token") String token);

    /**
     * getNewsDetail and getNewsDetailProperty post the same id to News/detail. Only the declared
     * payload type decides whether the reply is read as NewsList or NewsDetailProperty.
     */
    @FormUrlEncoded
    @POST("News/detail")
    Call<ResultResponse<NewsList>> getNewsDetail(@Field("id") String id, @Query("access_token") String token);
    @FormUrlEncoded
    @POST("News/detail")
    Call<ResultResponse<NewsDetailProperty>> getNewsDetailProperty(@Field("id") String id, @Query("access_token") String token);


    /**
     * Only destApp is posted; this and getIndexLoopList send no access_token.
     */
    @FormUrlEncoded
    @POST("News/getLoopList")
    Call<ResultResponse<NewsLoop>> getNewsLoopList(@Field("destApp") String destApp);

    @FormUrlEncoded
    @POST("HomepageCarousel/list")
    Call<ResultResponse<ResultListResponse<HomepageCarouselModel>>> getIndexLoopList(@Field("destApp") String destApp);

    @FormUrlEncoded
    @POST("RecommendNews/list")
    Call<ResultResponse<ResultListResponse<IndexNewsBean>>> getRecommendNewsList(@Field("destApp") String destApp, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("RecommendActivity/list")
    Call<ResultResponse<ActivityListModel.IndexActivityListModelResponse>> getRecommendActivityList(@Field("destApp") String destApp, @Query("access_token") String token);

    /**
     * The keys settleInfo_types[] and accountType[] keep the literal [] as part of the field name,
     * and each array element is sent under that key. Null Integer elements are skipped, so {1,
     * null, 3} sends two settleInfo_types[] pairs.
     */
    @FormUrlEncoded
    @POST("CompanyInfo/list")
    Call<ResultResponse<CompanyListModel.CompanyListResponse>> getCompanyListFirst(@Field("limit") int limit, @Field("skip") int skip, @Field("name") String name, @Field("settleInfo_types[]") Integer[] type, @Field("accountType[]") String[] prop, @Field("settle_park") String park, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("RecommendIncubator/list")
    Call<ResultResponse<ResultListResponse<CompanyListModel.IndexCompanyListResponse>>> getRecommendComapnyList(@Field("destApp") String destApp, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("CompanyInfo/detail")
    Call<ResultResponse<CompanyDetailResponse>> getCompanyDetail(@Field("accountId") String accountId, @Query("access_token") String token);

    /**
     * The page index and size go out as page and pagesize. The reply uses the BaseCodeResult
     * wrapper rather than ResultResponse.
     */
    @FormUrlEncoded
    @POST("VistorRecord/group")
    Call<BaseCodeResult<RankModel>> getRankListGroup(@Field("page") int index, @Field("pagesize") int pagesize, @Query("access_token") String token);

    /**
     * The payload type is Object, so only the BaseCodeResult wrapper fields are typed.
     */
    @POST("VistorRecord/createRecord")
    Call<BaseCodeResult<Object>> CreateVisitor(@Body VisitorModel model, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("News/newsFavorite")
    Call<ActionResult> favoriteNews(@Field("newsId") String newsId, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("News/newsPraise")
    Call<ActionResult> praiseNews(@Field("newsId") String newsId, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("Account/updateAvatar")
    Call<UpdateAvatarResponse> updateAvatar(@Field("url") String url, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("Policy/favorite")
    Call<ActionResult> favoritePolicy(@Field("policyId") String policyId, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("NComment/praise")
    Call<ActionResult> CommentPraise(@Field("commentId") String commentId, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("NComment/deleteForUser")
    Call<ActionResult> CommentDelete(@Field("commentId") String commentId, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("NComment/report")
    Call<ActionResult> CommentReport(@Field("commentId") String commentId, @Field("content") String content, @Query("access_token") String token);

    /**
     * The argument named token is sent as the form field index, not as access_token, and no query
     * token goes with it. RemoveMomentsListCache does the same under Post.
     */
    @FormUrlEncoded
    @POST("Activity/find_index_remove")
    Call<Object> RemoveActivityListCache(@Field("index") String token);

    @FormUrlEncoded
    @POST("Post/find_index_remove")
    Call<Object> RemoveMomentsListCache(@Field("index") String token);

    /**
     * Praising a comment here posts an ActionRequest JSON body under Comment. CommentPraise
     * instead posts a commentId form field under NComment.
     */
    @POST("Comment/praise")
    Call<ActionResult> praiseComment(@Body ActionRequest model, @Query("access_token") String token);

    @POST("Report/report")
    Call<ReportModel.ReportResponse> reportComment(@Body ReportModel.ReportRequest request, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("Activity/report")
    Call<ActionResult> reportActivity(@Field("activityId") String id, @Field("name") String name, @Field("email") String email, @Field("phone") String phone, @Field("content") String content, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("News/newsReport")
    Call<ActionResult> reportNews(@Field("newsId") String newsId, @Field("name") String name, @Field("email") String email, @Field("phone") String phone, @Field("content") String content, @Query("access_token") String token);

    /**
     * Declared with a raw ResultResponse, so the payload has no generic type. EnterPark,
     * updateEnterParkInfo and outPark all share this form.
     */
    @POST("Account/userSettle")
    Call<ResultResponse> EnterPark(@Body EnterParkModel model, @Query("access_token") String token);

    @POST("Account/updateSettleInfoForUser")
    Call<ResultResponse> updateEnterParkInfo(@Body EnterParkModel model, @Query("access_token") String token);

    /**
     * Three strings are posted under different names: the phone as verifyId, the time as
     * abandonTime and the reason as reason.
     */
    @FormUrlEncoded
    @POST("Account/moveOutForUser")
    Call<ResultResponse> outPark(@Field("verifyId") String phone, @Field("abandonTime") String time, @Field("reason") String reson, @Query("access_token") String token);

    /**
     * Returns a bare CheckPhone, while getResetPasswordVerifyCode and getVerifyCodeByPhone wrap
     * the same type in ResultResponse; none of the three sends a token.
     */
    @FormUrlEncoded
    @POST("Account/checkPhone")
    Call<CheckPhone> checkPhone(@Field("phone") String phone);

    /**
     * Only destApp is posted; the ads come back as a ResultListResponse inside ResultResponse.
     */
    @FormUrlEncoded
    @POST("AdPage/getAdPageNow")
    Call<ResultResponse<ResultListResponse<AdvertModel>>> getAdvert(@Field("destApp") String destApp);

    /**
     * The code is sent as a form field with the token; the check result is decoded into
     * YQMCheckModel inside ResultResponse.
     */
    @FormUrlEncoded
    @POST("Account/checkSettleInviteCode")
    Call<ResultResponse<YQMCheckModel>> CheckYQMCode(@Field("code") String code, @Query("access_token") String token);

    @FormUrlEncoded
    @POST("Account/getVerifyCodeByPhone")
    Call<ResultResponse<CheckPhone>> getVerifyCodeByPhone(@Field("phone") String phone);

    /**
     * The password is sent as a plain form field beside the token in the query; the outcome comes
     * back as ActionResult.
     */
    @FormUrlEncoded
    @POST("Account/comparePassword")
    Call<ActionResult> comparePassword(@Field("password") String password, @Query("access_token") String token);

    /**
     * Binds the phone given as verifyId to the account identified by the token.
     */
    @FormUrlEncoded
    @POST("Account/bindPhone")
    Call<ActionResult> bindPhone(@Field("verifyId") String phone, @Query("access_token") String token);
}
