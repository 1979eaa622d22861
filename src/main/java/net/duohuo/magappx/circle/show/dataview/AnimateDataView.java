/*
 * Binds one ranking row from an AnimateItem. The list position gives the rank, and the item gives
 * the avatar, name and counts. A tap anywhere on the row opens that user's home through
 * UrlSchemeProxy. Views are looked up once in the constructor and reused on each bind.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.AnimateItem;

/**
 * One place of a topic's activity ranking: the rank, the user and what earned it. A tap opens the
 * user's home.
 */
public class AnimateDataView extends DataView<AnimateItem> {
    private final TextView rankV;
    private final FrescoImageView headV;
    private final TextView nameV;
    private final TextView countV;

    public AnimateDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.animate_item, null));
        rankV = getRootView().findViewById(R.id.rank);
        headV = getRootView().findViewById(R.id.head);
        nameV = getRootView().findViewById(R.id.user_name);
        countV = getRootView().findViewById(R.id.count);
        // The listener calls getData() at tap time, so once the row is bound to another item, a
        // tap opens the newly bound user.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
            }
        });
    }

    @Override
    public void bindView(AnimateItem data) {
        // The rank is the zero-based position plus one: the row at position 0 shows 1, and
        // position 4 shows 5.
        rankV.setText(String.valueOf(getPosition() + 1));
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        nameV.setText(data.getName());
        // The counts are printed as they are: 3 posts and 10 applauds give "发帖 3 · 获赞 10".
        countV.setText("发帖 " + data.getContentCount() + " · 获赞 " + data.getApplaudCount());
    }
}
