/*
 * A bottom sheet dialog that keeps a public row index, 0 until assigned and so equal to
 * defaultIndex, and prepares two list helpers for a SheetHolder: a vertical LinearLayoutManager
 * and an ItemTouchHelper.
 */
package com.solvalin.accompaniment.ui.list;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import sheet.RowDragCallback;
import sheet.SheetHolder;

public class BottomDialog extends BottomSheetDialog {

    public int index;
    public static final int defaultIndex = 0;


    private void initRecyclerView(SheetHolder holder) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(null);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        throw null;
    }

    private void initItemTouchHelper(SheetHolder holder) {
        // The drag callback is built with this dialog instance, which ties row drags to this
        // dialog.
        ItemTouchHelper helper = new ItemTouchHelper(new RowDragCallback(BottomDialog.this));
        helper.attachToRecyclerView(null);
    }

    protected BottomDialog() {
        super(null);
    }
}
