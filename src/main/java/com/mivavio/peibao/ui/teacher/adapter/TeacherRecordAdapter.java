/*
 * A RecyclerView adapter that shows one row per CourseTableInfo from a list it shares with its
 * caller. Each row inflates item_teacher_record and fills two TextViews through
 * TeacherRecordHolder. Callers hand over the list with setData, which redraws every row. Until
 * then the adapter shows nothing.
 */
package com.mivavio.peibao.ui.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.coursetable.bean.CourseTableInfoBean;

import java.util.List;

/**
 * One past class of the teacher a row: course name, then its day and hours.
 */
public class TeacherRecordAdapter extends RecyclerView.Adapter<TeacherRecordAdapter.TeacherRecordHolder> {
    private Context mContext;
    private List<CourseTableInfoBean.CourseTableInfo> mList;

    public TeacherRecordAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up after the
     * next notify. notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<CourseTableInfoBean.CourseTableInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TeacherRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params come from the
        // RecyclerView while RecyclerView does the attaching itself.
        return new TeacherRecordHolder(LayoutInflater.from(mContext).inflate(R.layout.item_teacher_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherRecordHolder holder, int position) {
        CourseTableInfoBean.CourseTableInfo info = mList.get(position);
        holder.tvCourseTitle.setText(info.getName());
        // Joins the fields as date, space, start, tilde, end; for example date D, start "09:00"
        // and end "10:00" give "D 09:00~10:00".
        holder.tvTime.setText(info.getDate() + " " + info.getS_times() + "~" + info.getE_times());
    }

    @Override
    public int getItemCount() {
        // Reports 0 before setData is called or when given null, so binding never runs on a
        // missing list.
        return mList == null ? 0 : mList.size();
    }

    public class TeacherRecordHolder extends RecyclerView.ViewHolder {
        TextView tvCourseTitle;
        TextView tvTime;

        public TeacherRecordHolder(@NonNull View itemView) {
            super(itemView);
            tvCourseTitle = itemView.findViewById(R.id.item_tv_course_title);
            tvTime = itemView.findViewById(R.id.item_tv_time);
        }
    }
}
