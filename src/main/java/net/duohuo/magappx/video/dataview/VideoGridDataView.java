/*
 * Renders a titled block with one large video cover and two smaller ones below it, each showing a
 * cover image, title and duration. The constructor inflates the layout and sizes the three images
 * from the display width. bindView fills up to three slots from the item's list, hides the rest
 * and records the filled count in maxCount. Each click handler maps its slot to an index 0 to 2,
 * and toVideoDetail opens that entry's link only when the index is below maxCount.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.model.VideoListBean;

public class VideoGridDataView extends DataView<VideoGridHomeItem> {

	@BindView(net.duohuo.core.R.id.title)
	TextView titleV;
	@BindViews({R.id.pic_cover,R.id.pic_small_left, R.id.pic_small_right})
	FrescoImageView[] picCoverVs;

	@BindViews({R.id.pic_cover_title,R.id.pic_left_title, R.id.pic_right_title})
	TextView[] titleVs;

	@BindViews({R.id.pic_cover_duration,R.id.pic_left_duration, R.id.pic_right_duration})
	TextView[] durationVs;

	@BindViews({R.id.cover_box,R.id.pic_left_box, R.id.pic_right_box})
	View[] boxVs;


	public VideoGridDataView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.item_video_grid, null);
		setView(view);
		// The large cover spans the display width minus one dip2px(12) margin per side, at a
		// 290:155 ratio; e.g. width 1080 and dip 36 give picWidth 1008 and h 155*1008/290 = 538
		// after integer division.
		int dip = IUtil.dip2px(context,12);
		int picWidth = IUtil.getDisplayWidth() - 2 * dip;
		int h = 155 * picWidth / 290;
		setParam(picCoverVs[0],picWidth,h);

		// The two small covers share picWidth minus one more dip2px(12) gap, at 142:100;
		// continuing the example, (1008-36)/2 = 486 wide and 100*486/142 = 342 high.
		int smallWidth = (picWidth - IUtil.dip2px(context,12)) / 2;
		int smallH = 100 * smallWidth / 142;
		setParam(picCoverVs[1],smallWidth,smallH);
		setParam(picCoverVs[2],smallWidth,smallH);
	}

	public void setParam(FrescoImageView imageView,int width,int height) {
		ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		imageView.setLayoutParams(layoutParams);
		// The size goes both into the layout params and into the image view's own width and
		// height.
		imageView.setWidthAndHeight(width,height);
	}
	@Override
	public void bindView(VideoGridHomeItem data) {
		titleV.setText(data.getTitle());
		if(data.getList() != null && !data.getList().isEmpty()){
			// The cap is three because only three slots are bound, and index i addresses the same
			// slot in picCoverVs, titleVs, durationVs and boxVs.
			maxCount = data.getList().size() > 3 ? 3 : data.getList().size();
			for(int i=0;i<maxCount;i++){
				VideoListBean videoListBean = data.getList().get(i);
				// A null entry leaves that slot's views and visibility as an earlier bind set
				// them.
				if(videoListBean!=null) {
					picCoverVs[i].loadView(videoListBean.getCover_pic_url(), R.color.image_def);
					titleVs[i].setText(videoListBean.getTitle());
					durationVs[i].setText(videoListBean.getDuration());
					boxVs[i].setVisibility(View.VISIBLE);
				}
			}
			// Slots past the filled count are hidden; a one-entry list hides the left and right
			// boxes.
			for(int i=maxCount;i<boxVs.length;i++){
				boxVs[i].setVisibility(View.GONE);
			}
		}else {
			for(int i=0;i<boxVs.length;i++){
				boxVs[i].setVisibility(View.GONE);
			}
		}
	}
	/**
	 * Holds the number of slots filled by the last bindView that had a non-empty list, and bounds
	 * which indexes toVideoDetail will open.
	 */
	private int maxCount;

	@OnClick(R.id.pic_cover)
	public void picCoverClick() {
		toVideoDetail(0);
	}

	@OnClick({R.id.pic_small_left,R.id.pic_left_title})
	public void picLeftClick() {
		toVideoDetail(1);
	}

	@OnClick({R.id.pic_small_right,R.id.pic_right_title})
	public void picRightClick() {
		toVideoDetail(2);
	}

	public void toVideoDetail(int position) {
		if(position < maxCount) {
			VideoListBean videoListBean = getData().getList().get(position);
			UrlScheme.toUrl(context, videoListBean.getLink());
		}
	}

	@OnClick(R.id.album)
	public void albumClick() {
		UrlScheme.toUrl(context, getData().getLink());
	}
}
