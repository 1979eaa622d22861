/*
 * Shows one member of a business circle as a swipeable list row with avatar, optional
 * certification badge, name, and swipe buttons for toggling manager status and removing the
 * member. bindView fills the row from a ShowMember and decides which swipe buttons exist. The
 * three click handlers read the currently bound item through getData(). Both swipe actions run
 * only through UserApi.afterLogin, post to a business API, then close the swipe menu and fire the
 * shared "businessManagerChange" EventBus event.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.model.ShowMember;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.main.login.UserApi;

public class BusinessMemberDataView extends DataView<ShowMember> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.sex)
    ImageView sexV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;
    @BindView(R.id.setAdmin)
    TextView setAdminV;
    @BindView(R.id.item_member)
    @ClickAlpha
    View itemV;
    @BindView(R.id.btnDelete)
    View btnDeleteV;
    UserNameDataView nameDataView;

    /**
     * The row layout is inflated here and handed to UserNameDataView before setView, so the name
     * sub-view and this view share the same inflated tree.
     */
    public BusinessMemberDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.business_member_item, null);
        nameDataView = new UserNameDataView(context, view);
        setView(view);
    }

    @Override
    public void bindView(ShowMember data) {
        // Every bind reloads the avatar with a grey placeholder, so a recycled row never keeps the
        // previous member's face.
        headV.loadView(data.getHead(), R.color.grey_bg, true);
        // The badge view is hidden when the cert URL is null or empty and shown and reloaded
        // otherwise, so a recycled row cannot keep a stale badge.
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        nameDataView.setData(data);

        // The label follows the current manager flag: a manager gets the cancel-admin text and
        // anyone else gets the set-admin text, matching the endpoint chosen in setAdminClick.
        setAdminV.setText(data.isManager() ? "取消管理员" : "设置管理员");

        // Admin editing takes priority: isEditAdmin true shows both buttons even when isEditDelete
        // is false. Delete-only editing shows just delete, and otherwise both are gone.
        if (data.isEditAdmin()) {
            setSwipeOpen(true, true);
        } else if (data.isEditDelete()) {
            setSwipeOpen(false, true);
        } else {
            setSwipeOpen(false, false);
        }

    }

    /**
     * Only toggles visibility of the two buttons. A hidden button takes no space (GONE), and the
     * swipe layout itself is left untouched.
     */
    public void setSwipeOpen(boolean admin, boolean delete) {
        setAdminV.setVisibility(admin ? View.VISIBLE : View.GONE);
        btnDeleteV.setVisibility(delete ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.item_member)
    public void memberClick(View view) {
        IUtil.touchAlpha(view);
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

    @OnClick(R.id.setAdmin)
    public void setAdminClick() {
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException on click.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint comes from the flag at callback time: a current manager is sent to
                // delManager, anyone else to addManager. The member is identified by masterId
                // here, not userId.
                Net net = Net.url(getData().isManager() ? API.Business.delManager : API.Business.addManager);
                net.param("circle_id", getData().getCircleId());
                net.param("manager_id", getData().getMasterId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Closing the menu at once hides the buttons again; the event lets other
                        // listeners on the EventBus react to the changed member list.
                        swipeMenuLayoutV.quickClose();
                        Ioc.get(EventBus.class).fireEvent("businessManagerChange");
                    }

                });
            }
        });


    }

    @OnClick(R.id.btnDelete)
    public void deleteClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Removal identifies the member by userId, unlike the manager toggle, which sends
                // masterId.
                Net net = Net.url(API.Business.delBusinessFans);
                net.param("circle_id", getData().getCircleId());
                net.param("user_id", getData().getUserId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        swipeMenuLayoutV.quickClose();
                        Ioc.get(EventBus.class).fireEvent("businessManagerChange");
                    }

                });
            }
        });

    }

}
