package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of one item_clips row.
 */
public final class ClipViewHolder extends RecyclerView.ViewHolder {
    public ClipViewHolder(View itemView) {
        super(itemView);
    }
}
