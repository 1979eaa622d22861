/*
 * Runs the chat screen of one assistant against three requests that all carry the assistant's id.
 * These load the latest messages, load older messages on pull-down, and load the custom menu. The
 * adapter's message list, oldest first, is the shared state: the latest load replaces it, history
 * is prepended and a sent message is appended. The menus array drives the bottom bar switch, the
 * "more" grid and its item clicks, so grid positions must stay aligned with it. Only one of the
 * grid and the face panel is open at a time.
 */
package net.duohuo.magappx.chat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;
import net.duohuo.magappx.chat.view.CustomMenuView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FaceLayout;

/**
 * The messages of an operations assistant ("assistant" link, extras id and name). Pulling the
 * list down loads older messages. The bottom bar switches between the text input and the
 * assistant's custom menu; the "more" grid lists the same menu items.
 */
public class CommunityAssistantActivity extends MagBaseActivity {

    /**
     * This is the assistant's id; it is sent as "id" on each load and as "to" when a message is
     * sent.
     */
    @Extra
    String id;

    /**
     * This is used as the screen title.
     */
    @Extra
    String name;

    @BindView(R.id.chat_main_recyclerView)
    RecyclerView chatMainRecyclerView;
    @BindView(R.id.chat_main_refresh)
    SwipeRefreshLayout chatMainRefresh;
    @BindView(R.id.chat_ll_bottom)
    View chatLLBottomV;
    @BindView(R.id.facelayout)
    FaceLayout facelayout;
    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;
    @BindView(R.id.chat_bottom_send)
    TextView chatBottomSend;
    @BindView(R.id.chat_more)
    ImageView chatMoreV;
    @BindView(R.id.bottom_menu_layout)
    View bottomMenuLayoutV;
    @BindView(R.id.leftkeyboard)
    View leftkeyboardV;
    @BindView(R.id.leftlist)
    View leftlistV;
    @BindView(R.id.customlayout)
    CustomMenuView customlayoutV;
    @BindView(R.id.gv_ll)
    View gvLl;
    @BindView(R.id.menu_gv)
    GridView menuGv;
    @BindView(R.id.chat_face)
    ImageView chatFaceV;
    @BindColor(R.color.grey_bg)
    int grey_bg;
    @BindColor(R.color.grey_light_deep)
    int grey_light_deep;
    @BindString(R.string.navigator_bg)
    String navigatorbgStr;

    /**
     * getMessages() is the list behind the rows, with index 0 the oldest message and the last
     * index the newest.
     */
    private ChatMessageAdapter adapter;

    /**
     * It starts empty, so the menu bar cannot be opened until loadMenu succeeds; a successful load
     * replaces it with the server list of {name, link}.
     */
    private JSONArray menus = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_assistant);
        setTitle(name);
        // The navigator_bg string must be a color Color.parseColor accepts, such as "#RRGGBB", or
        // this throws IllegalArgumentException.
        getNavigator().setBackgroundColor(Color.parseColor(navigatorbgStr));
        chatMainRecyclerView.setBackgroundColor(grey_bg);
        gvLl.setBackgroundColor(grey_light_deep);
        facelayout.setEditText(mailChatEt);
        adapter = new ChatMessageAdapter(this);
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMainRecyclerView.setAdapter(adapter);
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHistory();
            }
        });
        // The messages and the menu load independently; each callback updates only its own views,
        // so their order does not matter.
        loadMessages();
        loadMenu();
    }

    /**
     * The newest messages replace the list, which then shows its end.
     */
    private void loadMessages() {
        Net net = Net.url(API.Chat.assistant);
        net.param("id", id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    adapter.getMessages().clear();
                    adapter.getMessages().addAll(toList(result.getList()));
                    adapter.notifyDataSetChanged();
                    chatMainRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });
    }

    /**
     * Loads the messages before the oldest one shown and puts them on top.
     */
    private void loadHistory() {
        Net net = Net.url(API.Chat.communityHistory);
        net.param("id", id);
        if (adapter.getItemCount() > 0) {
            // The first message is the oldest shown, so its "id" tells the server where history
            // should end; with no messages only "id" is sent.
            net.param("msg_id", adapter.getMessages().get(0).getString("id"));
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The spinner is stopped before the success check so a failed result ends the
                // refresh too; onError does the same.
                chatMainRefresh.setRefreshing(false);
                if (result.success()) {
                    List<JSONObject> older = toList(result.getList());
                    // Inserting at 0 keeps the server's order above the current rows. For example,
                    // 20 older messages become rows 0..19 and the old row 0 moves to row 20, and
                    // the range notification moves rows without rebinding them all.
                    adapter.getMessages().addAll(0, older);
                    adapter.notifyItemRangeInserted(0, older.size());
                }
            }

            @Override
            public void onError() {
                super.onError();
                chatMainRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Without menu items only the text input is offered.
     */
    private void loadMenu() {
        Net net = Net.url(API.Chat.customMenu);
        net.param("id", id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                // The grid and the custom menu view are both built from this same array, so they
                // show the same items.
                menus = result.getList();
                customlayoutV.setMenus(menus);
                List<String> names = new ArrayList<String>();
                for (int i = 0; i < menus.size(); i++) {
                    names.add(menus.getJSONObject(i).getString("name"));
                }
                // The names are added in menu order, so a grid position is also the index that
                // onItemClick reads from menus.
                menuGv.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.item_menu_grid, names));
                // With no menu items, the menu toggle and the "more" button are hidden, leaving
                // only the text input.
                leftlistV.setVisibility(menus.isEmpty() ? View.GONE : View.VISIBLE);
                chatMoreV.setVisibility(menus.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    private static List<JSONObject> toList(JSONArray array) {
        // This copies each element into a List of JSONObject by writing the array to JSON text and
        // parsing it back.
        return JSON.parseArray(array.toJSONString(), JSONObject.class);
    }

    /**
     * A tap on the input bar (its menu icon) shows the menu bar, a tap on the menu bar (its
     * keyboard icon) shows the input bar again.
     */
    @OnClick({R.id.chat_ll_bottom, R.id.bottom_menu_layout})
    void bottomLayoutClick(View view) {
        // Which bar was tapped decides the direction: the input bar switches to the menu, and the
        // menu bar switches back.
        boolean toMenu = view == chatLLBottomV;
        if (toMenu && menus.isEmpty()) {
            return;
        }
        chatLLBottomV.setVisibility(toMenu ? View.GONE : View.VISIBLE);
        bottomMenuLayoutV.setVisibility(toMenu ? View.VISIBLE : View.GONE);
        // Any switch also closes the grid and the face panel, so neither stays open under the
        // other bar.
        gvLl.setVisibility(View.GONE);
        facelayout.setVisibility(View.GONE);
    }

    /**
     * Sends the typed text to the assistant; on success it is added at the end and the field is
     * cleared.
     */
    @OnClick(R.id.chat_bottom_send)
    void onSendClick() {
        String content = mailChatEt.getText().toString();
        // Whitespace-only text is rejected, but accepted text is sent untrimmed.
        if (TextUtils.isEmpty(content.trim())) {
            showToast("请输入内容");
            return;
        }
        Net net = Net.url(API.Chat.sendMsg);
        net.param("to", id);
        net.param("type", "assistant");
        net.param("content", content);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    mailChatEt.setText("");
                    // The message the server returns is what gets appended, not the typed text,
                    // and it becomes the new last row.
                    adapter.getMessages().add(result.getData());
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    chatMainRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });
    }

    @OnClick(R.id.chat_more)
    void onChatMoreClick() {
        // The face panel is closed first so only the grid can be open, and a second tap closes the
        // grid.
        facelayout.setVisibility(View.GONE);
        gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnItemClick(R.id.menu_gv)
    void onItemClick(int position) {
        // The grid is closed before navigating. UrlScheme.toUrl ignores an empty link or one whose
        // name it does not know.
        gvLl.setVisibility(View.GONE);
        UrlScheme.toUrl(getActivity(), menus.getJSONObject(position).getString("link"));
    }

    @OnClick(R.id.chat_face)
    void onFaceClick() {
        // This mirrors onChatMoreClick: the grid closes and the face panel toggles.
        gvLl.setVisibility(View.GONE);
        facelayout.setVisibility(facelayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
