/*
 * A list row that prompts the user to log in. bindView shows or hides the whole row based on a
 * Boolean. The more button goes through UserApi.afterLogin and then calls an optional listener
 * once login has happened.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;

public class UserHintLoginDataView extends DataView<Boolean> {

    public UserHintLoginDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_user_hint_login, null));
    }

    @Override
    public void bindView(Boolean data) {
        // A null Boolean throws NullPointerException when it is unboxed here.
        getRootView().setVisibility(data ?  View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.more)
    public void moreClick() {
        // context must be an Activity. If no listener has been set, logging in triggers nothing
        // further here.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (moreClickListener != null) {
                    moreClickListener.onClick();
                }
            }
        });
    }


    private MoreClickListener moreClickListener;

    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }


    public interface MoreClickListener {
        void onClick();
    }

}
