/*
 * Draws one post card in a user's activity list: title, forum name, read and comment counts, time,
 * applaud state, up to three thumbnails, and an optional pin button. The constructor sizes the
 * thumbnails once from the screen width. bindView picks a three-picture row, a single picture or
 * no picture by the size of pics. Tapping the card records a browse entry and opens the link. The
 * applaud box posts to an add or cancel endpoint chosen by content type and updates the local
 * count on success. The digest button confirms with the user, then pins or unpins the post and
 * refreshes the whole list.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class UserForumDataView extends DataView<FriendDynamicBean> {
    @BindView(R.id.friend_dynamic_box)
    @ClickAlpha
    View friendDynamicBoxV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(R.id.comment_count)
    TextView commentCountV;
    @BindView(R.id.picboxs)
    LinearLayout picBoxs;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.applaudicon)
    ImageView applaudiconV;
    @BindView(R.id.applaudbox)
    View applaudboxV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.video_play)
    View videoPlayV;

    @BindView(R.id.digest)
    View digestV;

    public UserForumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_forum_item, null));

        // Example: 990 usable pixels give 330 per picture and a height of 330 / 10.0 * 7.0 = 231.
        int shouldWidTotal = IUtil.getDisplayWidth() - IUtil.dip2px(context, 30);
        int shouldWid = shouldWidTotal/3;
        int shouldHig = (int) (shouldWid / 10.0f * 7.0f);
        // The single picture's layout gets a 10:7 box, while its Fresco size is set square at 330
        // by 330.
        layoutPic(picV,shouldWid,shouldHig);
        picV.setWidthAndHeight(shouldWid,shouldWid);
        picV.setControllerListener(new GifsControllerListener(picV,context));

        // Every child of picBoxs is cast to FrescoImageView, so the layout must hold only those.
        // Each child gets a square box and a GIF-aware controller listener.
        for (int i = 0; i < picBoxs.getChildCount(); i++) {
            FrescoImageView iv = (FrescoImageView) picBoxs.getChildAt(i);
            iv.setWidthAndHeight(shouldWid,shouldWid);
            iv.setControllerListener(new GifsControllerListener(iv,context));
            layoutPic(iv, shouldWid, shouldWid);
        }
    }

    public void layoutPic(FrescoImageView iv, int w, int h) {
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        layoutParams.height = h;
        layoutParams.width = w;
        iv.setLayoutParams(layoutParams);
    }

    @Override
    public void bindView(FriendDynamicBean friendDynamicBean) {
        if (friendDynamicBean == null) return;
        // The flag comes from get("isShowDigest"). A missing value or false leaves the digest
        // button unchanged.
        if(get("isShowDigest") != null && (boolean)get("isShowDigest")){
            digestV.setVisibility(View.VISIBLE);
        }

        titleV.setMaxLines(2);

        // pics must not be null here. Three or more pictures fill exactly the first three children
        // of picBoxs, so the box needs at least three children.
        if (friendDynamicBean.pics.size() >= 3) {
            viewController(View.VISIBLE, View.GONE, View.GONE);
            for (int i = 0; i < 3; i++) {
                ((FrescoImageView) picBoxs.getChildAt(i)).loadView(API.fixUrl(friendDynamicBean.pics.get(i).getUrlSmall()), R.color.image_def);
            }

        } else if (friendDynamicBean.pics.size() > 0) {
            // One or two pictures show only the first one. The video badge appears only in this
            // branch, and only when a video URL exists.
            viewController(View.GONE, View.VISIBLE, View.GONE);
            picV.loadView(API.fixUrl(friendDynamicBean.pics.get(0).getUrlSmall()), R.color.image_def);
            videoPlayV.setVisibility(TextUtils.isEmpty(friendDynamicBean.getVideoUrl()) ? View.GONE : View.VISIBLE);
        } else {
            viewController(View.GONE, View.GONE, View.GONE);
        }

        themeV.setText(friendDynamicBean.getForumName());
        // Example: an empty click string and a null comment count give "0阅读·0评论". A non-empty
        // click string is shown exactly as received.
        commentCountV.setText((TextUtils.isEmpty(friendDynamicBean.getClick()) ? "0阅读" : friendDynamicBean.getClick()) + "·"+ (friendDynamicBean.getCommentCount() == null ?0 :(friendDynamicBean.getCommentCount())) + "评论");

        // A count of 0 shows the label 赞 instead of a number.
        applaudsCountV.setText(friendDynamicBean.getApplaudCount() == 0 ? "赞" : "" + friendDynamicBean.getApplaudCount());
        // The title formatter receives 1 when the post is pinned and -1 otherwise. An empty title
        // hides the view.
        titleV.setText(TextFaceUtil.parseTopicAndTopLink(friendDynamicBean.getTitle(), friendDynamicBean.isTop() ? 1 : -1, -1));
        titleV.setVisibility(!TextUtils.isEmpty(friendDynamicBean.getTitle()) ? View.VISIBLE : View.GONE);

        timeV.setText(friendDynamicBean.getCreateTimeStr());

        String videoUrl = friendDynamicBean.getVideoUrl();
        // This loop runs after the thumbnails were loaded, so setting the video thumbnail on each
        // Pic only affects later readers of this bean, not the current bind.
        if(!TextUtils.isEmpty(videoUrl)){
            List<Pic> pics = friendDynamicBean.pics;
            if(pics!=null && pics.size()>0){
               for(int i = 0;i<pics.size();i++){
                   pics.get(i).setVideoThumbnail(videoUrl);
               }
            }
        }

        // The liked state drives both the count color and the icon.
        applaudsCountV.setTextColor(context.getResources().getColor(friendDynamicBean.is_applaud() ?  R.color.link : R.color.grey_light));
        applaudiconV.setImageResource(friendDynamicBean.is_applaud() ?R.drawable.list_weibo_icon_zan_f :  R.drawable.list_weibo_icon_zan_n);
    }

    /**
     * Sets the visibility of the three-picture box, the single picture and the video badge.
     */
    public void viewController(int multiVisibility, int singleVisibility, int videoVisibility) {
        picBoxs.setVisibility(multiVisibility);
        picV.setVisibility(singleVisibility);
        videoPlayV.setVisibility(videoVisibility);
    }

    @OnClick({R.id.friend_dynamic_box})
    public void friendDynamicBoxClick() {
        FriendDynamicBean data = getData();
        if (data == null) return;
        String link = data.getLink();
        if (TextUtils.isEmpty(link)) return;
        // The browse record is written before navigation. Missing data or an empty link skips both
        // steps.
        BrowseRecords.browseRecords(data.getTitle(), link);
        UrlScheme.toUrl(context, link);
    }


    @OnClick(R.id.applaudbox)
    public void onApplaud(){

        // The current liked state picks cancel or add, and the content type picks the endpoint.
        // Any type other than punchCard, forum or show sends no request.
        if(getData().is_applaud()){
            if("punchCard".equals(getData().getType())){
                addApplaud("https://app.example/mag/circle/v1/PunchCard/contentCancelApplaud");//打卡取消点赞
            }else if("forum".equals(getData().getType())){
                addApplaud("https://app.example/mag/circle/v1/Forum/contentCancelApplaud");//论坛取消点赞
            }else if("show".equals(getData().getType())){
                addApplaud("https://app.example/mag/circle/v1/show/contentCancelApplaud");//秀身边取消点赞
            }
        }else{
            if("punchCard".equals(getData().getType())){
                addApplaud("https://app.example/mag/circle/v1/PunchCard/contentAddApplaud");//打卡点赞
            }else if("forum".equals(getData().getType())){
                addApplaud("https://app.example/mag/circle/v1/Forum/contentAddApplaud");//论坛点赞
            }else if("show".equals(getData().getType())){
                addApplaud("https://app.example/mag/circle/v1/show/contentAddApplaud");//秀身边点赞
            }
        }


    }


    private void addApplaud(String url) {
        Net net = Net.url(url);
        //帖子id 为"forum"的用getTid()
        net.param("content_id","forum".equals(getData().getType()) ?getData().getTid(): getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // These changes happen only on success. The flag is flipped first, then the
                    // count moves in the same direction. Example: a count of 4, not liked, becomes
                    // liked with 5. A failure changes nothing.
                    getData().setIs_applaud(!getData().is_applaud());
                    if(getData().is_applaud()){
                        getData().setApplaudCount(getData().getApplaudCount()+1);
                    }else {
                        getData().setApplaudCount(getData().getApplaudCount()-1);
                    }
                    // This is called after the bean is updated, so the row can redraw from the new
                    // values.
                    notifyChange();
                }
            }
        });
    }

    @OnClick({R.id.digest})
    public void onDigest(){
        final ActionSheet sheet = new ActionSheet(getContext());

        // The menu item text, the dialog message and the endpoint each read isTop() again, so they
        // agree as long as the bean is unchanged between taps.
        sheet.setItems(getData().isTop() ? "取消置顶" : "置顶",true);
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer data) {
                Ioc.get(IDialog.class).showDialog(getContext(), "提示", getData().isTop() ?"是否取消该条内容的置顶":"是否置顶该条内容", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if(DialogInterface.BUTTON_POSITIVE==which){
                            // type_value follows the same rule as content_id: tid for forum, id
                            // for everything else.
                            Net net = Net.url(getData().isTop() ? "https://app.example/mag/user/v2/User/cancelUserTopRecord" : "https://app.example/mag/user/v2/User/userTopRecord");
                            net.param("type",getData().getType());
                            net.param("type_value","forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
                            net.get(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    // On success the adapter must be a DataPageAdapter, or the
                                    // cast throws. It is asked to refresh, and the
                                    // refresh_dynamic_userhome event is fired for any other
                                    // listeners.
                                    if(result.success()){
                                        ((DataPageAdapter)getAdapter()).refresh();
                                        Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
        // getContext() must be an Activity for this cast to succeed.
        sheet.show((Activity)getContext());
    }


}
