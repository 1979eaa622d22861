/*
 * Turns one LetterChatBean into a chat row. The constructor inflates item_letter_chat once and
 * keeps the box, time and text views, and bindView sets them for each letter.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * One letter of a conversation. The signed-in user's own letters sit on the right, the other
 * user's on the left.
 */
public class LetterChatDataView extends DataView<LetterChatBean> {

    LinearLayout boxV;

    TextView timeV;

    TextView contentV;

    public LetterChatDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_letter_chat, null);
        setView(view);
        boxV = view.findViewById(R.id.letter_box);
        timeV = view.findViewById(R.id.time);
        contentV = view.findViewById(R.id.content);
    }

    @Override
    public void bindView(LetterChatBean data) {
        // The sender is compared with the signed-in user's id from UserPreference, looked up
        // through Ioc on every bind. For example, user 7 sees a letter with user_id 7 on the right
        // and any other id on the left.
        boolean mine = data.getUser_id() == Ioc.get(UserPreference.class).getUserId();
        boxV.setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
        timeV.setText(data.getCreate_time());
        contentV.setText(data.getContent());
    }
}
