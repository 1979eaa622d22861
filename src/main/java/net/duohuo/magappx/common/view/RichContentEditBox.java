package net.duohuo.magappx.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * The body of a long post: text blocks with pictures between them. It starts with one text block;
 * each added picture is followed by a new text block.
 */
public class RichContentEditBox extends LinearLayout {
    private final List<String> pics = new ArrayList<>();

    public RichContentEditBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addText();
    }

    private EditText addText() {
        EditText text = new EditText(getContext());
        text.setHint("请输入正文");
        text.setBackground(null);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        text.requestFocus();
        return text;
    }

    /**
     * Adds the picture at the local path after the blocks, then a text block to go on writing.
     */
    public void addPic(String path) {
        pics.add(path);
        FrescoImageView picV = new FrescoImageView(getContext());
        picV.setTag(path);
        picV.loadLocalImage(path, R.color.image_def);
        addView(picV, new LayoutParams(LayoutParams.MATCH_PARENT, IUtil.dip2px(getContext(), 200)));
        addText();
    }

    /**
     * The text block with the focus, else the last one.
     */
    private EditText getFocusEditText() {
        View focus = findFocus();
        if (focus instanceof EditText) {
            return (EditText) focus;
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) instanceof EditText) {
                return (EditText) getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Puts the text at the cursor of the focused text block.
     */
    public void insertText(String text) {
        EditText edit = getFocusEditText();
        edit.getText().insert(Math.max(edit.getSelectionStart(), 0), text);
    }

    /**
     * The local paths of the pictures, in order.
     */
    public List<String> getPics() {
        return pics;
    }

    /**
     * True when there is neither text nor a picture.
     */
    public boolean isEmpty() {
        return getContent().isEmpty();
    }

    /**
     * The blocks in order: {"type":"text","content":...} for non-empty text,
     * {"type":"pic","index":n} for the n-th picture (0-based, as in getPics()).
     */
    public JSONArray getContent() {
        JSONArray blocks = new JSONArray();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            JSONObject block = new JSONObject();
            if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString();
                if (TextUtils.isEmpty(text.trim())) {
                    continue;
                }
                block.put("type", "text");
                block.put("content", text);
            } else {
                block.put("type", "pic");
                block.put("index", pics.indexOf((String) child.getTag()));
            }
            blocks.add(block);
        }
        return blocks;
    }
}
