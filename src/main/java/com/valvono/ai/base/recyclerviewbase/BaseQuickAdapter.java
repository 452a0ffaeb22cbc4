/*
 * A RecyclerView adapter for lists with a single row layout. It inflates layoutResId for each row,
 * wraps it in a BaseViewHolder, and hands each holder and its item to the subclass's convert.
 * setNewData swaps the whole list and redraws every row. A null list, whether passed to the
 * constructor or to setNewData, becomes an empty list, so getItemCount and binding never see null.
 */
package com.valvono.ai.base.recyclerviewbase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter of one row layout: subclasses fill each row in convert(holder, item).
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private final int layoutResId;

    private List<T> data;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public abstract void convert(K helper, T item);

    /** Replaces the rows and redraws the list. */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the row root's XML layout params while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        // The holder is a plain BaseViewHolder whatever K is, so K has to be BaseViewHolder itself
        // for this cast to hold.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
