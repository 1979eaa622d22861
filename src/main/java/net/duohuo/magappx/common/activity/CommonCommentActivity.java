/*
 * Collects a comment and posts it to the url extra once the user is logged in. onCreate sets up
 * the reply header, the hint, the face panel and the optional video from the intent. Picked
 * pictures and @-mentions come back through onActivityResult, and a voice note comes from the
 * record button's two-tap cycle; after most of these changes, onTextChanged re-checks the send
 * button. onSend turns everything attached into request params and chooses a plain post or a
 * multipart upload; only a successful result closes the screen.
 */
package net.duohuo.magappx.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The comment composer. Extras: url (where the comment is posted), content_id, comment_id and
 * reply_name / head of the comment answered, video (a video to attach). Text, faces, pictures,
 * a voice recording, the video and @-mentions go out in one request; a sent comment returns
 * RESULT_OK.
 */
public class CommonCommentActivity extends MagBaseActivity {
    /**
     * These request codes tell onActivityResult whether a result came from the picture picker or
     * the fan picker; they only need to differ from each other.
     */
    static final int CODE_PICK = 4098;
    static final int CODE_AT = 4099;

    PicUploadLayout picUploadLayout;
    EditText contentV;
    ImageView faceV;
    FaceLayout faceLayout;
    TextView send;
    ImageView picV;
    View videoLayoutV;
    VideoUploadView videoThumbnailV;
    TextView picCountV;
    FrescoImageView headV;
    View rlRecordBoxV;
    ImageView ivRecordV;
    View atV;
    TextView replyNameV;
    String commentHint;

    /**
     * Non-null only while a recording runs; its null state is what makes the record button start a
     * recording rather than stop one.
     */
    private MediaRecorder recorder;
    private File recording;
    /**
     * The finished recording that gets sent. Null means no voice note, and it is cleared when a
     * new recording starts.
     */
    private File voice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_comment);
        setTitle("评论");
        Intent intent = getIntent();
        String replyName = intent.getStringExtra("reply_name");
        // Without a reply_name, the reply label and avatar are hidden and the plain comment hint
        // is used, so the label text is never shown for a missing name.
        replyNameV.setVisibility(TextUtils.isEmpty(replyName) ? View.GONE : View.VISIBLE);
        replyNameV.setText("回复 " + replyName);
        headV.setVisibility(TextUtils.isEmpty(replyName) ? View.GONE : View.VISIBLE);
        headV.loadView(intent.getStringExtra("head"), R.drawable.default_avatar, true);
        contentV.setHint(TextUtils.isEmpty(replyName) ? commentHint : "回复 " + replyName);
        faceLayout.setEditText(contentV);
        String video = intent.getStringExtra("video");
        videoLayoutV.setVisibility(TextUtils.isEmpty(video) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(video)) {
            videoThumbnailV.setVideo(video);
        }
        // Runs once so the send button starts in the right state before any input.
        onTextChanged();
    }

    /**
     * Send is enabled only when there is something to send.
     */
    public void onTextChanged() {
        // Whitespace alone does not count: "  " trims to length 0, so with no pictures and no
        // recording, send stays disabled.
        send.setEnabled(contentV.getText().toString().trim().length() > 0
                || !picUploadLayout.getPics().isEmpty() || voice != null);
    }

    public void onFace() {
        faceLayout.setVisibility(faceLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onSend() {
        // The text is captured at the tap, before UserApi.afterLogin runs the callback that builds
        // the request.
        final String content = contentV.getText().toString().trim();
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent intent = getIntent();
                Net request = Net.url(intent.getStringExtra("url"));
                request.param("content_id", intent.getStringExtra("content_id"));
                request.param("comment_id", intent.getStringExtra("comment_id"));
                request.param("content", content);
                List<String> pics = picUploadLayout.getPics();
                // Pictures are numbered in order: three picked pictures go out as pic0, pic1 and
                // pic2.
                for (int i = 0; i < pics.size(); i++) {
                    request.param("pic" + i, new File(pics.get(i)));
                }
                if (voice != null) {
                    request.param("voice", voice);
                }
                // The video layout's visibility is the only record of whether a video is attached,
                // so a video removed by videoLayoutClick is not sent.
                if (videoLayoutV.getVisibility() == View.VISIBLE) {
                    request.param("video", new File(videoThumbnailV.getVideo()));
                }
                Task<Result> task = new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On failure the screen stays open with everything still attached, so the
                        // user can send again.
                        if (result.success()) {
                            CommonCommentActivity.this.setResult(RESULT_OK);
                            finish();
                        }
                    }
                };
                // A plain post is used when only text goes out; any picture, voice or video file
                // switches to the upload call.
                if (pics.isEmpty() && voice == null && videoLayoutV.getVisibility() != View.VISIBLE) {
                    request.post(task);
                } else {
                    request.upload(task);
                }
            }
        });
    }

    public void onImg() {
        startActivityForResult(new Intent(this, PicPickAlbumActivity.class), CODE_PICK);
    }

    /**
     * A tap on the attached video takes it off the comment.
     */
    public void videoLayoutClick() {
        videoLayoutV.setVisibility(View.GONE);
    }

    public void ivRecordClick() {
        rlRecordBoxV.setVisibility(rlRecordBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onAt() {
        UrlSchemeProxy.atFans(this).goForResult(CODE_AT);
    }

    /**
     * The record button: the first tap starts recording into the cache, the next one stops and
     * attaches the recording.
     */
    public void ivRcordLayoutClick() {
        try {
            if (recorder == null) {
                recording = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".amr");
                recorder = new MediaRecorder();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                recorder.setOutputFile(recording.getAbsolutePath());
                recorder.prepare();
                recorder.start();
                // Starting a new recording drops any earlier attached one until this one is
                // stopped.
                voice = null;
                ivRecordV.setSelected(true);
            } else {
                // stop and then release free the recorder; setting it to null lets the next tap
                // start a fresh recording.
                recorder.stop();
                recorder.release();
                recorder = null;
                voice = recording;
                ivRecordV.setSelected(false);
                showToast("录音已添加");
                onTextChanged();
            }
        } catch (Exception e) {
            // A failure in either step resets the recorder so the next tap starts over, and voice
            // is never set from a failed attempt.
            recorder = null;
            showToast("录音失败");
        }
    }

    /**
     * A tap outside the composer closes it.
     */
    public void onClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == CODE_PICK) {
            // The picker returns a JSON array of file paths under "result", which is handed to
            // addPics; the counter then shows getPics().size().
            picUploadLayout.addPics(JSON.parseArray(data.getStringExtra("result"), String.class));
            picCountV.setVisibility(View.VISIBLE);
            picCountV.setText(String.valueOf(picUploadLayout.getPics().size()));
            onTextChanged();
        } else if (requestCode == CODE_AT) {
            // The name is appended at the end of the text, not at the cursor, as "@", the name and
            // a space, so abc becomes "@abc ".
            contentV.getText().append("@").append(data.getStringExtra("name")).append(" ");
        }
    }
}
