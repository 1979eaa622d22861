/*
 * Runs a private message thread with one user. initView loads the conversation as a single page
 * and shows the send button only while the input has text; a send click posts the text to the
 * server. A Timer reloads the thread every five seconds, and after a successful send the list is
 * reloaded and scrolled to the end half a second later. The first successful page-1 load scrolls
 * to the newest row once, and onDestroy cancels the timer that setRefresh started in onCreate.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Timer;
import java.util.TimerTask;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.chat.dataview.LetterChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("letterChat")
public class LetterChatActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack{

    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;
    @BindView(R.id.mail_chat_lv)
    MagListView mailChatLv;
    @BindView(R.id.chat_bottom_send)
    @ClickAlpha
    TextView chatBottomSend;

    /**
     * Peer user id; initView and onClick parse it with Integer.valueOf, so a missing or
     * non-numeric value throws NumberFormatException.
     */
    @Extra(name = "uid")
    String uid;

    @Extra(name = "name")
    String name;


    private DataPageAdapter adapter;

    /**
     * Set after the first scroll to the end, so the five-second refreshes leave the scroll
     * position alone.
     */
    private boolean hasFresh;
    private TimerTask task;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letter);
        initView();
        setRefresh();
    }

    private void setRefresh() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                adapter.refresh();
            }
        };
        // The first refresh fires 5000 ms after onCreate, then every 5000 ms until onDestroy
        // cancels it.
        timer.scheduleAtFixedRate(task, 5000, 5000);
    }

    private void initView() {
        getNavigator().setTitle(name);
        adapter = new DataPageAdapter(this,
                "https://app.forum.example/mag/user/v1/UserNotify/userMessageList", LetterChatBean.class, LetterChatDataView.class);
        adapter.param("uid", Integer.valueOf(uid));
        adapter.param("page", 1);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.singlePage();
        adapter.next();
        mailChatLv.setAdapter(adapter);
        // Hides the list's load-more footer; the request above always asks for page 1.
        mailChatLv.hideMoreView();

        mailChatEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is shown only while there is text: typing one character shows
                // it, and deleting the last one hides it.
                if (s.length() > 0) {
                    chatBottomSend.setVisibility(View.VISIBLE);
                } else {
                    chatBottomSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.chat_bottom_send)
    void onClick(){
        String content = mailChatEt.getText().toString();
        // Blank input does nothing. Otherwise the text is sent first and the box cleared, which
        // also hides the send button through the watcher.
        if(!TextUtils.isEmpty(content)){
            sendMessage(content, Integer.valueOf(uid));
            mailChatEt.setText("");
        }
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult() != null && task.getResult().success()) {
            // Only the first successful page-1 result scrolls to the bottom; failed results and
            // later refreshes skip this.
            if (page == 1 && !hasFresh) {
                moveToLast();
                hasFresh = true;
            }
        }
    }


    private void moveToLast() {
        // Selects the last row; with 30 messages that is index 29.
        mailChatLv.setSelection(adapter.getCount()-1);
    }

    private void sendMessage(String content, int id){
        Net net = Net.url("https://app.forum.example/mag/user/v1/UserNotify/userMessageSendMsg");
        net.param("uid", id);
        net.param("content", content);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    // After a successful post, the thread is reloaded and scrolled to the end 500
                    // ms later; a failed result changes nothing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.refresh();
                            moveToLast();
                        }
                    },500);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // task and timer are created in onCreate through setRefresh, so both are set here;
        // cancelling them stops further refreshes once the screen is gone.
        task.cancel();
        timer.cancel();
    }
}
