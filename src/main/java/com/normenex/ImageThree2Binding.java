/*
 * Binds one MomentList to a LinearLayout holding three image views, and shows that row only when
 * the moment has exactly three thumbnails and thumb style "2". setPostimgthree2, or setVariable
 * with id 63, stores the item, sets bit 1 of mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 2 instead. executeBindings later takes and clears those bits under the
 * object lock, reads the thumbnail list and style, hands the first three strings to
 * CaigenActivityParticipantBean.loadImage and sets the root's visibility. Changes reported by the
 * observed MomentList come in through onFieldChange and set the same bit.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.model.moments.MomentList;
import com.normenex.sdk.model.activity.CaigenActivityParticipantBean;

import java.util.List;

public class ImageThree2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final SimpleDraweeView imgthree20;
    public final SimpleDraweeView imgthree21;
    public final SimpleDraweeView imgthree22;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2; bit 1
     * means the MomentList changed, bit 2 a full refresh, and executeBindings acts on either.
     */
    private long mDirtyFlags = -1L;
    private MomentList mPostimgthree2;
    private final LinearLayout mboundView0;

    public ImageThree2Binding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed slot, used by the MomentList registered under local id 0.
        super(bindingComponent, root, 1);
        // Four slots are found: index 0 is the root layout and 1 to 3 the image views, in the
        // order the casts below assume.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgthree20 = (SimpleDraweeView) bindings[1];
        this.imgthree20.setTag(null);
        this.imgthree21 = (SimpleDraweeView) bindings[2];
        this.imgthree21.setTag(null);
        this.imgthree22 = (SimpleDraweeView) bindings[3];
        this.imgthree22.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ImageThree2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view whose tag is not this layout's marker fails here with a RuntimeException instead of a
     * bad cast later.
     */
    public static ImageThree2Binding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/post_img_three_2_0".equals(view.getTag()))
            return new ImageThree2Binding(bindingComponent, view);
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ImageThree2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ImageThree2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.post_img_three_2, null, false), bindingComponent);
    }

    public static ImageThree2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ImageThree2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ImageThree2Binding) DataBindingUtil.inflate(inflater, R.layout.post_img_three_2, root, attachToRoot, bindingComponent);
    }

    public MomentList getPostimgthree2() {
        return this.mPostimgthree2;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean bool;
            if (this.mDirtyFlags != 0L)
                bool = true;
            else
                bool = false;
            return bool;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change arriving mid-pass sets fresh
            // bits and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MomentList postimgthree2 = this.mPostimgthree2;
        List<String> thumbs = null;
        String thumbStyle = null;
        String thumb0 = null;
        String thumb1 = null;
        String thumb2 = null;
        int thumbSize = 0;
        boolean styleIsTwo = false;
        int visibility = 0;
        if ((dirtyFlags & 0x3) != 0L) {
            if (postimgthree2 != null) {
                thumbStyle = postimgthree2.getThumbStyle();
                thumbs = postimgthree2.getThumb();
            }
            if (thumbStyle != null)
                styleIsTwo = thumbStyle.equals("2");
            if (thumbs != null) {
                thumbSize = thumbs.size();
                // getFromList gives null for an index past the end, so a two-item list leaves
                // thumb2 null and the third view receives null.
                thumb1 = getFromList(thumbs, 1);
                thumb0 = getFromList(thumbs, 0);
                thumb2 = getFromList(thumbs, 2);
            }
            // shown only for exactly three thumbnails with thumb style "2"
            boolean shown = (thumbSize == 3) & styleIsTwo;
            if ((dirtyFlags & 0x3) != 0L) {
                if (shown)
                    dirtyFlags |= 8L;
                else
                    dirtyFlags |= 4L;
            }
            // Example: style "2" with three thumbnails gives VISIBLE, and a null MomentList leaves
            // size 0 and style null, so the row is GONE and all three views get null.
            visibility = shown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3) != 0L) {
            CaigenActivityParticipantBean.loadImage(this.imgthree20, thumb0);
            CaigenActivityParticipantBean.loadImage(this.imgthree21, thumb1);
            CaigenActivityParticipantBean.loadImage(this.imgthree22, thumb2);
            this.mboundView0.setVisibility(visibility);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending bit 1, but 2 still passes the
            // 0x3 test so everything is redrawn.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return onChangePostimgthree2((MomentList) object, fieldId);
        }
    }

    private boolean onChangePostimgthree2(MomentList postimgthree2, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    public void setPostimgthree2(MomentList postimgthree2) {
        // Registers the new item under local id 0 so its later changes reach onFieldChange.
        updateRegistration(0, postimgthree2);
        this.mPostimgthree2 = postimgthree2;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Returns true only for id 63, the id setPostimgthree2 announces; any other id is ignored. A
     * non-MomentList value under id 63 fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean bool = true;
        switch (variableId) {
            default:
                bool = false;
                break;
            case 63:
                setPostimgthree2((MomentList) variable);
        }
        return bool;
    }
}
