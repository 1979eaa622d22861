/*
 * A bottom-sheet dialog of actions on one group member: open their profile, remove them from the
 * group and, for managers, mute or unmute them. The member's user id is userName with
 * MagappChatCore.user_prefix cut off. Each server action first asks for confirmation through the
 * IDialog service, and it sends its request only when the positive button is pressed. When
 * isManager is true, onCreate shows the mute row and fetches the group's mute list to choose which
 * of the mute and unmute entries is visible. A successful request shows a toast and closes the
 * dialog.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;
import net.duohuo.magappx.chat.bean.GroupBlackBean;

public class BottomGroupPanelDialog extends Dialog {


    @BindView(R.id.panel_homepage)
    TextView panelHomepage;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.panel_cancel)
    TextView panelCancel;
    @BindView(R.id.panel_removeBlack)
    TextView panelRemoveBlack;
    @BindView(R.id.pop_layout)
    LinearLayout popLayout;
    private Activity context;
    private String userName;
    private String groupId;
    /**
     * Overwritten with each entry that getAllBlackLists reads, so they hold the last entry
     * checked.
     */
    private String blackName;
    private int blackId;
    private ChatMessageAdapter adapter;
    private boolean isManager;
    private String name;
    /**
     * Set only by the second constructor; with the first one it stays null.
     */
    String group_id;
    @BindView(R.id.group_add_black)
    RelativeLayout groupAddBlack;

    /**
     * Has no group_id, so removeGroupClick's request names the group by groupId alone; the member
     * is named by user id.
     */
    public BottomGroupPanelDialog(Activity context, String userName, String groupId, ChatMessageAdapter adapter, boolean isManager) {
        // userName must be at least as long as user_prefix, or substring throws. The displayed
        // name is the bare user id.
        super(context);
        this.context = context;
        this.userName = userName;
        this.name = userName.substring(MagappChatCore.user_prefix.length());
        this.adapter = adapter;
        this.isManager = isManager;
        this.groupId = groupId;
    }

    /**
     * Takes the display name directly and also the group's group_id.
     */
    public BottomGroupPanelDialog(Activity context, String userName, String groupId, String group_id, String name, boolean isManager) {
        super(context);
        this.context = context;
        this.userName = userName;
        this.name = name;
        this.isManager = isManager;
        this.groupId = groupId;
        this.group_id = group_id;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Must come before setContentView, because Android rejects requestFeature once content is
        // set.
        window.requestFeature(Window.FEATURE_NO_TITLE); //配置成无标题
        setContentView(R.layout.bottom_panel);
        // Binding comes after setContentView so the annotated views exist.
        ButterKnife.bind(this, window.getDecorView());
        window.getDecorView().setPadding(0, 0, 0, 0);//去掉四周的padding
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.AnimBottom; //设置窗口弹出动画
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;

        // The mute list loads asynchronously, so until it returns the layout's default visibility
        // decides whether the mute or unmute entry is shown.
        if (isManager) {
            groupAddBlack.setVisibility(View.VISIBLE);
            getAllBlackLists();
        } else {
            groupAddBlack.setVisibility(View.GONE);
        }

        // The size, gravity and animation set on lp above take effect only here.
        window.setAttributes(lp);
    }

    @OnClick(R.id.remove_group)
    public void removeGroupClick() {
        DialogCallBack callback = new DialogCallBack() {
            @Override
            public void onClick(int id) {
                if (id == DialogInterface.BUTTON_POSITIVE) {
                    // Removal sends group_id (when known) and groupId, which muting and unmuting send.
                    Net net = Net.url(API.Chat.removeGroupsUser);
                    net.param("id", group_id);
                    net.param("groupid", groupId);
                    net.param("user_id",userName.substring(MagappChatCore.user_prefix.length()));
                    // Removal uses GET while muting and unmuting use POST. A failed result shows
                    // nothing and leaves the dialog open.
                    net.get(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                showToast("移出群聊成功");
                                dismiss();
                            }
                        }
                    });
                }
            }
        };
        // The confirmation names the member by name, which differs between the two constructors.
        Ioc.get(IDialog.class).showDialog(context, "提示", "确认将用户\"" + name + "\"移出群聊么？", callback);
    }


    @OnClick({R.id.panel_homepage, R.id.panel_addBlack, R.id.panel_cancel, R.id.panel_removeBlack})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.panel_homepage:
                IUtil.touchAlpha(v);
                // Opens the member's profile with the bare user id.
                UrlSchemeProxy.userHome(context).userId(userName.substring(MagappChatCore.user_prefix.length())).go();
                dismiss();
                break;
            case R.id.panel_addBlack:
                IUtil.touchAlpha(v);
                addBlackList();
                break;
            case R.id.panel_removeBlack:
                IUtil.touchAlpha(v);
                removeBlack();
                break;
            case R.id.panel_cancel:
                IUtil.touchAlpha(v);
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Each entry's user_id is compared with this member's id. A match shows unmute and stops the
     * loop, and a non-match shows mute. Example: for entries 5 and 9 and member 9, entry 5 shows
     * mute, then entry 9 shows unmute and breaks. An empty list changes nothing. Integer.valueOf
     * needs the member id to be numeric.
     */
    private void getAllBlackLists() {
        Net net = Net.url("https://app.community.example/mag/easemob/ChatGroups/listChatGroupBlocksUserv2");
        net.param("groupid", groupId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The result list is parsed as GroupBlackBean objects via fastjson.
                List<GroupBlackBean> list = JSON.parseArray(result.getList().toString(), GroupBlackBean.class);
                if (list.size() != 0) {
                    for (int i = 0; i < list.size(); i++) {
                        blackId = list.get(i).getUser_id();
                        blackName = list.get(i).getName();
                        //如果用户的id和listId，列表里的一致
                        if (blackId ==
                                Integer.valueOf(userName.substring(MagappChatCore.user_prefix.length()))) {
                            panelAddBlack.setVisibility(View.GONE);
                            panelRemoveBlack.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            panelRemoveBlack.setVisibility(View.GONE);
                            panelAddBlack.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 禁言
     */
    private void addBlackList() {
        DialogCallBack callback = new DialogCallBack() {
            @Override
            public void onClick(int id) {
                if (id == DialogInterface.BUTTON_POSITIVE) {
                    // On success the dialog closes. A failure shows nothing.
                    Net net = Net.url("https://app.community.example/mag/easemob/ChatGroups/addBlocksUser");
                    net.param("groupid", groupId);
                    net.param("user_id",userName.substring(MagappChatCore.user_prefix.length()));
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                showToast("禁言成功");
                                dismiss();
                            }
                        }
                    });
                }
            }
        };
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定要禁言此用户吗？", callback);
    }

    /**
     * 移除禁言
     */
    private void removeBlack() {
        DialogCallBack callback = new DialogCallBack() {
            @Override
            public void onClick(int id) {
                if (id == DialogInterface.BUTTON_POSITIVE) {
                    Net net = Net.url("https://app.community.example/mag/easemob/ChatGroups/deleteBlocksUser");
                    net.param("groupid", groupId);
                    net.param("user_id",userName.substring(MagappChatCore.user_prefix.length()));
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                showToast("取消禁言成功");
                                // The entries are swapped back before dismissing, so the change is
                                // visible if the same dialog is shown again.
                                panelRemoveBlack.setVisibility(View.GONE);
                                panelAddBlack.setVisibility(View.VISIBLE);
                                dismiss();
                            }
                        }
                    });
                }
            }
        };
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定要取消此用户禁言吗？", callback);
    }

    /**
     * Short toast on the dialog's owning activity.
     */
    private void showToast(final String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }


}
