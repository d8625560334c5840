package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of one item_clips row.
 */
public final class ActivityRunnable extends RecyclerView.ViewHolder {
    public ActivityRunnable(View itemView) {
        super(itemView);
    }
}
