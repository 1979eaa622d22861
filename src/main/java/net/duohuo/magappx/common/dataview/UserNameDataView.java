package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowMember;

/**
 * Fills the name and sex icon (ids user_name, sex) inside a row that another data view owns.
 * Sex 1 is male, 2 female; anything else hides the icon.
 */
public class UserNameDataView extends DataView<ShowMember> {

    TextView nameV;
    ImageView sexV;

    public UserNameDataView(Context context, View root) {
        super(context);
        setView(root);
        nameV = root.findViewById(R.id.user_name);
        sexV = root.findViewById(R.id.sex);
    }

    @Override
    public void bindView(ShowMember data) {
        nameV.setText(data.getName());
        if (data.getSex() == 1 || data.getSex() == 2) {
            sexV.setVisibility(View.VISIBLE);
            sexV.setImageResource(data.getSex() == 1 ? R.drawable.business_sex_man : R.drawable.business_sex_woman);
        } else {
            sexV.setVisibility(View.GONE);
        }
    }
}
