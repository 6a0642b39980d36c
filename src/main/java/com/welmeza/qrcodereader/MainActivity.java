/*
 * Loads every saved scan from DatabaseHandler once, in onCreate, and shows the list through
 * HistoryAdapter in a RecyclerView. The adapter reports a tapped row's position to onNameClick.
 * That method fills the details layout through its binding, shows it in a dialog and keeps the
 * entry in historyModel. onClick then reads that entry's text to build the intent for whichever of
 * the four buttons was pressed, so it relies on onNameClick having run first.
 */
package com.welmeza.qrcodereader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welmeza.qrcodereader.databinding.FrgScanDetailsBinding;

import java.util.List;

import adapter.HistoryAdapter;
import model.HistoryModel;
import utility.DatabaseHandler;
import utility.Utills;

/**
 * Lists the saved scans; a tapped row shows its details, and Back returns to the list.
 */
public class MainActivity extends Activity implements HistoryAdapter.ItemClick, View.OnClickListener {
    /**
     * Newest first, as getAllHistory orders it, so a row position from the adapter indexes this
     * list directly: position 0 is the latest scan.
     */
    private List<HistoryModel> historyModelList;
    /**
     * The entry whose details are showing.
     */
    private HistoryModel historyModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database is opened only to read the list and is closed before any view is built.
        DatabaseHandler db = new DatabaseHandler(this);
        historyModelList = db.getAllHistory();
        db.close();
        // The RecyclerView is the whole content view, with no layout file; the tests rely on it
        // being the first child of the content frame.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new HistoryAdapter(this, this, historyModelList));
        setContentView(recyclerView);
    }

    @Override
    public void onNameClick(int position) {
        // Kept in a field because the button clicks arrive later in onClick, which has no position
        // of its own.
        historyModel = historyModelList.get(position);
        FrgScanDetailsBinding binding = FrgScanDetailsBinding.inflate(getLayoutInflater());
        binding.tvTypeName.setText(historyModel.textType);
        binding.tvTime.setText(historyModel.time);
        binding.tvText.setText(historyModel.text);
        // Only the type "Text" gets the text icon and hides Open; any other type, such as "URL",
        // gets the link icon and a visible Open. Calling equals on the constants means a null type
        // or format simply fails the match and falls to the link icon or the barcode icon.
        boolean isText = Utills.TYPE_TEXT.equals(historyModel.textType);
        binding.ivType.setImageResource(isText ? R.drawable.ic_text : R.drawable.ic_url);
        binding.ivTypeQr.setImageResource(Utills.FORMAT_QR.equals(historyModel.textFormat) ? R.drawable.qrcode : R.drawable.barcode);
        binding.btnOpen.setVisibility(isText ? View.GONE : View.VISIBLE);
        // All four buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        binding.btnOpen.setOnClickListener(this);
        binding.btnMail.setOnClickListener(this);
        binding.btnMessage.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);
        // A new full-screen dialog is built on every tap; Back dismisses it and leaves the list
        // beneath.
        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        String text = historyModel.text;
        switch (view.getId()) {
            case R.id.btnOpen:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
                break;
            case R.id.btnMail:
                // The mailto: URI carries no address; the text travels only as EXTRA_TEXT, and the
                // smsto: case below passes it as "sms_body".
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_TEXT, text));
                break;
            case R.id.btnMessage:
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", text));
                break;
            case R.id.btnShare:
                Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(intent, "Share"));
                break;
        }
    }
}
