/*
 * Binds the policy-type screen layout to typed view fields so callers can use the views without
 * looking them up by id. Two static tables describe the layout: one gives a slot number to each
 * view id, the other places one included no-data layout. The constructor has the library walk the
 * inflated tree once into a 20-slot array and casts each slot to its field. The included layout is
 * kept as a nested binding. The dirty bits are guarded by the object lock and shared by
 * invalidateAll, the change callback and executeBindings. Obtain instances through bind or
 * inflate.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.R;
import com.normenex.widget.LoadingProgressBar;

public class ActivityAllPolicyTypeBinding extends ViewDataBinding {
    /**
     * Describes the single include: slot 0, the root, contains activity_no_data_net, and its
     * binding lands in slot 1. The table is sized for the same 20 slots the constructor asks
     * mapBindings for.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot, 2 through 19, in the array mapBindings returns.
     * Slots 0 and 1 are already taken by the root and the include.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RadioButton policyAllpolicyTypeAllRb;
    public final RadioButton policyAllpolicyTypeCityRb;
    public final ImageView policyAllpolicyTypeFilterIv;
    public final LinearLayout policyAllpolicyTypeFilterRb;
    public final RelativeLayout policyAllpolicyTypeFilterRbRl;
    public final TextView policyAllpolicyTypeFilterTv;
    public final RadioButton policyAllpolicyTypeHotRb;
    public final LinearLayout policyAllpolicyTypeIndexIv;
    public final ActivityNoDataNetBinding policyAllpolicyTypeNo;
    public final LoadingProgressBar policyAllpolicyTypePro;
    public final XRecyclerView policyAllpolicyTypeRecyclerview;
    public final RadioGroup policyAllpolicyTypeRg;
    public final LinearLayout policyAllpolicyTypeRgLl;
    public final RadioButton policyAllpolicyTypeTjRb;
    public final RadioButton policyAllpolicyTypeYqRb;
    public final ImageView policyDetailTypeBack;
    public final RelativeLayout policyDetailTypeBackRl;
    public final LinearLayout policyDetailTypeContentLl;
    public final ImageView policyDetailTypeSearch;
    /**
     * Bit value 1 is set when the included binding reports a change, and bit value 2 is set by
     * invalidateAll. Zero means no rebind is pending. The field is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Root RelativeLayout from slot 0. It stays private because the root is reachable through the
     * binding itself.
     */
    private final RelativeLayout mboundView0;

    static {
        sIncludes = new IncludedLayouts(20);
        ActivityAllPolicyTypeBinding.sIncludes.setIncludes(0, new String[] { "activity_no_data_net" }, new int[] { 1 }, new int[] { R.layout.activity_no_data_net });
        sViewsWithIds = new SparseIntArray();
        // For example, this entry makes mapBindings put the view with id
        // policy_detail_type_back_rl into slot 2, which the constructor then casts to
        // policyDetailTypeBackRl. Changing a number here without changing the matching cast breaks
        // that field.
        ActivityAllPolicyTypeBinding.sViewsWithIds.put(R.id.policy_detail_type_back_rl, 2);
        ActivityAllPolicyTypeBinding.sViewsWithIds.put(R.id.policy_detail_type_back, 3);
        ActivityAllPolicyTypeBinding.sViewsWithIds.put(R.id.policy_detail_type_search, 4);
        ActivityAllPolicyTypeBinding.sViewsWithIds.put(R.id.policy_detail_type_content_ll, 5);
        ActivityAllPolicyTypeBinding.sViewsWithIds.put(R.id.policy_allpolicy_type_city_rb, 6);
        ActivityAllPolicyTypeBinding.sViewsWithIds.put(R.id.policy_allpolicy_type_yq_rb, 7);
        ActivityAllPolicyTypeBinding.sViewsWithIds.put(R.id.policy_allpolicy_type_index_iv, 8);
        ActivityAllPolicyTypeBinding.sViewsWithIds.put(R.id.policy_allpolicy_type_rg_ll, 9);
        ActivityAllPolicyTypeBinding.sViewsWithIds.put(R.id.policy_allpolicy_type_rg, 10);
        ActivityAllPolicyTypeBinding.sViewsWithIds.put(R.id.policy_allpolicy_type_all_rb, 11);
        ActivityAllPolicyTypeBinding.sViewsWithIds.put(R.id.policy_allpolicy_type_tj_rb, 12);
        ActivityAllPolicyTypeBinding.sViewsWithIds.put(R.id.policy_allpolicy_type_hot_rb, 13);
        ActivityAllPolicyTypeBinding.sViewsWithIds.put(R.id.policy_allpolicy_type_filter_rb_rl, 14);
        ActivityAllPolicyTypeBinding.sViewsWithIds.put(R.id.policy_allpolicy_type_filter_rb, 15);
        ActivityAllPolicyTypeBinding.sViewsWithIds.put(R.id.policy_allpolicy_type_filter_tv, 16);
        ActivityAllPolicyTypeBinding.sViewsWithIds.put(R.id.policy_allpolicy_type_filter_iv, 17);
        ActivityAllPolicyTypeBinding.sViewsWithIds.put(R.id.policy_allpolicy_type_recyclerview, 18);
        ActivityAllPolicyTypeBinding.sViewsWithIds.put(R.id.policy_allpolicy_type_pro, 19);
    }
    
    public ActivityAllPolicyTypeBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The 1 is the count of observed local fields. It matches the single case, id 0, that
        // onFieldChange handles.
        super(dataBindingComponent, view, 1);
        // Starts with every bit set, so the binding counts as dirty until invalidateAll at the end
        // of the constructor replaces this with bit value 2.
        this.mDirtyFlags = -1L;
        // Walks the view tree once and fills 20 slots: the root, the included binding and the 18
        // id-mapped views. Every cast below relies on the slot numbers in the static tables.
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 20, ActivityAllPolicyTypeBinding.sIncludes, ActivityAllPolicyTypeBinding.sViewsWithIds);
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        // Clears the root's layout marker tag. After this, calling bind on the same view no longer
        // passes the tag check.
        this.mboundView0.setTag(null);
        this.policyAllpolicyTypeAllRb = (RadioButton)mapBindings[11];
        this.policyAllpolicyTypeCityRb = (RadioButton)mapBindings[6];
        this.policyAllpolicyTypeFilterIv = (ImageView)mapBindings[17];
        this.policyAllpolicyTypeFilterRb = (LinearLayout)mapBindings[15];
        this.policyAllpolicyTypeFilterRbRl = (RelativeLayout)mapBindings[14];
        this.policyAllpolicyTypeFilterTv = (TextView)mapBindings[16];
        this.policyAllpolicyTypeHotRb = (RadioButton)mapBindings[13];
        this.policyAllpolicyTypeIndexIv = (LinearLayout)mapBindings[8];
        this.policyAllpolicyTypeNo = (ActivityNoDataNetBinding)mapBindings[1];
        // Registers the included binding as contained in this one. executeBindings,
        // hasPendingBindings and invalidateAll below also reach it explicitly.
        this.setContainedBinding(this.policyAllpolicyTypeNo);
        this.policyAllpolicyTypePro = (LoadingProgressBar)mapBindings[19];
        this.policyAllpolicyTypeRecyclerview = (XRecyclerView)mapBindings[18];
        this.policyAllpolicyTypeRg = (RadioGroup)mapBindings[10];
        this.policyAllpolicyTypeRgLl = (LinearLayout)mapBindings[9];
        this.policyAllpolicyTypeTjRb = (RadioButton)mapBindings[12];
        this.policyAllpolicyTypeYqRb = (RadioButton)mapBindings[7];
        this.policyDetailTypeBack = (ImageView)mapBindings[3];
        this.policyDetailTypeBackRl = (RelativeLayout)mapBindings[2];
        this.policyDetailTypeContentLl = (LinearLayout)mapBindings[5];
        this.policyDetailTypeSearch = (ImageView)mapBindings[4];
        // Stores this binding on the root view so the library can find it from the view later.
        this.setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings. It runs last, after
        // every field is assigned.
        this.invalidateAll();
    }
    
    /**
     * Same as the two-argument bind, using the library's default component.
     */
    public static ActivityAllPolicyTypeBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Accepts only a view whose tag is the marker for variant 0 of this layout. Any other tag,
     * including null, throws RuntimeException with the tag in the message, for example "view tag
     * isn't correct on view:null".
     */
    public static ActivityAllPolicyTypeBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        if ("layout/activity_all_policy_type_0".equals(view.getTag())) {
            return new ActivityAllPolicyTypeBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    public static ActivityAllPolicyTypeBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityAllPolicyTypeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * DataBindingUtil picks the binding class from the layout id. When attachToRoot is true, it
     * adds the inflated view to viewGroup.
     */
    public static ActivityAllPolicyTypeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return (ActivityAllPolicyTypeBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_all_policy_type, viewGroup, attachToRoot, dataBindingComponent);
    }
    
    public static ActivityAllPolicyTypeBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // parent. The result then goes through the tag check in bind.
        return bind(layoutInflater.inflate(R.layout.activity_all_policy_type, null, false), dataBindingComponent);
    }
    
    @Override
    protected void executeBindings() {
        // Reads and clears the dirty bits under the lock. Any change that arrives while bindings
        // run then sets fresh bits for the next pass.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work in the same pass as this one.
        ViewDataBinding.executeBindingsOn(this.policyAllpolicyTypeNo);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // True while any own dirty bit is set. Otherwise the answer comes from the included
        // binding, so a change only inside it still counts as pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.policyAllpolicyTypeNo.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit value 1 is replaced by bit value 2.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the included binding before requesting the rebind, so both refresh in the
        // same pass.
        this.policyAllpolicyTypeNo.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns true only for changes that should trigger a rebind. Local field 0 is the
        // included binding, and every other id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangePolicyAllpolicyTypeNo((ActivityNoDataNetBinding)object, fieldId);
            }
        }
    }

    private boolean onChangePolicyAllpolicyTypeNo(final ActivityNoDataNetBinding policyAllpolicyTypeNo, final int fieldId) {
        // Only field id 0 sets bit value 1 and reports the change. Every other field id of the
        // included binding is ignored here.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }
}
