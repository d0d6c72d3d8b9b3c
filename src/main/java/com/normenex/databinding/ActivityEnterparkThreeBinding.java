/*
 * Gives typed access to the 24 id-bearing views of the activity_enterpark_three layout, so callers
 * can use them without looking views up by id. The static id table tells mapBindings which slot of
 * a 25-element array each view lands in. The constructor then casts every slot into a public final
 * field and keeps slot 0 for the root RelativeLayout. The static inflate and bind methods are the
 * entry points, and bind checks the root's layout tag before constructing. No variables or
 * expressions are bound, so the dirty-flag methods only record whether a binding pass is still
 * owed.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.R;

public class ActivityEnterparkThreeBinding extends ViewDataBinding {
    /**
     * Passed to mapBindings as null, so no included-layout bindings are created for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 24 are taken and slot 0 is
     * left for the root, which is why the constructor asks mapBindings for 25 slots. A new entry
     * needs that count raised, plus a matching field and cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.enter_park_three_title, 1);
        sViewsWithIds.put(R.id.enter_park_three_title_back, 2);
        sViewsWithIds.put(R.id.enter_park_three_title_save, 3);
        sViewsWithIds.put(R.id.enter_park_three_gnjm, 4);
        sViewsWithIds.put(R.id.enter_park_three_gatjm, 5);
        sViewsWithIds.put(R.id.enter_park_three_wjrs, 6);
        sViewsWithIds.put(R.id.enter_park_three_hjdq, 7);
        sViewsWithIds.put(R.id.enter_park_three_hjadd_ll, 8);
        sViewsWithIds.put(R.id.enter_park_three_hjadd, 9);
        sViewsWithIds.put(R.id.enter_park_three_hjadd_del, 10);
        sViewsWithIds.put(R.id.enter_park_three_xjzd, 11);
        sViewsWithIds.put(R.id.enter_park_three_xxdz, 12);
        sViewsWithIds.put(R.id.enter_park_three_xxdz_del, 13);
        sViewsWithIds.put(R.id.enter_park_three_zjlx, 14);
        sViewsWithIds.put(R.id.enter_park_three_zjhm, 15);
        sViewsWithIds.put(R.id.enter_park_three_zjhm_del, 16);
        sViewsWithIds.put(R.id.enter_park_three_tp_tv1, 17);
        sViewsWithIds.put(R.id.enter_park_three_img_one, 18);
        sViewsWithIds.put(R.id.enter_park_three_one_iv, 19);
        sViewsWithIds.put(R.id.enter_park_three_img_two_ll, 20);
        sViewsWithIds.put(R.id.enter_park_three_img_two, 21);
        sViewsWithIds.put(R.id.enter_park_three_img_two_iv, 22);
        sViewsWithIds.put(R.id.enter_park_three_syb, 23);
        sViewsWithIds.put(R.id.enter_park_three_next, 24);
    }

    /**
     * Each public view field is set once in the constructor from the slot its id maps to; this one
     * comes from slot 5. The declared type must match the view class in the layout, or the cast
     * throws ClassCastException while the binding is built.
     */
    @NonNull
    public final RadioButton enterParkThreeGatjm;
    @NonNull
    public final RadioButton enterParkThreeGnjm;
    @NonNull
    public final EditText enterParkThreeHjadd;
    @NonNull
    public final ImageView enterParkThreeHjaddDel;
    @NonNull
    public final LinearLayout enterParkThreeHjaddLl;
    @NonNull
    public final TextView enterParkThreeHjdq;
    @NonNull
    public final SimpleDraweeView enterParkThreeImgOne;
    @NonNull
    public final SimpleDraweeView enterParkThreeImgTwo;
    @NonNull
    public final ImageView enterParkThreeImgTwoIv;
    @NonNull
    public final LinearLayout enterParkThreeImgTwoLl;
    @NonNull
    public final TextView enterParkThreeNext;
    @NonNull
    public final ImageView enterParkThreeOneIv;
    @NonNull
    public final TextView enterParkThreeSyb;
    @NonNull
    public final LinearLayout enterParkThreeTitle;
    @NonNull
    public final ImageView enterParkThreeTitleBack;
    @NonNull
    public final TextView enterParkThreeTitleSave;
    @NonNull
    public final TextView enterParkThreeTpTv1;
    @NonNull
    public final RadioButton enterParkThreeWjrs;
    @NonNull
    public final TextView enterParkThreeXjzd;
    @NonNull
    public final EditText enterParkThreeXxdz;
    @NonNull
    public final ImageView enterParkThreeXxdzDel;
    @NonNull
    public final EditText enterParkThreeZjhm;
    @NonNull
    public final ImageView enterParkThreeZjhmDel;
    @NonNull
    public final TextView enterParkThreeZjlx;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, the only flag
     * this binding uses, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 local observable fields to the superclass, then walks the view tree once through
     * mapBindings and casts each filled slot. Setting the root's plain tag to null removes the
     * layout marker that bind checked. setRootTag then stores this binding on the root so
     * DataBindingUtil can find it from the view.
     */
    public ActivityEnterparkThreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.enterParkThreeGatjm = (RadioButton) bindings[5];
        this.enterParkThreeGnjm = (RadioButton) bindings[4];
        this.enterParkThreeHjadd = (EditText) bindings[9];
        this.enterParkThreeHjaddDel = (ImageView) bindings[10];
        this.enterParkThreeHjaddLl = (LinearLayout) bindings[8];
        this.enterParkThreeHjdq = (TextView) bindings[7];
        this.enterParkThreeImgOne = (SimpleDraweeView) bindings[18];
        this.enterParkThreeImgTwo = (SimpleDraweeView) bindings[21];
        this.enterParkThreeImgTwoIv = (ImageView) bindings[22];
        this.enterParkThreeImgTwoLl = (LinearLayout) bindings[20];
        this.enterParkThreeNext = (TextView) bindings[24];
        this.enterParkThreeOneIv = (ImageView) bindings[19];
        this.enterParkThreeSyb = (TextView) bindings[23];
        this.enterParkThreeTitle = (LinearLayout) bindings[1];
        this.enterParkThreeTitleBack = (ImageView) bindings[2];
        this.enterParkThreeTitleSave = (TextView) bindings[3];
        this.enterParkThreeTpTv1 = (TextView) bindings[17];
        this.enterParkThreeWjrs = (RadioButton) bindings[6];
        this.enterParkThreeXjzd = (TextView) bindings[11];
        this.enterParkThreeXxdz = (EditText) bindings[12];
        this.enterParkThreeXxdzDel = (ImageView) bindings[13];
        this.enterParkThreeZjhm = (EditText) bindings[15];
        this.enterParkThreeZjhmDel = (ImageView) bindings[16];
        this.enterParkThreeZjlx = (TextView) bindings[14];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to the single all-bit and asks for a pass. hasPendingBindings reports true
     * until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, the same lock that
        // hasPendingBindings and executeBindings take.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is still owed, including the initial -1 before the
            // constructor reaches invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns false: this binding declares no variables, so every variableId is
        // rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so nothing is registered here and no
        // change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. With nothing bound, the copy goes
        // unused, and the only effect is that hasPendingBindings turns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityEnterparkThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEnterparkThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates by layout id and builds this binding type for it. When
        // attachToRoot is false, root only supplies layout parameters.
        return DataBindingUtil.<ActivityEnterparkThreeBinding>inflate(inflater, R.layout.activity_enterpark_three, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEnterparkThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEnterparkThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root element's layout_ attributes
        // have no parent to apply to. The result goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.activity_enterpark_three, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEnterparkThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEnterparkThreeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view inflated from another layout, e.g. one tagged
        // layout/activity_enterpark_two_0. It also throws for a root that already went through the
        // constructor, because that root's plain tag was set to null there.
        if (!"layout/activity_enterpark_three_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEnterparkThreeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    
}
