/*
 * Lists points records, one row each with a name, a time and a signed amount, from a list handed
 * in at construction. The adapter never replaces or changes that list, so the caller owns it and
 * must notify the adapter after editing it. The sign and colour of the amount depend only on the
 * record's type.
 */
package com.mivavio.peibao.ui.my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.my.bean.IntegralDetailBean;

import java.util.List;

public class WithdrawDetailAdapter extends RecyclerView.Adapter<WithdrawDetailAdapter.WithdrawDetailHolder> {

    private Context mContext;
    /**
     * May be null, in which case getItemCount returns zero and no row is bound.
     */
    private List<IntegralDetailBean.IntegralDetailInfo> mList;

    public WithdrawDetailAdapter(Context context,List<IntegralDetailBean.IntegralDetailInfo> list){
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public WithdrawDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WithdrawDetailHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wthdraw_detail,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull WithdrawDetailHolder holder, int position) {

        IntegralDetailBean.IntegralDetailInfo info = mList.get(position);

        holder.tvName.setText(info.getName());
        holder.tvTime.setText(info.getTime());

        // The sign comes from the type alone, not from the value. A type 1 record with integral 20
        // shows "+20" in dark grey. Any other type with integral 20 shows "-20" in colour #FF583A.
        if (info.getType() == 1){
            holder.tvMoney.setTextColor(Color.parseColor("#333333"));
            holder.tvMoney.setText("+" + info.getIntegral());
        }else{
            holder.tvMoney.setTextColor(Color.parseColor("#FF583A"));
            holder.tvMoney.setText("-" + info.getIntegral());
        }
    }

    @Override
    public int getItemCount() {
        return mList != null?mList.size():0;
    }

    public class WithdrawDetailHolder extends RecyclerView.ViewHolder {

        TextView tvName,tvTime,tvMoney;

        public WithdrawDetailHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.item_wthdraw_tv_name);
            tvTime = itemView.findViewById(R.id.item_wthdraw_tv_time);
            tvMoney = itemView.findViewById(R.id.item_wthdraw_tv_money);
        }
    }
}
