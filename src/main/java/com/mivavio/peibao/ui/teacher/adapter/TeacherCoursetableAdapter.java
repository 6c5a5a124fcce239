/*
 * Shows one row per course in a vertical list, filling each row with the start time, the end time
 * plus a fixed suffix, and the course name. A tag on the row is shown only when the course's
 * teacher id equals the logged-in user's uid. setData swaps in a new list and redraws every row;
 * getItemCount treats a missing list as empty, so the adapter can be attached before any data has
 * arrived.
 */
package com.mivavio.peibao.ui.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.coursetable.bean.CourseTableInfoBean;

import java.util.List;

public class TeacherCoursetableAdapter extends RecyclerView.Adapter<TeacherCoursetableAdapter.TeacherCoursetableHolder> {
    private Context mContext;

    public TeacherCoursetableAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the caller's list reference as given; it stays null until setData is first called.
     */
    private List<CourseTableInfoBean.CourseTableInfo> mList;

    public void setData(List<CourseTableInfoBean.CourseTableInfo> list) {
        mList = list;
        // Reports the whole data set as changed, so every visible row is rebound against the new
        // list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TeacherCoursetableHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeacherCoursetableHolder(LayoutInflater.from(mContext).inflate(R.layout.item_teacher_coursetable, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherCoursetableHolder holder, int position) {
        CourseTableInfoBean.CourseTableInfo courseTableInfo = mList.get(position);

        // The else branch matters because holders are recycled: without setting GONE, a row reused
        // from a course the user teaches would keep showing the tag.
        if (courseTableInfo.getTeacher_id().equals(PbApplication.getInstance().getUid())) {
            holder.tvTag.setVisibility(View.VISIBLE);
        } else {
            holder.tvTag.setVisibility(View.GONE);
        }

        holder.tvStartTime.setText(courseTableInfo.getS_times());
        // Only the end time gets the suffix text; the start time is shown exactly as returned.
        holder.tvEndTime.setText(courseTableInfo.getE_times() + "结束");
        holder.tvCourseTitle.setText(courseTableInfo.getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so a layout pass before setData draws nothing instead
        // of failing.
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up the four text views once per inflated row, so binding only sets their text and
     * visibility.
     */
    public class TeacherCoursetableHolder extends RecyclerView.ViewHolder {
        TextView tvTag;
        TextView tvStartTime;
        TextView tvEndTime;
        TextView tvCourseTitle;

        public TeacherCoursetableHolder(@NonNull View itemView) {
            super(itemView);
            tvStartTime = itemView.findViewById(R.id.item_tv_start_time);
            tvEndTime = itemView.findViewById(R.id.item_tv_end_time);
            tvCourseTitle = itemView.findViewById(R.id.item_tv_course_title);
            tvTag = itemView.findViewById(R.id.item_tv_tag);
        }
    }
}
