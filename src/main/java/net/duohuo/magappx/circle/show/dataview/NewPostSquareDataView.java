/*
 * Renders the square header from a FriendDynamicBean and handles its two buttons. bindView fills
 * the title, description, picture and the newest post's title, and uses a fixed title when none is
 * given. The share button builds a Share from the bound bean and opens SharePopWindow. The close
 * button only forwards to a CancelCallback registered by the host, because the view cannot remove
 * itself.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * The head of the new-post square: the square's title, text and picture, the newest post, a share
 * button for the square, and a close button that asks the host to take the head away.
 */
public class NewPostSquareDataView extends DataView<FriendDynamicBean> {

    /**
     * Implemented by the host to react to the close button; the view itself does nothing else on
     * close.
     */
    public interface CancelCallback {
        void cancelListener();
    }

    private final TextView titleV;
    private final TextView desV;
    private final FrescoImageView picV;
    private final TextView newestV;
    /**
     * This may stay null, and a close tap is then ignored.
     */
    private CancelCallback cancelCallback;

    public NewPostSquareDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.new_post_square_head, null));
        titleV = getRootView().findViewById(R.id.square_title);
        desV = getRootView().findViewById(R.id.square_des);
        picV = getRootView().findViewById(R.id.square_pic);
        newestV = getRootView().findViewById(R.id.square_newest);
        getRootView().findViewById(R.id.square_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelCallback != null) {
                    cancelCallback.cancelListener();
                }
            }
        });
        getRootView().findViewById(R.id.square_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        // An empty or null share title falls back to the fixed square title, the same fallback
        // share() uses, so the shown title and the shared title agree.
        titleV.setText(TextUtils.isEmpty(data.getShareTitle()) ? "新帖广场" : data.getShareTitle());
        desV.setText(data.getShareDes());
        desV.setVisibility(TextUtils.isEmpty(data.getShareDes()) ? View.GONE : View.VISIBLE);
        // The picture view collapses when the share picture URL is empty or null.
        picV.setVisibility(TextUtils.isEmpty(data.getSharepicurl()) ? View.GONE : View.VISIBLE);
        picV.loadView(data.getSharepicurl(), R.color.image_def);
        newestV.setText("最新：" + data.getTitle());
    }

    /**
     * Shares the square's link with its title, text and picture.
     */
    private void share() {
        FriendDynamicBean data = getData();
        // There is nothing to share before the first bind.
        if (data == null) {
            return;
        }
        Share share = new Share();
        share.platforms = "ALL";
        share.title = TextUtils.isEmpty(data.getShareTitle()) ? "新帖广场" : data.getShareTitle();
        share.content = data.getShareDes();
        share.pic = data.getSharepicurl();
        share.url = data.getShareLinkurl();
        // The context must be an Activity, because the popup is built and shown on it; any other
        // Context fails this cast at tap time.
        SharePopWindow window = new SharePopWindow((Activity) context);
        window.setShare(share);
        window.show((Activity) context);
    }
}
