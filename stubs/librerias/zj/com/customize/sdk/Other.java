package zj.com.customize.sdk;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for the printer vendor's image helper (zj.com.customize.sdk.Other): the steps that turn
 * a bitmap into the ESC/POS raster command (GS v 0) that prints it.
 */
public class Other {

    public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /** Gray levels, with transparent pixels taken as white paper. */
    public static Bitmap toGrayscale(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int gris = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
            gris = 255 - Color.alpha(c) * (255 - gris) / 255;
            pixels[i] = Color.rgb(gris, gris, gris);
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /** One byte per pixel, row after row: 1 prints a dot (dark pixel), 0 leaves paper. */
    public static byte[] thresholdToBWPic(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] puntos = new byte[w * h];
        for (int i = 0; i < pixels.length; i++) {
            puntos[i] = (byte) (Color.red(pixels[i]) < 128 ? 1 : 0);
        }
        return puntos;
    }

    /**
     * The raster command for the dots of thresholdToBWPic, nWidth dots a row: GS v 0 nMode xL xH
     * yL yH, then each row packed eight dots a byte, leftmost in the high bit.
     */
    public static byte[] eachLinePixToCmd(byte[] src, int nWidth, int nMode) {
        int bytesFila = (nWidth + 7) / 8;
        int filas = src.length / nWidth;
        byte[] cmd = new byte[8 + bytesFila * filas];
        cmd[0] = 0x1D;
        cmd[1] = 'v';
        cmd[2] = '0';
        cmd[3] = (byte) nMode;
        cmd[4] = (byte) bytesFila;
        cmd[5] = (byte) (bytesFila >> 8);
        cmd[6] = (byte) filas;
        cmd[7] = (byte) (filas >> 8);
        for (int i = 0; i < filas * nWidth; i++) {
            if (src[i] != 0) {
                int x = i % nWidth;
                cmd[8 + (i / nWidth) * bytesFila + x / 8] |= (byte) (0x80 >> (x % 8));
            }
        }
        return cmd;
    }
}
