/*
 * Binds MemberInfoActivity's fields to the views in its layout and routes clicks on six views to
 * onViewClicked, where the activity switches on the view id. Each clickable view is also held in a
 * private field here so that unbind can detach its listener. unbind nulls the activity's fields,
 * then removes and drops those six listeners, and it throws if called a second time.
 */
package com.mivavio.peibao.ui.coursetable.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class MemberInfoActivity_ViewBinding implements Unbinder {
  private MemberInfoActivity target;

  /**
   * One of six held views that get a click listener; unbind uses these to detach the listeners.
   */
  private View tvLeftView;

  private View tvRightView;

  private View memberHeadIvView;

  private View etMemberAgeView;

  private View tvMemberGenderView;

  private View tvExitLoginView;

  public MemberInfoActivity_ViewBinding(MemberInfoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public MemberInfoActivity_ViewBinding(final MemberInfoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws with this description if the id is absent; the cast then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // Repeated quick taps are dropped, so back, save or exit runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title only has its text set, so it gets no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_head_iv, "field 'memberHeadIv' and method 'onViewClicked'");
    target.memberHeadIv = Utils.castView(view, R.id.member_head_iv, "field 'memberHeadIv'", ImageView.class);
    memberHeadIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The name field takes typed input and save reads its text, so it needs no click listener.
    target.memberNameEt = Utils.findRequiredViewAsType(source, R.id.member_name_et, "field 'memberNameEt'", EditText.class);
    // Bound as a plain TextView with a listener, so its value is set through the date picker in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_member_age, "field 'etMemberAge' and method 'onViewClicked'");
    target.etMemberAge = Utils.castView(view, R.id.et_member_age, "field 'etMemberAge'", TextView.class);
    etMemberAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_gender, "field 'tvMemberGender' and method 'onViewClicked'");
    target.tvMemberGender = Utils.castView(view, R.id.tv_member_gender, "field 'tvMemberGender'", TextView.class);
    tvMemberGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The age row and user title are bound only so that initView can change their visibility.
    target.rlAge = Utils.findRequiredViewAsType(source, R.id.rl_age, "field 'rlAge'", RelativeLayout.class);
    target.tvUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_title, "field 'tvUserTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onViewClicked'");
    target.tvExitLogin = Utils.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'", TextView.class);
    tvExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MemberInfoActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.memberHeadIv = null;
    target.memberNameEt = null;
    target.etMemberAge = null;
    target.tvMemberGender = null;
    target.rlAge = null;
    target.tvUserTitle = null;
    target.tvExitLogin = null;

    // Each held view has its listener detached and is then dropped.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    memberHeadIvView.setOnClickListener(null);
    memberHeadIvView = null;
    etMemberAgeView.setOnClickListener(null);
    etMemberAgeView = null;
    tvMemberGenderView.setOnClickListener(null);
    tvMemberGenderView = null;
    tvExitLoginView.setOnClickListener(null);
    tvExitLoginView = null;
  }
}
