/*
 * A RecyclerView adapter that builds every row from the item_clips layout wrapped in a
 * MergeHolder, whatever the viewType; binding checks the holder type first.
 */
package com.solvalin.accompaniment.ui.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvalin.accompaniment.R;

import holder.MergeHolder;

public class MergeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MergeHolder) {
            throw null;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent supplies only the layout params here, since attachToRoot is false and the
        // RecyclerView adds the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clips, parent, false);
        return new MergeHolder(v);
    }

    @Override
    public int getItemCount() {
        throw null;
    }
}
