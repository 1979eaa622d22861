/*
 * Renders a ReplyModel as a row and makes the whole row tappable. The click listener is attached
 * once in the constructor, but it calls getData() at tap time rather than at build time. A row
 * that is reused and rebound therefore opens the link of the reply it currently shows.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * One reply of the user: the reply, the thread it answers and the time; a tap opens the thread.
 */
public class ReplyDataView extends DataView<ReplyModel> {
    private final TextView contentV;
    private final TextView threadV;
    private final TextView timeV;

    public ReplyDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.reply_item, null));
        contentV = getRootView().findViewById(R.id.reply_content);
        threadV = getRootView().findViewById(R.id.reply_thread);
        timeV = getRootView().findViewById(R.id.reply_time);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens on a tap before any reply is bound, or when the reply's link is
                // null or empty. TextUtils.isEmpty covers both null and "".
                if (getData() != null && !TextUtils.isEmpty(getData().getLink())) {
                    UrlScheme.toUrl(ReplyDataView.this.context, getData().getLink());
                }
            }
        });
    }

    @Override
    public void bindView(ReplyModel reply) {
        contentV.setText(reply.getContent());
        threadV.setText("原帖：" + reply.getThreadTitle());
        timeV.setText(reply.getCreateTimeStr());
    }
}
