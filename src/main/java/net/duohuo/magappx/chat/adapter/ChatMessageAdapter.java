/*
 * Feeds a RecyclerView from a list that callers fill through getMessages. Each row inflates
 * item_chat_message, and binding reads user_id, create_time, content and link from the message at
 * that position. The adapter never notifies itself, so whoever changes the list must call a notify
 * method.
 */
package net.duohuo.magappx.chat.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * Messages of a chat, oldest first. A message ({user_id, content, link, create_time}) with
 * user_id 0 comes from the other side and sits on the left; the user's own sit on the right. A tap
 * on a message with a link opens it.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.Holder> {

    private Context context;

    /**
     * The list is handed out by getMessages and changed in place by callers; it is never replaced,
     * so that reference stays valid.
     */
    private List<JSONObject> messages = new ArrayList<JSONObject>();

    public ChatMessageAdapter(Context context) {
        this.context = context;
    }

    public List<JSONObject> getMessages() {
        return messages;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final JSONObject message = messages.get(position);
        // user_id is read with getIntValue, so a missing user_id counts as 0 and puts the message
        // on the left.
        holder.boxV.setGravity(message.getIntValue("user_id") == 0 ? Gravity.LEFT : Gravity.RIGHT);
        holder.timeV.setText(message.getString("create_time"));
        holder.contentV.setText(message.getString("content"));
        // Setting null for link-less messages matters because holders are recycled: otherwise a
        // row could keep an earlier message's listener and open that message's link.
        holder.itemView.setOnClickListener(TextUtils.isEmpty(message.getString("link")) ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(context, message.getString("link"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class Holder extends RecyclerView.ViewHolder {

        LinearLayout boxV;

        TextView timeV;

        TextView contentV;

        Holder(View view) {
            super(view);
            boxV = view.findViewById(R.id.message_box);
            timeV = view.findViewById(R.id.time);
            contentV = view.findViewById(R.id.content);
        }
    }
}
