package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * The header of a circle: icon, name, counts and description, a "商家" tag for business circles,
 * and a share button when the page was given share data (shared with the given share type).
 */
public class ShowInfoDataView extends DataView<ShowInfo> {

    FrescoImageView iconV;
    TextView nameV;
    TextView countV;
    TextView desV;
    View businessTagV;

    public ShowInfoDataView(Context context, int type, Share share) {
        super(context);
        View root = View.inflate(context, R.layout.show_info_view, null);
        setView(root);
        iconV = root.findViewById(R.id.circle_icon);
        nameV = root.findViewById(R.id.circle_name);
        countV = root.findViewById(R.id.circle_count);
        desV = root.findViewById(R.id.circle_des);
        businessTagV = root.findViewById(R.id.business_tag);
        SharePopWindow.shareButton(root.findViewById(R.id.circle_share), share, type);
    }

    @Override
    public void bindView(ShowInfo data) {
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        countV.setText("成员 " + data.getUserCount() + "  内容 " + data.getContentCount());
        desV.setText(data.getDes());
        businessTagV.setVisibility(data.isBusiness() ? View.VISIBLE : View.GONE);
    }
}
