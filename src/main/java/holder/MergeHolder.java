package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of one item_clips row of MergeAdapter.
 */
public final class MergeHolder extends RecyclerView.ViewHolder {
    public MergeHolder(View itemView) {
        super(itemView);
    }
}
