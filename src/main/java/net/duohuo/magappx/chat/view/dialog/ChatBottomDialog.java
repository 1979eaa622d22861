/*
 * A bottom-sheet dialog of actions on a one-to-one chat partner: clear the local message history,
 * open their profile, report them or add them to the blacklist. The constructor builds and shows
 * the dialog at once, so callers only create it. id is the full conversation id. The server calls,
 * the profile and the report use it with MagappChatCore.user_prefix cut off, while clearing
 * messages uses it whole. Clearing and blacklisting first ask for confirmation through the IDialog
 * service.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

public class ChatBottomDialog extends Dialog {


    @BindView(R.id.panel_clearMsg)
    TextView panelClearMsg;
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

    /**
     * Full conversation id, prefix included, and it must be at least as long as user_prefix.
     */
    private String id;
    /**
     * Notified after messages are cleared so the open chat list redraws.
     */
    private ChatMsgAdapter madapter;

    public ChatBottomDialog(Activity context, String id, ChatMsgAdapter madapter) {
        super(context);
        this.context = context;
        this.id = id;
        this.madapter = madapter;
        // init shows the dialog from within the constructor.
        init();
    }

    private void init() {
        Window window = getWindow();
        // Must come before setContentView, because Android rejects requestFeature once content is
        // set.
        window.requestFeature(Window.FEATURE_NO_TITLE); //配置成无标题
        setContentView(R.layout.chat_bottom_dialog);
        ButterKnife.bind(this, window.getDecorView());
        window.getDecorView().setPadding(0, 0, 0, 0);//去掉四周的padding
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.AnimBottom; //设置窗口弹出动画
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // Applies the full width, bottom gravity and animation set on lp.
        window.setAttributes(lp);
        show();
    }

    @OnClick({R.id.panel_clearMsg, R.id.panel_report, R.id.panel_homepage, R.id.panel_addBlack, R.id.panel_cancel, R.id.panel_removeBlack})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.panel_addBlack:
                IUtil.touchAlpha(v);
                addBlackList();
                break;
            case R.id.panel_clearMsg:
                IUtil.touchAlpha(v);
                clearMsg();
                break;
            case R.id.panel_homepage:
                IUtil.touchAlpha(v);
                UrlSchemeProxy.userHome(context).userId(id.substring(MagappChatCore.user_prefix.length())).go();
                dismiss();
                break;
            case R.id.panel_removeBlack:
                IUtil.touchAlpha(v);
                break;
            case R.id.panel_cancel:
                IUtil.touchAlpha(v);
                dismiss();
                break;
            case R.id.panel_report:
                IUtil.touchAlpha(v);
                // The report is sent for the bare user id, and the dialog closes at once.
                report(id.substring(MagappChatCore.user_prefix.length()));
                dismiss();
                break;
            default:
        }
    }

    /**
     * 清空消息
     */
    private void clearMsg() {
        // Both buttons of the confirmation dismiss this dialog. Only the positive one clears.
        DialogCallBack callback = new DialogCallBack() {
            @Override
            public void onClick(int id) {
                if (id == DialogInterface.BUTTON_POSITIVE) {
                    // The callback's own id parameter hides the field, so the field is reached as
                    // ChatBottomDialog.this.id. The conversation is created if missing, then all
                    // its messages are removed.
                    MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(ChatBottomDialog.this.id, 1).clearAllMessage();
                    // Without this the chat list would still show the removed messages.
                    madapter.notifyDataSetChanged();
                    showToast("消息记录已被清空");
                    dismiss();
                } else {
                    dismiss();
                }
            }
        };
        Ioc.get(IDialog.class).showDialog(context, "提示", "是否清空消息？", callback);
    }

    /**
     * 加入黑名单
     */
    private void addBlackList() {
        DialogCallBack callback = new DialogCallBack() {
            @Override
            public void onClick(int id) {
                if (id == DialogInterface.BUTTON_POSITIVE) {
                    Net net = Net.url("https://app.community.example/mag/user/v1/User/blackAdd");
                    // The field is qualified again because the callback's id parameter shadows it.
                    net.param("black_id", ChatBottomDialog.this.id.substring(MagappChatCore.user_prefix.length()));
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                showToast("加入黑名单成功");
                                dismiss();
                            } else {
                                // Unlike the group dialog, a failure here shows a toast and leaves
                                // the dialog open.
                                showToast("加入黑名单失败");
                            }
                        }
                    });
                }
            }
        };
        Ioc.get(IDialog.class).showDialog(context, "提示", "是否加入黑名单", callback);
    }

    /**
     * Delegates to ReportComp with the bare user id.
     */
    private void report(String id) {
        new ReportComp(getContext(), id).reportUser(id);
    }

    private void showToast(final String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
