/*
 * Drives MainActivity end to end under Robolectric. Rows are written straight into the database
 * before the activity starts, because the activity reads the history only in onCreate. Helpers
 * find the list, a row's binding and the binding of the latest details dialog. After each click,
 * idle runs the main looper so that layout and dialogs have finished before anything is asserted.
 */
package com.welmeza.qrcodereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.welmeza.qrcodereader.databinding.FrgScanDetailsBinding;
import com.welmeza.qrcodereader.databinding.RawHistoryBinding;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import utility.DatabaseHandler;
import utility.Utills;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView list;

    /**
     * Every row gets the same time string. The table assigns the ids, so the order of the save
     * calls sets the list order: the last row saved becomes row 0.
     */
    private static void save(String text, String type, String format) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        values.put("type", type);
        values.put("format", format);
        values.put("time", "12/12/2026 09:00");
        new DatabaseHandler(RuntimeEnvironment.getApplication()).getWritableDatabase().insert(DatabaseHandler.TABLE_HISTORY, null, values);
    }

    private void start() {
        // setup takes the activity through create, start and resume, so its content view is in
        // place when the list is looked up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = (RecyclerView) content(activity.getWindow());
        idle();
    }

    private static View content(Window window) {
        return ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void idle() {
        // Runs the main looper's queued tasks, including any posted with a delay of up to two
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private RawHistoryBinding row(int position) {
        // Reads the binding attached to the item view of a row that is already laid out at that
        // adapter position.
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static int icon(ImageView view) {
        // Compares drawables by the resource id they were created from, so each check names the
        // exact icon.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private FrgScanDetailsBinding open(int position) {
        // A click on the row's llMain reaches onNameClick; the dialog's content child is the root
        // of the details binding.
        row(position).llMain.performClick();
        idle();
        return DataBindingUtil.getBinding(content(ShadowDialog.getLatestDialog().getWindow()));
    }

    @Test
    public void listsEverySavedScanNewestFirst() {
        save("hello", Utills.TYPE_TEXT, Utills.FORMAT_QR);
        save("http://a.example", "URL", "EAN_13");
        // With three saves, this last one is row 0; its null format must still fall back to the
        // barcode icon.
        save("http://b.example", "URL", null);
        start();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("URL", row(0).tvTypeName.getText().toString());
        assertEquals("http://b.example", row(0).tvDescription.getText().toString());
        assertEquals(R.drawable.ic_url, icon(row(0).ivType));
        assertEquals(R.drawable.barcode, icon(row(0).ivTypeQr));
        assertEquals("http://a.example", row(1).tvDescription.getText().toString());
        assertEquals(Utills.TYPE_TEXT, row(2).tvTypeName.getText().toString());
        assertEquals(R.drawable.ic_text, icon(row(2).ivType));
        assertEquals(R.drawable.qrcode, icon(row(2).ivTypeQr));
    }

    @Test
    public void noSavedScanIsAnEmptyList() {
        start();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Asserts the confirmation's title and message before returning it, so each test chooses the
     * button itself.
     */
    private AlertDialog delete(int position) {
        row(position).ivDelete.performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete Item", shadowOf(dialog).getTitle().toString());
        assertEquals("Are you sure?", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void deleteAsksThenRemovesTheEntryAndRebindsTheRowsBelow() {
        save("first", Utills.TYPE_TEXT, Utills.FORMAT_QR);
        save("second", Utills.TYPE_TEXT, Utills.FORMAT_QR);
        save("third", Utills.TYPE_TEXT, Utills.FORMAT_QR);
        start();
        // Cancelling must leave both the adapter and the database at three entries.
        delete(0).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, new DatabaseHandler(activity).getAllHistory().size());

        // Confirming on row 0 removes "third". "second" must then head the database, the adapter
        // and the details opened from row 0; the last check shows that the list the activity
        // indexes has lost the entry as well.
        delete(0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("second", new DatabaseHandler(activity).getAllHistory().get(0).text);
        assertEquals("second", row(0).tvDescription.getText().toString());
        assertEquals("second", open(0).tvText.getText().toString());
    }

    @Test
    public void tappedRowShowsItsDetailsAndTheButtonsSendItsText() {
        // Saved first, so "note" is row 1 and the link is row 0.
        save("note", Utills.TYPE_TEXT, "EAN_13");
        save("http://c.example", "URL", Utills.FORMAT_QR);
        start();
        FrgScanDetailsBinding details = open(0);
        assertEquals("URL", details.tvTypeName.getText().toString());
        assertEquals("12/12/2026 09:00", details.tvTime.getText().toString());
        assertEquals("http://c.example", details.tvText.getText().toString());
        assertEquals(R.drawable.ic_url, icon(details.ivType));
        assertEquals(R.drawable.qrcode, icon(details.ivTypeQr));
        assertEquals(View.VISIBLE, details.btnOpen.getVisibility());

        details.btnOpen.performClick();
        // getNextStartedActivity returns started intents one at a time in order, so each click is
        // checked against its own intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://c.example", intent.getDataString());
        details.btnMail.performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:", intent.getDataString());
        assertEquals("http://c.example", intent.getStringExtra(Intent.EXTRA_TEXT));
        details.btnMessage.performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("smsto:", intent.getDataString());
        assertEquals("http://c.example", intent.getStringExtra("sms_body"));
        details.btnShare.performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        // Share is wrapped in a chooser, and the real send intent sits in its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("http://c.example", intent.getStringExtra(Intent.EXTRA_TEXT));

        // After Back closes the first dialog, row 1 must give the text icon, the barcode icon for
        // EAN_13 and a hidden Open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
        details = open(1);
        assertEquals(R.drawable.ic_text, icon(details.ivType));
        assertEquals(R.drawable.barcode, icon(details.ivTypeQr));
        assertEquals(View.GONE, details.btnOpen.getVisibility());
    }
}
