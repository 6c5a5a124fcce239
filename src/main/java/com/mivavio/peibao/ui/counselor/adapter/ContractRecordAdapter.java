/*
 * RecyclerView adapter that renders ContractRecordBean items into item_contract_record rows and,
 * on tap, opens ContractEntryActivity with that record's status and id. setData stores the
 * caller's list reference without copying and redraws every row, so later changes to that list
 * show after the next notify. Status codes 1, 2 and 3 each map to a label and a text colour.
 */
package com.mivavio.peibao.ui.counselor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.counselor.activity.ContractEntryActivity;
import com.mivavio.peibao.ui.counselor.bean.ContractRecordBean;

import java.util.List;

public class ContractRecordAdapter extends RecyclerView.Adapter<ContractRecordAdapter.ContractRecordHolder> {
    private Context mContext;
    private List<ContractRecordBean> mList;

    /**
     * The context both inflates rows and starts ContractEntryActivity when a row is tapped.
     */
    public ContractRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<ContractRecordBean> data) {
        // The reference is kept as given; a null list yields zero rows through getItemCount.
        mList = data;
        notifyDataSetChanged();
    }

    @Override
    public ContractRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContractRecordHolder(LayoutInflater
                .from(mContext)
                .inflate(R.layout.item_contract_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ContractRecordHolder holder, int position) {
        // mList is non-null here because getItemCount reports zero rows until setData supplies a
        // list.
        ContractRecordBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getName());
        holder.tvDate.setText(bean.getEnd_time());
        holder.tvTime.setText(bean.getCurriculum_num());
        holder.tvPhone.setText(bean.getPhone());
        holder.tvPrice.setText("￥" + bean.getPrice());
        // Any status other than 1, 2 or 3 sets neither text nor colour on tvState here.
        if (bean.getStatus() == 1) {
            holder.tvState.setText("待审核");
            holder.tvState.setTextColor(Color.parseColor("#999999"));
        } else if (bean.getStatus() == 2) {
            holder.tvState.setText("驳回");
            holder.tvState.setTextColor(Color.parseColor("#FD3B3B"));
        } else if (bean.getStatus() == 3) {
            holder.tvState.setText("审核通过");
            holder.tvState.setTextColor(Color.parseColor("#02CE75"));
        }
        // Each bind replaces the row's listener, so a recycled row opens the record now bound to
        // it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras are read under the keys "state" and "id", carrying the status code
                // and record id.
                mContext.startActivity(new Intent(mContext, ContractEntryActivity.class)
                        .putExtra("state",bean.getStatus())
                        .putExtra("id",bean.getId()));

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Looks up the six TextViews once per inflated row, so binding does no repeated findViewById.
     */
    public class ContractRecordHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDate;
        TextView tvTime;
        TextView tvPhone;
        TextView tvPrice;
        TextView tvState;

        public ContractRecordHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.item_record_tv_title);
            tvDate = itemView.findViewById(R.id.item_record_tv_date);
            tvTime = itemView.findViewById(R.id.item_record_tv_time);
            tvPhone = itemView.findViewById(R.id.item_record_tv_phone);
            tvPrice = itemView.findViewById(R.id.item_record_tv_price);
            tvState = itemView.findViewById(R.id.item_tv_state);
        }
    }
}
