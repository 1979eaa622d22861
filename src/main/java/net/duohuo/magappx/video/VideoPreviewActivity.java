/*
 * Previews either a still image or a filtered video, chosen by the "name" extra. With an empty
 * name it decodes the file at "path" and shows it as an image. With any other name it plays that
 * file through a PLShortVideoEditor using the named built-in filter. In video mode the next button
 * saves the filtered video, showing progress in a dialog, and on success returns the saved path
 * and its duration. mShortVideoEditorStatus mirrors the editor's playback state so that
 * startPlayback can either start or resume. The editor and the dialog exist only in video mode,
 * which is why the exit paths check name before stopping playback.
 */
package net.duohuo.magappx.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.FileInputStream;
import java.io.IOException;

import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.view.ShortPopWindow;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;

public class VideoPreviewActivity extends MagBaseActivity {

    @BindView(R.id.preview_video)
    GLSurfaceView preview;

    @BindView(R.id.right_item)
    View rightItemV;
    @BindView(R.id.pic)
    ImageView picV;

    @BindView(R.id.next)
    View nextV;
    @BindView(R.id.bottom_item)
    View bottomItemV;

    @BindView(R.id.filter_text)
    TextView filterTextV;

    /**
     * Source file from the "path" extra; it is used both as the image to decode and as the video
     * to edit.
     */
    String filePath = "";
    /**
     * Empty or null selects image mode; otherwise it is the filter passed to setBuiltinFilter, and
     * the filter popup can replace it.
     */
    String name = "";
    int color = R.color.grey_shallow;


    /**
     * Created only in video mode, so it is null whenever name was empty at creation.
     */
    private PLShortVideoEditor plShortVideoEditor;
    private CustomProgressDialog mProcessingDialog;
    /**
     * Starts as Idle so that the first startPlayback calls startPlayback on the editor instead of
     * resumePlayback.
     */
    private PLShortVideoEditorStatus mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;

    private enum PLShortVideoEditorStatus {
        Idle,
        Playing,
        Paused,
    };
    private PLVideoEditSetting setting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_preview_pop_window);
        setSwipeBackEnable(false);
        // Gives the filter label a shadow with radius 8, offset 3px right and 3px down, in the
        // grey color resource.
        filterTextV.setShadowLayer(8, 3, 3, getResources().getColor(color));
        filePath = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");

        // TextUtils.isEmpty treats a missing extra (null) the same as "", so both lead to image
        // mode.
        if (TextUtils.isEmpty(name)) {
            preview.setVisibility(View.GONE);
            picV.setVisibility(View.VISIBLE);
            picV.setImageBitmap(getLoacalBitmap(filePath));
            rightItemV.setVisibility(View.GONE);
            nextV.setVisibility(View.GONE);
            bottomItemV.setVisibility(View.VISIBLE);
        } else {
            preview.setVisibility(View.VISIBLE);
            picV.setVisibility(View.GONE);
            // The filter picker is offered only when the video arrives with the filter name
            // "normal"; any other filter hides it.
            rightItemV.setVisibility(name.equals("normal") ? View.VISIBLE : View.GONE);
            nextV.setVisibility(View.VISIBLE);
            bottomItemV.setVisibility(View.GONE);

            setting = new PLVideoEditSetting();
            setting.setSourceFilepath(filePath);
            setting.setDestFilepath(Config.EDITED_FILE_PATH);
            // Asks the editor to keep the source file rather than delete it once the edited copy
            // is written.
            setting.setKeepOriginFile(true);
            plShortVideoEditor = new PLShortVideoEditor(preview, setting);
            plShortVideoEditor.setBuiltinFilter(name);
            // Status is still Idle here, so this starts playback from the beginning and marks it
            // Playing.
            startPlayback();
            mProcessingDialog = new CustomProgressDialog(getActivity(), "处理中...");
            // Cancelling the progress dialog, for example with back while saving, aborts the save
            // in progress.
            mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    plShortVideoEditor.cancelSave();
                }
            });
            plShortVideoEditor.setVideoSaveListener(new PLVideoSaveListener() {
                @Override
                public void onSaveVideoSuccess(final String videoPath) {
                    mProcessingDialog.dismiss();
                    LogUtil.i("xsx", "s：" + videoPath);
                    // Duration is read here and captured as a final local so that the UI-thread
                    // runnable can put it in the result.
                    final long time = plShortVideoEditor.getDurationMs();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reuses the launching intent, so the result carries the original
                            // "path" and "name" extras as well as "video" and "duration".
                            Intent intent = getIntent();
                            intent.putExtra("video", videoPath);
                            intent.putExtra("duration", time);
                            setResult(RESULT_OK, intent);
                            stopPlayback();
                            finish();
                        }
                    });
                }

                @Override
                public void onSaveVideoFailed(final int errorCode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.i("xsx", "错误码： " + errorCode);
                            mProcessingDialog.dismiss();
                            showToast("视频保存失败");
                        }
                    });
                }

                @Override
                public void onSaveVideoCanceled() {
                    LogUtil.i("xsx", "取消");
                }

                @Override
                public void onProgressUpdate(float percentage) {
                    // Converts the fraction to a whole percent by truncation; for example 0.375
                    // becomes 37.5 and then 37.
                    mProcessingDialog.setProgress((int) (100 * percentage));
                }
            });
        }
    }

    @OnClick(R.id.black)
    public void blackClick(){
      // Only video mode has an editor to stop; image mode just finishes.
      if(!TextUtils.isEmpty(name)){
          stopPlayback();
      }
      finish();
    }

    @OnClick(R.id.right_item)
    public void rightItemClick() {
        ShortPopWindow popWindow = new ShortPopWindow(getActivity(), 2, 1);
        popWindow.show(getActivity());
        popWindow.setAddOnClickListener(new ShortPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(final String name) {
                // Stores the chosen filter so the activity's name matches what the editor shows,
                // then applies it to the running preview.
                VideoPreviewActivity.this.name = name;
                plShortVideoEditor.setBuiltinFilter(VideoPreviewActivity.this.name);
            }
        });
    }

    @OnClick(R.id.next)
    public void nextClick() {
        // Reachable only in video mode, because nextV is hidden in image mode and the dialog and
        // editor exist only there.
        mProcessingDialog.show();
        plShortVideoEditor.save();
    }

    @OnClick(R.id.delete_video)
    public void deleteVideoClick(){
        // Finishes without setting a result, so the caller receives Android's default
        // RESULT_CANCELED.
        finish();
    }

    @OnClick(R.id.concat)
    public void concatClick(){
        // Returns RESULT_OK with the launching intent unchanged, so unlike a save there is no
        // "video" or "duration" extra.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /*
     * 开始预览
     * 如果当前预览状态为空 则 从开始预览编辑
     * 如果当前预览状态为暂停 则 恢复预览
     */
    private void startPlayback() {
        // In the Playing state neither branch matches, so a repeated call does nothing.
        if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Idle) {
            plShortVideoEditor.startPlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
        } else if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Paused) {
            plShortVideoEditor.resumePlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
        }
    }

    /*
     * 停止预览
     */
    private void stopPlayback() {
        plShortVideoEditor.stopPlayback();
        // Resets to Idle, so a later startPlayback restarts the video rather than resuming it.
        mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;
    }

    /*
     * 暂停预览
     */
    private void pausePlayback() {
        plShortVideoEditor.pausePlayback();
        // Marks Paused so that the next startPlayback calls resumePlayback.
        mShortVideoEditorStatus = PLShortVideoEditorStatus.Paused;
    }

    /**
     * Decodes an image file into a Bitmap. It returns null if the file cannot be opened or read,
     * since a missing file raises FileNotFoundException, which is an IOException. It also returns
     * null if BitmapFactory cannot decode the data. The stream is closed by try-with-resources on
     * every path.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);

        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.i("xsx", "error: " + e.getMessage());
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // Same exit path as blackClick: stop the editor only in video mode, then finish.
        if(!TextUtils.isEmpty(name)){stopPlayback();}
        finish();
    }
}
