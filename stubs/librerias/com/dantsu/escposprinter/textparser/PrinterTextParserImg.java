package com.dantsu.escposprinter.textparser;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.dantsu.escposprinter.EscPosPrinterSize;

import zj.com.customize.sdk.Other;

/**
 * Stand-in for the ESC/POS printing library (com.dantsu.escposprinter): an image for the
 * <img>...</img> tag, as the hexadecimal text of its whole 1-bit raster command (GS v 0), no wider
 * than the printer.
 */
public class PrinterTextParserImg {

    public static String bitmapToHexadecimalString(EscPosPrinterSize printerSize, Drawable drawable) {
        int anchoImpresora = Math.round(printerSize.getPrinterWidthMM() * printerSize.getPrinterDpi() / 25.4f);
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : anchoImpresora;
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : w / 4;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
        }
        // Width in whole bytes of dots, height kept in proportion.
        int ancho = Math.max(8, Math.min(bitmap.getWidth(), anchoImpresora) / 8 * 8);
        int alto = Math.max(1, bitmap.getHeight() * ancho / bitmap.getWidth());
        if (ancho != bitmap.getWidth() || alto != bitmap.getHeight()) {
            bitmap = Other.resizeImage(bitmap, ancho, alto);
        }
        byte[] cmd = Other.eachLinePixToCmd(Other.thresholdToBWPic(Other.toGrayscale(bitmap)), ancho, 0);
        StringBuilder hex = new StringBuilder(cmd.length * 2);
        for (byte b : cmd) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString().toUpperCase();
    }
}
