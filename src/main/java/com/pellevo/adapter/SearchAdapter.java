/*
 * Fills a list with search rows, each showing a name and a type label chosen by the row's itype.
 * The same adapter shows either server results or the saved search history, as switched by
 * setRecord, and in history mode only the last row shows the clear-history button. Taps go out
 * through the two listener interfaces, which must be set before rows are tapped. setRecord does
 * not refresh the rows, so it belongs before setList, which does.
 */
package com.pellevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.appNet.parameters.in.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results, or the search history when record is set; the last history row also offers to
 * clear the history.
 */
public class SearchAdapter extends BaseAdapter {

    /**
     * setList swaps a null argument for an empty list, so getCount and getView need no null check
     * after it.
     */
    public List<SearchResult> list = new ArrayList<SearchResult>();
    private Context context;
    private boolean record;
    private AdapterInterface adapterInterface;
    private InhistoryTv inhistoryTv;

    public SearchAdapter(Context context) {
        this.context = context;
    }

    public void setInterface(AdapterInterface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }

    public void setInhistoryTv(InhistoryTv inhistoryTv) {
        this.inhistoryTv = inhistoryTv;
    }

    /**
     * True while the rows are the search history rather than server results.
     */
    public void setRecord(boolean record) {
        // No redraw happens here; the clear-history button follows the new value only at the next
        // setList or redraw.
        this.record = record;
    }

    public boolean isRecord() {
        return record;
    }

    /**
     * Shows list, held as it is; a null list shows nothing.
     */
    public void setList(List<SearchResult> list) {
        this.list = list == null ? new ArrayList<SearchResult>() : list;
        notifyDataSetChanged();
    }

    public List<SearchResult> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The four views are looked up only for a freshly inflated row; a recycled row reuses the
        // holder kept in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
            holder.item = convertView.findViewById(R.id.ll_search_item);
            holder.name = (TextView) convertView.findViewById(R.id.tv_search_name);
            holder.type = (TextView) convertView.findViewById(R.id.tv_search_type);
            holder.clearHistory = (TextView) convertView.findViewById(R.id.tv_clear_history);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SearchResult result = list.get(position);
        // 0 医院, 1 科室, 2 专家
        if (result.getItype() == 0) {
            holder.name.setText(result.getHosName());
            holder.type.setText("医院");
        } else if (result.getItype() == 1) {
            holder.name.setText(result.getDeptName());
            holder.type.setText("科室");
        } else {
            holder.name.setText(result.getDocName());
            holder.type.setText("专家");
        }
        // Listeners are set again on every bind because a recycled row now stands for a new
        // position; the final position makes each click report the row it was bound to.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterInterface.setonSearchClickTv(v, position);
            }
        });
        // Example: with five history rows, only position 4 shows the button, and with server
        // results no position shows it.
        holder.clearHistory.setVisibility(record && position == list.size() - 1 ? View.VISIBLE : View.GONE);
        holder.clearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inhistoryTv.setonClickHistoryTv(v);
            }
        });
        return convertView;
    }

    class ViewHolder {
        View item;
        TextView name, type, clearHistory;
    }

    /**
     * Tap on a result row; position indexes getList().
     */
    public interface AdapterInterface {
        void setonSearchClickTv(View v, int position);
    }

    /**
     * Tap on the clear-history row.
     */
    public interface InhistoryTv {
        void setonClickHistoryTv(View v);
    }
}
