/*
 * Renders one course comment row for the course detail's paging list. The constructor inflates the
 * row and looks up its four views once, and bindView fills them from a comment's head, name,
 * content and create_time_str fields.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * One comment of a course: the writer's avatar and name, the comment and its time.
 */
public class CourseCommentDataView extends DataView<JSONObject> {
    private final FrescoImageView headV;
    private final TextView nameV;
    private final TextView contentV;
    private final TextView timeV;

    public CourseCommentDataView(Context context) {
        super(context);
        // Inflated without a parent, then handed to the DataView as its root view.
        setView(LayoutInflater.from(context).inflate(R.layout.course_comment_item, null));
        View root = getRootView();
        headV = root.findViewById(R.id.head);
        nameV = root.findViewById(R.id.name);
        contentV = root.findViewById(R.id.comment_content);
        timeV = root.findViewById(R.id.comment_time);
    }

    @Override
    public void bindView(JSONObject comment) {
        // A missing avatar url falls back to the default avatar.
        headV.loadView(comment.getString("head"), R.drawable.default_avatar, true);
        nameV.setText(comment.getString("name"));
        contentV.setText(comment.getString("content"));
        // The text shown is create_time_str as sent, with no local formatting.
        timeV.setText(comment.getString("create_time_str"));
    }
}
