/*
 * Shows NewsBean rows on the home screen from a list fixed at construction. Each row gets a cover,
 * a title and a line holding getZan_num and getPl_num, and a tap opens NewsDetailActivity with the
 * news id as the "id" extra. There is no setter, so a caller that edits the list must call a
 * notify method before rows change.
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

public class HomeNewsAdapter extends RecyclerView.Adapter<HomeNewsAdapter.NewsHomeHoder>{
    private List<NewsBean> mList;
    private Context mContext;

    /**
     * Keeps the caller's list by reference. A null list is allowed and shows no rows.
     */
    public HomeNewsAdapter(Context context,List<NewsBean> mList){
        this.mContext = context;
        this.mList=mList;
    }

    @Override
    public NewsHomeHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsHomeHoder(LayoutInflater.from(mContext).inflate(R.layout.item_home_news, parent,false));
    }

    @Override
    public void onBindViewHolder(NewsHomeHoder hoder, int position) {
        final NewsBean bean = mList.get(position);
        GlideUtils.setImageFillet(5,bean.getImage(),hoder.ivNewsCover);
        hoder.tvNewsTile.setText(bean.getTitle());
        // Joins both counts into one text, with getZan_num before the divider and getPl_num after
        // it.
        hoder.tvHot.setText("点赞 "+bean.getZan_num()+" 丨 评论 "+bean.getPl_num());
        // Replaced on each bind so the captured bean always matches this position, even in a
        // recycled row.
        hoder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Caches cover, title and counts views so each bind avoids repeated findViewById calls.
     */
    public class NewsHomeHoder extends RecyclerView.ViewHolder {

        ImageView ivNewsCover;
        TextView tvNewsTile;
        TextView tvHot;

        public NewsHomeHoder(View itemView) {
            super(itemView);
            ivNewsCover = itemView.findViewById(R.id.item_iv_news_cover);
            tvNewsTile = itemView.findViewById(R.id.item_tv_news_tile);
            tvHot = itemView.findViewById(R.id.item_tv_hot);
        }
    }
}
