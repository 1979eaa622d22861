/*
 * Adapts one chat conversation's message list to a ListView row by row, reading the list from the
 * conversation on each call. Each row is placed right when its "from" matches the signed-in user's
 * id and left otherwise. A row also shows the message time and text, plus a picture when "pic" is
 * set.
 */
package net.duohuo.magappx.openimui.adaptre;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Shows the messages of one conversation ({from, content, pic, create_time}). The signed-in
 * user's own messages sit on the right.
 */
public class ChatMsgAdapter extends BaseAdapter {

    private Context context;

    /**
     * Source of the rows; count and items are read from its message list on every call, so changes
     * to that list appear once the list view is notified.
     */
    private MagappChatCore.Conversation conversation;

    public ChatMsgAdapter(Context context, MagappChatCore.Conversation conversation) {
        this.context = context;
        this.conversation = conversation;
    }

    @Override
    public int getCount() {
        return conversation.getMessages().size();
    }

    @Override
    public JSONObject getItem(int position) {
        return conversation.getMessages().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift when messages are inserted before a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, so every field below is rewritten for each message to avoid
        // stale content.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_message, parent, false);
        }
        JSONObject message = getItem(position);
        // The user id is compared as a string with "from", so 42 matches "42"; a missing "from"
        // never matches and the row goes left.
        boolean mine = String.valueOf(Ioc.get(UserPreference.class).getUserId()).equals(message.getString("from"));
        ((LinearLayout) convertView.findViewById(R.id.message_box)).setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
        ((TextView) convertView.findViewById(R.id.time)).setText(message.getString("create_time"));
        ((TextView) convertView.findViewById(R.id.content)).setText(message.getString("content"));
        FrescoImageView picV = convertView.findViewById(R.id.pic);
        // A missing or empty "pic" hides the picture, which is set explicitly because a recycled
        // row may have shown one.
        boolean hasPic = !TextUtils.isEmpty(message.getString("pic"));
        picV.setVisibility(hasPic ? View.VISIBLE : View.GONE);
        if (hasPic) {
            picV.loadView(message.getString("pic"), R.color.image_def);
        }
        return convertView;
    }
}
