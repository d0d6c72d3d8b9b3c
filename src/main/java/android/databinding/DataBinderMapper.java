/*
 * Turns layout resource ids, view tag strings and small integer ids into binding objects, layout
 * ids and names, for the layouts of com.normenex. getDataBinder takes an R.layout id and returns
 * the result of the static bind method of the matching binding class, passing the given View and
 * DataBindingComponent through; an id it has no case for gives null. getLayoutId turns a tag
 * string ending in "_0" into an R.layout constant of the same kind getDataBinder switches on, so a
 * tag read from a view can lead to its binding. convertBrIdToString returns a name by position
 * from a fixed array held in a nested class. No method keeps state between calls. The only shared
 * data is that static array and the R.layout constants that both switches must agree on.
 */
package android.databinding;

import android.view.View;

import com.normenex.AboutCaigenActivityBinding;
import com.normenex.AboutTownActivityBinding;
import com.normenex.AboutTownBinding;
import com.normenex.AccountHomePageBinding;
import com.normenex.AccountInfoBinding;
import com.normenex.ActivitiesDetailBinding;
import com.normenex.ActivitiesDetailGuestBinding;
import com.normenex.ActivitiesDetailHeaderBinding;
import com.normenex.ActivitiesEnroListItemBinding;
import com.normenex.ActivitiesMainHeaderBinding;
import com.normenex.ActivitiesMainItemBinding;
import com.normenex.ActivitiesSearchBinding;
import com.normenex.ActivitiesSearchItemBinding;
import com.normenex.ActivitiewMainBinding;
import com.normenex.CardMoneyDetailBinding;
import com.normenex.CardMoneyDetailFilterBinding;
import com.normenex.ChangePasswordBinding;
import com.normenex.ColActivitiesItemBinding;
import com.normenex.CollectionFragmentBinding;
import com.normenex.CollectionMainBinding;
import com.normenex.CommentFootBinding;
import com.normenex.CommentHeaderBinding;
import com.normenex.CommentHeaderListBinding;
import com.normenex.CommentListBinding;
import com.normenex.CommonWebBinding;
import com.normenex.CompanyDetailPhotoBinding;
import com.normenex.DreamCardMoneyBinding;
import com.normenex.DreamCardOrderBinding;
import com.normenex.EnroListBinding;
import com.normenex.FollowFragmentBinding;
import com.normenex.FollowMainBinding;
import com.normenex.FollowMeItemBinding;
import com.normenex.GridPhotoBinding;
import com.normenex.HeaderBinding;
import com.normenex.HomePageInfoBinding;
import com.normenex.HomePageListBinding;
import com.normenex.ImageFive0Binding;
import com.normenex.ImageFive1Binding;
import com.normenex.ImageFive2Binding;
import com.normenex.ImageFour0Binding;
import com.normenex.ImageFour1Binding;
import com.normenex.ImageFour2Binding;
import com.normenex.ImageOne0Binding;
import com.normenex.ImageOne1Binding;
import com.normenex.ImageOne2Binding;
import com.normenex.ImageThree0Binding;
import com.normenex.ImageThree1Binding;
import com.normenex.ImageThree2Binding;
import com.normenex.ImageTwo0Binding;
import com.normenex.ImageTwo1Binding;
import com.normenex.ImageTwo2Binding;
import com.normenex.IndexBinding;
import com.normenex.JoinDetailBinding;
import com.normenex.LocationListBinding;
import com.normenex.LoginBinding;
import com.normenex.LossPasswordBinding;
import com.normenex.MainActivityBinding;
import com.normenex.MessageCenterBinding;
import com.normenex.MessageListBinding;
import com.normenex.MineActivitiesFragmentBinding;
import com.normenex.MineActivitiesItemBinding;
import com.normenex.MineActivitiesMainBinding;
import com.normenex.MineMainBinding;
import com.normenex.MineMomentBinding;
import com.normenex.MineShareBinding;
import com.normenex.MomentBinding;
import com.normenex.MomentDetailBinding;
import com.normenex.MomentHeaderBinding;
import com.normenex.MomentItemBinding;
import com.normenex.MomentPraiseListBinding;
import com.normenex.MomentPraiseListItemBinding;
import com.normenex.MomentWriteBinding;
import com.normenex.MyFollowItemBinding;
import com.normenex.NewsDetailBinding;
import com.normenex.NewsDetailShareBinding;
import com.normenex.NewsDetailTitleHeaderBinding;
import com.normenex.NewsDetailWebHeaderBinding;
import com.normenex.NewsMainBinding;
import com.normenex.NewsSearchBinding;
import com.normenex.RegisterOneBinding;
import com.normenex.RegisterTwoBinding;
import com.normenex.ReportActivityCodeBinding;
import com.normenex.ReportDetailActivityBinding;
import com.normenex.ReportDetailInfoBinding;
import com.normenex.ReportEnroListBinding;
import com.normenex.ReportFilterEnroBinding;
import com.normenex.ReportSearchEnroBinding;
import com.normenex.SearchItemBinding;
import com.normenex.SetBinding;
import com.normenex.SlideRadioBinding;
import com.normenex.UndertakeBinding;
import com.normenex.UpdateProfileInfoBinding;
import com.normenex.UserCenterBinding;
import com.normenex.VerifyCallBinding;
import com.normenex.VerifyCodeBinding;
import com.normenex.databinding.ActivitiesCommentItemBinding;
import com.normenex.databinding.ActivitiesDetailEnroItemBinding;
import com.normenex.databinding.ActivityAccountBindPhoneBinding;
import com.normenex.databinding.ActivityAccountBindPhonePasswordBinding;
import com.normenex.databinding.ActivityAccountBindPhoneStateBinding;
import com.normenex.databinding.ActivityAllPolicyTypeBinding;
import com.normenex.databinding.ActivityCityListBinding;
import com.normenex.databinding.ActivityCompanyDetailBinding;
import com.normenex.databinding.ActivityCreateVistorBinding;
import com.normenex.databinding.ActivityDreamcardOrderItemBinding;
import com.normenex.databinding.ActivityEnrollmentBinding;
import com.normenex.databinding.ActivityEnterParkCheckBinding;
import com.normenex.databinding.ActivityEnterParkInfoBinding;
import com.normenex.databinding.ActivityEnterParkOutReasonBinding;
import com.normenex.databinding.ActivityEnterparkFourBinding;
import com.normenex.databinding.ActivityEnterparkOneBinding;
import com.normenex.databinding.ActivityEnterparkThreeBinding;
import com.normenex.databinding.ActivityEnterparkTwoBinding;
import com.normenex.databinding.ActivityHdcbDetailBinding;
import com.normenex.databinding.ActivityHdcyDetailBinding;
import com.normenex.databinding.ActivityMessageListItemBinding;
import com.normenex.databinding.ActivityNoDataNetBinding;
import com.normenex.databinding.ActivityPolicyDetailBinding;
import com.normenex.databinding.ActivityPolicyTownBinding;
import com.normenex.databinding.ActivityRankListBinding;
import com.normenex.databinding.ActivityRecordHeadBinding;
import com.normenex.databinding.ActivityReportActivityBinding;
import com.normenex.databinding.ActivityReportNewsBinding;
import com.normenex.databinding.ActivitySuggestionBinding;
import com.normenex.databinding.ActivityWelcomeBinding;
import com.normenex.databinding.CityListHeaderBinding;
import com.normenex.databinding.ColNewsOneItemBinding;
import com.normenex.databinding.ColNewsThreeItemBinding;
import com.normenex.databinding.ColPolicyOneItemBinding;
import com.normenex.databinding.CompanyActivityFragmentBinding;
import com.normenex.databinding.CompanyBasicFragmentBinding;
import com.normenex.databinding.CompanyStateFragmentBinding;
import com.normenex.databinding.FragmentIndexBinding;
import com.normenex.databinding.FragmentIndexHeadBinding;
import com.normenex.databinding.IndeXzxwItemBinding;
import com.normenex.databinding.MessageDetailActivityBinding;
import com.normenex.databinding.MineOpenDoorActivityBinding;
import com.normenex.databinding.MinePropertyBinding;
import com.normenex.databinding.MomentCommentItemBinding;
import com.normenex.databinding.MomentDetailPraiseItemBinding;
import com.normenex.databinding.MomentListTypeBinding;
import com.normenex.databinding.NewsCommentItemBinding;
import com.normenex.databinding.NewsCompanyHeaderBinding;
import com.normenex.databinding.NewsCompanyItemBinding;
import com.normenex.databinding.NewsCompanyTypeListBinding;
import com.normenex.databinding.NewsItemOneBinding;
import com.normenex.databinding.NewsItemThreeBinding;
import com.normenex.databinding.NewsPolicyBannerHeaderBinding;
import com.normenex.databinding.OpenDoorHistoryActivityBinding;
import com.normenex.databinding.PolicyItemOneBinding;
import com.normenex.databinding.RankListGroupItemBinding;
import com.normenex.databinding.SystemMessageListItemBinding;
import com.normenex.databinding.VistorCompanyItemBinding;
import com.normenex.databinding.VistorCompanyListBinding;

/**
 * Package-private, so only code in android.databinding can name this type, even though its
 * constructor is public. It has no instance fields, so any two instances answer every lookup the
 * same way and callers can create one freely.
 */
class DataBinderMapper {
  /**
   * A static final int set from a literal is a compile-time constant, so javac copies the value 16
   * into each class that reads it. If the value changes, those reading classes must be recompiled
   * as well, or they keep the old number.
   */
  final static int TARGET_MIN_SDK = 16;

  /**
   * Nothing to initialise: the lookups below rely only on static data and switch labels, never on
   * instance state.
   */
  public DataBinderMapper() {
  }

  /**
   * Dispatches on layoutId alone. Nothing here checks that view really came from that layout, so
   * the caller must pass the root view inflated from exactly that resource, or the chosen bind
   * method receives a view of some other shape. view and bindingComponent go through to the bind
   * call unchanged, and whatever that call returns is returned as is. An id with no case, such as
   * the 0 that getLayoutId gives for an unknown tag, skips the whole switch and reaches the final
   * return null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java accepts these R.layout references as case labels only because they are compile-time
    // constants. If two layouts ever had equal ids, the labels would be duplicates and the
    // compiler would reject the switch. Every branch returns directly, so no case can fall through
    // into the next one.
    switch(layoutId) {
      // Cases are listed by layout name in alphabetical order, which is only for reading; the
      // order does not affect which branch runs. A new layout needs a case here and a matching tag
      // case in getLayoutId, or its tag resolves to 0 and this method then returns null.
      case com.normenex.R.layout.activities_comment_item:
        // ActivitiesCommentItemBinding is imported from com.normenex.databinding, while
        // ActivitiesEnroListItemBinding just below comes from com.normenex. The imports alone
        // decide which class each branch binds with, so a class of the same simple name in the
        // other package would never be reached from here.
        return ActivitiesCommentItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activities_detail_enro_item:
        return ActivitiesDetailEnroItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activities_enro_list_item:
        // Every bind method called in this switch takes the same two arguments, so pairing a
        // layout with the wrong binding class still compiles. Only a run that inflates that layout
        // would show the mistake, which is why each pairing has to be checked by hand when edited.
        return ActivitiesEnroListItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activities_main_header:
        return ActivitiesMainHeaderBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activities_main_item:
        return ActivitiesMainItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activities_search_item:
        return ActivitiesSearchItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activities_undertaker_list:
        // The binding class cannot be worked out from the layout name here:
        // activities_undertaker_list is bound by UndertakeBinding. Looking for a layout's binding
        // by name alone misses pairs like this one, so treat this switch as the reference for
        // which class serves which layout.
        return UndertakeBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_about_caigen:
        // activity_about_caigen goes to AboutCaigenActivityBinding, with the word order changed
        // from the layout name. The next case, activity_about_town, likewise goes to
        // AboutTownActivityBinding, which is a different class from AboutTownBinding used for
        // fragment_about_town further down.
        return AboutCaigenActivityBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_about_town:
        return AboutTownActivityBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_account_bind_phone:
        return ActivityAccountBindPhoneBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_account_bind_phone_password:
        return ActivityAccountBindPhonePasswordBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_account_bind_phone_state:
        return ActivityAccountBindPhoneStateBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_account_info:
        // activity_account_info maps to AccountInfoBinding, whereas the three
        // activity_account_bind_phone layouts just above keep their full names in
        // ActivityAccountBindPhone…Binding classes from the other import package.
        return AccountInfoBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_activities_detail:
        return ActivitiesDetailBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_activities_detail_header:
        return ActivitiesDetailHeaderBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_all_policy_type:
        return ActivityAllPolicyTypeBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_call_verify:
        // activity_call_verify maps to VerifyCallBinding and activity_code_verify below maps to
        // VerifyCodeBinding, with the words reversed from the layout names. The two layouts and
        // classes differ by one word each, so take extra care not to swap them when editing.
        return VerifyCallBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_card_money_detail:
        return CardMoneyDetailBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_card_money_detail_filter:
        return CardMoneyDetailFilterBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_change_password:
        return ChangePasswordBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_city_list:
        return ActivityCityListBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_code_verify:
        // This pairs with the VerifyCallBinding case above. Both ids are independent R.layout
        // constants, and the tag strings "layout/activity_code_verify_0" and
        // "layout/activity_call_verify_0" have separate cases in getLayoutId.
        return VerifyCodeBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_comment_list:
        return CommentListBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_common_web:
        return CommonWebBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_company_detail:
        return ActivityCompanyDetailBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_company_detail_photos_item:
        // activity_company_detail_photos_item is bound by CompanyDetailPhotoBinding, a different
        // class from ActivityCompanyDetailBinding used for activity_company_detail just above,
        // even though the layout names share a prefix.
        return CompanyDetailPhotoBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_create_vistor:
        return ActivityCreateVistorBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_detail_guest_item:
        // activity_detail_guest_item maps to ActivitiesDetailGuestBinding, while
        // activity_dreamcard_order_item next maps to ActivityDreamcardOrderItemBinding. Naming in
        // this switch mixes both styles, so neither prefix rule can be relied on.
        return ActivitiesDetailGuestBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_dreamcard_order_item:
        return ActivityDreamcardOrderItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_enro_list:
        // activity_enro_list uses EnroListBinding from com.normenex, while activity_enrollment
        // next uses ActivityEnrollmentBinding from com.normenex.databinding.
        return EnroListBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_enrollment:
        return ActivityEnrollmentBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_enter_park_check:
        return ActivityEnterParkCheckBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_enter_park_info:
        return ActivityEnterParkInfoBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_enter_park_out_reason:
        return ActivityEnterParkOutReasonBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_enterpark_four:
        // The four activity_enterpark_* cases are listed four, one, three, two because that is
        // their alphabetical order. Each has its own binding class, so the listing order says
        // nothing about any flow between them.
        return ActivityEnterparkFourBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_enterpark_one:
        return ActivityEnterparkOneBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_enterpark_three:
        return ActivityEnterparkThreeBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_enterpark_two:
        return ActivityEnterparkTwoBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_hdcb_detail:
        return ActivityHdcbDetailBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_hdcy_detail:
        return ActivityHdcyDetailBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_home_page:
        // activity_home_page is bound by AccountHomePageBinding, not a class named after the
        // layout.
        return AccountHomePageBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_join_detail:
        return JoinDetailBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_location_list:
        return LocationListBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_login:
        return LoginBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_loss_one:
        // activity_loss_one is bound by LossPasswordBinding.
        return LossPasswordBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_main:
        return MainActivityBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_message_center:
        return MessageCenterBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_message_list:
        return MessageListBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_message_list_item:
        return ActivityMessageListItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_mine_activities:
        // The activity_mine_* layouts map to binding classes that drop the "activity_mine" prefix:
        // MineActivitiesMainBinding here, then CollectionMainBinding, DreamCardMoneyBinding,
        // FollowMainBinding, MineMomentBinding, ReportDetailActivityBinding and MineShareBinding.
        return MineActivitiesMainBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_mine_collection:
        return CollectionMainBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_mine_dreamcard:
        // activity_mine_dreamcard goes to DreamCardMoneyBinding, and activity_rechare_order
        // further down goes to DreamCardOrderBinding. Both are distinct from
        // ActivityDreamcardOrderItemBinding used for activity_dreamcard_order_item.
        return DreamCardMoneyBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_mine_follow:
        return FollowMainBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_mine_moment:
        return MineMomentBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_mine_report_detail:
        return ReportDetailActivityBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_mine_share:
        return MineShareBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_moment_detail:
        return MomentDetailBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_moment_write:
        return MomentWriteBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_moments_praise_list:
        return MomentPraiseListBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_new_detail:
        // The layout is named activity_new_detail, without an s, and its binding is
        // NewsDetailBinding. getLayoutId matches the tag "layout/activity_new_detail_0" with the
        // same spelling.
        return NewsDetailBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_news_detail_title_header:
        return NewsDetailTitleHeaderBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_no_data_net:
        // activity_no_data_net keeps its full name in ActivityNoDataNetBinding, from the
        // com.normenex.databinding import package.
        return ActivityNoDataNetBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_policy_detail:
        return ActivityPolicyDetailBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_policy_town:
        return ActivityPolicyTownBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_rank_list:
        return ActivityRankListBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_rechare_order:
        // activity_rechare_order is bound by DreamCardOrderBinding. The layout spelling is used as
        // it stands both here and in its tag in getLayoutId, so renaming one side alone would
        // break the tag lookup.
        return DreamCardOrderBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_record_head:
        return ActivityRecordHeadBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_register_one:
        return RegisterOneBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_register_two:
        return RegisterTwoBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_report_activity:
        return ActivityReportActivityBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_report_news:
        return ActivityReportNewsBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_set:
        return SetBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_suggestion:
        return ActivitySuggestionBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_update_info_profile:
        return UpdateProfileInfoBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_user_center:
        return UserCenterBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.activity_welcome:
        return ActivityWelcomeBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.actvitiy_activities_search:
        // actvitiy_activities_search and actvitiy_news_search keep this spelling in both the
        // R.layout name and their tags in getLayoutId. They sort after every activity_* case
        // because "actv" comes after "acti".
        return ActivitiesSearchBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.actvitiy_news_search:
        return NewsSearchBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.city_list_header:
        // From here the cases cover layouts without the activity prefix: headers, list items,
        // fragments and the post_img variants, still in alphabetical order.
        return CityListHeaderBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.col_activities_item:
        return ColActivitiesItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.col_news_one_item:
        return ColNewsOneItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.col_news_three_item:
        return ColNewsThreeItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.col_policy_one_item:
        return ColPolicyOneItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.comment_footer:
        return CommentFootBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.comment_header:
        return CommentHeaderBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.comment_list_header:
        return CommentHeaderListBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.company_activity_fragment:
        return CompanyActivityFragmentBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.company_basic_fragment:
        return CompanyBasicFragmentBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.company_state_fragment:
        return CompanyStateFragmentBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.followme_item:
        return FollowMeItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.fragment_about_town:
        return AboutTownBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.fragment_activity_main:
        // fragment_activity_main is bound by ActivitiewMainBinding, spelled as it stands, and
        // ActivitiesMainHeaderBinding and ActivitiesMainItemBinding above belong to other layouts.
        return ActivitiewMainBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.fragment_col:
        return CollectionFragmentBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.fragment_follow:
        return FollowFragmentBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.fragment_index:
        // fragment_index uses FragmentIndexBinding, while fragment_news_index below uses
        // IndexBinding. The two layouts, and their tags in getLayoutId, are separate.
        return FragmentIndexBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.fragment_index_head:
        return FragmentIndexHeadBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.fragment_mine_activities:
        return MineActivitiesFragmentBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.fragment_mine_main:
        return MineMainBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.fragment_moment:
        return MomentBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.fragment_news_index:
        // fragment_news_index is bound by IndexBinding, a class with no fragment or news in its
        // name.
        return IndexBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.fragment_news_main:
        return NewsMainBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.fragment_news_main_slide_rb:
        // fragment_news_main_slide_rb is bound by SlideRadioBinding, while fragment_news_main just
        // above uses NewsMainBinding.
        return SlideRadioBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.fragment_report_detail:
        return ReportDetailInfoBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.homepage_info_fragment:
        return HomePageInfoBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.homepage_list_fragment:
        return HomePageListBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.inde_xzxw_item:
        return IndeXzxwItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.message_detail_activity:
        return MessageDetailActivityBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.mine_activities_item:
        return MineActivitiesItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.mine_open_door_activity:
        return MineOpenDoorActivityBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.mine_property:
        return MinePropertyBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.moment_comment_item:
        return MomentCommentItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.moment_detail_photo_item:
        // moment_detail_photo_item is bound by GridPhotoBinding, whereas its neighbour
        // moment_detail_praise_item uses MomentDetailPraiseItemBinding.
        return GridPhotoBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.moment_detail_praise_item:
        return MomentDetailPraiseItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.moment_list_type:
        return MomentListTypeBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.moments_detail_header:
        return MomentHeaderBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.moments_item:
        return MomentItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.moments_praise_list_item:
        return MomentPraiseListItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.myfollow_item:
        return MyFollowItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.news_banner_header:
        // news_banner_header is bound by HeaderBinding, and news_policy_banner_header further down
        // uses NewsPolicyBannerHeaderBinding.
        return HeaderBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.news_comment_item:
        return NewsCommentItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.news_company_header:
        return NewsCompanyHeaderBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.news_company_item:
        return NewsCompanyItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.news_company_type_list:
        return NewsCompanyTypeListBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.news_detail_share:
        return NewsDetailShareBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.news_detail_web:
        // news_detail_web is bound by NewsDetailWebHeaderBinding, which adds Header to the layout
        // name.
        return NewsDetailWebHeaderBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.news_item_one:
        return NewsItemOneBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.news_item_three:
        return NewsItemThreeBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.news_policy_banner_header:
        return NewsPolicyBannerHeaderBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.news_search_item:
        // news_search_item uses SearchItemBinding, while the search screen actvitiy_news_search
        // above uses NewsSearchBinding.
        return SearchItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.open_door_history_activity:
        return OpenDoorHistoryActivityBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.policy_item_one:
        return PolicyItemOneBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.post_img_five_0:
        // Fifteen post_img layouts follow, five names each with suffixes 0, 1 and 2. Each maps to
        // its own class whose name carries the same word and digit, for example post_img_five_0 to
        // ImageFive0Binding. The digit must match on both sides, because a swap still compiles.
        return ImageFive0Binding.bind(view, bindingComponent);
      case com.normenex.R.layout.post_img_five_1:
        return ImageFive1Binding.bind(view, bindingComponent);
      case com.normenex.R.layout.post_img_five_2:
        return ImageFive2Binding.bind(view, bindingComponent);
      case com.normenex.R.layout.post_img_four_0:
        return ImageFour0Binding.bind(view, bindingComponent);
      case com.normenex.R.layout.post_img_four_1:
        return ImageFour1Binding.bind(view, bindingComponent);
      case com.normenex.R.layout.post_img_four_2:
        return ImageFour2Binding.bind(view, bindingComponent);
      case com.normenex.R.layout.post_img_one_0:
        return ImageOne0Binding.bind(view, bindingComponent);
      case com.normenex.R.layout.post_img_one_1:
        // Same pattern as the other post_img groups: post_img_one_1 goes to ImageOne1Binding,
        // between ImageOne0Binding and ImageOne2Binding.
        return ImageOne1Binding.bind(view, bindingComponent);
      case com.normenex.R.layout.post_img_one_2:
        return ImageOne2Binding.bind(view, bindingComponent);
      case com.normenex.R.layout.post_img_three_0:
        return ImageThree0Binding.bind(view, bindingComponent);
      case com.normenex.R.layout.post_img_three_1:
        return ImageThree1Binding.bind(view, bindingComponent);
      case com.normenex.R.layout.post_img_three_2:
        return ImageThree2Binding.bind(view, bindingComponent);
      case com.normenex.R.layout.post_img_two_0:
        return ImageTwo0Binding.bind(view, bindingComponent);
      case com.normenex.R.layout.post_img_two_1:
        return ImageTwo1Binding.bind(view, bindingComponent);
      case com.normenex.R.layout.post_img_two_2:
        // post_img_two_2 is the last of the fifteen post_img cases.
        return ImageTwo2Binding.bind(view, bindingComponent);
      case com.normenex.R.layout.rank_list_group_item:
        return RankListGroupItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.report_activity_code:
        return ReportActivityCodeBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.report_detail_enro_list:
        return ReportEnroListBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.report_detail_filter_enro:
        return ReportFilterEnroBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.report_detail_serach_enro:
        // report_detail_serach_enro is bound by ReportSearchEnroBinding. The layout spelling is
        // kept as it stands in the matching tag string in getLayoutId.
        return ReportSearchEnroBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.system_message_list_item:
        return SystemMessageListItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.vistor_company_item:
        return VistorCompanyItemBinding.bind(view, bindingComponent);
      case com.normenex.R.layout.vistor_company_list:
        // vistor_company_list is the last case. Any layout id not listed above leaves the switch
        // without returning.
        return VistorCompanyListBinding.bind(view, bindingComponent);
    }
    // Reached only for a layoutId with no case, including 0. Callers therefore get null rather
    // than an exception and must check the result before using it.
    return null;
  }

  /**
   * Takes an array of root views but ignores all three arguments, returning null for every layout
   * id. A caller going this way gets null even for ids the single-view method above can bind.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Unconditional null: no layout in this mapper is bound from several root views.
    return null;
  }

  /**
   * Maps a view tag of the form "layout/<name>_0" to the layout resource id for that name. For
   * example, "layout/activity_login_0" gives com.normenex.R.layout.activity_login. Only the "_0" suffix
   * is recognised here, so a tag with any other suffix returns 0.
   */
  int getLayoutId(String tag) {
    // Checked before hashCode, which would throw NullPointerException on a null reference; a null
    // tag is instead treated like an unknown one and gives 0.
    if (tag == null) {
      // 0 matches no case in getDataBinder, because Android does not hand out 0 as a resource id.
      // A null tag followed by getDataBinder therefore ends in null.
      return 0;
    }
    // String.hashCode is defined as s[0]*31^(n-1) + s[1]*31^(n-2) + … + s[n-1] in int arithmetic,
    // so the same tag always gives the same int on every run and device. That fixed value is what
    // lets the literal case labels below be written once. Switching on it costs one hash plus at
    // most one equals call, rather than comparing the tag against all 154 strings.
    final int code = tag.hashCode();
    // Case labels run from the most negative hash to the most positive, which does not affect the
    // result. Each case still confirms the match with equals, because different strings can share
    // a hash. A tag whose hash hits a label but whose text differs breaks out and ends at return
    // 0.
    switch(code) {
      // Negative labels are expected: the hash sum overflows and wraps around in int arithmetic,
      // so long tags land anywhere in the int range. The tag for activity_activities_detail_header
      // does not sit near this one; it has its own case at 835245477.
      case -2138912919: {
        // equals is exact and case-sensitive, so "Layout/activity_activities_detail_0" or the tag
        // with a trailing space returns 0 even if its hash happened to land here.
        if(tag.equals("layout/activity_activities_detail_0")) {
          return com.normenex.R.layout.activity_activities_detail;
        }
        // break leaves only the switch, not the method, so a failed equals continues to the single
        // return 0 at the end rather than trying another case.
        break;
      }
      case -2023942014: {
        if(tag.equals("layout/system_message_list_item_0")) {
          return com.normenex.R.layout.system_message_list_item;
        }
        break;
      }
      case -1984639348: {
        if(tag.equals("layout/activity_join_detail_0")) {
          return com.normenex.R.layout.activity_join_detail;
        }
        break;
      }
      case -1964702084: {
        if(tag.equals("layout/activity_account_info_0")) {
          return com.normenex.R.layout.activity_account_info;
        }
        break;
      }
      case -1903620814: {
        // The three post_img_one tags differ only in the digit two characters before the end, and
        // each is followed by "_0". Raising that character by 1 adds 31*31 = 961 to the hash,
        // which is why the labels step from -1903620814 to -1903619853 to -1903618892.
        if(tag.equals("layout/post_img_one_0_0")) {
          return com.normenex.R.layout.post_img_one_0;
        }
        break;
      }
      case -1903619853: {
        // Traced from the case above: -1903620814 + 961 = -1903619853, the label for
        // "layout/post_img_one_1_0".
        if(tag.equals("layout/post_img_one_1_0")) {
          return com.normenex.R.layout.post_img_one_1;
        }
        break;
      }
      case -1903618892: {
        if(tag.equals("layout/post_img_one_2_0")) {
          return com.normenex.R.layout.post_img_one_2;
        }
        break;
      }
      case -1861419785: {
        if(tag.equals("layout/rank_list_group_item_0")) {
          return com.normenex.R.layout.rank_list_group_item;
        }
        break;
      }
      case -1845847282: {
        // The tag spelling must equal the layout name plus "layout/" and "_0" character for
        // character: here activity_detail_guest_item, which getDataBinder binds with
        // ActivitiesDetailGuestBinding.
        if(tag.equals("layout/activity_detail_guest_item_0")) {
          return com.normenex.R.layout.activity_detail_guest_item;
        }
        break;
      }
      case -1797182851: {
        if(tag.equals("layout/activities_main_item_0")) {
          return com.normenex.R.layout.activities_main_item;
        }
        break;
      }
      case -1783726488: {
        // "serach" appears as it stands, matching R.layout.report_detail_serach_enro. A tag
        // spelled any other way has a different hash and returns 0.
        if(tag.equals("layout/report_detail_serach_enro_0")) {
          return com.normenex.R.layout.report_detail_serach_enro;
        }
        break;
      }
      case -1752405601: {
        if(tag.equals("layout/activity_mine_activities_0")) {
          return com.normenex.R.layout.activity_mine_activities;
        }
        break;
      }
      case -1747584564: {
        if(tag.equals("layout/activity_no_data_net_0")) {
          return com.normenex.R.layout.activity_no_data_net;
        }
        break;
      }
      case -1743898798: {
        if(tag.equals("layout/activity_message_list_0")) {
          return com.normenex.R.layout.activity_message_list;
        }
        break;
      }
      case -1730874352: {
        if(tag.equals("layout/activity_mine_collection_0")) {
          return com.normenex.R.layout.activity_mine_collection;
        }
        break;
      }
      case -1707153068: {
        if(tag.equals("layout/activity_update_info_profile_0")) {
          return com.normenex.R.layout.activity_update_info_profile;
        }
        break;
      }
      case -1697258416: {
        if(tag.equals("layout/activity_change_password_0")) {
          return com.normenex.R.layout.activity_change_password;
        }
        break;
      }
      case -1692157266: {
        if(tag.equals("layout/activity_location_list_0")) {
          return com.normenex.R.layout.activity_location_list;
        }
        break;
      }
      case -1643228184: {
        // "layout/activity_set_0" is one of the shortest tags here. Its hash still wraps into the
        // negative range, so a label's sign says nothing about tag length.
        if(tag.equals("layout/activity_set_0")) {
          return com.normenex.R.layout.activity_set;
        }
        break;
      }
      case -1544598587: {
        if(tag.equals("layout/col_news_one_item_0")) {
          return com.normenex.R.layout.col_news_one_item;
        }
        break;
      }
      case -1498597649: {
        if(tag.equals("layout/activity_enterpark_one_0")) {
          return com.normenex.R.layout.activity_enterpark_one;
        }
        break;
      }
      case -1494172136: {
        // The post_img_two labels follow the same 961 step: -1494172136, -1494171175 and
        // -1494170214 for digits 0, 1 and 2.
        if(tag.equals("layout/post_img_two_0_0")) {
          return com.normenex.R.layout.post_img_two_0;
        }
        break;
      }
      case -1494171175: {
        if(tag.equals("layout/post_img_two_1_0")) {
          return com.normenex.R.layout.post_img_two_1;
        }
        break;
      }
      case -1494170214: {
        if(tag.equals("layout/post_img_two_2_0")) {
          return com.normenex.R.layout.post_img_two_2;
        }
        break;
      }
      case -1493702315: {
        if(tag.equals("layout/activity_enterpark_two_0")) {
          return com.normenex.R.layout.activity_enterpark_two;
        }
        break;
      }
      case -1472167469: {
        if(tag.equals("layout/moments_praise_list_item_0")) {
          return com.normenex.R.layout.moments_praise_list_item;
        }
        break;
      }
      case -1425921909: {
        if(tag.equals("layout/news_company_type_list_0")) {
          return com.normenex.R.layout.news_company_type_list;
        }
        break;
      }
      case -1377701393: {
        if(tag.equals("layout/activity_mine_share_0")) {
          return com.normenex.R.layout.activity_mine_share;
        }
        break;
      }
      case -1355281881: {
        if(tag.equals("layout/activity_enterpark_three_0")) {
          return com.normenex.R.layout.activity_enterpark_three;
        }
        break;
      }
      case -1332052118: {
        // The post_img_five labels also step by 961: -1332052118, then -1332051157, then
        // -1332050196.
        if(tag.equals("layout/post_img_five_0_0")) {
          return com.normenex.R.layout.post_img_five_0;
        }
        break;
      }
      case -1332051157: {
        if(tag.equals("layout/post_img_five_1_0")) {
          return com.normenex.R.layout.post_img_five_1;
        }
        break;
      }
      case -1332050196: {
        if(tag.equals("layout/post_img_five_2_0")) {
          return com.normenex.R.layout.post_img_five_2;
        }
        break;
      }
      case -1275687739: {
        if(tag.equals("layout/activity_policy_town_0")) {
          return com.normenex.R.layout.activity_policy_town;
        }
        break;
      }
      case -1242745920: {
        if(tag.equals("layout/activity_report_activity_0")) {
          return com.normenex.R.layout.activity_report_activity;
        }
        break;
      }
      case -1237321332: {
        // Matches the spelling activity_new_detail, without an s, so
        // "layout/activity_news_detail_0" would not match and would return 0.
        if(tag.equals("layout/activity_new_detail_0")) {
          return com.normenex.R.layout.activity_new_detail;
        }
        break;
      }
      case -1209505120: {
        if(tag.equals("layout/fragment_mine_activities_0")) {
          return com.normenex.R.layout.fragment_mine_activities;
        }
        break;
      }
      case -1184968192: {
        if(tag.equals("layout/activity_call_verify_0")) {
          return com.normenex.R.layout.activity_call_verify;
        }
        break;
      }
      case -1179047148: {
        if(tag.equals("layout/news_search_item_0")) {
          return com.normenex.R.layout.news_search_item;
        }
        break;
      }
      case -1082022807: {
        if(tag.equals("layout/activity_enter_park_out_reason_0")) {
          return com.normenex.R.layout.activity_enter_park_out_reason;
        }
        break;
      }
      case -1065121530: {
        if(tag.equals("layout/col_policy_one_item_0")) {
          return com.normenex.R.layout.col_policy_one_item;
        }
        break;
      }
      case -1034269972: {
        if(tag.equals("layout/fragment_mine_main_0")) {
          return com.normenex.R.layout.fragment_mine_main;
        }
        break;
      }
      case -989984389: {
        if(tag.equals("layout/moments_detail_header_0")) {
          return com.normenex.R.layout.moments_detail_header;
        }
        break;
      }
      case -954046834: {
        // Returns the id that getDataBinder binds with UndertakeBinding; the tag text follows the
        // layout name, not the binding class name.
        if(tag.equals("layout/activities_undertaker_list_0")) {
          return com.normenex.R.layout.activities_undertaker_list;
        }
        break;
      }
      case -906538064: {
        // The misspelled actvitiy prefix is part of the tag and must stay identical to the
        // R.layout field name for this branch to match.
        if(tag.equals("layout/actvitiy_activities_search_0")) {
          return com.normenex.R.layout.actvitiy_activities_search;
        }
        break;
      }
      case -843159719: {
        if(tag.equals("layout/activities_enro_list_item_0")) {
          return com.normenex.R.layout.activities_enro_list_item;
        }
        break;
      }
      case -819500660: {
        if(tag.equals("layout/open_door_history_activity_0")) {
          return com.normenex.R.layout.open_door_history_activity;
        }
        break;
      }
      case -806473903: {
        if(tag.equals("layout/activity_code_verify_0")) {
          return com.normenex.R.layout.activity_code_verify;
        }
        break;
      }
      case -780073024: {
        if(tag.equals("layout/activity_enrollment_0")) {
          return com.normenex.R.layout.activity_enrollment;
        }
        break;
      }
      case -722290574: {
        if(tag.equals("layout/news_item_one_0")) {
          return com.normenex.R.layout.news_item_one;
        }
        break;
      }
      case -713314624: {
        if(tag.equals("layout/activity_suggestion_0")) {
          return com.normenex.R.layout.activity_suggestion;
        }
        break;
      }
      case -684516204: {
        if(tag.equals("layout/activity_record_head_0")) {
          return com.normenex.R.layout.activity_record_head;
        }
        break;
      }
      case -667998032: {
        if(tag.equals("layout/city_list_header_0")) {
          return com.normenex.R.layout.city_list_header;
        }
        break;
      }
      case -622005494: {
        if(tag.equals("layout/news_banner_header_0")) {
          return com.normenex.R.layout.news_banner_header;
        }
        break;
      }
      case -567617395: {
        if(tag.equals("layout/news_company_item_0")) {
          return com.normenex.R.layout.news_company_item;
        }
        break;
      }
      case -542489899: {
        if(tag.equals("layout/moments_item_0")) {
          return com.normenex.R.layout.moments_item;
        }
        break;
      }
      case -456260601: {
        if(tag.equals("layout/fragment_col_0")) {
          return com.normenex.R.layout.fragment_col;
        }
        break;
      }
      case -381901717: {
        if(tag.equals("layout/news_comment_item_0")) {
          return com.normenex.R.layout.news_comment_item;
        }
        break;
      }
      case -343163613: {
        if(tag.equals("layout/comment_header_0")) {
          return com.normenex.R.layout.comment_header;
        }
        break;
      }
      case -318620706: {
        // The post_img_four labels step by 961 as well: -318620706, -318619745 and -318618784.
        if(tag.equals("layout/post_img_four_0_0")) {
          return com.normenex.R.layout.post_img_four_0;
        }
        break;
      }
      case -318619745: {
        if(tag.equals("layout/post_img_four_1_0")) {
          return com.normenex.R.layout.post_img_four_1;
        }
        break;
      }
      case -318618784: {
        if(tag.equals("layout/post_img_four_2_0")) {
          return com.normenex.R.layout.post_img_four_2;
        }
        break;
      }
      case -285974029: {
        if(tag.equals("layout/policy_item_one_0")) {
          return com.normenex.R.layout.policy_item_one;
        }
        break;
      }
      case -282441084: {
        if(tag.equals("layout/activity_report_news_0")) {
          return com.normenex.R.layout.activity_report_news;
        }
        break;
      }
      case -258239296: {
        if(tag.equals("layout/activity_about_town_0")) {
          return com.normenex.R.layout.activity_about_town;
        }
        break;
      }
      case -251965719: {
        if(tag.equals("layout/vistor_company_item_0")) {
          return com.normenex.R.layout.vistor_company_item;
        }
        break;
      }
      case -237232145: {
        // Corresponds to LoginBinding in getDataBinder.
        if(tag.equals("layout/activity_login_0")) {
          return com.normenex.R.layout.activity_login;
        }
        break;
      }
      case -221811083: {
        if(tag.equals("layout/activity_home_page_0")) {
          return com.normenex.R.layout.activity_home_page;
        }
        break;
      }
      case -216607109: {
        if(tag.equals("layout/activity_moments_praise_list_0")) {
          return com.normenex.R.layout.activity_moments_praise_list;
        }
        break;
      }
      case -209918154: {
        if(tag.equals("layout/activity_enter_park_check_0")) {
          return com.normenex.R.layout.activity_enter_park_check;
        }
        break;
      }
      case -208679748: {
        if(tag.equals("layout/activity_common_web_0")) {
          return com.normenex.R.layout.activity_common_web;
        }
        break;
      }
      case -191141873: {
        if(tag.equals("layout/activity_user_center_0")) {
          return com.normenex.R.layout.activity_user_center;
        }
        break;
      }
      case -175813196: {
        if(tag.equals("layout/vistor_company_list_0")) {
          return com.normenex.R.layout.vistor_company_list;
        }
        break;
      }
      case -154688902: {
        if(tag.equals("layout/comment_list_header_0")) {
          return com.normenex.R.layout.comment_list_header;
        }
        break;
      }
      case -142254487: {
        if(tag.equals("layout/news_detail_share_0")) {
          return com.normenex.R.layout.news_detail_share;
        }
        break;
      }
      case -73068988: {
        if(tag.equals("layout/activity_policy_detail_0")) {
          return com.normenex.R.layout.activity_policy_detail;
        }
        break;
      }
      case -36109525: {
        if(tag.equals("layout/news_policy_banner_header_0")) {
          return com.normenex.R.layout.news_policy_banner_header;
        }
        break;
      }
      case 9368461: {
        if(tag.equals("layout/col_news_three_item_0")) {
          return com.normenex.R.layout.col_news_three_item;
        }
        break;
      }
      case 113588488: {
        if(tag.equals("layout/report_activity_code_0")) {
          return com.normenex.R.layout.report_activity_code;
        }
        break;
      }
      case 148983180: {
        if(tag.equals("layout/activity_mine_report_detail_0")) {
          return com.normenex.R.layout.activity_mine_report_detail;
        }
        break;
      }
      case 251657250: {
        if(tag.equals("layout/activity_message_list_item_0")) {
          return com.normenex.R.layout.activity_message_list_item;
        }
        break;
      }
      case 330973002: {
        if(tag.equals("layout/actvitiy_news_search_0")) {
          return com.normenex.R.layout.actvitiy_news_search;
        }
        break;
      }
      case 333148680: {
        if(tag.equals("layout/fragment_index_head_0")) {
          return com.normenex.R.layout.fragment_index_head;
        }
        break;
      }
      case 334910412: {
        if(tag.equals("layout/activity_account_bind_phone_state_0")) {
          return com.normenex.R.layout.activity_account_bind_phone_state;
        }
        break;
      }
      case 338437923: {
        if(tag.equals("layout/activity_mine_dreamcard_0")) {
          return com.normenex.R.layout.activity_mine_dreamcard;
        }
        break;
      }
      case 342282974: {
        if(tag.equals("layout/moment_comment_item_0")) {
          return com.normenex.R.layout.moment_comment_item;
        }
        break;
      }
      case 345061151: {
        if(tag.equals("layout/fragment_about_town_0")) {
          return com.normenex.R.layout.fragment_about_town;
        }
        break;
      }
      case 360394208: {
        if(tag.equals("layout/report_detail_enro_list_0")) {
          return com.normenex.R.layout.report_detail_enro_list;
        }
        break;
      }
      case 373359580: {
        if(tag.equals("layout/activity_moment_write_0")) {
          return com.normenex.R.layout.activity_moment_write;
        }
        break;
      }
      case 423753077: {
        // "layout/activity_main_0" goes to R.layout.activity_main, which getDataBinder binds with
        // MainActivityBinding.
        if(tag.equals("layout/activity_main_0")) {
          return com.normenex.R.layout.activity_main;
        }
        break;
      }
      case 445352401: {
        if(tag.equals("layout/activity_rechare_order_0")) {
          return com.normenex.R.layout.activity_rechare_order;
        }
        break;
      }
      case 469162705: {
        if(tag.equals("layout/message_detail_activity_0")) {
          return com.normenex.R.layout.message_detail_activity;
        }
        break;
      }
      case 531870719: {
        if(tag.equals("layout/activity_enterpark_four_0")) {
          return com.normenex.R.layout.activity_enterpark_four;
        }
        break;
      }
      case 580899535: {
        if(tag.equals("layout/activity_all_policy_type_0")) {
          return com.normenex.R.layout.activity_all_policy_type;
        }
        break;
      }
      case 614515033: {
        // fragment_index and fragment_news_index, at hash 833413889 further down, are separate
        // tags with separate results, even though one name is contained in the other.
        if(tag.equals("layout/fragment_index_0")) {
          return com.normenex.R.layout.fragment_index;
        }
        break;
      }
      case 623394674: {
        if(tag.equals("layout/activity_mine_moment_0")) {
          return com.normenex.R.layout.activity_mine_moment;
        }
        break;
      }
      case 644580218: {
        if(tag.equals("layout/activity_account_bind_phone_0")) {
          return com.normenex.R.layout.activity_account_bind_phone;
        }
        break;
      }
      case 668737267: {
        if(tag.equals("layout/fragment_news_main_slide_rb_0")) {
          return com.normenex.R.layout.fragment_news_main_slide_rb;
        }
        break;
      }
      case 678165153: {
        if(tag.equals("layout/activity_company_detail_photos_item_0")) {
          return com.normenex.R.layout.activity_company_detail_photos_item;
        }
        break;
      }
      case 699551628: {
        if(tag.equals("layout/activity_dreamcard_order_item_0")) {
          return com.normenex.R.layout.activity_dreamcard_order_item;
        }
        break;
      }
      case 745570581: {
        if(tag.equals("layout/followme_item_0")) {
          return com.normenex.R.layout.followme_item;
        }
        break;
      }
      case 749019969: {
        if(tag.equals("layout/myfollow_item_0")) {
          return com.normenex.R.layout.myfollow_item;
        }
        break;
      }
      case 764729117: {
        if(tag.equals("layout/activity_enro_list_0")) {
          return com.normenex.R.layout.activity_enro_list;
        }
        break;
      }
      case 809633078: {
        if(tag.equals("layout/homepage_list_fragment_0")) {
          return com.normenex.R.layout.homepage_list_fragment;
        }
        break;
      }
      case 833413889: {
        // Returns R.layout.fragment_news_index, which getDataBinder pairs with IndexBinding, not
        // with FragmentIndexBinding.
        if(tag.equals("layout/fragment_news_index_0")) {
          return com.normenex.R.layout.fragment_news_index;
        }
        break;
      }
      case 835245477: {
        if(tag.equals("layout/activity_activities_detail_header_0")) {
          return com.normenex.R.layout.activity_activities_detail_header;
        }
        break;
      }
      case 841813507: {
        if(tag.equals("layout/mine_open_door_activity_0")) {
          return com.normenex.R.layout.mine_open_door_activity;
        }
        break;
      }
      case 879440146: {
        if(tag.equals("layout/activity_news_detail_title_header_0")) {
          return com.normenex.R.layout.activity_news_detail_title_header;
        }
        break;
      }
      case 884489326: {
        if(tag.equals("layout/inde_xzxw_item_0")) {
          return com.normenex.R.layout.inde_xzxw_item;
        }
        break;
      }
      case 904466693: {
        if(tag.equals("layout/activity_card_money_detail_0")) {
          return com.normenex.R.layout.activity_card_money_detail;
        }
        break;
      }
      case 937534174: {
        if(tag.equals("layout/news_detail_web_0")) {
          return com.normenex.R.layout.news_detail_web;
        }
        break;
      }
      case 969949288: {
        if(tag.equals("layout/activity_welcome_0")) {
          return com.normenex.R.layout.activity_welcome;
        }
        break;
      }
      case 1009942816: {
        if(tag.equals("layout/activity_create_vistor_0")) {
          return com.normenex.R.layout.activity_create_vistor;
        }
        break;
      }
      case 1130538474: {
        // The post_img_three labels are the only positive trio: 1130538474, 1130539435 and
        // 1130540396, still exactly 961 apart.
        if(tag.equals("layout/post_img_three_0_0")) {
          return com.normenex.R.layout.post_img_three_0;
        }
        break;
      }
      case 1130539435: {
        if(tag.equals("layout/post_img_three_1_0")) {
          return com.normenex.R.layout.post_img_three_1;
        }
        break;
      }
      case 1130540396: {
        if(tag.equals("layout/post_img_three_2_0")) {
          return com.normenex.R.layout.post_img_three_2;
        }
        break;
      }
      case 1140416706: {
        if(tag.equals("layout/activity_enter_park_info_0")) {
          return com.normenex.R.layout.activity_enter_park_info;
        }
        break;
      }
      case 1146669322: {
        if(tag.equals("layout/company_activity_fragment_0")) {
          return com.normenex.R.layout.company_activity_fragment;
        }
        break;
      }
      case 1166869681: {
        if(tag.equals("layout/comment_footer_0")) {
          return com.normenex.R.layout.comment_footer;
        }
        break;
      }
      case 1215033903: {
        if(tag.equals("layout/mine_activities_item_0")) {
          return com.normenex.R.layout.mine_activities_item;
        }
        break;
      }
      case 1222977318: {
        if(tag.equals("layout/homepage_info_fragment_0")) {
          return com.normenex.R.layout.homepage_info_fragment;
        }
        break;
      }
      case 1247128713: {
        if(tag.equals("layout/activity_message_center_0")) {
          return com.normenex.R.layout.activity_message_center;
        }
        break;
      }
      case 1286492387: {
        if(tag.equals("layout/activity_mine_follow_0")) {
          return com.normenex.R.layout.activity_mine_follow;
        }
        break;
      }
      case 1396293403: {
        if(tag.equals("layout/fragment_moment_0")) {
          return com.normenex.R.layout.fragment_moment;
        }
        break;
      }
      case 1429954003: {
        if(tag.equals("layout/activity_about_caigen_0")) {
          return com.normenex.R.layout.activity_about_caigen;
        }
        break;
      }
      case 1444613446: {
        if(tag.equals("layout/activity_loss_one_0")) {
          return com.normenex.R.layout.activity_loss_one;
        }
        break;
      }
      case 1478696628: {
        if(tag.equals("layout/activity_card_money_detail_filter_0")) {
          return com.normenex.R.layout.activity_card_money_detail_filter;
        }
        break;
      }
      case 1486053687: {
        if(tag.equals("layout/activities_main_header_0")) {
          return com.normenex.R.layout.activities_main_header;
        }
        break;
      }
      case 1507349060: {
        if(tag.equals("layout/activity_hdcy_detail_0")) {
          return com.normenex.R.layout.activity_hdcy_detail;
        }
        break;
      }
      case 1520488174: {
        if(tag.equals("layout/activities_search_item_0")) {
          return com.normenex.R.layout.activities_search_item;
        }
        break;
      }
      case 1580448054: {
        if(tag.equals("layout/activity_moment_detail_0")) {
          return com.normenex.R.layout.activity_moment_detail;
        }
        break;
      }
      case 1586253372: {
        if(tag.equals("layout/activities_detail_enro_item_0")) {
          return com.normenex.R.layout.activities_detail_enro_item;
        }
        break;
      }
      case 1587121603: {
        if(tag.equals("layout/fragment_report_detail_0")) {
          return com.normenex.R.layout.fragment_report_detail;
        }
        break;
      }
      case 1610446662: {
        if(tag.equals("layout/activity_register_one_0")) {
          return com.normenex.R.layout.activity_register_one;
        }
        break;
      }
      case 1613952506: {
        if(tag.equals("layout/activity_comment_list_0")) {
          return com.normenex.R.layout.activity_comment_list;
        }
        break;
      }
      case 1615341996: {
        if(tag.equals("layout/activity_register_two_0")) {
          return com.normenex.R.layout.activity_register_two;
        }
        break;
      }
      case 1628969858: {
        if(tag.equals("layout/activity_account_bind_phone_password_0")) {
          return com.normenex.R.layout.activity_account_bind_phone_password;
        }
        break;
      }
      case 1646474986: {
        if(tag.equals("layout/news_item_three_0")) {
          return com.normenex.R.layout.news_item_three;
        }
        break;
      }
      case 1665568121: {
        if(tag.equals("layout/company_basic_fragment_0")) {
          return com.normenex.R.layout.company_basic_fragment;
        }
        break;
      }
      case 1670633074: {
        if(tag.equals("layout/moment_list_type_0")) {
          return com.normenex.R.layout.moment_list_type;
        }
        break;
      }
      case 1692450007: {
        if(tag.equals("layout/activity_rank_list_0")) {
          return com.normenex.R.layout.activity_rank_list;
        }
        break;
      }
      case 1699314641: {
        if(tag.equals("layout/activities_comment_item_0")) {
          return com.normenex.R.layout.activities_comment_item;
        }
        break;
      }
      case 1732192379: {
        if(tag.equals("layout/activity_hdcb_detail_0")) {
          return com.normenex.R.layout.activity_hdcb_detail;
        }
        break;
      }
      case 1737289267: {
        if(tag.equals("layout/moment_detail_praise_item_0")) {
          return com.normenex.R.layout.moment_detail_praise_item;
        }
        break;
      }
      case 1767347632: {
        if(tag.equals("layout/fragment_activity_main_0")) {
          return com.normenex.R.layout.fragment_activity_main;
        }
        break;
      }
      case 1792119916: {
        if(tag.equals("layout/fragment_news_main_0")) {
          return com.normenex.R.layout.fragment_news_main;
        }
        break;
      }
      case 1881548914: {
        if(tag.equals("layout/col_activities_item_0")) {
          return com.normenex.R.layout.col_activities_item;
        }
        break;
      }
      case 1906195149: {
        if(tag.equals("layout/mine_property_0")) {
          return com.normenex.R.layout.mine_property;
        }
        break;
      }
      case 1933152982: {
        if(tag.equals("layout/report_detail_filter_enro_0")) {
          return com.normenex.R.layout.report_detail_filter_enro;
        }
        break;
      }
      case 1957456677: {
        if(tag.equals("layout/moment_detail_photo_item_0")) {
          return com.normenex.R.layout.moment_detail_photo_item;
        }
        break;
      }
      case 1974524600: {
        if(tag.equals("layout/activity_city_list_0")) {
          return com.normenex.R.layout.activity_city_list;
        }
        break;
      }
      case 1982450503: {
        if(tag.equals("layout/news_company_header_0")) {
          return com.normenex.R.layout.news_company_header;
        }
        break;
      }
      case 1990955318: {
        if(tag.equals("layout/company_state_fragment_0")) {
          return com.normenex.R.layout.company_state_fragment;
        }
        break;
      }
      case 2059391116: {
        if(tag.equals("layout/fragment_follow_0")) {
          return com.normenex.R.layout.fragment_follow;
        }
        break;
      }
      case 2139836879: {
        if(tag.equals("layout/activity_company_detail_0")) {
          return com.normenex.R.layout.activity_company_detail;
        }
        // Last case. 154 tag cases are listed, the same count as the layout cases in
        // getDataBinder.
        break;
      }
    }
    // Reached for any tag that no case matched, including a valid layout name with a suffix other
    // than "_0".
    return 0;
  }

  /**
   * Looks the id up by position in the nested array. Ids from 0 up to one less than the array
   * length are valid. With the 82 names listed, 0 gives "_all", 26 gives "id" and 81 gives "zbdw".
   */
  String convertBrIdToString(int id) {
    // Checking both ends first turns an out-of-range id into null instead of an
    // ArrayIndexOutOfBoundsException. For example, -1 and 82 both return null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the element stored in the shared static array itself.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * A static nested holder is initialised only on first use of its field, so the array below is
   * built the first time convertBrIdToString runs, not when DataBinderMapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Names are in sorted order, with "_all" first because '_' sorts before the lowercase letters,
     * and an id is nothing more than a position in this list. Inserting or removing a name shifts
     * every later name to a new index, so any numbers held elsewhere would then resolve to
     * different names. The fifteen postimg entries take indices 52 to 66.
     */
    static String[] sKeys = new String[]{
      "_all",
      "accountinfos",
      "accountinfoseduinfo",
      "accountinfoslocation",
      "accountinfosworkinfo",
      "activitiescomments",
      "activitiescommentsaccount",
      "activitiescommentspraisecount",
      "activitiesdetailenro",
      "activitiesdetailguest",
      "activitiesdetailheader",
      "activitieslist",
      "activitymessagelist",
      "colactivities",
      "colnews",
      "colnewsauthor",
      "colpolicy",
      "companydetailphoto",
      "companys",
      "created",
      "dreamcardorder",
      "enrolist",
      "followme",
      "homepageinfos",
      "homepageinfoslocation",
      "homepageinfosworkinfo",
      "id",
      "indexnews",
      "items",
      "joindetailaccount",
      "joindetailactivity",
      "joindetailzbdw",
      "mineactivities",
      "momentcomments",
      "momentcommentsaccount",
      "momentcommentspraisecount",
      "momentdetailphoto",
      "momentheader",
      "momentpraise",
      "momentpraiselist",
      "myfollow",
      "news",
      "newscomments",
      "newscommentsaccount",
      "newsdetail",
      "newsshare",
      "policydetail",
      "policylist",
      "post",
      "postaccount",
      "postcommentlistsize",
      "postheaderaccount",
      "postimgfive0",
      "postimgfive1",
      "postimgfive2",
      "postimgfour0",
      "postimgfour1",
      "postimgfour2",
      "postimgone0",
      "postimgone1",
      "postimgone2",
      "postimgthree0",
      "postimgthree1",
      "postimgthree2",
      "postimgtwo0",
      "postimgtwo1",
      "postimgtwo2",
      "postpraisecount",
      "ranklistgroup",
      "reportactivityinfo",
      "reportxbdw",
      "reportzbdw",
      "result",
      "searchactivities",
      "searchnews",
      "systemmessagelist",
      "ttl",
      "typeinteger",
      "url",
      "vistorcompanys",
      "xbdw",
      "zbdw"
    };
  }
}
