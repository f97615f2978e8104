/*
 * Runs a background ESC/POS print over Bluetooth. Before handing off to the parent task's printing
 * step, it makes sure the first printer entry has a connection. It does this either by opening the
 * connection that entry carries or by swapping in a printer built on the first paired Bluetooth
 * printer. Only the first entry of printersData is examined.
 */
package com.priridex.col.sipremopm.print;

import android.content.Context;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import sas.sipremcol.co.utils.ui.dialogs.easyBluetoothPrint.easyPrintManager.AsyncEscPosPrint;
import sas.sipremcol.co.utils.ui.dialogs.easyBluetoothPrint.easyPrintManager.AsyncEscPosPrinter;

public class AsyncBluetoothEscPosPrint extends AsyncEscPosPrint {

    public AsyncBluetoothEscPosPrint(Context context) {
        super(context);
    }

    public AsyncBluetoothEscPosPrint(Context context, OnPrintFinished onPrintFinished) {
        super(context, onPrintFinished);
    }

    @Override
    protected PrinterStatus doInBackground(AsyncEscPosPrinter... printersData) {
        // With no printer data there is nothing to connect, so this returns a status with no
        // printer and code FINISH_NO_PRINTER.
        if (printersData.length == 0) {
            return new PrinterStatus(null, FINISH_NO_PRINTER);
        }

        AsyncEscPosPrinter data = printersData[0];

        DeviceConnection connection = data.getPrinterConnection();

        // Reports step 1 to the parent task's progress handling before any connection work.
        this.publishProgress(1);

        // Replacing element 0 of the same array is how the new printer reaches
        // super.doInBackground. Copying dpi, width, characters per line and queued texts keeps the
        // output unchanged.
        if (connection == null) {
            printersData[0] = new AsyncEscPosPrinter(
                    BluetoothPrintersConnections.selectFirstPaired(),
                    data.getPrinterDpi(),
                    data.getPrinterWidthMM(),
                    data.getPrinterNbrCharactersPerLine()
            );
            printersData[0].setTextsToPrint(data.getTextsToPrint());
        } else {
            // A failed connect is only printed as a stack trace, and printing still continues in
            // the parent.
            try {
                connection.connect();
            } catch (EscPosConnectionException e) {
                e.printStackTrace();
            }
        }

        return super.doInBackground(printersData);
    }
}
