/*
 * Holds the RecyclerView whose rows a BottomDialog shows.
 */
package sheet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list a BottomDialog shows.
 */
public final class SheetHolder {
    public final RecyclerView recyclerView;

    public SheetHolder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
