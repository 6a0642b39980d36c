/*
 * Checks the two generated binding classes against their layouts. Inflating through
 * DataBindingUtil must give a binding whose view fields are all filled. bind on a view from the
 * other layout must throw, with a message that names the layout tag it found.
 */
package com.welmeza.qrcodereader.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.welmeza.qrcodereader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void eachLayoutInflatesIntoItsOwnBinding() {
        // With no parent and no attach, inflate returns the binding for the layout's own root
        // view.
        RawHistoryBinding row = DataBindingUtil.inflate(inflater, R.layout.raw_history, null, false);
        for (View view : new View[]{row.llMain, row.ivType, row.ivTypeQr, row.ivDelete, row.tvTypeName, row.tvDescription}) {
            assertNotNull(view);
        }
        FrgScanDetailsBinding details = DataBindingUtil.inflate(inflater, R.layout.frg_scan_details, null, false);
        for (View view : new View[]{details.llMain, details.ivType, details.ivTypeQr, details.tvTypeName, details.tvTime,
                details.tvText, details.btnOpen, details.btnMail, details.btnMessage, details.btnShare}) {
            assertNotNull(view);
        }
        // The Open button's label comes from the layout itself, since nothing in this test sets
        // it.
        assertEquals("Open", details.btnOpen.getText().toString());
    }

    @Test
    public void bindRefusesAViewOfAnotherLayout() {
        // A plain inflate makes bare views with no binding, so bind has only the root's
        // "layout/<name>_0" tag to check against.
        View row = inflater.inflate(R.layout.raw_history, null);
        View details = inflater.inflate(R.layout.frg_scan_details, null);
        try {
            FrgScanDetailsBinding.bind(row);
            fail();
        } catch (RuntimeException expected) {
            // The message quotes the tag actually found; these are the same tags
            // DataBinderMapper.getLayoutId maps back to layout ids.
            assertEquals("view tag isn't correct on view:layout/raw_history_0", expected.getMessage());
        }
        try {
            RawHistoryBinding.bind(details);
            fail();
        } catch (RuntimeException expected) {
            assertEquals("view tag isn't correct on view:layout/frg_scan_details_0", expected.getMessage());
        }
    }
}
