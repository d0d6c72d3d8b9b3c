/*
 * Binds one moment list item: it fills the author's name and avatar, the post date, address, text,
 * city, comment count and praise count into the views of the moments_item layout, and shows or
 * hides up to three comment rows. Setters store the values, set dirty bits in mDirtyFlags and ask
 * for a rebind. executeBindings later reads and clears those bits and writes only the views whose
 * inputs changed. The account, praise count, post and post location are watched through
 * registration slots 0, 2, 3 and 4, so a change inside them comes back through onFieldChange and
 * sets the same bits. The included photo grid binding is invalidated, checked and executed
 * together with this one.
 */
package com.normenex;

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
import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.ActionCount;
import com.normenex.model.common.Location;
import com.normenex.model.mine.Account;
import com.normenex.model.moments.MomentList;
import com.normenex.utils.DateFormatUtil;

/**
 * Instances are built only through the static inflate and bind factories, which require the root
 * view to carry this layout's tag.
 */
public class MomentItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public views come from binding indices 15 to 23, which map to resource ids in the static
     * block. Index 1 and indices 10 to 13 also hold views written during binding, and index 14
     * holds the included photo grid binding.
     */
    public final SimpleDraweeView momentItemAvatar;
    public final LinearLayout momentItemFollowLl;
    public final GridPhotoBinding momentItemPhotosItem;
    public final TextView momentItemType;
    public final TextView momentListItemCommentItemAll;
    public final TextView momentListItemCommentItemOne;
    public final TextView momentListItemCommentItemThree;
    public final TextView momentListItemCommentItemTwo;
    public final ImageView momentsColIv;
    public final LinearLayout momentsColLl;
    public final LinearLayout momentsCommentLl;
    public final LinearLayout momentsMoreLl;
    public final ImageView momentsPraiseIv;
    public final LinearLayout momentsPraiseLl;
    public final ImageView postMainItemFlag;
    private Account mPostaccount;
    private int mPostcommentlistsize;
    private ActionCount mPostpraisecount;
    private MomentList mPost;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 mean that the account, photo grid, location, praise count, post
     * and comment size have changed. Bit 64 means everything must be redrawn. Higher bits are set
     * only inside executeBindings to record which branch was taken.
     */
    private long mDirtyFlags;
    /**
     * These views sit at binding indices 0 and 2 to 9 and have no ids. They are reachable only
     * through these fields.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    public MomentItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, 0 to 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5);
        this.mDirtyFlags = -1L;
        // mapBindings walks the view tree and fills an array of 24 slots, using the tagged views,
        // the included layout and the id table from the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag after it is read keeps the layout-generated tag off the views that
        // take bound values.
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.momentItemAvatar = (SimpleDraweeView) bindings[1];
        this.momentItemAvatar.setTag((Object) null);
        this.momentItemFollowLl = (LinearLayout) bindings[16];
        this.momentItemPhotosItem = (GridPhotoBinding) bindings[14];
        // The photo grid is a child binding, so its own dirty state and execution are tied to this
        // one.
        this.setContainedBinding(this.momentItemPhotosItem);
        this.momentItemType = (TextView) bindings[17];
        this.momentListItemCommentItemAll = (TextView) bindings[13];
        this.momentListItemCommentItemAll.setTag((Object) null);
        this.momentListItemCommentItemOne = (TextView) bindings[10];
        this.momentListItemCommentItemOne.setTag((Object) null);
        this.momentListItemCommentItemThree = (TextView) bindings[12];
        this.momentListItemCommentItemThree.setTag((Object) null);
        this.momentListItemCommentItemTwo = (TextView) bindings[11];
        this.momentListItemCommentItemTwo.setTag((Object) null);
        this.momentsColIv = (ImageView) bindings[19];
        this.momentsColLl = (LinearLayout) bindings[18];
        this.momentsCommentLl = (LinearLayout) bindings[20];
        this.momentsMoreLl = (LinearLayout) bindings[23];
        this.momentsPraiseIv = (ImageView) bindings[22];
        this.momentsPraiseLl = (LinearLayout) bindings[21];
        this.postMainItemFlag = (ImageView) bindings[15];
        this.setRootTag(root);
        // invalidateAll replaces the -1 set above with bit 64, so the first pass writes every
        // view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending change bits collapse into the
            // single bit 64. That bit is part of every mask tested in executeBindings.
            this.mDirtyFlags = 64L;
        }

        this.momentItemPhotosItem.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // When this binding has no dirty bits, the answer comes from the included photo grid.
        return this.momentItemPhotosItem.hasPendingBindings();
    }

    /**
     * Maps the generated variable ids to the setters and returns false for an id this layout does
     * not declare. For id 50 the Integer is unboxed, so passing null throws a
     * NullPointerException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 48:
                this.setPost((MomentList) variable);
                break;
            case 49:
                this.setPostaccount((Account) variable);
                break;
            case 50:
                this.setPostcommentlistsize((Integer) variable);
                break;
            case 67:
                this.setPostpraisecount((ActionCount) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setPostaccount(Account Postaccount) {
        // Watches the account in slot 0 and drops the watch on the previous account, so the old
        // object no longer triggers rebinds.
        this.updateRegistration(0, Postaccount);
        this.mPostaccount = Postaccount;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    public Account getPostaccount() {
        return this.mPostaccount;
    }

    /**
     * A plain int cannot be observed, so no slot is registered. Only this setter marks bit 32.
     */
    public void setPostcommentlistsize(int Postcommentlistsize) {
        this.mPostcommentlistsize = Postcommentlistsize;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    public int getPostcommentlistsize() {
        return this.mPostcommentlistsize;
    }

    public void setPostpraisecount(ActionCount Postpraisecount) {
        this.updateRegistration(3, Postpraisecount);
        this.mPostpraisecount = Postpraisecount;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    public ActionCount getPostpraisecount() {
        return this.mPostpraisecount;
    }

    public void setPost(MomentList Post) {
        this.updateRegistration(4, Post);
        this.mPost = Post;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    public MomentList getPost() {
        return this.mPost;
    }

    /**
     * The slot number picks the handler. Each handler reacts only to field id 0 and returns true
     * to schedule a rebind. Any other field id is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangePostaccount((Account) object, fieldId);
            case 1:
                return this.onChangeMomentItemPhotosItem((GridPhotoBinding) object, fieldId);
            case 2:
                return this.onChangePostLocation((Location) object, fieldId);
            case 3:
                return this.onChangePostpraisecount((ActionCount) object, fieldId);
            case 4:
                return this.onChangePost((MomentList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePostaccount(Account Postaccount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * This handler sets bit 2, but executeBindings never tests bit 2.
     */
    private boolean onChangeMomentItemPhotosItem(GridPhotoBinding MomentItemPhotosItem, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangePostLocation(Location PostLocation, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangePostpraisecount(ActionCount Postpraisecount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangePost(MomentList Post, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Copies the dirty bits and resets them under the lock. A setter called while views are being
     * written then sets bits for the next pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String postCommentCountText = null;
        String postCommentCountValue = null;
        String postAccountName = null;
        boolean postpraisecountBelow99 = false;
        String postLocationText = null;
        boolean postLocationNotNull = false;
        String postpraisecountCountText = null;
        boolean postCommentCountBelow99 = false;
        String postCreatedDate = null;
        String postCreated = null;
        String postContent = null;
        // The variables are read once into locals, so every view in a pass uses the same values
        // even if a setter runs meanwhile.
        Account postaccount = this.mPostaccount;
        int postcommentlistsize = this.mPostcommentlistsize;
        int postCommentCount = 0;
        String postpraisecountValue = null;
        int commentTwoVisibility = 0;
        Location postLocation = null;
        ActionCount postpraisecount = this.mPostpraisecount;
        String postLocationCity = null;
        String praiseTextViewText = null;
        String postAddress = null;
        int postCommentCountVisibility = 0;
        int commentThreeVisibility = 0;
        int postpraisecountCount = 0;
        int commentOneVisibility = 0;
        MomentList post = this.mPost;
        boolean postpraisecountNotNull = false;
        String postAccountAvatar = null;

        // Mask 65 is account (1) plus full refresh (64). A null account leaves the name and avatar
        // null and writes them as null.
        if((dirtyFlags & 65L) != 0L && postaccount != null) {
            postAccountName = postaccount.getName();
            postAccountAvatar = postaccount.getAvatar();
        }

        // Mask 96 is comment size (32) plus full refresh (64). Example: a size of 2 gives rows one
        // and two 0 (VISIBLE) and row three 8 (GONE).
        if((dirtyFlags & 96L) != 0L) {
            boolean hasOneComment = postcommentlistsize >= 1;
            boolean hasTwoComments = postcommentlistsize >= 2;
            boolean hasThreeComments = postcommentlistsize >= 3;
            if((dirtyFlags & 96L) != 0L) {
                if(hasOneComment) {
                    dirtyFlags |= 4194304L;
                } else {
                    dirtyFlags |= 2097152L;
                }
            }

            if((dirtyFlags & 96L) != 0L) {
                if(hasTwoComments) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            if((dirtyFlags & 96L) != 0L) {
                if(hasThreeComments) {
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 524288L;
                }
            }

            commentOneVisibility = hasOneComment?0:8;
            commentTwoVisibility = hasTwoComments?0:8;
            commentThreeVisibility = hasThreeComments?0:8;
        }

        // Mask 72 is praise count (8) plus full refresh. The null check picks bit 65536 (present)
        // or 32768 (absent), and those bits decide below whether the count is read at all.
        if((dirtyFlags & 72L) != 0L) {
            postpraisecountNotNull = postpraisecount != null;
            if((dirtyFlags & 72L) != 0L) {
                if(postpraisecountNotNull) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }
        }

        // Mask 84 is location (4), post (16) and full refresh. The inner mask 80 leaves out the
        // location bit, so a change only to the location's city skips the date, address, content
        // and comment count.
        if((dirtyFlags & 84L) != 0L) {
            if((dirtyFlags & 80L) != 0L) {
                if(post != null) {
                    postCreated = post.getCreated();
                    postContent = post.getContent();
                    postCommentCount = post.getCommentCount();
                    postAddress = post.getAddress();
                }

                // With a null post, postCreated stays null and is still passed to the formatter.
                postCreatedDate = DateFormatUtil.DateFormatToStringNews(postCreated);
                // Counts of 99 and above are shown as "99+". Example: 150 sets bit 128 and skips
                // building the number string.
                postCommentCountBelow99 = postCommentCount < 99;
                boolean postCommentCountNotZero = postCommentCount > 0;
                if((dirtyFlags & 80L) != 0L) {
                    if(postCommentCountBelow99) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                if((dirtyFlags & 80L) != 0L) {
                    if(postCommentCountNotZero) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }

                // A count of 0 hides the comment count view with 8 (GONE). A negative count also
                // fails the > 0 test.
                postCommentCountVisibility = postCommentCountNotZero?0:8;
            }

            if(post != null) {
                postLocation = post.getLocation();
            }

            // Registration runs on every pass through this block, so slot 2 follows whichever
            // location the current post returns. A null post or location clears the watch.
            this.updateRegistration(2, postLocation);
            postLocationNotNull = postLocation != null;
            if((dirtyFlags & 84L) != 0L) {
                if(postLocationNotNull) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
        }

        if((dirtyFlags & 256L) != 0L) {
            postCommentCountValue = String.valueOf(postCommentCount);
        }

        // Runs only when the praise object is present. Example: getCount 42 sets bit 4096 and the
        // text becomes "42". A count of 120 sets bit 2048 and the text becomes "99+".
        if((dirtyFlags & 65536L) != 0L) {
            if(postpraisecount != null) {
                postpraisecountCount = postpraisecount.getCount();
            }

            postpraisecountBelow99 = postpraisecountCount < 99;
            if((dirtyFlags & 65536L) != 0L) {
                if(postpraisecountBelow99) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
        }

        // The city is read only when bit 1024 marked the location as non-null.
        if((dirtyFlags & 1024L) != 0L && postLocation != null) {
            postLocationCity = postLocation.getCity();
        }

        if((dirtyFlags & 80L) != 0L) {
            postCommentCountText = postCommentCountBelow99?postCommentCountValue:"99+";
        }

        if((dirtyFlags & 84L) != 0L) {
            // A missing location shows an empty string rather than null.
            postLocationText = postLocationNotNull?postLocationCity:"";
        }

        if((dirtyFlags & 4096L) != 0L) {
            postpraisecountValue = String.valueOf(postpraisecountCount);
        }

        if((dirtyFlags & 65536L) != 0L) {
            postpraisecountCountText = postpraisecountBelow99?postpraisecountValue:"99+";
        }

        if((dirtyFlags & 72L) != 0L) {
            // An absent praise object shows "0", without reading a count.
            praiseTextViewText = postpraisecountNotNull?postpraisecountCountText:"0";
        }

        if((dirtyFlags & 65L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, postAccountName);
            // The avatar is loaded through BaseResponse.loadAvatar rather than set directly on the
            // view.
            BaseResponse.loadAvatar(this.momentItemAvatar, postAccountAvatar);
        }

        if((dirtyFlags & 80L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, postCreatedDate);
            TextViewBindingAdapter.setText(this.mboundView5, postAddress);
            TextViewBindingAdapter.setText(this.mboundView6, postContent);
            TextViewBindingAdapter.setText(this.mboundView8, postCommentCountText);
            this.mboundView8.setVisibility(postCommentCountVisibility);
        }

        if((dirtyFlags & 84L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, postLocationText);
        }

        if((dirtyFlags & 72L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, praiseTextViewText);
        }

        // The "all" row uses the three-comment visibility. It appears only when there are at least
        // three comments. Example: a size of 2 leaves it at 8 (GONE).
        if((dirtyFlags & 96L) != 0L) {
            this.momentListItemCommentItemAll.setVisibility(commentThreeVisibility);
            this.momentListItemCommentItemOne.setVisibility(commentOneVisibility);
            this.momentListItemCommentItemThree.setVisibility(commentThreeVisibility);
            this.momentListItemCommentItemTwo.setVisibility(commentTwoVisibility);
        }

        // Runs the photo grid's pending bindings in the same pass, even when none of this
        // binding's own bits were set.
        this.executeBindingsOn(this.momentItemPhotosItem);
    }

    /**
     * These two overloads go through DataBindingUtil, which inflates moments_item under root and
     * returns the binding it creates.
     */
    public static MomentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MomentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MomentItemBinding) DataBindingUtil.inflate(inflater, R.layout.moments_item, root, attachToRoot, bindingComponent);
    }

    public static MomentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then checks the tag through bind, so the result is never
     * attached to a parent.
     */
    public static MomentItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.moments_item, (ViewGroup) null, false), bindingComponent);
    }

    public static MomentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MomentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is the layout's root marker. A view from another layout fails this check with a
        // RuntimeException that shows the tag it found.
        if(!"layout/moments_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new MomentItemBinding(bindingComponent, view);
        }
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(24);
        // Binding index 7 (the LinearLayout mboundView7) contains the included photo item layout,
        // whose binding is stored at index 14.
        includedLayouts.setIncludes(7, new String[]{"moment_detail_photo_item"}, new int[]{14}, new int[]{R.layout.moment_detail_photo_item});
        sIncludes = includedLayouts;
        // These views carry ids but no bound expressions. Their binding indices 15 to 23 come
        // after the expression views, so mapBindings can place them in the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.post_main_item_flag, 15);
        sViewsWithIds.put(R.id.moment_item_follow_ll, 16);
        sViewsWithIds.put(R.id.moment_item_type, 17);
        sViewsWithIds.put(R.id.moments_col_ll, 18);
        sViewsWithIds.put(R.id.moments_col_iv, 19);
        sViewsWithIds.put(R.id.moments_comment_ll, 20);
        sViewsWithIds.put(R.id.moments_praise_ll, 21);
        sViewsWithIds.put(R.id.moments_praise_iv, 22);
        sViewsWithIds.put(R.id.moments_more_ll, 23);
    }
}
