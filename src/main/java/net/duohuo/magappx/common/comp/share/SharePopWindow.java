/*
 * Each instance has one inflated panel and one PopupWindow. The constructor wires every button
 * once, and the setters only store data or callbacks and make their entries visible. Every entry
 * reads its field at tap time, so setShare, setCollect, addDelete and setManageCallBack may be
 * called after construction but must come before a tap. shareButton builds a fresh panel on each
 * tap and sets only the share.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The share panel at the bottom of the screen: the five share platforms, and the collect, delete
 * and manage entries, each shown only when its data or callback is set.
 */
public class SharePopWindow {

    /**
     * Called after the panel has closed, when the delete entry is tapped.
     */
    public interface DeleteCallBack {
        void onDelte();
    }

    public interface ManageCallBack {
        void onManage();
    }

    private final Activity activity;
    private final PopupWindow window;
    private final View collectV;
    private final View deleteV;
    private final View manageV;
    private Share share;
    private Collect collect;
    private DeleteCallBack deleteCallBack;
    private ManageCallBack manageCallBack;

    public SharePopWindow(Activity activity) {
        this.activity = activity;
        View root = View.inflate(activity, R.layout.share_pop_window, null);
        // The window is focusable, and its transparent background leaves only the inflated layout
        // visible.
        window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        collectV = root.findViewById(R.id.share_collect);
        deleteV = root.findViewById(R.id.share_delete);
        manageV = root.findViewById(R.id.share_manage);
        // Each platform button calls share(media) with its own SHARE_MEDIA value.
        onClick(root, R.id.wx_friend, SHARE_MEDIA.WEIXIN);
        onClick(root, R.id.circle_friend, SHARE_MEDIA.WEIXIN_CIRCLE);
        onClick(root, R.id.qq, SHARE_MEDIA.QQ);
        onClick(root, R.id.qq_qzone, SHARE_MEDIA.QZONE);
        onClick(root, R.id.sina, SHARE_MEDIA.SINA);
        collectV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collect();
            }
        });
        deleteV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel closes before the callback runs. deleteCallBack is set only by
                // addDelete, which is also what makes this entry visible.
                window.dismiss();
                deleteCallBack.onDelte();
            }
        });
        manageV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                manageCallBack.onManage();
            }
        });
        root.findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    private void onClick(View root, int id, final SHARE_MEDIA media) {
        root.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(media);
            }
        });
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public void setCollect(Collect collect) {
        this.collect = collect;
        // Passing null hides the collect entry again; a non-null collect shows it.
        collectV.setVisibility(collect != null ? View.VISIBLE : View.GONE);
    }

    public void addDelete(DeleteCallBack callBack) {
        deleteCallBack = callBack;
        // Once shown, the entry stays visible for this window; a later call only replaces the
        // callback.
        deleteV.setVisibility(View.VISIBLE);
    }

    public void setManageCallBack(ManageCallBack callBack) {
        manageCallBack = callBack;
        manageV.setVisibility(View.VISIBLE);
    }

    public void show(Activity activity) {
        // The panel is anchored to the activity's decor view at the bottom with no offset, so it
        // sits at the foot of the screen at full width.
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /** Shows button only when there is share data; a tap shares it as the given type. */
    public static void shareButton(final View button, final Share share, final int type) {
        // share is captured when this method is called, and a null share hides the button. Each
        // tap writes type into the caller's Share object.
        button.setVisibility(share != null ? View.VISIBLE : View.GONE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share.type = type;
                // The button's context must be an Activity, because the panel needs one to show
                // itself.
                Activity activity = (Activity) button.getContext();
                SharePopWindow window = new SharePopWindow(activity);
                window.setShare(share);
                window.show(activity);
            }
        });
    }

    private void toast(String text) {
        Ioc.get(IDialog.class).showToastShort(activity, text);
    }

    /** Shares the link through the share service; the result is toasted. */
    public void share(SHARE_MEDIA media) {
        // The panel closes first, even when nothing ends up being shared.
        window.dismiss();
        // A missing share or an empty url, for example before a page's data has arrived, stops
        // here with a please-wait hint.
        if (share == null || TextUtils.isEmpty(share.url)) {
            toast("数据加载中，请稍后再试...");
            return;
        }
        UMWeb web = new UMWeb(share.url);
        web.setTitle(share.title);
        // An empty content falls back to the fixed "点击查看详情" text, so the card never has a blank
        // description.
        web.setDescription(TextUtils.isEmpty(share.content) ? "点击查看详情" : share.content);
        // A thumbnail is added only when a pic URL is present. The title is passed through without
        // a check.
        if (!TextUtils.isEmpty(share.pic)) {
            web.setThumb(new UMImage(activity, share.pic));
        }
        // Success, error and cancel each show their own toast; onStart does nothing.
        new ShareAction(activity).withMedia(web).setPlatform(media).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                toast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                toast("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                toast("取消分享");
            }
        }).share();
    }

    /** Adds the collect data to the user's collection, after a login if needed. */
    private void collect() {
        window.dismiss();
        // The post waits for afterLogin's callback, so a logged-out user logs in first. The
        // request is built from collect only when that callback runs.
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net = Net.url(API.Common.collect);
                net.param("pic", collect.getPic());
                net.param("user_id", collect.getUserId());
                net.param("link", collect.getLink());
                net.param("title", collect.getTitle());
                net.param("value", collect.getValue());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Only success is toasted; a failed result is silent.
                        if (result.success()) {
                            toast("收藏成功");
                        }
                    }
                });
            }
        });
    }
}
