/*
 * A RecyclerView adapter for clip rows: onCreateViewHolder builds each holder, and
 * onBindViewHolder first checks that the holder it receives is a ClipViewHolder.
 */
package com.solvalin.accompaniment.ui.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvalin.accompaniment.R;

import holder.ClipViewHolder;

/**
 * Inflates item_clips into a ClipViewHolder for every row. viewType is ignored, so all rows
 * share one layout and holder.
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ClipViewHolder) {
            throw null;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot set to false gives the row its layout params from the
        // RecyclerView and leaves adding the view to the RecyclerView itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clips, parent, false);
        return new ClipViewHolder(v);
    }

    @Override
    public int getItemCount() {
        throw null;
    }
}
