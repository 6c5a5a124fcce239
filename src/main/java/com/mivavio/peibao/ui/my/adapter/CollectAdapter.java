/*
 * Lists the user's collected courses, each with a cover image and a title; tapping a row opens the
 * course detail screen. The cancel text asks HomePresenter to remove that collection. On success
 * the matching item is removed from the stored list, which is the same object that was passed to
 * setData, and the view is refreshed. On failure the server message is shown as a toast.
 */
package com.mivavio.peibao.ui.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.home.activity.CourseDetailActivity;
import com.mivavio.peibao.ui.home.presenter.HomePresenter;
import com.mivavio.peibao.ui.home.viewer.ICourseCollectCancelViewer;
import com.mivavio.peibao.ui.my.bean.CollectBean;
import com.mivavio.peibao.utils.GlideUtils;
import com.mivavio.peibao.utils.ToastUtil;
import com.diandong.requestlib.BaseResponse;

import java.util.List;

public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.CollectHolder> {

    private List<CollectBean> mList;
    private Context mContext;

    public CollectAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference, so items removed after a successful cancel also disappear
     * from that list.
     */
    public void setData(List<CollectBean> data) {
        this.mList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CollectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollectHolder(LayoutInflater.from(mContext).inflate(R.layout.item_collent, parent, false));
    }

    @Override
    public void onBindViewHolder(CollectHolder holder, int position) {
        CollectBean bean = mList.get(position);
        holder.tvCancelCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends both the collection record id and the course id; the anonymous viewer
                // below handles the result and reads mList as it is when the reply arrives, not as
                // it was at the click.
                HomePresenter.getInstance().onCourseCollectCancel(bean.getId(), bean.getCurriculum_id(), new ICourseCollectCancelViewer() {
                    @Override
                    public void onCourseCollectCancelSuccess() {
                        // The row is looked up again, since an earlier removal may have moved
                        // it. The full notifyDataSetChanged that follows rebinds every row.
                        int index = mList.indexOf(bean);
                        // indexOf uses CollectBean equality to find the item that belongs to this
                        // row.
                        mList.remove(index);
                        notifyItemRemoved(index);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(BaseResponse response) {
                        // On failure the list stays unchanged and only the response message is
                        // shown.
                        ToastUtil.showToastApplication(response.getMsg());
                    }
                });
            }
        });
        GlideUtils.setImageFillet(5, bean.getImage(), holder.ivCover);
        holder.tvTitle.setText(bean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the course id is passed here; no "display" extra is added.
                mContext.startActivity(new Intent(mContext, CourseDetailActivity.class)
                        .putExtra("id", bean.getCurriculum_id()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class CollectHolder extends RecyclerView.ViewHolder {

        ImageView ivCover;
        TextView tvTitle, tvCancelCollect;//取消收藏

        public CollectHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.item_collect_iv_cover);
            tvTitle = itemView.findViewById(R.id.item_collect_tv_title);
            tvCancelCollect = itemView.findViewById(R.id.item_tv_cancel_collect);
        }
    }

}
