/*
 * Shows a vertical timeline of an order's history entries, one row per entry, with each row's text
 * set to that entry's time. Callers build the adapter with a context and then pass the list
 * through setData, which swaps in the new list and redraws every row. Each row has a connector
 * line above and below its marker. onBindViewHolder hides the top line on the first row and the
 * bottom line on the last, so lines join only neighbouring rows.
 */
package com.mivavio.peibao.ui.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.my.bean.OrderDetailBean;

import java.util.List;

public class SchooltimeAdapter extends RecyclerView.Adapter<SchooltimeAdapter.SchooltimeHolder> {

    private Context mContext;
    /**
     * Null until setData is first called. getItemCount reports zero then, so onBindViewHolder
     * never reads a null list.
     */
    private List<OrderDetailBean.HistoryBean> mList;

    public SchooltimeAdapter(Context mContext){
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference itself, so later edits to that list show only after
     * another setData or notify call.
     */
    public void setData(List<OrderDetailBean.HistoryBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SchooltimeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SchooltimeHolder(LayoutInflater.from(mContext).inflate(R.layout.item_schooltime,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull SchooltimeHolder holder, int position) {
        // The single-row case is tested first because row 0 is then also the last row. In that
        // case the top line is INVISIBLE, so it keeps its space, and the bottom line is GONE.
        // Example: with three entries, row 0 hides its top line, row 1 shows both lines and row 2
        // drops its bottom line.
        if (mList.size() == 1){
            holder.line1.setVisibility(View.INVISIBLE);
            holder.line2.setVisibility(View.GONE);
        }else if (position == 0){
            holder.line1.setVisibility(View.INVISIBLE);
            holder.line2.setVisibility(View.VISIBLE);
        }else if (position == mList.size() - 1){
            holder.line1.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.GONE);
        }else{
            holder.line1.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.VISIBLE);
        }

        holder.titleTv.setText(mList.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class SchooltimeHolder extends RecyclerView.ViewHolder {

        View line1,yuan,line2;
        TextView titleTv;
        LinearLayout lineLayout;

        public SchooltimeHolder(@NonNull View itemView) {
            super(itemView);
            line1 = itemView.findViewById(R.id.item_line1);
            line2 = itemView.findViewById(R.id.item_line2);
            yuan = itemView.findViewById(R.id.item_yuan);
            titleTv = itemView.findViewById(R.id.item_title_tv);
            lineLayout = itemView.findViewById(R.id.line_layout);
        }
    }
}
