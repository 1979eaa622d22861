/*
 * Collects text, pictures or a video, topics and an optional place, then uploads them as a
 * multipart request to API.Show.show_post. onCreate fills the form from the builder's extras and
 * may open a picker at once. Each picker answers under its own request code in onActivityResult,
 * which updates the form and then refreshes the counter and the send colour through
 * onContentTextChanged. hasContent is the single test of whether anything was written, used by the
 * send colour, by leaving and by send. The static leave and posted helpers are also used by the
 * long content screen, so changing them changes both screens.
 */
package net.duohuo.magappx.circle.show;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

/**
 * Posts a show content to a circle ("showPost"): text, pictures or a video, topics, and the place
 * when the caller gave one. The extras are the ShowPost builder's; the picture, video, topic and
 * at pickers answer through onActivityResult.
 */
public class ShowPostActivity extends MagBaseActivity {

    /**
     * Request codes that tell onActivityResult which picker answered.
     */
    static final int REQUEST_PIC = 4201;
    static final int REQUEST_VIDEO = 4202;
    static final int REQUEST_TOPIC = 4203;
    static final int REQUEST_AT = 4204;

    FlowLayout topicFlowLayoutV;
    PicUploadLayout picUploadLayoutV;
    EditText contentV;
    LayoutChangeLayout commentBar;
    FaceLayout facelayout;
    TextView locPlaceV;
    VideoUploadView videoThumbnailV;
    View videoLayoutV;
    View picselectV;
    ImageView arrowV;
    View topicLayoutV;
    View topicLine;
    LinearLayout sortBox;
    View typeLineV;
    LinearLayout llGoodsV;
    FrescoImageView goodPicV;
    TextView goodTitleV;
    TextView goodCostV;
    ImageView closeGoodsV;
    TextView showToastV;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev;
    TextView goodsLikeNumV;
    TextView goodsPriceV;
    View closeBox;
    int white;
    int grey_dark;

    TextView sendV;
    String circleId;
    /** The topics chosen, without the # marks. */
    final List<String> topics = new ArrayList<>();
    /** Whether the caller's place goes with the post. */
    boolean located;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_post_activity);
        Intent intent = getIntent();
        // May be null; send then stops with a prompt before any request is built.
        circleId = intent.getStringExtra("circle_id");
        String circleTitle = intent.getStringExtra("circleTitle");
        // A missing or empty circleTitle falls back to the generic "发布".
        setTitle(TextUtils.isEmpty(circleTitle) ? "发布" : circleTitle);
        sendV = findViewById(R.id.post_send);
        sendV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        if (!TextUtils.isEmpty(intent.getStringExtra("hint"))) {
            contentV.setHint(intent.getStringExtra("hint"));
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("topicContentStr"))) {
            contentV.setText(intent.getStringExtra("topicContentStr"));
        }
        // addTopic strips any # marks, so both "#a#" and "a" are accepted.
        if (!TextUtils.isEmpty(intent.getStringExtra("topicTitle"))) {
            addTopic(intent.getStringExtra("topicTitle"));
        }
        facelayout.setVisibility(View.GONE);
        llGoodsV.setVisibility(View.GONE);
        goodsContentBoxV.setVisibility(View.GONE);
        // Runs once so the counter and the button colour match any preset text; a preset "hello"
        // shows "5字" with a white button.
        onContentTextChanged();
        // Extras are compared with the string "true", so any other value, or none, opens no
        // picker. When both kinds are requested, only the picture picker opens.
        if ("true".equals(intent.getStringExtra("addPicFromPick"))) {
            picDefSelect();
        } else if ("true".equals(intent.getStringExtra("addVideoFromCamera"))
                || "true".equals(intent.getStringExtra("addVideoFromLocal"))) {
            videoLayoutClick();
        }
    }

    private boolean hasContent() {
        // Text counts only when it is non-blank after trimming, but one picture or a video path is
        // enough on its own.
        return !TextUtils.isEmpty(contentV.getText().toString().trim()) || !picUploadLayoutV.getPics().isEmpty()
                || !TextUtils.isEmpty(videoThumbnailV.getVideo());
    }

    /**
     * Shows the length of the text, and the send button in white once there is something to send.
     */
    public void onContentTextChanged() {
        // Counts the raw text, spaces and newlines included, so "hi  " shows "4字".
        showToastV.setText(contentV.getText().length() + "字");
        sendV.setTextColor(hasContent() ? white : grey_dark);
    }

    public void videoLayoutClick() {
        UrlSchemeProxy.pic_pick_album(this).loaderVideo("true").goForResult(REQUEST_VIDEO);
    }

    public void picDefSelect() {
        UrlSchemeProxy.pic_pick_album(this).goForResult(REQUEST_PIC);
    }

    public void topicLayoutClick(View view) {
        UrlSchemeProxy.search_topic(this).circle_id(circleId).goForResult(REQUEST_TOPIC);
    }

    public void onAt() {
        UrlSchemeProxy.atFans(this).goForResult(REQUEST_AT);
    }

    /**
     * Opens or closes the face panel.
     */
    public void onFace(View view) {
        facelayout.setVisibility(facelayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds the place the caller gave (latitude, longitude) to the post, or takes it off again.
     */
    public void locationClick() {
        // The place comes only from the launch extras. If either one is missing, the toggle never
        // turns on.
        if (TextUtils.isEmpty(getIntent().getStringExtra("latitude")) || TextUtils.isEmpty(getIntent().getStringExtra("longitude"))) {
            showToast("无法获取当前位置");
            return;
        }
        // Each tap flips the flag. While it is on, the label shows "lat,lng", so latitude 30.1 and
        // longitude 120.2 show "30.1,120.2"; when it is off, the label goes back to "显示位置".
        located = !located;
        locPlaceV.setText(located ? getIntent().getStringExtra("latitude") + "," + getIntent().getStringExtra("longitude") : "显示位置");
    }

    public void naviBackClick() {
        leave(this, hasContent());
    }

    /**
     * Leaves at once when nothing was written, else after the user confirms dropping the post.
     */
    static void leave(final MagBaseActivity activity, boolean written) {
        if (!written) {
            activity.finish();
            return;
        }
        // The callback finishes only on the positive button; any other choice keeps the screen and
        // its contents.
        Ioc.get(IDialog.class).showDialog(activity, "提示", "确定放弃发布？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * The answer to a post: once it is stored, tells the app, and leaves with RESULT_OK.
     */
    static Task<Result> posted(final MagBaseActivity activity) {
        // Each call makes a new callback bound to the given activity. On a failed result it does
        // nothing, so the screen stays open for another try.
        return new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    activity.showToast("发布成功");
                    Ioc.get(EventBus.class).fireEvent(API.Event.show_post);
                    activity.setResult(RESULT_OK);
                    activity.finish();
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one without data, changes nothing, and the counter is not
        // refreshed.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PIC) {
            // All returned paths are handed to the upload layout at once.
            picUploadLayoutV.addPics(JSON.parseArray(data.getStringExtra("result"), String.class));
        } else if (requestCode == REQUEST_VIDEO) {
            // Only the first entry of the returned array is used; a missing or empty array leaves
            // the current video in place.
            JSONArray videos = JSON.parseArray(data.getStringExtra("result"));
            if (videos != null && !videos.isEmpty()) {
                videoThumbnailV.setVideo(videos.getString(0));
            }
        } else if (requestCode == REQUEST_TOPIC) {
            addTopic(data.getStringExtra("name"));
        } else if (requestCode == REQUEST_AT) {
            // The name is inserted at the cursor. getSelectionStart gives -1 when there is no
            // selection, and max clamps that to the start of the text.
            contentV.getText().insert(Math.max(contentV.getSelectionStart(), 0), "@" + data.getStringExtra("name") + " ");
        }
        // Runs after every accepted answer, a topic included, so the counter and the button colour
        // follow new pictures, a video or an inserted name.
        onContentTextChanged();
    }

    /**
     * Adds a topic chip ("#name#", marks given or not); a tap on the chip takes the topic off.
     */
    void addTopic(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Duplicates are compared after stripping, so "#a#" and "a" count as the same topic.
        final String topic = name.replaceAll("^#|#$", "");
        if (topics.contains(topic)) {
            return;
        }
        topics.add(topic);
        final TextView chipV = (TextView) getLayoutInflater().inflate(R.layout.topic_chip, topicFlowLayoutV, false);
        chipV.setText("#" + topic + "#");
        chipV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the first equal entry. Duplicates are refused above, so that entry is
                // the only one.
                topics.remove(topic);
                topicFlowLayoutV.removeView(chipV);
            }
        });
        topicFlowLayoutV.addView(chipV);
    }

    /**
     * Sends the post: the text, the topics, the place when added, and the pictures or the video as
     * files. An empty post or a post without a circle is not sent.
     */
    void send() {
        if (!hasContent()) {
            showToast("请输入内容");
            return;
        }
        if (TextUtils.isEmpty(circleId)) {
            showToast("请选择发布的圈子");
            return;
        }
        Net net = Net.url(API.Show.show_post);
        net.param("circle_id", circleId);
        net.param("content", contentV.getText().toString());
        // Topics are joined with commas in the order they were added, so [a, b] gives "a,b".
        net.param("topic", StrUtil.join(topics.toArray(new String[0]), ","));
        // Latitude and longitude are sent only while the place toggle is on.
        if (located) {
            net.param("latitude", getIntent().getStringExtra("latitude"));
            net.param("longitude", getIntent().getStringExtra("longitude"));
        }
        List<String> pics = picUploadLayoutV.getPics();
        for (int i = 0; i < pics.size(); i++) {
            // Pictures are numbered from 0 in the order getPics returns them, as pic_0, pic_1 and
            // so on.
            net.param("pic_" + i, new File(pics.get(i)));
        }
        // The video is added independently of the pictures, so both are sent when both are
        // present.
        if (!TextUtils.isEmpty(videoThumbnailV.getVideo())) {
            net.param("video", new File(videoThumbnailV.getVideo()));
        }
        net.upload(posted(this));
    }
}
