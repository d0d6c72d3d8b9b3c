/*
 * Wires the open-door screen layout to five typed view fields and exposes factory methods to
 * inflate or attach that layout. The constructor maps the view tree into a six-slot array, keeps
 * the root and the five views found through the id table, tags the root and marks the binding
 * dirty. The layout has no bound variables, so a rebind only clears the dirty flag. Callers reach
 * the views through the public fields once inflate or bind returns.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenex.R;

import pl.droidsonroids.gif.GifImageView;

public class MineOpenDoorActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The flags start with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows them to bit 1.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public final GifImageView openDoor;
    public final ImageView openDoorBack;
    public final TextView openDoorHistory;
    public final LinearLayout openDoorListSel;
    public final TextView selectDoorRoom;

    public MineOpenDoorActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument is 0 because this binding registers no observable objects; no
        // updateRegistration call exists here.
        super(bindingComponent, root, 0);
        // Six slots: index 0 is the root, and indexes 1 to 5 come from the id table built in the
        // static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openDoor = (GifImageView) bindings[4];
        this.openDoorBack = (ImageView) bindings[1];
        this.openDoorHistory = (TextView) bindings[5];
        this.openDoorListSel = (LinearLayout) bindings[2];
        this.selectDoorRoom = (TextView) bindings[3];
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind never sees an unset
        // field.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, meaning "rebind everything".
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts no variable: every id returns false and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags under the lock; with no bound expressions there is nothing to push
     * into the views.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MineOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MineOpenDoorActivityBinding) DataBindingUtil.inflate(inflater, R.layout.mine_open_door_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then relies on bind's tag check to confirm the
        // view came from this layout.
        return bind(inflater.inflate(R.layout.mine_open_door_activity, null, false), bindingComponent);
    }

    @NonNull
    public static MineOpenDoorActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineOpenDoorActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout fails this check and raises a RuntimeException that
        // includes the tag it found.
        if ("layout/mine_open_door_activity_0".equals(view.getTag())) {
            return new MineOpenDoorActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Maps each view id to its slot in the bindings array; the slot numbers must match the
        // indexes the constructor reads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.open_door_back, 1);
        sViewsWithIds.put(R.id.open_door_list_sel, 2);
        sViewsWithIds.put(R.id.select_door_room, 3);
        sViewsWithIds.put(R.id.open_door, 4);
        sViewsWithIds.put(R.id.open_door_history, 5);
    }
}
