/*
 * Runs a print job as an AsyncTask. execute receives one AsyncEscPosPrinter, and doInBackground
 * prints each of its texts over that printer's connection, always disconnecting afterwards. The
 * result is a PrinterStatus holding the printer and a FINISH_ code. onPostExecute runs on the main
 * thread and turns that status into a toast and, when a listener was given, into onSuccess or
 * onError.
 */
package sas.sipremcol.co.utils.ui.dialogs.easyBluetoothPrint.easyPrintManager;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

/**
 * Prints the texts of an AsyncEscPosPrinter in the background, then closes the connection, shows
 * the outcome in a toast and reports it to OnPrintFinished on the main thread.
 */
public abstract class AsyncEscPosPrint extends AsyncTask<AsyncEscPosPrinter, Integer, AsyncEscPosPrint.PrinterStatus> {
    /**
     * These codes travel in PrinterStatus.code; only 2 and 3 ever reach onError, since 1 goes to
     * onSuccess.
     */
    public static final int FINISH_SUCCESS = 1;
    public static final int FINISH_NO_PRINTER = 2;
    public static final int FINISH_PRINTER_DISCONNECTED = 3;

    private final Context context;
    private final OnPrintFinished onPrintFinished;

    public AsyncEscPosPrint(Context context) {
        this(context, null);
    }

    public AsyncEscPosPrint(Context context, OnPrintFinished onPrintFinished) {
        // Only the application context is kept, so a task still running after its screen closes
        // holds no activity; the toast needs no more than that.
        this.context = context.getApplicationContext();
        this.onPrintFinished = onPrintFinished;
    }

    @Override
    protected PrinterStatus doInBackground(AsyncEscPosPrinter... printersData) {
        // Only the first printer given to execute is used. No printer, or a printer with a null
        // connection, ends as FINISH_NO_PRINTER without touching any connection.
        AsyncEscPosPrinter printer = printersData.length == 0 ? null : printersData[0];
        DeviceConnection connection = printer == null ? null : printer.getPrinterConnection();
        if (connection == null) {
            return new PrinterStatus(printer, FINISH_NO_PRINTER);
        }
        try {
            // A new EscPosPrinter is made per text, each printed and cut on its own; with an empty
            // text array nothing prints and the result is still FINISH_SUCCESS.
            for (String text : printer.getTextsToPrint()) {
                new EscPosPrinter(connection, printer.getPrinterDpi(), printer.getPrinterWidthMM(),
                        printer.getPrinterNbrCharactersPerLine()).printFormattedTextAndCut(text);
            }
            return new PrinterStatus(printer, FINISH_SUCCESS);
        } catch (EscPosConnectionException e) {
            // A connection failure on any text ends the loop there; the texts before it have
            // already printed.
            return new PrinterStatus(printer, FINISH_PRINTER_DISCONNECTED);
        } finally {
            // finally runs after either return, so the connection is closed on success, on a
            // connection failure and on any other exception alike.
            connection.disconnect();
        }
    }

    @Override
    protected void onPostExecute(PrinterStatus status) {
        boolean ok = status.code == FINISH_SUCCESS;
        // Code 1 shows "Impresión finalizada", code 2 "No hay impresora", and any other code, here
        // 3, shows "No se pudo imprimir".
        Toast.makeText(context, ok ? "Impresión finalizada" : status.code == FINISH_NO_PRINTER
                ? "No hay impresora" : "No se pudo imprimir", Toast.LENGTH_SHORT).show();
        if (onPrintFinished != null) {
            if (ok) {
                onPrintFinished.onSuccess(status.printer);
            } else {
                onPrintFinished.onError(status.printer, status.code);
            }
        }
    }

    /**
     * The printer a job ran on (null when there was none) and its FINISH_ code.
     */
    public static class PrinterStatus {
        private final AsyncEscPosPrinter printer;
        private final int code;

        public PrinterStatus(AsyncEscPosPrinter printer, int code) {
            this.printer = printer;
            this.code = code;
        }
    }

    public interface OnPrintFinished {
        void onError(AsyncEscPosPrinter asyncEscPosPrinter, int codeException);

        void onSuccess(AsyncEscPosPrinter asyncEscPosPrinter);
    }
}
