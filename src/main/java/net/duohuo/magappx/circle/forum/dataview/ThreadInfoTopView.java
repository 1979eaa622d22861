package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * The header of a forum section, bound into views the page already holds (thread_info_top ids):
 * icon, name, thread counts, description, a "商家" tag for business sections, and a share button
 * when share data was given (shared with the given share type).
 */
public class ThreadInfoTopView extends DataView<ThreadInfoModel> {

    FrescoImageView iconV;
    TextView nameV;
    TextView countV;
    TextView desV;
    View businessTagV;

    public ThreadInfoTopView(Context context, View root, int type, Share share) {
        super(context);
        setView(root);
        iconV = root.findViewById(R.id.forum_icon);
        nameV = root.findViewById(R.id.forum_name);
        countV = root.findViewById(R.id.forum_count);
        desV = root.findViewById(R.id.forum_des);
        businessTagV = root.findViewById(R.id.forum_business_tag);
        SharePopWindow.shareButton(root.findViewById(R.id.forum_share), share, type);
    }

    @Override
    public void bindView(ThreadInfoModel data) {
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        countV.setText("今日 " + data.getTodayCount() + "  帖子 " + data.getThreadCount());
        desV.setText(data.getDes());
        businessTagV.setVisibility(data.isBusiness() ? View.VISIBLE : View.GONE);
    }
}
