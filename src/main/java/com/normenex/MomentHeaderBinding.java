/*
 * Binds a moment's header data into the moments_detail_header layout: the poster's avatar and
 * name, the formatted creation time, the city, the address, the content text, and a nested
 * photo-grid binding. Two variables feed it: a MomentList through setMomentheader and an Account
 * through setPostheaderaccount. Setters and observable-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads just
 * the model fields the set bits cover, writes the matching views, and then runs the nested photo
 * binding. The static bind and inflate helpers check the root view tag and build the instance.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.Location;
import com.normenex.model.mine.Account;
import com.normenex.model.moments.MomentList;
import com.normenex.utils.DateFormatUtil;

public class MomentHeaderBinding extends ViewDataBinding {
    /**
     * Describes the one included layout, so mapBindings can create its nested binding in the right
     * slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that only have an id and no binding expression are mapped to slots 9 to 18. They are
     * exposed as public fields but executeBindings never writes them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView commentFooterIv;
    @NonNull
    public final RadioButton commentHeaderHot;
    @NonNull
    public final RadioButton commentHeaderNews;
    @NonNull
    public final ImageView momentDetailAccountFlag;
    @NonNull
    public final TextView momentDetailConntentTv;
    @NonNull
    public final LinearLayout momentDetailHeaderFollowedLl;
    @NonNull
    public final LinearLayout momentDetailHeaderUnfollowLl;
    @NonNull
    public final LinearLayout momentDetailNoCommentLl;
    @NonNull
    public final GridView momentDetailPraise;
    @NonNull
    public final LinearLayout momentDetailPraiseLl;
    @NonNull
    public final ImageView momentDetailPraiseMore;
    @NonNull
    public final SimpleDraweeView momentDetialHeaderAccountAvatar;
    /**
     * Nested binding for the included photo grid, taken from slot 8 and registered as contained.
     * It is invalidated, checked for pending work and executed together with this binding.
     */
    @Nullable
    public final GridPhotoBinding momentDetialPhotosItem;
    /**
     * Private views that have binding expressions; each name carries its slot index in the
     * bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Bit set of pending work: 0x1 photo item, 0x2 moment, 0x4 account, 0x8 location, 0x10 full
     * refresh. Bits 0x20 and 0x40 are only set inside executeBindings to record whether the
     * location is null or non-null.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MomentList mMomentheader;
    @Nullable
    private Account mPostheaderaccount;

    static {
        // Nineteen slots, one for each view index used in the bindings array (0 to 18).
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The layout include sits inside the LinearLayout at index 7, and its binding is stored at
        // index 8.
        sIncludes.setIncludes(
            7, 
            new String[] {"moment_detail_photo_item"}, 
            new int[] {8}, 
            new int[] {R.layout.moment_detail_photo_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moment_detail_account_flag, 9);
        sViewsWithIds.put(R.id.moment_detail_header_unfollow_ll, 10);
        sViewsWithIds.put(R.id.moment_detail_header_followed_ll, 11);
        sViewsWithIds.put(R.id.moment_detail_praise_ll, 12);
        sViewsWithIds.put(R.id.moment_detail_praise, 13);
        sViewsWithIds.put(R.id.moment_detail_praise_more, 14);
        sViewsWithIds.put(R.id.comment_header_news, 15);
        sViewsWithIds.put(R.id.comment_header_hot, 16);
        sViewsWithIds.put(R.id.moment_detail_no_comment_ll, 17);
        sViewsWithIds.put(R.id.comment_footer_iv, 18);
    }

    public MomentHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves observer slots 0 to 3, used for the photo item, the moment, the account
        // and the location.
        super(bindingComponent, root, 4);
        // Walks the view tree once and returns every indexed view, plus the nested binding, in a
        // single array.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.commentFooterIv = (ImageView) bindings[18];
        this.commentHeaderHot = (RadioButton) bindings[16];
        this.commentHeaderNews = (RadioButton) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags on bound views removes the binding markers the layout put there; the
        // root gets its own tag from setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.momentDetailAccountFlag = (ImageView) bindings[9];
        this.momentDetailConntentTv = (TextView) bindings[6];
        this.momentDetailConntentTv.setTag(null);
        this.momentDetailHeaderFollowedLl = (LinearLayout) bindings[11];
        this.momentDetailHeaderUnfollowLl = (LinearLayout) bindings[10];
        this.momentDetailNoCommentLl = (LinearLayout) bindings[17];
        this.momentDetailPraise = (GridView) bindings[13];
        this.momentDetailPraiseLl = (LinearLayout) bindings[12];
        this.momentDetailPraiseMore = (ImageView) bindings[14];
        this.momentDetialHeaderAccountAvatar = (SimpleDraweeView) bindings[1];
        this.momentDetialHeaderAccountAvatar.setTag(null);
        this.momentDetialPhotosItem = (GridPhotoBinding) bindings[8];
        setContainedBinding(this.momentDetialPhotosItem);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, whether or not a variable has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 16L (0x10) rather than ORing wipes other pending bits, but 0x10 is
                // part of every mask in executeBindings (0x1a, 0x12, 0x14), so each view group is
                // rewritten anyway.
                mDirtyFlags = 16L;
        }
        // The nested grid is refreshed in full as well, because executeBindings only forwards to
        // it and does not track its contents.
        momentDetialPhotosItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; this binding is pending if either its own bits or
        // the nested binding's bits are set.
        if (momentDetialPhotosItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 37 and 51 are the generated ids for the moment and account variables; any other id
            // returns false, so the caller can tell the variable is not part of this layout.
            switch (variableId) {
                case 37 :
                    setMomentheader((MomentList) variable);
                    break;
                case 51 :
                    setPostheaderaccount((Account) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setMomentheader(@Nullable MomentList Momentheader) {
        // Moves the observer in slot 1 from the previous moment to the new one, or to nothing if
        // it is null, so later changes on the object mark bit 0x2.
        updateRegistration(1, Momentheader);
        this.mMomentheader = Momentheader;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
          // The notification goes out before the rebind is queued; the views are not updated until
          // executeBindings runs.
          notifyPropertyChanged(37);
          super.requestRebind();
    }
    @Nullable
    public MomentList getMomentheader() {
        return mMomentheader;
    }

    public void setPostheaderaccount(@Nullable Account Postheaderaccount) {
        // Slot 2 now tracks the new account, so changes reported by it set bit 0x4 through
        // onChangePostheaderaccount.
        updateRegistration(2, Postheaderaccount);
        this.mPostheaderaccount = Postheaderaccount;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
          notifyPropertyChanged(51);
          super.requestRebind();
    }
    @Nullable
    public Account getPostheaderaccount() {
        return mPostheaderaccount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMomentDetialPhotosItem((GridPhotoBinding) object, fieldId);
            case 1 :
                return onChangeMomentheader((MomentList) object, fieldId);
            case 2 :
                return onChangePostheaderaccount((Account) object, fieldId);
            case 3 :
                return onChangeMomentheaderLocation((Location) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentDetialPhotosItem(GridPhotoBinding MomentDetialPhotosItem, int fieldId) {
        // Only field id 0 marks the binding dirty; callbacks with any other field id return false,
        // and no views are refreshed for them.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMomentheader(MomentList Momentheader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePostheaderaccount(Account Postheaderaccount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The location change sets 0x8. That bit is matched only by mask 0x1a, so the city text is
     * recomputed while the time, address and content stay as they are.
     */
    private boolean onChangeMomentheaderLocation(Location MomentheaderLocation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during binding
        // sets new bits for the next pass instead of having them erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String postheaderaccountName = null;
        String momentheaderAddress = null;
        String postheaderaccountAvatar = null;
        boolean momentheaderLocationNotNull = false;
        String momentheaderCreated = null;
        String momentheaderContent = null;
        String momentheaderLocationCity = null;
        MomentList momentheader = mMomentheader;
        String momentheaderLocationCityMomentheaderViewMomentheaderLocationString = null;
        Account postheaderaccount = mPostheaderaccount;
        String momentheaderViewMomentheaderCreatedMomentheaderCreatedDateFormatToStringNews = null;
        Location momentheaderLocation = null;

        // 0x1a covers a full refresh, a moment change or a location change. For example, flags 0x8
        // pass this test but fail the 0x12 test below.
        if ((dirtyFlags & 0x1aL) != 0) {
            // Time, address and content are read only on a full refresh or a moment change. With a
            // null moment they stay null and are still passed to the date formatter.
            if ((dirtyFlags & 0x12L) != 0) {

                if (momentheader != null) {
                    // read momentheader.address
                    momentheaderAddress = momentheader.getAddress();
                    // read momentheader.created
                    momentheaderCreated = momentheader.getCreated();
                    // read momentheader.content
                    momentheaderContent = momentheader.getContent();
                }


                // read DateFormatUtil.DateFormatToStringNews(momentheader.created)
                momentheaderViewMomentheaderCreatedMomentheaderCreatedDateFormatToStringNews = DateFormatUtil.DateFormatToStringNews(momentheaderCreated);
            }

                // The location is read again whenever the city may have changed, so slot 3 can be
                // pointed at the current location object.
                if (momentheader != null) {
                    // read momentheader.location
                    momentheaderLocation = momentheader.getLocation();
                }
                // If the moment's location is replaced, this moves the observer from the old
                // object to the new one, or to none when it is null.
                updateRegistration(3, momentheaderLocation);


                // read momentheader.location != null
                momentheaderLocationNotNull = ((momentheaderLocation) != (null));
            // The null check picks a branch: 0x40 makes the block below read the city, while 0x20
            // leaves it unread and the city text becomes an empty string.
            if((dirtyFlags & 0x1aL) != 0) {
                if(momentheaderLocationNotNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x14 matches a full refresh or an account change. Setting only the account (0x4) skips
        // every moment-related block.
        if ((dirtyFlags & 0x14L) != 0) {

                if (postheaderaccount != null) {
                    // read postheaderaccount.name
                    postheaderaccountName = postheaderaccount.getName();
                    // read postheaderaccount.avatar
                    postheaderaccountAvatar = postheaderaccount.getAvatar();
                }
        }
        // The city is read only when the location is non-null, so this step never dereferences a
        // null location.
        if ((dirtyFlags & 0x40L) != 0) {

                if (momentheaderLocation != null) {
                    // read momentheader.location.city
                    momentheaderLocationCity = momentheaderLocation.getCity();
                }
        }
        // Same mask as the location block, so the text for mboundView4 is derived whenever the
        // null check above was done.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read momentheader.location != null ? momentheader.location.city : ""
                momentheaderLocationCityMomentheaderViewMomentheaderLocationString = ((momentheaderLocationNotNull) ? (momentheaderLocationCity) : (""));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, postheaderaccountName);
            // The avatar view is updated with the name, because both come from the account bits; a
            // null account passes null for both.
            BaseResponse.loadAvatar(this.momentDetialHeaderAccountAvatar, postheaderaccountAvatar);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, momentheaderViewMomentheaderCreatedMomentheaderCreatedDateFormatToStringNews);
            TextViewBindingAdapter.setText(this.mboundView5, momentheaderAddress);
            TextViewBindingAdapter.setText(this.momentDetailConntentTv, momentheaderContent);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, momentheaderLocationCityMomentheaderViewMomentheaderLocationString);
        }
        // Runs after this binding's own views are written; the nested binding applies only its own
        // pending bits.
        executeBindingsOn(momentDetialPhotosItem);
    }
    @NonNull
    public static MomentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MomentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The inflater and parent decide the layout params, and the result is attached to the
        // parent only when attachToRoot is true.
        return DataBindingUtil.<MomentHeaderBinding>inflate(inflater, R.layout.moments_detail_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MomentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MomentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params and is left
        // unattached.
        return bind(inflater.inflate(R.layout.moments_detail_header, null, false), bindingComponent);
    }
    @NonNull
    public static MomentHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MomentHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag is set by the generated layout; a view from another layout, or one without
        // that tag, throws here before any cast or lookup runs.
        if (!"layout/moments_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MomentHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): momentDetialPhotosItem
        flag 1 (0x2L): momentheader
        flag 2 (0x4L): postheaderaccount
        flag 3 (0x8L): momentheaderLocation
        flag 4 (0x10L): null
        flag 5 (0x20L): momentheaderLocationNotNull is false
        flag 6 (0x40L): momentheaderLocationNotNull is true
    flag mapping end*/
}
