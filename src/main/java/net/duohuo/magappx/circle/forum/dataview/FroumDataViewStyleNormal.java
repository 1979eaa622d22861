/*
 * Shows one forum post in the normal list style: its title, reader count, time, an optional
 * description, and its pictures. With one or two pictures it shows a single large picture; with
 * three or more it shows a row of three thumbnails, each with a play icon when that picture has a
 * video. The constructor inflates the layout, sizes the thumbnails and builds index arrays, and
 * bindView uses these arrays on each item. Every bound tap goes to click, which records the browse
 * and opens the post's link.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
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

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.show.dataview.ShowApplaudsDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class FroumDataViewStyleNormal extends DataView<ForumDataItem> {

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.click)
    TextView clickV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.head)
    FrescoImageView headV;

   /*显示图片*/
    @BindView(R.id.pic_box)
    LinearLayout picBoxV;
    @BindView(R.id.pic)
    FrescoImageView bigPicV;
    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;

    /*视频*/
    @BindView(R.id.video_play)
    ImageView videoPlay;
    @BindView(R.id.video_play_1)
    ImageView videoPlay1;
    @BindView(R.id.video_play_2)
    ImageView videoPlay2;
    @BindView(R.id.video_play_3)
    ImageView videoPlay3;

    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    int width;
    int height;

    public FroumDataViewStyleNormal(Context context) {
        super(context);
        this.contextV = context;
        // The cast throws ClassCastException if the context is not a MagBaseActivity.
        this. activity = (MagBaseActivity) context;
        setView(LayoutInflater.from(context).inflate(R.layout.forum_content_item, null));
        titleV.setMaxLines(5);
        setPic();

        // bindView indexes both arrays 0 to 2 in step: slot i is picture i and its play icon.
        picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};
        videoPlays = new ImageView[]{videoPlay1, videoPlay2, videoPlay3};
    }

    MagBaseActivity activity ;
    Context contextV;
    public void setPic() {
        // Three thumbnails share the display width less 30dp, in a 95:68 width-to-height ratio.
        // For example, a 1080 px display at 3x density gives (1080 - 90) / 3 = 330 wide and 330 /
        // 95 * 68 = 236.2, truncated to 236 high.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context,30))/3;
        height = (int) (width /95f*68f);
        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));

    }

    /**
     * Changes the view's existing layout params in place, so the view must already have them. The
     * size is given both to setWidthAndHeight and to the params.
     */
    public void layoutPic(FrescoImageView view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setWidthAndHeight(width, height);
        view.setLayoutParams(params);

    }


    @Override
    public void bindView(ForumDataItem data) {
        List<ForumDataItem.PicsData> pics = data.getPics();

        if(!TextUtils.isEmpty(data.getDes())) {
            contentV.setMovementMethod(ShowApplaudsDataView.CustomMovementMethod.getInstance());
            contentV.setText(TextFaceUtil.parseFaceLink(data.getDes()));
            contentV.setVisibility(View.VISIBLE);
        }else{
            contentV.setVisibility(View.GONE);
        }
        // With an empty click value the line reads the user name followed by " 0阅读". Otherwise it
        // is the name, a space and the click value, so name "u" with click "c" gives "u c".
        clickV.setText(TextUtils.isEmpty(data.getClick()) ? 
                (data.getUserName() + " 0阅读") :
                 (data.getUserName()+" "+data.getClick()));
        timeV.setText(data.getLastpost());
        headV.setVisibility(View.GONE);

        for(int i =0; i < 3; i ++) {
            // INVISIBLE rather than GONE, so that empty slots still take their width and the
            // filled thumbnails keep their row positions.
            picVs[i].setVisibility(View.INVISIBLE);
            videoPlays[i].setVisibility(View.GONE);
        }
        titleV.setText(data.getTitleSpannable());
        if(pics == null || pics.size() == 0) {
            bigPicV.setVisibility(View.GONE);
            videoPlay.setVisibility(View.GONE);
            picBoxV.setVisibility(View.GONE);
        } else {
            // At most three pictures are shown. Five pictures give num = 3 and fill all three
            // slots, while two pictures give num = 2. In that case only pics[0] is shown as the
            // large picture, because of the break on the first pass.
            int num = pics.size() > 3 ? 3 : pics.size();

            for (int i = 0 ; i < num; i ++) {
                if(num == 1  || num == 2) {
                    picBoxV.setVisibility(View.GONE);
                    bigPicV.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                        videoPlay.setVisibility(View.GONE);
                    } else {
                        videoPlay.setVisibility(View.VISIBLE);
                    }

                    if(num == 1){
                        bigPicV.loadView(pics.get(i).getTburl(), R.color.image_def);
                    }else{
                        bigPicV.loadView(pics.get(i).getTburl(), R.color.image_def);
                    }
                    picBoxV.setVisibility(View.GONE);
                    break;
                } else {
                    bigPicV.setVisibility(View.GONE);
                    videoPlay.setVisibility(View.GONE);
                    picBoxV.setVisibility(View.VISIBLE);
                    picVs[i].setVisibility(View.VISIBLE);
                    picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
                    if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                        videoPlays[i].setVisibility(View.GONE);
                    } else {
                        videoPlays[i].setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Every listed id routes here, and the tapped view is not examined, so any of these taps does
     * the same thing. With no bound data the tap is ignored; otherwise the title and link are
     * recorded and the link is opened.
     */
    @OnClick({R.id.thread_item_layout, R.id.pic_box, R.id.pic, R.id.pic1, R.id.pic2, R.id.pic3, net.duohuo.core.R.id.content})
    public void click(View v) {
        if (getData() == null) {
            return;
        }

        ForumDataItem item = getData();
        BrowseRecords.browseRecords(item.getTitle(),item.getLink());
        UrlScheme.toUrl(context,item.getLink());

    }

    FrescoImageView[] picVs;
    ImageView[] videoPlays;
}
