package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the ESC/POS printing library (com.dantsu.escposprinter): turns the tagged text into
 * ESC/POS bytes and sends them through the connection. A line may start with [L], [C] or [R]
 * (alignment); <b>...</b> prints bold; <img>hex</img> holds a raster command made by
 * PrinterTextParserImg. Text goes out in the Windows-1252 code page.
 */
public class EscPosPrinter extends EscPosPrinterSize {
    private static final Pattern ETIQUETA = Pattern.compile("<b>|</b>|<img>([0-9A-Fa-f]*)</img>");
    private static final Charset CODIFICACION = Charset.forName("windows-1252");

    private final DeviceConnection connection;

    public EscPosPrinter(DeviceConnection connection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        super(printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        this.connection = connection;
    }

    /** Prints the text, feeds the paper and cuts it. */
    public EscPosPrinter printFormattedTextAndCut(String text) throws EscPosConnectionException {
        connection.connect();
        // ESC @ (reset), ESC t 16 (code page Windows-1252)
        connection.write(new byte[]{0x1B, '@', 0x1B, 't', 16});
        for (String linea : text.split("\n")) {
            int alineacion = linea.length() > 2 && linea.charAt(0) == '[' && linea.charAt(2) == ']'
                    ? "LCR".indexOf(linea.charAt(1)) : -1;
            if (alineacion >= 0) {
                linea = linea.substring(3);
            }
            // ESC a n: 0 left, 1 centre, 2 right
            connection.write(new byte[]{0x1B, 'a', (byte) Math.max(alineacion, 0)});
            Matcher m = ETIQUETA.matcher(linea);
            int desde = 0;
            while (m.find()) {
                connection.write(linea.substring(desde, m.start()).getBytes(CODIFICACION));
                if (m.group(1) != null) {
                    connection.write(hexABytes(m.group(1)));
                } else {
                    // ESC E n: bold on/off
                    connection.write(new byte[]{0x1B, 'E', (byte) (m.group().equals("<b>") ? 1 : 0)});
                }
                desde = m.end();
            }
            connection.write(linea.substring(desde).getBytes(CODIFICACION));
            connection.write(new byte[]{'\n'});
        }
        // Feed three lines, then GS V 1 (partial cut)
        connection.write(new byte[]{'\n', '\n', '\n', 0x1D, 'V', 1});
        connection.send();
        return this;
    }

    private static byte[] hexABytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
