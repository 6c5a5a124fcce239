/*
 * Connects DialogCalendar's seven views to its fields and sends clicks on the four arrow images
 * and the confirm text to onViewClicked. Each click goes through a DebouncingOnClickListener,
 * which drops taps that come too soon after another. The five clickable views are also kept in
 * this object's own fields so unbind can remove their listeners. tvDate and the calendar are bound
 * without listeners.
 */
package com.mivavio.peibao.commcn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;
import com.othershe.calendarview.weiget.CalendarView;

public class DialogCalendar_ViewBinding implements Unbinder {
  private DialogCalendar target;

  private View view7f0802aa;

  private View view7f0802a9;

  private View view7f08029e;

  private View view7f08029f;

  private View view7f0800a8;

  /**
   * The search root is the window's decor view, which holds the dialog's views only after
   * setContentView has run.
   */
  public DialogCalendar_ViewBinding(DialogCalendar target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogCalendar_ViewBinding(final DialogCalendar target, View source) {
    this.target = target;

    View view;
    // If the view is missing, the message names both the field and the method, which shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.tv_previous_year, "field 'tvPreviousYear' and method 'onViewClicked'");
    target.tvPreviousYear = Utils.castView(view, R.id.tv_previous_year, "field 'tvPreviousYear'", ImageView.class);
    view7f0802aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_previous_month, "field 'tvPreviousMonth' and method 'onViewClicked'");
    target.tvPreviousMonth = Utils.castView(view, R.id.tv_previous_month, "field 'tvPreviousMonth'", ImageView.class);
    view7f0802a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The header text has no click handling, so it is found and cast in a single call.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_month, "field 'tvNextMonth' and method 'onViewClicked'");
    target.tvNextMonth = Utils.castView(view, R.id.tv_next_month, "field 'tvNextMonth'", ImageView.class);
    view7f08029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_year, "field 'tvNextYear' and method 'onViewClicked'");
    target.tvNextYear = Utils.castView(view, R.id.tv_next_year, "field 'tvNextYear'", ImageView.class);
    view7f08029f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The calendar view is cast straight to CalendarView. The layout must use that type under this
    // id, or the binding throws.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.dialog_tv_confirm, "field 'dialogTvConfirm' and method 'onViewClicked'");
    target.dialogTvConfirm = Utils.castView(view, R.id.dialog_tv_confirm, "field 'dialogTvConfirm'", TextView.class);
    view7f0800a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The target is cleared first, so a repeated call throws instead of touching the views again.
   */
  @Override
  public void unbind() {
    DialogCalendar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPreviousYear = null;
    target.tvPreviousMonth = null;
    target.tvDate = null;
    target.tvNextMonth = null;
    target.tvNextYear = null;
    target.calendar = null;
    target.dialogTvConfirm = null;

    // Each stored view gets a null listener so that it stops calling into the dialog after
    // unbinding.
    view7f0802aa.setOnClickListener(null);
    view7f0802aa = null;
    view7f0802a9.setOnClickListener(null);
    view7f0802a9 = null;
    view7f08029e.setOnClickListener(null);
    view7f08029e = null;
    view7f08029f.setOnClickListener(null);
    view7f08029f = null;
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
  }
}
