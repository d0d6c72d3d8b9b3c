/*
 * Wraps the activity_message_list layout for Android data binding. The static tables tell the
 * library's mapBindings where each view and the included no-data layout sit in a ten-slot array,
 * and the constructor casts those slots into public fields. Every bind and inflate factory ends in
 * the constructor, and bind first checks the root view's layout tag. One flag word, guarded by
 * locking on this binding, records pending work. invalidateAll, hasPendingBindings and
 * executeBindings each also forward to the included binding, so the two rebind together.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.databinding.ActivityNoDataNetBinding;
import com.normenex.widget.LoadingProgressBar;

public class MessageListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView messageListBack;
    public final TextView messageListDelCancelIv;
    public final ImageView messageListDelIv;
    public final TextView messageListDeleteBottomTv;
    public final ActivityNoDataNetBinding messageListNo;
    public final LoadingProgressBar messageListPro;
    public final XRecyclerView messageListRecyclerview;
    public final TextView messageListTitle;
    /**
     * Bit value 2 is set by invalidateAll and bit value 1 by a change in the included binding;
     * zero means nothing is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;

    
    static {
        // The count 10 matches the array size given to mapBindings: slots 0 and 1 are the tagged
        // container views, 2 is the include, and 3 to 9 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"activity_no_data_net"}, new int[]{2}, new int[]{R.layout.activity_no_data_net});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the mapped array, and the constructor reads slot 3 as the
        // back image, 9 as the bottom delete text and so on, so a slot number changed here must
        // change there too.
        sViewsWithIds.put(R.id.message_list_back, 3);
        sViewsWithIds.put(R.id.message_list_title, 4);
        sViewsWithIds.put(R.id.message_list_del_iv, 5);
        sViewsWithIds.put(R.id.message_list_del_cancel_iv, 6);
        sViewsWithIds.put(R.id.message_list_recyclerview, 7);
        sViewsWithIds.put(R.id.message_list_pro, 8);
        sViewsWithIds.put(R.id.message_list_delete_bottom_tv, 9);
    }
    
    public MessageListBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 1 is the count of locally observed fields; the included binding is field 0, which is
        // the value onFieldChange switches on.
        super(bindingComponent, root, 1);
        // Starts with all bits set, so the binding counts as pending until invalidateAll narrows
        // the value to 2 at the end of the constructor.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, MessageListBinding.sIncludes, MessageListBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Clears the tags that let mapBindings find these views; for the root, setRootTag below
        // then stores this binding as its tag in place of the layout string that bind checks.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout)mapBindings[1];
        this.mboundView1.setTag(null);
        this.messageListBack = (ImageView)mapBindings[3];
        this.messageListDelCancelIv = (TextView)mapBindings[6];
        this.messageListDelIv = (ImageView)mapBindings[5];
        this.messageListDeleteBottomTv = (TextView)mapBindings[9];
        this.messageListNo = (ActivityNoDataNetBinding)mapBindings[2];
        // Registers the include as a child binding of this one.
        this.setContainedBinding(this.messageListNo);
        this.messageListPro = (LoadingProgressBar)mapBindings[8];
        this.messageListRecyclerview = (XRecyclerView)mapBindings[7];
        this.messageListTitle = (TextView)mapBindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public static MessageListBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static MessageListBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from activity_message_list, including one with a null
        // tag, since equals with a null argument is false.
        if (!"layout/activity_message_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageListBinding(bindingComponent, view);
    }
    
    public static MessageListBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static MessageListBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent bindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_message_list, null, false), bindingComponent);
    }
    
    public static MessageListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static MessageListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil finds the binding class from the layout id and constructs it, which is
        // why the cast to this class holds.
        return (MessageListBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_message_list, root, attachToRoot, bindingComponent);
    }
    
    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means a change reported during the rebind sets fresh
        // bits for the next pass instead of being wiped; the only binding work here is running the
        // include's bindings.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.messageListNo);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flags are set or the include still has work; for example,
        // flags of 0 with a dirty include still return true.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (!this.messageListNo.hasPendingBindings()) {
            return false;
        }
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending bit value 1 is replaced by 2; requestRebind
            // then schedules executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.messageListNo.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the include, is observed; any other id returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeMessageListNo((ActivityNoDataNetBinding)object, fieldId);
            }
        }
    }

    // Marks the included layout as dirty when any of its fields change
    private boolean onChangeMessageListNo(final ActivityNoDataNetBinding messageListNo, final int fieldId) {
        // Only field id 0 sets bit value 1 and returns true, which lets the library schedule a
        // rebind; any other field id returns false and leaves the flags as they are.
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
        // No variables are declared for this layout, so every id is refused and the value is
        // ignored.
        return false;
    }
}
