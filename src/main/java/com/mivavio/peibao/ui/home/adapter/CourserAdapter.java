/*
 * Feeds CourseBean rows into a RecyclerView. setData swaps in a list and redraws.
 * onCreateViewHolder inflates item_course into a CourseHolder that caches its child views, and
 * onBindViewHolder fills the cover and title from the bean at that position. Tapping a row opens
 * CourseDetailActivity with the course id as the "id" extra. Until setData is called the list is
 * null and getItemCount reports 0.
 */
package com.mivavio.peibao.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.home.activity.CourseDetailActivity;
import com.mivavio.peibao.ui.home.bean.CourseBean;
import com.mivavio.peibao.utils.GlideUtils;

import java.util.List;

//主页分类课程列表适配器
public class CourserAdapter  extends RecyclerView.Adapter<CourserAdapter.CourseHolder> {

    /**
     * Held by reference, not copied, so the caller's list and this adapter see the same items.
     */
    private List<CourseBean> mList;
    private Context mContext;

    public CourserAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the whole list and redraws every row. Passing null empties the view, because
     * getItemCount then returns 0.
     */
    public void setData(List<CourseBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the row takes the parent's layout params, and RecyclerView
        // attaches it itself.
        return new CourseHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course, parent,false));
    }

    @Override
    public void onBindViewHolder(CourseHolder hoder, int position) {
        final CourseBean bean = mList.get(position);
        // Hands the bean's image value and the constant 5 to GlideUtils.setImageFillet for this
        // row's cover.
        GlideUtils.setImageFillet(5,bean.getImage(),hoder.ivCourseCover);
        hoder.tvCourseTitle.setText(bean.getName());
        // A new listener is set on every bind, so a recycled row never keeps the bean of its
        // previous position.
        hoder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext must be able to start an activity without a new-task flag, as the
                // Activity passed in by the fragments can.
                mContext.startActivity(new Intent(mContext, CourseDetailActivity.class).putExtra("id",bean.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList != null)
            return mList.size();
        else
        return 0;
    }

    /**
     * Finds its child views once, so binding does not search the row layout again.
     */
    public class CourseHolder extends RecyclerView.ViewHolder {

        ImageView ivCourseCover;
        TextView tvCourseTitle;
        TextView tvCourseBuy;
        public CourseHolder(View itemView) {
            super(itemView);
            ivCourseCover = itemView.findViewById(R.id.item_iv_course_cover);
            tvCourseTitle = itemView.findViewById(R.id.item_tv_course_title);
            tvCourseBuy = itemView.findViewById(R.id.item_tv_course_buy);
        }
    }
}
