/*
 * Shows one paid video course: it loads the course by contentId, fills the cover, title, HTML
 * description and price, and shows the buy bar until is_buy is 1. Comments come from a paging
 * adapter and are refreshed when the comment editor returns RESULT_OK. Play taps pause playback,
 * prompt to buy, or play, and the video path is set only on the first play. Buying runs after
 * login and reloads the course to update the bought state.
 */
package net.duohuo.magappx.specialcolumn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.specialcolumn.dataview.CourseCommentDataView;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * A paid video course ("columnVideoView", extras contentId and comment_id): the video with its
 * cover and controls, the buy bar while not bought, the description and the comments. An unbought
 * course does not play; buying goes through buyContent after login.
 */
@SchemeName("columnVideoView")
public class VideoCourseDetailActivity extends MagBaseActivity {
    /**
     * Request code for the comment editor; onActivityResult refreshes the comments when it returns
     * RESULT_OK.
     */
    static final int CODE_COMMENT = 4105;

    MagListView listV;
    View emptyLayout;
    ImageView emptyImageV;
    TextView emptyTextV;
    ViewGroup videoPayBoxV;
    FrescoImageView picV;
    PLVideoTextureView videoView;
    MagWebView webView;
    ImageView stopPlayImage;
    View playAgainV;
    View loadingV;
    View videoToastV;
    TextView videoToastDesV;
    TextView playTextview;
    MediaController mediaController;
    ImageView fullScreenImageV;
    View errorTipV;
    View buylayoutV;
    TextView buyV;

    /**
     * Taken from the "contentId" extra and sent as content_id to the course, comment list,
     * purchase and reply requests.
     */
    String contentId;
    /**
     * Course data, null until the first successful load; bought() and playIconClick treat null as
     * not loaded.
     */
    JSONObject content;
    DataPageAdapter commentAdapter;
    /**
     * Set once the video path has been given to the player, so later plays resume instead of
     * reloading, and full screen is allowed.
     */
    private boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_course_detail);
        contentId = getIntent().getStringExtra("contentId");
        emptyTextV.setText("暂无评论");
        emptyImageV.setImageResource(R.drawable.comment_empty);
        // With no comments, the list shows the empty layout set up above with 暂无评论.
        listV.setEmptyView(emptyLayout);
        commentAdapter = new DataPageAdapter(this, API.SpecialColumn.commentList, JSONObject.class, CourseCommentDataView.class);
        commentAdapter.param("content_id", contentId);
        // The first comment page is requested before the adapter is attached, independently of the
        // course request.
        commentAdapter.next();
        listV.setAdapter(commentAdapter);
        loadContent();
    }

    private void loadContent() {
        Net request = Net.url(API.SpecialColumn.contentView);
        request.param("content_id", contentId);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The loading view is hidden on success and on failure; a failed result shows the
                // error tip instead.
                loadingV.setVisibility(View.GONE);
                if (!result.success()) {
                    errorTipV.setVisibility(View.VISIBLE);
                    return;
                }
                content = result.getData();
                setTitle(content.getString("title"));
                picV.loadView(content.getString("pic"), R.color.image_def);
                webView.loadDataWithBaseURL(null, content.getString("des"), "text/html", "utf-8", null);
                // The buy bar shows whenever is_buy is not 1.
                buylayoutV.setVisibility(bought() ? View.GONE : View.VISIBLE);
                buyV.setText("购买 ¥" + content.getString("price"));
                // With a "comment_id" extra, the list scrolls to the comments only after the
                // course has loaded.
                if (getIntent().hasExtra("comment_id")) {
                    commentLocation();
                }
            }

            @Override
            public void onError() {
                super.onError();
                loadingV.setVisibility(View.GONE);
                errorTipV.setVisibility(View.VISIBLE);
            }
        });
    }

    private boolean bought() {
        // A missing is_buy reads as 0, so the course counts as not bought.
        return content != null && content.getIntValue("is_buy") == 1;
    }

    public void playIconClick() {
        if (content == null) {
            return;
        }
        // A tap while playing pauses and shows the paused icon.
        if (videoView.isPlaying()) {
            videoView.pause();
            stopPlayImage.setVisibility(View.VISIBLE);
            return;
        }
        // An unbought course does not play: the notice offers buying instead, and
        // playTextviewClick then starts the purchase.
        if (!bought()) {
            videoToastV.setVisibility(View.VISIBLE);
            videoToastDesV.setText("购买后即可观看完整视频");
            playTextview.setText("立即购买");
            return;
        }
        // The path is set only on the first play, so a later tap resumes from the paused position.
        if (!started) {
            videoView.setVideoPath(content.getString("video_url"));
            started = true;
        }
        picV.setVisibility(View.GONE);
        videoToastV.setVisibility(View.GONE);
        playAgainV.setVisibility(View.GONE);
        stopPlayImage.setVisibility(View.GONE);
        videoView.start();
    }

    public void playAgainClick() {
        // Restarts from position 0.
        videoView.seekTo(0);
        videoView.start();
        playAgainV.setVisibility(View.GONE);
    }

    public void playTextviewClick() {
        onBuy();
    }

    public void fullScreenImageClick() {
        // Full screen opens only after playback has started, since it passes on the url and the
        // position reached.
        if (!started) {
            return;
        }
        videoView.pause();
        stopPlayImage.setVisibility(View.VISIBLE);
        // The current position goes as videoPross along with the url, cover and course id, so the
        // full-screen player can continue from the same point.
        UrlSchemeProxy.fullScreen(this).videoPath(content.getString("video_url")).videoPross(videoView.getCurrentPosition())
                .contentId(contentId).picPath(content.getString("pic")).go();
    }

    public void onBuy() {
        // The purchase is posted only once the user is logged in.
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net request = Net.url(API.SpecialColumn.buyContent);
                request.param("content_id", contentId);
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            showToast("购买成功");
                            videoToastV.setVisibility(View.GONE);
                            // Reloading the course fetches the new is_buy, which hides the buy
                            // bar; started is unchanged.
                            loadContent();
                        }
                    }
                });
            }
        });
    }

    public void commentLocation() {
        listV.requestFocus();
        // List positions before the header count belong to header views, so this selects the first
        // comment row; with one header it selects position 1.
        listV.setSelection(listV.getHeaderViewsCount());
    }

    public void commentClick() {
        Intent intent = new Intent(this, CommonCommentActivity.class);
        intent.putExtra("url", API.SpecialColumn.commentReply);
        intent.putExtra("content_id", contentId);
        startActivityForResult(intent, CODE_COMMENT);
    }

    public void naviBackFinish() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_COMMENT && resultCode == RESULT_OK) {
            // Refreshes the comment pages so the new comment appears.
            commentAdapter.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before the activity is torn down so the player does not keep
        // running.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
