/*
 * Wraps the report_detail_enro_list layout in a binding that holds typed references to its root
 * LinearLayout, a recycler view, a loading progress bar and an included no-data layout binding.
 * Every inflate and bind path ends in the constructor, which maps the view tree once and schedules
 * a first rebind. The binding has no variables of its own. Its only state is mDirtyFlags plus the
 * included binding, and invalidateAll, hasPendingBindings and executeBindings all pass their work
 * on to that binding.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.databinding.ActivityNoDataNetBinding;
import com.normenex.widget.LoadingProgressBar;

public class ReportEnroListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ActivityNoDataNetBinding reportEnroListNo;
    private final LinearLayout rootLayout;
    public final LoadingProgressBar reportEnroListPro;
    public final XRecyclerView reportEnroListRecyclerview;
    /**
     * Bit 0x1 marks a change reported by the included binding and bit 0x2 a full invalidation.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        // Sized for four mapped slots. The include sits inside slot 0, the root, and its binding
        // is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"activity_no_data_net"},
                        new int[] {1}, new int[] {com.normenex.R.layout.activity_no_data_net});
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id land in slots 2 and 3, matching the casts in the constructor.
        sViewsWithIds.put(R.id.report_enro_list_recyclerview, 2);
        sViewsWithIds.put(R.id.report_enro_list_pro, 3);
    }

    public ReportEnroListBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed local field, id 0, which onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clears the tag that marked the root for mapping, so the tag is free again once the
        // reference is stored.
        this.rootLayout.setTag(null);
        this.reportEnroListNo = ((ActivityNoDataNetBinding) bindings[1]);
        // Links the included binding to this one so its rebinds run inside this binding's pass.
        setContainedBinding(this.reportEnroListNo);
        this.reportEnroListPro = ((LoadingProgressBar) bindings[3]);
        this.reportEnroListRecyclerview = ((XRecyclerView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; the full rebind covers
                // it.
                mDirtyFlags = 0x2L;
        }
        reportEnroListNo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller waiting on this binding
        // waits for both.
        if (reportEnroListNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included no-data binding. Any other id returns false.
                return onChangeReportEnroListNo((ActivityNoDataNetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportEnroListNo(ActivityNoDataNetBinding ReportEnroListNo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Returning true after setting 0x1 tells the base class to schedule a
                        // rebind. A field id other than BR._all is ignored and returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this layout binds an expression to a view, so a pass only clears the flags
        // and runs the included binding's pending bindings.
        executeBindingsOn(reportEnroListNo);
    }
    public static ReportEnroListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ReportEnroListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ReportEnroListBinding)DataBindingUtil.<ReportEnroListBinding>inflate(inflater, com.normenex.R.layout.report_detail_enro_list, root, attachToRoot, bindingComponent);
    }
    public static ReportEnroListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ReportEnroListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the root gets no layout params from a
        // container.
        return bind(inflater.inflate(com.normenex.R.layout.report_detail_enro_list, null, false), bindingComponent);
    }
    public static ReportEnroListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ReportEnroListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails here. A null tag also fails and shows as null
        // in the message.
        if (!"layout/report_detail_enro_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReportEnroListBinding(bindingComponent, view);
    }
}
