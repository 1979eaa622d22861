/*
 * Central table of server addresses and event keys for the app, plus two helpers. Most addresses
 * are the fixed base address plus a path, grouped into nested classes by feature area. A few
 * groups are built instead from domains in the SiteConfig instance that Ioc holds, or from
 * resource strings on the application context. fixUrl completes server-relative addresses against
 * the same base, and getUserAgent builds a pipe-separated identity string from build, device and
 * signing values. Fields that are a literal, or the base plus a literal, are compile-time
 * constants that the compiler copies into callers; fields that call Ioc are evaluated when their
 * class is first initialized, so Ioc must be ready by then.
 */
package net.duohuo.magappx;

import android.os.Build;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

public class API {
	/**
	 * Most paths below are appended with no leading slash, so they depend on this value ending in
	 * '/'. fixUrl relies on the same trailing slash when it drops the leading slash of its input.
	 * Because this is a constant expression, the compiler inlines it into every class that reads
	 * it, so changing it requires recompiling those callers, not just this file.
	 */
	public static final String basePre = "https://app.portal.example/";
	
	/**
	 * This is a method call, not a constant, so it runs when API is initialized. Calling fixUrl or
	 * getUserAgent for the first time triggers that lookup, so Ioc must be able to supply
	 * SiteConfig before either helper is used. The domain is captured once, and later changes to
	 * SiteConfig are not reflected here. The field is not final, so any code can overwrite it.
	 */
	public static String METT=Ioc.get(SiteConfig.class).make_friends_domain;

	// 以"/"开头的相对地址补全为完整地址
	public static String fixUrl(String url){
		// TextUtils.isEmpty treats null and "" alike, so both give back an empty string and this
		// method never returns null.
		if(TextUtils.isEmpty(url)){
			return "";
		}
		if(url.startsWith("/")){
			return API.basePre + url.substring(1);
		}
		// Any other input is returned unchanged, whether it is an absolute address or a relative
		// path without a leading slash such as "mag/x".
		return url;
	}


	// 以"|"拼接的User-Agent，from 有效时追加在末尾
	public static String getUserAgent(String from) {
		// from counts as absent when it is null, empty, or the literal text "null", which is what
		// String.valueOf or string concatenation produce from a null reference. When from is
		// absent, the result has seven fields instead of eight.
		boolean hasFrom = !TextUtils.isEmpty(from) && !from.equals("null");
		// The array is sized to exactly the number of fields filled below, 8 with from and 7
		// without, so the join never contains an unassigned slot.
		String[] agents = new String[hasFrom ? 8 : 7];
		agents[0] = "MAGAPPX";
		// The version field joins the build_version resource with a fixed suffix. Example: a
		// resource value "2.1" gives "2.1-4.6.84-44".
		agents[1] = Ioc.getApplicationContext().getString(R.string.build_version) + "-4.6.84-44";
		// OS release, brand and model share one field and are separated by spaces, not by the '|'
		// delimiter used between fields.
		agents[2] = "Android " + Build.VERSION.RELEASE + " " + Build.BRAND + " " + Build.MODEL;
		agents[3] = Ioc.getApplicationContext().getString(R.string.app_code);
		// The device identifier comes from UTDevice for the application context. Together with the
		// app code in field 3, it is an input to both hash fields that follow.
		agents[4] = UTDevice.getUtdid(Ioc.getApplicationContext());
		// This line reads agents[3] and agents[4], so those slots must be assigned first; if the
		// assignments were reordered, the text "null" would be hashed in their place. The hash
		// input is the app code, the literal "magapp", the device id and the app_sign_secret
		// resource, concatenated with no separators. Example: code "abc" and device "D1" hash
		// "abcmagappD1" followed by the secret.
		agents[5] = StrUtil.md5(agents[3] + "magapp" + agents[4] + Ioc.getApplicationContext().getString(R.string.app_sign_secret));
		// Uses the same formula as field 5, but with a fixed literal where the resource secret
		// was, so this value depends only on the app code and the device id.
		agents[6] = StrUtil.md5(agents[3] + "magapp" + agents[4] + "SIGN_SALT_PLACEHOLDER");
		// from is placed last, so the first seven positions are the same whether or not it is
		// present.
		if (hasFrom) {
			agents[7] = from;
		}
		// The array and '|' are passed to StrUtil.join, and the fields appear in the result in the
		// index order assigned above.
		return StrUtil.join(agents, "|");
	}

	/**
	 * Addresses for paid columns and paid content. Every field except recharge is built on
	 * pay_column_domain from SiteConfig. Each field is evaluated when SpecialColumn itself is
	 * first initialized, which is independent of API's initialization. None of the fields is
	 * final, so readers see whatever value was last assigned.
	 */
	public static class SpecialColumn {
		/**
		 * The domain is concatenated directly with a path that has no leading slash, so
		 * pay_column_domain must end in '/' to give a well-formed address. A null domain would
		 * produce a string starting with "null".
		 */
		public static String getColumnInfo = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/getColumnInfo";
		public static String pageContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageContent";
		public static String buyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/buyColumn";
		public static String buyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/buyContent";
		/**
		 * recharge is the only address in this group that sits on the fixed base rather than the
		 * pay column domain.
		 */
		public static String recharge = API.basePre + "mag/user/v1/virtualCurrency/budgetRecharge";
		public static String pageBuyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/pageBuyColumn";
		public static String pageBuyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageBuyContent";
		public static String contentView = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/contentView";
		public static String replyList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/replyList";
		public static String commentList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentList";
		public static String applaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/applaud";
		public static String cancelApplaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/cancelApplaud";
		public static String commentReply = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentReply";
		public static String commentDelete = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentDelete";
	}

	/**
	 * Every video address hangs off the fixed base. Most share the livevideo v1 Video path, while
	 * friendSmallVideoList and nearbySmallVideoList use the circle v2 Show path.
	 */
	public static class Video {
		public static String albumDetail = API.basePre + "mag/livevideo/v1/Video/albumDetail";
		public static String albumList = API.basePre + "mag/livevideo/v1/Video/albumList";
		public static String applaudComment = API.basePre + "mag/livevideo/v1/Video/applaudComment";
		public static String cancelApplaudComment = API.basePre + "mag/livevideo/v1/Video/cancelApplaudComment";
		public static String changeAnother = API.basePre + "mag/livevideo/v1/Video/changeAnother";
		public static String columnList = API.basePre + "mag/livevideo/v1/Video/columnList";
		public static String columnVideoList = API.basePre + "mag/livevideo/v1/Video/columnVideoList";
		public static String contentAddApplaud = API.basePre + "mag/livevideo/v1/Video/contentAddApplaud";
		public static String contentAddComment = API.basePre + "mag/livevideo/v1/Video/contentAddComment";
		public static String contentCancelApplaud = API.basePre + "mag/livevideo/v1/Video/contentCancelApplaud";
		/**
		 * The field name deleteComment differs from its path segment commentDelete, so a search by
		 * endpoint name will not find this field by its own name.
		 */
		public static String deleteComment = API.basePre + "mag/livevideo/v1/Video/commentDelete";
		public static String friendSmallVideoList = API.basePre + "mag/circle/v2/Show/friendSmallVideoList";
		public static String nearbySmallVideoList = API.basePre + "mag/circle/v2/Show/nearbySmallVideoList";
		public static String playNumCount = API.basePre + "mag/livevideo/v1/Video/playNumCount";
		public static String showCommentv2 = API.basePre + "mag/livevideo/v1/Video/showCommentv2";
		public static String smallVideoList = API.basePre + "mag/livevideo/v1/Video/smallVideoList";
		public static String videoDetail = API.basePre + "mag/livevideo/v1/Video/videoDetail";
		public static String videoHome = API.basePre + "mag/livevideo/v1/Video/videoHome";
		public static String videoReplyList = API.basePre + "mag/livevideo/v1/Video/videoReplyList";
		public static String videoSearch = API.basePre + "mag/livevideo/v1/Video/videoSearch";
	}

	public static class Download {
		public static String delAttachment = API.basePre + "mag/circle/v1/forum/delAttachment";
	}

	/**
	 * xygNearByStore is a fixed absolute address on a separate host, so neither basePre nor fixUrl
	 * has any effect on it.
	 */
	public static class XinYueGou {
		public static String xygCircleHome = API.basePre + "mag/xyg/v1/xyg/xygCircleHome";
		public static String xygNearByStore = "https://mall.partner.example/application/mallApi/majia/nearByStore.php";
	}

	/**
	 * Messaging, relationship, group-chat and assistant addresses. Most are constants on the fixed
	 * base. The five instant-messaging addresses at the end call getString on the application
	 * context, so they are computed when Chat is first initialized. Reading any of them, or any
	 * non-final field in this class, therefore needs Ioc's application context to be available at
	 * that point.
	 */
	public static class Chat {
		/**
		 * 消息主页
		 */
		public static final String messageIndex=API.basePre+"mag/user/v3/UserNotify/userNotifyIndex";

		public static final String remindList=API.basePre+"mag/user/v1/UserNotify/remindList";

		public static final String notifyList=API.basePre+"mag/user/v3/UserNotify/notifyList";

		public static final String myFriend= API.basePre+"mag/user/v1/UserRelation/listMyFriend";

		// 清除位置信息
		public static final String exitLocation = API.basePre
				+ "mag/user/v1/UserNotify/clearLocation";
		// 取消好友申请
		public static final String delFriendApply= API.basePre
				+   "mag/user/v1/UserRelation/delFriendApply";
		// 同意通过好友
		public static final String applyAgree =API.basePre
				+ "mag/user/v1/UserRelation/applyAgree";

		// 好友申请
		public static final String listFriend = API.basePre
				+ "mag/user/v1/UserRelation/listFriendApply";

		// 粉丝列表
		public static final String fansList = API.basePre
				+ "mag/user/v1/UserNotify/myFansList";

		// 关注列表
		public static final String followList = API.basePre
				+ "mag/user/v1/UserNotify/MyFollowsList";

		// 留言
		public static final String letterMessage = API.basePre
				+ "mag/user/v1/UserNotify/userMessageList";

		// 留言删除用户留言
		public static final String letterDelete = API.basePre
				+ "mag/user/v1/UserNotify/userMessageDelUser";
		// 留言发送信息
		public static final String sendMessage = API.basePre
				+ "mag/user/v1/UserNotify/userMessageSendMsg";
		// 用户搜索
		public static final String userSearch = API.basePre
				+ "mag/user/v1/User/userSearch";
		// 用户快捷搜索
		public static final String searchIndex = API.basePre
				+ "mag/user/v1/UserNotify/searchIndex";
		// 用户访客
		public static final String visitor = API.basePre
				+ "mag/user/v1/User/listUserVisitor";
		// 附近用户
		public static final String nearByList = API.basePre
				+ "mag/user/v1/UserNotify/userNearbyList";
				// 附近动态
		public static final String nearByDynamic = API.basePre
				+ "mag/user/v1/User/userNearActivityPage";


		public static final String serviceChat=API.basePre+"mag/user/v1/UserNotify/cmsServiceChat";

		public static final String serviceChatPage=API.basePre+"mag/user/v1/UserNotify/cmsServiceChatPage";

		public static final String userMsgList=API.basePre+"mag/user/v1/UserNotify/userMessageGroupList";

		/**
		 * Not final, so this is not a compile-time constant. Reading it triggers Chat's
		 * initialization, including the resource lookups for the messaging hosts.
		 */
		public static String getUserAliImConversationList = API.basePre
				+ "mag/user/v1/userNotify/getUserAliImConversationList";

		public static final String loadUsers=API.basePre+"mag/user/v1/User/LoadUsers";

		public static final String blackAdd=API.basePre+"mag/user/v1/User/blackAdd";

		public static final String blackDelete=API.basePre+"mag/user/v1/User/blackDelete";

		public static final String blackAlls=API.basePre+"mag/user/v1/User/blacks";

		/**
		 * The group-management addresses below use a path family with no version segment, unlike
		 * the user endpoints above them.
		 */
		public static final String agreedApplyJoinMember = API.basePre
				+ "mag/easemob/ChatGroups/agreedApplyJoinMember";
		public static final String deleteApplyJoinMember = API.basePre
				+ "mag/easemob/ChatGroups/deleteApplyJoinMember";
		public static final String pageApplyJoinMember = API.basePre
				+ "mag/easemob/ChatGroups/pageApplyJoinMember";
		public static final String removeGroupsManager = API.basePre
				+ "mag/easemob/ChatGroups/removeGroupsManager";
		public static final String addGroupsManager = API.basePre
				+ "mag/easemob/ChatGroups/addGroupsManager";
		public static final String updateGroupsAuditStatus = API.basePre
				+ "mag/easemob/ChatGroups/updateGroupsAuditStatus";
		public static final String getGroupsManagerInfo = API.basePre
				+ "mag/easemob/ChatGroups/getGroupsManagerInfo";
		public static String getGroupAudit = API.basePre
				+ "mag/easemob/ChatGroups/getChatGroupAudit";

	/**
	 * Indentation varies from here on, but every field still belongs to Chat. The class closes
	 * only after the instant-messaging addresses.
	 */
	public static final String groupAnnouncementSend = API.basePre
			+ "mag/easemob/ChatGroups/publicAnnouncement";

    public static final String groupMembers = API.basePre + "mag/easemob/ChatGroups/pageChatGroupUserv2";
		public static final String groupAvatar=API.basePre+"mag/easemob/ChatGroups/getChatGroupPic";
	public static final String groupContent=API.basePre+"mag/easemob/ChatGroups/getChatGroupAnnouncement";
    public static final String groupDetail=API.basePre+"mag/easemob/ChatGroups/getChatGroupInfo";
    public static final String groupList=API.basePre+"mag/easemob/ChatGroups/listJoinedChatGroups";
		public static final String groupListV2=API.basePre+"mag/easemob/ChatGroups/listJoinedChatGroupsv2";
	public static String applyChatGroup = API.basePre + "mag/easemob/ChatGroups/userApply";
	public static String removeChatGroup = API.basePre + "mag/easemob/ChatGroups/removeChatGroup";
	public static String  dismissGroups= API.basePre + "mag/easemob/ChatGroups/dismissGroups";
		// 聊天系统--黑名单列表
	public static final String groupBlackList = API.basePre + "mag/easemob/ChatGroups/listChatGroupBlocksUserv2";

	public static String createGroup = API.basePre + "mag/easemob/ChatGroups/createChatGroup";
	public static String checkUserApply = API.basePre + "mag/easemob/ChatGroups/checkUserApply";
	public static String chatRoomList = API.basePre + "mag/easemob/ChatGroups/chatRoomSearch";
	public static String editOrCreateChatGroup = API.basePre + "mag/easemob/ChatGroups/editOrCreateChatGroup";
	public static final String syncChatInfor=API.basePre + "mag/easemob/ChatGroups/updateUserInfo";

		// 聊天系统--加入黑名单
	public static final String groupBlackAdd = API.basePre + "mag/easemob/ChatGroups/addBlocksUser";
		// 聊天系统--黑名单删除
	public static final String groupBlackRemove = API.basePre + "mag/easemob/ChatGroups/deleteBlocksUser";
	public static String getChatGroupInfo = API.basePre + "mag/easemob/ChatGroups/chatGroupInfo";
	/**
	 * noDisturb and noDisturbGroup spell the segment chatGroups, while the fields around them use
	 * ChatGroups. Nothing here normalizes case, so each path is sent exactly as written.
	 */
	public static String noDisturb = API.basePre + "mag/easemob/chatGroups/noDisturb";
	public static String noDisturbGroup = API.basePre + "mag/easemob/chatGroups/noDisturbGroup";
		public static String removeGroupsUser = API.basePre + "mag/easemob/ChatGroups/removeGroupsUser";
		public static String quitGroups = API.basePre + "mag/easemob/ChatGroups/quitGroups";
		public static String checkCreateGroup = API.basePre + "mag/easemob/ChatGroups/checkInfo";

	public static final String assistant= API.basePre + "mag/operative/v1/assistant/pullAssistantMsg";

		//运营小助手老的消息接口
	public static final String oldassistant= API.basePre + "mag/operative/v1/assistant/pullOldAssistantMsg";

		//社区历史
	  public static String communityHistory= API.basePre + "mag/operative/v1/assistant/listHistoryAssistantMsg";
	   //自定义菜单
		public static String customMenu= API.basePre + "mag/operative/v1/assistant/assistantMenu";
		//运营小助手详情
		public static String assistantDetailInfo=API.basePre + "mag/operative/v1/assistant/assistantDetail";
		
		

		public static final String sendMsg =
				"http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".im.vendorcloud.example/msg/sendMsg";
		public static final String unReadMsg =
				"http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".im.vendorcloud.example/msg/unReadMsg";
		public static final String groupMsgCount =
				"http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".im.vendorcloud.example/msg/groupMsgCount";
		public static final String groupMsg =
				"http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".im.vendorcloud.example/msg/groupMsg";
		public static final String msgHistory =
				"http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".im.vendorcloud.example/msg/msgHistory";
	}

	/**
	 * Unlike its sibling groups, Find is declared without static, which makes it an inner class.
	 * Its members are constant expressions, so they can still be read as API.Find.name without an
	 * API instance.
	 */
	public class Find{
		//热门活动
		public static final String find_act_list= basePre+"mag/activity/v1/activity/activityList";
		//全部活动
		public static final String find_act_all_list= basePre+"mag/activity/v1/activity/activityListAll";
		//活动和发现
		public static final String find_index= basePre+"mag/find/v1/find/cityLifeList";
	}

	/**
	 * These addresses sit on the fixed base under the addon friend path. By contrast,
	 * MemberMakeFriends below builds its addresses on the configured make-friends domain.
	 */
	public static class MakeFriends{
		//交友活动首页
		public static String makeFriendsIndex= basePre+"mag/addon/v1/friend/index";
		//查询匹配好友
		public static String makeFriendsList=basePre+"mag/addon/v1/friend/getMatchingFriends";
		//与好友对话前查询
	   public static String makeFriendsHiUser=basePre+"mag/addon/v1/friend/getHiUser";

	   //与好友对话支付
		public static String makeFriendsPayHiPair=basePre+"mag/addon/v1/friend/payHiPair";

		//喜欢
		public static String makeFriendsSaveLike=basePre+"mag/addon/v1/friend/saveLike";


	}

	/**
	 * Addresses for the news and information feature. Each one is a constant on the fixed base.
	 */
	public static class Info {
        //查询资讯封面样式
		public static final String getInfoStyleType = API.basePre
				+ "mag/info/v2/info/getInfoStyleType";
		
		// 资讯列表
		public static final String list = API.basePre
				+ "mag/info/v2/info/infoListByCatId";
		
		// 专题资讯列表
		public static final String subjectInfoList = API.basePre
				+ "mag/info/v1/Info/infoSubject";
		// 新闻频道列表
		public static final String channelInfoList = API.basePre
				+ "mag/info/v1/channel/infoListByCatId";

		// 新闻频道配置
		public static final String channelConfigById = API.basePre
				+ "mag/info/v1/channel/channelConfigById";

		// 广告接口
		public static final String PicSlidePlace =API.basePre + "mag/operative/v1/ad/listNotEndByPlace";
		//分类列表
		public static final String catInfo = API.basePre + "mag/info/v1/info/catInfo";

		/**
		 * This field is kept in the Info group, but its path is under the user module.
		 */
		public static final String catNearActivityPage= API.basePre + "mag/user/v1/User/catNearActivityPage";
	}

	/**
	 * Feed, topic, post and comment addresses for the circle module. Most are under circle/v1,
	 * with a few under v2. The segment is spelled show in some paths and Show in others, and each
	 * spelling is sent as written. The fields that are not final (myTopic, recommendTopicPage,
	 * circleConfig and others) can be reassigned at run time.
	 */
	public static class Show {
		
		// 话题
		public static final String topicInfo = API.basePre
				+ "mag/circle/v1/show/topicInfo";
		/**
		 * topicInfoV2 is a separate endpoint from topicInfo, not a parameter of it, so callers
		 * pick the version by choosing the field.
		 */
		public static final String topicInfoV2 = API.basePre
				+ "mag/circle/v1/Show/topicInfov2";
		// 我的话题
		public static String myTopic = API.basePre
				+ "mag/circle/v1/show/myTopic";
		// 推荐话题
		public static final String recommendTopic = API.basePre
				+ "mag/circle/v1/Show/topicRecommend";
		public static String recommendTopicPage = API.basePre
				+ "mag/circle/v1/show/topicRecommendPage";
		// 最新
		public static final String contentNew = API.basePre
				+ "mag/circle/v1/show/contentNew";
		// 热门
		public static final String contentHot = API.basePre
				+ "mag/circle/v1/show/contentHot";
		// 朋友圈
		public static final String contentFriend = API.basePre
				+ "mag/circle/v2/show/contentFriend";
		public static final String contentHot2 = API.basePre
				+ "mag/circle/v1/show/contentHotv2";
		//获取分类配置
		public static String circleConfig= API.basePre
				+ "mag/circle/v1/show/getCircleCatConfig";

		// 添加帖子
		public static final String show_post = API.basePre
				+ "mag/circle/v1/Show/contentAdd";
		// 话题最新
		public static final String contentTopicNewv2 = API.basePre
				+ "mag/circle/v1/show/contentTopicNewv2";
		// 圈子信息
		public static final String show_info = API.basePre
				+ "mag/circle/v1/show/circleView";
		// 帖子详情
		public static final String contentView = API.basePre
				+ "mag/circle/v1/show/showView";
		/**
		 * showViewv2 and contentView point to different endpoints for the same post detail; which
		 * one applies is decided where the field is used.
		 */
		public static final String showViewv2 = API.basePre
				+ "mag/circle/v1/Show/showViewv2";
		// 评论列表
		public static final String commentList = API.basePre
				+ "mag/circle/v1/show/showComment";
		//V2评论列表
		public static final String commentListv2 = API.basePre
				+ "mag/circle/v2/show/showCommentv2";
		/**
		 * limitCommentHot is not final, unlike the comment-list constants around it.
		 */
		public static String limitCommentHot = API.basePre
				+ "mag/circle/v2/show/limitCommentHot";
		public static final String auditContent = API.basePre
				+ "mag/circle/v1/show/auditContent";

		// 添加赞
		public static final String addApplaud = API.basePre
				+ "mag/circle/v1/show/contentAddApplaud";
		// 取消赞
		public static final String cancelApplaud = API.basePre
				+ "mag/circle/v1/show/contentCancelApplaud";
		// 圈子话题最新
		public static final String contentTopicNew = API.basePre
				+ "mag/circle/v1/show/contentTopicNew";
		// 圈子话题最热
		public static final String contentTopicHot = API.basePre
				+ "mag/circle/v1/show/contentTopicHot";
		// 话题
		public static final String topicAll = API.basePre
				+ "mag/circle/v1/show/topicPage";
		public static final String topicAnimateList = API.basePre
				+ "mag/circle/v1/Show/pageTopicUserList";
		// 用户话题最新
		public static final String contentUser = API.basePre
				+ "mag/circle/v1/show/contentUser";
		
		// 评论添加
		public static final String commentAdd = API.basePre
				+ "mag/circle/v2/show/contentAddComment";
		public static final String auditComment = API.basePre
				+ "mag/circle/v1/show/auditComment";
		// 创建话题帖子
		public static final String contentTextAdd = API.basePre
				+ "mag/circle/v1/Show/contentTextAdd";

		// 置顶列表
		public static final String contentNewv2 = basePre + "mag/circle/v1/Show/contentNewv2";
		// 置顶列表
		public static final String contentNewv3 = basePre + "mag/circle/v1/show/contentNewv3";
		// 话题动态
		public static final String contentTopicApplaud = basePre + "mag/circle/v1/Show/contentTopicApplaud";

		// 分享的图片
		public static final String contentPic = basePre + "mag/circle/v1/show/contentPic";

		/**
		 * The field name circleSearch differs from its path segment topicSearch.
		 */
		public static final String circleSearch=API.basePre+"mag/circle/v1/Show/topicSearch";

		//删除评论
		public static final String deleteComment = API.basePre
				+ "mag/circle/v1/Show/commentDelete";

		//删除动态
		public static final String showDel = API.basePre
				+ "mag/circle/v1/Show/showDel";

		//视频列表
		public static final String contentVideo = API.basePre
				+ "mag/circle/v2/show/contentVideo";

        //关注圈子
    	public static final String circleAttention= API.basePre
			  + "mag/circle/v1/show/circleAttention";

      //取关圈子
     public static final String  cancelAttention = API.basePre +
			  "mag/circle/v1/show/circleCancleAttention";

      //圈子信息
      public static final String circleInfo= API.basePre +
			  "mag/circle/v1/show/circleInfo";

	  /**
	   * This is the v2 counterpart of circleInfo just above, and it uses the mixed-case segment
	   * circleInfoV2.
	   */
	  public static final String circleInfo2= API.basePre +
			  "mag/circle/v2/show/circleInfoV2";

    //圈子成员
    public static final String circleMember= API.basePre +"mag/circle/v1/show/circleUser";

   //增加点赞量
	public static final String  applaudComment = API.basePre + "mag/circle/v1/show/applaudComment";

	//取消点赞量
	public static final String  cancelApplaudComment = API.basePre + "mag/circle/v1/show/cancelApplaudComment";

	//圈子成员
	public static final String showMember= API.basePre +"mag/circle/v1/show/circleUser";
	//获取id查看评论
   public static String commentDetail   = API.basePre +"mag/circle/v2/show/showReplyList";
	//点赞列表
	public static final String allPraisePerson = basePre + "mag/circle/v1/show/applaudPage";

	//所有话题
	public static String allTopic = basePre + "mag/circle/v1/show/allTopic";
	/**
	 * Not final. Like allTopic above it, it can be replaced at run time, and readers see the new
	 * value.
	 */
	public static String allTopicSearch =basePre + "mag/circle/v1/show/allTopicSearch";

    //圈子分类
	public static String circleTypeClass = API.basePre + "mag/circle/v1/Show/getCircleClass";

		//短视频
		public static String showListVideo = API.basePre + "mag/circle/v2/show/listVideo";
	}
		/**
		 * Circle addresses, attachment uploads and one map search. searchForGoogle is the public
		 * Places nearby-search address, and contentUser is a fixed absolute address on another
		 * host; basePre has no effect on either. searchCircle and circleNewList hold the same URL.
		 */
		public static class Circle {

			/**
			 * The upload addresses are on the core attachment path rather than the circle path,
			 * even though they are grouped here.
			 */
			public static final String uploadVoice = API.basePre
					+ "core/attachment/attachment/uploadVoice";

			public static final String uploadPicNew = API.basePre
					+ "core/attachment/attachment/uploadPicNew";

		//搜索地点(google版)
		public static final String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";

		//圈子列表
		public static final String index = API.basePre
				+ "mag/circle/v1/circle/CircleIndex";

		//搜索已加入圈子
		public static final String searchCircle = API.basePre + "mag/circle/v1/circle/circleNewList";


		/**
		 * newCardActivityPage is a constant on the fixed base under the v1 circle path.
		 */
		public static final String newCardActivityPage = API.basePre + "mag/circle/v1/circle/newCardActivityPage";
		//搜索全部圈子
		public static final String searchCircleInfo = API.basePre
				+ "mag/circle/v1/Circle/seekCircle";
		//推荐圈子
		public static final String circleRecommend = API.basePre
				+ "mag/circle/v1/circle/circleRecommend";
		//所有圈子的方法
		public static String allCircle = API.basePre + "mag/circle/v1/circle/allCircleList";

          //查看话题(话题版)
		public static final String pageAllContent = API.basePre
				+ "mag/circle/v1/circle/pageAllContent";

			/**
			 *话题置顶(话题版)
			 */
			public static final String toTopMyCircle = API.basePre
					+ "mag/circle/v1/circle/toTopMyCircle";

		//关注话题(话题版)
		public static final String attentionForTopic = API.basePre
					+ "mag/circle/v1/show/attentionForTopic";

			//取关话题(话题版)
			public static final String cancelAttentionForTopic = API.basePre
					+ "mag/circle/v1/show/cancelAttentionForTopic";

		//获取话题分类列表(话题版)
		public static final String circleGroup = API.basePre
				+ "mag/circle/v1/circle/circleGroup";
		//话题分类
		public static final String circleClassifyList = API.basePre
				+ "mag/circle/v1/circle/circleClassifyList";
		//普通话题列表
		public static final String circleNormalList = API.basePre
				+ "mag/circle/v1/circle/circleList";
		//热度话题
		public static final String circleHotList = API.basePre
				+ "mag/circle/v1/circle/circleHotList";
		//最新话题
		public static final String circleNewList = API.basePre
				+ "mag/circle/v1/circle/circleNewList";

			/**
			 * 获取最新列表
			 */
			public static final String contentNew = API.basePre
					+ "mag/circle/v2/show/contentNew";

		//动态话题中获取
		public static final String contentUser = "http://platform.vendor.example"
				+ "/mag/circle/v1/show/contentUser";

		/**
			圈子树
		 */
		public static final String circleTree=API.basePre+ "mag/circle/v1/Circle/circleTree";

		}

	/**
	 * Keys passed through the app's event mechanism. Any listener must match the string value, not
	 * the field name. In several fields the two differ: ciccleTree holds "circle_tree_change",
	 * signOut holds "sign_out", and MEET_FILTER holds "meet_filter".
	 */
	public static class Event {

		public static final String collect = "collect";
        public static final String loginSuccess="loginSuccess";

        public static final String add_group_manager = "add_group_manager";
		//protect_eye_mode_change 护眼模式切换
		public static final String protect_eye_mode_change="protect_eye_mode_change";

		public static final String clickAll="clickAll";

        //聊天扫描群二维码刷新群列表
		public static final String updateGroup = "updateGroup";

		/**
		 * The value is lower case, while the field name is upper case.
		 */
		public static final String MEET_FILTER = "meet_filter";

		public static final String businessManagerChange = "businessManagerChange";
		//聊天消息到达
		public static final String chat_msg_come = "chat_msg_come";

		//聊天账号冲突
		public static final String chat_account_Conflict = "chat_account_Conflict";

		public static final String chat_login_sucess = "chat_login_sucess";

		public static final String threadPost = "threadPost";
		public static final String recordOk = "recordOk";
	    public static final String payVerify="payVerify";

		public static final String setting_font= "setting_font";

		public static final String paySuccess= "paySuccess";

		public static final String switchAcccount= "switchAcccount";

		public static final String addAccount= "addAccount";

		/**
		 * The value "apply_add_group" is snake case, while the field name applyAddGroup is camel
		 * case.
		 */
		public static final String applyAddGroup = "apply_add_group";

		public static final String change_pwd = "change_pwd";
		public static final String change_sign = "change_sign";

		public static final String common_web_destory = "common_web_destory";

		public static final String index_page_change = "index_page_change";

		//send_card_success 发出名片成功 send_card_success_close 发出名片并关闭成功
		public static final String send_card_success = "send_card_success";
		/**
		 * send_card_success marks that a card was sent. This key marks that a card was sent and
		 * the screen was also closed, so listeners that should react in both cases must subscribe
		 * to both keys.
		 */
		public static final String send_card_success_close = "send_card_success_close";

		//圈子树的改变
		public static final String ciccleTree = "circle_tree_change";

		/**
		 * circle_join_change is a separate key from the circle tree change key just above, so a
		 * listener for one does not receive the other.
		 */
		public static final String circle_join_change = "circle_join_change";

		//首页fragment切换
		public static final String index_fragment_change = "index_fragment_change";

		// 找圈子界面页面切换
		public static final String find_page_change = "find_page_change";

		public static final String removeGroup = "removeGroup";

		public static final String finish = "finish";

		public static final String shareChat = "shareChat";

		public static final String login_main_index = "login_main_index";
		public static final String circle_look_pic="circle_look_pic";
		//用户工具栏改变
		public static final String user_tools_change="user_tools_change";
        //修改头像成功
		public static final String changeUserHead="changeUserHead";

		//图形验证码验证成功
		public static final String pic_captcha_success="pic_captcha_success";

		//签到成功
		public static final String clockInSuccess="clockInSuccess";
		//签到被提醒
		public static final String clockInRemind="clockInRemind";

	    //有赞登录成功
		public static final String youzanLoginSuccess="youzanLoginSuccess";
		//退出帐号
		public static final String signOut="sign_out";
		//退出登录
		public static final String loginOut = "loginOut";
		//公告
		public static final String announcementSend="announcementSend";
		//解散群
		public static final String dissolveGroup="dissolveGroup";
		//同意或删除进群申请
		public static final String agreeOrdelApply="agreeOrdelApply";
		//查看动态签到内容
		public static final String clockInContentDetail="clockInContentDetail";
		public static final String show_post="show_post";

		public static final String showInfo="showInfo";

		//刷新动态信息
		public static final String refresh_dynamic_userhome="refresh_dynamic_userhome";
		public static final String refresh_msg_count="refresh_msg_count";
		public static final String post_state_change = "post_state_change";
		/**
		 * The value "near_post" differs from the field name nearPost.
		 */
		public static final String nearPost="near_post";
	}

	/**
	 * General addresses for configuration, uploads, payment, gifts, collection and red packets.
	 * Uploads come in pairs of a token endpoint and a save endpoint for each storage back end.
	 */
	public static class Common {
		public static final String tools = API.basePre
				+ "mag/config/v1/Tools/toolsAllGet";

		public static final String getIndexWeather = API.basePre + "mag/index/v1/Index/getIndexWeather";

		public static final String defaulttools = API.basePre
				+ "mag/config/v1/Tools/toolsDefaultGetFour";
		public static final String config = API.basePre
				+ "mag/index/v2/index/config";
		public static final String page = API.basePre
				+ "mag/index/v2/index/pages";
		public static final String token = API.basePre
				+ "mag/cloud/cloud/getUnionToken";
		/**
		 * The upload-token endpoints, qiniu_token and oss_token, are separate from the matching
		 * save endpoints further down, qiniu_save and oss_save and their audio and video variants.
		 */
		public static final String qiniu_token = API.basePre
				+ "core/attachment/attachment/getQiNiuToken";
		public static final String oss_token = API.basePre
				+ "core/attachment/Attachment/getOssStsInfo";

		/**
		 * getPhoneCode and validatePhone further down are both on the core pay path.
		 */
		public static final String getPhoneCode= API.basePre
				+ "core/pay/pay/getPhoneCode";

		public static final String qiniu_save =API.basePre
				+ "core/attachment/attachment/uploadQiNiuPicNew";
		public static final String qiniu_audio_save =API.basePre
				+ "core/attachment/attachment/uploadQiNiuAudioNew";

		public static final String oss_save =API.basePre
				+ "core/attachment/attachment/uploadOssPicNew";
		public static final String oss_audio_save =API.basePre
				+ "core/attachment/attachment/uploadOssAudioNew";

		public static final String oss_video_save = API.basePre
				+ "core/attachment/Attachment/uploadOssVideoNew";
		public static final String qiniu_video_save = API.basePre
				+ "core/attachment/Attachment/uploadQiNiuVideoNew";

		public static final String validatePhone= API.basePre
				+ "core/pay/pay/validatePhoneCode";

		public static final String giftAllAvailableList=  API.basePre
				+ "mag/operative/v1/Gift/giftAllAvailableList";
		public static final String userGivingGift=  API.basePre
				+ "mag/operative/v1/Gift/userGivingGift";

		public static final String discernCodeWord=  API.basePre
				+ "mag/operative/v1/CodeWord/discernCodeWord";
		public static final String getCodeWord=  API.basePre
				+ "mag/operative/v1/CodeWord/getCodeWord";

     //收藏
		public static final String collect = API.basePre
				+ "mag/user/v1/User/userCollectAdd";

		//获取收藏状态
	  public static final String checkcollect = API.basePre
			  + "mag/user/v1/User/isCollect";

    //取消收藏
	public static final String cancleCollect = API.basePre
			+ "mag/user/v1/User/cancelCollect";
		// 滚动新闻
		public static final String rolling = API.basePre
				+ "mag/info/v1/info/infoListByCatId";

        /**
         * ad appends a path that already begins with '/' to the base, which ends in '/'; the
         * string is kept as written.
         */
        public static final String ad = basePre + "/mag/operative/v1/ad/listNotEndByPlace" ;

        //用户举报
		public static final String report = API.basePre
				+ "mag/user/v1/User/userReport";

		public static final String checkForUpdate = API.basePre
				+ "mag/index/v1/index/checkForUpdate";

	   public static final String defaultWebUrl = API.basePre
				+ "mag/index/v1/index/defaultWap";

		public static final String wapManage = API.basePre
				+  "/mag/circle/v1/adminCircle/wapManage";

		/**
		 * checkOrderPaySuccess, orderCreate and orderPay all sit on the core pay path.
		 */
		public static final String checkOrderPaySuccess = API.basePre
				+ "core/pay/pay/checkOrderPaySuccess";

		public static final String orderCreate = API.basePre
				+ "core/pay/pay/payOrder";

		public static final String orderPay = API.basePre
				+ "core/pay/pay/walletPay";

		public static final String successCallBack = API.basePre+"mag/user/v1/share/successCallBack";
		public static final String readPackSend = API.basePre+"mag/operative/v1/redPacket/sendRedPacket";
		public static final String receiveRedPacket = API.basePre+"mag/operative/v1/redPacket/receiveRedPacket";
		public static final String redPacketPage = API.basePre+"mag/operative/v1/redPacket/redpacket";
		/**
		 * getUserAsset is a constant on the fixed base under the user asset path.
		 */
		public static final String getUserAsset=API.basePre+"mag/user/v1/userAsset/getUserAsset";
		//动态圈子打开红包详情
		public static String openRedPacket = API.basePre+"mag/circle/v1/redPacketShare/receiveRedPacket";
		//检查支付是否成功
		public static String checkPay = API.basePre+"mag/circle/v1/redPacketShare/checkPaySuccess";
		//动态圈子分享红包
	    public static String showForumRedPacket = API.basePre+"mag/circle/v1/redPacketShare/sendRedPacket";
		//分享成功回调
		public static String shareCallBack = API.basePre+"mag/circle/v1/show/showShareCallback";
	}
  
	/**
	 * Forum addresses under the circle module, mixing v1 and v2 paths. threadTopList, forumConfig,
	 * threadMultiple and threadAddColumnInfoV2 are not final.
	 */
	public static class Forum {
		public static final String thread_list = API.basePre
				+ "mag/circle/v2/forum/forumView";

	  public static String forumConfig = API.basePre
			  + "mag/circle/v2/forum/getCircleCatConfig";

		public static final String thread_form_detail = API.basePre
				+ "mag/circle/v1/forum/forumDetail";
		
		public static final String thread_post = API.basePre
				+ "mag/circle/v1/Forum/threadAdd";
		/**
		 * thread_post_v2 points to threadAddV2 under the lower-case forum segment, while
		 * thread_post above uses Forum.
		 */
		public static final String thread_post_v2 = API.basePre
				+ "mag/circle/v1/forum/threadAddV2";

		public static final String replyAdd = API.basePre
				+ "mag/circle/v1/Forum/replyAdd";
		public static String threadAddColumnInfoV2 = API.basePre
				+ "/mag/circle/v1/Forum/threadAddColumnInfoV2";
        //多类型帖子列表
		public static String threadMultiple = API.basePre
				+ "mag/circle/v2/forum/forumViewV2";
		public static final String threadAddColumnInfo = API.basePre
				+ "mag/circle/v1/Forum/threadAddColumnInfo";
		public static final String getUploadToken = API.basePre
				+ "core/attachment/attachment/getUploadToken";
	public static final String listSortByFid = API.basePre
				+ "mag/circle/v1/Forum/listSortByFid";
		//论坛添加赞
		public static final String contentAddApplaud = API.basePre
				+ "mag/circle/v1/Forum/contentAddApplaud";
		//论坛取消赞
		public static final String contentCancelApplaud = API.basePre
				+ "mag/circle/v1/Forum/contentCancelApplaud";
		//论坛的所有成员(创建者管理员等)
		public static final String forumMember = API.basePre
				+ "mag/circle/v1/forum/forumFansList";
		//论坛分类列表
    	public static final String forumClassified = API.basePre
				+ "mag/circle/v1/forum/forumClassified";

        /**
         * Not final, so it is evaluated when Forum is initialized rather than inlined into
         * callers.
         */
        public static String threadTopList= API.basePre
				+ "mag/circle/v2/forum/forumViewTopList";
	}
	
	/**
	 * Merchant addresses. Every field in this group is non-final, so none is a compile-time
	 * constant. Each is computed when Business is first initialized and can be reassigned later.
	 */
	public static class Business {
		public static String getAllClassification = API.basePre
				+ "mag/user/v1/Merchant/getAllClassification";

		public static String merchantCircleHome = API.basePre
				+ "mag/user/v1/Merchant/businessCircleHome";
		/**
		 * businessFans is under the circle path rather than the Merchant path used by the other
		 * fields in this group.
		 */
		public static String businessFans = API.basePre +
				  "mag/circle/v1/circle/fansPage";
		public static String businessCircle = API.basePre + "mag/user/v1/Merchant/businessCircleList";

		public static String businessAllBusiness = API.basePre + "mag/user/v1/Merchant/businessList";

		public static String businessAllCoupon = API.basePre + "mag/user/v1/Merchant/couponList";

		public static String businessStore = API.basePre + "mag/user/v1/Merchant/businessShopsAddress";

		public static String businessPhoto = API.basePre + "mag/user/v1/Merchant/businessPhotoAlbum";

		public static String businessHomePage = API.basePre + "mag/user/v1/Merchant/businessHome";

		public static String delBusinessFans = API.basePre + "mag/user/v1/Merchant/delCircleFans";

		public static String addManager = API.basePre + "mag/user/v1/Merchant/addManager";
		public static String delManager = API.basePre + "mag/user/v1/Merchant/delManager";
	}
	
	/**
	 * Account, login, profile, card and home-page addresses on the fixed base. Several of them end
	 * in a query prefix that callers must complete by appending a value.
	 */
	public static class User {

		public static final String userListByClass= API.basePre+"mag/user/v1/User/getUserListByClass";
		// 申请好友
		public static final String applyFriend = API.basePre
				+ "mag/user/v1/UserRelation/applyFriend";

        //修改密码验证码
		public static final String changePasswordPhoneCode = API.basePre
				+ "mag/user/v1/User/changePswdPhoneCode";

		public static final String repairChatAndResToken = API.basePre
				+ "mag/user/v1/User/repairChatAndResToken";

		// 添加关注
		public static final String fansAdd = API.basePre
				+ "mag/user/v1/UserRelation/fansAdd";
		// 删除好友
		public static final String fansRemove = API.basePre
				+ "mag/user/v1/UserRelation/removeRelation";

		public static String getUserInfoV2 = API.basePre
				+ "mag/user/v2/user/getUserInfo";

		/**
		 * The query string already carries type=1, so any further parameter added by a caller must
		 * begin with '&' rather than '?'.
		 */
		public static final String replyList = API.basePre
				+ "mag/user/v1/User/userReplyList?type=1";

		public static final String userActivityPage=API.basePre
				+ "mag/user/v2/User/userActivityPage";

		public static final String userPhotoAlbumPage=API.basePre
				+ "mag/user/v2/User/userPhotoAlbumPage";

		public static final String userDigestActivity=API.basePre
				+ "mag/user/v2/User/userDigestActivity";

		/**
		 * The address ends in "?device=", so the device value is appended directly. Example:
		 * fastLogin plus "D1" gives "...deviceLogin?device=D1".
		 */
		public static final String fastLogin = API.basePre
				+ "plugin/user/user/deviceLogin?device=";
		
		/**
		 * Completed by appending a device value, in the same way as fastLogin.
		 */
		public static final String fastLoginState = API.basePre
				+ "plugin/user/user/checkDeviceStatus?device=";
		public static final String phone_login_code = API.basePre
				+ "mag/user/v1/user/phoneLoginCode";
		public static final String phone_login = API.basePre
				+ "mag/user/v1/user/phoneLogin";
		/**
		 * Ends in "?time=", so callers append a time value to complete the address. getpiccode
		 * below follows the same pattern on a different path.
		 */
		public static final String piccode = API.basePre
				+ "captcha?time=";
		public static final String getpiccode = API.basePre
				+ "captcha.html?time=";
		public static final String verifyPic = API.basePre
				+ "mag/user/v1/User/verifyPicSecurityCode";
		public static final String registerPhoneCode = API.basePre
				+ "mag/user/v1/user/registerPhoneCode";
		public static final String registerPhoneCodeValidate = API.basePre
				+ "mag/user/v1/user/registerPhoneCodeValidate";
		// 登录
		public static final String login = API.basePre
				+ "mag/user/v1/user/login";
		// 注册
		public static final String register = API.basePre
				+ "mag/user/v1/user/register";
		// 用户协议
		public static final String agreement = API.basePre
				+ "mag/user/v1/user/userAgreement";

		// 绑定手机验证码
		public static final String bindPhoneCode = API.basePre
				+ "mag/user/v1/User/bindPhoneCode";
		public static final String bindPhone = API.basePre
				+   "mag/user/v1/User/bindPhone";

		public static final String merchantCardRecord = API.basePre
				+ "mag/user/v1/Card/merchantCardList";
		public static final String changeUserBackPic = API.basePre
				+ "mag/user/v1/User/changeHeadpic";
		public static final String changePassword = API.basePre
				+ "mag/user/v1/user/changePassword";
		
		public static final String joinCircle= API.basePre
				+ "mag/user/v1/user/userCircle";
		public static final String checkChat= API.basePre
				+ "mag/user/v1/User/checkChat";
		
		public static final String joinTopic= API.basePre
				+   "mag/user/v1/user/userShowTopic";
		public static final String updateUser= API.basePre
				+  "mag/user/v1/user/updateUser";
		public static final String changUserHead= API.basePre
				+ "mag/user/v1/user/changUserHead";
		//用户中心(新版)
		public static final String myCenter= API.basePre
				+ "mag/user/v1/user/myCenter";
		//退出登录(新版)
        public static final String loginOut = API.basePre
				+ "mag/user/v1/User/logout";
             //批量设置用户角色(角色设置)
		public static String activityRoleSetting =  API.basePre
				+"mag/user/v1/User/activityRoleSetting";
       //等级说明
		public static final String levelDetail= API.basePre
				+   "mag/user/v1/user/level";
        // 用户信息
		public static final String userDetailInfo = API.basePre
				+  "mag/user/v1/user/myInfo";

		/**
		 * Ends in "?themecolor=", so the colour value is appended by the caller. The field is not
		 * final and is evaluated when User is initialized.
		 */
		public static String aboutusergroup=API.basePre
				+"mag/user/v1/user/aboutusergroup?themecolor=";

		//获取所有认证与所有分类(个人信息编辑)
		public static final String allCertAndClass= API.basePre
				+"mag/user/v1/User/getAllCertAndClass";
        //用户关于我们
		public static final String about = API.basePre
				+  "mag/user/v1/user/about";
        //设置用户信息(个人信息编辑)
		public static final String userProfileUpdate = API.basePre
				+"mag/user/v1/User/userProfileUpdate";

		public static final String userProfileList = API.basePre
				+"mag/user/v1/User/userProfileList";
		//获取用户详细信息(个人信息编辑)
		public static final String getAllInfo = API.basePre
				+ "mag/user/v1/User/getUserInfo";

		public static final String cardView= API.basePre
				+"mag/user/v1/card/receiveCardView";

		public static final String myCert= API.basePre
				+"mag/user/v1/User/myCert";

		public static final String changeCurrentCert= API.basePre
				+"mag/user/v1/user/changeCurrentCert";

		public static final String newRegisterAndLastActive= API.basePre
				+"mag/user/v1/User/newRegisterAndLastActive";

		public static final String bindWx= API.basePre
				+"mag/user/v1/user/bindWx";

		public static final String bindQQ= API.basePre
				+"mag/user/v1/user/bindQQ";

		public static String userForumOrShowPage = API.basePre
				+"mag/user/v2/user/userForumOrShowPage";

		public static final String qqLogin= API.basePre
				+"mag/user/v1/user/qqLogin";

		public static final String wxLogin= API.basePre
				+"mag/user/v1/user/wxLogin";

	   //QQ互联登录判断
		public static final String loginByQQConnectCheck= API.basePre
				+"mag/user/v1/user/loginByQQConnectCheck";
	   //QQ互联登录跳转
		public static final String loginByQQConnectJump=  API.basePre
				+"mag/user/v1/user/loginByQQConnectJump";
	    //得到卡券列表
		public static final String userCardList= API.basePre
				+"mag/user/v1/Card/getUserCardList";

		public static final String couponPage=API.basePre
				+"mag/user/v1/Card/couponPage";

		public static final String couponUsedPage=API.basePre
				+"mag/user/v1/card/couponUsedPage";

     //收藏列表
		public static final String userCollect = API.basePre + "mag/user/v1/User/userCollectList";


		public static final String receiveCard = API.basePre + "mag/user/v1/Card/receiveCard";
        //VIP卡列表
		public static final String vipCardPage=API.basePre
				+"mag/user/v1/Card/vipCardPage";

		public static final String vipUsedCardPage=API.basePre
				+"mag/user/v1/card/vipUsedCardPage";


		public static final String sendCard= API.basePre+"mag/user/v1/Card/cardGiveSend";

		//动态列表
		public static final String userDynamic= API.basePre
				+"mag/user/v1/User/userActivityPage";
		public static final String setApplyChat= API.basePre
				+"mag/user/v1/user/privacyChatSetting";
		public static final String cooperation= API.basePre
				+"mag/user/v1/user/business";

		public static final String getTagsByMyHome= API.basePre
				+"mag/user/v1/user/getTagsByMyHome";
		public static final String saveTagsByMyHome= API.basePre
				+"mag/user/v1/user/saveTagsByMyHome";
		public static final String interestInPeopleList= API.basePre
				+"mag/user/v1/user/interestInPeopleList";
		public static final String userTagDetailsPage= API.basePre
			+"mag/user/v1/user/userTagDetailsPage";
		/**
		 * Ends in "?user_id=", so the user id is appended directly, for example
		 * "...scoreview?user_id=42".
		 */
		public static final String score= API.basePre
				+"mag/user/v1/user/scoreview?user_id=";
		public static final String notifySettingGet= API.basePre+"mag/user/v2/userNotify/notifySettingGet";
		public static final String notifySettingUpdate= API.basePre+"mag/user/v2/userNotify/notifySettingUpdate";

		public static final String myHome = API.basePre + "mag/user/v2/user/userHomev2";

		public static final String userContentList = API.basePre + "mag/user/v1/user/userContentList";

		public static final String userTopRecord = API.basePre + "mag/user/v2/User/userTopRecord";

		/**
		 * Not final, unlike the top-record constants beside it.
		 */
		public static String toTopAccount = API.basePre + "mag/user/v1/User/toTopAccount";

		public static final String cancelUserTopRecord = API.basePre + "mag/user/v2/User/cancelUserTopRecord";

		public static final String getVideoPage = API.basePre + "mag/user/v2/user/getVideoPage";

		public static String addUserToBlack = API.basePre + "mag/user/v1/user/blackAdd";

        //设置主页设置
		public static String setHomeVisible = API.basePre + "mag/user/v1/user/homePageSetting";
		public static String privacy = API.basePre + "mag/user/v1/user/privacy";
		//主账号添加子账号
		public static String addChildrenAccount =API.basePre + "mag/user/v1/User/addChildAccount";
		//获取主账号下全部的子账号
		public static String listAccount =API.basePre + "mag/user/v1/User/listAccount";
		//子账号登录
		public static String childAccountLogin =API.basePre + "mag/user/v1/User/childAccountLogin";
		//删除子账号
		public static String delAccount=API.basePre+"mag/user/v1/User/delAccount";

	}

	/**
	 * Every address in MemberMakeFriends is built on make_friends_domain from SiteConfig, so Ioc
	 * must supply SiteConfig when this class is first initialized. The domain is read once at that
	 * point. Even the final field makeFriendsHomepage is a method result rather than a constant,
	 * so none of these is inlined into callers.
	 */
	public static class MemberMakeFriends{
		/**
		 * The path has no leading slash, so the configured domain needs a trailing '/'. A null
		 * domain would produce a string starting with "null".
		 */
		public static String cardList = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/cardList";
		public static String queryConditions = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/queryConditions";

		//用户的择友标准
		public static String makeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/makeFriendInfo";
		//标准设置
		public static String saveMakeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/saveMakeFriendInfo";

		public static String savePrivacySet = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/savePrivacySet";

		public static String listLikeMe = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/listLikeMe";

		public static String listMyLike = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/listMyLike";

		public static String listMatching = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/listMatching";

		public static String toEncounterOperation = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/toEncounterOperation";

		public static String cancelLike = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/cancelLike";

		public static String cancelMatching = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/cancelMatching";


		//会员交友主页信息
		public static final String makeFriendsHomepage = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/makeFriendsHomepage";

		public static String makeFriendList = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/makeFriendsList";

		public static String latelyOnline = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/listLatelyOnline";

		/**
		 * meetPay is under the api/pay path on the same domain, not under api/meet.
		 */
		public static  String meetPay = Ioc.get(SiteConfig.class).make_friends_domain+"api/pay/v1/payForSee";

		public static  String remindUserPerfectInfo = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/remindUserPerfectInfo";

	}

	/**
	 * Absolute addresses on an external sign-on host. basePre does not affect them, and they are
	 * not final.
	 */
	public static class YouZan{
		// 初始化token
		public static String initToken= "https://uic.youzan.com/sso/open/initToken";
		//登录有赞系统
		public static String loginYouZan="https://uic.youzan.com/sso/open/login";

		public static String loginOutYouZan="https://uic.youzan.com/sso/open/logout";
	}

	/**
	 * Check-in addresses, all on the fixed base under the circle v1 PunchCard path. Comments,
	 * applause and lists for check-ins use this path instead of the Show endpoints.
	 */
	public static class Clock {
		public static final String punchCard = basePre + "mag/circle/v1/PunchCard/addPunchCardRecord";

		public static final String taskRank = basePre + "mag/circle/v1/PunchCard/taskRank";
		public static final String habitRank = basePre + "mag/circle/v1/PunchCard/habitAllRank";
		//添加任务
		public static final String contentAdd = basePre + "mag/circle/v1/PunchCard/contentAdd";
		//删除任务
		public static final String contentDel = basePre + "mag/circle/v1/PunchCard/contentDel";

		//评论添加
		public static final String clockInAddComment = basePre + "mag/circle/v1/PunchCard/contentAddComment";
		public static final String clockInCancelApplaud = basePre + "mag/circle/v1/PunchCard/contentCancelApplaud";
		public static final String clockInAddApplaud = basePre + "mag/circle/v1/PunchCard/contentAddApplaud";
		public static final String 	clockInapplaudComment = basePre + "mag/circle/v1/PunchCard/applaudComment";
		public static final String 	clockIncancelapplaudComment = basePre + "mag/circle/v1/PunchCard/cancelApplaudComment";
		//推荐动态
		public static final String clockIncontentHot= basePre + "mag/circle/v1/PunchCard/contentHot";
		//评论列表
		public static final String clockInshowComment = basePre + "mag/circle/v1/PunchCard/showComment";
		public static final String clockIncommentDel = basePre + "mag/circle/v1/PunchCard/commentDelete";
		/**
		 * The field name clockIncontentList differs from its path segment contentView.
		 */
		public static final String clockIncontentList = basePre + "mag/circle/v1/PunchCard/contentView";
		public static final String clockIncontentNew= basePre + "mag/circle/v1/PunchCard/contentNew";

		public static final String getTaskLists = basePre + "mag/circle/v1/PunchCard/getTaskList";

		public static final String clockRing = basePre + "mag/circle/v1/PunchCard/circleInfo";

	}
}
