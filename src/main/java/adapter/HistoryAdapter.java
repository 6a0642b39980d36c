/*
 * Shows saved scan history entries in a RecyclerView, one raw_history row each, with icons that
 * tell text apart from other types and QR codes apart from barcodes. onCreateViewHolder inflates a
 * row binding, onBindViewHolder passes the row's position to the holder, and the holder fills its
 * views from historyModelList and attaches two click listeners. Tapping the row body reports the
 * position through ItemClick. Tapping the delete icon opens a confirmation dialog that deletes the
 * entry from the database and from the list, then notifies the adapter.
 */
package adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welmeza.qrcodereader.R;
import com.welmeza.qrcodereader.databinding.RawHistoryBinding;

import java.util.List;

import model.HistoryModel;

import utility.DatabaseHandler;
import utility.Utills;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryListHolder> {
    private final Context context;
    /**
     * This is the caller's own list object, so a removal in the delete dialog also removes the
     * item from the caller's list.
     */
    private List<HistoryModel> historyModelList;
    private RawHistoryBinding mBinding;
    /**
     * Receives the adapter position of a tapped row; it is set once, in the constructor.
     */
    private ItemClick itemClick;

    public HistoryAdapter(ItemClick itemClick, Context context, List<HistoryModel> historyModelList) {
        this.context = context;
        this.itemClick = itemClick;
        this.historyModelList = historyModelList;
    }

    @Override
    public HistoryListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.raw_history, parent, false);
        return new HistoryListHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(HistoryListHolder holder, int position) {
        // The position is kept as the row's tag and is also captured by the listeners that set
        // attaches.
        holder.itemView.setTag(position);
        holder.set(position);
    }

    @Override
    public int getItemCount() {
        return historyModelList.size();
    }

    public class HistoryListHolder extends RecyclerView.ViewHolder {
        private RawHistoryBinding mBinding;

        public HistoryListHolder(RawHistoryBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        /**
         * The URL icon shows for any textType not equal to Utills.TYPE_TEXT. The barcode icon
         * shows for any textFormat not equal to Utills.FORMAT_QR, null included, because the
         * constant is the receiver of equals.
         */
        private void set(final int position) {
            mBinding.tvTypeName.setText(historyModelList.get(position).textType);
            mBinding.tvDescription.setText(historyModelList.get(position).text);
            if (historyModelList.get(position).textType.equals(Utills.TYPE_TEXT)) {
                mBinding.ivType.setImageResource(R.drawable.ic_text);
            } else {
                mBinding.ivType.setImageResource(R.drawable.ic_url);
            }
            if (Utills.FORMAT_QR.equals(historyModelList.get(position).textFormat)) {
                mBinding.ivTypeQr.setImageResource(R.drawable.qrcode);
            } else {
                mBinding.ivTypeQr.setImageResource(R.drawable.barcode);
            }
            mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showAlert(position);
                }
            });
            mBinding.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("Tag", "Pos=" + position);
                    itemClick.onNameClick(position);
                }
            });
        }

    }

    /**
     * The dialog is not cancelable, so it closes only through its Yes or No button.
     */
    private void showAlert(final int position) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // set title
        alertDialogBuilder.setTitle("Delete Item");

        // set dialog message
        alertDialogBuilder
                .setMessage("Are you sure?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // delete the entry from the database and the list
                        try {
                            // The database row is deleted before the list item, and both are gone
                            // before the views are notified. Example: with 5 items and position 1
                            // deleted, 4 items remain and rows 1 to 3 are rebound, a count of 4 -
                            // 1 = 3.
                            DatabaseHandler db = new DatabaseHandler(context);
                            db.deleteHistory(historyModelList.get(position));
                            historyModelList.remove(position);
                            notifyItemRemoved(position);
                            // rebind the shifted rows so their click listeners get the new positions
                            notifyItemRangeChanged(position, historyModelList.size() - position);
                        } catch (Exception ex) {

                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.dismiss();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    public interface ItemClick {
        /**
         * Receives the position captured when the row was last bound.
         */
        void onNameClick(int position);
    }
}
