/*
 * Shows one forum thread as a list row. The constructor inflates the layout, sizes the three
 * thumbnail cells and attaches GIF-badge listeners. bindView then fills the author, title, counts
 * and either one large picture or a three-picture strip from a ForumDataItem, and keeps that item
 * in threadContent for later clicks. Every bound click goes to click, which opens the thread link,
 * opens the author's home after login, opens a photo pager, applauds after login, or builds Share
 * and Collect objects that share shows in a popup. From that popup, a confirmed delete posts to
 * the server and removes the row from its adapter.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ForumItemDataView extends DataView<ForumDataItem> {

    /**
     * Static, so all rows share it; toUrl overwrites it on every call, and the last shared link is
     * what remains.
     */
    private static String preLink = "";

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.sex)
    SimpleDraweeView sexV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;
    @BindView(R.id.video_play)
    ImageView videoPlayV;
    @BindView(R.id.pic_layout_single_play_1)
    ImageView videoPlay1V;
    @BindView(R.id.pic_layout_single_play_2)
    ImageView videoPlay2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView videoPlay3V;
    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;
    @BindView(R.id.click_number)
    TextView clickNumberV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.pic_zan)
    ImageView zanV;

    @Inject
    UserPreference preference;

    Activity activity;

    /**
     * Side length in pixels of each of the three square thumbnail cells; the constructor computes
     * it once.
     */
    int width;
    int height;


    /**
     * The item from the latest bindView; click, share and del all read it, so a click only works
     * after a bind.
     */
    ForumDataItem threadContent;

    /**
     * Built fresh on every share click and read by share(); it stays null until the first share
     * click.
     */
    Share share;

    Collect collect;

    SharePopWindow window;

    public ForumItemDataView(Context context) {
        super(context);
        this.activity = (Activity) context;
        this.setView(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.weibo_style_show, null));
        // Subtracts 30dp of horizontal margin from the screen width and splits the rest into three
        // equal columns. For example, a 1080px screen where 30dp is 90px gives (1080 - 90) / 3 =
        // 330px per cell.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30.0F)) / 3;
        height = width;
        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);
        // The same listener type goes on each image so that any of them shows the GIF overlay when
        // its loaded image is animated.
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
    }

    /**
     * Writes the size both to the layout params and to the Fresco view, then reapplies the params
     * so the new size takes effect.
     */
    public void layoutPic(FrescoImageView pic, int width, int height) {
        ViewGroup.LayoutParams lp = pic.getLayoutParams();
        lp.width = width;
        lp.height = height;
        pic.setWidthAndHeight(width, height);
        pic.setLayoutParams(lp);
    }

    @Override
    public void bindView(final ForumDataItem bindData) {
        threadContent = bindData;
        headV.loadView(bindData.getUserHead(), R.drawable.default_avatar, true);
        userNameV.setText(bindData.getUserName());
        FrescoResizeUtil.loadPic(sexV, API.fixUrl(bindData.getGroup_ico_src()));
        timeV.setText(bindData.getLastpost());
        titleV.setText(bindData.getTitleSpannable());

        List<ForumDataItem.PicsData> pics = bindData.getPics();
        // One or two pictures show only the first one, large. Three or more use the strip, so a
        // null or empty list hides both areas.
        boolean showBigPic = pics != null && pics.size() > 0 && pics.size() < 3;
        //单张图holder的的适配
        if (showBigPic) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
            // The tag holds the picture's index, which click reads to choose the photo the pager
            // opens on.
            bigPicV.setTag(0);
        }
        bigPicV.setVisibility(showBigPic ? View.VISIBLE : View.GONE);

        //多张图holder的适配
        boolean showPicBox = pics != null && pics.size() > 2;
        if (showPicBox) {
            // With more than three pictures only the first three appear here, but the pager still
            // receives all of them.
            pic1V.loadView(pics.get(0).getTburl(), R.color.image_def);
            pic2V.loadView(pics.get(1).getTburl(), R.color.image_def);
            pic3V.loadView(pics.get(2).getTburl(), R.color.image_def);
            pic1V.setTag(0);
            pic2V.setTag(1);
            pic3V.setTag(2);
        }
        picBoxV.setVisibility(showPicBox ? View.VISIBLE : View.GONE);

        //点击量的结果
        clickNumberV.setText(bindData.getClick());
        applaudsCountV.setText(String.valueOf(bindData.getApplaudCount()));
        zanV.setSelected(bindData.isApplaud());
    }


    /**
     * 点击事件的中心
     */
    @OnClick({R.id.pic1, R.id.pic_box, R.id.pic2, R.id.pic3, R.id.layout,
            net.duohuo.core.R.id.top, R.id.pic_layout_single_pic,
            R.id.comment, R.id.head, R.id.share, R.id.thumbs_up})
    public void click(View view) {
        // May be null when the item has no pictures; the share branch checks for that, and the
        // picture branch falls into its catch.
        List<ForumDataItem.PicsData> pics = threadContent.getPics();
        switch (view.getId()) {
            case R.id.layout:
            case net.duohuo.core.R.id.top:
            case R.id.comment:
                // The whole row, its top area and the comment button all open the thread's own
                // link.
                UrlScheme.toUrl(context, getData().getLink());
                LogUtil.i("xsx", "进入详情");
                break;

            case R.id.head:
                LogUtil.i("xsx", "进入用户主页");
                // The callback runs only once a user is logged in, so the home page opens after
                // login.
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
                    }
                });
                break;
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
            case R.id.pic_box:
            case R.id.pic_layout_single_pic:
                LogUtil.i("xsx", "查看大图");
                try {
                    // Only the thumbnails get Integer tags in bindView. When the tag is missing or
                    // not an Integer, the cast throws and the catch opens the thread link instead.
                    int index = (int) view.getTag();
                    LogUtil.i("xsx", "参数：" + index);
                    Intent intent = new Intent(context, PhotoPagerActivity.class);
                    // Passes every picture URL with the tapped index. For example, three pictures
                    // and a tap on pic2 give index 1.
                    String[] urls = new String[pics.size()];
                    for (int i = 0; i < pics.size(); i++) {
                        urls[i] = pics.get(i).getTburl();
                    }
                    intent.putExtra("pics", urls);
                    intent.putExtra("index", index);
                    context.startActivity(intent);
                } catch (Exception e) {
                    UrlScheme.toUrl(context, getData().getLink());
                }
                break;

            case R.id.share:
                LogUtil.i("xsx", "分享");
                try {
                    //分享框
                    share = new Share();
                    share.platforms = "ALL";
                    // With no pictures the share carries no image, and the Collect below gets an
                    // empty string in its place.
                    if (pics != null && pics.size() > 0){
                        share.pic = pics.get(0).getTburl();
                    }else{
                        share.pic = null;
                    }
                    share.type = 0;
                    share.url = toUrl(getData().getLink());
                    share.shareType = share.shareChat;
                    share.typeText = "";

                    collect = new Collect();
                    collect.setPic(share.pic == null ? "" : share.pic);
                    collect.setUserId(threadContent.getUserId());
                    collect.setLink(threadContent.getLink());
                    collect.setTitle(threadContent.getTitle());
                    collect.setValue(threadContent.getId());
                } catch (Exception e) {
                    LogUtil.i("xsx", "error: "+e.getMessage());
                }
                // Runs even if building the share threw part-way, so share() may receive a partly
                // filled Share.
                share();

                break;
            case R.id.thumbs_up:
                LogUtil.i("xsx", "点赞");
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        thumbsUp();
                    }
                });
                break;
        }

    }

    private String toUrl(String link) {
        // Swaps "magdemoappInfo" for "magapp" in the link, then passes the result through
        // API.fixUrl.
        preLink = link.replace("magdemoappInfo", "magapp");
        preLink = API.fixUrl(preLink);
        return preLink;
    }

    /**
     * 点赞: as the friend-style row does
     */
    private void thumbsUp() {
        // Hands this row, the item, and the count and icon views to the applaud helper in
        // FroumDataViewStyleFriend.
        FroumDataViewStyleFriend.applaud(this, threadContent, applaudsCountV, zanV);
    }

    private void share() {
        // Null only when no share click has built a Share yet; shows a wait toast instead of
        // opening the popup.
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        LogUtil.i("xsx","shareData: "+share);
        window = new SharePopWindow(activity);
        window.setShare(share);
        window.setCollect(collect);
        // The delete action appears only when the thread's author id equals the logged-in user id,
        // compared as strings.
        if (threadContent.getUserId()
                .equals(Ioc.get(UserPreference.class).getUserId() + "")) {
            window.addDelete(new SharePopWindow.DeleteCallBack() {
                @Override
                public void onDelte() {
                    Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除？", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if (which == Dialog.BUTTON_POSITIVE) {
                                // Uses the row position read when the dialog is confirmed, not
                                // when the popup opened.
                                del(threadContent.getId(), getPosition());
                            }
                        }
                    }).show();
                }
            });
        }
        // The manage action depends on the isManage flag of the injected preference.
        if (preference.isManage) {
            window.setManageCallBack(new SharePopWindow.ManageCallBack() {

                @Override
                public void onManage() {
                    ManageComp.manageShow(context, threadContent.getUserId());
                }
            });
        }
        window.show(activity);
    }

    /** Deletes the thread on the server; on success its row leaves the list (Net toasts a refusal's msg). */
    private void del(String id, final int position) {
        Net net = Net.url(API.Show.showDel);
        net.param("id", id);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showToast("删除成功");
                    // Removes the row from the adapter at the position captured before the request
                    // was sent.
                    getAdapter().remove(position);
                }
            }
        });
    }

    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(context, msg);
    }

    /**
     * Adds a GIF badge over an image once Fresco reports an animated final image, and clears it
     * for a static one. The other callbacks do nothing.
     */
    class GifsControllerListener implements ControllerListener {
        SimpleDraweeView draweeView;
        Context context;

        public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
            this.draweeView = draweeView;
            this.context = context;
        }

        @Override
        public void onSubmit(String id, Object callerContext) {

        }

        @Override
        public void onFinalImageSet(
                String id,
                Object imageInfo,
                Animatable animatable) {
            // A non-null animatable means Fresco decoded an animated image.
            if (animatable != null) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.gif);
                draweeView.getHierarchy().setControllerOverlay(drawable);
            } else {
                // The overlay is cleared for static images, so a badge set on an earlier image in
                // the same view does not stay after a rebind.
                draweeView.getHierarchy().setControllerOverlay(null);
            }
        }

        @Override
        public void onIntermediateImageSet(String id, Object imageInfo) {

        }

        @Override
        public void onIntermediateImageFailed(String id, Throwable throwable) {

        }

        @Override
        public void onFailure(String id, Throwable throwable) {

        }

        @Override
        public void onRelease(String id) {
        }
    }
}
