/*
 * Binds UserInfoPerfectActivity's views in ButterKnife style. It looks up each id under a root
 * view, stores the view in the activity's field, and points clicks at onViewClicked. unbind
 * reverses all of this. Six views get click listeners, while etName is only assigned. Each
 * clickable view is also kept in a private field so that unbind can detach its listener later.
 */
package com.mivavio.peibao.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class UserInfoPerfectActivity_ViewBinding implements Unbinder {
  private UserInfoPerfectActivity target;

  private View tvLeftView;
  private View etAgeView;
  private View tvBoyView;
  private View tvGirlView;
  private View tvCinfirmView;
  private View tvJumpView;

  public UserInfoPerfectActivity_ViewBinding(UserInfoPerfectActivity target) {
    // Uses the activity window's decor view as the root. The content layout must therefore be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoPerfectActivity_ViewBinding(final UserInfoPerfectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method so that the error points at what is missing; castView then checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap cannot trigger
    // onViewClicked twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etName has no click handler, so it is looked up and cast in one call and is not kept for
    // unbind.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_age, "field 'etAge' and method 'onViewClicked'");
    target.etAge = Utils.castView(view, R.id.et_age, "field 'etAge'", TextView.class);
    etAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_boy, "field 'tvBoy' and method 'onViewClicked'");
    target.tvBoy = Utils.castView(view, R.id.tv_boy, "field 'tvBoy'", TextView.class);
    tvBoyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_girl, "field 'tvGirl' and method 'onViewClicked'");
    target.tvGirl = Utils.castView(view, R.id.tv_girl, "field 'tvGirl'", TextView.class);
    tvGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cinfirm, "field 'tvCinfirm' and method 'onViewClicked'");
    target.tvCinfirm = Utils.castView(view, R.id.tv_cinfirm, "field 'tvCinfirm'", TextView.class);
    tvCinfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    tvJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoPerfectActivity target = this.target;
    // A second call to unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.etName = null;
    target.etAge = null;
    target.tvBoy = null;
    target.tvGirl = null;
    target.tvCinfirm = null;
    target.tvJump = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous click classes.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    etAgeView.setOnClickListener(null);
    etAgeView = null;
    tvBoyView.setOnClickListener(null);
    tvBoyView = null;
    tvGirlView.setOnClickListener(null);
    tvGirlView = null;
    tvCinfirmView.setOnClickListener(null);
    tvCinfirmView = null;
    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
  }
}
