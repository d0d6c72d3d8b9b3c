/*
 * Holds typed references to the views of a door-opening history screen: a back button area, a room
 * selector, a calendar, a record list and a no-data panel. It declares no variables and observes
 * no objects, so nothing is ever written into the views. Callers use the public fields directly
 * after inflate or bind.
 */
package com.normenex.databinding;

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

import com.haibin.calendarview.CalendarView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.R;

public class OpenDoorHistoryActivityBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Every child view is located by id, mapped here to slots 1 to 7 of the bindings array; the
	 * root occupies slot 0.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.open_door_back_rl, 1);
		sViewsWithIds.put(R.id.open_door_back, 2);
		sViewsWithIds.put(R.id.open_door_list_sel, 3);
		sViewsWithIds.put(R.id.select_door_room, 4);
		sViewsWithIds.put(R.id.open_door_history_calendarView, 5);
		sViewsWithIds.put(R.id.record_xrevyclerview, 6);
		sViewsWithIds.put(R.id.ll_nodata, 7);
	}

	// views

	private final LinearLayout rootLayout;

	public final ImageView openDoorBack;
	public final RelativeLayout openDoorBackRl;
	public final CalendarView openDoorHistoryCalendarView;
	public final LinearLayout openDoorListSel;
	public final XRecyclerView recordXrevyclerview;
	public final TextView selectDoorRoom;
	public final LinearLayout llNodata;
	private long mDirtyFlags = -1L;

	public OpenDoorHistoryActivityBinding(DataBindingComponent bindingComponent,
			View root) {
		// Zero observed objects, since this layout binds no data.
		super(bindingComponent, root, 0);
		// Eight slots: the root plus the seven views mapped by id above.
		final Object[] bindings = mapBindings(bindingComponent, root, 8,
				sIncludes, sViewsWithIds);
		this.llNodata = ((LinearLayout) bindings[7]);
		this.rootLayout = ((LinearLayout) bindings[0]);
		// Only the root has its tag cleared; the other views are reached through their ids and get
		// no tag handling here.
		this.rootLayout.setTag(null);
		this.openDoorBack = ((ImageView) bindings[2]);
		this.openDoorBackRl = ((RelativeLayout) bindings[1]);
		this.openDoorHistoryCalendarView = ((CalendarView) bindings[5]);
		this.openDoorListSel = ((LinearLayout) bindings[3]);
		this.recordXrevyclerview = ((XRecyclerView) bindings[6]);
		this.selectDoorRoom = ((TextView) bindings[4]);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x1 is the only flag, and no code reads it except to clear it during the next
			// pass.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variable exists for this layout, so every variable id is rejected.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// With no observed objects, a field change can never schedule a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Clearing the flags is the entire pass, which makes hasPendingBindings return false
			// afterwards.
			mDirtyFlags = 0;
		}
	}

	public static OpenDoorHistoryActivityBinding inflate(
			final LayoutInflater inflater, final ViewGroup root,
			final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static OpenDoorHistoryActivityBinding inflate(
			final LayoutInflater inflater, final ViewGroup root,
			final boolean attachToRoot,
			final DataBindingComponent bindingComponent) {
		return (OpenDoorHistoryActivityBinding) DataBindingUtil.inflate(
				inflater, R.layout.open_door_history_activity, root,
				attachToRoot, bindingComponent);
	}

	public static OpenDoorHistoryActivityBinding inflate(
			final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static OpenDoorHistoryActivityBinding inflate(
			final LayoutInflater inflater,
			final DataBindingComponent bindingComponent) {
		// Inflates without a parent and then checks the root tag in bind, which throws if it does
		// not match.
		return bind(
				inflater.inflate(R.layout.open_door_history_activity, null,
						false), bindingComponent);
	}

	public static OpenDoorHistoryActivityBinding bind(final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static OpenDoorHistoryActivityBinding bind(final View view,
			final DataBindingComponent bindingComponent) {
		// A view whose tag differs, including a view with no tag, makes this throw instead of
		// returning a binding.
		if (!"layout/open_door_history_activity_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new OpenDoorHistoryActivityBinding(bindingComponent, view);
	}
}
