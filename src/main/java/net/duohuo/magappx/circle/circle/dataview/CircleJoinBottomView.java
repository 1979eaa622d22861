package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The join bar of a circle: "加入圈子" or "已加入". A tap (after a login) follows or leaves the
 * circle and the bar shows the new state once the server agrees.
 */
public class CircleJoinBottomView extends DataView<JoinInfo> {

    TextView joinV;

    /** A bar of its own, to be added to a page. */
    public CircleJoinBottomView(Context context) {
        this(context, View.inflate(context, R.layout.circle_join_bottom, null));
    }

    /** Binds into the join_text the page already holds. */
    public CircleJoinBottomView(Context context, View root) {
        super(context);
        setView(root);
        joinV = root.findViewById(R.id.join_text);
        joinV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData() != null) {
                    joinClick();
                }
            }
        });
    }

    @Override
    public void bindView(JoinInfo data) {
        joinV.setText(data.isJoined() ? "已加入" : "加入圈子");
        joinV.setSelected(data.isJoined());
    }

    private void joinClick() {
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final JoinInfo info = getData();
                Net net = Net.url(info.isJoined() ? API.Show.cancelAttention : API.Show.circleAttention);
                net.param("circle_id", info.getCircleId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            info.setJoined(!info.isJoined());
                            setData(info);
                        }
                    }
                });
            }
        });
    }
}
