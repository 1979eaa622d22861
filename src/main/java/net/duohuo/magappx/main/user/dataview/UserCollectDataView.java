/*
 * Shows one saved item in the favorites list, in one of two layouts: box1 has a thumbnail and box2
 * is text only. An owner header with avatar, name and time can appear above either. Tapping opens
 * the item's link through UrlScheme. Long-pressing asks for confirmation, then calls the
 * cancel-favorite endpoint with the item's key and, on success, removes the row from the adapter's
 * value list. The thumbnail is sized once in the constructor to a square a quarter of the usable
 * screen width.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.UserCollectItem;

public class UserCollectDataView extends DataView<UserCollectItem> {
    //我的收藏list
    @BindView(R.id.collect_box)
    @ClickAlpha
    View collectBoxV;
    @BindView(net.duohuo.core.R.id.time)
    TextView  timeV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView userNameV;

    //style1
    @BindView(R.id.box1)
    View box1V;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.title1)
    TextView title1V;
    @BindView(R.id.theme1)
    TextView theme1V;
    @BindView(R.id.sparetimeone)
    TextView sparetimeOneV;
    //style2
    @BindView(R.id.box2)
    View box2V;
    @BindView(R.id.title2)
    TextView title2V;
    @BindView(R.id.theme2)
    TextView theme2V;
    @BindView(R.id.sparetimetwo)
    TextView sparetimeTwoV;

    public UserCollectDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_collect_item, null));

        int pSize = 0;

        // The usable width is the display width minus 30dp of margins. Example: on a 1080-pixel
        // display where dip2px returns 90, this gives 990, and 990 / 4 = 247 because integer
        // division drops the .5.
        int shouldWidTotal = IUtil.getDisplayWidth() - IUtil.dip2px(context, 30);

        pSize = shouldWidTotal / 4;

        // picV is used straight after setView, so the annotated fields must already be bound by
        // the time setView returns.
        layoutPic(picV,pSize,pSize);
    }

    public void layoutPic(FrescoImageView iv, int w, int h) {
        // The cast requires the picture's parent to be a LinearLayout; any other parent type
        // throws ClassCastException. Both the layout params and the Fresco view's own size are
        // set, so the image is decoded for the same box it is drawn in.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv.getLayoutParams();
        layoutParams.height = h;
        layoutParams.width = w;
        iv.setWidthAndHeight(w,h);
        iv.setLayoutParams(layoutParams);
    }


    @Override
    public void bindView(UserCollectItem userCollectItem) {
        if(userCollectItem == null) return;
        boolean isStyle1 = false;
        boolean isToUser = false;

        // A toUserId of 0 means no owner header. In that case toUserLayout is hidden and the time
        // moves into the box's own time field instead.
        isToUser = userCollectItem.getToUserId() == 0 ? true : false;

        // Only a null pic selects the text-only layout; an empty string still picks the thumbnail
        // layout.
        isStyle1 = userCollectItem.getPic() != null ? true : false;

        box1V.setVisibility(isStyle1 ? View.VISIBLE : View.GONE);
        box2V.setVisibility(isStyle1 ? View.GONE : View.VISIBLE);

        // toUserLayout is looked up on every bind rather than held as a bound field.
        getRootView().findViewById(R.id.toUserLayout).setVisibility(isToUser ? View.GONE : View.VISIBLE);

        if(!isToUser) {
            timeV.setText(userCollectItem.getCreateTimeStr());
            userNameV.setText(userCollectItem.getName());
            headV.loadView(userCollectItem.getHead(), R.color.image_def, true);
        }

        if(isStyle1){
            picV.loadView(userCollectItem.getPic(),R.color.image_def);
            title1V.setText(userCollectItem.getTitle());
            theme1V.setText(userCollectItem.getCatName());
            // Example: a toUserId of 0 with a pic shows box1 and its time field and hides the
            // header.
            sparetimeOneV.setVisibility(isToUser ? View.VISIBLE : View.GONE);
            sparetimeOneV.setText(userCollectItem.getCreateTimeStr());

        }
        else{
            title2V.setText(userCollectItem.getTitle());
            theme2V.setText(userCollectItem.getCatName());
            sparetimeTwoV.setVisibility(isToUser ? View.VISIBLE : View.GONE);
            sparetimeTwoV.setText(userCollectItem.getCreateTimeStr());
        }

    }

    @OnClick({R.id.collect_box})
    public void collectBoxClick(){
        UserCollectItem data = getData();
        if(data == null) return;
        String link = data.getLink();
        if(TextUtils.isEmpty(link)) return;
        UrlScheme.toUrl(context,link);

    }
    @OnLongClick({R.id.collect_box})
    public boolean collectBoxOnLongClick(){
        Ioc.get(IDialog.class).showDialog(getContext(), "提示", "确定删除这条收藏？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // The true returned below consumes the long press, so the click handler does not
                // also open the link.
                if(DialogInterface.BUTTON_POSITIVE==which) {
                    Net net = Net.url("https://app.example/mag/user/v1/User/cancelCollect");
                    net.param("key", getData().getKey());
                    net.get(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                Ioc.get(IDialog.class).showToastShort(getContext(), "删除成功");
                                // The item is removed from the adapter's backing list by this
                                // row's position. A failed request is silent and leaves the row in
                                // place.
                                getAdapter().getValues().remove(getPosition());
                                getAdapter().notifyDataSetChanged();
                            }

                        }
                    });
                }
            }
        });
        return true;
    }



}
