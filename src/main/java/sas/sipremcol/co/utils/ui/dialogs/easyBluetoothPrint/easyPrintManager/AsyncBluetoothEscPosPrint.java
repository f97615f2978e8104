/*
 * Prepares a Bluetooth ESC/POS print job before handing it to the parent's background print step.
 * Progress 1 is published first. Without a connection, the first printer is rebuilt on the first
 * paired Bluetooth printer; with one, the existing connection is opened first. The possibly
 * replaced argument array then goes to the parent.
 */
package sas.sipremcol.co.utils.ui.dialogs.easyBluetoothPrint.easyPrintManager;

import android.content.Context;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

public class AsyncBluetoothEscPosPrint extends AsyncEscPosPrint {

    public AsyncBluetoothEscPosPrint(Context context) {
        super(context);
    }

    public AsyncBluetoothEscPosPrint(Context context, OnPrintFinished onPrintFinished) {
        super(context, onPrintFinished);
    }

    @Override
    protected PrinterStatus doInBackground(AsyncEscPosPrinter... printersData) {
        // With no arguments, this returns FINISH_NO_PRINTER with a null printer before any
        // progress is published.
        if (printersData.length == 0) {
            return new PrinterStatus(null, FINISH_NO_PRINTER);
        }

        AsyncEscPosPrinter printerData = printersData[0];
        DeviceConnection deviceConnection = printerData.getPrinterConnection();
        this.publishProgress(1);

        if(deviceConnection == null) {
            // The new printer copies dpi, width, characters per line and the queued texts, so only
            // the connection changes.
            printersData[0] = new AsyncEscPosPrinter(BluetoothPrintersConnections.selectFirstPaired(),
                    printerData.getPrinterDpi(),
                    printerData.getPrinterWidthMM(),
                    printerData.getPrinterNbrCharactersPerLine());
            printersData[0].setTextsToPrint(printerData.getTextsToPrint());
        }else {
            try {
                // A failed connect is only printed, and execution still continues into the
                // parent's print step.
                deviceConnection.connect();
            } catch (EscPosConnectionException e) {
                e.printStackTrace();
            }
        }

        // The array is passed on, so the parent sees the replacement printer written into slot
        // zero.
        return super.doInBackground(printersData);
    }
}
