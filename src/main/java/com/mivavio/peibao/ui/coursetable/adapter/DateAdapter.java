/*
 * Shows a row of dates, one cell per date string. Each cell gets a weekday letter picked by its
 * position and the day taken from the string. A tap highlights that cell and posts a
 * ChooseDateEvent carrying the full date string on the default EventBus.
 */
package com.mivavio.peibao.ui.coursetable.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.peibao.R;
import com.mivavio.peibao.event.ChooseDateEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateHolder> {

    private Context mContext;

    private List<String> mList;

    /**
     * Position of the highlighted cell; -1 highlights none.
     */
    private int mSelectIndex = -1;

    public DateAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Only stores the index. The highlight shows after a refresh, such as setData or
     * notifyDataSetChanged.
     */
    public void setIndex(int index){
        mSelectIndex = index;
    }

    public class DateHolder extends RecyclerView.ViewHolder {

        RelativeLayout itemRl;
        TextView tvWeek;
        TextView tvDate;

        public DateHolder(View itemView) {
            super(itemView);
            itemRl = itemView.findViewById(R.id.item_rl);
            tvWeek = itemView.findViewById(R.id.item_tv_week);
            tvDate = itemView.findViewById(R.id.item_tv_date);
        }
    }

    @Override
    public DateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DateHolder(LayoutInflater.from(mContext).inflate(R.layout.item_date, parent, false));
    }

    @Override
    public void onBindViewHolder(DateHolder holder, final int position) {
        // Letters follow position, S at 0 through S at 6, which fits a list of seven days starting
        // on Sunday. Positions above 6 keep the letter of the recycled view.
        switch (position) {
            case 0:
                holder.tvWeek.setText("S");
                break;
            case 1:
                holder.tvWeek.setText("M");
                break;
            case 2:
                holder.tvWeek.setText("T");
                break;
            case 3:
                holder.tvWeek.setText("W");
                break;
            case 4:
                holder.tvWeek.setText("T");
                break;
            case 5:
                holder.tvWeek.setText("F");
                break;
            case 6:
                holder.tvWeek.setText("S");
                break;
        }

        if(mSelectIndex == position){
            holder.itemRl.setBackgroundResource(R.drawable.shap_1aea5514_9dp);
            holder.tvWeek.setTextColor(Color.parseColor("#EA5514"));
            holder.tvDate.setTextColor(Color.parseColor("#EA5514"));
        }else {
            holder.itemRl.setBackgroundResource(0);
            holder.tvWeek.setTextColor(Color.parseColor("#FF9466"));
            holder.tvDate.setTextColor(Color.parseColor("#FF9466"));
        }

        // Shows the third part split on dashes, which is the day in a year-month-day string. A
        // string with fewer than two dashes throws an index error here.
        holder.tvDate.setText(mList.get(position).split("-")[2]);

        holder.itemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A full refresh rebinds the previously highlighted cell with the plain style. The
                // position used here was captured at bind time, and it stays current because every
                // refresh rebinds every cell.
                mSelectIndex = position;
                notifyDataSetChanged();
                EventBus.getDefault().post(new ChooseDateEvent(mList.get(mSelectIndex)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }
}
