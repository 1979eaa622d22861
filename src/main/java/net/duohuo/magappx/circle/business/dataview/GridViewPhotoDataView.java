/*
 * Shows one photo as a square thumbnail in a three-column grid, and opens a full-screen viewer on
 * tap. The constructor sizes the image once, and bindView loads the URL. click rebuilds the
 * complete photo list from the adapter so the viewer can page through every item, starting at this
 * row's position.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.LookPicDesActivity;
import net.duohuo.magappx.circle.business.model.GridViewPhotoItem;

public class GridViewPhotoDataView extends DataView<GridViewPhotoItem> {
    @BindView(R.id.pic)
    FrescoImageView pic;

    /**
     * Kept by bindView; click does not read it and instead rebuilds the list from the adapter.
     */
    GridViewPhotoItem photoItem = null;

    public GridViewPhotoDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.photo_shop_item, null));

        // The side is one third of the screen width minus 20dp. Example: 1080px wide at density 3
        // gives (1080 - 60) / 3 = 340px. Integer division drops any remainder.
        int w = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 20)) / 3;

        // The cast requires the pic view's parent in photo_shop_item to be a LinearLayout; other
        // parent params would throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pic.getLayoutParams();
        params.height = w;
        params.width = w;
        pic.setWidthAndHeight(w,w);

        pic.setLayoutParams(params);

    }

    @Override
    public void bindView(GridViewPhotoItem data) {
        photoItem = data;

        pic.loadView(data.getPicUrl(), R.color.image_def);


    }

    @OnClick(R.id.pic)
    public void click() {
        List<GridViewPhotoItem> photos = new ArrayList<>();


        // Each adapter value must be a TypeBean whose data is a GridViewPhotoItem; any other entry
        // throws ClassCastException when the photo is tapped.
        for(int i=0;i<getAdapter().getCount();i++){
            photos.add((GridViewPhotoItem)((TypeBean) getAdapter().getValues().get(i)).data);
        }

        Intent intent = new Intent(context, LookPicDesActivity.class);
        // The ArrayList is passed as a Serializable extra together with this row's adapter
        // position, which the viewer receives as its starting index.
        intent.putExtra("picList", (Serializable) photos);
        intent.putExtra("position", getPosition());
        context.startActivity(intent);

        // overridePendingTransition exists only on Activity, so a non-Activity context opens the
        // viewer with the default animation.
        if (context instanceof Activity) {
            ((Activity)context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
        }

    }

    public void showToast(String text) {
        Ioc.get(IDialog.class).showToastShort(context, text);
    }
}
