/*
 * Gives typed access to the 46 id-bearing views of the activity_enterpark_two layout: text and
 * radio fields, date and option rows, a scroll container, and five image slots, each with a frame,
 * an image view and a delete icon. The static id table assigns each view id a slot in a 47-element
 * array. mapBindings fills that array in one walk of the view tree, and the constructor casts each
 * slot into a public final field, with slot 0 holding the root RelativeLayout. Callers enter
 * through the static inflate or bind methods, and bind refuses a view whose layout tag does not
 * match. No variables are bound, so the remaining methods only keep a one-bit dirty state that the
 * library uses to schedule and report binding passes.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.R;

public class ActivityEnterparkTwoBinding extends ViewDataBinding {
    /**
     * Given to mapBindings as null, so no bindings for included layouts are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot index. Slots 1 to 46 are used and slot 0 is reserved for the
     * root, so the constructor requests 47 slots. Inserting an id here means shifting the later
     * indexes, or appending at 47 and raising the count, and adding a matching field and cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.enter_park_two_title, 1);
        sViewsWithIds.put(R.id.enter_park_two_title_back, 2);
        sViewsWithIds.put(R.id.enter_park_two_title_save, 3);
        sViewsWithIds.put(R.id.enter_park_two_content_scro, 4);
        sViewsWithIds.put(R.id.enter_park_two_content_rzrq_ll, 5);
        sViewsWithIds.put(R.id.enter_park_two_content_rzrq, 6);
        sViewsWithIds.put(R.id.enter_park_two_content_rzqy, 7);
        sViewsWithIds.put(R.id.enter_park_two_content_park, 8);
        sViewsWithIds.put(R.id.enter_park_two_content_realname, 9);
        sViewsWithIds.put(R.id.enter_park_two_content_realname_del, 10);
        sViewsWithIds.put(R.id.enter_park_two_man, 11);
        sViewsWithIds.put(R.id.enter_park_two_woman, 12);
        sViewsWithIds.put(R.id.enter_park_two_birth, 13);
        sViewsWithIds.put(R.id.enter_park_two_degree, 14);
        sViewsWithIds.put(R.id.enter_park_two_bysj, 15);
        sViewsWithIds.put(R.id.enter_park_two_byyx, 16);
        sViewsWithIds.put(R.id.enter_park_two_content_byyx_del, 17);
        sViewsWithIds.put(R.id.enter_park_two_zzmm, 18);
        sViewsWithIds.put(R.id.enter_park_two_rzzw, 19);
        sViewsWithIds.put(R.id.enter_park_two_jszc_w, 20);
        sViewsWithIds.put(R.id.enter_park_two_jszc_zj, 21);
        sViewsWithIds.put(R.id.enter_park_two_jszc_gj, 22);
        sViewsWithIds.put(R.id.enter_park_two_jszc_ll, 23);
        sViewsWithIds.put(R.id.enter_park_two_fzrq, 24);
        sViewsWithIds.put(R.id.enter_park_two_zzwj, 25);
        sViewsWithIds.put(R.id.enter_park_two_zzwj_del, 26);
        sViewsWithIds.put(R.id.enter_park_two_rc, 27);
        sViewsWithIds.put(R.id.enter_park_two_gccrcsm_iv, 28);
        sViewsWithIds.put(R.id.enter_park_two_rc_ll, 29);
        sViewsWithIds.put(R.id.enter_park_two_zzzm_rl1, 30);
        sViewsWithIds.put(R.id.enter_park_two_zzzm_iv1, 31);
        sViewsWithIds.put(R.id.enter_park_two_zzzm_del1, 32);
        sViewsWithIds.put(R.id.enter_park_two_zzzm_rl2, 33);
        sViewsWithIds.put(R.id.enter_park_two_zzzm_iv2, 34);
        sViewsWithIds.put(R.id.enter_park_two_zzzm_del2, 35);
        sViewsWithIds.put(R.id.enter_park_two_zzzm_rl3, 36);
        sViewsWithIds.put(R.id.enter_park_two_zzzm_iv3, 37);
        sViewsWithIds.put(R.id.enter_park_two_zzzm_del3, 38);
        sViewsWithIds.put(R.id.enter_park_two_zzzm_rl4, 39);
        sViewsWithIds.put(R.id.enter_park_two_zzzm_iv4, 40);
        sViewsWithIds.put(R.id.enter_park_two_zzzm_del4, 41);
        sViewsWithIds.put(R.id.enter_park_two_zzzm_rl5, 42);
        sViewsWithIds.put(R.id.enter_park_two_zzzm_iv5, 43);
        sViewsWithIds.put(R.id.enter_park_two_zzzm_del5, 44);
        sViewsWithIds.put(R.id.enter_park_two_syb, 45);
        sViewsWithIds.put(R.id.enter_park_two_next, 46);
    }

    /**
     * Each public view field is assigned once in the constructor by casting its slot; this one is
     * slot 13. If the layout changes a view's class, the matching cast fails with
     * ClassCastException as soon as the binding is constructed.
     */
    @NonNull
    public final TextView enterParkTwoBirth;
    @NonNull
    public final TextView enterParkTwoBysj;
    @NonNull
    public final EditText enterParkTwoByyx;
    @NonNull
    public final ImageView enterParkTwoContentByyxDel;
    @NonNull
    public final TextView enterParkTwoContentPark;
    @NonNull
    public final EditText enterParkTwoContentRealname;
    @NonNull
    public final ImageView enterParkTwoContentRealnameDel;
    @NonNull
    public final TextView enterParkTwoContentRzqy;
    @NonNull
    public final TextView enterParkTwoContentRzrq;
    @NonNull
    public final LinearLayout enterParkTwoContentRzrqLl;
    @NonNull
    public final ScrollView enterParkTwoContentScro;
    @NonNull
    public final TextView enterParkTwoDegree;
    @NonNull
    public final TextView enterParkTwoFzrq;
    @NonNull
    public final ImageView enterParkTwoGccrcsmIv;
    @NonNull
    public final RadioButton enterParkTwoJszcGj;
    @NonNull
    public final LinearLayout enterParkTwoJszcLl;
    @NonNull
    public final RadioButton enterParkTwoJszcW;
    @NonNull
    public final RadioButton enterParkTwoJszcZj;
    @NonNull
    public final RadioButton enterParkTwoMan;
    @NonNull
    public final TextView enterParkTwoNext;
    @NonNull
    public final TextView enterParkTwoRc;
    @NonNull
    public final LinearLayout enterParkTwoRcLl;
    @NonNull
    public final TextView enterParkTwoRzzw;
    @NonNull
    public final TextView enterParkTwoSyb;
    @NonNull
    public final LinearLayout enterParkTwoTitle;
    @NonNull
    public final ImageView enterParkTwoTitleBack;
    @NonNull
    public final TextView enterParkTwoTitleSave;
    @NonNull
    public final RadioButton enterParkTwoWoman;
    @NonNull
    public final TextView enterParkTwoZzmm;
    @NonNull
    public final SimpleDraweeView enterParkTwoZzwj;
    @NonNull
    public final ImageView enterParkTwoZzwjDel;
    @NonNull
    public final ImageView enterParkTwoZzzmDel1;
    @NonNull
    public final ImageView enterParkTwoZzzmDel2;
    @NonNull
    public final ImageView enterParkTwoZzzmDel3;
    @NonNull
    public final ImageView enterParkTwoZzzmDel4;
    @NonNull
    public final ImageView enterParkTwoZzzmDel5;
    @NonNull
    public final SimpleDraweeView enterParkTwoZzzmIv1;
    @NonNull
    public final SimpleDraweeView enterParkTwoZzzmIv2;
    @NonNull
    public final SimpleDraweeView enterParkTwoZzzmIv3;
    @NonNull
    public final SimpleDraweeView enterParkTwoZzzmIv4;
    @NonNull
    public final SimpleDraweeView enterParkTwoZzzmIv5;
    /**
     * The five image groups take three consecutive slots each: the frame at 27+3n, the image at
     * 28+3n and the delete icon at 29+3n. For group 1 that gives slots 30, 31 and 32, and for
     * group 5 slots 42, 43 and 44.
     */
    @NonNull
    public final RelativeLayout enterParkTwoZzzmRl1;
    @NonNull
    public final RelativeLayout enterParkTwoZzzmRl2;
    @NonNull
    public final RelativeLayout enterParkTwoZzzmRl3;
    @NonNull
    public final RelativeLayout enterParkTwoZzzmRl4;
    @NonNull
    public final RelativeLayout enterParkTwoZzzmRl5;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1 with all bits set. The constructor's invalidateAll narrows it to 0x1, the only
     * flag in use, and executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * Tells the superclass there are 0 observable fields, then collects all 47 slots in a single
     * tree walk before casting them. The root's plain tag is set to null, which removes the marker
     * that bind compared. setRootTag then stores this binding on the root view for later lookups
     * through DataBindingUtil.
     */
    public ActivityEnterparkTwoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds);
        this.enterParkTwoBirth = (TextView) bindings[13];
        this.enterParkTwoBysj = (TextView) bindings[15];
        this.enterParkTwoByyx = (EditText) bindings[16];
        this.enterParkTwoContentByyxDel = (ImageView) bindings[17];
        this.enterParkTwoContentPark = (TextView) bindings[8];
        this.enterParkTwoContentRealname = (EditText) bindings[9];
        this.enterParkTwoContentRealnameDel = (ImageView) bindings[10];
        this.enterParkTwoContentRzqy = (TextView) bindings[7];
        this.enterParkTwoContentRzrq = (TextView) bindings[6];
        this.enterParkTwoContentRzrqLl = (LinearLayout) bindings[5];
        this.enterParkTwoContentScro = (ScrollView) bindings[4];
        this.enterParkTwoDegree = (TextView) bindings[14];
        this.enterParkTwoFzrq = (TextView) bindings[24];
        // Slot 28 lies between slot 27 and the row at slot 29 in the id table, so each field must
        // keep the exact index its id was given there.
        this.enterParkTwoGccrcsmIv = (ImageView) bindings[28];
        this.enterParkTwoJszcGj = (RadioButton) bindings[22];
        this.enterParkTwoJszcLl = (LinearLayout) bindings[23];
        this.enterParkTwoJszcW = (RadioButton) bindings[20];
        this.enterParkTwoJszcZj = (RadioButton) bindings[21];
        this.enterParkTwoMan = (RadioButton) bindings[11];
        this.enterParkTwoNext = (TextView) bindings[46];
        this.enterParkTwoRc = (TextView) bindings[27];
        this.enterParkTwoRcLl = (LinearLayout) bindings[29];
        this.enterParkTwoRzzw = (TextView) bindings[19];
        this.enterParkTwoSyb = (TextView) bindings[45];
        this.enterParkTwoTitle = (LinearLayout) bindings[1];
        this.enterParkTwoTitleBack = (ImageView) bindings[2];
        this.enterParkTwoTitleSave = (TextView) bindings[3];
        this.enterParkTwoWoman = (RadioButton) bindings[12];
        this.enterParkTwoZzmm = (TextView) bindings[18];
        this.enterParkTwoZzwj = (SimpleDraweeView) bindings[25];
        this.enterParkTwoZzwjDel = (ImageView) bindings[26];
        this.enterParkTwoZzzmDel1 = (ImageView) bindings[32];
        this.enterParkTwoZzzmDel2 = (ImageView) bindings[35];
        this.enterParkTwoZzzmDel3 = (ImageView) bindings[38];
        this.enterParkTwoZzzmDel4 = (ImageView) bindings[41];
        this.enterParkTwoZzzmDel5 = (ImageView) bindings[44];
        this.enterParkTwoZzzmIv1 = (SimpleDraweeView) bindings[31];
        this.enterParkTwoZzzmIv2 = (SimpleDraweeView) bindings[34];
        this.enterParkTwoZzzmIv3 = (SimpleDraweeView) bindings[37];
        this.enterParkTwoZzzmIv4 = (SimpleDraweeView) bindings[40];
        this.enterParkTwoZzzmIv5 = (SimpleDraweeView) bindings[43];
        this.enterParkTwoZzzmRl1 = (RelativeLayout) bindings[30];
        this.enterParkTwoZzzmRl2 = (RelativeLayout) bindings[33];
        this.enterParkTwoZzzmRl3 = (RelativeLayout) bindings[36];
        this.enterParkTwoZzzmRl4 = (RelativeLayout) bindings[39];
        this.enterParkTwoZzzmRl5 = (RelativeLayout) bindings[42];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag and requests a pass. Until executeBindings runs, hasPendingBindings
     * reports true.
     */
    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags goes through this object's monitor, shared with
        // hasPendingBindings and executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is still owed; this also covers the initial -1 seen before
            // invalidateAll completes in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variables, so every variableId is rejected and false is returned.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the superclass was given 0, so no change
        // notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the current flags and zeroes them in one locked step. Nothing is bound, so the
        // copy is not used afterwards, and the visible effect is that hasPendingBindings returns
        // false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Fills in DataBindingUtil's default component and forwards to the four-argument form.
     */
    @NonNull
    public static ActivityEnterparkTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates activity_enterpark_two by id and returns this binding type. When
     * attachToRoot is false, root only provides the layout parameters for the new root.
     */
    @NonNull
    public static ActivityEnterparkTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEnterparkTwoBinding>inflate(inflater, R.layout.activity_enterpark_two, root, attachToRoot, bindingComponent);
    }

    /**
     * Fills in the default component and forwards to the parentless overload.
     */
    @NonNull
    public static ActivityEnterparkTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so layout_ attributes on the root
     * element have no parent to take effect in. The view then passes through bind and its tag
     * check.
     */
    @NonNull
    public static ActivityEnterparkTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_enterpark_two, null, false), bindingComponent);
    }

    /**
     * Fills in the default component for the two-argument bind.
     */
    @NonNull
    public static ActivityEnterparkTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEnterparkTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs, e.g. one tagged layout/activity_enterpark_three_0
        // from the sibling layout. It also rejects a root that was already bound, because the
        // constructor set that root's plain tag to null.
        if (!"layout/activity_enterpark_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEnterparkTwoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    
}
