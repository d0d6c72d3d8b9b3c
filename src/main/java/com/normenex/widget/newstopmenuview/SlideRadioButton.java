/*
 * A RadioButton subclass that adds no behavior of its own; its two constructors allow creation in
 * code and inflation from XML.
 */
package com.normenex.widget.newstopmenuview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * 资讯顶部滑动栏的标签按钮
 */
public class SlideRadioButton extends RadioButton {

    public SlideRadioButton(Context context) {
        super(context);
    }

    public SlideRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
