/*
 * Binds an optional InitiatorItem into the ranking head. The initiator box stays hidden until
 * non-null data arrives, then shows the avatar and name, and a tap on the box opens that user's
 * home through UrlSchemeProxy.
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
import net.duohuo.magappx.circle.show.model.InitiatorItem;

/**
 * The head of a topic's activity ranking: the topic's initiator, when there is one; a tap opens
 * the initiator's home.
 */
public class AnimateHeadDataView extends DataView<InitiatorItem> {
    private final View initiatorBoxV;
    private final FrescoImageView headV;
    private final TextView nameV;

    public AnimateHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.animate_head, null));
        initiatorBoxV = getRootView().findViewById(R.id.initiator_box);
        headV = getRootView().findViewById(R.id.head);
        nameV = getRootView().findViewById(R.id.user_name);
        // Only the box takes taps, and it is visible only while the data is non-null, so getData()
        // holds a user whenever a tap can reach it.
        initiatorBoxV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
            }
        });
        // The box starts hidden, so a head that is never bound shows no empty initiator box.
        initiatorBoxV.setVisibility(View.GONE);
    }

    @Override
    public void bindView(InitiatorItem data) {
        // Binding null hides a box that an earlier bind made visible, and the avatar and name are
        // then left untouched.
        initiatorBoxV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) {
            headV.loadView(data.getHead(), R.drawable.default_avatar, true);
            nameV.setText(data.getName());
        }
    }
}
