/*
 * Lists NewsBean rows with cover, title and a counts line, using the item_news layout. setData
 * replaces the list and redraws, and a tap on a row opens NewsDetailActivity with the news id as
 * the "id" extra. It is shared by the news tab and news search fragments, and getItemCount returns
 * 0 while the list is null.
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
import com.mivavio.peibao.ui.home.activity.NewsDetailActivity;
import com.mivavio.peibao.ui.home.bean.NewsBean;
import com.mivavio.peibao.utils.GlideUtils;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsHolder> {

    private List<NewsBean> mList;
    private Context mContext;

    public NewsAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Swaps the list reference and redraws every row. The adapter does not copy the list, so later
     * edits by the caller show after the next notify.
     */
    public void setData(List<NewsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so the RecyclerView decides when the row joins the list.
        return new NewsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_news, parent,false));
    }

    @Override
    public void onBindViewHolder(NewsHolder hoder, int position) {
        final NewsBean bean = mList.get(position);
        GlideUtils.setImageFillet(5,bean.getImage(),hoder.ivNewsCover);
        hoder.tvNewsTile.setText(bean.getTitle());
        // The counts line puts getZan_num before the divider and getPl_num after it.
        hoder.tvHot.setText("点赞 "+bean.getZan_num()+" 丨 评论 "+bean.getPl_num());
        hoder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures the final bean of this bind, so the id sent matches the tapped row.
                mContext.startActivity(new Intent(mContext, NewsDetailActivity.class).putExtra("id",bean.getId()));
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
     * Holds the three row views looked up once when the holder is created.
     */
    public class NewsHolder extends RecyclerView.ViewHolder {

        ImageView ivNewsCover;
        TextView tvNewsTile;
        TextView tvHot;

        public NewsHolder(View itemView) {
            super(itemView);
            ivNewsCover = itemView.findViewById(R.id.item_iv_news_cover);
            tvNewsTile = itemView.findViewById(R.id.item_tv_news_tile);
            tvHot = itemView.findViewById(R.id.item_tv_hot);
        }
    }
}
