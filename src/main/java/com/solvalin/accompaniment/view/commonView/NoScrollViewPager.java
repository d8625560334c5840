/*
 * A ViewPager that ignores swipe gestures while noScroll is true, which is the default. Both touch
 * hooks then return false without calling ViewPager, so the pager neither takes gestures from its
 * children nor pages by dragging. Pages can still be changed from code, and setNoScroll(false)
 * restores normal swiping.
 */
package com.solvalin.accompaniment.view.commonView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public boolean noScroll = true;

    public NoScrollViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the whole gesture to child views.
        return noScroll ? false : super.onInterceptTouchEvent(ev);
    }


    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return noScroll ? false : super.onTouchEvent(ev);
    }


    @Override
    public final void setCurrentItem(int item, boolean smoothScroll) {
        // Plain pass-through; programmatic page changes work whatever noScroll is.
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public final void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
