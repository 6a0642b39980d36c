/*
 * Gives typed access to the views of the raw_history row layout: the root LinearLayout plus three
 * image views and two text views found by id. The constructor maps six slots, assigns the fields,
 * attaches the binding to the root and marks it dirty. The layout declares no variables, so
 * binding work only toggles mDirtyFlags. The static factories either delegate to DataBindingUtil
 * or inflate the layout and check the view tag.
 */
package com.welmeza.qrcodereader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmeza.qrcodereader.R;

public class RawHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers 1 to 5 for the views with ids; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivType, 1);
        sViewsWithIds.put(R.id.ivTypeQr, 2);
        sViewsWithIds.put(R.id.tvTypeName, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
    }

    public final ImageView ivDelete;

    public final ImageView ivType;

    public final ImageView ivTypeQr;

    public final LinearLayout llMain;

    public final TextView tvDescription;

    public final TextView tvTypeName;

    /**
     * Pending-rebind marker guarded by this object's lock: -1 on construction, 1 after
     * invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags = -1;

    public RawHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Six slots: index 0 holds the root and indexes 1 to 5 follow sViewsWithIds, so a change
        // to the layout's ids needs the map and these indexes updated together.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.ivDelete = (ImageView) bindings[4];
        this.ivType = (ImageView) bindings[1];
        this.ivTypeQr = (ImageView) bindings[2];
        this.llMain = (LinearLayout) bindings[0];
        this.llMain.setTag(null);
        this.tvDescription = (TextView) bindings[5];
        this.tvTypeName = (TextView) bindings[3];
        setRootTag(root);
// The following code will handle updating UI on
// variable change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // The lock covers only the flag write; requestRebind runs outside it.
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock its writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable id is handled, so every id is reported as unknown by returning false.
     */
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock; there is nothing further to update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static RawHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RawHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and returns the binding; attachToRoot
        // decides whether the row is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.raw_history, root, attachToRoot, bindingComponent);
    }
    public static RawHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RawHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.raw_history, null, false), bindingComponent);
    }
    public static RawHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RawHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from raw_history carries this tag, and any other view throws before
        // a binding is built.
        if (!"layout/raw_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RawHistoryBinding(bindingComponent, view);
    }
}
