/*
 * Maps string route names to Android screens and provides a small launch builder for each Activity
 * route. A static initializer fills two HashMaps once, when the class is loaded: urls maps a name
 * to an Activity class and fragments maps a name to a Fragment class. urlToActivity and
 * urlToFragment look a name up in those maps. Five names (activitylist, showList,
 * topicContentList, forumThreadList, nearby) are keys in both maps, and each map gives a different
 * class for them. Each static factory method returns a new nested builder that holds the caller's
 * Context and one Intent aimed at a fixed Activity. The builder's setters and data add String
 * extras to that Intent, and go or goForResult starts the Activity, so every extra has to be set
 * before that call.
 */
package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.OnSiteLetterActivity;
import net.duohuo.magappx.chat.activity.ResentVisitActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.circle.business.AllBusinessActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.BusinessMemberActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.RecommendActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.ClockInRemindActivity;
import net.duohuo.magappx.circle.clockin.ClockInTaskActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.clockin.FinishListActivity;
import net.duohuo.magappx.circle.clockin.RankListActivtiy;
import net.duohuo.magappx.circle.clockin.RecordActivity;
import net.duohuo.magappx.circle.clockin.TaskDetailsActivity;
import net.duohuo.magappx.circle.forum.FilterActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.show.AllTopicSearchActivity;
import net.duohuo.magappx.circle.show.AnimateListActivity;
import net.duohuo.magappx.circle.show.LongContentPostAcitivity;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.circle.show.SearchTopicActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicsActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.show.ShowTopicContentListActivity;
import net.duohuo.magappx.circle.show.TopicListNewActivity;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.find.UserToolActivity;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.PhoneBindActivity;
import net.duohuo.magappx.main.login.QQBindActivity;
import net.duohuo.magappx.main.login.RegisterPhoneActivity;
import net.duohuo.magappx.main.login.WxBindActivity;
import net.duohuo.magappx.main.user.AccountManageActivity;
import net.duohuo.magappx.main.user.AccountSecurityActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.main.user.CardPackageActivity;
import net.duohuo.magappx.main.user.CardRecordActivity;
import net.duohuo.magappx.main.user.CardlistActivity;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.main.user.DraftBoxActivity;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.main.user.InterestSearchUserActivity;
import net.duohuo.magappx.main.user.LabelSearchUserActivity;
import net.duohuo.magappx.main.user.MemberListActivity;
import net.duohuo.magappx.main.user.MerchantHomeActivity;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.main.user.PayVerifyActivity;
import net.duohuo.magappx.main.user.PrivacySettingActivity;
import net.duohuo.magappx.main.user.SettingActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.TicketlistAcitivity;
import net.duohuo.magappx.main.user.UserAuthenticationActivity;
import net.duohuo.magappx.main.user.UserCollectActivity;
import net.duohuo.magappx.main.user.UserForumContentActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.magappx.main.user.UserInformationActivity;
import net.duohuo.magappx.main.user.UserLabelActivity;
import net.duohuo.magappx.main.user.UserReplyActivity;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.membermakefriends.FriendAboutMeActivity;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;
import net.duohuo.magappx.membermakefriends.MeetLikeActivity;
import net.duohuo.magappx.membermakefriends.MeetRankListActivity;
import net.duohuo.magappx.membermakefriends.MysticalPersonActivity;
import net.duohuo.magappx.more.IndexSearchActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;
import net.duohuo.magappx.specialcolumn.ColumnInfoActivity;
import net.duohuo.magappx.specialcolumn.ColumnShareActivity;
import net.duohuo.magappx.specialcolumn.PurchasedColumnActivity;
import net.duohuo.magappx.specialcolumn.TextCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.video.AllVideoAlbumActivity;
import net.duohuo.magappx.video.VideoAlbumListActivity;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.VideoPlayFullScreenActivity;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.WatchVideoRecordActivity;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;

/**
 * All members are static and the builders are static nested classes, so callers never need an
 * instance of the outer class to resolve a route or build a launch.
 */
public class UrlSchemeProxy {
    /**
     * Route name to Activity class, using the raw Class type, so callers must cast before
     * instantiating or launching. Keys are case-sensitive: the only capitalised key is
     * "NotifyActivity", so looking up "notifyActivity" returns null.
     */
    static Map<String, Class> urls = new HashMap<>();
    /**
     * Route name to Fragment class. This map is separate from urls, so a name can resolve to an
     * Activity and a Fragment at the same time, and the caller decides which map to ask. No
     * builder exists for these classes; callers only get the Class back.
     */
    static Map<String, Class> fragments = new HashMap<>();

    static {
        // The static block runs once, under the JVM's class-initialisation lock, before any lookup
        // or factory call, so readers always see both maps fully filled. HashMap.put replaces an
        // existing key, so adding a second entry under a name that is already present would
        // replace the first class without any error.
        urls.put("lookPicture", net.duohuo.magappx.circle.show.LookPictureActivity.class);
        urls.put("userBussinessHome", net.duohuo.magappx.circle.business.BusinessHomepageActivity.class);
        urls.put("setting", net.duohuo.magappx.main.user.SettingActivity.class);
        urls.put("threadMember", net.duohuo.magappx.circle.forum.ThreadMemberActivity.class);
        urls.put("meetRank", net.duohuo.magappx.membermakefriends.MeetRankListActivity.class);
        urls.put("groupCateIndex", net.duohuo.magappx.circle.circle.ClassifyAdditionActivity.class);
        urls.put("videoSearch", net.duohuo.magappx.video.VideoSearchActivity.class);
        urls.put("onSiteLetter", net.duohuo.magappx.chat.activity.OnSiteLetterActivity.class);
        // "activitylist" is also a key in fragments, where it maps to AllFindActivityFragment.
        // urlToActivity and urlToFragment therefore return different classes for this same name.
        urls.put("activitylist", net.duohuo.magappx.find.AllFindActivity.class);
        urls.put("chatRoomlist", net.duohuo.magappx.chat.activity.group.ChatRoomListActivity.class);
        urls.put("punchCardContentView", net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity.class);
        urls.put("topiclistnew", net.duohuo.magappx.circle.show.TopicListNewActivity.class);
        urls.put("ticketlist", net.duohuo.magappx.main.user.TicketlistAcitivity.class);
        urls.put("cardwallet", net.duohuo.magappx.main.user.CardPackageActivity.class);
        // "forumThreadList" is another name shared with fragments: here it resolves to
        // ForumStyleListActivity, and in fragments to ForumStyleListFragment.
        urls.put("forumThreadList", net.duohuo.magappx.circle.forum.ForumStyleListActivity.class);
        urls.put("cardlist", net.duohuo.magappx.main.user.CardlistActivity.class);
        urls.put("fanslist", net.duohuo.magappx.chat.activity.FansActivity.class);
        urls.put("qqBind", net.duohuo.magappx.main.login.QQBindActivity.class);
        urls.put("tagedit", net.duohuo.magappx.main.user.UserLabelActivity.class);
        // Goes to the GroupListActivity in chat.activity.group. The route "grouplistActivity"
        // further down goes to the class of the same simple name in openimui.group, so the package
        // decides which screen opens.
        urls.put("groupChatlist", net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
        urls.put("columnShare", net.duohuo.magappx.specialcolumn.ColumnShareActivity.class);
        urls.put("groupchatapplylist", net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity.class);
        urls.put("userInfo", net.duohuo.magappx.main.user.UserInfoActivity.class);
        urls.put("threadSort", net.duohuo.magappx.circle.forum.ThreadSortActivity.class);
        urls.put("userHome", net.duohuo.magappx.main.user.UserHomeActivity.class);
        urls.put("showAllCircle", net.duohuo.magappx.circle.circle.ShowAllCircleActivity.class);
        urls.put("finisList", net.duohuo.magappx.circle.clockin.FinishListActivity.class);
        // Shared with fragments, where the same name gives ShowTopicContentFragment instead of
        // this Activity.
        urls.put("topicContentList", net.duohuo.magappx.circle.show.ShowTopicContentListActivity.class);
        urls.put("infoNotification", net.duohuo.magappx.main.user.InfoNotificationActivity.class);
        // "grouplist" resolves to CircleSortActivity, not to either GroupListActivity; it is easy
        // to confuse with "groupChatlist" and "grouplistActivity".
        urls.put("grouplist", net.duohuo.magappx.circle.circle.CircleSortActivity.class);
        urls.put("pic_pick_album", net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class);
        urls.put("mutualConcern", net.duohuo.magappx.main.user.MutualConcernActivity.class);
        urls.put("groupAnnouncement", net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity.class);
        urls.put("threadInfo", net.duohuo.magappx.circle.forum.ThreadInfoActivity.class);
        urls.put("userSharePost", net.duohuo.magappx.main.user.UserReplyActivity.class);
        urls.put("payVerify", net.duohuo.magappx.main.user.PayVerifyActivity.class);
        urls.put("friendAboutMe", net.duohuo.magappx.membermakefriends.FriendAboutMeActivity.class);
        urls.put("meetEdit", net.duohuo.magappx.membermakefriends.MeetEditInfoActivity.class);
        urls.put("topicrecommendlist", net.duohuo.magappx.circle.show.RecommendTopicListActivity.class);
        urls.put("userCollection", net.duohuo.magappx.main.user.UserCollectActivity.class);
        // "business_circle" and "businessCircle" differ only by the underscore and the letter
        // case. This one opens BusinessCircleActivity, while the other opens BusinessListActivity.
        urls.put("business_circle", net.duohuo.magappx.circle.business.BusinessCircleActivity.class);
        urls.put("allCoupon", net.duohuo.magappx.circle.business.AllCouponActivity.class);
        urls.put("filter_activity", net.duohuo.magappx.circle.forum.FilterActivity.class);
        urls.put("showPost", net.duohuo.magappx.circle.show.ShowPostActivity.class);
        urls.put("latestcontentlist", net.duohuo.magappx.circle.show.NewPostSquareActivity.class);
        urls.put("xygBusinessCircle", net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity.class);
        // Written with the fully qualified openimui.group name, because the imported simple name
        // GroupListActivity refers to the chat.activity.group class.
        urls.put("grouplistActivity", net.duohuo.magappx.openimui.group.GroupListActivity.class);
        urls.put("groupchatindex", net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity.class);
        urls.put("groupMember", net.duohuo.magappx.chat.activity.group.GroupMemberActivity.class);
        urls.put("chatApply", net.duohuo.magappx.chat.activity.ChatApplyActivity.class);
        urls.put("groupBlack", net.duohuo.magappx.chat.activity.group.GroupBlackListActivity.class);
        urls.put("user_tools", net.duohuo.magappx.find.UserToolActivity.class);
        urls.put("phoneToBind", net.duohuo.magappx.main.user.ChangePhoneActivity.class);
        urls.put("followlist", net.duohuo.magappx.chat.activity.FollowsActivity.class);
        urls.put("videoContent", net.duohuo.magappx.video.VideoDetailActivity.class);
        urls.put("jsCallNativeShareCard", net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity.class);
        urls.put("announcementEdit", net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity.class);
        urls.put("accountSecurity", net.duohuo.magappx.main.user.AccountSecurityActivity.class);
        urls.put("comment", net.duohuo.magappx.common.activity.CommentActivity.class);
        urls.put("meetLike", net.duohuo.magappx.membermakefriends.MeetLikeActivity.class);
        urls.put("videoPlayer", net.duohuo.magappx.video.videoplay.VideoPlayActivity.class);
        urls.put("animateList", net.duohuo.magappx.circle.show.AnimateListActivity.class);
        urls.put("businessInfo", net.duohuo.magappx.circle.business.BusinessInfoActivity.class);
        urls.put("userAuthentication", net.duohuo.magappx.main.user.UserAuthenticationActivity.class);
        urls.put("rollingNotice", net.duohuo.magappx.common.activity.RollingNoticeActivity.class);
        urls.put("columnAudioView", net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity.class);
        urls.put("columnArticleView", net.duohuo.magappx.specialcolumn.TextCourseDetailActivity.class);
        urls.put("columnPurchased", net.duohuo.magappx.specialcolumn.PurchasedColumnActivity.class);
        // "nearby" is also a fragments key (NearByFragment), so the map that is queried decides
        // whether a full screen or an embeddable fragment is returned.
        urls.put("nearby", net.duohuo.magappx.chat.activity.NearByActivity.class);
        urls.put("videoRecord", net.duohuo.magappx.video.videorecord.VideoRecordActivity.class);
        urls.put("useredit", net.duohuo.magappx.main.user.UserInformationActivity.class);
        urls.put("sendApply", net.duohuo.magappx.chat.activity.SendApplyActivity.class);
        urls.put("contactsList", net.duohuo.magappx.main.user.ContactsListActivity.class);
        // ShowAllTopicsActivity, with a trailing s. The "topiclist" route maps to
        // ShowAllTopicActivity without the s, and the two builders have the same four setters.
        urls.put("showAllTopics", net.duohuo.magappx.circle.show.ShowAllTopicsActivity.class);
        urls.put("contactIndex", net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity.class);
        urls.put("cardRecord", net.duohuo.magappx.main.user.CardRecordActivity.class);
        // Resolves to the openimui.group GroupDetailActivity. "groupDetail" resolves to the
        // chat.activity.group class of the same simple name.
        urls.put("groupchatdetail", net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
        urls.put("shareCard", net.duohuo.magappx.circle.show.ShareCardActivity.class);
        urls.put("draftlist", net.duohuo.magappx.main.user.DraftBoxActivity.class);
        // "videoAlbumList" opens AllVideoAlbumActivity, whereas "videoAlbum" opens
        // VideoAlbumListActivity. The names cross over, so match on the class, not on the route
        // wording.
        urls.put("videoAlbumList", net.duohuo.magappx.video.AllVideoAlbumActivity.class);
        urls.put("addAccountLogin", net.duohuo.magappx.main.login.AddAccountLoginActivity.class);
        urls.put("meet", net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity.class);
        urls.put("threadPost", net.duohuo.magappx.circle.forum.ThreadPostActivity.class);
        urls.put("groupInfoCheck", net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity.class);
        urls.put("mainIndex", net.duohuo.magappx.main.IndexTabActivity.class);
        urls.put("login", net.duohuo.magappx.main.login.LoginActivity.class);
        urls.put("showMember", net.duohuo.magappx.circle.show.ShowMemberActivity.class);
        // BusinessListActivity, reached only by this camel-case name; see "business_circle" for
        // the look-alike route.
        urls.put("businessCircle", net.duohuo.magappx.circle.business.BusinessListActivity.class);
        urls.put("clockInTask", net.duohuo.magappx.circle.clockin.ClockInTaskActivity.class);
        urls.put("punchCardList", net.duohuo.magappx.circle.clockin.ClockinActivity.class);
        urls.put("rankList", net.duohuo.magappx.circle.clockin.RankListActivtiy.class);
        urls.put("sellerService", net.duohuo.magappx.main.user.MerchantHomeActivity.class);
        urls.put("columnVideoView", net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity.class);
        urls.put("businessMember", net.duohuo.magappx.circle.business.BusinessMemberActivity.class);
        urls.put("phoneBind", net.duohuo.magappx.main.login.PhoneBindActivity.class);
        urls.put("groupchatedit", net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity.class);
        urls.put("groupContentRank", net.duohuo.magappx.circle.show.ShowHotListActivity.class);
        urls.put("clockInRemind", net.duohuo.magappx.circle.clockin.ClockInRemindActivity.class);
        urls.put("toollist", net.duohuo.magappx.find.ToolsActivity.class);
        urls.put("recordPost", net.duohuo.magappx.circle.clockin.RecordActivity.class);
        urls.put("assistant", net.duohuo.magappx.chat.activity.CommunityAssistantActivity.class);
        urls.put("taskDetail", net.duohuo.magappx.circle.clockin.TaskDetailsActivity.class);
        urls.put("longcontentPost", net.duohuo.magappx.circle.show.LongContentPostAcitivity.class);
        urls.put("search", net.duohuo.magappx.more.IndexSearchActivity.class);
        urls.put("praiseMember", net.duohuo.magappx.circle.circle.PraiseMemberActivity.class);
        urls.put("wxBind", net.duohuo.magappx.main.login.WxBindActivity.class);
        urls.put("usersearch", net.duohuo.magappx.chat.activity.SearchPeopleActivity.class);
        urls.put("circleSearch", net.duohuo.magappx.circle.circle.SearchActivity.class);
        urls.put("mysticalPerson", net.duohuo.magappx.membermakefriends.MysticalPersonActivity.class);
        urls.put("friendTimeline", net.duohuo.magappx.main.user.FriendDynamicActivity.class);
        urls.put("topicsearch", net.duohuo.magappx.circle.show.AllTopicSearchActivity.class);
        urls.put("meetHome", net.duohuo.magappx.membermakefriends.FriendIndexActivity.class);
        urls.put("search_topic", net.duohuo.magappx.circle.show.SearchTopicActivity.class);
        urls.put("communityInfo", net.duohuo.magappx.chat.activity.CommunityInfoActivity.class);
        urls.put("groupQRcode", net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity.class);
        urls.put("finduserlist", net.duohuo.magappx.main.user.LabelSearchUserActivity.class);
        urls.put("columnHome", net.duohuo.magappx.specialcolumn.ColumnInfoActivity.class);
        urls.put("allBusiness", net.duohuo.magappx.circle.business.AllBusinessActivity.class);
        urls.put("datingIndex", net.duohuo.magappx.makefriends.MakeFriendsActivity.class);
        urls.put("systemNotify", net.duohuo.magappx.chat.activity.SystemNotifyActivity.class);
        urls.put("userForumPost", net.duohuo.magappx.main.user.UserForumContentActivity.class);
        urls.put("letterChat", net.duohuo.magappx.chat.activity.LetterChatActivity.class);
        // ChatView is started through an Intent like the other entries, so it has to be an
        // Activity registered in the manifest, even though its name does not end in Activity.
        urls.put("chat", net.duohuo.magappx.openimui.chat.ChatView.class);
        urls.put("groupAddApply", net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity.class);
        urls.put("serviceChat", net.duohuo.magappx.chat.activity.ServiceChatActivity.class);
        urls.put("recommend", net.duohuo.magappx.circle.circle.RecommendActivity.class);
        // The route name equals the nested builder's name, which is why the builder's constructor
        // has to spell out the business package to reach the real screen class.
        urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class);
        urls.put("privacySetting", net.duohuo.magappx.main.user.PrivacySettingActivity.class);
        urls.put("groupMemberListActivity", net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity.class);
        urls.put("seniorShortVideo", net.duohuo.magappx.video.videorecord.ShotVideoActivity.class);
        urls.put("simple_edit", net.duohuo.magappx.main.user.SimpleEditActivity.class);
        urls.put("videoHistory", net.duohuo.magappx.video.WatchVideoRecordActivity.class);
        urls.put("systemRemind", net.duohuo.magappx.chat.activity.SystemRemindActivity.class);
        urls.put("datingChatPay", net.duohuo.magappx.makefriends.SayHelloActivity.class);
        urls.put("findtaglist", net.duohuo.magappx.main.user.InterestSearchUserActivity.class);
        urls.put("visitorlist", net.duohuo.magappx.chat.activity.ResentVisitActivity.class);
        urls.put("groupChatCreate", net.duohuo.magappx.chat.activity.group.CreateGroupActivity.class);
        // The only key that starts with a capital letter. Lookups must match it exactly.
        urls.put("NotifyActivity", net.duohuo.magappx.chat.activity.NotifyActivity.class);
        urls.put("fullScreen", net.duohuo.magappx.video.VideoPlayFullScreenActivity.class);
        urls.put("image_zoom", net.duohuo.magappx.common.comp.picpick.ImageZoomActivity.class);
        urls.put("history", net.duohuo.magappx.main.user.BrowseRecordsActivity.class);
        urls.put("photoActivity", net.duohuo.magappx.circle.business.PhotoShopActivity.class);
        urls.put("showView", net.duohuo.magappx.circle.show.ShowDetailActivity.class);
        urls.put("change_pwd", net.duohuo.magappx.main.login.ChangePasswordActivity.class);
        urls.put("topiclist", net.duohuo.magappx.circle.show.ShowAllTopicActivity.class);
        urls.put("showInfodetail", net.duohuo.magappx.circle.show.ShowInfoActivity.class);
        urls.put("accountManage", net.duohuo.magappx.main.user.AccountManageActivity.class);
        urls.put("registerPhone", net.duohuo.magappx.main.login.RegisterPhoneActivity.class);
        // chat.activity.group GroupDetailActivity, written with its package because the imported
        // simple name refers to the openimui class used by "groupchatdetail".
        urls.put("groupDetail", net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
        // "showList" gives ShowListActivity here and ShowFragment from urlToFragment.
        urls.put("showList", net.duohuo.magappx.circle.show.ShowListActivity.class);
        urls.put("atFans", net.duohuo.magappx.common.activity.AtFansActivity.class);
        urls.put("videoAlbum", net.duohuo.magappx.video.VideoAlbumListActivity.class);
        urls.put("activeUserList", net.duohuo.magappx.main.user.MemberListActivity.class);
        // Fragment routes begin here. Names that appear only in this map, such as "forumColumn",
        // have no builder and no factory method; the caller receives just the class and creates
        // the instance itself.
        fragments.put("forumColumn", net.duohuo.magappx.circle.forum.ForumColumnFragment.class);
        // Same name as the Activity route; urlToFragment("activitylist") yields this fragment
        // class.
        fragments.put("activitylist", net.duohuo.magappx.find.AllFindActivityFragment.class);
        fragments.put("userPhotoAlbum", net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment.class);
        fragments.put("groupTree", net.duohuo.magappx.circle.circle.CircleFragmentTree.class);
        // ShowFragment is the fragment counterpart of the "showList" Activity route.
        fragments.put("showList", net.duohuo.magappx.circle.show.ShowFragment.class);
        fragments.put("videoColumnWaterfallList", net.duohuo.magappx.video.fragment.ColumnShortVideoStaggeredFragment.class);
        fragments.put("videoColumnCardList", net.duohuo.magappx.video.fragment.VideoDoubleColumnFragment.class);
        fragments.put("forumToplist", net.duohuo.magappx.circle.forum.ForumTopListFragment.class);
        fragments.put("topicContentList", net.duohuo.magappx.circle.show.ShowTopicContentFragment.class);
        fragments.put("infolist", net.duohuo.magappx.info.InfoListFragment.class);
        fragments.put("showMultiplelist", net.duohuo.magappx.circle.show.ShowMultipleFragment.class);
        fragments.put("infoWaterfallList", net.duohuo.magappx.info.InforStaggeredFragment.class);
        fragments.put("showStaggeredVideoListFragment", net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment.class);
        // Fragment counterpart of the "forumThreadList" Activity route.
        fragments.put("forumThreadList", net.duohuo.magappx.circle.forum.ForumStyleListFragment.class);
        fragments.put("videoHome", net.duohuo.magappx.video.fragment.VideoGridFragment.class);
        fragments.put("message", net.duohuo.magappx.chat.fragment.MessageFromIconFragment.class);
        fragments.put("forumMultiplelist", net.duohuo.magappx.circle.forum.ForumMultipleFragment.class);
        fragments.put("videoColumnList", net.duohuo.magappx.video.fragment.MovieListFragment.class);
        // Fragment counterpart of the "nearby" Activity route.
        fragments.put("nearby", net.duohuo.magappx.chat.fragment.NearByFragment.class);
        fragments.put("subjectlist", net.duohuo.magappx.info.SubjectListFragment.class);
        fragments.put("showStaggeredVideolist", net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment.class);
        fragments.put("videoColumn", net.duohuo.magappx.video.fragment.VideoContainerFragment.class);
        // Last entry. The fragment classes span the circle, video, info, chat and find packages,
        // all referenced with full package names.
        fragments.put("channelList", net.duohuo.magappx.info.ChanelListFragment.class);
    }

    /**
     * Route "lookPicture": returns a new LookPicture builder aimed at LookPictureActivity. Nothing
     * starts until go or goForResult is called on it.
     */
    public static LookPicture lookPicture(Context context) {
        return new LookPicture(context);
    }

    /**
     * Route "userBussinessHome": builder for BusinessHomepageActivity, with userId as its only
     * typed extra.
     */
    public static UserBussinessHome userBussinessHome(Context context) {
        return new UserBussinessHome(context);
    }

    /**
     * Route "setting": builder for SettingActivity, which takes extras only through data.
     */
    public static Setting setting(Context context) {
        return new Setting(context);
    }

    /**
     * Route "threadMember": builder for ThreadMemberActivity with circle_id and fid setters.
     */
    public static ThreadMember threadMember(Context context) {
        return new ThreadMember(context);
    }

    /**
     * Route "meetRank": builder for MeetRankListActivity, with no typed setters.
     */
    public static MeetRank meetRank(Context context) {
        return new MeetRank(context);
    }

    /**
     * Route "groupCateIndex": builder for ClassifyAdditionActivity, with no typed setters.
     */
    public static GroupCateIndex groupCateIndex(Context context) {
        return new GroupCateIndex(context);
    }

    /**
     * Route "videoSearch": builder for VideoSearchActivity.
     */
    public static VideoSearch videoSearch(Context context) {
        return new VideoSearch(context);
    }

    /**
     * Route "onSiteLetter": builder for OnSiteLetterActivity.
     */
    public static OnSiteLetter onSiteLetter(Context context) {
        return new OnSiteLetter(context);
    }

    /**
     * Route "activitylist": builder for AllFindActivity. Its fragment counterpart is reached only
     * through urlToFragment.
     */
    public static Activitylist activitylist(Context context) {
        return new Activitylist(context);
    }

    /**
     * Route "chatRoomlist": builder for ChatRoomListActivity.
     */
    public static ChatRoomlist chatRoomlist(Context context) {
        return new ChatRoomlist(context);
    }

    /**
     * Route "punchCardContentView": builder for ClockInContentDetailActivity with id and
     * comment_id.
     */
    public static PunchCardContentView punchCardContentView(Context context) {
        return new PunchCardContentView(context);
    }

    /**
     * Route "topiclistnew": builder for TopicListNewActivity with a type extra.
     */
    public static Topiclistnew topiclistnew(Context context) {
        return new Topiclistnew(context);
    }

    /**
     * Route "ticketlist": builder for TicketlistAcitivity.
     */
    public static Ticketlist ticketlist(Context context) {
        return new Ticketlist(context);
    }

    /**
     * Route "cardwallet": builder for CardPackageActivity with type and from.
     */
    public static Cardwallet cardwallet(Context context) {
        return new Cardwallet(context);
    }

    /**
     * Route "forumThreadList": builder for ForumStyleListActivity with fid and circleId.
     */
    public static ForumThreadList forumThreadList(Context context) {
        return new ForumThreadList(context);
    }

    /**
     * Route "cardlist": builder for CardlistActivity.
     */
    public static Cardlist cardlist(Context context) {
        return new Cardlist(context);
    }

    /**
     * Route "fanslist": builder for FansActivity with fans_count, action_name and user_id.
     */
    public static Fanslist fanslist(Context context) {
        return new Fanslist(context);
    }

    /**
     * Route "qqBind": builder for QQBindActivity. The method name is lower camel case, unlike the
     * class.
     */
    public static QqBind qqBind(Context context) {
        return new QqBind(context);
    }

    /**
     * Route "tagedit": builder for UserLabelActivity.
     */
    public static Tagedit tagedit(Context context) {
        return new Tagedit(context);
    }

    /**
     * Route "groupChatlist": builder for the chat.activity.group GroupListActivity.
     */
    public static GroupChatlist groupChatlist(Context context) {
        return new GroupChatlist(context);
    }

    /**
     * Route "columnShare": builder for ColumnShareActivity with a sharedata extra.
     */
    public static ColumnShare columnShare(Context context) {
        return new ColumnShare(context);
    }

    /**
     * Route "groupchatapplylist": builder for JoinGroupApplysActivity with a groupId extra.
     */
    public static Groupchatapplylist groupchatapplylist(Context context) {
        return new Groupchatapplylist(context);
    }

    /**
     * Route "userInfo": builder for UserInfoActivity.
     */
    public static UserInfo userInfo(Context context) {
        return new UserInfo(context);
    }

    /**
     * Route "threadSort": builder for ThreadSortActivity with fid, circleId, jumpTo and predata.
     */
    public static ThreadSort threadSort(Context context) {
        return new ThreadSort(context);
    }

    /**
     * Route "userHome": builder for UserHomeActivity with userId, username and openBusinessHome.
     */
    public static UserHome userHome(Context context) {
        return new UserHome(context);
    }

    /**
     * Route "showAllCircle": builder for ShowAllCircleActivity with user_id and mark.
     */
    public static ShowAllCircle showAllCircle(Context context) {
        return new ShowAllCircle(context);
    }

    /**
     * Route "finisList": builder for FinishListActivity with circleId.
     */
    public static FinisList finisList(Context context) {
        return new FinisList(context);
    }

    /**
     * Route "topicContentList": builder for ShowTopicContentListActivity with topicId.
     */
    public static TopicContentList topicContentList(Context context) {
        return new TopicContentList(context);
    }

    /**
     * Route "infoNotification": builder for InfoNotificationActivity.
     */
    public static InfoNotification infoNotification(Context context) {
        return new InfoNotification(context);
    }

    /**
     * Route "grouplist": builder for CircleSortActivity with type, cateId and title.
     */
    public static Grouplist grouplist(Context context) {
        return new Grouplist(context);
    }

    /**
     * Route "pic_pick_album": builder for PicPickAlbumActivity with loaderVideo.
     */
    public static Pic_pick_album pic_pick_album(Context context) {
        return new Pic_pick_album(context);
    }

    /**
     * Route "mutualConcern": builder for MutualConcernActivity.
     */
    public static MutualConcern mutualConcern(Context context) {
        return new MutualConcern(context);
    }

    /**
     * Route "groupAnnouncement": builder for GroupAnnouncementActivity with group_id.
     */
    public static GroupAnnouncement groupAnnouncement(Context context) {
        return new GroupAnnouncement(context);
    }

    /**
     * Route "threadInfo": builder for ThreadInfoActivity.
     */
    public static ThreadInfo threadInfo(Context context) {
        return new ThreadInfo(context);
    }

    /**
     * Route "userSharePost": builder for UserReplyActivity.
     */
    public static UserSharePost userSharePost(Context context) {
        return new UserSharePost(context);
    }

    /**
     * Route "payVerify": builder for PayVerifyActivity.
     */
    public static PayVerify payVerify(Context context) {
        return new PayVerify(context);
    }

    /**
     * Route "friendAboutMe": builder for FriendAboutMeActivity with type and text.
     */
    public static FriendAboutMe friendAboutMe(Context context) {
        return new FriendAboutMe(context);
    }

    /**
     * Route "meetEdit": builder for MeetEditInfoActivity.
     */
    public static MeetEdit meetEdit(Context context) {
        return new MeetEdit(context);
    }

    /**
     * Route "topicrecommendlist": builder for RecommendTopicListActivity with circleId.
     */
    public static Topicrecommendlist topicrecommendlist(Context context) {
        return new Topicrecommendlist(context);
    }

    /**
     * Route "userCollection": builder for UserCollectActivity with userId.
     */
    public static UserCollection userCollection(Context context) {
        return new UserCollection(context);
    }

    /**
     * Route "business_circle": builder for BusinessCircleActivity with userId.
     */
    public static Business_circle business_circle(Context context) {
        return new Business_circle(context);
    }

    /**
     * Route "allCoupon": builder for AllCouponActivity with circleId and userId.
     */
    public static AllCoupon allCoupon(Context context) {
        return new AllCoupon(context);
    }

    /**
     * Route "filter_activity": builder for FilterActivity with fid, sortid and two JSON-string
     * extras.
     */
    public static Filter_activity filter_activity(Context context) {
        return new Filter_activity(context);
    }

    /**
     * Route "showPost": builder for ShowPostActivity, the builder with the most typed setters
     * (seventeen).
     */
    public static ShowPost showPost(Context context) {
        return new ShowPost(context);
    }

    /**
     * Route "latestcontentlist": builder for NewPostSquareActivity.
     */
    public static Latestcontentlist latestcontentlist(Context context) {
        return new Latestcontentlist(context);
    }

    /**
     * Route "xygBusinessCircle": builder for XinyuegouListAcitivity with fid and circleId.
     */
    public static XygBusinessCircle xygBusinessCircle(Context context) {
        return new XygBusinessCircle(context);
    }

    /**
     * Route "grouplistActivity": builder for the openimui.group GroupListActivity.
     */
    public static GrouplistActivity grouplistActivity(Context context) {
        return new GrouplistActivity(context);
    }

    /**
     * Route "groupchatindex": builder for GroupChatHomePageActivity with id, name, des and picUrl.
     */
    public static Groupchatindex groupchatindex(Context context) {
        return new Groupchatindex(context);
    }

    /**
     * Route "groupMember": builder for GroupMemberActivity.
     */
    public static GroupMember groupMember(Context context) {
        return new GroupMember(context);
    }

    /**
     * Route "chatApply": builder for ChatApplyActivity.
     */
    public static ChatApply chatApply(Context context) {
        return new ChatApply(context);
    }

    /**
     * Route "groupBlack": builder for GroupBlackListActivity.
     */
    public static GroupBlack groupBlack(Context context) {
        return new GroupBlack(context);
    }

    /**
     * Route "user_tools": builder for UserToolActivity.
     */
    public static User_tools user_tools(Context context) {
        return new User_tools(context);
    }

    /**
     * Route "phoneToBind": builder for ChangePhoneActivity with code.
     */
    public static PhoneToBind phoneToBind(Context context) {
        return new PhoneToBind(context);
    }

    /**
     * Route "followlist": builder for FollowsActivity.
     */
    public static Followlist followlist(Context context) {
        return new Followlist(context);
    }

    /**
     * Route "videoContent": builder for VideoDetailActivity.
     */
    public static VideoContent videoContent(Context context) {
        return new VideoContent(context);
    }

    /**
     * Route "jsCallNativeShareCard": builder for JsCallNativeShareCardActivity.
     */
    public static JsCallNativeShareCard jsCallNativeShareCard(Context context) {
        return new JsCallNativeShareCard(context);
    }

    /**
     * Route "announcementEdit": builder for GroupAnnouncementEditActivity.
     */
    public static AnnouncementEdit announcementEdit(Context context) {
        return new AnnouncementEdit(context);
    }

    /**
     * Route "accountSecurity": builder for AccountSecurityActivity.
     */
    public static AccountSecurity accountSecurity(Context context) {
        return new AccountSecurity(context);
    }

    /**
     * Route "comment": builder for CommentActivity.
     */
    public static Comment comment(Context context) {
        return new Comment(context);
    }

    /**
     * Route "meetLike": builder for MeetLikeActivity with tabType.
     */
    public static MeetLike meetLike(Context context) {
        return new MeetLike(context);
    }

    /**
     * Route "videoPlayer": builder for VideoPlayActivity with contentId.
     */
    public static VideoPlayer videoPlayer(Context context) {
        return new VideoPlayer(context);
    }

    /**
     * Route "animateList": builder for AnimateListActivity with topicId.
     */
    public static AnimateList animateList(Context context) {
        return new AnimateList(context);
    }

    /**
     * Route "businessInfo": builder for BusinessInfoActivity with typeShare.
     */
    public static BusinessInfo businessInfo(Context context) {
        return new BusinessInfo(context);
    }

    /**
     * Route "userAuthentication": builder for UserAuthenticationActivity.
     */
    public static UserAuthentication userAuthentication(Context context) {
        return new UserAuthentication(context);
    }

    /**
     * Route "rollingNotice": builder for RollingNoticeActivity with catId.
     */
    public static RollingNotice rollingNotice(Context context) {
        return new RollingNotice(context);
    }

    /**
     * Route "columnAudioView": builder for VoiceCourseDetailActivity.
     */
    public static ColumnAudioView columnAudioView(Context context) {
        return new ColumnAudioView(context);
    }

    /**
     * Route "columnArticleView": builder for TextCourseDetailActivity.
     */
    public static ColumnArticleView columnArticleView(Context context) {
        return new ColumnArticleView(context);
    }

    /**
     * Route "columnPurchased": builder for PurchasedColumnActivity.
     */
    public static ColumnPurchased columnPurchased(Context context) {
        return new ColumnPurchased(context);
    }

    /**
     * Route "nearby": builder for NearByActivity.
     */
    public static Nearby nearby(Context context) {
        return new Nearby(context);
    }

    /**
     * Route "videoRecord": builder for VideoRecordActivity with uploadType.
     */
    public static VideoRecord videoRecord(Context context) {
        return new VideoRecord(context);
    }

    /**
     * Route "useredit": builder for UserInformationActivity.
     */
    public static Useredit useredit(Context context) {
        return new Useredit(context);
    }

    /**
     * Route "sendApply": builder for SendApplyActivity with title, content and des.
     */
    public static SendApply sendApply(Context context) {
        return new SendApply(context);
    }

    /**
     * Route "contactsList": builder for ContactsListActivity with type.
     */
    public static ContactsList contactsList(Context context) {
        return new ContactsList(context);
    }

    /**
     * Route "showAllTopics": builder for ShowAllTopicsActivity.
     */
    public static ShowAllTopics showAllTopics(Context context) {
        return new ShowAllTopics(context);
    }

    /**
     * Route "contactIndex": builder for SearchPeopleIndexActivity.
     */
    public static ContactIndex contactIndex(Context context) {
        return new ContactIndex(context);
    }

    /**
     * Route "cardRecord": builder for CardRecordActivity.
     */
    public static CardRecord cardRecord(Context context) {
        return new CardRecord(context);
    }

    /**
     * Route "groupchatdetail": builder for the openimui.group GroupDetailActivity.
     */
    public static Groupchatdetail groupchatdetail(Context context) {
        return new Groupchatdetail(context);
    }

    /**
     * Route "shareCard": builder for ShareCardActivity with twelve typed setters.
     */
    public static ShareCard shareCard(Context context) {
        return new ShareCard(context);
    }

    /**
     * Route "draftlist": builder for DraftBoxActivity.
     */
    public static Draftlist draftlist(Context context) {
        return new Draftlist(context);
    }

    /**
     * Route "videoAlbumList": builder for AllVideoAlbumActivity.
     */
    public static VideoAlbumList videoAlbumList(Context context) {
        return new VideoAlbumList(context);
    }

    /**
     * Route "addAccountLogin": builder for AddAccountLoginActivity.
     */
    public static AddAccountLogin addAccountLogin(Context context) {
        return new AddAccountLogin(context);
    }

    /**
     * Route "meet": builder for IndexRunIntoSbActivity.
     */
    public static Meet meet(Context context) {
        return new Meet(context);
    }

    /**
     * Route "threadPost": builder for ThreadPostActivity with eight typed setters.
     */
    public static ThreadPost threadPost(Context context) {
        return new ThreadPost(context);
    }

    /**
     * Route "groupInfoCheck": builder for GroupInfoCheckActivity with id.
     */
    public static GroupInfoCheck groupInfoCheck(Context context) {
        return new GroupInfoCheck(context);
    }

    /**
     * Route "mainIndex": builder for IndexTabActivity with toUrl.
     */
    public static MainIndex mainIndex(Context context) {
        return new MainIndex(context);
    }

    /**
     * Route "login": builder for LoginActivity with accountType.
     */
    public static Login login(Context context) {
        return new Login(context);
    }

    /**
     * Route "showMember": builder for ShowMemberActivity with circle_id.
     */
    public static ShowMember showMember(Context context) {
        return new ShowMember(context);
    }

    /**
     * Route "businessCircle": builder for BusinessListActivity with circleId and fid.
     */
    public static BusinessCircle businessCircle(Context context) {
        return new BusinessCircle(context);
    }

    /**
     * Route "clockInTask": builder for ClockInTaskActivity with typeV and circleId.
     */
    public static ClockInTask clockInTask(Context context) {
        return new ClockInTask(context);
    }

    /**
     * Route "punchCardList": builder for ClockinActivity with circleId and taskId.
     */
    public static PunchCardList punchCardList(Context context) {
        return new PunchCardList(context);
    }

    /**
     * Route "rankList": builder for RankListActivtiy with circleId and pushCardNum.
     */
    public static RankList rankList(Context context) {
        return new RankList(context);
    }

    /**
     * Route "sellerService": builder for MerchantHomeActivity.
     */
    public static SellerService sellerService(Context context) {
        return new SellerService(context);
    }

    /**
     * Route "columnVideoView": builder for VideoCourseDetailActivity.
     */
    public static ColumnVideoView columnVideoView(Context context) {
        return new ColumnVideoView(context);
    }

    /**
     * Route "businessMember": builder for BusinessMemberActivity with circle_id and fid.
     */
    public static BusinessMember businessMember(Context context) {
        return new BusinessMember(context);
    }

    /**
     * Route "phoneBind": builder for PhoneBindActivity with type, key and value.
     */
    public static PhoneBind phoneBind(Context context) {
        return new PhoneBind(context);
    }

    /**
     * Route "groupchatedit": builder for GroupInforUpdateActivity with id.
     */
    public static Groupchatedit groupchatedit(Context context) {
        return new Groupchatedit(context);
    }

    /**
     * Route "groupContentRank": builder for ShowHotListActivity with circleId and title.
     */
    public static GroupContentRank groupContentRank(Context context) {
        return new GroupContentRank(context);
    }

    /**
     * Route "clockInRemind": builder for ClockInRemindActivity with circleId and remindtime.
     */
    public static ClockInRemind clockInRemind(Context context) {
        return new ClockInRemind(context);
    }

    /**
     * Route "toollist": builder for ToolsActivity.
     */
    public static Toollist toollist(Context context) {
        return new Toollist(context);
    }

    /**
     * Route "recordPost": builder for RecordActivity with circleId.
     */
    public static RecordPost recordPost(Context context) {
        return new RecordPost(context);
    }

    /**
     * Route "assistant": builder for CommunityAssistantActivity with id, name, type and menu.
     */
    public static Assistant assistant(Context context) {
        return new Assistant(context);
    }

    /**
     * Route "taskDetail": builder for TaskDetailsActivity with link, title, circleId and taskId.
     */
    public static TaskDetail taskDetail(Context context) {
        return new TaskDetail(context);
    }

    /**
     * Route "longcontentPost": builder for LongContentPostAcitivity.
     */
    public static LongcontentPost longcontentPost(Context context) {
        return new LongcontentPost(context);
    }

    /**
     * Route "search": builder for IndexSearchActivity with url, fid, circleId and
     * punchCardCircleId.
     */
    public static Search search(Context context) {
        return new Search(context);
    }

    /**
     * Route "praiseMember": builder for PraiseMemberActivity with circle_id, url and des.
     */
    public static PraiseMember praiseMember(Context context) {
        return new PraiseMember(context);
    }

    /**
     * Route "wxBind": builder for WxBindActivity.
     */
    public static WxBind wxBind(Context context) {
        return new WxBind(context);
    }

    /**
     * Route "usersearch": builder for SearchPeopleActivity.
     */
    public static Usersearch usersearch(Context context) {
        return new Usersearch(context);
    }

    /**
     * Route "circleSearch": builder for the circle package's SearchActivity.
     */
    public static CircleSearch circleSearch(Context context) {
        return new CircleSearch(context);
    }

    /**
     * Route "mysticalPerson": builder for MysticalPersonActivity.
     */
    public static MysticalPerson mysticalPerson(Context context) {
        return new MysticalPerson(context);
    }

    /**
     * Route "friendTimeline": builder for FriendDynamicActivity with userId and title.
     */
    public static FriendTimeline friendTimeline(Context context) {
        return new FriendTimeline(context);
    }

    /**
     * Route "topicsearch": builder for AllTopicSearchActivity.
     */
    public static Topicsearch topicsearch(Context context) {
        return new Topicsearch(context);
    }

    /**
     * Route "meetHome": builder for FriendIndexActivity with userId and picUrl.
     */
    public static MeetHome meetHome(Context context) {
        return new MeetHome(context);
    }

    /**
     * Route "search_topic": builder for SearchTopicActivity.
     */
    public static Search_topic search_topic(Context context) {
        return new Search_topic(context);
    }

    /**
     * Route "communityInfo": builder for CommunityInfoActivity with assistantId.
     */
    public static CommunityInfo communityInfo(Context context) {
        return new CommunityInfo(context);
    }

    /**
     * Route "groupQRcode": builder for GroupQRcodeActivity with groupid and qrcode_url.
     */
    public static GroupQRcode groupQRcode(Context context) {
        return new GroupQRcode(context);
    }

    /**
     * Route "finduserlist": builder for LabelSearchUserActivity with tag_id and type.
     */
    public static Finduserlist finduserlist(Context context) {
        return new Finduserlist(context);
    }

    /**
     * Route "columnHome": builder for ColumnInfoActivity with columnId.
     */
    public static ColumnHome columnHome(Context context) {
        return new ColumnHome(context);
    }

    /**
     * Route "allBusiness": builder for AllBusinessActivity with circleId.
     */
    public static AllBusiness allBusiness(Context context) {
        return new AllBusiness(context);
    }

    /**
     * Route "datingIndex": builder for MakeFriendsActivity.
     */
    public static DatingIndex datingIndex(Context context) {
        return new DatingIndex(context);
    }

    /**
     * Route "systemNotify": builder for SystemNotifyActivity.
     */
    public static SystemNotify systemNotify(Context context) {
        return new SystemNotify(context);
    }

    /**
     * Route "userForumPost": builder for UserForumContentActivity.
     */
    public static UserForumPost userForumPost(Context context) {
        return new UserForumPost(context);
    }

    /**
     * Route "letterChat": builder for LetterChatActivity with uid and name.
     */
    public static LetterChat letterChat(Context context) {
        return new LetterChat(context);
    }

    /**
     * Route "chat": builder for ChatView with a type extra.
     */
    public static Chat chat(Context context) {
        return new Chat(context);
    }

    /**
     * Route "groupAddApply": builder for GroupAddApplyActivity.
     */
    public static GroupAddApply groupAddApply(Context context) {
        return new GroupAddApply(context);
    }

    /**
     * Route "serviceChat": builder for ServiceChatActivity with name.
     */
    public static ServiceChat serviceChat(Context context) {
        return new ServiceChat(context);
    }

    /**
     * Route "recommend": builder for RecommendActivity.
     */
    public static Recommend recommend(Context context) {
        return new Recommend(context);
    }

    /**
     * Route "storeActivity": returns the nested StoreActivity builder, not the business
     * StoreActivity screen itself; the nested name shadows the screen class in this scope.
     */
    public static StoreActivity storeActivity(Context context) {
        return new StoreActivity(context);
    }

    /**
     * Route "privacySetting": builder for PrivacySettingActivity.
     */
    public static PrivacySetting privacySetting(Context context) {
        return new PrivacySetting(context);
    }

    /**
     * Route "groupMemberListActivity": returns a builder whose target is
     * AtGroupMemberListActivity.
     */
    public static GroupMemberListActivity groupMemberListActivity(Context context) {
        return new GroupMemberListActivity(context);
    }

    /**
     * Route "seniorShortVideo": builder for ShotVideoActivity with uploadType.
     */
    public static SeniorShortVideo seniorShortVideo(Context context) {
        return new SeniorShortVideo(context);
    }

    /**
     * Route "simple_edit": builder for SimpleEditActivity with seven typed setters.
     */
    public static Simple_edit simple_edit(Context context) {
        return new Simple_edit(context);
    }

    /**
     * Route "videoHistory": builder for WatchVideoRecordActivity.
     */
    public static VideoHistory videoHistory(Context context) {
        return new VideoHistory(context);
    }

    /**
     * Route "systemRemind": builder for SystemRemindActivity.
     */
    public static SystemRemind systemRemind(Context context) {
        return new SystemRemind(context);
    }

    /**
     * Route "datingChatPay": builder for SayHelloActivity with userId.
     */
    public static DatingChatPay datingChatPay(Context context) {
        return new DatingChatPay(context);
    }

    /**
     * Route "findtaglist": builder for InterestSearchUserActivity with tag_group_id and type.
     */
    public static Findtaglist findtaglist(Context context) {
        return new Findtaglist(context);
    }

    /**
     * Route "visitorlist": builder for ResentVisitActivity.
     */
    public static Visitorlist visitorlist(Context context) {
        return new Visitorlist(context);
    }

    /**
     * Route "groupChatCreate": builder for CreateGroupActivity with createMax and groupsCount.
     */
    public static GroupChatCreate groupChatCreate(Context context) {
        return new GroupChatCreate(context);
    }

    /**
     * Route "NotifyActivity": the method keeps the capitalised route name, so it shares its name
     * with the nested class it returns. Java allows this because methods and types live in
     * separate namespaces.
     */
    public static NotifyActivity NotifyActivity(Context context) {
        return new NotifyActivity(context);
    }

    /**
     * Route "fullScreen": builder for VideoPlayFullScreenActivity.
     */
    public static FullScreen fullScreen(Context context) {
        return new FullScreen(context);
    }

    /**
     * Route "image_zoom": builder for ImageZoomActivity with file, topath and compress.
     */
    public static Image_zoom image_zoom(Context context) {
        return new Image_zoom(context);
    }

    /**
     * Route "history": builder for BrowseRecordsActivity.
     */
    public static History history(Context context) {
        return new History(context);
    }

    /**
     * Route "photoActivity": builder for PhotoShopActivity with title and userId.
     */
    public static PhotoActivity photoActivity(Context context) {
        return new PhotoActivity(context);
    }

    /**
     * Route "showView": builder for ShowDetailActivity with id, jumpToComment and comment_id.
     */
    public static ShowView showView(Context context) {
        return new ShowView(context);
    }

    /**
     * Route "change_pwd": builder for ChangePasswordActivity with fromWhere.
     */
    public static Change_pwd change_pwd(Context context) {
        return new Change_pwd(context);
    }

    /**
     * Route "topiclist": builder for ShowAllTopicActivity.
     */
    public static Topiclist topiclist(Context context) {
        return new Topiclist(context);
    }

    /**
     * Route "showInfodetail": builder for ShowInfoActivity with typeShare.
     */
    public static ShowInfodetail showInfodetail(Context context) {
        return new ShowInfodetail(context);
    }

    /**
     * Route "accountManage": builder for AccountManageActivity.
     */
    public static AccountManage accountManage(Context context) {
        return new AccountManage(context);
    }

    /**
     * Route "registerPhone": builder for RegisterPhoneActivity with nine typed setters.
     */
    public static RegisterPhone registerPhone(Context context) {
        return new RegisterPhone(context);
    }

    /**
     * Route "groupDetail": builder for the chat.activity.group GroupDetailActivity with group_id.
     */
    public static GroupDetail groupDetail(Context context) {
        return new GroupDetail(context);
    }

    /**
     * Route "showList": builder for ShowListActivity with circleId.
     */
    public static ShowList showList(Context context) {
        return new ShowList(context);
    }

    /**
     * Route "atFans": builder for AtFansActivity with user_id.
     */
    public static AtFans atFans(Context context) {
        return new AtFans(context);
    }

    /**
     * Route "videoAlbum": builder for VideoAlbumListActivity with title and albumId.
     */
    public static VideoAlbum videoAlbum(Context context) {
        return new VideoAlbum(context);
    }

    /**
     * Route "activeUserList": builder for MemberListActivity; the last route in urls.
     */
    public static ActiveUserList activeUserList(Context context) {
        return new ActiveUserList(context);
    }

    /**
     * Plain HashMap lookup. An unknown name returns null, and because HashMap accepts a null key,
     * urlToActivity(null) also returns null instead of throwing. Callers must null-check before
     * building an Intent from the result.
     */
    public static Class urlToActivity(String method) {
        return urls.get(method);
    }

    /**
     * Same lookup against fragments. For example, "nearby" gives NearByFragment here but
     * NearByActivity from urlToActivity, and "setting" gives null here because it is an
     * Activity-only route.
     */
    public static Class urlToFragment(String method) {
        return fragments.get(method);
    }

    /**
     * Launches MemberListActivity and has no typed setters. Like the other nested builders, it
     * keeps the caller's Context, builds one Intent in its constructor, and offers go, goForResult
     * and data.
     */
    public static class ActiveUserList {

        /**
         * Used by go and by the cast in goForResult. Keeping the builder in a long-lived field
         * also keeps this Context, often an Activity, reachable.
         */
        Context context;
        /**
         * The single Intent that every setter and data call mutates. Extras therefore accumulate
         * across calls, and go launches whatever has been added so far.
         */
        Intent it;

        /**
         * An explicit-component Intent. The target must be declared in the manifest, or
         * startActivity throws ActivityNotFoundException when go runs.
         */
        public ActiveUserList(Context context) {
            this.context = context;
            it = new Intent(context, MemberListActivity.class);
        }

        /**
         * Starts the target with the extras gathered so far. Returns void, so it ends a chain.
         * Calling it twice starts the screen twice with the same Intent.
         */
        public void go() {
            context.startActivity(it);
        }

        /**
         * Generic extra for keys without a typed setter. Unlike the setters, it does not skip
         * null: a null obj throws NullPointerException at obj.toString(). The value is always
         * stored as a String, so data("page", 3) stores "3".
         */
        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        /**
         * Casts the stored Context to Activity, so a builder made from an application or service
         * Context throws ClassCastException here. The result is delivered to that Activity's
         * onActivityResult with the same requestCode.
         */
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches VideoAlbumListActivity, reached through the route "videoAlbum", not
     * "videoAlbumList". Its typed extras are title and albumId.
     */
    public static class VideoAlbum {

        Context context;
        Intent it;

        public VideoAlbum(Context context) {
            this.context = context;
            it = new Intent(context, VideoAlbumListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        /**
         * A null value leaves the Intent untouched and returns the same builder, so optional
         * values can be chained without a check. For example,
         * videoAlbum(ctx).title(null).albumId(7) stores only albumId = "7".
         */
        public VideoAlbum title(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }

        /**
         * Numbers are stored as text: passing 12L stores "12", so the receiver has to parse the
         * String.
         */
        public VideoAlbum albumId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("albumId", value.toString());
            return this;
        }

    }

    /**
     * Launches AtFansActivity. Its one typed extra uses the snake-case key "user_id", not the
     * "userId" written by many other builders, so the receiver must read exactly that spelling.
     */
    public static class AtFans {

        Context context;
        Intent it;

        public AtFans(Context context) {
            this.context = context;
            it = new Intent(context, AtFansActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        /**
         * Calling this twice keeps only the last non-null value, because putExtra replaces an
         * existing key.
         */
        public AtFans user_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("user_id", value.toString());
            return this;
        }

    }

    /**
     * Launches ShowListActivity. The same route name asked of fragments yields ShowFragment
     * instead.
     */
    public static class ShowList {

        Context context;
        Intent it;

        public ShowList(Context context) {
            this.context = context;
            it = new Intent(context, ShowListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        /**
         * Writes "circleId" in camel case; other builders such as ShowMember use "circle_id", and
         * the two keys are not interchangeable.
         */
        public ShowList circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

    }

    /**
     * Launches the chat.activity.group GroupDetailActivity with a group_id extra.
     */
    public static class GroupDetail {

        Context context;
        Intent it;

        public GroupDetail(Context context) {
            this.context = context;
            // The fully qualified name is needed because the imported simple name
            // GroupDetailActivity refers to the openimui.group class used by Groupchatdetail.
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public GroupDetail group_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("group_id", value.toString());
            return this;
        }

    }

    /**
     * Launches RegisterPhoneActivity. It has nine typed setters (type, qqWx, openid, accessToken,
     * account, password, accountType, name, heardUrl), each stored as a String under its own name.
     */
    public static class RegisterPhone {

        Context context;
        Intent it;

        public RegisterPhone(Context context) {
            this.context = context;
            it = new Intent(context, RegisterPhoneActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        /**
         * The "type" key is also written by other builders, but each builder owns its own Intent,
         * so there is no clash between them.
         */
        public RegisterPhone type(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }

        public RegisterPhone qqWx(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("qqWx", value.toString());
            return this;
        }

        public RegisterPhone openid(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("openid", value.toString());
            return this;
        }

        public RegisterPhone accessToken(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("accessToken", value.toString());
            return this;
        }

        /**
         * The account and password setters follow the same null-skip rule: leaving one out means
         * the key is absent, not empty.
         */
        public RegisterPhone account(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("account", value.toString());
            return this;
        }

        public RegisterPhone password(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("password", value.toString());
            return this;
        }

        public RegisterPhone accountType(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("accountType", value.toString());
            return this;
        }

        public RegisterPhone name(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("name", value.toString());
            return this;
        }

        /**
         * The extra key is spelled exactly as the method name, "heardUrl"; renaming the method
         * alone would not change the key.
         */
        public RegisterPhone heardUrl(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("heardUrl", value.toString());
            return this;
        }

    }

    /**
     * Launches AccountManageActivity. With no typed setters, any parameters must go through data.
     */
    public static class AccountManage {

        Context context;
        Intent it;

        public AccountManage(Context context) {
            this.context = context;
            it = new Intent(context, AccountManageActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches ShowInfoActivity with typeShare, the same key that BusinessInfo sets for
     * BusinessInfoActivity.
     */
    public static class ShowInfodetail {

        Context context;
        Intent it;

        public ShowInfodetail(Context context) {
            this.context = context;
            it = new Intent(context, ShowInfoActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        /**
         * A boolean passed here arrives as "true" or "false". Because the value is a String, the
         * target must use getStringExtra; getBooleanExtra would not find a boolean under this key.
         */
        public ShowInfodetail typeShare(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("typeShare", value.toString());
            return this;
        }

    }

    /**
     * Launches ShowAllTopicActivity (no trailing s). It has the same four setters as
     * ShowAllTopics, which targets ShowAllTopicsActivity, so the choice of builder decides the
     * screen.
     */
    public static class Topiclist {

        Context context;
        Intent it;

        public Topiclist(Context context) {
            this.context = context;
            it = new Intent(context, ShowAllTopicActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        /**
         * Setters may be called in any order; each writes its own key, and go sends them all in
         * one Intent.
         */
        public Topiclist circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

        public Topiclist userId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }

        /**
         * Flags travel as text: isAllTopic(true) stores "true", and a target comparing with
         * equals("1") would not match it.
         */
        public Topiclist isAllTopic(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("isAllTopic", value.toString());
            return this;
        }

        /**
         * Both flags can be set at once; the builder does not check that they are consistent with
         * each other.
         */
        public Topiclist isMyTopic(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("isMyTopic", value.toString());
            return this;
        }

    }

    /**
     * Launches ChangePasswordActivity with a single fromWhere extra.
     */
    public static class Change_pwd {

        Context context;
        Intent it;

        public Change_pwd(Context context) {
            this.context = context;
            it = new Intent(context, ChangePasswordActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        /**
         * Whatever object is passed is reduced to toString, so an enum stores its constant name,
         * and a custom type must override toString to give a useful value.
         */
        public Change_pwd fromWhere(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("fromWhere", value.toString());
            return this;
        }

    }

    /**
     * Launches ShowDetailActivity. For example, showView(ctx).id(42).jumpToComment(true).go() puts
     * id = "42" and jumpToComment = "true", then starts the screen.
     */
    public static class ShowView {

        Context context;
        Intent it;

        public ShowView(Context context) {
            this.context = context;
            it = new Intent(context, ShowDetailActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        /**
         * The key is the bare "id"; data("id", x) called later would replace this value.
         */
        public ShowView id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("id", value.toString());
            return this;
        }

        public ShowView jumpToComment(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("jumpToComment", value.toString());
            return this;
        }

        /**
         * Uses the snake-case "comment_id", while the neighbouring flag is camel-case
         * "jumpToComment"; each key must match the receiver exactly.
         */
        public ShowView comment_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("comment_id", value.toString());
            return this;
        }

    }

    /**
     * The builder is named PhotoActivity, but it launches PhotoShopActivity, with title and userId
     * extras.
     */
    public static class PhotoActivity {

        Context context;
        Intent it;

        public PhotoActivity(Context context) {
            this.context = context;
            it = new Intent(context, PhotoShopActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public PhotoActivity title(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }

        /**
         * The userId extra is a String here as well; a numeric id such as 1001 arrives as "1001".
         */
        public PhotoActivity userId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }

    }

    /**
     * Launches BrowseRecordsActivity for the "history" route; it has no typed setters.
     */
    public static class History {

        Context context;
        Intent it;

        public History(Context context) {
            this.context = context;
            it = new Intent(context, BrowseRecordsActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches ImageZoomActivity with file, topath and compress. goForResult is the path that lets
     * the caller receive a result back.
     */
    public static class Image_zoom {

        Context context;
        Intent it;

        public Image_zoom(Context context) {
            this.context = context;
            it = new Intent(context, ImageZoomActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        /**
         * A File object passed here is stored as its path text, since File.toString returns the
         * path it was built with.
         */
        public Image_zoom file(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("file", value.toString());
            return this;
        }

        public Image_zoom topath(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("topath", value.toString());
            return this;
        }

        /**
         * compress(true) stores "true"; leaving compress out leaves the key absent, which the
         * target sees as a null String.
         */
        public Image_zoom compress(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("compress", value.toString());
            return this;
        }

    }

    /**
     * Launches VideoPlayFullScreenActivity with videoPath, videoPross, contentId and picPath.
     */
    public static class FullScreen {

        Context context;
        Intent it;

        public FullScreen(Context context) {
            this.context = context;
            it = new Intent(context, VideoPlayFullScreenActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public FullScreen videoPath(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("videoPath", value.toString());
            return this;
        }

        /**
         * A numeric value passed here arrives as its decimal text; for example, 15000 becomes
         * "15000" and must be parsed back by the receiver.
         */
        public FullScreen videoPross(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("videoPross", value.toString());
            return this;
        }

        public FullScreen contentId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("contentId", value.toString());
            return this;
        }

        public FullScreen picPath(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("picPath", value.toString());
            return this;
        }

    }

    /**
     * Launches chat.activity.NotifyActivity with title and code extras. Inside this nested class,
     * the plain name NotifyActivity means the builder itself.
     */
    public static class NotifyActivity {

        Context context;
        Intent it;

        public NotifyActivity(Context context) {
            this.context = context;
            // This is why the constructor spells out the chat.activity package: without it, the
            // Intent would point at the builder class, which is not an Activity.
            it = new Intent(context, net.duohuo.magappx.chat.activity.NotifyActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public NotifyActivity title(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }

        /**
         * The code extra is a String even when an int is passed; for example, 3 becomes "3".
         */
        public NotifyActivity code(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("code", value.toString());
            return this;
        }

    }

    /**
     * Launches CreateGroupActivity with createMax and groupsCount.
     */
    public static class GroupChatCreate {

        Context context;
        Intent it;

        public GroupChatCreate(Context context) {
            this.context = context;
            it = new Intent(context, CreateGroupActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        /**
         * Both counts are sent as text, so any limit check in the receiver must parse them first;
         * for example, "5" and "10" compared as Strings would order by character, not by number.
         */
        public GroupChatCreate createMax(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("createMax", value.toString());
            return this;
        }

        public GroupChatCreate groupsCount(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("groupsCount", value.toString());
            return this;
        }

    }

    /**
     * Launches ResentVisitActivity for the "visitorlist" route, with no typed setters.
     */
    public static class Visitorlist {

        Context context;
        Intent it;

        public Visitorlist(Context context) {
            this.context = context;
            it = new Intent(context, ResentVisitActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches InterestSearchUserActivity with tag_group_id and type. Finduserlist is similar, but
     * writes tag_id to LabelSearchUserActivity.
     */
    public static class Findtaglist {

        Context context;
        Intent it;

        public Findtaglist(Context context) {
            this.context = context;
            it = new Intent(context, InterestSearchUserActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        /**
         * The key keeps its underscores exactly as "tag_group_id".
         */
        public Findtaglist tag_group_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("tag_group_id", value.toString());
            return this;
        }

        public Findtaglist type(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }

    }

    /**
     * Launches SayHelloActivity for the "datingChatPay" route, with one userId extra.
     */
    public static class DatingChatPay {

        Context context;
        Intent it;

        public DatingChatPay(Context context) {
            this.context = context;
            it = new Intent(context, SayHelloActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public DatingChatPay userId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }

    }

    /**
     * Launches SystemRemindActivity, with no typed setters.
     */
    public static class SystemRemind {

        Context context;
        Intent it;

        public SystemRemind(Context context) {
            this.context = context;
            it = new Intent(context, SystemRemindActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches WatchVideoRecordActivity for the "videoHistory" route, with no typed setters.
     */
    public static class VideoHistory {

        Context context;
        Intent it;

        public VideoHistory(Context context) {
            this.context = context;
            it = new Intent(context, WatchVideoRecordActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches SimpleEditActivity. It has seven typed setters, and each stores a String under the
     * method's name.
     */
    public static class Simple_edit {

        Context context;
        Intent it;

        public Simple_edit(Context context) {
            this.context = context;
            it = new Intent(context, SimpleEditActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        /**
         * For example, max(140) stores "140", which the editor has to parse to use as a number.
         */
        public Simple_edit max(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("max", value.toString());
            return this;
        }

        public Simple_edit content(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("content", value.toString());
            return this;
        }

        public Simple_edit hint(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("hint", value.toString());
            return this;
        }

        /**
         * Structured data must already be text, or an object whose toString produces the expected
         * text, because only toString output is stored.
         */
        public Simple_edit commonJsonStr(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("commonJsonStr", value.toString());
            return this;
        }

        public Simple_edit title(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }

        public Simple_edit url(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("url", value.toString());
            return this;
        }

        /**
         * contentKey names a key, and the builder stores that name as ordinary text without
         * checking it.
         */
        public Simple_edit contentKey(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("contentKey", value.toString());
            return this;
        }

    }

    /**
     * Launches ShotVideoActivity with uploadType, the same key that VideoRecord writes.
     */
    public static class SeniorShortVideo {

        Context context;
        Intent it;

        public SeniorShortVideo(Context context) {
            this.context = context;
            it = new Intent(context, ShotVideoActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public SeniorShortVideo uploadType(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("uploadType", value.toString());
            return this;
        }

    }

    /**
     * The builder's name ends in Activity, but it is a launcher for AtGroupMemberListActivity,
     * with group_id and isManager.
     */
    public static class GroupMemberListActivity {

        Context context;
        Intent it;

        public GroupMemberListActivity(Context context) {
            this.context = context;
            it = new Intent(context, AtGroupMemberListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public GroupMemberListActivity group_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("group_id", value.toString());
            return this;
        }

        /**
         * isManager(false) still writes "false"; only a null argument leaves the key unset.
         */
        public GroupMemberListActivity isManager(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("isManager", value.toString());
            return this;
        }

    }

    /**
     * Launches PrivacySettingActivity, with no typed setters.
     */
    public static class PrivacySetting {

        Context context;
        Intent it;

        public PrivacySetting(Context context) {
            this.context = context;
            it = new Intent(context, PrivacySettingActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * A launcher whose name shadows the business StoreActivity screen class, with a userId extra.
     */
    public static class StoreActivity {

        Context context;
        Intent it;

        public StoreActivity(Context context) {
            this.context = context;
            // The full package name is required here; the plain name StoreActivity would refer to
            // this builder class.
            it = new Intent(context, net.duohuo.magappx.circle.business.StoreActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public StoreActivity userId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }

    }

    /**
     * Launches RecommendActivity, with no typed setters.
     */
    public static class Recommend {

        Context context;
        Intent it;

        public Recommend(Context context) {
            this.context = context;
            it = new Intent(context, RecommendActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches ServiceChatActivity with a name extra.
     */
    public static class ServiceChat {

        Context context;
        Intent it;

        public ServiceChat(Context context) {
            this.context = context;
            it = new Intent(context, ServiceChatActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ServiceChat name(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("name", value.toString());
            return this;
        }

    }

    /**
     * Launches GroupAddApplyActivity with id, userCanJoinMax and joinGroupCount.
     */
    public static class GroupAddApply {

        Context context;
        Intent it;

        public GroupAddApply(Context context) {
            this.context = context;
            it = new Intent(context, GroupAddApplyActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public GroupAddApply id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("id", value.toString());
            return this;
        }

        /**
         * Like joinGroupCount, this count is stored as text, so comparing the two needs parsing
         * first.
         */
        public GroupAddApply userCanJoinMax(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("userCanJoinMax", value.toString());
            return this;
        }

        public GroupAddApply joinGroupCount(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("joinGroupCount", value.toString());
            return this;
        }

    }

    /**
     * Launches ChatView, the Activity behind the "chat" route. Only type has a typed setter; any
     * other chat parameter has to go through data.
     */
    public static class Chat {

        Context context;
        Intent it;

        public Chat(Context context) {
            this.context = context;
            it = new Intent(context, ChatView.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Chat type(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }

    }

    /**
     * Launches LetterChatActivity with uid and name.
     */
    public static class LetterChat {

        Context context;
        Intent it;

        public LetterChat(Context context) {
            this.context = context;
            it = new Intent(context, LetterChatActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public LetterChat uid(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("uid", value.toString());
            return this;
        }

        public LetterChat name(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("name", value.toString());
            return this;
        }

    }

    /**
     * Launches UserForumContentActivity, with no typed setters.
     */
    public static class UserForumPost {

        Context context;
        Intent it;

        public UserForumPost(Context context) {
            this.context = context;
            it = new Intent(context, UserForumContentActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches SystemNotifyActivity, with no typed setters.
     */
    public static class SystemNotify {

        Context context;
        Intent it;

        public SystemNotify(Context context) {
            this.context = context;
            it = new Intent(context, SystemNotifyActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches MakeFriendsActivity for the "datingIndex" route.
     */
    public static class DatingIndex {

        Context context;
        Intent it;

        public DatingIndex(Context context) {
            this.context = context;
            it = new Intent(context, MakeFriendsActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches AllBusinessActivity with circleId.
     */
    public static class AllBusiness {

        Context context;
        Intent it;

        public AllBusiness(Context context) {
            this.context = context;
            it = new Intent(context, AllBusinessActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public AllBusiness circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

    }

    /**
     * Launches ColumnInfoActivity for the "columnHome" route, with a columnId extra.
     */
    public static class ColumnHome {

        Context context;
        Intent it;

        public ColumnHome(Context context) {
            this.context = context;
            it = new Intent(context, ColumnInfoActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ColumnHome columnId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("columnId", value.toString());
            return this;
        }

    }

    /**
     * Launches LabelSearchUserActivity with tag_id and type.
     */
    public static class Finduserlist {

        Context context;
        Intent it;

        public Finduserlist(Context context) {
            this.context = context;
            it = new Intent(context, LabelSearchUserActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Finduserlist tag_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("tag_id", value.toString());
            return this;
        }

        public Finduserlist type(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }

    }

    /**
     * Launches GroupQRcodeActivity. Its key "groupid" is all lower case, unlike "group_id" and
     * "groupId" in other builders.
     */
    public static class GroupQRcode {

        Context context;
        Intent it;

        public GroupQRcode(Context context) {
            this.context = context;
            it = new Intent(context, GroupQRcodeActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public GroupQRcode groupid(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("groupid", value.toString());
            return this;
        }

        /**
         * A URL object or String is stored unchanged through toString, so it should already be the
         * full address text.
         */
        public GroupQRcode qrcode_url(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("qrcode_url", value.toString());
            return this;
        }

    }

    /**
     * Launches CommunityInfoActivity with assistantId.
     */
    public static class CommunityInfo {

        Context context;
        Intent it;

        public CommunityInfo(Context context) {
            this.context = context;
            it = new Intent(context, CommunityInfoActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public CommunityInfo assistantId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("assistantId", value.toString());
            return this;
        }

    }

    /**
     * Launches SearchTopicActivity with circle_id, user_id, mark and isInput.
     */
    public static class Search_topic {

        Context context;
        Intent it;

        public Search_topic(Context context) {
            this.context = context;
            it = new Intent(context, SearchTopicActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Search_topic circle_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circle_id", value.toString());
            return this;
        }

        public Search_topic user_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("user_id", value.toString());
            return this;
        }

        /**
         * "mark" is also the key that ShowAllCircle writes; each Intent keeps its own copy.
         */
        public Search_topic mark(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("mark", value.toString());
            return this;
        }

        public Search_topic isInput(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("isInput", value.toString());
            return this;
        }

    }

    /**
     * Launches FriendIndexActivity for the "meetHome" route, with userId and picUrl.
     */
    public static class MeetHome {

        Context context;
        Intent it;

        public MeetHome(Context context) {
            this.context = context;
            it = new Intent(context, FriendIndexActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public MeetHome userId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }

        public MeetHome picUrl(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("picUrl", value.toString());
            return this;
        }

    }

    /**
     * Launches AllTopicSearchActivity, with no typed setters.
     */
    public static class Topicsearch {

        Context context;
        Intent it;

        public Topicsearch(Context context) {
            this.context = context;
            it = new Intent(context, AllTopicSearchActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches FriendDynamicActivity with userId and title.
     */
    public static class FriendTimeline {

        Context context;
        Intent it;

        public FriendTimeline(Context context) {
            this.context = context;
            it = new Intent(context, FriendDynamicActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public FriendTimeline userId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }

        public FriendTimeline title(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }

    }

    /**
     * Launches MysticalPersonActivity with userId, isRemind and itemPosition.
     */
    public static class MysticalPerson {

        Context context;
        Intent it;

        public MysticalPerson(Context context) {
            this.context = context;
            it = new Intent(context, MysticalPersonActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public MysticalPerson userId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }

        public MysticalPerson isRemind(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("isRemind", value.toString());
            return this;
        }

        /**
         * A list position such as 0 is stored as "0". Because the setter only skips null, position
         * 0 is still sent.
         */
        public MysticalPerson itemPosition(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("itemPosition", value.toString());
            return this;
        }

    }

    /**
     * Launches the circle package's SearchActivity, with no typed setters.
     */
    public static class CircleSearch {

        Context context;
        Intent it;

        public CircleSearch(Context context) {
            this.context = context;
            it = new Intent(context, SearchActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches SearchPeopleActivity, with no typed setters.
     */
    public static class Usersearch {

        Context context;
        Intent it;

        public Usersearch(Context context) {
            this.context = context;
            it = new Intent(context, SearchPeopleActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches WxBindActivity, with no typed setters.
     */
    public static class WxBind {

        Context context;
        Intent it;

        public WxBind(Context context) {
            this.context = context;
            it = new Intent(context, WxBindActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches PraiseMemberActivity with circle_id, url and des.
     */
    public static class PraiseMember {

        Context context;
        Intent it;

        public PraiseMember(Context context) {
            this.context = context;
            it = new Intent(context, PraiseMemberActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public PraiseMember circle_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circle_id", value.toString());
            return this;
        }

        public PraiseMember url(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("url", value.toString());
            return this;
        }

        public PraiseMember des(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("des", value.toString());
            return this;
        }

    }

    /**
     * Launches IndexSearchActivity with url, fid, circleId and punchCardCircleId.
     */
    public static class Search {

        Context context;
        Intent it;

        public Search(Context context) {
            this.context = context;
            it = new Intent(context, IndexSearchActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Search url(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("url", value.toString());
            return this;
        }

        public Search fid(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("fid", value.toString());
            return this;
        }

        public Search circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

        /**
         * Separate from circleId; setting both sends both keys, and the builder does not check
         * whether they conflict.
         */
        public Search punchCardCircleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("punchCardCircleId", value.toString());
            return this;
        }

    }

    /**
     * Launches LongContentPostAcitivity with circleId, title, topicTitle, predata and jumpTo.
     * ThreadPost and ShowPost also write predata and jumpTo.
     */
    public static class LongcontentPost {

        Context context;
        Intent it;

        public LongcontentPost(Context context) {
            this.context = context;
            it = new Intent(context, LongContentPostAcitivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public LongcontentPost circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

        public LongcontentPost title(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }

        public LongcontentPost topicTitle(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("topicTitle", value.toString());
            return this;
        }

        /**
         * Pre-filled content is passed as text; a large value makes the Intent large, and Android
         * limits the size of Intent extras, so very large content can make startActivity fail.
         */
        public LongcontentPost predata(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("predata", value.toString());
            return this;
        }

        public LongcontentPost jumpTo(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("jumpTo", value.toString());
            return this;
        }

    }

    /**
     * Launches TaskDetailsActivity with link, title, circleId and taskId.
     */
    public static class TaskDetail {

        Context context;
        Intent it;

        public TaskDetail(Context context) {
            this.context = context;
            it = new Intent(context, TaskDetailsActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public TaskDetail link(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("link", value.toString());
            return this;
        }

        public TaskDetail title(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }

        public TaskDetail circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

        public TaskDetail taskId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("taskId", value.toString());
            return this;
        }

    }

    /**
     * Launches CommunityAssistantActivity with id, name, type and menu.
     */
    public static class Assistant {

        Context context;
        Intent it;

        public Assistant(Context context) {
            this.context = context;
            it = new Intent(context, CommunityAssistantActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Assistant id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("id", value.toString());
            return this;
        }

        public Assistant name(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("name", value.toString());
            return this;
        }

        public Assistant type(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }

        /**
         * menu is stored as text, so a structured menu has to be serialised by the caller before
         * it is passed.
         */
        public Assistant menu(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("menu", value.toString());
            return this;
        }

    }

    /**
     * Launches RecordActivity for the "recordPost" route, with circleId.
     */
    public static class RecordPost {

        Context context;
        Intent it;

        public RecordPost(Context context) {
            this.context = context;
            it = new Intent(context, RecordActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public RecordPost circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

    }

    /**
     * Launches ToolsActivity for the "toollist" route, with no typed setters.
     */
    public static class Toollist {

        Context context;
        Intent it;

        public Toollist(Context context) {
            this.context = context;
            it = new Intent(context, ToolsActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches ClockInRemindActivity with circleId and remindtime.
     */
    public static class ClockInRemind {

        Context context;
        Intent it;

        public ClockInRemind(Context context) {
            this.context = context;
            it = new Intent(context, ClockInRemindActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ClockInRemind circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

        /**
         * The key is all lower case, "remindtime"; the value is whatever toString gives for the
         * object passed.
         */
        public ClockInRemind remindtime(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("remindtime", value.toString());
            return this;
        }

    }

    /**
     * Launches ShowHotListActivity for the "groupContentRank" route, with circleId and title.
     */
    public static class GroupContentRank {

        Context context;
        Intent it;

        public GroupContentRank(Context context) {
            this.context = context;
            it = new Intent(context, ShowHotListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public GroupContentRank circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

        public GroupContentRank title(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }

    }

    /**
     * Launches GroupInforUpdateActivity with a single id extra.
     */
    public static class Groupchatedit {

        Context context;
        Intent it;

        public Groupchatedit(Context context) {
            this.context = context;
            it = new Intent(context, GroupInforUpdateActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Groupchatedit id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("id", value.toString());
            return this;
        }

    }

    /**
     * Launches PhoneBindActivity with extras literally named "type", "key" and "value".
     */
    public static class PhoneBind {

        Context context;
        Intent it;

        public PhoneBind(Context context) {
            this.context = context;
            it = new Intent(context, PhoneBindActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public PhoneBind type(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }

        public PhoneBind key(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("key", value.toString());
            return this;
        }

        /**
         * The parameter shares the method's name, which Java allows; the stored key is the String
         * "value".
         */
        public PhoneBind value(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("value", value.toString());
            return this;
        }

    }

    /**
     * Launches BusinessMemberActivity with circle_id and fid.
     */
    public static class BusinessMember {

        Context context;
        Intent it;

        public BusinessMember(Context context) {
            this.context = context;
            it = new Intent(context, BusinessMemberActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public BusinessMember circle_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circle_id", value.toString());
            return this;
        }

        public BusinessMember fid(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("fid", value.toString());
            return this;
        }

    }

    /**
     * Launches VideoCourseDetailActivity. It has the same contentId and comment_id pair as
     * ColumnArticleView and ColumnAudioView, which target the text and voice course screens.
     */
    public static class ColumnVideoView {

        Context context;
        Intent it;

        public ColumnVideoView(Context context) {
            this.context = context;
            it = new Intent(context, VideoCourseDetailActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ColumnVideoView contentId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("contentId", value.toString());
            return this;
        }

        public ColumnVideoView comment_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("comment_id", value.toString());
            return this;
        }

    }

    /**
     * Launches MerchantHomeActivity for the "sellerService" route, with no typed setters.
     */
    public static class SellerService {

        Context context;
        Intent it;

        public SellerService(Context context) {
            this.context = context;
            it = new Intent(context, MerchantHomeActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches RankListActivtiy with circleId and pushCardNum.
     */
    public static class RankList {

        Context context;
        Intent it;

        public RankList(Context context) {
            this.context = context;
            it = new Intent(context, RankListActivtiy.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public RankList circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

        /**
         * A count passed as an int, such as 30, is stored as "30".
         */
        public RankList pushCardNum(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("pushCardNum", value.toString());
            return this;
        }

    }

    /**
     * Launches ClockinActivity for the "punchCardList" route, with circleId and taskId.
     */
    public static class PunchCardList {

        Context context;
        Intent it;

        public PunchCardList(Context context) {
            this.context = context;
            it = new Intent(context, ClockinActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public PunchCardList circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

        public PunchCardList taskId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("taskId", value.toString());
            return this;
        }

    }

    /**
     * Launches ClockInTaskActivity with typeV and circleId.
     */
    public static class ClockInTask {

        Context context;
        Intent it;

        public ClockInTask(Context context) {
            this.context = context;
            it = new Intent(context, ClockInTaskActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ClockInTask typeV(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("typeV", value.toString());
            return this;
        }

        public ClockInTask circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

    }

    /**
     * Launches BusinessListActivity with circleId and fid. It should not be confused with
     * Business_circle, which opens BusinessCircleActivity.
     */
    public static class BusinessCircle {

        Context context;
        Intent it;

        public BusinessCircle(Context context) {
            this.context = context;
            it = new Intent(context, BusinessListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public BusinessCircle circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

        public BusinessCircle fid(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("fid", value.toString());
            return this;
        }

    }

    /**
     * Launches ShowMemberActivity with circle_id.
     */
    public static class ShowMember {

        Context context;
        Intent it;

        public ShowMember(Context context) {
            this.context = context;
            it = new Intent(context, ShowMemberActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ShowMember circle_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circle_id", value.toString());
            return this;
        }

    }

    /**
     * Launches LoginActivity with accountType. RegisterPhone writes the same key to its own
     * Intent.
     */
    public static class Login {

        Context context;
        Intent it;

        public Login(Context context) {
            this.context = context;
            it = new Intent(context, LoginActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Login accountType(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("accountType", value.toString());
            return this;
        }

    }

    /**
     * Launches IndexTabActivity with toUrl. Because no flags are added, the start follows the
     * target's manifest launch mode.
     */
    public static class MainIndex {

        Context context;
        Intent it;

        public MainIndex(Context context) {
            this.context = context;
            it = new Intent(context, IndexTabActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public MainIndex toUrl(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("toUrl", value.toString());
            return this;
        }

    }

    /**
     * Launches GroupInfoCheckActivity with an id extra.
     */
    public static class GroupInfoCheck {

        Context context;
        Intent it;

        public GroupInfoCheck(Context context) {
            this.context = context;
            it = new Intent(context, GroupInfoCheckActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public GroupInfoCheck id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("id", value.toString());
            return this;
        }

    }

    /**
     * Launches ThreadPostActivity. It has eight typed setters: name, circleId, fid, predata,
     * sortId, showSort, typeId and jumpTo.
     */
    public static class ThreadPost {

        Context context;
        Intent it;

        public ThreadPost(Context context) {
            this.context = context;
            it = new Intent(context, ThreadPostActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ThreadPost name(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("name", value.toString());
            return this;
        }

        public ThreadPost circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

        public ThreadPost fid(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("fid", value.toString());
            return this;
        }

        public ThreadPost predata(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("predata", value.toString());
            return this;
        }

        /**
         * Writes "sortId" in camel case; Filter_activity writes "sortid" in lower case, and the
         * two keys are distinct.
         */
        public ThreadPost sortId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("sortId", value.toString());
            return this;
        }

        /**
         * A boolean such as showSort(true) arrives as the String "true".
         */
        public ThreadPost showSort(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("showSort", value.toString());
            return this;
        }

        public ThreadPost typeId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("typeId", value.toString());
            return this;
        }

        public ThreadPost jumpTo(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("jumpTo", value.toString());
            return this;
        }

    }

    /**
     * Launches IndexRunIntoSbActivity for the "meet" route, with no typed setters.
     */
    public static class Meet {

        Context context;
        Intent it;

        public Meet(Context context) {
            this.context = context;
            it = new Intent(context, IndexRunIntoSbActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches AddAccountLoginActivity, with no typed setters.
     */
    public static class AddAccountLogin {

        Context context;
        Intent it;

        public AddAccountLogin(Context context) {
            this.context = context;
            it = new Intent(context, AddAccountLoginActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches AllVideoAlbumActivity for the "videoAlbumList" route, with no typed setters.
     */
    public static class VideoAlbumList {

        Context context;
        Intent it;

        public VideoAlbumList(Context context) {
            this.context = context;
            it = new Intent(context, AllVideoAlbumActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches DraftBoxActivity for the "draftlist" route.
     */
    public static class Draftlist {

        Context context;
        Intent it;

        public Draftlist(Context context) {
            this.context = context;
            it = new Intent(context, DraftBoxActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches ShareCardActivity, the builder with twelve typed setters, all stored as Strings
     * under their own names.
     */
    public static class ShareCard {

        Context context;
        Intent it;

        public ShareCard(Context context) {
            this.context = context;
            it = new Intent(context, ShareCardActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ShareCard topicHeadBgUrl(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("topicHeadBgUrl", value.toString());
            return this;
        }

        public ShareCard topicHeadUrl(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("topicHeadUrl", value.toString());
            return this;
        }

        public ShareCard topicTitle(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("topicTitle", value.toString());
            return this;
        }

        public ShareCard activityRules(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("activityRules", value.toString());
            return this;
        }

        /**
         * JsCallNativeShareCard writes linkUrl and des too, but to a different target Activity.
         */
        public ShareCard linkUrl(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("linkUrl", value.toString());
            return this;
        }

        public ShareCard des(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("des", value.toString());
            return this;
        }

        public ShareCard topicTag(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("topicTag", value.toString());
            return this;
        }

        public ShareCard userTag(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("userTag", value.toString());
            return this;
        }

        public ShareCard groupIconSrc(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("groupIconSrc", value.toString());
            return this;
        }

        public ShareCard userId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }

        /**
         * Each picture field is independent; any unset one is simply absent from the Intent.
         */
        public ShareCard certPicUrl(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("certPicUrl", value.toString());
            return this;
        }

        public ShareCard medalPicUrl(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("medalPicUrl", value.toString());
            return this;
        }

    }

    /**
     * Launches the openimui.group GroupDetailActivity through the imported simple name, with no
     * typed setters.
     */
    public static class Groupchatdetail {

        Context context;
        Intent it;

        public Groupchatdetail(Context context) {
            this.context = context;
            it = new Intent(context, GroupDetailActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches CardRecordActivity, with no typed setters.
     */
    public static class CardRecord {

        Context context;
        Intent it;

        public CardRecord(Context context) {
            this.context = context;
            it = new Intent(context, CardRecordActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches SearchPeopleIndexActivity for the "contactIndex" route.
     */
    public static class ContactIndex {

        Context context;
        Intent it;

        public ContactIndex(Context context) {
            this.context = context;
            it = new Intent(context, SearchPeopleIndexActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches ShowAllTopicsActivity with circleId, userId, isAllTopic and isMyTopic, the same
     * keys Topiclist sends to ShowAllTopicActivity.
     */
    public static class ShowAllTopics {

        Context context;
        Intent it;

        public ShowAllTopics(Context context) {
            this.context = context;
            it = new Intent(context, ShowAllTopicsActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ShowAllTopics circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

        public ShowAllTopics userId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }

        public ShowAllTopics isAllTopic(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("isAllTopic", value.toString());
            return this;
        }

        public ShowAllTopics isMyTopic(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("isMyTopic", value.toString());
            return this;
        }

    }

    /**
     * Launches ContactsListActivity with a type extra.
     */
    public static class ContactsList {

        Context context;
        Intent it;

        public ContactsList(Context context) {
            this.context = context;
            it = new Intent(context, ContactsListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ContactsList type(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }

    }

    /**
     * Launches SendApplyActivity with title, content and des.
     */
    public static class SendApply {

        Context context;
        Intent it;

        public SendApply(Context context) {
            this.context = context;
            it = new Intent(context, SendApplyActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public SendApply title(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }

        public SendApply content(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("content", value.toString());
            return this;
        }

        public SendApply des(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("des", value.toString());
            return this;
        }

    }

    /**
     * Launches UserInformationActivity for the "useredit" route, with no typed setters.
     */
    public static class Useredit {

        Context context;
        Intent it;

        public Useredit(Context context) {
            this.context = context;
            it = new Intent(context, UserInformationActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches VideoRecordActivity with uploadType, the same key SeniorShortVideo writes for
     * ShotVideoActivity.
     */
    public static class VideoRecord {

        Context context;
        Intent it;

        public VideoRecord(Context context) {
            this.context = context;
            it = new Intent(context, VideoRecordActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public VideoRecord uploadType(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("uploadType", value.toString());
            return this;
        }

    }

    /**
     * Launches NearByActivity. The fragment for the same route name is NearByFragment and is
     * reached only through urlToFragment.
     */
    public static class Nearby {

        Context context;
        Intent it;

        public Nearby(Context context) {
            this.context = context;
            it = new Intent(context, NearByActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches PurchasedColumnActivity, with no typed setters.
     */
    public static class ColumnPurchased {

        Context context;
        Intent it;

        public ColumnPurchased(Context context) {
            this.context = context;
            it = new Intent(context, PurchasedColumnActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches TextCourseDetailActivity with contentId and comment_id.
     */
    public static class ColumnArticleView {

        Context context;
        Intent it;

        public ColumnArticleView(Context context) {
            this.context = context;
            it = new Intent(context, TextCourseDetailActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ColumnArticleView contentId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("contentId", value.toString());
            return this;
        }

        public ColumnArticleView comment_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("comment_id", value.toString());
            return this;
        }

    }

    /**
     * Launches VoiceCourseDetailActivity with contentId and comment_id.
     */
    public static class ColumnAudioView {

        Context context;
        Intent it;

        public ColumnAudioView(Context context) {
            this.context = context;
            it = new Intent(context, VoiceCourseDetailActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ColumnAudioView contentId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("contentId", value.toString());
            return this;
        }

        public ColumnAudioView comment_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("comment_id", value.toString());
            return this;
        }

    }

    /**
     * Launches RollingNoticeActivity with catId.
     */
    public static class RollingNotice {

        Context context;
        Intent it;

        public RollingNotice(Context context) {
            this.context = context;
            it = new Intent(context, RollingNoticeActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public RollingNotice catId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("catId", value.toString());
            return this;
        }

    }

    /**
     * Launches UserAuthenticationActivity, with no typed setters.
     */
    public static class UserAuthentication {

        Context context;
        Intent it;

        public UserAuthentication(Context context) {
            this.context = context;
            it = new Intent(context, UserAuthenticationActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches BusinessInfoActivity with typeShare.
     */
    public static class BusinessInfo {

        Context context;
        Intent it;

        public BusinessInfo(Context context) {
            this.context = context;
            it = new Intent(context, BusinessInfoActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public BusinessInfo typeShare(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("typeShare", value.toString());
            return this;
        }

    }

    /**
     * Launches AnimateListActivity with topicId.
     */
    public static class AnimateList {

        Context context;
        Intent it;

        public AnimateList(Context context) {
            this.context = context;
            it = new Intent(context, AnimateListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public AnimateList topicId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("topicId", value.toString());
            return this;
        }

    }

    /**
     * Launches VideoPlayActivity for the "videoPlayer" route, with contentId.
     */
    public static class VideoPlayer {

        Context context;
        Intent it;

        public VideoPlayer(Context context) {
            this.context = context;
            it = new Intent(context, VideoPlayActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public VideoPlayer contentId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("contentId", value.toString());
            return this;
        }

    }

    /**
     * Launches MeetLikeActivity with tabType. A tab index of 0 is still sent as "0", because only
     * null is skipped.
     */
    public static class MeetLike {

        Context context;
        Intent it;

        public MeetLike(Context context) {
            this.context = context;
            it = new Intent(context, MeetLikeActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public MeetLike tabType(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("tabType", value.toString());
            return this;
        }

    }

    /**
     * Launches CommentActivity with postUrl, contentKey, picsKey and hint.
     */
    public static class Comment {

        Context context;
        Intent it;

        public Comment(Context context) {
            this.context = context;
            it = new Intent(context, CommentActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Comment postUrl(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("postUrl", value.toString());
            return this;
        }

        /**
         * contentKey and picsKey carry key names as plain text; the builder does not check them.
         */
        public Comment contentKey(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("contentKey", value.toString());
            return this;
        }

        public Comment picsKey(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("picsKey", value.toString());
            return this;
        }

        public Comment hint(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("hint", value.toString());
            return this;
        }

    }

    /**
     * Launches AccountSecurityActivity, with no typed setters.
     */
    public static class AccountSecurity {

        Context context;
        Intent it;

        public AccountSecurity(Context context) {
            this.context = context;
            it = new Intent(context, AccountSecurityActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches GroupAnnouncementEditActivity with group_id and group_announcement.
     */
    public static class AnnouncementEdit {

        Context context;
        Intent it;

        public AnnouncementEdit(Context context) {
            this.context = context;
            it = new Intent(context, GroupAnnouncementEditActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public AnnouncementEdit group_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("group_id", value.toString());
            return this;
        }

        /**
         * The current announcement travels as a String extra; an empty String is still sent,
         * because only null is skipped.
         */
        public AnnouncementEdit group_announcement(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("group_announcement", value.toString());
            return this;
        }

    }

    /**
     * Launches JsCallNativeShareCardActivity with naviTitle, tips, topicHeadBgUrl, linkUrl, des
     * and mShareStr.
     */
    public static class JsCallNativeShareCard {

        Context context;
        Intent it;

        public JsCallNativeShareCard(Context context) {
            this.context = context;
            it = new Intent(context, JsCallNativeShareCardActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public JsCallNativeShareCard naviTitle(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("naviTitle", value.toString());
            return this;
        }

        public JsCallNativeShareCard tips(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("tips", value.toString());
            return this;
        }

        public JsCallNativeShareCard topicHeadBgUrl(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("topicHeadBgUrl", value.toString());
            return this;
        }

        public JsCallNativeShareCard linkUrl(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("linkUrl", value.toString());
            return this;
        }

        public JsCallNativeShareCard des(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("des", value.toString());
            return this;
        }

        /**
         * The key keeps the field-style spelling "mShareStr" exactly.
         */
        public JsCallNativeShareCard mShareStr(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("mShareStr", value.toString());
            return this;
        }

    }

    /**
     * Launches VideoDetailActivity with contentId, videoPath, pic, comment_id and jumpToComment.
     */
    public static class VideoContent {

        Context context;
        Intent it;

        public VideoContent(Context context) {
            this.context = context;
            it = new Intent(context, VideoDetailActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public VideoContent contentId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("contentId", value.toString());
            return this;
        }

        public VideoContent videoPath(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("videoPath", value.toString());
            return this;
        }

        public VideoContent pic(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("pic", value.toString());
            return this;
        }

        public VideoContent comment_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("comment_id", value.toString());
            return this;
        }

        /**
         * jumpToComment(true) stores "true", the same convention ShowView uses for its own
         * jumpToComment.
         */
        public VideoContent jumpToComment(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("jumpToComment", value.toString());
            return this;
        }

    }

    /**
     * Launches FollowsActivity with fans_count, action_name and user_id, the same three keys
     * Fanslist sends to FansActivity.
     */
    public static class Followlist {

        Context context;
        Intent it;

        public Followlist(Context context) {
            this.context = context;
            it = new Intent(context, FollowsActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Followlist fans_count(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("fans_count", value.toString());
            return this;
        }

        public Followlist action_name(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("action_name", value.toString());
            return this;
        }

        public Followlist user_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("user_id", value.toString());
            return this;
        }

    }

    /**
     * Launches ChangePhoneActivity for the "phoneToBind" route, with a code extra.
     */
    public static class PhoneToBind {

        Context context;
        Intent it;

        public PhoneToBind(Context context) {
            this.context = context;
            it = new Intent(context, ChangePhoneActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public PhoneToBind code(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("code", value.toString());
            return this;
        }

    }

    /**
     * Launches UserToolActivity, with no typed setters.
     */
    public static class User_tools {

        Context context;
        Intent it;

        public User_tools(Context context) {
            this.context = context;
            it = new Intent(context, UserToolActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches GroupBlackListActivity, with no typed setters.
     */
    public static class GroupBlack {

        Context context;
        Intent it;

        public GroupBlack(Context context) {
            this.context = context;
            it = new Intent(context, GroupBlackListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches ChatApplyActivity, with no typed setters.
     */
    public static class ChatApply {

        Context context;
        Intent it;

        public ChatApply(Context context) {
            this.context = context;
            it = new Intent(context, ChatApplyActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches GroupMemberActivity, with no typed setters; data is the only way to pass a group id
     * here.
     */
    public static class GroupMember {

        Context context;
        Intent it;

        public GroupMember(Context context) {
            this.context = context;
            it = new Intent(context, GroupMemberActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches GroupChatHomePageActivity with id, name, des and picUrl.
     */
    public static class Groupchatindex {

        Context context;
        Intent it;

        public Groupchatindex(Context context) {
            this.context = context;
            it = new Intent(context, GroupChatHomePageActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Groupchatindex id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("id", value.toString());
            return this;
        }

        public Groupchatindex name(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("name", value.toString());
            return this;
        }

        public Groupchatindex des(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("des", value.toString());
            return this;
        }

        public Groupchatindex picUrl(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("picUrl", value.toString());
            return this;
        }

    }

    /**
     * Launches the openimui.group GroupListActivity, named in full because the import resolves the
     * simple name to the chat.activity.group class.
     */
    public static class GrouplistActivity {

        Context context;
        Intent it;

        public GrouplistActivity(Context context) {
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.openimui.group.GroupListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches XinyuegouListAcitivity with fid and circleId.
     */
    public static class XygBusinessCircle {

        Context context;
        Intent it;

        public XygBusinessCircle(Context context) {
            this.context = context;
            it = new Intent(context, XinyuegouListAcitivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public XygBusinessCircle fid(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("fid", value.toString());
            return this;
        }

        public XygBusinessCircle circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

    }

    /**
     * Launches NewPostSquareActivity with title, des, linkurl and picurl. Note the lower-case
     * "url" endings, unlike "linkUrl" in ShareCard.
     */
    public static class Latestcontentlist {

        Context context;
        Intent it;

        public Latestcontentlist(Context context) {
            this.context = context;
            it = new Intent(context, NewPostSquareActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Latestcontentlist title(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }

        public Latestcontentlist des(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("des", value.toString());
            return this;
        }

        public Latestcontentlist linkurl(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("linkurl", value.toString());
            return this;
        }

        public Latestcontentlist picurl(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("picurl", value.toString());
            return this;
        }

    }

    /**
     * Launches ShowPostActivity. It has seventeen typed setters, each writing a String under the
     * method's name.
     */
    public static class ShowPost {

        Context context;
        Intent it;

        public ShowPost(Context context) {
            this.context = context;
            it = new Intent(context, ShowPostActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        /**
         * addPicFromPick, addPicFromCamera, addVideoFromCamera and addVideoFromLocal are
         * independent keys; the builder does not stop more than one being set.
         */
        public ShowPost addPicFromPick(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("addPicFromPick", value.toString());
            return this;
        }

        public ShowPost addPicFromCamera(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("addPicFromCamera", value.toString());
            return this;
        }

        public ShowPost addVideoFromCamera(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("addVideoFromCamera", value.toString());
            return this;
        }

        public ShowPost circle_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circle_id", value.toString());
            return this;
        }

        public ShowPost circleTitle(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleTitle", value.toString());
            return this;
        }

        public ShowPost jumpTo(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("jumpTo", value.toString());
            return this;
        }

        public ShowPost predata(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("predata", value.toString());
            return this;
        }

        public ShowPost hint(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("hint", value.toString());
            return this;
        }

        public ShowPost topicContentStr(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("topicContentStr", value.toString());
            return this;
        }

        /**
         * The token is stored like any other extra, as toString of the value passed.
         */
        public ShowPost token(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("token", value.toString());
            return this;
        }

        public ShowPost topicTitle(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("topicTitle", value.toString());
            return this;
        }

        public ShowPost addVideoFromLocal(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("addVideoFromLocal", value.toString());
            return this;
        }

        public ShowPost showCamera(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("showCamera", value.toString());
            return this;
        }

        public ShowPost showPhotos(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("showPhotos", value.toString());
            return this;
        }

        public ShowPost type(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }

        /**
         * A Double passes through toString, so 120.5 becomes "120.5", and a very small magnitude
         * such as 0.0001 becomes "1.0E-4". Double.parseDouble reads both forms back.
         */
        public ShowPost longitude(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("longitude", value.toString());
            return this;
        }

        public ShowPost latitude(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("latitude", value.toString());
            return this;
        }

    }

    /**
     * Launches FilterActivity with fid, sortid, firstJsonStr and secondJsonStr.
     */
    public static class Filter_activity {

        Context context;
        Intent it;

        public Filter_activity(Context context) {
            this.context = context;
            it = new Intent(context, FilterActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Filter_activity fid(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("fid", value.toString());
            return this;
        }

        public Filter_activity sortid(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("sortid", value.toString());
            return this;
        }

        /**
         * Both JSON setters store only toString output, so the caller must pass text already in
         * JSON form.
         */
        public Filter_activity firstJsonStr(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("firstJsonStr", value.toString());
            return this;
        }

        public Filter_activity secondJsonStr(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("secondJsonStr", value.toString());
            return this;
        }

    }

    /**
     * Launches AllCouponActivity with circleId and userId.
     */
    public static class AllCoupon {

        Context context;
        Intent it;

        public AllCoupon(Context context) {
            this.context = context;
            it = new Intent(context, AllCouponActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public AllCoupon circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

        public AllCoupon userId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }

    }

    /**
     * Launches BusinessCircleActivity with userId. It is the look-alike of BusinessCircle, which
     * opens BusinessListActivity.
     */
    public static class Business_circle {

        Context context;
        Intent it;

        public Business_circle(Context context) {
            this.context = context;
            it = new Intent(context, BusinessCircleActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Business_circle userId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }

    }

    /**
     * Launches UserCollectActivity for the "userCollection" route, with userId.
     */
    public static class UserCollection {

        Context context;
        Intent it;

        public UserCollection(Context context) {
            this.context = context;
            it = new Intent(context, UserCollectActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public UserCollection userId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }

    }

    /**
     * Launches RecommendTopicListActivity with circleId.
     */
    public static class Topicrecommendlist {

        Context context;
        Intent it;

        public Topicrecommendlist(Context context) {
            this.context = context;
            it = new Intent(context, RecommendTopicListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Topicrecommendlist circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

    }

    /**
     * Launches MeetEditInfoActivity, with no typed setters.
     */
    public static class MeetEdit {

        Context context;
        Intent it;

        public MeetEdit(Context context) {
            this.context = context;
            it = new Intent(context, MeetEditInfoActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches FriendAboutMeActivity with type and text.
     */
    public static class FriendAboutMe {

        Context context;
        Intent it;

        public FriendAboutMe(Context context) {
            this.context = context;
            it = new Intent(context, FriendAboutMeActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public FriendAboutMe type(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }

        public FriendAboutMe text(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("text", value.toString());
            return this;
        }

    }

    /**
     * Launches PayVerifyActivity, with no typed setters; goForResult is the way for a caller to
     * receive its outcome.
     */
    public static class PayVerify {

        Context context;
        Intent it;

        public PayVerify(Context context) {
            this.context = context;
            it = new Intent(context, PayVerifyActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches UserReplyActivity for the "userSharePost" route.
     */
    public static class UserSharePost {

        Context context;
        Intent it;

        public UserSharePost(Context context) {
            this.context = context;
            it = new Intent(context, UserReplyActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches ThreadInfoActivity, with no typed setters.
     */
    public static class ThreadInfo {

        Context context;
        Intent it;

        public ThreadInfo(Context context) {
            this.context = context;
            it = new Intent(context, ThreadInfoActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches GroupAnnouncementActivity with group_id.
     */
    public static class GroupAnnouncement {

        Context context;
        Intent it;

        public GroupAnnouncement(Context context) {
            this.context = context;
            it = new Intent(context, GroupAnnouncementActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public GroupAnnouncement group_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("group_id", value.toString());
            return this;
        }

    }

    /**
     * Launches MutualConcernActivity, with no typed setters.
     */
    public static class MutualConcern {

        Context context;
        Intent it;

        public MutualConcern(Context context) {
            this.context = context;
            it = new Intent(context, MutualConcernActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches PicPickAlbumActivity with loaderVideo. goForResult lets the caller receive what was
     * picked.
     */
    public static class Pic_pick_album {

        Context context;
        Intent it;

        public Pic_pick_album(Context context) {
            this.context = context;
            it = new Intent(context, PicPickAlbumActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Pic_pick_album loaderVideo(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("loaderVideo", value.toString());
            return this;
        }

    }

    /**
     * Launches CircleSortActivity for the "grouplist" route, with type, cateId and title.
     */
    public static class Grouplist {

        Context context;
        Intent it;

        public Grouplist(Context context) {
            this.context = context;
            it = new Intent(context, CircleSortActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Grouplist type(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }

        public Grouplist cateId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("cateId", value.toString());
            return this;
        }

        public Grouplist title(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }

    }

    /**
     * Launches InfoNotificationActivity, with no typed setters.
     */
    public static class InfoNotification {

        Context context;
        Intent it;

        public InfoNotification(Context context) {
            this.context = context;
            it = new Intent(context, InfoNotificationActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches ShowTopicContentListActivity with topicId. The fragment for the same route name is
     * ShowTopicContentFragment.
     */
    public static class TopicContentList {

        Context context;
        Intent it;

        public TopicContentList(Context context) {
            this.context = context;
            it = new Intent(context, ShowTopicContentListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public TopicContentList topicId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("topicId", value.toString());
            return this;
        }

    }

    /**
     * Launches FinishListActivity for the "finisList" route, with circleId.
     */
    public static class FinisList {

        Context context;
        Intent it;

        public FinisList(Context context) {
            this.context = context;
            it = new Intent(context, FinishListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public FinisList circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

    }

    /**
     * Launches ShowAllCircleActivity with user_id and mark.
     */
    public static class ShowAllCircle {

        Context context;
        Intent it;

        public ShowAllCircle(Context context) {
            this.context = context;
            it = new Intent(context, ShowAllCircleActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ShowAllCircle user_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("user_id", value.toString());
            return this;
        }

        public ShowAllCircle mark(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("mark", value.toString());
            return this;
        }

    }

    /**
     * Launches UserHomeActivity with userId, username and openBusinessHome.
     */
    public static class UserHome {

        Context context;
        Intent it;

        public UserHome(Context context) {
            this.context = context;
            it = new Intent(context, UserHomeActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public UserHome userId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }

        public UserHome username(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("username", value.toString());
            return this;
        }

        /**
         * openBusinessHome(true) stores "true"; the flag is absent unless this setter is called
         * with a non-null value.
         */
        public UserHome openBusinessHome(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("openBusinessHome", value.toString());
            return this;
        }

    }

    /**
     * Launches ThreadSortActivity with fid, circleId, jumpTo and predata, keys that ThreadPost
     * also writes.
     */
    public static class ThreadSort {

        Context context;
        Intent it;

        public ThreadSort(Context context) {
            this.context = context;
            it = new Intent(context, ThreadSortActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ThreadSort fid(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("fid", value.toString());
            return this;
        }

        public ThreadSort circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

        public ThreadSort jumpTo(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("jumpTo", value.toString());
            return this;
        }

        public ThreadSort predata(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("predata", value.toString());
            return this;
        }

    }

    /**
     * Launches UserInfoActivity, with no typed setters.
     */
    public static class UserInfo {

        Context context;
        Intent it;

        public UserInfo(Context context) {
            this.context = context;
            it = new Intent(context, UserInfoActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches JoinGroupApplysActivity with "groupId" in camel case, unlike the "group_id" used by
     * several group builders.
     */
    public static class Groupchatapplylist {

        Context context;
        Intent it;

        public Groupchatapplylist(Context context) {
            this.context = context;
            it = new Intent(context, JoinGroupApplysActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Groupchatapplylist groupId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("groupId", value.toString());
            return this;
        }

    }

    /**
     * Launches ColumnShareActivity with a sharedata extra.
     */
    public static class ColumnShare {

        Context context;
        Intent it;

        public ColumnShare(Context context) {
            this.context = context;
            it = new Intent(context, ColumnShareActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ColumnShare sharedata(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("sharedata", value.toString());
            return this;
        }

    }

    /**
     * Launches the chat.activity.group GroupListActivity through the imported simple name.
     */
    public static class GroupChatlist {

        Context context;
        Intent it;

        public GroupChatlist(Context context) {
            this.context = context;
            it = new Intent(context, GroupListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches UserLabelActivity for the "tagedit" route.
     */
    public static class Tagedit {

        Context context;
        Intent it;

        public Tagedit(Context context) {
            this.context = context;
            it = new Intent(context, UserLabelActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches QQBindActivity, with no typed setters.
     */
    public static class QqBind {

        Context context;
        Intent it;

        public QqBind(Context context) {
            this.context = context;
            it = new Intent(context, QQBindActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches FansActivity with fans_count, action_name and user_id.
     */
    public static class Fanslist {

        Context context;
        Intent it;

        public Fanslist(Context context) {
            this.context = context;
            it = new Intent(context, FansActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        /**
         * A count such as 250 is stored as "250".
         */
        public Fanslist fans_count(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("fans_count", value.toString());
            return this;
        }

        public Fanslist action_name(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("action_name", value.toString());
            return this;
        }

        public Fanslist user_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("user_id", value.toString());
            return this;
        }

    }

    /**
     * Launches CardlistActivity, with no typed setters.
     */
    public static class Cardlist {

        Context context;
        Intent it;

        public Cardlist(Context context) {
            this.context = context;
            it = new Intent(context, CardlistActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches ForumStyleListActivity with fid and circleId. The fragment for this route name is
     * ForumStyleListFragment.
     */
    public static class ForumThreadList {

        Context context;
        Intent it;

        public ForumThreadList(Context context) {
            this.context = context;
            it = new Intent(context, ForumStyleListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ForumThreadList fid(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("fid", value.toString());
            return this;
        }

        public ForumThreadList circleId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }

    }

    /**
     * Launches CardPackageActivity for the "cardwallet" route, with type and from.
     */
    public static class Cardwallet {

        Context context;
        Intent it;

        public Cardwallet(Context context) {
            this.context = context;
            it = new Intent(context, CardPackageActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Cardwallet type(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }

        public Cardwallet from(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("from", value.toString());
            return this;
        }

    }

    /**
     * Launches TicketlistAcitivity, with no typed setters.
     */
    public static class Ticketlist {

        Context context;
        Intent it;

        public Ticketlist(Context context) {
            this.context = context;
            it = new Intent(context, TicketlistAcitivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches TopicListNewActivity with type.
     */
    public static class Topiclistnew {

        Context context;
        Intent it;

        public Topiclistnew(Context context) {
            this.context = context;
            it = new Intent(context, TopicListNewActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public Topiclistnew type(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }

    }

    /**
     * Launches ClockInContentDetailActivity for the "punchCardContentView" route, with id and
     * comment_id.
     */
    public static class PunchCardContentView {

        Context context;
        Intent it;

        public PunchCardContentView(Context context) {
            this.context = context;
            it = new Intent(context, ClockInContentDetailActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public PunchCardContentView id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("id", value.toString());
            return this;
        }

        public PunchCardContentView comment_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("comment_id", value.toString());
            return this;
        }

    }

    /**
     * Launches ChatRoomListActivity, with no typed setters.
     */
    public static class ChatRoomlist {

        Context context;
        Intent it;

        public ChatRoomlist(Context context) {
            this.context = context;
            it = new Intent(context, ChatRoomListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches AllFindActivity. The fragment for the same route name is AllFindActivityFragment.
     */
    public static class Activitylist {

        Context context;
        Intent it;

        public Activitylist(Context context) {
            this.context = context;
            it = new Intent(context, AllFindActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches OnSiteLetterActivity, with no typed setters.
     */
    public static class OnSiteLetter {

        Context context;
        Intent it;

        public OnSiteLetter(Context context) {
            this.context = context;
            it = new Intent(context, OnSiteLetterActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches VideoSearchActivity, with no typed setters.
     */
    public static class VideoSearch {

        Context context;
        Intent it;

        public VideoSearch(Context context) {
            this.context = context;
            it = new Intent(context, VideoSearchActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches ClassifyAdditionActivity for the "groupCateIndex" route.
     */
    public static class GroupCateIndex {

        Context context;
        Intent it;

        public GroupCateIndex(Context context) {
            this.context = context;
            it = new Intent(context, ClassifyAdditionActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches MeetRankListActivity, with no typed setters.
     */
    public static class MeetRank {

        Context context;
        Intent it;

        public MeetRank(Context context) {
            this.context = context;
            it = new Intent(context, MeetRankListActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches ThreadMemberActivity with circle_id and fid.
     */
    public static class ThreadMember {

        Context context;
        Intent it;

        public ThreadMember(Context context) {
            this.context = context;
            it = new Intent(context, ThreadMemberActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public ThreadMember circle_id(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("circle_id", value.toString());
            return this;
        }

        public ThreadMember fid(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("fid", value.toString());
            return this;
        }

    }

    /**
     * Launches SettingActivity, with no typed setters.
     */
    public static class Setting {

        Context context;
        Intent it;

        public Setting(Context context) {
            this.context = context;
            it = new Intent(context, SettingActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

    /**
     * Launches BusinessHomepageActivity for the "userBussinessHome" route, with userId.
     */
    public static class UserBussinessHome {

        Context context;
        Intent it;

        public UserBussinessHome(Context context) {
            this.context = context;
            it = new Intent(context, BusinessHomepageActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

        public UserBussinessHome userId(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }

    }

    /**
     * Launches LookPictureActivity. It has no typed setters, so the pictures to show must be
     * passed through data as String extras.
     */
    public static class LookPicture {

        Context context;
        Intent it;

        public LookPicture(Context context) {
            this.context = context;
            it = new Intent(context, LookPictureActivity.class);
        }

        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object obj) {
            it.putExtra(key, obj.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }

    }

}
