// Stand-in for com.wang.avi AVLoadingIndicatorView (not served): a plain View in the layouts'
// place, shown and hidden through its visibility; it draws no animation.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
