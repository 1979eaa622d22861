/*
 * Lets the user either return a video file unchanged or re-encode it at a lower bitrate, then
 * hands the chosen file path back to the caller as a one-element JSON array in the "result" extra.
 * onCreate attaches the input path to a TXVideoEditer and stores the editer in the shared
 * TCVideoEditerWrapper singleton. It then starts a background thread that reads the file's video
 * info, and VideoMainHandler brings that result back to the main thread, where startProcess copies
 * it into mTXVideoInfo. The complete button either checks the original file's size or calls
 * startGenerateVideo, whose progress and completion arrive through the TXVideoGenerateListener
 * callbacks. Generation needs the info load to have finished first, because the clip's duration
 * and bitrate come from it.
 */
package net.duohuo.magappx.video.videoedit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.chat.util.MakeFilePath;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.VideoWorkProgressFragment;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;

public class VideoEditerActivity extends MagBaseActivity implements TXVideoEditer.TXVideoGenerateListener {

    @BindView(R.id.navi_line)
    View naviLineV;

    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBackV;

    @BindView(R.id.preview)
    VideoView mPreview;

    @BindView(R.id.video_play)
    ImageView videoPlayV;

    @BindView(R.id.preview_video_img)
    ImageView previewVideoImgV;

    @BindView(R.id.radioButton_male)
    RadioButton radioButton;

    /**
     * When checked, the original file is returned as it is, but only if its whole-megabyte size is
     * not above config.videoSize. When unchecked, re-encoding starts instead. Only this branch
     * sets "mediatype" to 2.
     */
    @OnClick(R.id.complete)
    public void completeClick() {
        if (radioButton.isChecked()) {
            if (getVideoSize(mInVideoPath) > config.videoSize) {
                showToast("原视频大小超过" + config.videoSize + "M，不能直接上传");
                return;
            }
            JSONArray array = new JSONArray();
            array.add(mInVideoPath);
            Intent intent = getIntent();
            intent.putExtra("result", array.toJSONString());
            intent.putExtra("mediatype", 2);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            startGenerateVideo();
        }
    }

    @OnClick(R.id.video_play)
    public void videoPlayClick() {
        previewVideoImgV.setVisibility(View.GONE);
        play();
    }

    @OnClick(R.id.video_trim)
    public void video_trimClick() {
    }

    /**
     * The state is kept in isChecked rather than read from the widget, so each click flips the
     * flag and writes it back to the button. Checked shows videoSizeHint and unchecked shows the
     * plain label. onCreate calls this once, which turns the initial false into true.
     */
    @OnClick(R.id.radioButton_male)
    public void radioButtonCheck() {
        isChecked = !isChecked;
        radioButton.setChecked(isChecked);
        radioButton.setText(isChecked ? videoSizeHint : "原视频");
    }


    /**
     * Source path, from the "key_video_editer_path" extra. mVideoOutputPath is set on each encode
     * run and read back in onGenerateComplete.
     */
    private String mInVideoPath;
    private String mVideoOutputPath;

    private TXVideoEditConstants.TXVideoInfo mTXVideoInfo;

    private TXVideoEditer mTXVideoEditer;

    private TCVideoEditerWrapper mVideoEditerWrapper;

    //当前的状态
    private int mCurrentState;

    /**
     * Static so the static LoadVideoRunnable can read it. It is replaced with a fresh false flag
     * on every onCreate, and set in onDestroy.
     */
    private static AtomicBoolean isCancel ;

    /**
     * The handler and the loader thread are created in onCreate only after setVideoPath succeeds,
     * so both stay null if it fails.
     */
    private VideoMainHandler mVideoMainHandler;

    private Thread mLoadBackgroundThread;

    /**
     * Starts false and becomes true during onCreate through radioButtonCheck.
     */
    private boolean isChecked = false;

    private VideoWorkProgressFragment mWorkLoadingProgress;

    private CustomProgressDialog mProcessingDialog;

    private SiteConfig config;
    private String videoSizeHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_edit);
        setSwipeBackEnable(false);
        // Clears any editer and video info left in the shared singleton, so startProcess cannot
        // pick up state from an earlier screen.
        TCVideoEditerWrapper.getInstance().clear();
        isCancel = new AtomicBoolean(false);
        getNavigator().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.shenghei));
        getNavigator().getNaviBackTextView().setVisibility(View.GONE);
        naviLineV.setVisibility(View.GONE);
        iconNaviBackV.setImageResource(R.drawable.navi_icon__white_back);
        config = Ioc.get(SiteConfig.class);
        //沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // On Lollipop and later, the translucent flag added just above is removed again so the
            // solid status bar colour set below can be drawn.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //需要设置这个 flag 才能设置状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.parseColor("#333333"));
        }

        mInVideoPath = getIntent().getStringExtra("key_video_editer_path");


        // With no path there is nothing to edit or preview, so the screen closes before any editer
        // is created.
        if (TextUtils.isEmpty(mInVideoPath)) {
            Toast.makeText(this, "发生未知错误,路径不能为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mTXVideoEditer = new TXVideoEditer(this);
        // A non-zero code stops setup before the wrapper, handler and loader are created. Only the
        // two codes checked here show a message; any other non-zero code returns without one and
        // leaves the screen open.
        int ret = mTXVideoEditer.setVideoPath(mInVideoPath);
        if (ret != 0) {
            if (ret == -100003) {
                showToast("视频预处理失败,不支持的视频格式");
            } else if (ret == -1004) {
                showToast("视频预处理失败,暂不支持非单双声道的视频格式");
            }
            return;
        }
        mVideoEditerWrapper = TCVideoEditerWrapper.getInstance();
        mVideoEditerWrapper.setEditer(mTXVideoEditer);
        //防止内存泄漏
        mVideoMainHandler = new VideoMainHandler(this);
        //初始化视频信息
        mLoadBackgroundThread = new Thread(new LoadVideoRunnable(this));
        // Reading the file info runs off the main thread, and its outcome comes back through
        // mVideoMainHandler.
        mLoadBackgroundThread.start();
        previewVideoImgV.setImageBitmap(PhotoUtil.getVideoThumbnail(mInVideoPath));
        mPreview.setVideoPath(mInVideoPath);
        mPreview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
            }
        });
        // getVideoSize truncates to whole megabytes, so a file under 1 MB reports 0 and is shown
        // as 0.1 instead. A 5.7 MB file is shown as 5M.
        videoSizeHint = "原视频(" + (getVideoSize(mInVideoPath) == 0 ? "0.1" : getVideoSize(mInVideoPath)) + "M)";
        radioButtonCheck();
    }

    /**
     * Holds the activity weakly so pending messages do not keep a destroyed activity alive. A
     * message that arrives after the activity was collected is dropped.
     */
    private static class VideoMainHandler extends Handler {
        static final int LOAD_VIDEO_ERROR = -1;
        static final int LOAD_VIDEO_SUCCESS = 0;
        private WeakReference<VideoEditerActivity> mWeakActivity;

        VideoMainHandler(VideoEditerActivity activity) {
            mWeakActivity = new WeakReference<VideoEditerActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VideoEditerActivity activity = mWeakActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case LOAD_VIDEO_ERROR:
                    activity.loadVideoFail();
                    break;
                case LOAD_VIDEO_SUCCESS:
                    activity.loadVideoSuccess();
                    break;
            }
        }
    }

    private void loadVideoSuccess() {
        startProcess();
    }

    private void loadVideoFail() {
        showToast("编辑失败, 暂不支持Android 4.3以下的系统");
        finish();
    }

    /**
     * Runs on the loader thread. A null info posts LOAD_VIDEO_ERROR. Otherwise the info is saved
     * in the wrapper before LOAD_VIDEO_SUCCESS is posted, so startProcess can read it when the
     * message arrives.
     */
    private static class LoadVideoRunnable implements Runnable {

        private WeakReference<VideoEditerActivity> mWeakActivity;

        LoadVideoRunnable(VideoEditerActivity activity) {
            mWeakActivity = new WeakReference<VideoEditerActivity>(activity);
        }

        @Override
        public void run() {
            if (mWeakActivity == null || mWeakActivity.get() == null) {
                return;
            }
            VideoEditerActivity activity = mWeakActivity.get();
            if (activity == null) {
                return;
            }
            TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(activity.mInVideoPath);
            // The read can take time, so the static flag is checked after it rather than before;
            // by then onDestroy may have set it.
            if (isCancel.get()) {
                return;
            }
            if (info == null) {
                activity.mVideoMainHandler.sendEmptyMessage(VideoMainHandler.LOAD_VIDEO_ERROR);
            } else {
                TCVideoEditerWrapper.getInstance().setTXVideoInfo(info);
                activity.mVideoMainHandler.sendEmptyMessage(VideoMainHandler.LOAD_VIDEO_SUCCESS);
            }
        }
    }




    /**
     * Runs on the main thread after a successful load. It copies the wrapper's info into
     * mTXVideoInfo, which startGenerateVideo needs for the duration and bitrate. A missing editer
     * or missing info ends the screen.
     */
    private void startProcess() {
        mTXVideoEditer = mVideoEditerWrapper.getEditer();
        if (mTXVideoEditer == null || mVideoEditerWrapper.getTXVideoInfo() == null) {
            Toast.makeText(this, "状态异常，结束编辑", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mTXVideoInfo = mVideoEditerWrapper.getTXVideoInfo();

    }


    @Override
    protected void onStop() {
        super.onStop();
        stop();
    }

    /**
     * Pauses rather than stops, so play resumes at the same position. It is also called when
     * playback completes and when generation starts.
     */
    private void stop() {
        if (mPreview != null) {
            mPreview.pause();
            videoPlayV.setVisibility(View.VISIBLE);
        }

    }

    private void play() {
        if (mPreview != null) {
            mPreview.start();
            videoPlayV.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPreview != null) {
            mPreview.stopPlayback();
        }
        if (mTXVideoEditer != null) {
            mTXVideoEditer.setVideoGenerateListener(null);
            mTXVideoEditer.release();
            mTXVideoEditer = null;
        }
        // A load still under way stores and posts nothing.
        isCancel.set(true);
        TCVideoEditerWrapper.getInstance().clear();
        if (mWorkLoadingProgress != null) {
            mWorkLoadingProgress.setOnClickStopListener(null);
        }
        // Only a loader that is still running and not already interrupted is interrupted.
        if (mLoadBackgroundThread != null && !mLoadBackgroundThread.isInterrupted() && mLoadBackgroundThread.isAlive()) {
            mLoadBackgroundThread.interrupt();
            mLoadBackgroundThread = null;
        }

    }

    private void initWorkLoadingProgress() {
        if (mWorkLoadingProgress == null) {
            mWorkLoadingProgress = new VideoWorkProgressFragment();
            mWorkLoadingProgress.setOnClickStopListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopGenerate();
                }
            });
        }
        mWorkLoadingProgress.setProgress(0);
    }

    /**
     * A cancel click has effect only while mCurrentState is 8. It resets the state to 0 first, so
     * a second click does nothing, then hides the dialog and cancels the editer.
     */
    private void stopGenerate() {
        // 8: generating video
        if (mCurrentState == 8) {
            Toast.makeText(this, "取消视频压缩...", Toast.LENGTH_SHORT).show();
            mCurrentState = 0;
            mWorkLoadingProgress.dismiss();
            mWorkLoadingProgress.setProgress(0);
            if (mTXVideoEditer != null)
                mTXVideoEditer.cancel();
        }
    }


    private void startGenerateVideo() {
        // These checks reject a click made before the background load has filled the wrapper.
        if (mTXVideoEditer == null || mVideoEditerWrapper == null || mVideoEditerWrapper.getTXVideoInfo() == null) {
            showToast("请稍后重试");
            return;
        }
        stop();
        mCurrentState = 8;
        // A new output path is created for every run.
        mVideoOutputPath = MakeFilePath.createFilePath(772);

        if (mWorkLoadingProgress == null) {
            initWorkLoadingProgress();
        }
        mWorkLoadingProgress.setProgress(0);
        mWorkLoadingProgress.setCancelable(false);
        mWorkLoadingProgress.show(getSupportFragmentManager(), "progress_dialog");
        // Keeps the whole clip, from 0 to its full duration.
        mTXVideoEditer.setCutFromTime(0, mTXVideoInfo.duration);
        mTXVideoEditer.setVideoGenerateListener(this);
        // The configured ratio is clamped: above 1 becomes 1, and below 0 becomes 0.5. With a
        // source bitrate of 2000 and a ratio of 0.6, the new bitrate is 1200; a ratio of 1.5 keeps
        // 2000. The cast truncates any fraction.
        float compressionRatio = SafeJsonUtil.getFloat(config.global_video_compression_ratio);
        if (compressionRatio > 1) {
            compressionRatio = 1;
        }
        if (compressionRatio < 0) {
            compressionRatio = 0.5f;
        }
        mTXVideoEditer.setVideoBitrate((int) (mTXVideoInfo.bitrate * compressionRatio));

        mTXVideoEditer.generateVideo(3, mVideoOutputPath);
    }

    @Override
    public void onGenerateProgress(final float progress) {
        // The 0–1 fraction becomes a whole percentage, so 0.427 shows 42. The update is posted to
        // the UI thread because it touches the dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWorkLoadingProgress.setProgress((int) (progress * 100));
            }
        });
    }

    @Override
    public void onGenerateComplete(final TXVideoEditConstants.TXGenerateResult result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // retCode 0 means success. The dialog is dismissed only if it is still attached.
                // The compressed size is then checked against config.videoSize in the same
                // truncated way as the original, and if it is still too large the screen stays
                // open. This result intent carries no "mediatype" extra.
                if (result.retCode == 0) {
                    if (mWorkLoadingProgress != null && mWorkLoadingProgress.isAdded()) {
                        mWorkLoadingProgress.dismiss();
                    }
                    LogUtil.d("TAG", "size " + getVideoSize(mVideoOutputPath));
                    if (getVideoSize(mVideoOutputPath) > config.videoSize) {
                        showToast("压缩后视频大小超过" + config.videoSize + "M，不能直接上传");
                        return;
                    }
                    Intent intent = getIntent();
                    JSONArray array = new JSONArray();
                    array.add(mVideoOutputPath);
                    intent.putExtra("result",array.toJSONString() );
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    if (mWorkLoadingProgress != null && mWorkLoadingProgress.isAdded()) {
                        mWorkLoadingProgress.dismiss();
                    }
                    // Resetting the state makes the cancel button do nothing after a failed run.
                    mCurrentState = 0;
                    showToast(result.descMsg);
                }
            }
        });
    }

    /**
     * Integer division gives whole megabytes, so 1,572,864 bytes (1.5 MB) returns 1, and a missing
     * file returns 0. Every comparison with config.videoSize therefore uses these truncated
     * values.
     */
    public long getVideoSize(String path) {
        File file = new File(path);
        if (file.exists()) {
            return file.length() / 1024 / 1024;
        }
        return 0;
    }
}
