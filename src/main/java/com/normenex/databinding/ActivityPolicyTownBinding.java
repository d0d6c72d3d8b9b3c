/*
 * Binds the policy-town screen to a list of PolicyModel entries. The brief of each of the first
 * six entries goes into its own text view, and the other views, an included no-data binding and a
 * progress bar are exposed as public fields. setItems stores the list and raises bit 128 in
 * mDirtyFlags, a change reported by an observed entry arrives in onFieldChange and raises that
 * entry's own bit, and invalidateAll raises bit 256. executeBindings later reads and clears those
 * flags under the instance lock, fetches only the entries whose mask is hit, moves the observers
 * onto them and writes their text. The static inflate and bind methods build an instance from the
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.widget.LoadingProgressBar;

import java.util.ArrayList;

/**
 * Holds one mapped view per layout slot plus the list it renders; a new instance starts fully
 * dirty, so the first pass writes all six texts.
 */
public class ActivityPolicyTownBinding extends ViewDataBinding {
    /**
     * Describes the single include: slot 0, the root, contains activity_no_data_net, whose binding
     * lands at index 7 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the 35-entry array built by mapBindings; slots 8 to 34 are
     * the views reached only by id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public view handles let the activity wire clicks and visibility itself; executeBindings
     * never writes to them.
     */
    public final ImageView policyContentIv1;
    public final ImageView policyContentIv2;
    public final ImageView policyContentIv3;
    public final ImageView policyContentIv4;
    public final ImageView policyContentIv5;
    public final ImageView policyContentIv6;
    public final LinearLayout policyContentLl1;
    public final LinearLayout policyContentLl2;
    public final LinearLayout policyContentLl3;
    public final LinearLayout policyContentLl4;
    public final LinearLayout policyContentLl5;
    public final LinearLayout policyContentLl6;
    public final TextView policyContentTv1;
    public final TextView policyContentTv2;
    public final TextView policyContentTv3;
    public final TextView policyContentTv4;
    public final TextView policyContentTv5;
    public final TextView policyContentTv6;
    public final LinearLayout policyTitleLl1;
    public final LinearLayout policyTitleLl2;
    public final LinearLayout policyTitleLl3;
    public final LinearLayout policyTitleLl4;
    public final LinearLayout policyTitleLl5;
    public final LinearLayout policyTitleLl6;
    public final ImageView policyTownActivityBack;
    public final LinearLayout policyTownAllContentLl;
    /**
     * Binding of the included no-data layout; invalidation, pending-state checks and execution are
     * all forwarded to it from this binding.
     */
    public final ActivityNoDataNetBinding policyTownNo;
    public final LoadingProgressBar policyTownPro;
    /**
     * Only indices 0 to 5 are read, and the list itself is not observed, so editing it in place
     * shows nothing until setItems is called again.
     */
    private ArrayList<PolicyModel> mItems;
    /**
     * Pending work: bits 1, 2, 4, 8, 16 and 64 mark single entries changed, 32 the include, 128 a
     * new list and 256 a full refresh; guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    /**
     * Text views without ids, reached through binding tags; mboundView1 through mboundView6 show
     * the briefs of entries 0 through 5 in order.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;

    static {
        // 35 is the total slot count: root 0, tagged text views 1 to 6, the include at 7 and the
        // id-only views 8 to 34.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, new String[]{"activity_no_data_net"}, new int[]{7}, new int[]{R.layout.activity_no_data_net});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.policy_town_activity_back, 8);
        sViewsWithIds.put(R.id.policy_town_all_content_ll, 9);
        sViewsWithIds.put(R.id.policy_title_ll1, 10);
        sViewsWithIds.put(R.id.policy_content_iv1, 11);
        sViewsWithIds.put(R.id.policy_content_ll1, 12);
        sViewsWithIds.put(R.id.policy_content_tv1, 13);
        sViewsWithIds.put(R.id.policy_title_ll2, 14);
        sViewsWithIds.put(R.id.policy_content_iv2, 15);
        sViewsWithIds.put(R.id.policy_content_ll2, 16);
        sViewsWithIds.put(R.id.policy_content_tv2, 17);
        sViewsWithIds.put(R.id.policy_title_ll3, 18);
        sViewsWithIds.put(R.id.policy_content_iv3, 19);
        sViewsWithIds.put(R.id.policy_content_ll3, 20);
        sViewsWithIds.put(R.id.policy_content_tv3, 21);
        sViewsWithIds.put(R.id.policy_title_ll4, 22);
        sViewsWithIds.put(R.id.policy_content_iv4, 23);
        sViewsWithIds.put(R.id.policy_content_ll4, 24);
        sViewsWithIds.put(R.id.policy_content_tv4, 25);
        sViewsWithIds.put(R.id.policy_title_ll5, 26);
        sViewsWithIds.put(R.id.policy_content_iv5, 27);
        sViewsWithIds.put(R.id.policy_content_ll5, 28);
        sViewsWithIds.put(R.id.policy_content_tv5, 29);
        sViewsWithIds.put(R.id.policy_title_ll6, 30);
        sViewsWithIds.put(R.id.policy_content_iv6, 31);
        sViewsWithIds.put(R.id.policy_content_ll6, 32);
        sViewsWithIds.put(R.id.policy_content_tv6, 33);
        sViewsWithIds.put(R.id.policy_town_pro, 34);
    }

    /**
     * Maps the inflated tree once and casts each slot to its field, so the root must carry the
     * expected tags and ids before this runs.
     */
    public ActivityPolicyTownBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the count of observable slots, matching local field ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7);
        Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing each bound view's tag drops the marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.policyContentIv1 = (ImageView) bindings[11];
        this.policyContentIv2 = (ImageView) bindings[15];
        this.policyContentIv3 = (ImageView) bindings[19];
        this.policyContentIv4 = (ImageView) bindings[23];
        this.policyContentIv5 = (ImageView) bindings[27];
        this.policyContentIv6 = (ImageView) bindings[31];
        this.policyContentLl1 = (LinearLayout) bindings[12];
        this.policyContentLl2 = (LinearLayout) bindings[16];
        this.policyContentLl3 = (LinearLayout) bindings[20];
        this.policyContentLl4 = (LinearLayout) bindings[24];
        this.policyContentLl5 = (LinearLayout) bindings[28];
        this.policyContentLl6 = (LinearLayout) bindings[32];
        this.policyContentTv1 = (TextView) bindings[13];
        this.policyContentTv2 = (TextView) bindings[17];
        this.policyContentTv3 = (TextView) bindings[21];
        this.policyContentTv4 = (TextView) bindings[25];
        this.policyContentTv5 = (TextView) bindings[29];
        this.policyContentTv6 = (TextView) bindings[33];
        this.policyTitleLl1 = (LinearLayout) bindings[10];
        this.policyTitleLl2 = (LinearLayout) bindings[14];
        this.policyTitleLl3 = (LinearLayout) bindings[18];
        this.policyTitleLl4 = (LinearLayout) bindings[22];
        this.policyTitleLl5 = (LinearLayout) bindings[26];
        this.policyTitleLl6 = (LinearLayout) bindings[30];
        this.policyTownActivityBack = (ImageView) bindings[8];
        this.policyTownAllContentLl = (LinearLayout) bindings[9];
        this.policyTownNo = (ActivityNoDataNetBinding) bindings[7];
        // Registers the include as a child so it is rebound together with this binding.
        setContainedBinding(this.policyTownNo);
        this.policyTownPro = (LoadingProgressBar) bindings[34];
        // Tags the root with this binding so DataBindingUtil can find the existing binding for the
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all six texts even before
        // setItems; with a null list they all become empty strings.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them, because bit 256 alone hits every mask in
     * executeBindings; the include is invalidated as well and a rebind is scheduled.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 256L;
        }

        this.policyTownNo.invalidateAll();
        this.requestRebind();
    }

    /**
     * True if this binding or the included one still has dirty work; the include is checked
     * outside the lock.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.policyTownNo.hasPendingBindings();
    }

    /**
     * Routes variable id 28 to setItems and returns false for any other id; a value that is not an
     * ArrayList fails with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 28:
                this.setItems((ArrayList)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * The list is stored outside the lock and bit 128 is raised inside it; since 128 is in every
     * entry mask, all six entries are refetched on the next pass, and passing null clears all six
     * texts.
     */
    public void setItems(ArrayList<PolicyModel> Items) {
        this.mItems = Items;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }

        // Tells property-change listeners of this binding that id 28 changed, the same id
        // setVariable accepts.
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    public ArrayList<PolicyModel> getItems() {
        return this.mItems;
    }

    /**
     * Called for changes on objects registered through updateRegistration; returning true makes
     * the base class schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration calls in executeBindings: 0 is entry 1, 1 is entry 3,
        // 2 is entry 0, 3 is entry 5, 4 is entry 2, 5 the include, 6 entry 4.
        switch(localFieldId) {
            case 0:
                return this.onChangeItems1((PolicyModel)object, fieldId);
            case 1:
                return this.onChangeItems3((PolicyModel)object, fieldId);
            case 2:
                return this.onChangeItems0((PolicyModel)object, fieldId);
            case 3:
                return this.onChangeItems5((PolicyModel)object, fieldId);
            case 4:
                return this.onChangeItems2((PolicyModel)object, fieldId);
            case 5:
                return this.onChangePolicyTownNo((ActivityNoDataNetBinding)object, fieldId);
            case 6:
                return this.onChangeItems4((PolicyModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the slot dirty, here with bit 1; any other field id returns false, so
     * no rebind follows. The other onChange methods keep the same rule with their own bit.
     */
    private boolean onChangeItems1(PolicyModel Items1, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Entry 3 maps to bit 2, tested in executeBindings by mask 386.
     */
    private boolean onChangeItems3(PolicyModel Items3, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Entry 0 maps to bit 4, tested by mask 388.
     */
    private boolean onChangeItems0(PolicyModel Items0, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Entry 5 maps to bit 8, tested by mask 392.
     */
    private boolean onChangeItems5(PolicyModel Items5, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Entry 2 maps to bit 16, tested by mask 400.
     */
    private boolean onChangeItems2(PolicyModel Items2, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Bit 32 lies outside every entry mask, so it only keeps hasPendingBindings true until the
     * next pass, which still runs the include's bindings.
     */
    private boolean onChangePolicyTownNo(ActivityNoDataNetBinding PolicyTownNo, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 32L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Entry 4 maps to bit 64, tested by mask 448.
     */
    private boolean onChangeItems4(PolicyModel Items4, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 64L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Copies and zeroes the flags under the lock, so a change arriving mid-pass sets fresh bits
     * and triggers another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String items2Brief = null;
        PolicyModel items1 = null;
        String items1Brief = null;
        String items1Text = null;
        boolean items4Present = false;
        String items5Text = null;
        String items3Brief = null;
        PolicyModel items3 = null;
        String items3Text = null;
        PolicyModel items0 = null;
        String items0Brief = null;
        PolicyModel items2 = null;
        PolicyModel items5 = null;
        boolean items0Present = false;
        String items4Brief = null;
        String items2Text = null;
        PolicyModel items4 = null;
        boolean items1Present = false;
        boolean items5Present = false;
        String items4Text = null;
        boolean items2Present = false;
        String items5Brief = null;
        boolean items3Present = false;
        ArrayList<PolicyModel> items = this.mItems;
        String items0Text = null;
        // 479 is the OR of the six entry masks; bit 32 is left out, so a change on the include
        // alone skips all entry work.
        if ((dirtyFlags & 479L) != 0L) {
            // 385 is 256 | 128 | 1, so a full refresh, a new list or a change on entry 1 refetches
            // entry 1.
            if ((dirtyFlags & 385L) != 0L) {
                if (items != null) {
                    // getFromList returns null for an index beyond the list's size, so a short
                    // list leaves the later entries null.
                    items1 = this.getFromList(items, 1);
                }

                // Moves the slot-0 observer to the current entry 1, dropping any previous object,
                // so later changes to it reach onFieldChange.
                this.updateRegistration(0, items1);
                items1Present = items1 != null;
                if ((dirtyFlags & 385L) != 0L) {
                    // Presence is kept only in the local copy, as bit 1024 for present or 512 for
                    // absent, and later picks between the brief and an empty string.
                    if (items1Present) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
            }

            // Same pattern for entry 3: 386 is 256 | 128 | 2, with presence bits 65536 and 32768;
            // the next blocks handle entries 0, 5 and 2 the same way.
            if ((dirtyFlags & 386L) != 0L) {
                if (items != null) {
                    items3 = this.getFromList(items, 3);
                }

                this.updateRegistration(1, items3);
                items3Present = items3 != null;
                if ((dirtyFlags & 386L) != 0L) {
                    if (items3Present) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }
            }

            if ((dirtyFlags & 388L) != 0L) {
                if (items != null) {
                    items0 = this.getFromList(items, 0);
                }

                this.updateRegistration(2, items0);
                items0Present = items0 != null;
                if ((dirtyFlags & 388L) != 0L) {
                    if (items0Present) {
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 524288L;
                    }
                }
            }

            if ((dirtyFlags & 392L) != 0L) {
                if (items != null) {
                    items5 = this.getFromList(items, 5);
                }

                this.updateRegistration(3, items5);
                items5Present = items5 != null;
                if ((dirtyFlags & 392L) != 0L) {
                    if (items5Present) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
            }

            if ((dirtyFlags & 400L) != 0L) {
                if (items != null) {
                    items2 = this.getFromList(items, 2);
                }

                this.updateRegistration(4, items2);
                items2Present = items2 != null;
                if ((dirtyFlags & 400L) != 0L) {
                    if (items2Present) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }
            }

            // 448 is 256 | 128 | 64 for entry 4, which uses local id 6 because id 5 belongs to the
            // include.
            if ((dirtyFlags & 448L) != 0L) {
                if (items != null) {
                    items4 = this.getFromList(items, 4);
                }

                this.updateRegistration(6, items4);
                items4Present = items4 != null;
                if ((dirtyFlags & 448L) != 0L) {
                    if (items4Present) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }
            }
        }

        // Briefs are read only for entries marked present, so getBrief is never called on a null
        // entry; a present entry whose brief is null passes null on to its view.
        if ((dirtyFlags & 16384L) != 0L) {
            if (items2 != null) {
                items2Brief = items2.getBrief();
            }
        }

        if ((dirtyFlags & 65536L) != 0L) {
            if (items3 != null) {
                items3Brief = items3.getBrief();
            }
        }

        if ((dirtyFlags & 4096L) != 0L) {
            if (items5 != null) {
                items5Brief = items5.getBrief();
            }
        }

        if ((dirtyFlags & 1024L) != 0L) {
            if (items1 != null) {
                items1Brief = items1.getBrief();
            }
        }

        if ((dirtyFlags & 262144L) != 0L) {
            if (items4 != null) {
                items4Brief = items4.getBrief();
            }
        }

        if ((dirtyFlags & 1048576L) != 0L) {
            if (items0 != null) {
                items0Brief = items0.getBrief();
            }
        }

        // Example: setItems with a two-entry list sets bit 128. Entry 1 is found, bit 1024 is set
        // and items1Text takes its brief, while entries 2 to 5 come back null and their texts
        // become empty strings.
        if ((dirtyFlags & 385L) != 0L) {
            if (items1Present) {
                items1Text = items1Brief;
            } else {
                items1Text = "";
            }
        }

        if ((dirtyFlags & 392L) != 0L) {
            if (items5Present) {
                items5Text = items5Brief;
            } else {
                items5Text = "";
            }
        }

        if ((dirtyFlags & 400L) != 0L) {
            if (items2Present) {
                items2Text = items2Brief;
            } else {
                items2Text = "";
            }
        }

        if ((dirtyFlags & 386L) != 0L) {
            if (items3Present) {
                items3Text = items3Brief;
            } else {
                items3Text = "";
            }
        }

        if ((dirtyFlags & 448L) != 0L) {
            if (items4Present) {
                items4Text = items4Brief;
            } else {
                items4Text = "";
            }
        }

        if ((dirtyFlags & 388L) != 0L) {
            if (items0Present) {
                items0Text = items0Brief;
            } else {
                items0Text = "";
            }
        }

        // Each view is written only when its own entry's mask is hit, so a change on one entry
        // rewrites just that view.
        if ((dirtyFlags & 388L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, items0Text);
        }

        if ((dirtyFlags & 385L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, items1Text);
        }

        if ((dirtyFlags & 400L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, items2Text);
        }

        if ((dirtyFlags & 386L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, items3Text);
        }

        if ((dirtyFlags & 448L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, items4Text);
        }

        if ((dirtyFlags & 392L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, items5Text);
        }

        // Runs the include's pending work last, on every pass, whichever bits were set.
        executeBindingsOn(this.policyTownNo);
    }

    /**
     * Uses the default component; the other overloads differ only in parent handling and in where
     * the component comes from.
     */
    public static ActivityPolicyTownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPolicyTownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPolicyTownBinding)DataBindingUtil.inflate(inflater, R.layout.activity_policy_town, root, attachToRoot, bindingComponent);
    }

    public static ActivityPolicyTownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and binds the resulting root, so no parent layout parameters are
     * applied.
     */
    public static ActivityPolicyTownBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_policy_town, null, false), bindingComponent);
    }

    public static ActivityPolicyTownBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root carrying this layout's tag and otherwise throws a RuntimeException
     * naming the tag it found, which blocks binding a view inflated from another layout.
     */
    public static ActivityPolicyTownBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_policy_town_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityPolicyTownBinding(bindingComponent, view);
        }
    }
}
