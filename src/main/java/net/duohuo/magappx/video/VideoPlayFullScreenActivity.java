package net.duohuo.magappx.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.video.widget.MediaController;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Plays a video full screen in landscape from the position the caller was at ("videoPross", ms).
 * Leaving returns the position reached in the same extra. Off Wi-Fi it asks before playing.
 */
public class VideoPlayFullScreenActivity extends MagBaseActivity {

    View videoToastV;
    FrescoImageView picV;
    PLVideoTextureView videoView;
    MediaController mediaController;
    ImageView stopPlayImage;
    View loadingV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_play_full_screen);
        Intent intent = getIntent();
        picV.loadView(intent.getStringExtra("picPath"), R.color.image_def);
        videoView.setVideoPath(intent.getStringExtra("videoPath"));
        videoView.seekTo(NumberUtils.toLong(intent.getStringExtra("videoPross")));
        // The file is opened: the loading indicator gives way to the play controls.
        loadingV.setVisibility(View.GONE);
        NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.getType() != ConnectivityManager.TYPE_WIFI) {
            videoToastV.setVisibility(View.VISIBLE);
            stopPlayImage.setVisibility(View.GONE);
        } else {
            play();
        }
    }

    private void play() {
        videoToastV.setVisibility(View.GONE);
        picV.setVisibility(View.GONE);
        stopPlayImage.setVisibility(View.GONE);
        videoView.start();
    }

    private void pause() {
        videoView.pause();
        stopPlayImage.setVisibility(View.VISIBLE);
    }

    void playIconClick() {
        if (videoView.isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    /** "Play anyway" on the mobile-network notice. */
    void playTextviewClick() {
        play();
    }

    /** Leaves full screen. */
    void fullScreenImageClick() {
        back();
    }

    void finishViewClick() {
        back();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /** Returns the position reached to the caller and closes. */
    private void back() {
        Intent intent = getIntent();
        intent.putExtra("videoPross", String.valueOf(videoView.getCurrentPosition()));
        setResult(RESULT_OK, intent);
        videoView.stopPlayback();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView.isPlaying()) {
            pause();
        }
    }
}
