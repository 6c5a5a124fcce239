/*
 * Backs an expandable list of one day's courses. Each group is a list of course entries, labelled
 * morning, afternoon or evening by its position, and each child is one course with a booking
 * button. setData stores the nested list and an age value, then refreshes the list. getChildView
 * sets the button's visibility, colour and label from the course date, the current time and the
 * course's yuyue code. Its click handler repeats the date and cut-off checks, then either opens
 * MemberInfoActivity or shows DialogAppointment, and confirming the dialog posts a
 * CourseTableEvent on the default EventBus.
 */
package com.mivavio.peibao.ui.coursetable.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivavio.peibao.R;
import com.mivavio.peibao.commcn.DialogAppointment;
import com.mivavio.peibao.event.CourseTableEvent;
import com.mivavio.peibao.ui.coursetable.activity.MemberInfoActivity;
import com.mivavio.peibao.ui.coursetable.bean.CourseTableInfoBean;
import com.mivavio.peibao.utils.LogUtil;
import com.othershe.calendarview.utils.CalendarUtil;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseTableAdapter extends BaseExpandableListAdapter {

    private Context mContext;

    /**
     * The outer index is the group (0 morning, 1 afternoon, 2 evening in getGroupView) and the
     * inner index is the course. setData stores the caller's reference without copying it, so
     * later edits to that list show on the next refresh.
     */
    private List<List<CourseTableInfoBean.CourseTableInfo>> mList;

    /**
     * Only compared with zero: a zero value sends a booking tap to MemberInfoActivity instead of
     * the booking dialog.
     */
    private int mAge;

    public CourseTableAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<List<CourseTableInfoBean.CourseTableInfo>> list, int age){
        mList = list;
        mAge = age;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // A null list before setData gives zero groups, so the list asks for no children, and the
        // child methods below can index mList without a null check.
        return mList != null ?mList.size():0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder = null;
        // When the list recycles a row, the GroupHolder kept in the view's tag is reused, so
        // findViewById runs once per inflated view.
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group, parent, false);
            holder.tvForenoon = convertView.findViewById(R.id.item_group_tv_forenoon);//上午
            holder.tvTime = convertView.findViewById(R.id.item_group_tv_time);//时间
            holder.ivIt = convertView.findViewById(R.id.item_group_iv_jt);//指示器
            convertView.setTag(holder);
        }else{
            holder = (GroupHolder)convertView.getTag();
        }

        // Set on every bind, because a recycled row still carries the indicator image of its
        // previous group.
        if(isExpanded){
            holder.ivIt.setImageResource(R.drawable.u);
        }else{
            holder.ivIt.setImageResource(R.drawable.d);
        }

        // The label, icon and time range come from the position alone, and only positions 0 to 2
        // are set.
        if(groupPosition == 0){
            holder.tvForenoon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.am, 0, 0, 0);
            holder.tvForenoon.setText("上午");
            holder.tvTime.setText("9:00~12:00");
        }else if(groupPosition == 1){
            holder.tvForenoon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pm, 0, 0, 0);
            holder.tvForenoon.setText("下午");
            holder.tvTime.setText("12:00~18:00");
        }else if(groupPosition == 2){
            holder.tvForenoon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.n, 0, 0, 0);
            holder.tvForenoon.setText("晚上");
            holder.tvTime.setText("18:00~22:00");
        }

        return convertView;
    }

    public class GroupHolder{
        TextView tvForenoon;//上午
        TextView tvTime;//时间
        ImageView ivIt;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder = null;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_child, parent, false);
            holder.tvStartTime = convertView.findViewById(R.id.item_child_tv_start_time);//开始时间
            holder.tvEndTime = convertView.findViewById(R.id.item_child_tv_end_time);//结束时间
            holder.tvCourseTitle = convertView.findViewById(R.id.item_child_tv_course_title);//课程标题
            holder.tvYuYue = convertView.findViewById(R.id.item_child_tv_yuyue);//预约
            convertView.setTag(holder);
        }else{
            holder = (ChildHolder)convertView.getTag();
        }

        // Declared final so the click listener reads the same inner list. Each get(childPosition)
        // below reads this row's course.
        final List<CourseTableInfoBean.CourseTableInfo> courseTableInfoBeans = mList.get(groupPosition);
        holder.tvStartTime.setText(courseTableInfoBeans.get(childPosition).getS_times());
        holder.tvEndTime.setText(courseTableInfoBeans.get(childPosition).getE_times() + "结束");
        holder.tvCourseTitle.setText(courseTableInfoBeans.get(childPosition).getName());

        // Built once per bind from getCurrentDate() fields 0-1-2 and 3:4; the click handler below
        // builds the time of the click the same way.
        final String date = CalendarUtil.getCurrentDate()[0] + "-" + CalendarUtil.getCurrentDate()[1] + "-" + CalendarUtil.getCurrentDate()[2] + " " + CalendarUtil.getCurrentDate()[3] + ":" + CalendarUtil.getCurrentDate()[4];

        // First gate, by date only: today's date stamp is compared with the course date stamp. If
        // today is later, the course is past and the button is hidden, and none of the branches
        // below run.
        if(Long.parseLong(CalendarUtil.dateToStamp(CalendarUtil.getCurrentDate()[0] + "-" + CalendarUtil.getCurrentDate()[1] + "-" + CalendarUtil.getCurrentDate()[2])) > Long.parseLong(CalendarUtil.dateToStamp(courseTableInfoBeans.get(childPosition).getDate()))){
            holder.tvYuYue.setVisibility(View.GONE);
        }else{
            holder.tvYuYue.setVisibility(View.VISIBLE);
            // yuyue 0 is the only state with a working button, because the click handler returns
            // early for any other value.
            if(courseTableInfoBeans.get(childPosition).getYuyue() == 0){
                long data = Long.parseLong(CalendarUtil.dateToStamp(courseTableInfoBeans.get(childPosition).getDate()));

                long curDate = Long.parseLong(CalendarUtil.dateToStampHour(date));

                // Cut-off: 6*60*60 = 21600 is subtracted from the course stamp, and curDate is the
                // current date and hour from dateToStampHour. Booking stays open only while
                // curDate is below the cut-off.
                long time = data - (6*60*60);

                if(curDate < time){
                    //可以预约
                    LogUtil.d("data:" + Long.parseLong(CalendarUtil.dateToStamp(date)));
                    LogUtil.d("time:" + time);

                    // Upper limit: Calendar.MONTH counts from zero, so adding 2 builds the same
                    // day of next month. For example, a MONTH of 2 puts month 4 in the string.
                    // Courses on or after that day have their button hidden, and a hidden button
                    // cannot be tapped.
                    if(data >= Long.parseLong(CalendarUtil.dateToStamp(Calendar.getInstance().get(Calendar.YEAR) + "-" + (Calendar.getInstance().get(Calendar.MONTH) + 2) + "-" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH)))){
                        holder.tvYuYue.setVisibility(View.GONE);
                    }else{
                        holder.tvYuYue.setVisibility(View.VISIBLE);
                        holder.tvYuYue.setBackgroundResource(R.drawable.shap_ea5514_13dp);
                        holder.tvYuYue.setText("预约");
                    }
                }else{
                    //不可以预约
                    holder.tvYuYue.setVisibility(View.VISIBLE);
                    // Past the cut-off, the button stays visible with the grey background. A tap
                    // on it fails the same cut-off check in the click handler and does nothing.
                    holder.tvYuYue.setBackgroundResource(R.drawable.shap_cecece_13dp);
                    holder.tvYuYue.setText("预约");
                }
            }else if(courseTableInfoBeans.get(childPosition).getYuyue() == 1){
                //已预约
                holder.tvYuYue.setBackgroundResource(R.drawable.shap_cecece_13dp);
                holder.tvYuYue.setText("已预约");
            }else if(courseTableInfoBeans.get(childPosition).getYuyue() == 2){
                //不适用
                holder.tvYuYue.setBackgroundResource(R.drawable.shap_cecece_13dp);
                holder.tvYuYue.setText("不适用");
            }else if(courseTableInfoBeans.get(childPosition).getYuyue() == 3){
                //已停课
                holder.tvYuYue.setBackgroundResource(R.drawable.shap_cecece_13dp);
                holder.tvYuYue.setText("已停课");
            }else if(courseTableInfoBeans.get(childPosition).getYuyue() == 4){
                //已约满
                holder.tvYuYue.setBackgroundResource(R.drawable.shap_cecece_13dp);
                holder.tvYuYue.setText("已约满");
            }
        }

        // A new listener is set on every bind, so a recycled button always acts on this row's
        // group and child positions.
        holder.tvYuYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(courseTableInfoBeans.get(childPosition).getYuyue() != 0){
                    return;
                }

                // Unlike the date-only check above, this compares the date and time of the click
                // against the course date.
                String now = CalendarUtil.getCurrentDate()[0] + "-" + CalendarUtil.getCurrentDate()[1] + "-" + CalendarUtil.getCurrentDate()[2] + " " + CalendarUtil.getCurrentDate()[3] + ":" + CalendarUtil.getCurrentDate()[4];
                // A course whose date stamp has already passed at the moment of the tap is
                // ignored. This catches rows that were bound before the date changed.
                if(Long.parseLong(CalendarUtil.dateToStamp(now)) > Long.parseLong(CalendarUtil.dateToStamp(courseTableInfoBeans.get(childPosition).getDate()))){
                    return;
                }

                // When mAge is zero, the tap opens MemberInfoActivity and no booking dialog is
                // shown.
                if(mAge == 0){
                    mContext.startActivity(new Intent(mContext, MemberInfoActivity.class));
                }else{
                    long data = Long.parseLong(CalendarUtil.dateToStamp(courseTableInfoBeans.get(childPosition).getDate()));

                    //当前时间
                    long curDate = Long.parseLong(CalendarUtil.dateToStampHour(now));

                    long time = data - (6*60*60);

                    // The same 21600 cut-off as in the bind step, checked again at tap time
                    // because the row may have been bound some time earlier.
                    if(curDate >= time){
                        return;
                    }

                    new DialogAppointment(mContext, courseTableInfoBeans.get(childPosition), new DialogAppointment.OnAppointmentConfirmListener() {
                        @Override
                        public void onAppointmentConfirmListener() {
                            // The adapter does not refresh itself here. The row keeps its old
                            // label until setData runs again.
                            EventBus.getDefault().post(new CourseTableEvent());
                        }
                    }).show();
                }
            }
        });

        return convertView;
    }

    public class ChildHolder{
        TextView tvStartTime;//开始时间
        TextView tvEndTime;//结束时间
        TextView tvCourseTitle;//课程标题
        TextView tvYuYue;//预约
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
