/*
 * Draws a RadioButton that has a left drawable shifted right, so the drawable and text sit centred
 * in the space inside the padding.
 */
package com.normenex.widget.centerdrawbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * RadioButton whose left drawable and text are centred together instead of starting at the
 * left edge.
 */
public class CenterDrawableRadioButton extends RadioButton {

    public CenterDrawableRadioButton(Context context) {
        super(context);
    }

    public CenterDrawableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterDrawableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Index 0 of the compound drawables is the left one; without it, normal drawing is used.
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            canvas.save();
            // With 180 px available and text 60, drawable 24 and gap 8 totalling 92, the shift is
            // 44. Content wider than the space is not moved.
            canvas.translate(Math.max(0f, (available - bodyWidth) / 2), 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
