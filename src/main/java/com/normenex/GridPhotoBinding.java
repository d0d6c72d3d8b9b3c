/*
 * Binds the moment_detail_photo_item layout, which shows up to nine thumbnail images from a
 * MomentList in three rows of three. Rows are hidden and single images blanked according to how
 * many thumbnails the list holds. setMomentdetailphoto stores and observes the list and sets dirty
 * bit 1, and invalidateAll sets bit 2. Either bit makes executeBindings read getThumb(), take
 * entries 0 to 8 and apply image loads and visibilities. A row becomes GONE when no thumbnail
 * reaches it, while an unused image in a shown row becomes INVISIBLE and keeps its place.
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

public class GridPhotoBinding extends ViewDataBinding {
    /**
     * Both tables are null: every one of the 13 slots is found by tag, none through an include or
     * a plain id.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final SimpleDraweeView momentDetailImg1;
    public final SimpleDraweeView momentDetailImg2;
    public final SimpleDraweeView momentDetailImg3;
    public final SimpleDraweeView momentDetailImg4;
    public final SimpleDraweeView momentDetailImg5;
    public final SimpleDraweeView momentDetailImg6;
    public final SimpleDraweeView momentDetailImg7;
    public final SimpleDraweeView momentDetailImg8;
    public final SimpleDraweeView momentDetailImg9;
    /**
     * Bit 1 means the MomentList was replaced or its field 0 changed; bit 2 means full
     * invalidation. Higher bits appear only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    private MomentList mMomentdetailphoto;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView5;
    private final LinearLayout mboundView9;

    public GridPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field: slot 0, the MomentList.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Slots follow layout order: 0 is the root, and the LinearLayouts at 1, 5 and 9 are each
        // followed by the slots of the three images whose row they are.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.momentDetailImg1 = (SimpleDraweeView) bindings[2];
        this.momentDetailImg1.setTag(null);
        this.momentDetailImg2 = (SimpleDraweeView) bindings[3];
        this.momentDetailImg2.setTag(null);
        this.momentDetailImg3 = (SimpleDraweeView) bindings[4];
        this.momentDetailImg3.setTag(null);
        this.momentDetailImg4 = (SimpleDraweeView) bindings[6];
        this.momentDetailImg4.setTag(null);
        this.momentDetailImg5 = (SimpleDraweeView) bindings[7];
        this.momentDetailImg5.setTag(null);
        this.momentDetailImg6 = (SimpleDraweeView) bindings[8];
        this.momentDetailImg6.setTag(null);
        this.momentDetailImg7 = (SimpleDraweeView) bindings[10];
        this.momentDetailImg7.setTag(null);
        this.momentDetailImg8 = (SimpleDraweeView) bindings[11];
        this.momentDetailImg8.setTag(null);
        this.momentDetailImg9 = (SimpleDraweeView) bindings[12];
        this.momentDetailImg9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
            // Id 36 is the only variable this layout accepts; any other id returns false.
            case 36:
                setMomentdetailphoto((MomentList) variable);
                return true;
            default:
                return false;
        }
    }

    public void setMomentdetailphoto(MomentList momentdetailphoto) {
        // The observed object in slot 0 is swapped before storing, so changes to a previous list
        // no longer reach onFieldChange.
        updateRegistration(0, momentdetailphoto);
        this.mMomentdetailphoto = momentdetailphoto;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding hear of the change under id 36, and a rebind is scheduled.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public MomentList getMomentdetailphoto() {
        return this.mMomentdetailphoto;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMomentdetailphoto((MomentList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMomentdetailphoto(MomentList momentdetailphoto, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as replacing the list, so an in-place change recomputes
            // the whole grid.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Visibility values use Android's View constants: 0 is VISIBLE, 4 INVISIBLE, 8 GONE. These
        // defaults are never applied, because the update block runs under the same flag test as
        // the block that computes them.
        int momentdetailphotoThumbSizeInt0ViewVISIBLEViewGONE = 0;
        int momentdetailphotoThumbSizeInt3ViewVISIBLEViewGONE = 0;
        int momentdetailphotoThumbSizeInt6ViewVISIBLEViewGONE = 0;
        int momentdetailphotoThumbSizeInt2ViewVISIBLEViewINVISIBLE = 0;
        int momentdetailphotoThumbSizeInt3ViewVISIBLEViewINVISIBLE = 0;
        int momentdetailphotoThumbSizeInt5ViewVISIBLEViewINVISIBLE = 0;
        int momentdetailphotoThumbSizeInt6ViewVISIBLEViewINVISIBLE = 0;
        int momentdetailphotoThumbSizeInt8ViewVISIBLEViewINVISIBLE = 0;
        int momentdetailphotoThumbSizeInt9ViewVISIBLEViewINVISIBLE = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the rest of
        // the pass schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MomentList momentdetailphoto = this.mMomentdetailphoto;
        String momentdetailphotoThumb0 = null;
        int momentdetailphotoThumbSize = 0;
        String momentdetailphotoThumb1 = null;
        String momentdetailphotoThumb2 = null;
        String momentdetailphotoThumb3 = null;
        String momentdetailphotoThumb4 = null;
        String momentdetailphotoThumb5 = null;
        String momentdetailphotoThumb6 = null;
        String momentdetailphotoThumb7 = null;
        String momentdetailphotoThumb8 = null;
        // Bit 1 or 2: the list was replaced or changed, or everything was invalidated.
        if ((dirtyFlags & 3) != 0) {
            // A null MomentList or a null thumbnail list leaves the size at 0 and every url null,
            // so all three rows end up GONE.
            List<String> momentdetailphotoThumb = momentdetailphoto != null ? momentdetailphoto.getThumb() : null;
            if (momentdetailphotoThumb != null) {
                // getFromList yields null for an index past the end of the list; with three
                // thumbnails, entries 3 to 8 stay null.
                momentdetailphotoThumb6 = getFromList(momentdetailphotoThumb, 6);
                momentdetailphotoThumb3 = getFromList(momentdetailphotoThumb, 3);
                momentdetailphotoThumb0 = getFromList(momentdetailphotoThumb, 0);
                momentdetailphotoThumb8 = getFromList(momentdetailphotoThumb, 8);
                momentdetailphotoThumb5 = getFromList(momentdetailphotoThumb, 5);
                momentdetailphotoThumb2 = getFromList(momentdetailphotoThumb, 2);
                momentdetailphotoThumbSize = momentdetailphotoThumb.size();
                momentdetailphotoThumb7 = getFromList(momentdetailphotoThumb, 7);
                momentdetailphotoThumb4 = getFromList(momentdetailphotoThumb, 4);
                momentdetailphotoThumb1 = getFromList(momentdetailphotoThumb, 1);
            }
            // Image n (counting from 1) is tested with size >= n, and the rows with size > 0, > 3
            // and > 6.
            boolean momentdetailphotoThumbSizeInt9 = momentdetailphotoThumbSize >= 9;
            boolean momentdetailphotoThumbSizeInt0 = momentdetailphotoThumbSize > 0;
            boolean momentdetailphotoThumbSizeInt3 = momentdetailphotoThumbSize > 3;
            boolean momentdetailphotoThumbSizeInt6 = momentdetailphotoThumbSize >= 6;
            boolean momentdetailphotoThumbSizeGt6 = momentdetailphotoThumbSize > 6;
            boolean momentdetailphotoThumbSizeGe3 = momentdetailphotoThumbSize >= 3;
            boolean momentdetailphotoThumbSizeInt8 = momentdetailphotoThumbSize >= 8;
            boolean momentdetailphotoThumbSizeInt5 = momentdetailphotoThumbSize >= 5;
            boolean momentdetailphotoThumbSizeInt2 = momentdetailphotoThumbSize >= 2;
            // Each test sets one of a pair of bits on the local copy: the higher bit when it holds
            // and the lower when it fails. For example, size 9 sets 512 and size 4 sets 256.
            if ((dirtyFlags & 3) != 0) {
                if (momentdetailphotoThumbSizeInt9) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (momentdetailphotoThumbSizeInt0) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (momentdetailphotoThumbSizeInt3) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (momentdetailphotoThumbSizeInt6) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (momentdetailphotoThumbSizeGt6) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (momentdetailphotoThumbSizeGe3) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (momentdetailphotoThumbSizeInt8) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (momentdetailphotoThumbSizeInt5) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (momentdetailphotoThumbSizeInt2) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            // Example with 4 thumbnails: img2 and img3 are visible, while img5, img6, img8 and
            // img9 are INVISIBLE.
            momentdetailphotoThumbSizeInt9ViewVISIBLEViewINVISIBLE = momentdetailphotoThumbSizeInt9 ? 0 : 4;
            // With 4 thumbnails, the first row is shown (4 > 0), the second is shown (4 > 3) and
            // the third is GONE (4 > 6 fails).
            momentdetailphotoThumbSizeInt0ViewVISIBLEViewGONE = momentdetailphotoThumbSizeInt0 ? 0 : 8;
            momentdetailphotoThumbSizeInt3ViewVISIBLEViewGONE = momentdetailphotoThumbSizeInt3 ? 0 : 8;
            momentdetailphotoThumbSizeInt6ViewVISIBLEViewINVISIBLE = momentdetailphotoThumbSizeInt6 ? 0 : 4;
            // The third row needs strictly more than six, while img6 needs at least six. With six
            // thumbnails the second row is full and the third is dropped.
            momentdetailphotoThumbSizeInt6ViewVISIBLEViewGONE = momentdetailphotoThumbSizeGt6 ? 0 : 8;
            momentdetailphotoThumbSizeInt2ViewVISIBLEViewINVISIBLE = momentdetailphotoThumbSizeInt2 ? 0 : 4;
            // img3 uses size >= 3, while the second row uses size > 3. With exactly three
            // thumbnails the first row is full and the second is GONE.
            momentdetailphotoThumbSizeInt3ViewVISIBLEViewINVISIBLE = momentdetailphotoThumbSizeGe3 ? 0 : 4;
            momentdetailphotoThumbSizeInt5ViewVISIBLEViewINVISIBLE = momentdetailphotoThumbSizeInt5 ? 0 : 4;
            momentdetailphotoThumbSizeInt8ViewVISIBLEViewINVISIBLE = momentdetailphotoThumbSizeInt8 ? 0 : 4;
        }
        if ((dirtyFlags & 3) != 0) {
            // Rows use GONE so their space collapses; images use INVISIBLE so a partly filled row
            // keeps the places of its missing images.
            this.mboundView1.setVisibility(momentdetailphotoThumbSizeInt0ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(momentdetailphotoThumbSizeInt3ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(momentdetailphotoThumbSizeInt6ViewVISIBLEViewGONE);
            // Every image is passed to loadImage, with null where the list has no entry. img1,
            // img4 and img7 get no visibility of their own: for whole numbers, row tests > 0, > 3
            // and > 6 equal >= 1, >= 4 and >= 7, so their row shows only when they have a
            // thumbnail.
            CaigenActivityParticipantBean.loadImage(this.momentDetailImg1, momentdetailphotoThumb0);
            CaigenActivityParticipantBean.loadImage(this.momentDetailImg2, momentdetailphotoThumb1);
            this.momentDetailImg2.setVisibility(momentdetailphotoThumbSizeInt2ViewVISIBLEViewINVISIBLE);
            CaigenActivityParticipantBean.loadImage(this.momentDetailImg3, momentdetailphotoThumb2);
            this.momentDetailImg3.setVisibility(momentdetailphotoThumbSizeInt3ViewVISIBLEViewINVISIBLE);
            CaigenActivityParticipantBean.loadImage(this.momentDetailImg4, momentdetailphotoThumb3);
            CaigenActivityParticipantBean.loadImage(this.momentDetailImg5, momentdetailphotoThumb4);
            this.momentDetailImg5.setVisibility(momentdetailphotoThumbSizeInt5ViewVISIBLEViewINVISIBLE);
            CaigenActivityParticipantBean.loadImage(this.momentDetailImg6, momentdetailphotoThumb5);
            this.momentDetailImg6.setVisibility(momentdetailphotoThumbSizeInt6ViewVISIBLEViewINVISIBLE);
            CaigenActivityParticipantBean.loadImage(this.momentDetailImg7, momentdetailphotoThumb6);
            CaigenActivityParticipantBean.loadImage(this.momentDetailImg8, momentdetailphotoThumb7);
            this.momentDetailImg8.setVisibility(momentdetailphotoThumbSizeInt8ViewVISIBLEViewINVISIBLE);
            CaigenActivityParticipantBean.loadImage(this.momentDetailImg9, momentdetailphotoThumb8);
            this.momentDetailImg9.setVisibility(momentdetailphotoThumbSizeInt9ViewVISIBLEViewINVISIBLE);
        }
    }

    public static GridPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GridPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into the parent through DataBindingUtil, which returns the binding for this
        // layout id, cast here.
        return (GridPhotoBinding) DataBindingUtil.inflate(inflater, R.layout.moment_detail_photo_item, root, attachToRoot, bindingComponent);
    }

    public static GridPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GridPhotoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and must pass the tag check in bind.
        return bind(inflater.inflate(R.layout.moment_detail_photo_item, null, false), bindingComponent);
    }

    public static GridPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GridPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout at variant 0; a view from any other layout throws.
        if ("layout/moment_detail_photo_item_0".equals(view.getTag())) {
            return new GridPhotoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
