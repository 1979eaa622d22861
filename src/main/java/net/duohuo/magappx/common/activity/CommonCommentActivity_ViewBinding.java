/*
 * Looks up the comment screen's views by id in a source view, stores them in the target activity's
 * fields, and attaches listeners that pass text changes and debounced clicks on to the activity's
 * handler methods; it also loads the comment hint string. The constructor does all of the binding
 * at once and fails on the first view that is missing or has the wrong type. Each view that gets a
 * listener is also kept in a private field so that unbind can detach it. unbind then clears the
 * activity's fields and drops the target, and a second unbind call throws.
 */
package net.duohuo.magappx.common.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

/**
 * T lets a subclass of the activity be bound with the same field assignments; target is held only
 * until unbind.
 */
public class CommonCommentActivity_ViewBinding<T extends CommonCommentActivity> implements Unbinder {
  protected T target;

  /**
   * These raw views are kept only so that unbind can remove the listeners set on them, because the
   * activity fields may already have been changed or cleared by then.
   */
  private View contentVView;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener only removes the
   * exact object that was added.
   */
  private TextWatcher contentVTextWatcher;

  private View faceVView;

  private View sendView;

  private View picVView;

  private View videoLayoutView;

  private View ivRecordView;

  private View atView;

  private View ivRecordImgView;

  private View blankView;

  @UiThread
  public CommonCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picUploadLayout = Utils.findRequiredViewAsType(source, R.id.picuploadlayout, "field 'picUploadLayout'", PicUploadLayout.class);
    // The description names both the field and the handler method, so the error for a missing view
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.contentV, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, R.id.contentV, "field 'contentV'", EditText.class);
    contentVView = view;
    // Only onTextChanged passes the event on, and it drops the text, start and counts because the
    // activity's handler takes no arguments.
    contentVTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(contentVTextWatcher);
    view = Utils.findRequiredView(source, R.id.faceV, "field 'faceV' and method 'onFace'");
    target.faceV = Utils.castView(view, R.id.faceV, "field 'faceV'", ImageView.class);
    faceVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFace();
      }
    });
    target.faceLayout = Utils.findRequiredViewAsType(source, R.id.faceLayout, "field 'faceLayout'", FaceLayout.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onSend'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendView = view;
    // A debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap on send calls onSend once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    // The view with id img is stored in the field picV.
    view = Utils.findRequiredView(source, R.id.img, "field 'picV' and method 'onImg'");
    target.picV = Utils.castView(view, R.id.img, "field 'picV'", ImageView.class);
    picVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    // videoLayoutV, atV and rlRecordBoxV are kept as plain View, so no cast check is done for
    // them.
    target.videoLayoutV = view;
    videoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoLayoutClick();
      }
    });
    target.videoThumbnailV = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
    target.picCountV = Utils.findRequiredViewAsType(source, R.id.pic_count, "field 'picCountV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.rlRecordBoxV = Utils.findRequiredView(source, R.id.rl_record_box, "field 'rlRecordBoxV'");
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecordV' and method 'ivRecordClick'");
    target.ivRecordV = Utils.castView(view, R.id.iv_record, "field 'ivRecordV'", ImageView.class);
    ivRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.at, "field 'atV' and method 'onAt'");
    target.atV = view;
    atView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAt();
      }
    });
    target.replyNameV = Utils.findRequiredViewAsType(source, R.id.reply_name, "field 'replyNameV'", TextView.class);
    // iv_record_img and blank get handlers but no activity field, so only the private fields below
    // keep a reference to them for unbind.
    view = Utils.findRequiredView(source, R.id.iv_record_img, "method 'ivRcordLayoutClick'");
    ivRecordImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivRcordLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blank, "method 'onClick'");
    blankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The hint is read from the source view's resources once, at bind time, and the activity gets
    // a plain String.
    Resources res = source.getResources();
    target.commentHint = res.getString(R.string.content_bottom_comment);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks the binding as cleared, because it is nulled last, so a repeated unbind
    // fails here before touching any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.picUploadLayout = null;
    target.contentV = null;
    target.faceV = null;
    target.faceLayout = null;
    target.send = null;
    target.picV = null;
    target.videoLayoutV = null;
    target.videoThumbnailV = null;
    target.picCountV = null;
    target.headV = null;
    target.rlRecordBoxV = null;
    target.ivRecordV = null;
    target.atV = null;
    target.replyNameV = null;

    ((TextView) contentVView).removeTextChangedListener(contentVTextWatcher);
    contentVTextWatcher = null;
    contentVView = null;
    faceVView.setOnClickListener(null);
    faceVView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    picVView.setOnClickListener(null);
    picVView = null;
    videoLayoutView.setOnClickListener(null);
    videoLayoutView = null;
    ivRecordView.setOnClickListener(null);
    ivRecordView = null;
    atView.setOnClickListener(null);
    atView = null;
    ivRecordImgView.setOnClickListener(null);
    ivRecordImgView = null;
    blankView.setOnClickListener(null);
    blankView = null;

    this.target = null;
  }
}
