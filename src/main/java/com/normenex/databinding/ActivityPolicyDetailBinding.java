/*
 * Binds a policy detail screen to a PolicyModel. The constructor maps the inflated view tree into
 * typed fields. Setters and observer callbacks set bits in mDirtyFlags, and executeBindings reads
 * and clears those bits to decide which text views to refresh. Bit 1 tracks the model, 2 its
 * author, 4 the included no-data binding and 8 a full invalidation. The included
 * ActivityNoDataNetBinding is invalidated and executed together with this binding. Static inflate
 * and bind helpers create instances, and bind rejects any view whose tag does not match this
 * layout.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.model.common.Author;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.utils.DateFormatUtil;
import com.normenex.widget.LoadingProgressBar;

public class ActivityPolicyDetailBinding extends ViewDataBinding {
    /**
     * Built in the static block; it tells mapBindings that slot 4 is filled by an included layout
     * rather than a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 5 through 16 of the bindings array; slots 0 to 3 are located
     * through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView policyDetailBack;
    public final LinearLayout policyDetailBottomRl;
    public final ImageView policyDetailColIv;
    public final LinearLayout policyDetailColLl;
    public final RelativeLayout policyDetailContentRl;
    public final ImageView policyDetailMoreIv;
    public final ActivityNoDataNetBinding policyDetailNo;
    public final LoadingProgressBar policyDetailPro;
    public final LinearLayout policyDetailReadNumLl;
    public final TextView policyDetailReadNumTv;
    public final LinearLayout policyDetailShareLl;
    public final RelativeLayout policyDetailTitleBackRl;
    public final WebView policyDetailWebview;
    /**
     * Bitmask of pending work; every read and write happens inside synchronized(this), because
     * observer callbacks and executeBindings can interleave.
     */
    private long mDirtyFlags;
    private PolicyModel mPolicydetail;
    private final RelativeLayout mboundView0;
    /**
     * mboundView1 shows the title, mboundView2 the author line and mboundView3 the publish time,
     * as set in executeBindings.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public ActivityPolicyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, ids 0, 1 and 2, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        // 17 slots in all: the root and three tagged text views, the include at 4, and the twelve
        // id-mapped views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.policyDetailBack = (ImageView) bindings[6];
        this.policyDetailBottomRl = (LinearLayout) bindings[10];
        this.policyDetailColIv = (ImageView) bindings[14];
        this.policyDetailColLl = (LinearLayout) bindings[13];
        this.policyDetailContentRl = (RelativeLayout) bindings[8];
        this.policyDetailMoreIv = (ImageView) bindings[7];
        this.policyDetailNo = (ActivityNoDataNetBinding) bindings[4];
        // Registers the included binding as a child, so changes to it are reported through
        // onFieldChange with id 2.
        setContainedBinding(this.policyDetailNo);
        this.policyDetailPro = (LoadingProgressBar) bindings[16];
        this.policyDetailReadNumLl = (LinearLayout) bindings[11];
        this.policyDetailReadNumTv = (TextView) bindings[12];
        this.policyDetailShareLl = (LinearLayout) bindings[15];
        this.policyDetailTitleBackRl = (RelativeLayout) bindings[5];
        this.policyDetailWebview = (WebView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than OR-ing it, so the next executeBindings passes both the 9 and
            // 11 checks and rebuilds every text.
            this.mDirtyFlags = 8L;
        }
        // The child is invalidated too, because its views sit inside this layout and would
        // otherwise keep stale values.
        this.policyDetailNo.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean value;
        synchronized (this) {
            value = this.mDirtyFlags != 0;
        }
        // Reports pending work if either this binding's bits or the child's are still set.
        return value || this.policyDetailNo.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 46 is the same id that setPolicydetail passes to notifyPropertyChanged; any other id
            // returns false, telling the caller the variable is unknown here.
            case 46:
                setPolicydetail((PolicyModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setPolicydetail(PolicyModel Policydetail) {
        // Moves the observer in slot 0 to the new model, so its property changes reach
        // onChangePolicydetail.
        updateRegistration(0, Policydetail);
        this.mPolicydetail = Policydetail;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
        // Schedules executeBindings instead of updating views immediately, so several changes
        // collapse into one pass.
        super.requestRebind();
    }

    public PolicyModel getPolicydetail() {
        return this.mPolicydetail;
    }

    /**
     * Returning true only when a dirty bit was set is what lets the base class decide whether a
     * rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePolicydetail((PolicyModel) object, fieldId);
            case 1:
                return onChangePolicydetailAuthor((Author) object, fieldId);
            case 2:
                return onChangePolicyDetailNo((ActivityNoDataNetBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePolicydetail(PolicyModel Policydetail, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty; notifications for any other field id are
            // ignored and return false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePolicydetailAuthor(Author PolicydetailAuthor, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePolicyDetailNo(ActivityNoDataNetBinding PolicyDetailNo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String policyDetailTitle = null;
        String policyDetailPublishTime = null;
        PolicyModel Policydetail = this.mPolicydetail;
        String policyDetailAuthorTitleJavaLangStringEmptyString = null;
        String policyDetailAuthorNameAndroidStringNewsDetailTitleAuthorS2PolicyDetail = null;
        Author PolicydetailAuthor = null;
        String policyDetailAuthorNameJavaLangString = null;
        String policyDetailAuthorNameAndroidStringNewsDetailTitleAuthorS1 = null;
        boolean PolicyDetailAuthorJavaLangObjectNull = false;
        boolean PolicyDetailPublishTimeLengthP0 = false;
        String policyDetailPublishTimeUtilDateFormatUtilFormatTimeByNow = null;
        int policyDetailPublishTimeLengthP0AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        // 11 is 1|2|8: the model changed, its author changed, or everything was invalidated.
        if ((dirtyFlags & 11) != 0) {
            // 9 is 1|8: title and publish time depend only on the model, so an author-only change
            // (dirty 2) skips this block.
            if ((dirtyFlags & 9) != 0) {
                if (Policydetail != null) {
                    policyDetailTitle = Policydetail.getTitle();
                    policyDetailPublishTime = Policydetail.getPublishTime();
                }
                // The time view is shown whenever the publish time is non-null, so an empty string
                // still counts as visible.
                PolicyDetailPublishTimeLengthP0 = policyDetailPublishTime != null;
                if ((dirtyFlags & 9) != 0) {
                    if (PolicyDetailPublishTimeLengthP0) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                policyDetailPublishTimeUtilDateFormatUtilFormatTimeByNow = DateFormatUtil.FormatTimeByNow(policyDetailPublishTime);
                policyDetailPublishTimeLengthP0AndroidViewViewGONEAndroidViewViewVISIBLE = PolicyDetailPublishTimeLengthP0 ? View.VISIBLE : View.GONE;
            }
            if (Policydetail != null) {
                // The author is re-read from the current model each pass, so after the model swaps
                // authors the new one is used.
                PolicydetailAuthor = Policydetail.getAuthor();
            }
            // Re-points the slot 1 observer at the current author, or releases it when the author
            // is null.
            updateRegistration(1, PolicydetailAuthor);
            PolicyDetailAuthorJavaLangObjectNull = PolicydetailAuthor != null;
            if ((dirtyFlags & 11) != 0) {
                if (PolicyDetailAuthorJavaLangObjectNull) {
                    // Bit 128 marks a non-null author and gates the string building below.
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        }
        if ((dirtyFlags & 128) != 0) {
            if (PolicydetailAuthor != null) {
                policyDetailAuthorNameJavaLangString = PolicydetailAuthor.getName();
            }
            // Example: with author name N, the text becomes string s1, then N, then string s2.
            // Both strings are looked up through mboundView2's resources.
            policyDetailAuthorNameAndroidStringNewsDetailTitleAuthorS1 = this.mboundView2.getResources().getString(R.string.news_detail_title_author_s1) + policyDetailAuthorNameJavaLangString;
            policyDetailAuthorNameAndroidStringNewsDetailTitleAuthorS2PolicyDetail = policyDetailAuthorNameAndroidStringNewsDetailTitleAuthorS1 + this.mboundView2.getResources().getString(R.string.news_detail_title_author_s2);
        }
        if ((dirtyFlags & 11) != 0) {
            if (!PolicyDetailAuthorJavaLangObjectNull) {
                // With no author, the author line is cleared rather than left showing the previous
                // author.
                policyDetailAuthorTitleJavaLangStringEmptyString = "";
            } else {
                policyDetailAuthorTitleJavaLangStringEmptyString = policyDetailAuthorNameAndroidStringNewsDetailTitleAuthorS2PolicyDetail;
            }
        }
        if ((dirtyFlags & 9) != 0) {
            // Trace: setPolicydetail leaves dirty at 1, which passes both checks, so all three
            // text views update; an author-only change (dirty 2) updates just mboundView2.
            TextViewBindingAdapter.setText(this.mboundView1, policyDetailTitle);
            TextViewBindingAdapter.setText(this.mboundView3, policyDetailPublishTimeUtilDateFormatUtilFormatTimeByNow);
            this.mboundView3.setVisibility(policyDetailPublishTimeLengthP0AndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, policyDetailAuthorTitleJavaLangStringEmptyString);
        }
        // The child binding is executed on every pass, whether or not bit 4 was set.
        executeBindingsOn(this.policyDetailNo);
    }

    public static ActivityPolicyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPolicyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPolicyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_policy_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityPolicyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPolicyDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no parent layout params apply, then validated and wrapped by
        // bind.
        return bind(inflater.inflate(R.layout.activity_policy_detail, null, false), bindingComponent);
    }

    public static ActivityPolicyDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPolicyDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check ensures the view was inflated from this layout; any other view fails with
        // a RuntimeException that includes its actual tag.
        if ("layout/activity_policy_detail_0".equals(view.getTag())) {
            return new ActivityPolicyDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // 17 matches the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include lives under the root (index 0) and fills slot 4, where the constructor reads
        // policyDetailNo.
        sIncludes.setIncludes(0, new String[]{"activity_no_data_net"}, new int[]{4}, new int[]{R.layout.activity_no_data_net});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.policy_detail_title_back_rl, 5);
        sViewsWithIds.put(R.id.policy_detail_back, 6);
        sViewsWithIds.put(R.id.policy_detail_more_iv, 7);
        sViewsWithIds.put(R.id.policy_detail_content_rl, 8);
        sViewsWithIds.put(R.id.policy_detail_webview, 9);
        sViewsWithIds.put(R.id.policy_detail_bottom_rl, 10);
        sViewsWithIds.put(R.id.policy_detail_read_num_ll, 11);
        sViewsWithIds.put(R.id.policy_detail_read_num_tv, 12);
        sViewsWithIds.put(R.id.policy_detail_col_ll, 13);
        sViewsWithIds.put(R.id.policy_detail_col_iv, 14);
        sViewsWithIds.put(R.id.policy_detail_share_ll, 15);
        sViewsWithIds.put(R.id.policy_detail_pro, 16);
    }
}
