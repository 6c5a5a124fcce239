/*
 * Shows booked lessons as RecyclerView rows, each with date, start and end time, title and a
 * lesson-type label, and opens the course detail screen on tap. setData swaps in a new list after
 * clearTimer stops every countdown started for the old one. onBindViewHolder then starts a
 * CountDownTimer for each booked row through setViewTime, which keeps the timer both on the holder
 * and in countDownCounters. Cancelling a booking asks for confirmation, then passes this adapter
 * to MyPresenter as the callback, so the result comes back through onSubscribeCancelSuccess or
 * onError. Both a successful cancel and a finished countdown post a SubscribeCourseEvent on the
 * default EventBus.
 */
package com.mivavio.peibao.ui.my.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.peibao.R;
import com.mivavio.peibao.commcn.DialogHint;
import com.mivavio.peibao.event.SubscribeCourseEvent;
import com.mivavio.peibao.ui.home.activity.CourseDetailActivity;
import com.mivavio.peibao.ui.my.bean.SubscribeCourseBean;
import com.mivavio.peibao.ui.my.presenter.MyPresenter;
import com.mivavio.peibao.ui.my.viewer.ISubscribeCancelViewer;
import com.mivavio.peibao.utils.DateUtil;
import com.mivavio.peibao.utils.ToastUtil;
import com.diandong.requestlib.BaseResponse;
import com.othershe.calendarview.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AppointmentCourseAdapter extends RecyclerView.Adapter<AppointmentCourseAdapter.AppointmentCourseHolder> implements ISubscribeCancelViewer {

    private List<SubscribeCourseBean> mList;
    private Context mContext;
    private int mIndex;
    /**
     * Every timer started by setViewTime, so clearTimer can stop them all at once, including
     * timers whose holders have since been bound to another row.
     */
    private List<CountDownTimer> countDownCounters;

    public AppointmentCourseAdapter(Context mContext, int index) {
        this.mContext = mContext;
        this.mIndex = index;
        countDownCounters = new ArrayList<>();
    }

    /**
     * Stops the old rows' timers before the list changes; the given list is stored as is and read
     * by position in onBindViewHolder.
     */
    public void setData(List<SubscribeCourseBean> data) {
        clearTimer();
        this.mList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AppointmentCourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppointmentCourseHolder(LayoutInflater.from(mContext).inflate(R.layout.item_appointment_course, parent, false));
    }

    @Override
    public void onBindViewHolder(AppointmentCourseHolder holder, int position) {
        SubscribeCourseBean bean = mList.get(position);
        // Tapping the row opens CourseDetailActivity with the course id under "id" and "display"
        // set to 1.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, CourseDetailActivity.class)
                        .putExtra("id", bean.getCurriculum_id())
                        .putExtra("display", 1)
                );
            }
        });

        holder.tvDate.setText(bean.getDate());
        holder.tvStartTime.setText(bean.getS_times());
        holder.tvEndTime.setText(bean.getE_times() + "结束");
        holder.tvTitle.setText(bean.getName());
        // A recycled holder may still run the previous row's timer, so it is stopped whatever
        // this row shows.
        if (holder.cdTimer != null) {
            holder.cdTimer.cancel();
        }

        // Types 1 and 2 each have their own label; any other value, including 0, gets the third
        // label.
        if (bean.getType() == 1) {
            holder.tvType.setText("通用课时");
        } else if (bean.getType() == 2) {
            holder.tvType.setText("非通用课时");
        } else {
            holder.tvType.setText("赠送课时");
        }

        //1已预约
        if (bean.getStatus().equals("1")) {
            // A negative djs hides both countdown and button.
            if (bean.getDjs()<0){
                holder.tvCountdown.setVisibility(View.GONE);
                holder.tvCountdown.setText("");
                holder.tvBtn.setVisibility(View.GONE);
                return;
            }
            // With djs zero or more, both views are shown again, because a recycled holder may
            // have had them hidden by the negative case.
            holder.tvBtn.setVisibility(View.VISIBLE);
            holder.tvCountdown.setVisibility(View.VISIBLE);
            holder.tvCountdown.setTextColor(Color.parseColor("#333333"));
            // The date text is expected as year, month and day followed by 年, 月 and 日; these
            // replacements turn it into Y-M-D text that fits the yyyy-MM-dd pattern.
            String classTime = bean.getDate().replace("年", "-").replace("月", "-").replace("日", "");
            long time = DateUtil.dateToSeconds(classTime, "yyyy-MM-dd");
            // The five ints are used as year, month, day, hour and minute and joined into
            // yyyy-MM-dd HH:mm text, so now is precise to the minute.
            int[] nowTime = CalendarUtil.getCurrentFirstHoursDate(0);
            long now = DateUtil.dateToSeconds(nowTime[0] + "-" + nowTime[1] + "-" + nowTime[2] + " " + nowTime[3] + ":" + nowTime[4], "yyyy-MM-dd HH:mm");
            // Cancel is offered only while now is more than 21600 below the class day value. Both
            // sides come from DateUtil.dateToSeconds, so they share its unit.
            if (now < time - 21600L) {
                holder.tvBtn.setBackgroundResource(R.drawable.shap_border_ea5514_13dp);
                holder.tvBtn.setTextColor(Color.parseColor("#EA5514"));
                holder.tvBtn.setClickable(true);
                // Appending "000" to djs multiplies it by 1000 as text, so a djs of 90 becomes
                // 90000 milliseconds for the timer.
                setViewTime(holder, "开课时间：", bean.getDjs() + "000");

                holder.tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the dialog's positive button sends the cancel request; the negative
                        // button just closes the dialog.
                        DialogHint.Builder deleteDJDialogHint = new DialogHint.Builder(mContext);
                        deleteDJDialogHint.setMessage("确认取消预约吗?");
                        deleteDJDialogHint.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        deleteDJDialogHint.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The booking's own id is sent, not the course id; this adapter
                                // receives the outcome through its ISubscribeCancelViewer methods.
                                MyPresenter.getInstance().onSubscribeCancel(bean.getId(),AppointmentCourseAdapter.this);
                            }
                        });
                        deleteDJDialogHint.create().show();
                    }
                });
            } else {
                // Too late to cancel: the button is greyed out, but the countdown to class time
                // still runs.
                holder.tvBtn.setBackgroundResource(R.drawable.shap_border_dedede_13dp);
                holder.tvBtn.setTextColor(Color.parseColor("#DEDEDE"));
                holder.tvBtn.setClickable(false);
                setViewTime(holder, "开课时间：", bean.getDjs() + "000");

                // The empty listener replaces a cancel listener that an earlier row may have left
                // on this recycled holder.
                holder.tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

            }
        } else {
            // Any status other than "1" shows the finished label and starts no timer; the holder's
            // previous timer was already cancelled above.
            holder.tvBtn.setVisibility(View.VISIBLE);
            holder.tvCountdown.setVisibility(View.VISIBLE);
            holder.tvCountdown.setText("已完成");
            holder.tvCountdown.setTextColor(Color.parseColor("#999999"));
            holder.tvBtn.setBackgroundResource(R.drawable.shap_border_dedede_13dp);
            holder.tvBtn.setTextColor(Color.parseColor("#DEDEDE"));

            holder.tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class AppointmentCourseHolder extends RecyclerView.ViewHolder {
        TextView tvDate, tvCountdown, tvStartTime, tvEndTime, tvTitle, tvBtn, tvType;
        /**
         * The timer for the row this holder currently shows, kept so the next bind can cancel it.
         */
        CountDownTimer cdTimer;

        public AppointmentCourseHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.item_tv_date);
            tvCountdown = itemView.findViewById(R.id.item_tv_countdown);
            tvStartTime = itemView.findViewById(R.id.item_tv_start_time);
            tvEndTime = itemView.findViewById(R.id.item_tv_end_time);
            tvTitle = itemView.findViewById(R.id.item_tv_title);
            tvBtn = itemView.findViewById(R.id.item_tv_btn);
            tvType = itemView.findViewById(R.id.item_course_tv_type);
        }
    }

    /**
     * Parses times as milliseconds, starts a once-a-second countdown, stores it on the holder and
     * registers it in countDownCounters. Long.parseLong throws NumberFormatException unless times
     * is plain decimal digits.
     */
    private void setViewTime(AppointmentCourseHolder holder, final String prefix,
                             String times) {
        long countTime = Long.parseLong(times);
        holder.cdTimer = new CountDownTimer(countTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long day, hour, minute, second;
                // Splits the remaining milliseconds into whole days, hours, minutes and seconds,
                // subtracting the larger units at each step. For 90061000 ms this gives day 1,
                // hour 1, minute 1 and second 1, shown as 1天 01:01:01.
                day = millisUntilFinished / (24 * 60 * 60 * 1000);
                hour = (millisUntilFinished - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                minute = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);
                second = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000;

                String hourStr = String.valueOf(hour);
                // Hours, minutes and seconds are padded to two digits; day is never padded.
                if (hourStr.length() == 1) {
                    hourStr = "0" + hourStr;
                }
                String minuteStr = String.valueOf(minute);
                if (minuteStr.length() == 1) {
                    minuteStr = "0" + minuteStr;
                }
                String secondStr = String.valueOf(second);
                if (secondStr.length() == 1) {
                    secondStr = "0" + secondStr;
                }
                String de = day + "天 " + hourStr + ":" + minuteStr + ":" + secondStr;
                // Under one day the day part is dropped, so 3661000 ms shows as 01:01:01.
                if (day == 0) {
                    de = hourStr + ":" + minuteStr + ":" + secondStr;
                }
                holder.tvCountdown.setText(prefix + de);
            }

            @Override
            public void onFinish() {
                // At zero the label reads 00:00:00, and the same SubscribeCourseEvent that a
                // successful cancel sends is posted.
                holder.tvCountdown.setText(prefix + "00:00:00");
                EventBus.getDefault().post(new SubscribeCourseEvent());
            }
        };
        holder.cdTimer.start();
        countDownCounters.add(holder.cdTimer);
    }

    public void clearTimer() {
        // Cancels each timer, then empties the list, so a second call does nothing until new
        // timers are added.
        if (null != countDownCounters && countDownCounters.size() > 0) {
            for (int i = 0; i < countDownCounters.size(); i++) {
                countDownCounters.get(i).cancel();
            }
            countDownCounters.clear();
        }
    }

    /**
     * Called back by MyPresenter when the cancel request succeeds; the list is not changed here,
     * only a toast and a SubscribeCourseEvent follow.
     */
    @Override
    public void onSubscribeCancelSuccess() {
        ToastUtil.showToastApplication("取消成功");
        EventBus.getDefault().post(new SubscribeCourseEvent());
    }

    @Override
    public void onError(BaseResponse response) {
        // Shows the message carried by the failed response.
        ToastUtil.showToastApplication(response.getMsg());
    }
}
