/*
 * Lets a BottomDialog's rows be dragged up or down and turns swipes off. A move only notifies the
 * adapter, and this callback reorders no data itself.
 */
package sheet;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.solvalin.accompaniment.ui.list.BottomDialog;

/**
 * Drag handling of a BottomDialog's list: rows move up and down, nothing is swiped away.
 */
public final class RowDragCallback extends ItemTouchHelper.SimpleCallback {
    public final BottomDialog dialog;

    public RowDragCallback(BottomDialog dialog) {
        // The drag flags are UP and DOWN and the swipe flags are 0, so ItemTouchHelper starts no
        // swipe and onSwiped stays empty.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.dialog = dialog;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Without an adapter the move is refused and the row stays where it was.
        if (adapter == null) {
            return false;
        }
        // Only the shown rows move; the adapter's own list is not touched here.
        adapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
