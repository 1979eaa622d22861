/*
 * Holds the context and the reported id from construction. reportUser pairs that id with a user
 * id, but only after a confirm dialog. A success shows a short toast; a failed result shows
 * nothing.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

/**
 * Reports content or a user to the site's managers. id is what is reported.
 */
public class ReportComp {

    private Context context;

    /**
     * Sent as the id parameter of every report this instance makes.
     */
    private String id;

    public ReportComp(Context context, String id) {
        this.context = context;
        this.id = id;
    }

    /**
     * Asks for confirmation, then sends the report of the user.
     */
    public void reportUser(final String userId) {
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定要举报此用户吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Any other button, such as cancel, drops the report without sending a request.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Net net = Net.url(API.Common.report);
                    net.param("id", id);
                    net.param("user_id", userId);
                    net.param("type", "user");
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                Toast.makeText(context, "举报成功", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });
    }
}
