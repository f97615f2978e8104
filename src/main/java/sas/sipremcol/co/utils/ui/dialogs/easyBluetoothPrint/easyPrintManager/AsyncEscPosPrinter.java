/*
 * Holds what one print job needs. The connection, the paper size (passed up to EscPosPrinterSize)
 * and an ordered array of tagged texts make up the job. AsyncEscPosPrint prints these texts in
 * that order, with one cut after each.
 */
package sas.sipremcol.co.utils.ui.dialogs.easyBluetoothPrint.easyPrintManager;

import com.dantsu.escposprinter.EscPosPrinterSize;
import com.dantsu.escposprinter.connection.DeviceConnection;

import java.util.Arrays;

/**
 * A printer, its size and the tagged texts to print on it, one cut each.
 */
public class AsyncEscPosPrinter extends EscPosPrinterSize {
    private final DeviceConnection printerConnection;
    /**
     * Starts as an empty array rather than null, so a printer with nothing added prints nothing
     * instead of failing in the print loop.
     */
    private String[] textsToPrint = new String[0];

    public AsyncEscPosPrinter(DeviceConnection printerConnection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        super(printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        this.printerConnection = printerConnection;
    }

    public DeviceConnection getPrinterConnection() {
        return printerConnection;
    }

    public void setTextsToPrint(String[] textsToPrint) {
        this.textsToPrint = textsToPrint;
    }

    public String[] getTextsToPrint() {
        return textsToPrint;
    }

    public void addTextToPrint(String text) {
        // Each call copies the array into one a slot longer; after three calls the length is 3,
        // with the texts in call order. setTextsToPrint replaces the whole array, dropping
        // anything added before.
        textsToPrint = Arrays.copyOf(textsToPrint, textsToPrint.length + 1);
        textsToPrint[textsToPrint.length - 1] = text;
    }
}
