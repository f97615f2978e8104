/*
 * Prints a fixed test text on a Bluetooth ESC/POS printer. printTest picks a ConfigPrinter for the
 * model and builds the printer from it. It then gathers the sample text, wrapped to the configured
 * characters per line, and starts AsyncBluetoothEscPosPrint, which only logs the result.
 * configPrinter is shared state: it is null until printTest sets it, and divideTextInLines reads
 * it. rotateBitmap is separate and rotates an image by 90 degrees.
 */
package sas.sipremcol.co.utils.ui.dialogs.easyBluetoothPrint.easyPrintManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AsyncPrinterManager {

    public static class ModelPrinters {
        public final static String X_PRINTER_P300 = "Xprinter-P300";
        public final static String GENERIC = "generic";
    }

    private final ArrayList<String> data;
    /**
     * Used as the printer width passed to AsyncEscPosPrinter; its value is 48.
     */
    public final static float WIDTH_28 = 48f;
    public final static int DPI_203 = 203;
    public final static int CHAR_P_LINE_32 = 32;

    public static class ConfigPrinter {
        public final int dpi;
        public final float width;
        public final int charactersPerLine;

        public ConfigPrinter(int dpi, float width, int charactersPerLine) {
            this.dpi = dpi;
            this.width = width;
            this.charactersPerLine = charactersPerLine;
        }
    }
    private final Context context;
    /**
     * Set by printTest before the text is built; getDataTest called earlier throws
     * NullPointerException when wrapping reads it.
     */
    private ConfigPrinter configPrinter;

    public AsyncPrinterManager(ArrayList<String> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void printTest(BluetoothConnection device, String model) {
        // default falls through into the X_PRINTER_P300 case, so any unknown model gets 203 dpi,
        // 48 and 32 characters per line, the same as GENERIC; a null model throws
        // NullPointerException in the String switch.
        switch (model) {
            default:
            case ModelPrinters.X_PRINTER_P300:
                configPrinter = new ConfigPrinter(DPI_203, WIDTH_28, CHAR_P_LINE_32);
                break;
            case ModelPrinters.GENERIC:
                configPrinter = new ConfigPrinter(DPI_203, WIDTH_28, CHAR_P_LINE_32);
                break;
        }

        AsyncEscPosPrinter printerTest = new AsyncEscPosPrinter(device, configPrinter.dpi, configPrinter.width, configPrinter.charactersPerLine);
        List<String> dataTest = getDataTest();
        StringBuilder dataMerge = new StringBuilder();
        // Items are joined with no separator; every item but the last already ends in a newline.
        for (String item : dataTest) {
            dataMerge.append(item);
        }
        printerTest.addTextToPrint(dataMerge.toString());
        // execute starts the job and returns at once, so printTest finishes before printing does,
        // and both callbacks only log.
        new AsyncBluetoothEscPosPrint(context,
                new AsyncEscPosPrint.OnPrintFinished() {
                    @Override
                    public void onError(AsyncEscPosPrinter asyncEscPosPrinter, int codeException) {
                        Timber.e("AsyncEscPosPrint.OnPrintFinished : An error occurred !");
                    }

                    @Override
                    public void onSuccess(AsyncEscPosPrinter asyncEscPosPrinter) {
                        Timber.i("AsyncEscPosPrint.OnPrintFinished : Print is finished !");
                    }
                }
        )
                .execute(printerTest);
    }

    /**
     * Each paragraph is wrapped, and "[L]\n" items add blank left-aligned lines between them; the
     * result depends on the configPrinter set by printTest.
     */
    public ArrayList<String> getDataTest() {
        ArrayList<String> data = new ArrayList<>();
        data.add(divideTextInLines("[L]A los X siendo las X se hacen presentes en el inmueble identificado comercialmente con el NIC X la siguiente persona X del asociado comercial x en representación de AFINIA S.A. E.S.P. y en presencia del Sr. (de la Sra.) x, identificado(a) con cédula de ciudadanía No. x en calidad de cliente/usuario con el fin de efectuar una revisión de los equipos de medida e instalaciones eléctricas del inmueble con el NIC indicado.\n"));
        data.add("[L]\n");
        data.add(divideTextInLines("[L]Habiéndose identificado los empleados/contratistas informan al usuario de su derecho a solicitar asesoría y/o participación de un técnico particular.\n"));
        data.add("[L]\n");
        data.add(divideTextInLines("[L]Si el usuario/cliente no hace uso de este derecho se procederá por Ley a adelantar la revisión técnica programada.\n"));
        data.add("[L]\n");
        data.add(divideTextInLines("[L]¿El cliente/usuario solicita la asesoría y/o participación de un técnico particular?\n"));
        data.add("[L]\n");
        data.add("[L]Sí / No ");
        return data;
    }

    // Wraps text at word boundaries so no line exceeds the printer's characters per line.
    private String divideTextInLines(String data) {
        // Splitting on single spaces keeps a trailing "\n" attached to the last word, so it counts
        // toward that word's length.
        String[] words = data.split(" ");
        List<String> lines = new ArrayList<>();
        int lineLength = 0;
        StringBuilder line = new StringBuilder();

        for (String word : words) {
            int wordLength = word.length();

            // The +1 reserves room for the separating space; with a limit of 32, a line "hello"
            // (5) accepts "world" (5) because 5+5+1=11, giving "hello world" of length 11.
            if (lineLength + wordLength + 1 <= configPrinter.charactersPerLine) {
                if (lineLength > 0) {
                    line.append(" ");
                    lineLength++;
                }
                line.append(word);
                lineLength += wordLength;
            } else {
                // A word that does not fit closes the current line and starts the next one; a word
                // of 32 or more characters is kept whole on its own line, and if it comes first,
                // an empty line is emitted before it.
                lines.add(line.toString());
                line = new StringBuilder(word);
                lineLength = wordLength;
            }
        }

        // The final partial line is always added, so an empty input still yields one element and
        // returns "".
        lines.add(line.toString());
        return String.join("\n", lines);
    }

    public Bitmap rotateBitmap(Bitmap bitmap) {
        try {
            Matrix matrix = new Matrix();
            // Rotating by 90 degrees swaps width and height in the new bitmap; the true flag turns
            // on filtering while it is transformed.
            matrix.postRotate(90);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }catch (Exception e) {
            Timber.e("Error: %s - %s", e.getMessage(), e.getLocalizedMessage());
        }

        // If createBitmap throws, the error is logged and the original, unrotated bitmap is
        // returned.
        return bitmap;
    }
}
