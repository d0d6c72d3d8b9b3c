/*
 * Click listener that passes a click to singleClick only when at least 500 ms have passed since
 * the previous click on any instance, because lastTime is static and shared.
 */
package com.normenex.base;

import android.view.View;

public abstract class OnClickEvent implements View.OnClickListener {

    public static long lastTime;

    @Override
    public void onClick(View v) {
        if (!onDoubClick()) {
            singleClick(v);
        }
    }

    //距上次点击不足500毫秒的点击视为重复点击
    public boolean onDoubClick() {
        boolean flag = false;
        if (System.currentTimeMillis() - lastTime < 500)
            flag = true;
        // lastTime moves on every click, even a dropped one: of clicks at 1000, 1400 and 1850 ms,
        // only the first passes, since each gap is under 500.
        lastTime = System.currentTimeMillis();
        return flag;
    }

    public abstract void singleClick(View v);

}
