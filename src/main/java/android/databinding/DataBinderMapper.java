package android.databinding;

import android.view.View;

import com.welmeza.qrcodereader.BR;
import com.welmeza.qrcodereader.R;
import com.welmeza.qrcodereader.databinding.FrgScanDetailsBinding;
import com.welmeza.qrcodereader.databinding.RawHistoryBinding;

/**
 * Maps this app's layouts to their binding classes, in place of the mapper that the data-binding
 * compiler writes for each app.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 14;

    /**
     * Only the two listed layouts get a binding; any other layout id returns null.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.raw_history:
                return RawHistoryBinding.bind(view, bindingComponent);
            case R.layout.frg_scan_details:
                return FrgScanDetailsBinding.bind(view, bindingComponent);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here has a merge root.
        return null;
    }

    /**
     * The tag is the one a bind error names for the root view, "layout/<layout name>_0". An
     * unknown tag, null included, returns 0.
     */
    int getLayoutId(String tag) {
        if ("layout/raw_history_0".equals(tag)) {
            return R.layout.raw_history;
        }
        if ("layout/frg_scan_details_0".equals(tag)) {
            return R.layout.frg_scan_details;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        // Only BR._all has a name here; every other id returns null.
        return id == BR._all ? "_all" : null;
    }
}
