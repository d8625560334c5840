/*
 * Draws a TextView's plain String text so that each wrapped line except the last is stretched to
 * the full content width by spreading extra space evenly between single characters. onDraw walks
 * the layout's lines, measures each line's natural width and passes it to drawJustifiedText, then
 * draws the last line unstretched and stops. Non-String text, such as spanned text, falls back to
 * normal TextView drawing. Drawing goes straight through getPaint, so setTextColor copies the
 * colour onto that paint.
 */
package com.solvalin.accompaniment.view.commonView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.solvalin.accompaniment.R;

public class AlignTextView extends AppCompatTextView {
    /**
     * Read from the alignOnlyOneLine XML attribute, default false; when true, a text that fits on
     * one line is stretched too.
     */
    public boolean alignOnlyOneLine;

    public AlignTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        alignOnlyOneLine = ta.getBoolean(R.styleable.AlignTextView_alignOnlyOneLine, false);
        ta.recycle();
        // Routes the current colour through the override below so the paint used by onDraw carries
        // it from the start.
        setTextColor(getCurrentTextColor());
    }


    /**
     * Extra width is split over the gaps between characters; e.g. measured width 300, padding 10
     * and 10, lineWidth 250 and 6 characters gives (300-250-20)/5 = 6 px after each character.
     */
    public final void drawJustifiedText(Canvas canvas, String str, float y, float lineWidth) {
        if (str.length() < 1) {
            return;
        }
        //value of x axis
        float x = getPaddingLeft();
        // A line ending in a newline closes a paragraph and is drawn as is; a single character has
        // no gap, which also avoids dividing by zero.
        boolean lastCharIsEnter = str.charAt(str.length() - 1) == '\n';
        int spaceNum = str.length() - 1;
        if (lastCharIsEnter || spaceNum == 0) {
            //last Line don't need Justified
            //or only one char need Justified
            canvas.drawText(str, x, y, getPaint());
        } else {
            float space = (getMeasuredWidth() - lineWidth - getPaddingLeft() - getPaddingRight()) / spaceNum;
            for (int k = 0; k < str.length(); k++) {
                String word = String.valueOf(str.charAt(k));
                // Each character is measured and drawn on its own, so x advances by its width plus
                // the shared gap.
                float len = Layout.getDesiredWidth(word, getPaint());
                canvas.drawText(word, x, y, getPaint());
                x += len + space;
            }
        }
    }


    @Override
    public final void onDraw(Canvas canvas) {
        CharSequence cs = getText();
        // Spanned text keeps the normal drawing, since justification works on String indices.
        if (!(cs instanceof String)) {
            super.onDraw(canvas);
            return;
        }
        String str = (String) cs;
        Layout layout = getLayout();
        for (int k = 0; k < layout.getLineCount(); k++) {
            // Layout baselines start at the content top, so the top padding is added.
            int y = getPaddingTop() + layout.getLineBaseline(k);
            int lineStart = layout.getLineStart(k);
            int lineEnd = layout.getLineEnd(k);
            float lineWidth = Layout.getDesiredWidth(str, lineStart, lineEnd, getPaint());
            if (alignOnlyOneLine && layout.getLineCount() == 1) {
                drawJustifiedText(canvas, str.substring(lineStart, lineEnd), y, lineWidth);
            } else if (k != (layout.getLineCount() - 1)) { //justify every line but the last
                drawJustifiedText(canvas, str.substring(lineStart, lineEnd), y, lineWidth);
            } else {
                // The last line is drawn from its start to the end of the text, left-aligned at
                // the padding, and drawing ends here.
                canvas.drawText(str.substring(lineStart), getPaddingLeft(), y, getPaint());
                return;
            }
        }
    }


    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        getPaint().setColor(color);
    }


}
