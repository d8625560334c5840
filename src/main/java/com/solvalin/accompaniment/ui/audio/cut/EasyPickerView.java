/*
 * Shows a vertical, wheel-like list of strings with the selected entry centered and neighbouring
 * rows fading by distance. The position is held as curIndex, plus the whole rows scrolled so far
 * (indexOffset), plus the leftover pixel offset (scrollOffset). Drags and Scroller animations
 * update these through updateIndexFromOffset. settleScroll rounds to the nearest row, folds the
 * offset into curIndex and zeroes the rest. computeScroll advances flings and scrollToIndex moves,
 * and onDraw draws rows around curIndex - indexOffset, shifted by the partial offset. In recycle
 * mode indices wrap around the list; otherwise they stop at the ends.
 */
package com.solvalin.accompaniment.ui.audio.cut;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.solvalin.accompaniment.R;

import java.util.ArrayList;

import albetia.OnScrollChangedListener;

/**
 * 滚动选择器View
 */
public class EasyPickerView extends View {

    /**
     * 字体大小
     */
    public int textSize = 16;
    /**
     * 字体垂直方向间隔
     */
    public final int textPadding;
    /**
     * 字体最大缩放值
     */
    public float maxScale = 1F;
    /**
     * 字体最小透明度 [0,1]
     */
    public final float minAlpha;
    /**
     * 循环模式
     */
    public boolean recycleMode;
    /**
     * 最大显示项目数
     */
    public final int maxShowNum;

    /**
     * 中心X位置
     */
    public int centerX;

    /**
     * 中心Y位置
     */
    public int centerY;

    public final ArrayList<String> dataList = new ArrayList<>();
    /**
     * 当前所选择的index
     */
    public int curIndex;
    /**
     * 触摸点Y位置
     */
    public float touchPointY;
    /**
     * 字体高度
     */
    public int textHeight;
    /**
     * 当前滚动的像素偏移量
     */
    public float scrollOffset;
    /**
     * Whole rows scrolled during the current drag or fling and not yet committed. A positive value
     * moves toward lower indices, since the centered row is curIndex - indexOffset.
     */
    public int indexOffset;
    public final int maxFlingVelocity;
    public final int minFlingVelocity;
    /**
     * Drag offset at the moment a fling starts; the scroller runs from 0, so computeScroll adds
     * this to keep the list from jumping back.
     */
    public float mFlingYOffset;

    public int contentWidth;
    public int contentHeight;

    /**
     * Set once a drag passes touchSlop and kept until the gesture ends; a release without it
     * counts as a tap.
     */
    public boolean onDragging;

    public final Scroller mScroller;
    public final int touchSlop;
    public VelocityTracker velocityTracker;
    public final TextPaint textPaint;
    public final Paint.FontMetrics fontMetrics;
    /**
     * Widest string measured by setDataList and only ever raised, so it reflects the widest text
     * of any list set so far; onMeasure sizes the width from it.
     */
    public float maxTextWidth;

    public EasyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EasyPickerView, 0, 0);

        textSize = ta.getDimensionPixelSize(
                R.styleable.EasyPickerView_epvTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics())
        );
        // 字体颜色
        int textColor = ta.getColor(R.styleable.EasyPickerView_epvTextColor, getResources().getColor(R.color.app_colorRed));
        textPadding = ta.getDimensionPixelSize(
                R.styleable.EasyPickerView_epvTextPadding,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics())
        );
        maxScale = ta.getFloat(R.styleable.EasyPickerView_epvTextMaxScale, 1);
        minAlpha = ta.getFloat(R.styleable.EasyPickerView_epvTextMinAlpha, 0.4f);
        recycleMode = ta.getBoolean(R.styleable.EasyPickerView_epvRecycleMode, false);
        maxShowNum = ta.getInteger(R.styleable.EasyPickerView_epvMaxShowNum, 3);

        ta.recycle();


        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

        fontMetrics = textPaint.getFontMetrics();

        //定义滑动
        mScroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
        maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Velocity in pixels per second (units of 1000 ms), capped at maxFlingVelocity.
     * velocityTracker must be non-null, which onTouchEvent ensures before ACTION_UP.
     */
    private int getScrollYVelocity() {
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        return (int) velocityTracker.getYVelocity();
    }

    /**
     * 滑动到最接近的Index
     */
    public final void settleScroll() {
        //滑动到最接近的index
        int totalOffset = textHeight + textPadding;
        // The remainder after whole rows decides the rounding. With a 60 px row and scrollOffset
        // 150, updateIndexFromOffset has set indexOffset to 2; the remainder 30 is not above 30,
        // so curIndex 5 becomes 3. At 170 the remainder 50 adds a row and curIndex becomes 2.
        // Negative offsets round the same way in the other direction.
        float offset = scrollOffset % totalOffset;
        if (offset > .5f * totalOffset) {
            indexOffset = indexOffset + 1;
        } else if (offset < -0.5f * totalOffset) {
            indexOffset = indexOffset - 1;
        }
        scrollOffset = 0;
        mFlingYOffset = 0;
        // wrapIndex adds curIndex, then wraps or clamps, so for a non-empty list the committed
        // index always lies within it.
        curIndex = wrapIndex(-indexOffset);
        indexOffset = 0;
        //刷新
        postInvalidate();
    }

    @Override
    public final void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Flings and scrollToIndex both start the scroller at 0, and settleScroll zeroes
            // mFlingYOffset before scrollToIndex starts, so there this is just the animated
            // distance.
            scrollOffset = mFlingYOffset + mScroller.getCurrY();
            // updateIndexFromOffset posts an invalidate, and the redraw calls computeScroll again;
            // this repeats until the scroller finishes and settleScroll commits the row.
            if (!mScroller.isFinished()) {
                updateIndexFromOffset();
            } else {
                settleScroll();
            }
        }
    }


    public final void updateIndexFromOffset() {
        //只会是int值
        int indexOff = (int) (scrollOffset / (textHeight + textPadding));
        // Without recycle mode, stepping past the first or last item settles at once instead of
        // moving the offset further.
        if (!recycleMode && ((curIndex - indexOff < 0) || (curIndex - indexOff >= dataList.size()))) {
            //当前索引值超出加载的数据范围
            settleScroll();
            return;
        }
        if (indexOffset != indexOff) {
            //重置过当前位置
            indexOffset = indexOff;
        }

        //刷新
        postInvalidate();
    }

    /**
     * 索引滑到目标位置
     */
    public final void scrollToIndex(int targetIndex) {
        // targetIndex is relative to curIndex because wrapIndex adds curIndex to it; onTouchEvent
        // passes -1 and 1 to step one row.
        targetIndex = wrapIndex(targetIndex);
        if (targetIndex < 0 || targetIndex >= dataList.size()) {
            return;
        }
        if (curIndex == targetIndex) {
            return;
        }
        // Stopping and settling first clears scrollOffset and mFlingYOffset, so the scroll from 0
        // that computeScroll follows stands for this move alone.
        if (!mScroller.isFinished()) {
            mScroller.forceFinished(true);
        }
        settleScroll();
        int distance;
        int itemHeight = textHeight + textPadding;
        if (recycleMode) {
            // Recycle mode goes the shorter way round. With 10 items, curIndex 1 and target 8,
            // space is 7 rows and the other way is 3 rows, so distance is +3 rows; a positive
            // offset lowers the index, stepping 1, 0, 9, 8.
            int space = Math.abs(curIndex - targetIndex) * itemHeight;
            //取较小的移动距离
            int otherDistance = (dataList.size() - Math.abs(curIndex - targetIndex)) * itemHeight;
            if (curIndex - targetIndex > 0) {
                distance = space < otherDistance ? space : -otherDistance;
            } else {
                distance = space < otherDistance ? -space : otherDistance;
            }
        } else {
            // A higher index needs a negative offset: moving from 2 to 3 gives minus one row.
            distance = (curIndex - targetIndex) * itemHeight;
        }
        mScroller.startScroll(0, 0, 0, distance, 500);
        invalidate();
    }

    /**
     * Wraps curIndex + index onto the list. Example with size 5: -1 becomes 5 + (0 % 5) - 1 = 4,
     * and -7 becomes 5 + (-6 % 5) - 1 = 3. An empty list is clamped as without recycle mode, and
     * scrollToIndex rejects the -1 or 0 that gives.
     */
    public final int wrapIndex(int index) {
        index += curIndex;
        if (recycleMode && !dataList.isEmpty()) {
            if (index < 0) {
                return dataList.size() + (++index % dataList.size()) - 1;
            }
            if (index > dataList.size() - 1) {
                return index % dataList.size();
            }
        } else {
            if (index < 0) {
                return 0;
            }
            if (index > dataList.size() - 1) {
                return dataList.size() - 1;
            }
        }
        return index;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        //请求父容器不处理滑动事件
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        //绘制前将整个canvas剪切
        canvas.clipRect(centerX - contentWidth / 2, centerY - contentHeight / 2,
                centerX + contentWidth / 2, centerY + contentHeight / 2);
        //获取item数量
        int dataCount = dataList.size();
        //获取item行高
        int rowHeight = textHeight + textPadding;

        // One row more than half the visible count on each side: with maxShowNum 3 it draws rows
        // -2 to 2, so a row sliding in during a scroll is already drawn.
        int halfRowNum = maxShowNum / 2 + 1;
        //循环绘制item
        for (int i = -halfRowNum; i <= halfRowNum; i++) {
            int curPosition = curIndex - indexOffset + i;

            // Alpha drops by minAlpha per row away from the center, but not below minAlpha. With
            // 0.4, rows at distance 2 get 0.4.
            float curAlpha = Math.max(minAlpha, 1.0F - minAlpha * Math.abs(i));
            textPaint.setAlpha((int) (255 * curAlpha));
            textPaint.setTextSize(textSize);

            if (recycleMode) {
                if (curPosition < 0) {
                    // Same wrapping as wrapIndex, applied to each drawn row.
                    curPosition = dataList.size() + (++curPosition % dataList.size()) - 1;
                } else if (curPosition > dataList.size() - 1) {
                    curPosition = curPosition % dataList.size();
                }
            }

            // Without recycle mode, rows beyond either end are left blank.
            if (curPosition >= 0 && curPosition < dataCount) {
                //绘制文字
                int dy = (int) (centerY + i * rowHeight + (scrollOffset % rowHeight));
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                String str = dataList.get(curPosition);
                float dx = textPaint.measureText(str) / 2;
                canvas.drawText(str, centerX - dx, dy - (fm.ascent + fm.descent) / 2, textPaint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int viewWidth;
        int viewHeight;
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only an EXACTLY spec is taken as given; any other mode uses the content size, so the
        // widest text times maxScale plus horizontal padding sets the width.
        contentWidth = (int) (maxTextWidth * maxScale + getPaddingLeft() + getPaddingRight());
        viewWidth = widthSpecMode == MeasureSpec.EXACTLY ? widthSpecSize : contentWidth;
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        textHeight = (int) (fontMetrics.bottom - fontMetrics.top);
        // With textHeight 32, textPadding 20 and maxShowNum 3, contentHeight is 52 * 3 = 156.
        contentHeight = (textHeight + textPadding) * maxShowNum;
        viewHeight = heightSpecMode == MeasureSpec.EXACTLY ? heightSpecSize : contentHeight + getPaddingTop() + getPaddingBottom();
        centerX = viewWidth / 2;
        centerY = viewHeight / 2;
        setMeasuredDimension(viewWidth, viewHeight);
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The tracker is obtained on first use and released on ACTION_UP.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touching during a fling stops it and commits the row it had reached before the
                // new gesture starts.
                if (!mScroller.isFinished()) {
                    mScroller.forceFinished(true);
                    settleScroll();
                }
                touchPointY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                // scrollOffset is measured from the ACTION_DOWN point, not from the previous move.
                scrollOffset = event.getY() - touchPointY;
                if (onDragging || Math.abs(scrollOffset) > touchSlop) {
                    onDragging = true;
                    updateIndexFromOffset();
                }
                break;

            case MotionEvent.ACTION_UP:
                // The velocity is scaled to two thirds before it is compared and used for the
                // fling.
                int velocityY = getScrollYVelocity() * 2 / 3;
                if (Math.abs(velocityY) > minFlingVelocity) {
                    mFlingYOffset = scrollOffset;
                    // The fling has unbounded vertical limits; without recycle mode,
                    // updateIndexFromOffset settles when it reaches an end.
                    mScroller.fling(0, 0, 0, velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                    invalidate();
                } else {
                    settleScroll();
                }
                // 点击上下区域可以向下或向上移动一个单位
                if (!onDragging) {
                    // A tap compares the ACTION_DOWN y with contentHeight: with 156, a tap below
                    // 52 steps back a row, one above 104 steps forward, and the middle third does
                    // nothing.
                    if (touchPointY < contentHeight / 3) {
                        scrollToIndex(-1);
                    } else if (touchPointY > contentHeight * 2 / 3) {
                        scrollToIndex(1);
                    }
                }
                onDragging = false;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is neither a fling nor a tap: it settles on the nearest row.
                settleScroll();
                onDragging = false;
                break;

            default:
                break;
        }
        // Returning true for every event keeps the whole gesture with this view from ACTION_DOWN
        // on.
        return true;
    }

    public void setCurIndex(int index) {
        // Adding indexOffset makes getCurIndex return exactly index; the value is stored as given,
        // so the caller must keep it within the list.
        this.curIndex = index + indexOffset;
        invalidate();
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
    }

    public void setDataList(ArrayList<String> dataList) {
        // Stops any fling and drops its offsets before the list is swapped. curIndex resets to 0
        // only when the new list is non-empty.
        mScroller.forceFinished(true);
        scrollOffset = 0;
        indexOffset = 0;
        this.dataList.clear();
        this.dataList.addAll(dataList);
        if (dataList != null && !dataList.isEmpty()) {
            for (int i = 0, size = dataList.size(); i < size; i++) {
                float currTextWidth = textPaint.measureText(dataList.get(i));
                if (currTextWidth > maxTextWidth) {
                    maxTextWidth = currTextWidth;
                }
            }
            this.curIndex = 0;
        }
        // requestLayout lets onMeasure pick up the new maxTextWidth.
        requestLayout();
        invalidate();
    }

    public int getCurIndex() {
        // During a drag or fling this is the centered row, which is not yet committed to curIndex.
        return curIndex - indexOffset;
    }

    public boolean isScrolling() {
        // Only reads the scroller's state, so the step that computeScroll settles on is left to it.
        return !mScroller.isFinished();
    }


    public void setRecycleMode(Boolean flag){
        recycleMode = flag;
    }
}
