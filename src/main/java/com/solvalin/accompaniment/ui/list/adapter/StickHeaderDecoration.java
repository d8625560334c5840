package com.solvalin.accompaniment.ui.list.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.payment.KotlinChecks;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Separates rows of WorkAudioAdapter by day. The first item of each day reserves a date band of
 * headerHeight px; others get a 1px line. onDrawOver paints the band over the top of the list using
 * the first visible item's date.
 */
public final class StickHeaderDecoration extends RecyclerView.ItemDecoration {
    private final int headerHeight = 60;
    // The band and the 1px lines share paint; the date is drawn with textPaint.
    private final Paint paint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickHeaderDecoration() {
        paint.setColor(Color.LTGRAY);
        textPaint.setTextSize(36);
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        KotlinChecks.checkNotNullParameter(outRect, "outRect");
        KotlinChecks.checkNotNullParameter(view, "view");
        KotlinChecks.checkNotNullParameter(parent, "parent");
        KotlinChecks.checkNotNullParameter(state, "state");
        // Any other adapter gets no offsets and no drawing.
        if (parent.getAdapter() instanceof WorkAudioAdapter) {
            WorkAudioAdapter adapter = (WorkAudioAdapter) parent.getAdapter();
            // Layout position is used to index adapter data. It can differ from the adapter
            // position while updates are pending.
            int position = parent.getChildLayoutPosition(view);
            KotlinChecks.checkNotNull(adapter);
            // 新一天的首项顶部留出日期栏，其余项顶部留出1px分隔线
            if (adapter.isNewDay(position)) {
                outRect.top = headerHeight;
            } else {
                outRect.top = 1;
            }
        }
    }

    @Override
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        KotlinChecks.checkNotNullParameter(c, "c");
        KotlinChecks.checkNotNullParameter(parent, "parent");
        KotlinChecks.checkNotNullParameter(state, "state");
        if (parent.getAdapter() instanceof WorkAudioAdapter) {
            WorkAudioAdapter adapter = (WorkAudioAdapter) parent.getAdapter();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                int position = parent.getChildLayoutPosition(view);
                KotlinChecks.checkNotNull(adapter);
                // The empty view of an empty list is no item and gets nothing drawn.
                if (position >= adapter.getData().size()) {
                    continue;
                }
                boolean newDay = adapter.isNewDay(position);
                // Lines span the parent's width inside its horizontal padding.
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                if (newDay) {
                    c.drawRect(left, view.getTop() - headerHeight, right, view.getTop(), paint);
                    // lastModified is scaled by 1000, so it is read as seconds. SimpleDateFormat
                    // uses the default time zone, so day boundaries follow the device zone.
                    String date = (new SimpleDateFormat("yyyy-MM-dd")).format(new Date(adapter.getData().get(position).getLastModified() * 1000));
                    KotlinChecks.checkNotNull(date);
                    c.drawText(date, left + headerHeight / 2f, view.getTop() - headerHeight / 3f, textPaint);
                } else {
                    // A one-pixel strip directly above the view, filling the outRect.top = 1
                    // reserved in getItemOffsets.
                    c.drawRect(left, view.getTop() - 1, right, view.getTop(), paint);
                }
            }
        }
    }

    @Override
    public void onDrawOver(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        KotlinChecks.checkNotNullParameter(c, "c");
        KotlinChecks.checkNotNullParameter(parent, "parent");
        KotlinChecks.checkNotNullParameter(state, "state");
        if (parent.getAdapter() instanceof WorkAudioAdapter) {
            WorkAudioAdapter adapter = (WorkAudioAdapter) parent.getAdapter();
            // The layout manager must be a LinearLayoutManager or a subclass, or the cast throws.
            // The check below throws if none is set.
            LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
            KotlinChecks.checkNotNull(manager);
            // On an empty list this is NO_POSITION, or the position of the empty view: no item, so
            // no band is drawn.
            int position = manager.findFirstVisibleItemPosition();
            if (position == RecyclerView.NO_POSITION || position >= adapter.getData().size()) {
                return;
            }
            RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(position);
            KotlinChecks.checkNotNull(holder);
            View view = holder.itemView;
            KotlinChecks.checkNotNullExpressionValue(view, "parent.findViewHolderFor\u2026tion(position)!!.itemView");
            KotlinChecks.checkNotNull(adapter);
            // Tests the next item, which tells whether the top visible item is the last of its
            // day. The last item has no next one, and its band stays in place.
            boolean newDay = position + 1 < adapter.getData().size() && adapter.isNewDay(position + 1);
            int headerLength = headerHeight;
            int paddingTop = parent.getPaddingTop();
            int paddingLeft = parent.getPaddingLeft();
            int paddingRight = parent.getWidth() - parent.getPaddingRight();
            int finalBottom = paddingTop + headerLength;
            if (newDay) {
                c.drawRect(paddingLeft, view.getTop() + paddingTop - headerLength, paddingRight, paddingTop + Math.min(headerLength, view.getBottom()), paint);
                // The date comes from the top visible item, not from the next one.
                String date = (new SimpleDateFormat("yyyy-MM-dd")).format(new Date(adapter.getData().get(position).getLastModified() * 1000));
                KotlinChecks.checkNotNull(date);
                c.drawText(date, paddingLeft + headerLength / 2f, paddingTop + Math.min(headerLength, view.getBottom()) - headerLength / 3f, textPaint);
            } else {
                c.drawRect(paddingLeft, paddingTop, paddingRight, finalBottom, paint);
                String date = (new SimpleDateFormat("yyyy-MM-dd")).format(new Date(adapter.getData().get(position).getLastModified() * 1000));
                KotlinChecks.checkNotNull(date);
                c.drawText(date, paddingLeft + headerLength / 2f, finalBottom - headerLength / 3f, textPaint);
            }
        }
    }
}
