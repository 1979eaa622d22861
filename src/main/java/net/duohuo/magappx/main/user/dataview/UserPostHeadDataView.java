package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * Header of the user's post list. With "forum" it offers "发新帖", which opens the thread post
 * screen; with null (the replies tab) the entry is hidden.
 */
public class UserPostHeadDataView extends DataView<String> {
    private final View postNewV;

    public UserPostHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_post_head, null));
        postNewV = getRootView().findViewById(R.id.post_new);
        postNewV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.threadPost(UserPostHeadDataView.this.context).go();
            }
        });
    }

    @Override
    public void bindView(String type) {
        postNewV.setVisibility("forum".equals(type) ? View.VISIBLE : View.GONE);
    }
}
