package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bottom pop-up of the short-video screens listing the editor's built-in filters; a tap reports
 * the filter's name to the listener and closes the window.
 */
public class ShortPopWindow extends PopupWindow {

    /** Built-in filter names and their labels. */
    private static final String[][] FILTERS = {{"none", "无"}, {"normal", "原色"}, {"mono", "黑白"}, {"warm", "暖色"}, {"cool", "冷色"}};

    public interface AddOnClickListener {
        void addOnClickListener(String name);
    }

    private AddOnClickListener addOnClickListener;

    /**
     * @param type     kind of list; 2 is the filter list, the only kind there is
     * @param selected index of the filter shown as the current one
     */
    public ShortPopWindow(Activity activity, int type, int selected) {
        super(activity);
        LinearLayout box = new LinearLayout(activity);
        box.setBackgroundColor(Color.parseColor("#333333"));
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < FILTERS.length; i++) {
            final String name = FILTERS[i][0];
            TextView item = new TextView(activity);
            item.setText(FILTERS[i][1]);
            item.setPadding(pad, pad, pad, pad);
            item.setTextColor(i == selected ? Color.YELLOW : Color.WHITE);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addOnClickListener != null) {
                        addOnClickListener.addOnClickListener(name);
                    }
                    dismiss();
                }
            });
            box.addView(item);
        }
        setContentView(box);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setAddOnClickListener(AddOnClickListener addOnClickListener) {
        this.addOnClickListener = addOnClickListener;
    }
}
