// Stand-in for hongyang baseAdapter com.zhy.adapter.recyclerview.MultiItemTypeAdapter (on androidx RecyclerView).
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;

    private final SparseArray<ItemViewDelegate<T>> delegates = new SparseArray<>();

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        delegates.put(delegates.size(), itemViewDelegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        if (delegates.size() <= 1) {
            return super.getItemViewType(position);
        }
        T item = mDatas.get(position);
        for (int i = delegates.size() - 1; i >= 0; i--) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewDelegate<T> delegate = delegates.get(viewType);
        // Unlike the library's adapter, this stub wires no item click or long-click listener onto
        // the new holder and offers no setOnItemClickListener, so taps on rows must be handled in
        // convert.
        return ViewHolder.createViewHolder(mContext, parent, delegate.getItemViewLayoutId());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, holder.getAdapterPosition());
                return;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
