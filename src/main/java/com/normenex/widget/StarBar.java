/*
 * Draws five star shapes in a row, each in a square cell as tall as the view or a fifth of its
 * width, whichever is smaller; setStarMark clamps the mark to 0..5 and redraws.
 */
package com.normenex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 星级评分: five stars, filled up to the mark set with setStarMark.
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;
    private float starMark;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public StarBar(Context context) {
        super(context);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStarMark(float mark) {
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Prefers 16 dp per star, so an unconstrained bar is five stars wide and one star tall.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getHeight(), getWidth() / (float) STAR_COUNT);
        for (int i = 0; i < STAR_COUNT; i++) {
            star.reset();
            float cx = size * i + size / 2, cy = size / 2, r = size / 2;
            for (int p = 0; p < 10; p++) {
                // Ten points alternate outer radius r and inner radius 0.4 r, stepping 36 degrees
                // from straight up at -90 degrees.
                double a = Math.PI / 5 * p - Math.PI / 2;
                float rr = p % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
                if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            // A star fills once the mark reaches its midpoint: mark 2.5 fills stars 0 to 2 (0.5,
            // 1.5, 2.5) and leaves stars 3 and 4 grey.
            paint.setColor(i + 0.5f <= starMark ? Color.parseColor("#FFB300") : Color.parseColor("#DDDDDD"));
            canvas.drawPath(star, paint);
        }
    }
}
