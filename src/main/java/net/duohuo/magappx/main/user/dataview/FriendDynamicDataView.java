package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * One post of a content list: title (with the pinned badge), first picture, forum, time and
 * counts. A tap records the visit and opens the post.
 */
public class FriendDynamicDataView extends DataView<FriendDynamicBean> {
    private final TextView titleV;
    private final FrescoImageView picV;
    private final TextView forumV;
    private final TextView timeV;
    private final TextView countV;

    public FriendDynamicDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.friend_dynamic_item, null));
        View root = getRootView();
        titleV = root.findViewById(R.id.dynamic_title);
        picV = root.findViewById(R.id.dynamic_pic);
        forumV = root.findViewById(R.id.dynamic_forum);
        timeV = root.findViewById(R.id.dynamic_time);
        countV = root.findViewById(R.id.dynamic_count);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendDynamicBean data = getData();
                if (data == null || TextUtils.isEmpty(data.getLink())) {
                    return;
                }
                BrowseRecords.browseRecords(data.getTitle(), data.getLink());
                UrlScheme.toUrl(FriendDynamicDataView.this.context, data.getLink());
            }
        });
    }

    @Override
    public void bindView(FriendDynamicBean bean) {
        titleV.setText(TextFaceUtil.parseTopicAndTopLink(bean.getTitle(), bean.isTop() ? 1 : -1, -1));
        if (bean.pics.isEmpty()) {
            picV.setVisibility(View.GONE);
        } else {
            picV.setVisibility(View.VISIBLE);
            picV.loadView(API.fixUrl(bean.pics.get(0).getUrlSmall()), R.color.image_def);
        }
        forumV.setText(bean.getForumName());
        timeV.setText(bean.getCreateTimeStr());
        countV.setText((bean.getCommentCount() == null ? 0 : bean.getCommentCount()) + "评论 · " + bean.getApplaudCount() + "赞");
    }
}
