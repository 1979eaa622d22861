/*
 * Shows a share panel for a show-detail item and sends the item's share data to social platforms
 * through the Umeng ShareAction API. The constructor inflates the layout and hides platform
 * buttons whose app id or secret string resources are empty. bindView then switches the share
 * sections, the award box and the red-packet views from the item and from SiteConfig. Each
 * platform click calls share, which builds a UMWeb and hands the outcome to umShareListener. On
 * success the listener reports the share to a server, notifies the optional callbacks and may open
 * a red-packet popup; hasRedPacket carries state from bindView to that listener.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.ShareMediaUtil;
import net.duohuo.magappx.common.view.RedPacketPopupWindow;
import net.duohuo.magappx.main.login.UserApi;

public class ShowDetailShareDataView extends DataView<ShowDetail> {

    @BindView(R.id.award_box)
    View awardBox;

    @BindString(R.string.share_task_des)
    String shareTaskDes;

    @BindView(R.id.circle_friend)
    View circleFriendView;

    @BindView(R.id.wx_friend)
    View wxFriendView;

    @BindView(R.id.qq)
    View qqView;

    @BindView(R.id.qq_qzone)
    View qqZoneView;

    @BindView(R.id.sina)
    View sinaView;

    @BindView(R.id.share_item)
    View shareItem;

    @BindView(R.id.share_titlt_view)
    View shareTitltView;

    @BindView(R.id.share_icon_view)
    View shareIconView;

    @BindView(R.id.red_packet_record)
    TextView redPacketRecordV;

    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;

    @BindView(R.id.award_rule)
    TextView awardRuleV;

    /**
     * Optional; set through setCallBack and checked for null before use, so leaving it unset only
     * skips the success notification.
     */
    CallBack callBack;
    /**
     * Optional; invoked only after a successful share when the further login and SiteConfig checks
     * in onResult also pass.
     */
    private OpenTaskCallBack openTaskCallBack;

    /**
     * Written by bindView from the item's red_packet JSON and read by umShareListener.onResult;
     * false until bindView has run.
     */
    private boolean hasRedPacket;

    public ShowDetailShareDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.share_layout, null));
        // Runs after setView because it reads the button fields of the inflated layout.
        setVisible();
    }

    private void setVisible() {
        // A platform needs both its id and its secret: if either string is empty, both WeChat
        // buttons are hidden, and the same rule applies to the QQ pair and to Sina.
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_secret))) {
            circleFriendView.setVisibility(View.GONE);
            wxFriendView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_secret))) {
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_secret))) {
            sinaView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(ShowDetail data) {
        shareItem.setVisibility(data.isOpenShare() ? View.VISIBLE : View.GONE);
        shareTitltView.setVisibility(data.isOpenShare() ? View.VISIBLE : View.GONE);
        shareIconView.setVisibility(data.isOpenShare() ? View.VISIBLE : View.GONE);
        // Only the exact string "1" turns the share task on; null, empty or any other value counts
        // as off.
        boolean is_open_share_task = "1".equals(Ioc.get(SiteConfig.class).is_open_share_task);
        awardBox.setVisibility(is_open_share_task ? View.VISIBLE : View.GONE);
        // Overrides the visibility set for the same view three lines above. Example: isOpenShare
        // false with the flag "0" ends with the title shown, and the flag "1" always hides it.
        shareTitltView.setVisibility(is_open_share_task ? View.GONE : View.VISIBLE);


        // Gives the record label a red rectangle background with a 15dp radius.
        ShapeUtil.shapeRect(redPacketRecordV, IUtil.dip2px(context, 15), "#FF5A59");
        String title = SafeJsonUtil.getString(data.getRed_packet(), "title");
        redPacketRecordV.setText(title);

        hasRedPacket = SafeJsonUtil.getBoolean(data.getRed_packet(), "has_red_packet");
        // The record label is shown only when hasRedPacket is true and the title is non-empty; for
        // example, has_red_packet true with an empty title hides it.
        redPacketRecordV.setVisibility(!hasRedPacket || TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // The red share icon depends only on hasRedPacket, not on the title.
        shareIconRedV.setVisibility(hasRedPacket ? View.VISIBLE : View.GONE);

        // The rule suffix is appended only when share_task_rule_link is non-empty, which is the
        // link awardRuleClick opens.
        awardRuleV.setText(TextUtils.isEmpty(Ioc.get(SiteConfig.class).share_task_rule_link) ? shareTaskDes : shareTaskDes + "，详细规则>");

    }

    @OnClick(R.id.red_packet_record)
    public void redPacketRecordClick() {
        // Opens the link field of the same red_packet JSON that bindView reads.
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData().getRed_packet(), "link"));
    }

    @OnClick(R.id.circle_friend)
    public void shareCircleFriend() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @OnClick(R.id.wx_friend)
    public void shareWx() {
        share(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.qq)
    public void shareQq() {
        share(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.qq_qzone)
    public void shareQqZone() {
        share(SHARE_MEDIA.QZONE);
    }

    @OnClick(R.id.sina)
    public void shareSina() {
        // Returns without sharing when AppUtil.uninstallSoftware returns false for the package
        // name com.sina.weibo.
        if (!AppUtil.uninstallSoftware(getContext(), "com.sina.weibo")) {
            return;
        }
        share(SHARE_MEDIA.SINA);
    }

    @OnClick(R.id.award_rule)
    public void awardRuleClick() {
        UrlScheme.toUrl(context, Ioc.get(SiteConfig.class).share_task_rule_link);
    }

    /**
     * 分享
     */
    public void share(SHARE_MEDIA to) {
        // Reads all share fields from getData, so it assumes bindView's data and its share data
        // are present; the context is cast to Activity, so a non-Activity context throws
        // ClassCastException.
        UMWeb web = new UMWeb(getData().getSharedata().getLinkurl());

        String picurl = getData().getSharedata().getPicurl();
        // Falls back to the bundled app icon when no picture URL is given, and to a fixed
        // description when des is empty.
        web.setThumb(TextUtils.isEmpty(picurl) ? new UMImage(getContext(), R.drawable.icon_256x256) : new UMImage(getContext(), picurl));
        web.setDescription(TextUtils.isEmpty(getData().getSharedata().getDes()) ? "点击查看详情" : getData().getSharedata().getDes());
        web.setTitle(getData().getSharedata().getTitle());
        new ShareAction((Activity) getContext()).withMedia(web)
                .setPlatform(to) // 传入平台
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * Shows a progress dialog in onStart and hides it in onResult, onError and onCancel, but only
     * when the context is a MagBaseActivity; any exception from those calls is swallowed.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtil.i("xsx", "开始");
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).showProgress("分享中");
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtil.i("xsx", "成功");
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {

            }

            // Reports the shared title and link to the server as GET parameters; the response is
            // ignored and does not affect the steps below.
            Net net = Net.url("https://app.sample.example/mag/user/v1/share/successCallBack");
            net.param("title", getData().getSharedata().getTitle());
            net.param("url", getData().getSharedata().getLinkurl());
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                }
            });
            if (null != callBack) {
                callBack.onShareSuccess(platform.toString());
            }

            // The open-task callback needs all of these: ShareMediaUtil.isUmengMedia accepts the
            // platform, a callback is set, the user is logged in and is_open_share_task is "1".
            if (ShareMediaUtil.isUmengMedia(platform)) {
                if (openTaskCallBack != null && UserApi.checkLogin() && "1".equals(Ioc.get(SiteConfig.class).is_open_share_task)) {
                    openTaskCallBack.onOpenTaskCallBack();
                }
            }

            // The popup shows only for WeChat moments, when the last bound item had a red packet
            // and the user is logged in; it parses that item's red_packet JSON into a
            // RedPacketItem.
            if (platform == SHARE_MEDIA.WEIXIN_CIRCLE && hasRedPacket && UserApi.checkLogin()) {
                RedPacketItem redPacketItem = SafeJsonUtil.parseBean(getData().getRed_packet(), RedPacketItem.class);
                new RedPacketPopupWindow(context, redPacketItem).show((Activity) context);
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtil.i("xsx", "失败：" + t.getMessage());
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtil.i("xsx", "取消");
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {

            }
        }

    };

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setOpenTaskCallBack(OpenTaskCallBack openTaskCallBack) {
        this.openTaskCallBack = openTaskCallBack;
    }

    /**
     * Within this class only onShareSuccess is called, with the platform's toString value.
     */
    public interface CallBack {
        void onCard();

        void onReport();

        void onShareSuccess(String type);

        void onRefresh();
    }

    public interface OpenTaskCallBack {
        void onOpenTaskCallBack();
    }
}
