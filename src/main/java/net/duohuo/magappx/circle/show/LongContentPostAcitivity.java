/*
 * Collects a title and a rich body, then uploads them with the chosen topic to
 * API.Show.contentTextAdd. The send button stays grey until the title holds non-blank text, and
 * send checks the title and the body again before it builds the request. Pickers are opened under
 * three request codes, and onActivityResult routes their answers by code: pictures are appended to
 * the body, a topic replaces the current one, and an at name is inserted as text. Leaving and a
 * successful upload both go through ShowPostActivity's static leave and posted helpers.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.RichContentEditBox;

/**
 * Posts a long content to a circle ("longcontentPost"): a title, a body of text blocks and
 * pictures, and a topic. The extras are the LongcontentPost builder's (circleId, title,
 * topicTitle); the picture, topic and at pickers answer through onActivityResult.
 */
public class LongContentPostAcitivity extends MagBaseActivity {

    /**
     * These codes tell onActivityResult which picker answered. They are distinct from
     * ShowPostActivity's 4201 to 4204.
     */
    static final int REQUEST_PIC = 4301;
    static final int REQUEST_TOPIC = 4302;
    static final int REQUEST_AT = 4303;

    TextView titleV;
    LayoutChangeLayout commentBar;
    FaceLayout facelayout;
    RichContentEditBox richContentBox;
    ImageView arrowV;
    View topicV;
    LinearLayout sortBox;
    View typeLineV;
    TextView showToastV;
    /**
     * Colour values for the send button: white when active, grey_dark when idle.
     */
    int white;
    int grey_dark;

    TextView sendV;
    String circleId;
    /**
     * The single chosen topic, held without its # marks, or null when none is chosen. It is sent
     * as it stands.
     */
    String topic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.long_content_post_activity);
        setTitle("发长文");
        circleId = getIntent().getStringExtra("circleId");
        sendV = findViewById(R.id.post_send);
        sendV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        titleV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the title decides the colour, so a body with no title still shows grey, in
                // line with send refusing a blank title.
                sendV.setTextColor(TextUtils.isEmpty(s.toString().trim()) ? grey_dark : white);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The button is set grey first, then setText on the next line fires the watcher, which
        // turns it white if the given title is non-blank. Swapping these two lines would leave a
        // passed title with a grey button.
        sendV.setTextColor(grey_dark);
        titleV.setText(getIntent().getStringExtra("title"));
        setTopic(getIntent().getStringExtra("topicTitle"));
        facelayout.setVisibility(View.GONE);
        showToastV.setVisibility(View.GONE);
    }

    private void setTopic(String name) {
        // Strips one leading and one trailing # only, so "#travel#" becomes "travel" and "##a##"
        // becomes "#a#". A null or empty name clears the topic to null and shows the "选择话题"
        // prompt.
        topic = TextUtils.isEmpty(name) ? null : name.replaceAll("^#|#$", "");
        ((TextView) topicV).setText(topic == null ? "选择话题" : "#" + topic + "#");
    }

    public void toTopicSelect(View view) {
        UrlSchemeProxy.search_topic(this).circle_id(circleId).goForResult(REQUEST_TOPIC);
    }

    /**
     * Picks pictures to add to the body after its blocks.
     */
    public void addRichContent() {
        UrlSchemeProxy.pic_pick_album(this).goForResult(REQUEST_PIC);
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

    public void naviBackClick() {
        // Counts as written when the title has non-blank text or the body is not empty; a topic
        // alone does not count.
        ShowPostActivity.leave(this, !TextUtils.isEmpty(titleV.getText().toString().trim()) || !richContentBox.isEmpty());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that answers without data, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PIC) {
            // The picker returns a JSON array of file paths under "result", and each path is
            // appended to the body in that order.
            for (String path : JSON.parseArray(data.getStringExtra("result"), String.class)) {
                richContentBox.addPic(path);
            }
        } else if (requestCode == REQUEST_TOPIC) {
            setTopic(data.getStringExtra("name"));
        } else if (requestCode == REQUEST_AT) {
            // Adds a leading @ and a trailing space so that following text stays separate; the
            // name abc becomes "@abc ".
            richContentBox.insertText("@" + data.getStringExtra("name") + " ");
        }
    }

    /**
     * Sends the title, the topic, the body's blocks and its pictures as files (pic_0, pic_1, ... in
     * the order the blocks' indexes name). A post without a title or a body is not sent.
     */
    void send() {
        if (TextUtils.isEmpty(titleV.getText().toString().trim())) {
            showToast("请输入标题");
            return;
        }
        if (richContentBox.isEmpty()) {
            showToast("请输入正文");
            return;
        }
        Net net = Net.url(API.Show.contentTextAdd);
        net.param("circle_id", circleId);
        // The title is sent untrimmed, although the check above trims it.
        net.param("title", titleV.getText().toString());
        // Null when no topic was chosen.
        net.param("topic", topic);
        net.param("content", richContentBox.getContent().toJSONString());
        List<String> pics = richContentBox.getPics();
        for (int i = 0; i < pics.size(); i++) {
            // Files are numbered from 0 in the order getPics returns them, so three pictures give
            // pic_0, pic_1 and pic_2.
            net.param("pic_" + i, new File(pics.get(i)));
        }
        // The shared callback does nothing on a failed result, so the screen stays open with its
        // contents.
        net.upload(ShowPostActivity.posted(this));
    }
}
