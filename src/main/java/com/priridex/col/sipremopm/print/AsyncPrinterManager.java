/*
 * Builds a cash-receipt text for one client number and sends it to a Bluetooth ESC/POS printer.
 * The constructor loads the Gestion, Campana and Tecnico records up front. printActa then sets the
 * print configuration, asks getDataActa for the receipt lines, joins them and runs the print on a
 * background task. getDataActa formats the loaded records and two logos into printer text, so it
 * depends on the constructor having found records for the nic. configPrinter is only assigned in
 * printActa, so divideTextInLines needs printActa to have run first.
 */
package com.priridex.col.sipremopm.print;

import android.content.Context;
import android.util.DisplayMetrics;

import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;
import com.dantsu.escposprinter.textparser.PrinterTextParserImg;
import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.database.AppDatabaseManager;
import com.priridex.col.sipremopm.models.forDatabase.Campana;
import com.priridex.col.sipremopm.models.forDatabase.Gestion;
import com.priridex.col.sipremopm.models.forDatabase.Tecnico;
import com.priridex.col.sipremopm.models.forPrint.DatoImpresion;
import com.priridex.col.sipremopm.repositories.CampanaRepo;
import com.priridex.col.sipremopm.repositories.GestionRepo;
import com.priridex.col.sipremopm.repositories.TecnicoRepo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

import sas.sipremcol.co.utils.ui.dialogs.easyBluetoothPrint.easyPrintManager.AsyncEscPosPrint;
import sas.sipremcol.co.utils.ui.dialogs.easyBluetoothPrint.easyPrintManager.AsyncEscPosPrinter;

import timber.log.Timber;

public class AsyncPrinterManager {
    private final Context context;
    /**
     * Fixed settings that printActa passes to the printer: 203 dpi, a 70 mm printable width and 36
     * characters per line. Half of CHAR_P_LINE_36 also sets the column width in getDataActa.
     */
    public static final int DPI_203 = 203;
    public static final float WIDTH_80 = 70f;
    public static final int CHAR_P_LINE_36 = 36;
    private ConfigPrinter configPrinter;
    private final AppDatabaseManager appDatabaseManager;
    /**
     * Loaded once in the constructor by nic; getDataActa reads these fields rather than querying
     * again.
     */
    private Gestion gestion;
    private Campana campana;
    private Tecnico tecnico;
    private int nic;
    private final GestionRepo gestionRepo;
    private final CampanaRepo campanaRepo;
    private TecnicoRepo tecnicoRepo;

    /**
     * Every repository lookup runs here, on the calling thread, before any printing.
     */
    public AsyncPrinterManager(AppDatabaseManager appDatabaseManager, int nic, Context context) {
        this.appDatabaseManager = appDatabaseManager;
        this.nic = nic;
        this.context = context;
        this.gestionRepo = new GestionRepo(context);
        this.campanaRepo = new CampanaRepo(context);
        this.gestion = gestionRepo.getByNic(nic);
        this.campana = campanaRepo.getByNic(nic);
        this.tecnicoRepo = new TecnicoRepo(context);
        this.tecnico = tecnicoRepo.get();
    }


    /**
     * Two model name constants for the modelPrinter string that printActa takes.
     */
    public static class ModelPrinters {
        public static final String GENERIC = "generic";
        public static final String X_PRINTER_P300 = "Xprinter-P300";
    }

    /**
     * Immutable holder for the three values the AsyncEscPosPrinter constructor needs.
     */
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

    /**
     * Each call rebuilds configPrinter with the fixed 203/70/36 settings, which divideTextInLines
     * later reads.
     */
    public void printActa(BluetoothConnection device, String modelPrinter) {

        configPrinter = new ConfigPrinter(DPI_203, WIDTH_80, CHAR_P_LINE_36);

        AsyncEscPosPrinter printer = new AsyncEscPosPrinter(device, configPrinter.dpi, configPrinter.width, configPrinter.charactersPerLine);
        List<String> dataActa = getDataActa(printer);
        StringBuilder stringBuilder = new StringBuilder();


        // Every entry already ends with "\n", so appending without a separator keeps one printed
        // line per entry. One addTextToPrint call then queues the whole receipt.
        for (String data : dataActa) {
            stringBuilder.append(data);
        }

        printer.addTextToPrint(stringBuilder.toString());

        // The print runs asynchronously, so printActa returns before printing ends. The callbacks
        // only log the outcome, so a failure is not reported back to the caller.
        new AsyncBluetoothEscPosPrint(context, new AsyncEscPosPrint.OnPrintFinished() {
            @Override
            public void onError(AsyncEscPosPrinter asyncEscPosPrinter, final int codeException) {
                Timber.e("AsyncEscPosPrint.OnPrintFinished : An error occurred !");
            }

            @Override
            public void onSuccess(AsyncEscPosPrinter asyncEscPosPrinter) {
                Timber.i("AsyncEscPosPrint.OnPrintFinished : Print is finished !");
            }
        }).execute(printer);

    }


    /**
     * The device argument supplies the dpi and width that bitmapToHexadecimalString uses to size
     * the logos. In the printer library's text syntax, [L], [C] and [R] set alignment, <b> marks
     * bold and <img> holds an image.
     */
    public ArrayList<String> getDataActa(AsyncEscPosPrinter device) {

        ArrayList<String> dataActa = new ArrayList<>();
        // Column width for the two-column row. Both columns are left-aligned and padded to half
        // the line, 18, e.g. "Documento" becomes 9 chars plus 9 spaces, giving 36 chars per row.
        int alingWith = CHAR_P_LINE_36 / 2;
        String comprobante = "Documento";
        String pagado = "Valor";

        llenarDatoImpresion();
        String cedula = gestion.getCedula();
        String deuda = "$" + campana.getDeudaTotal();

        // wrap breaks only at spaces past 18 chars; any inserted line break stays inside the value
        // that %-18s pads.
        String cedulaWrapped = WordUtils.wrap(cedula, alingWith);
        String deudaWrapped = WordUtils.wrap(deuda, alingWith);

        // %-18s left-justifies and pads but never truncates, so a value longer than 18 characters
        // pushes the row past 36. Example: cedula "12345" and deuda "$50000" print as "12345" plus
        // 13 spaces, then "$50000" plus 12 spaces.
        String header = String.format("[C]<b>%-" + alingWith + "s%-" + alingWith + "s</b>\n", comprobante, pagado);
        String detalle = String.format("[C]%-" + alingWith + "s%-" + alingWith + "s\n", cedulaWrapped, deudaWrapped);

        // Logo convertido a hexadecimal para la impresora
        String hexImg = PrinterTextParserImg.bitmapToHexadecimalString(device, context.getResources().getDrawableForDensity(R.drawable.logoafinia, DisplayMetrics.DENSITY_MEDIUM));

        // The order of the adds is the printed order from top to bottom; the blank "[L]\n" entries
        // act as spacer lines.
        dataActa.add("[L]\n");
        dataActa.add("[C]<img>" + hexImg + "</img>\n");
        dataActa.add("[L]\n");
        dataActa.add("[L]<b>RECIBO DE CAJA</b>\n");
        dataActa.add("[L]\n");
        dataActa.add("[L]Recaudador: " + gestion.getEntidad() + "\n");
        dataActa.add("[L]NIT: " + campana.getNis() + "\n");
        dataActa.add("[L]Nombre de gestor: " + tecnico.getNombre() + "\n\n");
        dataActa.add("[L]Fecha: " + gestion.getFechaVisita() + " " + gestion.getHoraVisita() + "\n");
        dataActa.add("[L]No. de contrato: " + gestion.getNic() + "\n");
        dataActa.add("[L]\n");
        dataActa.add(header + detalle);
        dataActa.add("[L]\n");
        dataActa.add("[L]Id de transacción: " + gestion.getIdTransaccion() + "\n");
        dataActa.add("[L]CUS: " + gestion.getCus() + "\n");
        dataActa.add("[L]Medio de pago: " + gestion.getMedioPago() + "\n");
        dataActa.add("[L]\n");
        dataActa.add("[L]<b>TOTAL PAGO: $</b>" + gestion.getRecaudado() + "\n");
        dataActa.add("[C]<b>-------------------------</b>\n");
        // Second logo, right-aligned, converted the same way as the first.
        dataActa.add("[R]<img>" + PrinterTextParserImg.bitmapToHexadecimalString(device, this.context.getResources().getDrawableForDensity(R.drawable.priridex, DisplayMetrics.DENSITY_MEDIUM)) + "</img>\n");

        return dataActa;

    }

    /**
     * Greedy word wrap against configPrinter.charactersPerLine. Words are split on single spaces
     * and never broken, so a word longer than the limit sits on its own line. Example with 36: a
     * 30-character word followed by a 6-character word gives 30+6+1=37, which is over 36, so the
     * second word starts a new line.
     */
    private String divideTextInLines(String text) {
        String[] words = text.split(" ");
        List<String> lines = new ArrayList<>();
        StringBuilder currentLine = new StringBuilder();
        int currentLineLength = 0;

        for (String word : words) {
            int wordLength = word.length();

            if (currentLineLength + wordLength + 1 <= configPrinter.charactersPerLine) {
                if (currentLineLength > 0) {
                    currentLine.append(" ");
                    currentLineLength++;
                }

                currentLine.append(word);
                currentLineLength += wordLength;
            } else {
                lines.add(currentLine.toString());
                currentLine = new StringBuilder(word);
                currentLineLength = wordLength;
            }
        }

        // The last line is always added, so the final words are kept. Empty text splits into one
        // empty word and returns "".
        lines.add(currentLine.toString());

        return String.join("\n", lines);
    }


    /**
     * Looks up the Gestion for nic twice, stores one result in a new DatoImpresion and copies the
     * other result's nic into its clientes object. If the lookup returns null, byNic.getNic()
     * throws NullPointerException.
     */
    private DatoImpresion llenarDatoImpresion() {

        DatoImpresion datoImpresion = new DatoImpresion();
        Gestion byNic = gestionRepo.getByNic(nic);

        datoImpresion.setGestion(gestionRepo.getByNic(nic));
        datoImpresion.getClientes().setNic(byNic.getNic());

        return datoImpresion;
    }


}
