/*
 * Binds the frg_scan_details layout to typed fields: the root FrameLayout plus nine views found by
 * id, which are two image views, three text views and four buttons. The constructor maps ten view
 * slots, stores each in its field and schedules a first rebind. The layout has no variables, so
 * setVariable and onFieldChange always return false and executeBindings only clears the dirty
 * flag. The static inflate and bind overloads create instances and use the default
 * DataBindingComponent when none is given.
 */
package com.welmeza.qrcodereader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmeza.qrcodereader.R;
import com.rey.material.widget.Button;

public class FrgScanDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 holds the root,
     * so these run from 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivType, 1);
        sViewsWithIds.put(R.id.tvTypeName, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.ivTypeQr, 4);
        sViewsWithIds.put(R.id.tvText, 5);
        sViewsWithIds.put(R.id.btnOpen, 6);
        sViewsWithIds.put(R.id.btnMail, 7);
        sViewsWithIds.put(R.id.btnMessage, 8);
        sViewsWithIds.put(R.id.btnShare, 9);
    }

    public final Button btnMail;

    public final Button btnMessage;

    public final Button btnOpen;

    public final Button btnShare;

    public final ImageView ivType;

    public final ImageView ivTypeQr;

    public final FrameLayout llMain;

    public final TextView tvText;

    public final TextView tvTime;

    public final TextView tvTypeName;

    /**
     * A nonzero value means a rebind is pending; starting at -1 makes a new binding count as dirty
     * even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public FrgScanDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // The 10 is the slot count, the root plus nine views mapped by id; each cast below must
        // match the view type in the layout, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);

        this.btnMail = (Button) bindings[7];
        this.btnMessage = (Button) bindings[8];
        this.btnOpen = (Button) bindings[6];
        this.btnShare = (Button) bindings[9];
        this.ivType = (ImageView) bindings[1];
        this.ivTypeQr = (ImageView) bindings[4];
        this.llMain = (FrameLayout) bindings[0];
        // This removes the layout marker string that bind checks for from the root's tag.
        this.llMain.setTag(null);
        this.tvText = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[3];
        this.tvTypeName = (TextView) bindings[2];
        setRootTag(root);
// The following code will handle updating UI on
// variable change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x1 is the only flag; setting it and then calling requestRebind schedules
                    // executeBindings.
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

    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Once the flag is cleared to 0, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public static FrgScanDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FrgScanDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.frg_scan_details, root, attachToRoot, bindingComponent);
    }
    public static FrgScanDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FrgScanDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent goes through bind, so the tag check there applies to this
        // path too.
        return bind(inflater.inflate(R.layout.frg_scan_details, null, false), bindingComponent);
    }
    public static FrgScanDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FrgScanDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is compared with the layout marker string, and a view from another layout or a
        // view with no tag throws RuntimeException.
        if (!"layout/frg_scan_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgScanDetailsBinding(bindingComponent, view);
    }
}
