/*
 * Keeps the scan history in one SQLite table, "history", inside the database file
 * "qrcodereader.db" at version 1; the table is created the first time the database is opened.
 * getAllHistory reads every row into a HistoryModel, newest first, and deleteHistory removes one
 * row by its id. Callers open a handler when they need one and close it themselves.
 */
package utility;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import model.HistoryModel;

/**
 * The saved scan history: one row a scan.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    public static final String TABLE_HISTORY = "history";

    public DatabaseHandler(Context context) {
        super(context, "qrcodereader.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids only grow as rows are inserted, which is what lets "id DESC" below
        // mean newest first.
        db.execSQL("CREATE TABLE " + TABLE_HISTORY + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " text TEXT, type TEXT, format TEXT, time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every saved scan, newest first.
     */
    public List<HistoryModel> getAllHistory() {
        List<HistoryModel> historyModelList = new ArrayList<>();
        // The column order of this projection fixes the indexes 0 to 4 read in the loop, so the
        // two must change together.
        Cursor cursor = getReadableDatabase().query(TABLE_HISTORY,
                new String[]{"id", "text", "type", "format", "time"}, null, null, null, null, "id DESC");
        // The cursor starts before the first row; an empty table skips the loop and returns an
        // empty list, not null.
        while (cursor.moveToNext()) {
            HistoryModel historyModel = new HistoryModel();
            historyModel.id = cursor.getLong(0);
            historyModel.text = cursor.getString(1);
            historyModel.textType = cursor.getString(2);
            historyModel.textFormat = cursor.getString(3);
            historyModel.time = cursor.getString(4);
            historyModelList.add(historyModel);
        }
        cursor.close();
        return historyModelList;
    }

    public void deleteHistory(HistoryModel historyModel) {
        // Matches on id alone, so the other fields of the model are ignored, and an id with no row
        // deletes nothing.
        getWritableDatabase().delete(TABLE_HISTORY, "id = ?", new String[]{String.valueOf(historyModel.id)});
    }
}
