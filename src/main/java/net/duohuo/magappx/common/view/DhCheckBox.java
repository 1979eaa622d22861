package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import net.duohuo.magapp.R;

/**
 * A check box drawn as an image: a tap toggles it, and the listener hears every change of state.
 * Setting the state it already has reports nothing, so two boxes that keep each other opposite
 * do not call each other forever.
 */
public class DhCheckBox extends ImageView {

    public interface OnCheckChangeListener {
        void onChange(View v, boolean isCheck);
    }

    private boolean checked;

    private OnCheckChangeListener onCheckChangeListener;

    public DhCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.login_check_off);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!checked);
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        setImageResource(checked ? R.drawable.login_check_on : R.drawable.login_check_off);
        if (onCheckChangeListener != null) {
            onCheckChangeListener.onChange(this, checked);
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }
}
