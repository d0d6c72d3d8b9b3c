/*
 * Builds a title bar by inflating a fixed layout into this RelativeLayout, with one title text and
 * four image slots: one on the right and three on the left. Only the constructor taking an
 * AttributeSet fills these from XML attributes and hides any image slot that has no drawable. The
 * other constructors leave the inflated layout as it is. Click handlers can be attached later to
 * the three left slots, and the first left slot's image can be swapped by resource id.
 */
package com.normenex.widget.titleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.base.OnClickEvent;

public class MainTitleView extends RelativeLayout {

    private TextView  title_tv;
    private ImageView right_view,left_one,left_two,left_three;

    public MainTitleView(Context context) {
        super(context);
        initView(context);
    }

    public MainTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MainTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Attributes are read by index: 0 is the title, 1 the right image, and 2 to 4 the three
        // left images. A slot whose attribute is absent is set GONE, so it takes no space in the
        // bar.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.maintitleview);
        String title = ta.getString(0);
        Drawable rightimg = ta.getDrawable(1);
        Drawable leftone = ta.getDrawable(2);
        Drawable lefttwo = ta.getDrawable(3);
        Drawable leftthree = ta.getDrawable(4);
        // An empty or missing title keeps whatever text the inflated layout already has.
        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
        }
        if (rightimg != null){
            right_view.setImageDrawable(rightimg);
            right_view.setVisibility(VISIBLE);
        }else {
            right_view.setVisibility(GONE);
        }
        if (leftone != null){
            left_one.setImageDrawable(leftone);
            left_one.setVisibility(VISIBLE);
        }else {
            left_one.setVisibility(GONE);
        }
        if (lefttwo != null){
            left_two.setImageDrawable(lefttwo);
            left_two.setVisibility(VISIBLE);
        }else {
            left_two.setVisibility(GONE);
        }
        if (leftthree != null){
            left_three.setImageDrawable(leftthree);
            left_three.setVisibility(VISIBLE);
        }else {
            left_three.setVisibility(GONE);
        }
        // Recycling must come after all reads, because the TypedArray cannot be used afterwards.
        ta.recycle();

    }

    /**
     * Every constructor calls this first, because all other members assume the five view fields
     * are non-null.
     */
    private void initView(Context context){
        View.inflate(context, R.layout.view_main_title_view, this);
        title_tv = (TextView) findViewById(R.id.main_title_view_title_tv);
        right_view = (ImageView) findViewById(R.id.main_title_view_right_iv);
        left_one = (ImageView) findViewById(R.id.main_title_view_left_one_iv);
        left_two = (ImageView) findViewById(R.id.main_title_view_left_two_iv);
        left_three = (ImageView) findViewById(R.id.main_title_view_left_three_iv);
    }

    public void setLeftOneClick(OnClickEvent OnClickEvent) {
        this.left_one.setOnClickListener(OnClickEvent);
    }

    public void setLeftOneImage(int id){
        left_one.setImageResource(id);
    }

    public void setLeftTwoClick(OnClickEvent OnClickEvent) {
        this.left_two.setOnClickListener(OnClickEvent);
    }

    public void setLeftThreeClick(OnClickEvent OnClickEvent) {
        this.left_three.setOnClickListener(OnClickEvent);
    }
}
