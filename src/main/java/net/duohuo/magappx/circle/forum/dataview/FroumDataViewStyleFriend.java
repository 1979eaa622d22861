/*
 * Renders a ForumDataItem as a friends-style thread row and handles its taps. The constructor
 * sizes the three grid pictures and hooks GIF listeners onto every picture view, and bindView
 * fills in the author, badges, title, pictures and counts. click routes a tapped view by its id,
 * and the static applaud method sends the applaud or cancel request and updates the item. bindView
 * tags each picture view with its index, and click reads that tag to open the pager at that
 * picture.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A forum thread in the friends' style: author with badges, title, up to three pictures with video
 * marks, the click count and an applaud button. Taps open the thread, the author's home or the
 * picture pager; the applaud button applauds or takes the applaud back.
 */
public class FroumDataViewStyleFriend extends DataView<ForumDataItem> {

    LinearLayout topV;
    FrescoImageView headV;
    FrescoImageView headTag;
    TextView userNameV;
    SimpleDraweeView sexV;
    SimpleDraweeView medalV;
    TextView timeV;
    TextView titleV;
    LinearLayout layoutPicBoxV;
    FrescoImageView bigPicV;
    LinearLayout picBoxV;
    ImageView videoPlayV;
    ImageView videoPlay1V;
    ImageView videoPlay2V;
    ImageView videoPlay3V;
    FrescoImageView pic1V;
    FrescoImageView pic2V;
    FrescoImageView pic3V;
    TextView clickNumberV;
    LinearLayout thumbsUp;
    ImageView zanV;
    TextView numnberZan;

    private final Activity activity;

    public FroumDataViewStyleFriend(Context context) {
        super(context);
        this.activity = (Activity) context;
        setView(LayoutInflater.from(context).inflate(R.layout.forum_friend_item, null));
        // The three grid cells share the screen width minus 30dp; on a 1080px screen at density 3,
        // that gives (1080 - 90) / 3 = 330px per square cell.
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        for (FrescoImageView pic : new FrescoImageView[]{pic1V, pic2V, pic3V}) {
            ViewGroup.LayoutParams params = pic.getLayoutParams();
            params.width = width;
            params.height = width;
            pic.setLayoutParams(params);
            pic.setWidthAndHeight(width, width);
            pic.setControllerListener(new GifsControllerListener(pic, context));
        }
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
    }

    @Override
    public void bindView(ForumDataItem data) {
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        // The certification badge is hidden when it has no picture URL, but loadView still runs
        // with the empty value.
        headTag.setVisibility(TextUtils.isEmpty(data.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        headTag.loadView(data.getCertPicUrl(), R.color.image_def, true);
        userNameV.setText(data.getUserName());
        // The group icon and medal URLs pass through API.fixUrl before FrescoResizeUtil loads them
        // into the two badge views.
        FrescoResizeUtil.loadPic(sexV, API.fixUrl(data.getGroup_ico_src()));
        FrescoResizeUtil.loadPic(medalV, API.fixUrl(data.getMedal()));
        timeV.setText(data.getLastpost());
        titleV.setText(data.getTitleSpannable());

        List<ForumDataItem.PicsData> pics = data.getPics();
        // A null picture list counts as zero pictures, which hides the whole picture area.
        int num = pics == null ? 0 : pics.size();
        // One or two pictures show the first one large; three or more fill the grid.
        bigPicV.setVisibility(num > 0 && num < 3 ? View.VISIBLE : View.GONE);
        // The num check comes first, so pics.get(0) is reached only when the list holds at least
        // one picture.
        videoPlayV.setVisibility(num > 0 && num < 3 && !TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.VISIBLE : View.GONE);
        if (num > 0 && num < 3) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
            // Tag 0 tells click to open the pager at the first picture.
            bigPicV.setTag(0);
        }
        picBoxV.setVisibility(num > 2 ? View.VISIBLE : View.GONE);
        FrescoImageView[] picVs = {pic1V, pic2V, pic3V};
        ImageView[] playVs = {videoPlay1V, videoPlay2V, videoPlay3V};
        // With three or more pictures, only the first three are drawn; for example, five pictures
        // fill the grid with pictures 0 to 2. The shown test runs before pics.get(i), so a list
        // with fewer than three pictures is never indexed here.
        for (int i = 0; i < 3; i++) {
            boolean shown = num > 2;
            playVs[i].setVisibility(shown && !TextUtils.isEmpty(pics.get(i).getVideoUrl()) ? View.VISIBLE : View.GONE);
            if (shown) {
                picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
                picVs[i].setTag(i);
            }
        }
        layoutPicBoxV.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        clickNumberV.setText(data.getClick());
        numnberZan.setText(String.valueOf(data.getApplaudCount()));
        zanV.setSelected(data.isApplaud());
    }

    /**
     * Click handler for the row's views; nothing happens until data is bound.
     */
    public void click(View view) {
        final ForumDataItem data = getData();
        if (data == null) {
            return;
        }
        switch (view.getId()) {
            // Opening the author's home waits for a login; data is the item bound at tap time,
            // held in a final local for the callback.
            case R.id.head:
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        UrlSchemeProxy.userHome(context).userId(data.getUserId()).go();
                    }
                });
                break;
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
            case R.id.pic_layout_single_pic:
                List<ForumDataItem.PicsData> pics = data.getPics();
                // The pager receives the thumbnail URL of every picture, not only the three shown,
                // plus the index taken from the tapped view's tag.
                String[] urls = new String[pics.size()];
                for (int i = 0; i < pics.size(); i++) {
                    urls[i] = pics.get(i).getTburl();
                }
                Intent intent = new Intent(context, PhotoPagerActivity.class);
                intent.putExtra("pics", urls);
                intent.putExtra("index", (int) view.getTag());
                context.startActivity(intent);
                break;
            case R.id.thumbs_up:
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        // The row itself is passed so that applaud can tell whether the row still
                        // shows this item when the answer arrives.
                        applaud(FroumDataViewStyleFriend.this, data, numnberZan, zanV);
                    }
                });
                break;
            default:
                // the row itself and the picture box open the thread
                UrlScheme.toUrl(context, data.getLink());
                break;
        }
    }

    /**
     * Applauds the thread, or takes the applaud back when it is already applauded; the row (when it
     * still shows the thread) shows the count the server answers.
     */
    static void applaud(final DataView<ForumDataItem> row, final ForumDataItem data, final TextView countV, final ImageView zanV) {
        // The current applaud state picks the request: an item that is already applauded sends the
        // cancel request, and any other item sends the add request.
        Net net = Net.url(data.isApplaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
        net.param("content_id", data.getId());
        net.showProgress(false);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // On success the state flips, and the count is replaced by the server's
                    // applaud_count instead of being adjusted by one locally.
                    data.setIsApplaud(!data.isApplaud());
                    data.setApplaudCount(result.getData().getIntValue("applaud_count"));
                    // This is an identity check: if the reused row now holds another item, only
                    // the model is updated and the visible views are left alone.
                    if (data == row.getData()) {
                        countV.setText(String.valueOf(data.getApplaudCount()));
                        zanV.setSelected(data.isApplaud());
                    }
                }
            }
        });
    }
}
