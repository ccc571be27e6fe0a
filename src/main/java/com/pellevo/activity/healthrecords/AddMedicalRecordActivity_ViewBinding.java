/*
 * Binds the views of AddMedicalRecordActivity's layout to the activity's fields and sends clicks
 * on seven of them (tvTime, tv_photo, btnDel, btnSave, ivImage1 to ivImage3) to the activity's
 * onViewClicked. The constructor looks up each id under a source view and casts it to the field's
 * widget type. It keeps the seven clickable views in its own fields so that unbind can detach
 * their listeners later. unbind nulls all twenty bound fields on the activity and removes those
 * listeners, and it can succeed only once.
 */
package com.pellevo.activity.healthrecords;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class AddMedicalRecordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value here means the bindings are
   * already cleared.
   */
  private AddMedicalRecordActivity target;

  /**
   * The clickable views are kept here rather than read back from target, because unbind nulls the
   * target's fields before it removes the listeners.
   */
  private View viewTvTime;

  private View viewTvPhoto;

  private View viewBtnDel;

  private View viewBtnSave;

  private View viewIvImage1;

  private View viewIvImage2;

  private View viewIvImage3;

  @UiThread
  public AddMedicalRecordActivity_ViewBinding(AddMedicalRecordActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity
    // before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMedicalRecordActivity_ViewBinding(final AddMedicalRecordActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
    // type; the quoted text names the field in that error.
    target.ivArrows = Utils.findRequiredViewAsType(source, R.id.ivArrows, "field 'ivArrows'", ImageView.class);
    // The lookup and the cast are split because the uncast view is also stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    viewTvTime = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread has run the re-enable it posts after the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method, so onViewClicked must tell the views apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    target.edCaseContext = Utils.findRequiredViewAsType(source, R.id.edCaseContext, "field 'edCaseContext'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onViewClicked'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    viewTvPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.llImages = Utils.findRequiredViewAsType(source, R.id.llImages, "field 'llImages'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnDel, "field 'btnDel' and method 'onViewClicked'");
    target.btnDel = Utils.castView(view, R.id.btnDel, "field 'btnDel'", Button.class);
    viewBtnDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImage1, "field 'ivImage1' and method 'onViewClicked'");
    target.ivImage1 = Utils.castView(view, R.id.ivImage1, "field 'ivImage1'", ImageView.class);
    viewIvImage1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImage2, "field 'ivImage2' and method 'onViewClicked'");
    target.ivImage2 = Utils.castView(view, R.id.ivImage2, "field 'ivImage2'", ImageView.class);
    viewIvImage2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImage3, "field 'ivImage3' and method 'onViewClicked'");
    target.ivImage3 = Utils.castView(view, R.id.ivImage3, "field 'ivImage3'", ImageView.class);
    viewIvImage3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llImage1 = Utils.findRequiredViewAsType(source, R.id.llImage1, "field 'llImage1'", LinearLayout.class);
    target.ivImage4 = Utils.findRequiredViewAsType(source, R.id.ivImage4, "field 'ivImage4'", ImageView.class);
    target.ivImage5 = Utils.findRequiredViewAsType(source, R.id.ivImage5, "field 'ivImage5'", ImageView.class);
    target.ivImage6 = Utils.findRequiredViewAsType(source, R.id.ivImage6, "field 'ivImage6'", ImageView.class);
    target.llImage2 = Utils.findRequiredViewAsType(source, R.id.llImage2, "field 'llImage2'", LinearLayout.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.llOperation, "field 'llOperation'", LinearLayout.class);
    // The field tvCasesName is filled from the layout id tvCreateName, so a rename must change the
    // layout id, not the field name.
    target.tvCasesName = Utils.findRequiredViewAsType(source, R.id.tvCreateName, "field 'tvCasesName'", TextView.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.llDel, "field 'llDel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMedicalRecordActivity target = this.target;
    // A second call finds target already null and fails here instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partly failed unbind counts as done.
    this.target = null;

    target.ivArrows = null;
    target.tvTime = null;
    target.edCaseContext = null;
    target.tvCount = null;
    target.tvPhoto = null;
    target.llContainer = null;
    target.llImages = null;
    target.btnDel = null;
    target.btnSave = null;
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.ivImage3 = null;
    target.llImage1 = null;
    target.ivImage4 = null;
    target.ivImage5 = null;
    target.ivImage6 = null;
    target.llImage2 = null;
    target.llOperation = null;
    target.tvCasesName = null;
    target.llDel = null;

    // Each anonymous listener captures target, so it is removed to keep the views from holding on
    // to the activity.
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewTvPhoto.setOnClickListener(null);
    viewTvPhoto = null;
    viewBtnDel.setOnClickListener(null);
    viewBtnDel = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewIvImage1.setOnClickListener(null);
    viewIvImage1 = null;
    viewIvImage2.setOnClickListener(null);
    viewIvImage2 = null;
    viewIvImage3.setOnClickListener(null);
    viewIvImage3 = null;
  }
}
