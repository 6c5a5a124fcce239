/*
 * Binds ContractEntryActivity's annotated fields to views found by id in a source view and routes
 * clicks on three of them to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as the source. Every lookup is required, so a missing id or a wrong view
 * type fails at binding time with the given description. The three clickable views are kept so
 * unbind can detach their listeners; unbind nulls every field and may run only once.
 */
package com.mivavio.peibao.ui.counselor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;
import com.mivavio.peibao.widget.MyGridView;

public class ContractEntryActivity_ViewBinding implements Unbinder {
  private ContractEntryActivity target;

  /**
   * These three fields hold the views whose click listeners unbind must clear.
   */
  private View view7f080292;

  private View view7f080279;

  private View view7f08026a;

  public ContractEntryActivity_ViewBinding(ContractEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractEntryActivity_ViewBinding(final ContractEntryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view7f080292 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so quick repeated taps become one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Same pattern for the course-name view, which opens the picker.
    view = Utils.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName' and method 'onViewClicked'");
    target.tvCourseName = Utils.castView(view, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    view7f080279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    target.tvCourseMoney = Utils.findRequiredViewAsType(source, R.id.tv_course_money, "field 'tvCourseMoney'", EditText.class);
    target.tvCourseIndate = Utils.findRequiredViewAsType(source, R.id.tv_course_indate, "field 'tvCourseIndate'", TextView.class);
    target.feedbackGv = Utils.findRequiredViewAsType(source, R.id.feedback_gv, "field 'feedbackGv'", MyGridView.class);
    // And again for the confirm button, which validates and submits.
    view = Utils.findRequiredView(source, R.id.tv_confirm_contract, "field 'tvConfirmContract' and method 'onViewClicked'");
    target.tvConfirmContract = Utils.castView(view, R.id.tv_confirm_contract, "field 'tvConfirmContract'", TextView.class);
    view7f08026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhotoTitle = Utils.findRequiredViewAsType(source, R.id.tv_photo_title, "field 'tvPhotoTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractEntryActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.tvCourseName = null;
    target.tvCourseNum = null;
    target.tvCourseMoney = null;
    target.tvCourseIndate = null;
    target.feedbackGv = null;
    target.tvConfirmContract = null;
    target.tvPhotoTitle = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    view7f080292.setOnClickListener(null);
    view7f080292 = null;
    view7f080279.setOnClickListener(null);
    view7f080279 = null;
    view7f08026a.setOnClickListener(null);
    view7f08026a = null;
  }
}
