/*
 * Shows messages as rows with a title chosen by message type, the content text and the creation
 * time. Tapping a row opens MsgDetailActivity with the message's id and type. setData replaces the
 * list and redraws every row.
 */
package com.mivavio.peibao.ui.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.home.activity.MsgDetailActivity;
import com.mivavio.peibao.ui.home.bean.MsgBean;

import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.MsgHolder> {

    private List<MsgBean> mList;
    private Context mContext;

    public MsgAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<MsgBean> data) {
        this.mList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MsgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MsgHolder(LayoutInflater.from(mContext).inflate(R.layout.item_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(MsgHolder holder, int position) {
        MsgBean bean = mList.get(position);
        // Only types 1, 2 and 3 map to a title; for any other type this switch sets no title text.
        switch (bean.getType()) {
            case 1:
                holder.tvTitle.setText("系统通知");
                break;
            case 2:
                holder.tvTitle.setText("上课提醒");
                break;
            case 3:
                holder.tvTitle.setText("会员到期提醒");
                break;
        }
        holder.tvIntro.setText(bean.getContent());
        holder.tvTime.setText(bean.getCreatetime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets both values, under "msgId" and "msgType".
                mContext.startActivity(new Intent(mContext, MsgDetailActivity.class)
                        .putExtra("msgId", bean.getId())
                        .putExtra("msgType", bean.getType()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData call, counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class MsgHolder extends RecyclerView.ViewHolder {

        TextView tvTitle, tvIntro, tvTime;

        public MsgHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.item_msg_tv_title);
            tvIntro = itemView.findViewById(R.id.item_msg_tv_intro);
            tvTime = itemView.findViewById(R.id.item_msg_tv_time);
        }
    }
}
