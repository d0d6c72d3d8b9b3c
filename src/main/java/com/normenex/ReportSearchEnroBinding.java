/*
 * Binds the report_detail_serach_enro layout. It exposes a back image, a text input with a cancel
 * image, a search text view, a content LinearLayout, a recycler view and an included no-data
 * binding, and keeps the outer and inner LinearLayouts private. Either inflate path, or bind on an
 * existing view, ends in the constructor, which maps nine slots, links the included binding and
 * requests the first rebind. There are no variables, so the state is mDirtyFlags plus the included
 * binding, and invalidateAll, hasPendingBindings and executeBindings each pass their work on to
 * it.
 */
package com.normenex;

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
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.databinding.ActivityNoDataNetBinding;

public class ReportSearchEnroBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView reportDetailEnroSearchBack;
    private final LinearLayout innerLayout;
    private final LinearLayout rootLayout;
    public final ImageView reportDetialContentCancel;
    public final EditText reportDetialContentTv;
    public final TextView reportDetialSearchTv;
    public final LinearLayout reprotDetailSearchContentLl;
    public final ActivityNoDataNetBinding reprotDetailSearchNo;
    public final XRecyclerView reprotDetailSearchReyclerview;
    /**
     * Bit 0x1 records a change reported by the included binding and bit 0x2 a full invalidation.
     * The initial -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        // Nine slots: 0 is the root, 1 the inner layout that hosts the include, 2 the included
        // binding, and 3 through 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The first argument, 1, is the slot of the parent that contains the include. The int
        // array gives slot 2 as where its binding is stored.
        sIncludes.setIncludes(1, new String[] {"activity_no_data_net"},
                        new int[] {2}, new int[] {com.normenex.R.layout.activity_no_data_net});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_detail_enro_search_back, 3);
        sViewsWithIds.put(R.id.report_detial_content_tv, 4);
        sViewsWithIds.put(R.id.report_detial_content_cancel, 5);
        sViewsWithIds.put(R.id.report_detial_search_tv, 6);
        sViewsWithIds.put(R.id.reprot_detail_search_content_ll, 7);
        sViewsWithIds.put(R.id.reprot_detail_search_reyclerview, 8);
    }

    public ReportSearchEnroBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is reserved, id 0, used for the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.innerLayout = ((LinearLayout) bindings[1]);
        // Both private layouts carried mapping tags, and each is cleared once its reference is
        // stored.
        this.innerLayout.setTag(null);
        this.reportDetailEnroSearchBack = ((ImageView) bindings[3]);
        this.reportDetialContentCancel = ((ImageView) bindings[5]);
        this.reportDetialContentTv = ((EditText) bindings[4]);
        this.reportDetialSearchTv = ((TextView) bindings[6]);
        this.reprotDetailSearchContentLl = ((LinearLayout) bindings[7]);
        this.reprotDetailSearchNo = ((ActivityNoDataNetBinding) bindings[2]);
        // Makes the included binding's rebinds run through this binding instead of on their own.
        setContainedBinding(this.reprotDetailSearchNo);
        this.reprotDetailSearchReyclerview = ((XRecyclerView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, dropping any pending 0x1 bit because the full
                // pass covers it.
                mDirtyFlags = 0x2L;
        }
        reprotDetailSearchNo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included layout, so the answer covers the whole view
        // tree.
        if (reprotDetailSearchNo.hasPendingBindings()) {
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
                // Id 0 is the only local field in use. Unknown ids fall through and return false.
                return onChangeReprotDetailSearchNo((ActivityNoDataNetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReprotDetailSearchNo(ActivityNoDataNetBinding ReprotDetailSearchNo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only a BR._all notification sets bit 0x1 and asks for a rebind by
                        // returning true. Other field ids change nothing.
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
        // No expression here writes to a view, so the pass clears the flags and then runs the
        // included binding.
        executeBindingsOn(reprotDetailSearchNo);
    }
    public static ReportSearchEnroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ReportSearchEnroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ReportSearchEnroBinding)DataBindingUtil.<ReportSearchEnroBinding>inflate(inflater, com.normenex.R.layout.report_detail_serach_enro, root, attachToRoot, bindingComponent);
    }
    public static ReportSearchEnroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ReportSearchEnroBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the detached view.
        return bind(inflater.inflate(com.normenex.R.layout.report_detail_serach_enro, null, false), bindingComponent);
    }
    public static ReportSearchEnroBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ReportSearchEnroBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a view with a null
        // tag.
        if (!"layout/report_detail_serach_enro_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReportSearchEnroBinding(bindingComponent, view);
    }
}
