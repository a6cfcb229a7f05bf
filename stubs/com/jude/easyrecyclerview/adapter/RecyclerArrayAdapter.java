// Stand-in for com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter (Jude's EasyRecyclerView, not
// served by any registry here), written from the app's calls: a support RecyclerView adapter over a
// list of items, whose rows are BaseViewHolders and whose row clicks go to an OnItemClickListener.
package com.jude.easyrecyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<T> objects = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    /** Makes the holder of one row (the list screen's getViewHolder). */
    protected abstract BaseViewHolder<T> createItemHolder(ViewGroup parent, int viewType);

    public void addAll(Collection<? extends T> collection) {
        if (collection != null && !collection.isEmpty()) {
            int start = objects.size();
            objects.addAll(collection);
            notifyItemRangeInserted(start, collection.size());
        }
    }

    public void clear() {
        objects.clear();
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        return objects;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<T> holder = createItemHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(position);
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(objects.get(position));
    }
}
