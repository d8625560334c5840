/*
 * Spaces RecyclerView items evenly, with edgeSpacing against the list edges, horizontalSpacing
 * between columns and verticalSpacing between rows. The first getItemOffsets call converts the dp
 * values to pixels with the display's metrics and caches them. The same call also caches spanCount
 * and itemWidth, the left plus right offset every grid item receives, so that all columns shrink
 * by the same amount. Later calls only place the item by its adapter position. Grids, vertical
 * staggered grids and vertical linear lists are handled, and anything else ends in a
 * RuntimeException.
 */
package com.solvalin.accompaniment.ui.list.adapter;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class AverageGapItemDecoration extends RecyclerView.ItemDecoration {
    //项目之间的水平间隔（单位dp）
    public final float horizontalSpacing;
    //项目之间的垂直间隔（单位dp）
    public final float verticalSpacing;
    //与边界的间隔（单位dp）
    public final float edgeSpacing;

    //以下像素（px）单位变量在第一次调用getItemOffsets()时被赋值
    public int horizontalSpacingPx = -1;
    public int verticalSpacingPx = -1;
    public int edgeSpacingPx = -1;
    /**
     * Example: edge and column spacing of 24 px with 3 columns give (2*24 + 2*24) / 3 = 32.
     */
    public int itemWidth = -1;
    public int spanCount = -1;

    /**
     * The spacing is fixed at 12dp at the edges, 12dp between columns and 3dp between rows.
     */
    public AverageGapItemDecoration() {
        this.horizontalSpacing = 12;
        this.verticalSpacing = 3;
        this.edgeSpacing = 12;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Returning before outRect is set leaves the item with no offsets, since RecyclerView
        // clears the rect before it asks each decoration.
        if (layoutManager == null) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }

        //如果像素间隔尚未计算（小于0），则判定为第一次初始化
        if (horizontalSpacingPx < 0 || verticalSpacingPx < 0) {
            //计算itemWidth（每个item左右偏移之和），从而让所有item宽度一样。
            DisplayMetrics metrics = new DisplayMetrics();
            // getDisplay() returns null while the RecyclerView is not attached to a window, so
            // this step needs an attached view.
            Display display = parent.getDisplay();
            display.getMetrics(metrics);
            // The cast truncates: 3dp at density 2.75 is 8.25 px and becomes 8. Once these values
            // are set they are kept, so a later change of density or span count is not picked up.
            horizontalSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalSpacing, metrics);
            verticalSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalSpacing, metrics);
            edgeSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edgeSpacing, metrics);
            // GridLayoutManager extends LinearLayoutManager, so it has to be tested first; if it
            // were tested later, grids would take the single-column branch.
            if (layoutManager instanceof GridLayoutManager) {//索引从0开始
                spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                //每个item的左右偏移之和 = (两侧边距 + item之间的所有间隔) / 列数;
                itemWidth = (2 * edgeSpacingPx + (spanCount - 1) * horizontalSpacingPx) / spanCount;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {//索引从0开始
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
                spanCount = staggeredGridLayoutManager.getSpanCount();
                //每个item的左右偏移之和 = item之间的所有间隔 / 列数，两侧边距由padding补足;
                itemWidth = ((spanCount - 1) * horizontalSpacingPx) / spanCount;
                int orientation = staggeredGridLayoutManager.getOrientation();
                int partPadding = 0;
                if (orientation == RecyclerView.VERTICAL) {
                    // Each item gets half a gap on each side, and the padding makes up the rest.
                    // With a 24 px edge and a 24 px gap, the padding is 12, and that plus the
                    // item's own 12 px offset gives 24 at the list edge.
                    partPadding = edgeSpacingPx - horizontalSpacingPx/2;
                } else {
                    partPadding = edgeSpacingPx - verticalSpacingPx/2;
                }
                if (partPadding<0) partPadding = 0;
                // Replaces the RecyclerView's own padding, including setting its top and bottom
                // padding to 0.
                parent.setPadding(partPadding,0, partPadding,0);
            } else if (layoutManager instanceof LinearLayoutManager) {//索引从0开始
                //默认为单列显示
                spanCount = 1;
                itemWidth = (2 * edgeSpacingPx + (spanCount - 1) * horizontalSpacingPx) / spanCount;
            } else {
                throw new RuntimeException("不支持的LayoutManager");
            }
        }


        int itemPosition = parent.getChildAdapterPosition(view);

        if (layoutManager instanceof GridLayoutManager) {
            int itemCount = parent.getAdapter().getItemCount();

            //除了第一行，其他行都要设置上间隔
            outRect.bottom = 0;
            outRect.top = verticalSpacingPx;

            //判断在GridLayoutManager中的位置
            int r = (itemPosition + 1) % spanCount;
            if (r == 1) {//最左边
                outRect.left = edgeSpacingPx;
                outRect.right = itemWidth - edgeSpacingPx;
            } else if (r == 0) {//最右边
                outRect.left = itemWidth - edgeSpacingPx;
                outRect.right = edgeSpacingPx;
            } else {//中间
                // Each middle column starts one gap after the right offset of the column before it.
                outRect.left = edgeSpacingPx + (r - 1) * (horizontalSpacingPx - itemWidth);
                // The right offset takes the rest of itemWidth. For example, with edge and gap of
                // 24 px and an itemWidth of 32, the middle column gets 16 on each side. The left
                // column's right offset of 8 plus 16 makes a 24 px gap, and so does 16 plus the
                // right column's left offset of 8.
                outRect.right = itemWidth - outRect.left;
            }

            //上下
            //判定为第一行
            if (itemPosition + 1 - spanCount <= 0) {//第一行
                outRect.top = edgeSpacingPx;
            } else {
                // lastRowCount is the number of items in the last row. With 7 items in 3 columns
                // it is 1, so only position 6 gets the bottom edge. With 6 items the remainder is
                // 0, which is read as a full row of 3.
                int lastRowCount = itemCount % spanCount;
                if (lastRowCount == 0) {
                    lastRowCount = spanCount;
                }
                if (itemPosition + 1 > (itemCount - lastRowCount)) {//最后一行
                    outRect.bottom = edgeSpacingPx;
                }
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {//索引从0开始
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            if (staggeredGridLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
                int itemCount = parent.getAdapter().getItemCount();

                //除了第一行，其他行都要设置上间隔
                outRect.bottom = 0;
                outRect.top = verticalSpacingPx;

                // Half a gap on each side adds up to one full gap between neighbors, and the
                // padding set on the first call supplies the rest at the outer edges.
                outRect.left = horizontalSpacingPx / 2;
                outRect.right = horizontalSpacingPx / 2;

                //上下
                //判定为第一行
                if (itemPosition + 1 - spanCount <= 0) {//第一行
                    outRect.top = edgeSpacingPx;
                } else {
                    int lastRowCount = itemCount % spanCount;
                    if (lastRowCount == 0) {
                        lastRowCount = spanCount;
                    }
                    if (itemPosition + 1 > (itemCount - lastRowCount)) {//最后一行
                        outRect.bottom = edgeSpacingPx;
                    }
                }
            } else {
                throw new RuntimeException("暂不支持");
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // spanCount is reset to 1 on every call. With one column, lastRowCount becomes 1, so
            // only the first item gets the top edge and only the last item gets the bottom edge.
            spanCount = 1;
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

            if (linearLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
                int itemCount = parent.getAdapter().getItemCount();

                //除了第一行，其他行都要设置上间隔
                outRect.bottom = 0;
                outRect.top = verticalSpacingPx;

                outRect.left = edgeSpacingPx;
                outRect.right = edgeSpacingPx;

                //上下
                //判定为第一行
                if (itemPosition + 1 - spanCount <= 0) {//第一行
                    outRect.top = edgeSpacingPx;
                } else {
                    int lastRowCount = itemCount % spanCount;
                    if (lastRowCount == 0) {
                        lastRowCount = spanCount;
                    }
                    if (itemPosition + 1 > (itemCount - lastRowCount)) {//最后一行
                        outRect.bottom = edgeSpacingPx;
                    }
                }
            } else {
                throw new RuntimeException("暂不支持");
            }
        } else {
            throw new RuntimeException("不支持的LayoutManager");
        }
    }
}
