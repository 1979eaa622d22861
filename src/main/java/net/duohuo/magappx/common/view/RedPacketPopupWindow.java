/*
 * Shows a full-screen, modal popup over an activity, filled from a RedPacketItem, with a
 * half-transparent dark backdrop. The constructor builds and wires the whole popup, so show can be
 * called any time afterwards. The open button dismisses the popup and then passes the item's link
 * to UrlScheme.toUrl; the close button only dismisses it.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.model.RedPacketItem;

/**
 * A red packet offered to the user, in the middle of the screen: its title and amount, a button
 * that opens it (its link) and a close button.
 */
public class RedPacketPopupWindow {
    private final Context context;
    private final RedPacketItem item;
    private final PopupWindow window;

    public RedPacketPopupWindow(Context context, RedPacketItem item) {
        this.context = context;
        this.item = item;
        // Inflated without a parent; its size comes from the MATCH_PARENT arguments of the
        // PopupWindow below.
        View root = View.inflate(context, R.layout.red_packet_pop_window, null);
        // The last argument makes the window focusable, so it takes input away from the activity
        // while it is shown.
        window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // ARGB colour: alpha 0x80 (about half) over black, which dims the activity behind the
        // popup.
        window.setBackgroundDrawable(new ColorDrawable(0x80000000));
        ((TextView) root.findViewById(R.id.red_packet_title)).setText(item == null ? null : item.getTitle());
        ((TextView) root.findViewById(R.id.red_packet_money)).setText(item == null ? null : item.getMoney());
        root.findViewById(R.id.red_packet_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before navigating, so it is gone whatever toUrl opens.
                window.dismiss();
                // With a null item both texts stay empty and the open button only closes the
                // popup.
                if (RedPacketPopupWindow.this.item != null) {
                    UrlScheme.toUrl(RedPacketPopupWindow.this.context, RedPacketPopupWindow.this.item.getLink());
                }
            }
        });
        root.findViewById(R.id.red_packet_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    public void show(Activity activity) {
        // The decor view only supplies the window to attach to; with full-size content and CENTER,
        // the popup covers the whole activity.
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
