/*
 * Renders one blocked-user row and lets the user unblock it. bindView fills the avatar, an
 * optional certification badge, the name and a sex icon from a BlackAlls item. Tapping the row
 * opens a confirmation dialog. Confirming posts the user id to the unblock endpoint, and on
 * success this row is dropped from the adapter. The handler reads getData() at tap time and
 * getPosition() when the response arrives, so the row must still be bound to the same item by
 * then.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;

public class UserBlackListDataView extends DataView<BlackAlls> {
    @BindView(R.id.black_item)
    ViewGroup blackItem;
    @BindView(R.id.avatar)
    FrescoImageView avatar;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.sex)
    SimpleDraweeView sex;

    public UserBlackListDataView(Context context) {
        super(context);
        // Inflating with a null parent means the root's own layout_* attributes are not applied,
        // so the row takes its size from the container that later receives it.
        setView(LayoutInflater.from(context).inflate(R.layout.data_view_black_list, null));
    }

    @Override
    public void bindView(BlackAlls blackAlls) {

        avatar.loadView(blackAlls.getHead(), R.drawable.default_avatar, true);
        // An empty or null cert URL hides the badge. Otherwise the badge is made visible before
        // loading, so a reused row that had hidden it shows it again.
        if(TextUtils.isEmpty(blackAlls.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else{
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(blackAlls.getCertPicUrl(), R.color.image_def, true);
        }

        name.setText(blackAlls.getName());
        // Only the codes 1 and 2 map to an icon. A 0 or any other value hides the sex icon
        // entirely.
        if (blackAlls.getSex() == 1) {
            sex.setVisibility(View.VISIBLE);
            sex.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_male_new));
        } else if (blackAlls.getSex() == 2) {
            sex.setVisibility(View.VISIBLE);
            sex.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_female_new));
        } else {
            sex.setVisibility(View.GONE);
        }

    }


    @OnClick(R.id.black_item)
    public void onDelete(){
        Ioc.get(IDialog.class).showDialog(context, "提示", "是否把该用户移除黑名单？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Any other button closes the dialog without sending a request.
                if(which == DialogInterface.BUTTON_POSITIVE){
                    BlackAlls data = getData();
                    Net net = Net.url("https://app.example/mag/user/v1/User/blackDelete");
                    // The server identifies the entry by the blocked user's id, not by the row
                    // position.
                    net.param("black_id",data.getUserId());
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()){
                                Toast.makeText(context,"移除成功", Toast.LENGTH_SHORT).show();
                                // The row is removed first and the adapter notified after, so the
                                // list redraws without it. On failure the row stays and only the
                                // toast appears.
                                getAdapter().remove(getPosition());
                                getAdapter().notifyDataSetChanged();
                            }else{
                                Toast.makeText(context,"移除失败，请重试", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                }
            }
        });

    }

}
