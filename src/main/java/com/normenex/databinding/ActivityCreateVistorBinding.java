/*
 * Binds the visitor-creation form layout to typed fields for its text inputs, date and company
 * text views, AM/PM radio buttons, photo image and action views. The layout has no includes and no
 * variables, so the binding holds only view references and one dirty flag. The constructor fills
 * 16 slots in one tree walk and casts each to its field. invalidateAll sets the flag and requests
 * a rebind, and executeBindings clears it again. bind checks the root tag before construction.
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
import android.widget.RadioButton;
import android.widget.TextView;

import com.normenex.R;

public class ActivityCreateVistorBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for this table.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot, 1 through 15. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView createVistorBack;
    public final TextView vistorCreate;
    public final EditText vistorCreateBz;
    public final TextView vistorCreateCompany;
    public final EditText vistorCreateContact;
    public final TextView vistorCreateDate;
    public final EditText vistorCreateGs;
    public final EditText vistorCreateJy;
    public final EditText vistorCreateMd;
    public final EditText vistorCreatePhone;
    public final ImageView vistorCreatePhoto;
    public final RadioButton vistorCreateTimeAm;
    public final RadioButton vistorCreateTimePm;
    public final TextView vistorCreateZfr;
    public final EditText vistorCreateZj;
    /**
     * Holds only bit value 1, set by invalidateAll. Zero means nothing is pending. Guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.create_vistor_back, 1);
        // For example, the view with id vistor_create_date goes into slot 2, which the constructor
        // casts to the TextView vistorCreateDate.
        ActivityCreateVistorBinding.sViewsWithIds.put(R.id.vistor_create_date, 2);
        ActivityCreateVistorBinding.sViewsWithIds.put(R.id.vistor_create_time_am, 3);
        ActivityCreateVistorBinding.sViewsWithIds.put(R.id.vistor_create_time_pm, 4);
        ActivityCreateVistorBinding.sViewsWithIds.put(R.id.vistor_create_company, 5);
        ActivityCreateVistorBinding.sViewsWithIds.put(R.id.vistor_create_contact, 6);
        ActivityCreateVistorBinding.sViewsWithIds.put(R.id.vistor_create_phone, 7);
        ActivityCreateVistorBinding.sViewsWithIds.put(R.id.vistor_create_md, 8);
        ActivityCreateVistorBinding.sViewsWithIds.put(R.id.vistor_create_gs, 9);
        ActivityCreateVistorBinding.sViewsWithIds.put(R.id.vistor_create_jy, 10);
        ActivityCreateVistorBinding.sViewsWithIds.put(R.id.vistor_create_zj, 11);
        ActivityCreateVistorBinding.sViewsWithIds.put(R.id.vistor_create_photo, 12);
        ActivityCreateVistorBinding.sViewsWithIds.put(R.id.vistor_create_bz, 13);
        ActivityCreateVistorBinding.sViewsWithIds.put(R.id.vistor_create_zfr, 14);
        ActivityCreateVistorBinding.sViewsWithIds.put(R.id.vistor_create, 15);
    }
    
    public ActivityCreateVistorBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Zero observed local fields, which is why onFieldChange can always return false.
        super(dataBindingComponent, view, 0);
        // All bits set until invalidateAll at the end of the constructor replaces them with bit
        // value 1.
        this.mDirtyFlags = -1L;
        // Fills 16 slots, the root plus 15 id-mapped views, in one walk. The casts below depend on
        // the slot numbers in sViewsWithIds.
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 16, ActivityCreateVistorBinding.sIncludes, ActivityCreateVistorBinding.sViewsWithIds);
        this.createVistorBack = (ImageView)mapBindings[1];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Clears the root's layout marker tag, so calling bind again on this view fails its tag
        // check.
        this.mboundView0.setTag(null);
        this.vistorCreate = (TextView)mapBindings[15];
        this.vistorCreateBz = (EditText)mapBindings[13];
        this.vistorCreateCompany = (TextView)mapBindings[5];
        this.vistorCreateContact = (EditText)mapBindings[6];
        this.vistorCreateDate = (TextView)mapBindings[2];
        this.vistorCreateGs = (EditText)mapBindings[9];
        this.vistorCreateJy = (EditText)mapBindings[10];
        this.vistorCreateMd = (EditText)mapBindings[8];
        this.vistorCreatePhone = (EditText)mapBindings[7];
        this.vistorCreatePhoto = (ImageView)mapBindings[12];
        this.vistorCreateTimeAm = (RadioButton)mapBindings[3];
        this.vistorCreateTimePm = (RadioButton)mapBindings[4];
        this.vistorCreateZfr = (TextView)mapBindings[14];
        this.vistorCreateZj = (EditText)mapBindings[11];
        // Stores this binding on the root view so the library can find it from the view later.
        this.setRootTag(view);
        // Runs last, after every field is assigned, and schedules the first pass.
        this.invalidateAll();
    }
    
    public static ActivityCreateVistorBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityCreateVistorBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Only the tag for variant 0 of this layout is accepted. Anything else, including a null
        // tag, throws RuntimeException naming the tag.
        if ("layout/activity_create_vistor_0".equals(view.getTag())) {
            return new ActivityCreateVistorBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    public static ActivityCreateVistorBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityCreateVistorBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityCreateVistorBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        // The library resolves the binding class from the layout id. When attachToRoot is true, it
        // adds the view to viewGroup.
        return (ActivityCreateVistorBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_create_vistor, viewGroup, attachToRoot, dataBindingComponent);
    }
    
    public static ActivityCreateVistorBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent, then passes the root through bind's tag check.
        return bind(layoutInflater.inflate(R.layout.activity_create_vistor, null, false), dataBindingComponent);
    }
    
    @Override
    protected void executeBindings() {
        // Reads and clears the flag under the lock. There are no nested bindings to run afterward.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Depends only on this binding's own flag, since no included layout can hold pending work.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit value 1, the only bit this binding uses, then requests a rebind.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observed fields, no change callback can trigger a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }
}
