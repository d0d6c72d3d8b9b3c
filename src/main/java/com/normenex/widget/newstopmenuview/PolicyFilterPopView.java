/*
 * Shows a popup in which the user walks a tree of filter options up to four levels deep, one
 * column of radio buttons per level. The constructor builds the first column from the given list,
 * and checking an item in a column builds the next column from that item's children. Unchecking an
 * item in one of the first three columns removes the columns to its right by fixed child indexes.
 * Each checked item with a non-empty value records its key and value in a shared map, and
 * unchecking it removes that key. The reset button rebuilds the default path of first items, and
 * the confirm button hands the map to the caller's listener.
 */
package com.normenex.widget.newstopmenuview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.base.OnClickEvent;
import com.normenex.model.news.policy.PolicyFilterTypeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All wiring happens in the constructor, and showPopupWindow is the only other public method
 * declared here. Selection state lives in the map and the per-column button arrays, which
 * listeners read and replace as columns come and go, so one instance keeps its choices between
 * shows.
 */
public class PolicyFilterPopView extends PopupWindow {

    /**
     * Root of the inflated popup layout; it becomes the content view near the end of the
     * constructor.
     */
    private View view;

    private TextView reset_tv;

    private TextView ok_tv;

    /**
     * Tapping this area only dismisses the popup; the submit listener is not called and the map
     * keeps its entries.
     */
    private RelativeLayout cancel_rl;

    /**
     * Receives the dynamically built columns. The removal code counts on child 0 being the first
     * column, so that level 2 sits at indexes 1 and 2 (divider, group), level 3 at 3 and 4, and
     * level 4 at 5 and 6.
     */
    private LinearLayout content_ll;

    /**
     * Its direct children are inflated wrapper views rather than RadioButtons, so the group cannot
     * enforce single selection; the listeners below do it by hand.
     */
    private RadioGroup content_rg1;

    /**
     * Top-level buttons; index i matches all_list index i and the button id i.
     */
    private RadioButton[] rg1_rb1s;

    /**
     * Row backgrounds of the top-level items: white while checked, #fcfcfc after being unchecked.
     */
    private RelativeLayout[] rg1_rb1s_rl1s;

    /**
     * Per-item marker views, made visible when the chosen second-level option has a non-empty
     * value and hidden otherwise or on reset.
     */
    private View[] rg1_rb1s_lines;

    /**
     * Buttons of the current second column. The array is replaced each time a first-level item is
     * checked, and the listeners read this field rather than a local, so they always act on the
     * most recently built column.
     */
    private RadioButton[] rg2_rb1s;

    /**
     * Buttons of the current third column, replaced on each rebuild like the second-level array.
     */
    private RadioButton[] rg3_rb1s;

    /**
     * Buttons of the current fourth column; these are leaves, so no deeper column is built from
     * them.
     */
    private RadioButton[] rg4_rb1s;

    /**
     * Current selection, one value per key. An entry is added only when a checked item has a
     * non-empty value and its key is still absent. It is removed when that item is unchecked, and
     * passed uncopied to the submit listener.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * New list holding the caller's elements; the option objects themselves are shared with the
     * caller.
     */
    private List<PolicyFilterTypeModel.PolicyFilterTypeList> all_list = new ArrayList<>();

    private List<PolicyFilterTypeModel.PolicyFilterTypeList> check_list = new ArrayList<>();

    /**
     * Callback for the confirm button, given the popup itself and the live selection map.
     */
    public interface OnSubmitClickEventListenter {
        void onSubmitClick(PolicyFilterPopView policyFilterPopView, Map<String, String> map);
    }

    /**
     * The context must be an Activity, because the dismiss listener casts it, and list must be
     * non-null for addAll. The first column is built, every listener is wired, and item 0 is
     * checked so that the default path cascades into view before the window settings are applied.
     */
    public PolicyFilterPopView(Context context, List<PolicyFilterTypeModel.PolicyFilterTypeList> list, OnSubmitClickEventListenter onSubmitClickEventListenter) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.policy_filter_type_pop, null);
        reset_tv = (TextView) view.findViewById(R.id.policy_filter_type_pop_reset_tv);
        ok_tv = (TextView) view.findViewById(R.id.policy_filter_type_pop_ok_tv);
        cancel_rl = (RelativeLayout) view.findViewById(R.id.policy_filter_type_pop_cancel_rl);
        content_ll = (LinearLayout) view.findViewById(R.id.policy_filter_type_pop_content_rl);

        content_rg1 = (RadioGroup) view.findViewById(R.id.policy_filter_type_pop_content1_rg);

        all_list.addAll(list);

        // Item count; with zero items no button is created, and the default check and reset both
        // skip their work.
        final int rg1 = all_list.size();
        rg1_rb1s = new RadioButton[rg1];
        rg1_rb1s_rl1s = new RelativeLayout[rg1];
        rg1_rb1s_lines = new View[rg1];
        for (int i = 0; i < rg1; i++) {
            View rb_view = inflater.inflate(R.layout.policy_filter_type_ll_one, null);
            RadioButton rb = (RadioButton) rb_view.findViewById(R.id.policy_filter_type_pop_content_one_rb);
            RelativeLayout rb_rl = (RelativeLayout) rb_view.findViewById(R.id.policy_filter_type_pop_content_one_rb_rl);
            View line_view = (View) rb_view.findViewById(R.id.policy_filter_type_pop_content_line1_iv);
            rb.setText(all_list.get(i).getName());
            // Ids restart at 0 in every column, so they are unique only within one array; the
            // exclusivity loops compare ids within a single array only.
            rb.setId(i);
            content_rg1.addView(rb_view);
            rg1_rb1s[i] = rb;
            rg1_rb1s_rl1s[i] = rb_rl;
            rg1_rb1s_lines[i] = line_view;

            if (map.containsKey(all_list.get(i).getKey()) && map.get(all_list.get(i).getKey()).equals(all_list.get(i).getValue())) {
                rg1_rb1s[i].setChecked(true);
            }
        }

        // Listeners are attached in a second pass, after every button exists, because each
        // listener loops over the whole array.
        for (int i = 0; i < rg1; i++) {

            final int rg1Pos = i;
            rg1_rb1s[rg1Pos].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Siblings are unchecked before anything else. Their unchecked branch removes
                    // their map key and every column after the first, so the new key is stored and
                    // the new column appended to a clean container. Example: siblings A (key k,
                    // value 1) and B (key k, value 2) with A checked and the map {k=1}. Checking B
                    // first unchecks A, which removes k, and then B stores k=2. Storing first
                    // would be skipped because k was present, and A's removal would then delete
                    // it.
                    if (isChecked) {

                        rg1_rb1s_rl1s[rg1Pos].setBackgroundColor(Color.WHITE);

                        // setChecked(false) on a button that is already unchecked fires no change,
                        // so only the previously checked sibling runs its unchecked branch.
                        for (int j = 0; j < rg1; j++) {
                            if (rg1_rb1s[rg1Pos].getId() == rg1_rb1s[j].getId()) {
                                continue;
                            }
                            rg1_rb1s[j].setChecked(false);
                        }

                        // Items with an empty value add no entry, so picking one leaves its key
                        // out of the map entirely.
                        if (!TextUtils.isEmpty(all_list.get(rg1Pos).getValue()) && !map.containsKey(all_list.get(rg1Pos).getKey())) {
                            map.put(all_list.get(rg1Pos).getKey(), all_list.get(rg1Pos).getValue());
                        }

                        // A null child list means a leaf, with no further column. An empty list
                        // still appends a divider and an empty group, and the default-selection
                        // guard then skips it.
                        if (all_list.get(rg1Pos).getItems() != null) {
                            final int rg2_sum = all_list.get(rg1Pos).getItems().size();
                            rg2_rb1s = new RadioButton[rg2_sum];

                            // Vertical divider, 1 px wide and as tall as the container, placed
                            // before each new column.
                            View line1_2_view = new View(context);
                            line1_2_view.setBackgroundColor(Color.parseColor("#ededed"));
                            line1_2_view.setLayoutParams(new LinearLayout.LayoutParams(1,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                            content_ll.addView(line1_2_view);

                            RadioGroup rg2 = new RadioGroup(context);
                            rg2.setId(0);
                            rg2.setBackgroundColor(Color.WHITE);
                            rg2.setOrientation(RadioGroup.VERTICAL);
                            rg2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

                            // Each row is inflated from the second-level row layout; its radio
                            // button gets a fixed height from the dimension resource and equal
                            // weight.
                            for (int i = 0; i < all_list.get(rg1Pos).getItems().size(); i++) {

                                View rb_view = LayoutInflater.from(context).inflate(R.layout.policy_filter_type_ll_two,null);
                                RadioButton rg2_rb = (RadioButton)rb_view.findViewById(R.id.policy_filter_type_pop_content_two_rb);
                                rg2_rb.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        context.getResources().getDimensionPixelOffset(R.dimen.policy_filter_type_pop_content_rb_ll), 1f));
                                rg2_rb.setText(all_list.get(rg1Pos).getItems().get(i).getName());
                                rg2_rb.setId(i);

                                rg2.addView(rb_view);

                                rg2_rb1s[i] = rg2_rb;
                            }

                            content_ll.addView(rg2);

                            // Attached after the array is filled, since each listener loops over
                            // all rg2_sum buttons.
                            for (int rg2Index = 0; rg2Index < rg2_rb1s.length; rg2Index++) {

                                final int rg2Pos = rg2Index;
                                rg2_rb1s[rg2Pos].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        // Same order as the first level: siblings first, then the
                                        // parent's marker line, then the map entry, then the next
                                        // column.
                                        if (isChecked) {
                                            for (int j2 = 0; j2 < rg2_sum; j2++) {
                                                if (rg2_rb1s[rg2Pos].getId() == rg2_rb1s[j2].getId()) {
                                                    continue;
                                                }
                                                rg2_rb1s[j2].setChecked(false);
                                            }

                                            // The marker on the parent row reflects only whether
                                            // the chosen option carries a value; for example, a
                                            // chosen option with an empty value hides it.
                                            if (!TextUtils.isEmpty(all_list.get(rg1Pos).getItems().get(rg2Pos).getValue())) {
                                                rg1_rb1s_lines[rg1Pos].setVisibility(View.VISIBLE);
                                            } else {
                                                rg1_rb1s_lines[rg1Pos].setVisibility(View.GONE);
                                            }

                                            if (!TextUtils.isEmpty(all_list.get(rg1Pos).getItems().get(rg2Pos).getValue()) && !map.containsKey(all_list.get(rg1Pos).getItems().get(rg2Pos).getKey())) {
                                                map.put(all_list.get(rg1Pos).getItems().get(rg2Pos).getKey(), all_list.get(rg1Pos).getItems().get(rg2Pos).getValue());
                                            }

                                            // A third column is built on the same pattern and
                                            // lands at indexes 3 and 4 of the container.
                                            if (all_list.get(rg1Pos).getItems().get(rg2Pos).getItems() != null) {
                                                final int rg3_sum = all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().size();
                                                rg3_rb1s = new RadioButton[rg3_sum];

                                                View line2_2_view = new View(context);
                                                line2_2_view.setBackgroundColor(Color.parseColor("#ededed"));
                                                line2_2_view.setLayoutParams(new LinearLayout.LayoutParams(1,
                                                        ViewGroup.LayoutParams.MATCH_PARENT));
                                                content_ll.addView(line2_2_view);


                                                RadioGroup rg3 = new RadioGroup(context);
                                                rg3.setBackgroundColor(Color.WHITE);
                                                rg3.setOrientation(RadioGroup.VERTICAL);
                                                rg3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                        ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                                                for (int i = 0; i < all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().size(); i++) {

                                                    View rb_view = LayoutInflater.from(context).inflate(R.layout.policy_filter_type_ll_two,null);
                                                    RadioButton rg3_rb = (RadioButton)rb_view.findViewById(R.id.policy_filter_type_pop_content_two_rb);
                                                    rg3_rb.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                            context.getResources().getDimensionPixelOffset(R.dimen.policy_filter_type_pop_content_rb_ll), 1f));

                                                    rg3_rb.setText(all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(i).getName());
                                                    rg3_rb.setId(i);

                                                    rg3.addView(rb_view);

                                                    rg3_rb1s[i] = rg3_rb;
                                                }
                                                content_ll.addView(rg3);

                                                for (int rg3Index = 0; rg3Index < rg3_rb1s.length; rg3Index++) {

                                                    final int rg3Pos = rg3Index;

                                                    // Third-level listener; it mirrors the second level,
                                                    // and its unchecked branch clears only the fourth
                                                    // column.
                                                    rg3_rb1s[rg3Pos].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                        @Override
                                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                            if (isChecked) {
                                                                for (int j3 = 0; j3 < rg3_sum; j3++) {
                                                                    if (rg3_rb1s[rg3Pos].getId() == rg3_rb1s[j3].getId()) {
                                                                        continue;
                                                                    }
                                                                    rg3_rb1s[j3].setChecked(false);
                                                                }

                                                                if (!TextUtils.isEmpty(all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getValue())
                                                                        && !map.containsKey(all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getKey())) {
                                                                    map.put(all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getKey(), all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getValue());
                                                                }

                                                                // The fourth column lands at indexes 5 and 6; its
                                                                // buttons only add or remove map entries.
                                                                if (all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getItems() != null) {
                                                                    final int rg4_sum = all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getItems().size();
                                                                    rg4_rb1s = new RadioButton[rg4_sum];

                                                                    View line3_2_view = new View(context);
                                                                    line3_2_view.setBackgroundColor(Color.parseColor("#ededed"));
                                                                    line3_2_view.setLayoutParams(new LinearLayout.LayoutParams(1,
                                                                            ViewGroup.LayoutParams.MATCH_PARENT));
                                                                    content_ll.addView(line3_2_view);


                                                                    RadioGroup rg4 = new RadioGroup(context);
                                                                    rg4.setBackgroundColor(Color.WHITE);
                                                                    rg4.setOrientation(RadioGroup.VERTICAL);
                                                                    rg4.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                            ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

                                                                    for (int i = 0; i < all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getItems().size(); i++) {
                                                                        View rb_view = LayoutInflater.from(context).inflate(R.layout.policy_filter_type_ll_two,null);
                                                                        RadioButton rg4_rb = (RadioButton)rb_view.findViewById(R.id.policy_filter_type_pop_content_two_rb);

                                                                        rg4_rb.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                                context.getResources().getDimensionPixelOffset(R.dimen.policy_filter_type_pop_content_rb_ll), 1f));


                                                                        rg4_rb.setText(all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getItems().get(i).getName());
                                                                        rg4_rb.setId(i);

                                                                        rg4.addView(rb_view);

                                                                        rg4_rb1s[i] = rg4_rb;
                                                                    }

                                                                    content_ll.addView(rg4);



                                                                    for (int rg4Index = 0; rg4Index < rg4_rb1s.length; rg4Index++) {

                                                                        final int rg4Pos = rg4Index;

                                                                        rg4_rb1s[rg4Pos].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                                            @Override
                                                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                                                // Fourth-level buttons also need the manual exclusivity
                                                                                // loop, since their wrappers keep rg4 from enforcing
                                                                                // it.
                                                                                if (isChecked) {
                                                                                    for (int j4 = 0; j4 < rg4_sum; j4++) {
                                                                                        if (rg4_rb1s[rg4Pos].getId() == rg4_rb1s[j4].getId()) {
                                                                                            continue;
                                                                                        }
                                                                                        rg4_rb1s[j4].setChecked(false);
                                                                                    }
                                                                                    if (!TextUtils.isEmpty(all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getItems().get(rg4Pos).getValue())
                                                                                            && !map.containsKey(all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getItems().get(rg4Pos).getKey())) {
                                                                                        map.put(all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getItems().get(rg4Pos).getKey(), all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getItems().get(rg4Pos).getValue());
                                                                                    }
                                                                                } else {
                                                                                    // Unchecking a fourth-level option only drops its
                                                                                    // key, since no column lies to its right.
                                                                                    if (map.containsKey(all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getItems().get(rg4Pos).getKey())) {
                                                                                        map.remove(all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getItems().get(rg4Pos).getKey());
                                                                                    }
                                                                                }
                                                                            }
                                                                        });
                                                                    }

                                                                    // Same default-selection rule as for the second
                                                                    // column further down: the first option whose key
                                                                    // already maps to its own value, otherwise option 0.
                                                                    if (rg4_rb1s != null && rg4_rb1s.length > 0) {
                                                                        for (int i = 0; i < rg4_sum; i++) {
                                                                            if (map.containsKey(all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getItems().get(i).getKey())
                                                                                    && map.get(all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getItems().get(i).getKey()).equals(all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getItems().get(i).getValue())) {
                                                                                rg4_rb1s[i].setChecked(true);
                                                                                break;
                                                                            } else {
                                                                                rg4_rb1s[0].setChecked(true);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                // Unchecking a third-level option drops its key,
                                                                // then clears the level-4 divider and group from
                                                                // index 5 onward.
                                                                if (map.containsKey(all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getKey())) {
                                                                    map.remove(all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(rg3Pos).getKey());
                                                                }

                                                                int sum = 0;
                                                                // The scan counts only children still present,
                                                                // because unchecking buttons inside a group can fire
                                                                // listeners that remove later children while the
                                                                // scan runs.
                                                                for (int childIndex = 5; childIndex < 9; childIndex++) {
                                                                    if (content_ll.getChildAt(childIndex) != null) {
                                                                        if (content_ll.getChildAt(childIndex) instanceof RadioGroup) {
                                                                            ((RadioGroup) content_ll.getChildAt(childIndex)).clearCheck();
                                                                            uncheckWrappedButtons((RadioGroup) content_ll.getChildAt(childIndex));
                                                                        }
                                                                        sum++;
                                                                    }
                                                                }

                                                                for (int i = 0; i < sum; i++) {
                                                                    // Removing at the same index shifts the next child
                                                                    // down. For example, with sum 2 the divider at 5
                                                                    // goes first, and then the group that moved to 5.
                                                                    content_ll.removeViewAt(5);
                                                                }
                                                            }
                                                        }
                                                    });
                                                }

                                                // Same default-selection rule as for the second
                                                // column, applied to the new third column.
                                                if (rg3_rb1s != null && rg3_rb1s.length > 0) {
                                                    for (int i = 0; i < rg3_sum; i++) {
                                                        if (map.containsKey(all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(i).getKey())
                                                                && map.get(all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(i).getKey()).equals(all_list.get(rg1Pos).getItems().get(rg2Pos).getItems().get(i).getValue())) {
                                                            rg3_rb1s[i].setChecked(true);
                                                            break;
                                                        } else {
                                                            rg3_rb1s[0].setChecked(true);
                                                        }
                                                    }
                                                }
                                            }

                                        } else {
                                            // Unchecking a second-level option drops its key and
                                            // then everything from the level-3 divider onward.
                                            if (map.containsKey(all_list.get(rg1Pos).getItems().get(rg2Pos).getKey())) {
                                                map.remove(all_list.get(rg1Pos).getItems().get(rg2Pos).getKey());
                                            }

                                            int sum = 0;
                                            // Example with the divider at 3, the third group at 4,
                                            // the divider at 5 and the fourth group at 6. At index
                                            // 4, unchecking the third group's checked button runs
                                            // its own unchecked branch, which removes children 5
                                            // and 6. The scan then finds null at 5 to 7, so sum is
                                            // 2 and only indexes 3 and 4 are removed below.
                                            for (int childIndex = 3; childIndex < 8; childIndex++) {
                                                if (content_ll.getChildAt(childIndex) != null) {
                                                    if (content_ll.getChildAt(childIndex) instanceof RadioGroup) {
                                                        ((RadioGroup) content_ll.getChildAt(childIndex)).clearCheck();
                                                        uncheckWrappedButtons((RadioGroup) content_ll.getChildAt(childIndex));
                                                    }
                                                    sum++;
                                                }
                                            }

                                            for (int i = 0; i < sum; i++) {
                                                content_ll.removeViewAt(3);
                                            }
                                        }
                                    }
                                });
                            }

                                // For each i, a match (the map holds this option's key with this
                                // option's value) checks option i and stops; a miss checks option
                                // 0. Example: three options with a match at index 2. At i=0 option
                                // 0 is checked and builds its column. At i=1 re-checking option 0
                                // fires nothing. At i=2 option 2 is checked, and its sibling loop
                                // unchecks option 0, removing its key and deeper columns before
                                // option 2 builds its own. With no match, option 0 stays checked.
                                if (rg2_rb1s != null && rg2_rb1s.length > 0) {
                                    for (int i = 0; i < rg2_sum; i++) {
                                        if (map.containsKey(all_list.get(rg1Pos).getItems().get(i).getKey())
                                                && map.get(all_list.get(rg1Pos).getItems().get(i).getKey()).equals(all_list.get(rg1Pos).getItems().get(i).getValue())) {
                                            rg2_rb1s[i].setChecked(true);
                                            break;
                                        } else {
                                            rg2_rb1s[0].setChecked(true);
                                        }
                                    }
                                }
                            }

                    } else {

                        // Unchecking a top-level item drops its key, restores the unselected
                        // background and removes every column after the first. Calling
                        // uncheckWrappedButtons on each group makes its checked button's listener
                        // remove that button's key too.
                        if (map.containsKey(all_list.get(rg1Pos).getKey())) {
                            map.remove(all_list.get(rg1Pos).getKey());
                        }

                        rg1_rb1s_rl1s[rg1Pos].setBackgroundColor(Color.parseColor("#fcfcfc"));

                        int sum = 0;
                        for (int i = 1; i < 8; i++) {
                            if (content_ll.getChildAt(i) != null) {
                                if (content_ll.getChildAt(i) instanceof RadioGroup) {
                                    uncheckWrappedButtons((RadioGroup) content_ll.getChildAt(i));
                                }
                                sum++;
                            }
                        }

                        // Repeated removal at index 1 lets each following child slide into that
                        // slot; sum is the count of children still present after the cascades
                        // above.
                        for (int i = 0; i < sum; i++) {
                            content_ll.removeViewAt(1);
                        }


                    }
                }
            });
        }

        // Checking item 0 fires its listener, and each column it builds checks its own option 0
        // unless the map matches, so the popup opens with a full path of first options.
        if (rg1_rb1s != null && rg1_rb1s.length > 0) {
            rg1_rb1s[0].setChecked(true);
        }


        // 设置PopupWindow的View
        this.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置PopupWindow外部区域是否可触摸
        this.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        this.update();
        // Color 0 is fully transparent, so the popup background shows only what the layout itself
        // draws.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
        // 设置PopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationPreview);

        // 监听消失
        this.setOnDismissListener(new OnDismissListener() {
            // Runs however the popup closes: the cancel area, an outside tap, a second
            // showPopupWindow call, or the caller. It puts the window's alpha back to fully
            // opaque, and the cast fails if the context is not an Activity.
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = ((Activity) context)
                        .getWindow().getAttributes();
                params.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(params);
            }
        });


        // The popup instance is kept, so a later show finds the same columns, checks and map.
        cancel_rl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                PolicyFilterPopView.this.dismiss();
            }
        });

        reset_tv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (rg1_rb1s != null && rg1_rb1s.length > 0) {
                    map.clear();
                    for (int i = 0; i < rg1_rb1s.length; i++) {
                        rg1_rb1s[i].setChecked(false);
                    }
                    // The reset handler clears the map first and unchecks everything, then checks
                    // item 0 again. The listeners re-add the default values and rebuild the
                    // columns. With an empty list nothing is done.
                    rg1_rb1s[0].setChecked(true);

                    // Runs after the rebuild, so a marker line that the rebuilt second column made
                    // visible is hidden again.
                    if (rg1_rb1s_lines != null) {
                        for (int i = 0; i < rg1_rb1s_lines.length; i++) {
                            rg1_rb1s_lines[i].setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        ok_tv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The popup is not dismissed here; closing after submit is left to the listener,
                // which receives the same map object the listeners keep changing.
                onSubmitClickEventListenter.onSubmitClick(PolicyFilterPopView.this, map);
            }
        });
    }




    /**
     * The group's direct children are row wrappers, so the radio button is looked up by id inside
     * each one, and a child without a RadioButton under that id is skipped. Only a button that
     * actually changes state fires its listener, whose unchecked branch may remove keys and
     * columns further right.
     */
    private void uncheckWrappedButtons(RadioGroup group) {
        for (int k = 0; k < group.getChildCount(); k++) {
            View rb = group.getChildAt(k).findViewById(R.id.policy_filter_type_pop_content_two_rb);
            if (rb instanceof RadioButton) {
                ((RadioButton) rb).setChecked(false);
            }
        }
    }

    /**
     * 显示popupWindow，已显示时关闭
     *
     * @param context
     * @param view
     */
    public void showPopupWindow(Context context, View view) {

        // Acts as a toggle: a call while hidden shows the popup below the anchor with zero
        // offsets, and a call while showing dismisses it.
        if (!this.isShowing()) {
            this.showAsDropDown(view, 0, 0);
        } else {
            this.dismiss();
        }
    }
}
