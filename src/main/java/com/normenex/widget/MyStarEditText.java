/*
 * EditText that installs a WordReplacement transformation in each of its constructors, so the
 * displayed text goes through that transformation however the view is created. The underlying
 * editable text stays unchanged.
 */
package com.normenex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.normenex.utils.WordReplacement;

public class MyStarEditText extends EditText {
    public MyStarEditText(Context context) {
        super(context);
        setTransformationMethod(new WordReplacement());//设置替换函数
    }

    /**
     * This two-argument constructor is the one used when the view is inflated from XML.
     */
    public MyStarEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTransformationMethod(new WordReplacement());//设置替换函数
    }

    public MyStarEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTransformationMethod(new WordReplacement());//设置替换函数
    }
}
