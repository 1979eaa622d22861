/*
 * Builds a horizontal row with one tappable TextView for each entry of FACES. setEditText links
 * the row to the box the faces are typed into, and a tap before that link is made does nothing.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The face panel: a row of faces; a tap puts the face into the edit box at its cursor.
 */
public class FaceLayout extends LinearLayout {
    static final String[] FACES = {"😀", "😂", "😍", "😢", "😡", "👍", "🙏", "🌹"};

    private EditText editText;

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (final String face : FACES) {
            TextView faceV = new TextView(context);
            faceV.setText(face);
            faceV.setTextSize(24);
            faceV.setGravity(Gravity.CENTER);
            faceV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editText != null) {
                        // The face replaces the current selection, or is inserted at the cursor
                        // when nothing is selected; a negative selection (no cursor yet) is
                        // clamped to 0, so the face goes at the start.
                        editText.getText().replace(Math.max(editText.getSelectionStart(), 0),
                                Math.max(editText.getSelectionEnd(), 0), face);
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly among the faces.
            addView(faceV, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}
