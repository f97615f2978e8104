package com.dantsu.escposprinter.connection;

import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the ESC/POS printing library (com.dantsu.escposprinter): a link to a printer.
 * write() buffers the bytes and send() pushes them to the stream that connect() opened.
 */
public abstract class DeviceConnection {
    protected OutputStream outputStream;
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public abstract DeviceConnection connect() throws EscPosConnectionException;

    public abstract DeviceConnection disconnect();

    public boolean isConnected() {
        return outputStream != null;
    }

    public void write(byte[] bytes) {
        data.write(bytes, 0, bytes.length);
    }

    public void send() throws EscPosConnectionException {
        if (!isConnected()) {
            throw new EscPosConnectionException("La impresora no está conectada");
        }
        try {
            data.writeTo(outputStream);
            outputStream.flush();
            data.reset();
        } catch (IOException e) {
            throw new EscPosConnectionException(e.getMessage());
        }
    }
}
