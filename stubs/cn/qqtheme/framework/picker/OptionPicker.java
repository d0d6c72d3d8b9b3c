/*
 * Stand-in for AndroidPicker's OptionPicker (cn.qqtheme.framework.picker): one wheel over a list of
 * strings; confirm hands the index and text of the chosen one to the listener. Also holds the
 * country names the app offers for foreign residents (countrys). Written from the app's calls.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class OptionPicker extends WheelPicker {

    public static String[] countrys = {"美国", "英国", "法国", "德国", "意大利", "西班牙", "葡萄牙",
            "荷兰", "比利时", "瑞士", "瑞典", "挪威", "丹麦", "芬兰", "奥地利", "波兰", "俄罗斯",
            "乌克兰", "爱尔兰", "希腊", "土耳其", "日本", "韩国", "朝鲜", "蒙古", "越南", "泰国",
            "新加坡", "马来西亚", "印度尼西亚", "菲律宾", "缅甸", "柬埔寨", "老挝", "印度", "巴基斯坦",
            "孟加拉国", "尼泊尔", "斯里兰卡", "哈萨克斯坦", "以色列", "伊朗", "沙特阿拉伯",
            "阿拉伯联合酋长国", "埃及", "南非", "尼日利亚", "肯尼亚", "埃塞俄比亚", "加拿大", "墨西哥",
            "巴西", "阿根廷", "智利", "秘鲁", "哥伦比亚", "澳大利亚", "新西兰", "其他"};

    private final String[] items;
    private int selectedIndex;
    private boolean cycleDisable;
    private OnOptionPickListener onOptionPickListener;
    private NumberPicker wheel;

    public OptionPicker(Activity activity, String[] items) {
        super(activity);
        this.items = items;
    }

    /**
     * With cycling disabled the wheel stops at its first and last item.
     */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /**
     * Accepted and not applied: the wheel draws its own divider lines.
     */
    public void setLineVisible(boolean lineVisible) {
    }

    /**
     * Accepted and not applied: the wheel has no shadow.
     */
    public void setShadowVisible(boolean shadowVisible) {
    }

    /**
     * Selects the item with this text; an unknown text leaves the selection as it was.
     */
    public void setSelectedItem(String item) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(item)) {
                selectedIndex = i;
                return;
            }
        }
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        onOptionPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        wheel = addWheel(row);
        setItems(wheel, items, selectedIndex);
        wheel.setWrapSelectorWheel(!cycleDisable);
        return row;
    }

    @Override
    protected void onSubmit() {
        if (items.length == 0) {
            return;
        }
        selectedIndex = wheel.getValue();
        if (onOptionPickListener != null) {
            onOptionPickListener.onOptionPicked(selectedIndex, items[selectedIndex]);
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
