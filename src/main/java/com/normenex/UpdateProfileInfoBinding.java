/*
 * Inflates or attaches to the activity_update_info_profile layout and hands out its back button,
 * title, save button, input field and clear icon as typed fields. Every static inflate and bind
 * overload ends in the constructor, which picks the five views out of the slots mapBindings fills,
 * tags the root and schedules one binding pass. Nothing is bound from data, so the pass and the
 * remaining overrides only set and clear the dirty flag.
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

/**
 * Binding for activity_update_info_profile: exposes the back button, the title, the save button,
 * the input field and its clear icon by id. It has no variables or expressions.
 */
public class UpdateProfileInfoBinding extends ViewDataBinding {
    /**
     * Null since no binding layouts are included inside this one.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot map: back 1, title 2, save 3, input 4, clear icon 5, root 0.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final ImageView updateinfoProfileBack;
    public final ImageView updateinfoProfileCancelIv;
    public final EditText updateinfoProfileEd;
    public final TextView updateinfoProfileSaveTv;
    public final TextView updateinfoProfileTitle;
    /**
     * All bits set at the start, so the binding is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.updateinfo_profile_back, 1);
        sViewsWithIds.put(R.id.updateinfo_profile_title, 2);
        sViewsWithIds.put(R.id.updateinfo_profile_save_tv, 3);
        sViewsWithIds.put(R.id.updateinfo_profile_ed, 4);
        sViewsWithIds.put(R.id.updateinfo_profile_cancel_iv, 5);
    }

    public UpdateProfileInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 registers no observable fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // 6 slots: the root and the five ids above; a new id needs a slot number below this size.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Removes the tag bind checked, so binding this view again through bind throws.
        this.mboundView0.setTag(null);
        this.updateinfoProfileBack = ((ImageView) bindings[1]);
        this.updateinfoProfileCancelIv = ((ImageView) bindings[5]);
        // Slot 4 must be an EditText; if the layout uses another view type there, this cast throws
        // ClassCastException.
        this.updateinfoProfileEd = ((EditText) bindings[4]);
        this.updateinfoProfileSaveTv = ((TextView) bindings[3]);
        this.updateinfoProfileTitle = ((TextView) bindings[2]);
        // Links the binding to the root so it can be fetched from the view.
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers keeps the answer consistent across
            // threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: no variable is declared in the layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pass only resets the flags under the lock, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    public static UpdateProfileInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UpdateProfileInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and constructs the binding, adding the view to root only when
        // attachToRoot is true.
        return (UpdateProfileInfoBinding)DataBindingUtil.<UpdateProfileInfoBinding>inflate(inflater, com.normenex.R.layout.activity_update_info_profile, root, attachToRoot, bindingComponent);
    }
    public static UpdateProfileInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UpdateProfileInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the XML root's layout params are ignored; bind then checks the tag.
        return bind(inflater.inflate(com.normenex.R.layout.activity_update_info_profile, null, false), bindingComponent);
    }
    public static UpdateProfileInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UpdateProfileInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only an unbound root from activity_update_info_profile carries this tag; other views
        // throw.
        if (!"layout/activity_update_info_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpdateProfileInfoBinding(bindingComponent, view);
    }
}
