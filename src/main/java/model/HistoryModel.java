package model;

/**
 * One saved scan: its history row id, the scanned text, its type and format, and when it was
 * scanned.
 */
public class HistoryModel {
    /**
     * Row id of the history table, which deleteHistory matches on.
     */
    public long id;
    public String text;
    public String textType;
    public String textFormat;
    /**
     * Kept as the stored text and never parsed.
     */
    public String time;
}
