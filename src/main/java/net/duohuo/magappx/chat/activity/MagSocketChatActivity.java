/*
 * Runs the chat screen on a locally kept conversation. onCreate reads the extras, opens or creates
 * the conversation, builds the adapter on it, sets up picture upload and then calls loadHistory.
 * Typed text and uploaded picture URLs both go through send. Each successful reply or history page
 * is appended to the conversation, and showMessages then notifies the adapter and scrolls to the
 * last row.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.view.MagChatListView;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.view.ChatPicUpLoad;
import net.duohuo.magappx.chat.view.dialog.ChatBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

/**
 * One-to-one chat with the user given by the "id" extra (a plain user id; "name" is the title).
 * Messages are kept in the local conversation of MagappChatCore and sent through the chat server.
 */
public class MagSocketChatActivity extends MagBaseActivity {

    @BindView(R.id.et_input)
    EditText etInputV;
    @BindView(R.id.listview)
    MagChatListView listV;

    private String id;

    private String name;

    private MagappChatCore.Conversation conversation;

    private ChatMsgAdapter adapter;

    private ChatPicUpLoad chatPicUpLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mag_socket_chat);
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        setTitle(name);
        // The conversation key is MagappChatCore.user_prefix followed by the id. ChatBottomDialog
        // is given the same prefixed key, so both act on one conversation.
        conversation = MagappChatCore.getInstance().getConversationService()
                .createConversatinIfNotExist(MagappChatCore.user_prefix + id, 1);
        adapter = new ChatMsgAdapter(this, conversation);
        listV.setAdapter(adapter);
        chatPicUpLoad = new ChatPicUpLoad(this);
        // A picture is uploaded first, and only its resulting URL is sent, as a message with null
        // content.
        chatPicUpLoad.setUploadCallBack(new ChatPicUpLoad.UploadCallback() {
            @Override
            public void onSucess(RichContent.Pic pic) {
                send(null, pic.url);
            }

            @Override
            public void onFail() {
                showToast("图片上传失败");
            }
        });
        loadHistory();
    }

    /**
     * Adds the server's messages that came after the last one kept here.
     */
    private void loadHistory() {
        Net net = Net.url(API.Chat.msgHistory);
        net.param("to", id);
        // With no kept messages msg_id is omitted. Otherwise the id of the last message in the
        // list is sent; for example, messages [a, b] send b's id.
        List<JSONObject> messages = conversation.getMessages();
        if (!messages.isEmpty()) {
            net.param("msg_id", messages.get(messages.size() - 1).getString("id"));
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The list is round-tripped through JSON text to get plain JSONObjects, each
                    // appended in server order. On a failed result nothing is added or shown.
                    for (JSONObject message : JSON.parseArray(result.getList().toJSONString(), JSONObject.class)) {
                        conversation.addMessage(message);
                    }
                    showMessages();
                }
            }
        });
    }

    /**
     * Sends a text or a picture URL; the answer's message is added at the end.
     */
    private void send(final String content, String pic) {
        Net net = Net.url(API.Chat.sendMsg);
        net.param("to", id);
        net.param("content", content);
        net.param("pic", pic);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing changes, so typed text stays in the box. On success the box
                // is cleared only for a text send, since a picture send passes null content.
                if (result.success()) {
                    if (content != null) {
                        etInputV.setText("");
                    }
                    conversation.addMessage(result.getData());
                    showMessages();
                }
            }
        });
    }

    private void showMessages() {
        adapter.notifyDataSetChanged();
        listV.setSelection(adapter.getCount() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        chatPicUpLoad.onActivityResult(requestCode, resultCode, data, findViewById(R.id.pic_preview));
    }

    @OnClick(R.id.video)
    void onVideo() {
        UrlSchemeProxy.videoRecord(getActivity()).go();
    }

    @OnClick(net.duohuo.core.R.id.image)
    void onImage() {
        chatPicUpLoad.getPicFromPhoto();
    }

    @OnClick(R.id.send)
    void sendMessage() {
        String content = etInputV.getText().toString();
        // Whitespace-only input is refused, but accepted input is sent untrimmed.
        if (TextUtils.isEmpty(content.trim())) {
            showToast("请输入内容");
            return;
        }
        send(content, null);
    }

    /**
     * Shares a link to the other user's home page through the system's share sheet.
     */
    @OnClick(R.id.shareClick)
    void shareClick() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // For example, name X and id 42 give "X " followed by the app code and
        // "://userHome?userId=42".
        intent.putExtra(Intent.EXTRA_TEXT, name + " " + UrlScheme.appcode + "://userHome?userId=" + id);
        startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * Opens the panel for the other user: clear messages, home page, blacklist, report.
     */
    @OnClick(R.id.clear_all)
    void onNotify() {
        new ChatBottomDialog(this, MagappChatCore.user_prefix + id, adapter);
    }

    @OnClick(R.id.at_message)
    void onAtMessage() {
        // The text goes in at the cursor: with "abc", the cursor at 3 and name X, the box becomes
        // "abc@X ".
        etInputV.getText().insert(etInputV.getSelectionStart(), "@" + name + " ");
    }

    @OnClick(R.id.refreshok)
    void onrefreshOk() {
        // A manual refresh reuses loadHistory, so only messages after the newest kept one are
        // fetched.
        loadHistory();
    }
}
