package utility;

/**
 * Names are compared with equals, so case counts: "text" would be taken for a link.
 */
public class Utills {
    /**
     * Type name of a scan whose text is plain text; other types hold a link.
     */
    public static final String TYPE_TEXT = "Text";
    /**
     * Format name of a scan read from a QR code; other formats are barcodes.
     */
    public static final String FORMAT_QR = "QR_CODE";
}
