/*
 * Draws an audio selection bar: two thumb bitmaps bound a selected span, a cursor bitmap marks the
 * play position inside it, and masks dim the area outside it. The rectangles are created on the
 * first layout with a nonzero width. onTouchEvent moves a thumb or the cursor and clamps it to the
 * view and to the other handles. notifyScrollChanged then converts pixel positions to milliseconds
 * and writes the selection and the seek position to the activity reached through the scroll
 * listener. Pixel x maps to time as (x - thumbWidth) * totalDuration / pixelScale, and
 * applySelectionRange does the inverse to place the thumbs from times.
 */
package com.solvalin.accompaniment.ui.audio.cut;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solvalin.accompaniment.R;

import app.albetia.listeners.ActivityHolder;
import app.albetia.listeners.EditViewRunnable;
import albetia.ScrollListener;

/**
 * 音频编辑可视化View
 */
public class AudioEditView extends View {
    public Bitmap rightThumbBitmap;
    public Bitmap cursorBitmap;
    public Paint paint;
    public Bitmap leftThumbBitmap;
    public RectF leftThumbRect;
    public RectF rightThumbRect;
    // 音轨游标矩形
    public RectF cursorRect;
    public RectF leftMaskRect;
    public RectF rightMaskRect;
    /**
     * X of the previous touch event; each ACTION_MOVE moves by the difference from it, then
     * overwrites it.
     */
    public float lastTouchedX;
    public int viewWidth;
    public int viewHeight;
    /**
     * Pixel width that spans totalDuration; every pixel-to-time conversion divides by it, so it
     * must be nonzero before notifyScrollChanged runs.
     */
    public float pixelScale;// 像素比例
    public float cursorWidth;
    public float thumbWidth;
    /**
     * During drags, at least this many pixels are kept between the left thumb's right edge and the
     * right thumb's left edge.
     */
    public float minGapPx; //最小间隔像素
    public int minInterval = 1000; //最小间隔时间
    /**
     * 60 * 100 * 1000 = 6,000,000 ms until setDuration replaces it.
     */
    public int totalDuration = 60 * 100 * 1000; // 音频总时长
    public final int accentColor = getResources().getColor(R.color.colorAccent);
    public final int maskColor = getResources().getColor(R.color.transparent_55);
    public ScrollListener scrollListener;
    /**
     * The three flags are set on ACTION_DOWN by hit testing and cleared on ACTION_UP or
     * ACTION_CANCEL; thumb drags also set isCursorTouched.
     */
    public boolean isLeftThumbTouched = false;
    public boolean isRightThumbTouched = false;
    public boolean isCursorTouched = false;

    public AudioEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth((int) getResources().getDimension(R.dimen.stroke_width));
        // 初始化bitmap
        leftThumbBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_thumb);
        rightThumbBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_thumb);
        cursorBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_cursor);
        thumbWidth = (int) getResources().getDimension(R.dimen.thumb_width);
        cursorWidth = (int) getResources().getDimension(R.dimen.cursor_width);
        // Deferred by 100 ms; setDuration and setMinInterval post the same runnable again after
        // changing totalDuration or minInterval.
        postDelayed(new EditViewRunnable(this, 0), 100);
    }

    public final void updateCursorPosition() {
        // The rectangles exist only after the first onLayout with a nonzero width, so before that
        // nothing is moved. The cursor is centered on the left thumb's right edge, which is the
        // start of the selection.
        if (viewWidth == 0) return;
        // 根据新的游标位置，更新矩形区域
        cursorRect.left = leftThumbRect.right - cursorWidth / 2;
        cursorRect.right = cursorRect.left + cursorWidth;
        invalidate();
    }

    public final void notifyScrollChanged() {
        if (scrollListener != null) {
            // 计算游标中心位置对应的时间（需考虑面板的左偏移）
            float cursorCenter = cursorRect.left + cursorWidth / 2;
            float offsetPx = thumbWidth;
            int cursorTime = (int) ((cursorCenter - offsetPx) * totalDuration / pixelScale);
            long startTime = (int) ((leftThumbRect.right - offsetPx) * totalDuration / pixelScale);
            float rightThumbLeft = rightThumbRect.left;
            // scrollListener must be an ActivityHolder, or this cast throws.
            AlbeTiaActivity activity = ((ActivityHolder) scrollListener).activity;
            activity.selectionEnd = (int) ((rightThumbLeft - offsetPx) * totalDuration / pixelScale);
            activity.selectionStart = startTime;
            // 游标到达右侧滑块时回到起点并暂停
            if (cursorCenter == rightThumbLeft) {
                MediaPlayer mediaPlayer = activity.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo((int) startTime);
                    activity.mediaPlayer.pause();
                    activity.getBinding().imPlay.setImageResource(R.drawable.play_circle_filled);
                }
            }
            // Runs after selectionStart and selectionEnd are written, so the labels show this
            // move's values.
            activity.updateTimeLabels();
            // Thumb drags also set isCursorTouched. updateCursorPosition has just moved the cursor
            // to the left thumb, so dragging either thumb seeks the player to the selection start.
            // A cursor held at the right thumb keeps the seek to the start made above.
            if (isCursorTouched && cursorCenter != rightThumbLeft) {
                MediaPlayer mediaPlayer = ((ActivityHolder) scrollListener).activity.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(cursorTime);
                }
            }
        }
        // Redraws even when no listener is set, so a drag still moves on screen.
        invalidate();
    }

    public void setDuration(int duration) {
        totalDuration = duration;
        postDelayed(new EditViewRunnable(this, 0), 100);
    }

    public void setMinInterval(int millisecond) {
        // A value is accepted only when it is at least the current minInterval and no more than
        // totalDuration, so minInterval can only grow: starting from 1000, 500 is ignored and 3000
        // is kept.
        if (millisecond >= minInterval && millisecond <= totalDuration) {
            this.minInterval = millisecond;
        }
        postDelayed(new EditViewRunnable(this, 0), 100);
    }

    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public final void applySelectionRange(long leftTime, long rightTime) {
        // Inverse of the conversion in notifyScrollChanged: with the numbers there, 15000 ms gives
        // 15000 * 1000 / 60000 + 40 = 290 for the left thumb's right edge. The masks follow the
        // thumbs' outer edges. The rectangles from onLayout must already exist.
        leftThumbRect.right = (leftTime * pixelScale / totalDuration) + thumbWidth;
        leftThumbRect.left = leftThumbRect.right - thumbWidth;
        leftMaskRect.right = leftThumbRect.left;

        rightThumbRect.left = (rightTime * pixelScale / totalDuration) + thumbWidth;
        rightThumbRect.right = rightThumbRect.left + thumbWidth;
        rightMaskRect.left = rightThumbRect.right;

        updateCursorPosition();
        invalidate();
    }

    /**
     * Both getters return the outer pixel edges of the thumbs, not times.
     */
    public float getLeftInterval() {
        return leftThumbRect.left;
    }

    public float getRightInterval() {
        return rightThumbRect.right;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        paint.setColor(Color.GREEN);
        canvas.drawBitmap(leftThumbBitmap, null, leftThumbRect, paint);
        canvas.drawBitmap(rightThumbBitmap, null, rightThumbRect, paint);
        // 绘制选区上下边线
        paint.setColor(accentColor);
        // leftThumbRect.left + thumbWidth and rightThumbRect.right - thumbWidth are the inner
        // edges of the thumbs, so the lines span only the selected part.
        canvas.drawLine(leftThumbRect.left + thumbWidth, 0, rightThumbRect.right - thumbWidth, 0, paint);
        canvas.drawLine(leftThumbRect.left + thumbWidth, viewHeight, rightThumbRect.right - thumbWidth, viewHeight, paint);
        // 绘制游标
        canvas.drawBitmap(cursorBitmap, null, cursorRect, paint);
        // 绘制遮罩层
        paint.setColor(maskColor);
        canvas.drawRect(leftMaskRect, paint);
        canvas.drawRect(rightMaskRect, paint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The setup runs once, so a later size change keeps the first width and height; while
        // getWidth is still 0 it is retried on each layout. At first the selection covers the
        // whole width: the thumbs sit at both ends, both masks have zero width, and the cursor is
        // at the selection start.
        if (viewWidth == 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();

            // 初始化滑块和游标矩形，垂直方向匹配 View 的顶部和底部
            leftThumbRect = new RectF();
            leftThumbRect.left = 0;
            leftThumbRect.top = 0;
            leftThumbRect.right = thumbWidth;
            leftThumbRect.bottom = viewHeight;

            cursorRect = new RectF();
            cursorRect.left = leftThumbRect.right - cursorWidth / 2;
            cursorRect.top = 0;
            cursorRect.right = leftThumbRect.right + cursorWidth / 2;
            cursorRect.bottom = viewHeight;

            rightThumbRect = new RectF();
            rightThumbRect.left = viewWidth - thumbWidth;
            rightThumbRect.top = 0;
            rightThumbRect.right = viewWidth;
            rightThumbRect.bottom = viewHeight;

            // 初始化遮罩矩形，垂直方向匹配 View 的顶部和底部
            leftMaskRect = new RectF();
            leftMaskRect.left = 0;
            leftMaskRect.top = 0;
            leftMaskRect.right = leftThumbRect.left;
            leftMaskRect.bottom = viewHeight;

            rightMaskRect = new RectF();
            rightMaskRect.left = rightThumbRect.right;
            rightMaskRect.top = 0;
            rightMaskRect.right = viewWidth;
            rightMaskRect.bottom = viewHeight;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchedX = event.getX();
                // The cursor is tested first, with its hit zone widened by half its width on each
                // side: left 280 and right 300 with cursorWidth 20 accept x strictly between 270
                // and 310. The thumbs are tested only when it misses, each widened by half
                // thumbWidth; if x lies in both thumb zones, both flags are set and ACTION_MOVE
                // drags the left thumb.
                if (lastTouchedX > cursorRect.left - cursorWidth / 2 && lastTouchedX < cursorRect.right + cursorWidth / 2) {
                    isCursorTouched = true;
                } else {
                    if (lastTouchedX > leftThumbRect.left - thumbWidth / 2 && lastTouchedX < leftThumbRect.right + thumbWidth / 2) {
                        isLeftThumbTouched = true;
                    }
                    if (lastTouchedX > rightThumbRect.left - thumbWidth / 2 && lastTouchedX < rightThumbRect.right + thumbWidth / 2) {
                        isRightThumbTouched = true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                // 处理 ACTION_MOVE 事件（用户滑动）
                // 计算触摸点在X轴上的偏移量
                float offsetX = event.getX() - lastTouchedX;
                if (isLeftThumbTouched) {
                    // 拖动左侧滑块
                    leftThumbRect.left += offsetX;
                    leftThumbRect.right += offsetX;
                    // 不能滑出屏幕左侧
                    if (leftThumbRect.left < 0) {
                        leftThumbRect.left = 0;
                        leftThumbRect.right = thumbWidth;
                    }
                    // 左侧滑块与右侧滑块之间至少保留最小间隔
                    if (leftThumbRect.right > rightThumbRect.left - minGapPx) {
                        leftThumbRect.right =  rightThumbRect.left - minGapPx;
                        leftThumbRect.left = leftThumbRect.right - thumbWidth;
                    }
                    isCursorTouched = true;
                    // The mask's right edge follows the thumb's left edge so only the area outside
                    // the selection is dimmed.
                    leftMaskRect.right = leftThumbRect.left;
                    updateCursorPosition();
                } else if (isRightThumbTouched) {
                    // 拖动右侧滑块
                    rightThumbRect.left += offsetX;
                    rightThumbRect.right += offsetX;
                    // 不能滑出屏幕右侧
                    if (rightThumbRect.right > viewWidth) {
                        rightThumbRect.right = viewWidth;
                        rightThumbRect.left = rightThumbRect.right - thumbWidth;
                    }
                    // 右侧滑块与左侧滑块之间至少保留最小间隔
                    if (rightThumbRect.left < leftThumbRect.right + minGapPx) {
                        rightThumbRect.left = leftThumbRect.right + minGapPx;
                        rightThumbRect.right = rightThumbRect.left + thumbWidth;
                    }
                    isCursorTouched = true;
                    // The right mask likewise starts at the right thumb's right edge.
                    rightMaskRect.left = rightThumbRect.right;
                    updateCursorPosition();
                } else if (isCursorTouched) {
                    // 只允许游标在音轨范围内移动，不能越过左侧滑块
                    cursorRect.left += offsetX;
                    cursorRect.right += offsetX;
                    // 不能移动到左侧滑块之前
                    if (cursorRect.left + cursorWidth / 2 < leftThumbRect.right) {
                        cursorRect.left = leftThumbRect.right - cursorWidth / 2;
                        cursorRect.right = cursorRect.left + cursorWidth;
                    }
                    // 不能移动到右侧滑块
                    if (cursorRect.right - cursorWidth / 2 > rightThumbRect.left) {
                        cursorRect.right = rightThumbRect.left + cursorWidth / 2;
                        cursorRect.left = cursorRect.right - cursorWidth;
                    }
                }
                // Every move reports the new positions through notifyScrollChanged before
                // lastTouchedX is advanced.
                notifyScrollChanged();
                lastTouchedX = event.getX();
            }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastTouchedX = 0;
                isLeftThumbTouched = false;
                isRightThumbTouched = false;
                isCursorTouched = false;
                break;
        }
        // Returning false on ACTION_DOWN when neither the cursor nor a thumb was hit means the
        // view receives no further events for that gesture.
        return isLeftThumbTouched || isRightThumbTouched || isCursorTouched;
    }
}
