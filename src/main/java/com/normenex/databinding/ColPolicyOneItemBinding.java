/*
 * Binds one row of a policy list to a PolicyModel: the title, a type icon, the formatted publish
 * time, the author name and a thumbnail image. Callers hand in the model through setColpolicy or
 * setVariable. Change notices from the model or its author set bits in mDirtyFlags, and a rebind
 * is requested. executeBindings later reads and clears those bits and refreshes only the views
 * that depend on them. The static inflate and bind methods build instances, and bind rejects any
 * view whose tag does not match this layout.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.R;
import com.normenex.model.common.Author;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.sdk.model.activity.CaigenActivityParticipantBean;
import com.normenex.utils.DateFormatUtil;

public class ColPolicyOneItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView colPolicyItemOneTitle;
    public final ImageView colPolicyOneCancel;
    private PolicyModel mColpolicy;
    /**
     * Bit 1 means the model was replaced or reported a change, bit 2 means the author reported a
     * change, and bit 4 means a full invalidation. The starting value of -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final SimpleDraweeView mboundView5;

    static {
        // Only the cancel icon is looked up by id, in slot 6. Slots 0 to 5 are the tagged views
        // that carry bound values, and their tags are cleared after lookup in the constructor.
        sViewsWithIds.put(R.id.col_policy_one_cancel, 6);
    }

    public ColPolicyOneItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: slot 0 is the model and slot 1 is its
        // author.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.colPolicyItemOneTitle = (TextView) bindings[1];
        this.colPolicyItemOneTitle.setTag(null);
        this.colPolicyOneCancel = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SimpleDraweeView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks, 5 and 7, that executeBindings tests, so the next pass
            // refreshes every bound view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 16 is the id of the colpolicy variable. Any other id returns false, telling the
            // caller the variable does not belong to this layout.
            case 16:
                setColpolicy((PolicyModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setColpolicy(PolicyModel Colpolicy) {
        // Observing the model under slot 0 lets its change notices reach onFieldChange.
        updateRegistration(0, Colpolicy);
        this.mColpolicy = Colpolicy;
        synchronized (this) {
            // Only marks the binding dirty and schedules a pass. No view changes until
            // executeBindings runs.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public PolicyModel getColpolicy() {
        return this.mColpolicy;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColpolicy((PolicyModel) object, fieldId);
            case 1:
                return onChangeColpolicyAuthor((Author) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeColpolicy(PolicyModel Colpolicy, int fieldId) {
        // Only field id 0 marks the model dirty. Any other property id returns false and schedules
        // nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeColpolicyAuthor(Author ColpolicyAuthor, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 2 passes mask 7 but not mask 5, so an author change rebinds only the
                    // author name text.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String colpolicyAppThumb = null;
        // The flags are copied and reset under the lock, so a change flagged during this pass sets
        // fresh bits for another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PolicyModel colpolicy = this.mColpolicy;
        String colpolicyAuthorName = null;
        String colpolicyTitle = null;
        String colpolicyType = null;
        String colpolicyPublishTime = null;
        String dateFormatUtilDateFormatToStringNewsColpolicyPublishTime = null;
        Author colpolicyAuthor = null;
        // Example: with flags 2 (author only), 7&2 is nonzero but 5&2 is zero, so the model's own
        // fields stay null and only the author is re-read. Flags of 1 or 4 pass both tests.
        if ((7 & dirtyFlags) != 0) {
            if ((5 & dirtyFlags) != 0) {
                if (colpolicy != null) {
                    colpolicyAppThumb = colpolicy.getAppThumb();
                    colpolicyTitle = colpolicy.getTitle();
                    colpolicyType = colpolicy.getType();
                    colpolicyPublishTime = colpolicy.getPublishTime();
                }
                // This runs even when colpolicy is null, and then it receives a null publish time.
                dateFormatUtilDateFormatToStringNewsColpolicyPublishTime = DateFormatUtil.DateFormatToStringNews(colpolicyPublishTime);
            }
            if (colpolicy != null) {
                colpolicyAuthor = colpolicy.getAuthor();
            }
            // Observation is re-pointed on every pass that reaches here, so slot 1 always follows
            // the author the current model holds.
            updateRegistration(1, colpolicyAuthor);
            if (colpolicyAuthor != null) {
                colpolicyAuthorName = colpolicyAuthor.getName();
            }
        }
        // Views 1, 2, 3 and 5 depend only on model fields, so they are skipped when only the
        // author bit is set.
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.colPolicyItemOneTitle, colpolicyTitle);
            PolicyModel.loadImageType(this.mboundView2, colpolicyType);
            TextViewBindingAdapter.setText(this.mboundView3, dateFormatUtilDateFormatToStringNewsColpolicyPublishTime);
            CaigenActivityParticipantBean.loadImage(this.mboundView5, colpolicyAppThumb);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, colpolicyAuthorName);
        }
    }

    public static ColPolicyOneItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ColPolicyOneItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and creates the binding for
        // it.
        return (ColPolicyOneItemBinding) DataBindingUtil.<ColPolicyOneItemBinding>inflate(inflater, R.layout.col_policy_one_item, root, attachToRoot, bindingComponent);
    }

    public static ColPolicyOneItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ColPolicyOneItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then passed through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.col_policy_one_item, null, false), bindingComponent);
    }

    public static ColPolicyOneItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ColPolicyOneItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker is rejected with a RuntimeException
        // instead of being mis-cast.
        if ("layout/col_policy_one_item_0".equals(view.getTag())) {
            return new ColPolicyOneItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
