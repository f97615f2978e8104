package com.priridex.col.sipremopm.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.priridex.col.sipremopm.PruebaApp;

import org.junit.Test;

/**
 * Un cambio de la hora del equipo con sesión abierta la cierra, lo anota y avisa.
 */
public class CambioFechaReceiverTest extends PruebaApp {

    @Test
    public void cambioDeHoraCierraLaSesionYAvisa() {
        guardarLogin();

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("logout", db.getDatosLoginDao().get().getAccion());
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT usuario, tipo FROM datos_debug")) {
            c.moveToFirst();
            assertEquals("gestor01 FECHA", c.getString(0) + " " + c.getString(1));
        }
        Notification aviso = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(324);
        assertEquals("Debe loguearse en OPM", shadowOf(aviso).getContentTitle().toString());
        // Desde Android 12 un PendingIntent sin FLAG_IMMUTABLE ni FLAG_MUTABLE no se puede crear.
        assertTrue(shadowOf(aviso.contentIntent).isImmutable());
    }
}
