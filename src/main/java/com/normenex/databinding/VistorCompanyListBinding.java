/*
 * Wraps the vistor_company_list screen layout. It exposes the back button, search bar, search
 * field, hint, list and progress containers as fields, and holds the included activity_no_data_net
 * layout as a nested binding. The layout declares no variables, so executeBindings only clears the
 * dirty bits and runs the nested binding. invalidateAll and hasPendingBindings both reach into the
 * nested binding, so marking or checking this binding covers the included layout too. The static
 * inflate and bind methods build the binding from the layout and reject any root whose tag does
 * not match.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.R;

public class VistorCompanyListBinding extends ViewDataBinding {
    /**
     * Sized for all nine binding slots; only the root view at index 0 holds an include.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout rankListPro;
    public final ImageView vistorCompanyListBack;
    public final RelativeLayout vistorCompanyListContentRl;
    public final LinearLayout vistorCompanyListSearch;
    public final XRecyclerView vistorCompanyListView;
    public final EditText vistorCompanySearchContent;
    public final LinearLayout vistorCompanySearchHint;
    public final ActivityNoDataNetBinding rankListNo;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        // The include inside view 0 is created as a binding of activity_no_data_net and stored at
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"activity_no_data_net"}, new int[]{1}, new int[]{R.layout.activity_no_data_net});
        // The remaining views with ids take slots 2 to 8, as listed here.
        sViewsWithIds.put(R.id.vistor_company_list_back, 2);
        sViewsWithIds.put(R.id.vistor_company_list_content_rl, 3);
        sViewsWithIds.put(R.id.vistor_company_list_search, 4);
        sViewsWithIds.put(R.id.vistor_company_search_hint, 5);
        sViewsWithIds.put(R.id.vistor_company_search_content, 6);
        sViewsWithIds.put(R.id.vistor_company_list_view, 7);
        sViewsWithIds.put(R.id.rank_list_pro, 8);
    }

    public VistorCompanyListBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, which onFieldChange treats as the nested binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included layout arrives already wrapped in its own binding, and setContainedBinding
        // links that binding to this one as its parent.
        this.rankListNo = (ActivityNoDataNetBinding) bindings[1];
        setContainedBinding(this.rankListNo);
        this.rankListPro = (RelativeLayout) bindings[8];
        this.vistorCompanyListBack = (ImageView) bindings[2];
        this.vistorCompanyListContentRl = (RelativeLayout) bindings[3];
        this.vistorCompanyListSearch = (LinearLayout) bindings[4];
        this.vistorCompanyListView = (XRecyclerView) bindings[7];
        this.vistorCompanySearchContent = (EditText) bindings[6];
        this.vistorCompanySearchHint = (LinearLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; no variable bits exist for this layout.
            this.mDirtyFlags = 2;
        }
        // Cascades so the included layout also rebinds fully on the next pass.
        this.rankListNo.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first under the lock; the nested binding is asked
        // only when none of them are set.
        return this.rankListNo.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRankListNo((ActivityNoDataNetBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRankListNo(ActivityNoDataNetBinding RankListNo, int fieldId) {
        switch (fieldId) {
            case 0:
                // Field id 0 from the nested binding sets bit 1 and reports a change; any other id
                // returns false.
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        // The flags are cleared under the lock so that later invalidations start from zero.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work in the same pass, so the included layout updates
        // together with this one.
        executeBindingsOn(this.rankListNo);
    }

    public static VistorCompanyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VistorCompanyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VistorCompanyListBinding) DataBindingUtil.inflate(inflater, R.layout.vistor_company_list, root, attachToRoot, bindingComponent);
    }

    public static VistorCompanyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VistorCompanyListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then binds the
        // resulting view.
        return bind(inflater.inflate(R.layout.vistor_company_list, null, false), bindingComponent);
    }

    public static VistorCompanyListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VistorCompanyListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag ties the view to this layout; any other view fails with a RuntimeException
        // that names its tag.
        if ("layout/vistor_company_list_0".equals(view.getTag())) {
            return new VistorCompanyListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
