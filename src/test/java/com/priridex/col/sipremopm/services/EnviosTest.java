/*
 * Exercises the uploads started from the main screen and the "EnviarPos" action, and checks both
 * what the test server received and what remains in the database. Robolectric records started
 * services but does not run them. correrServicio takes the next matching start request and runs
 * it, and then each test polls with esperar until the database or the server shows the result. The
 * cases cover pending gestiones with positions, no pending gestiones, a compressed image upload,
 * an image upload that fails, sending the database file, a stopped server for positions, and a
 * position saved while a send is in flight.
 */
package com.priridex.col.sipremopm.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.priridex.col.sipremopm.PruebaApp;
import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.activities.MainActivity;
import com.priridex.col.sipremopm.adapters.AdaptadorGestiones;
import com.priridex.col.sipremopm.models.forDatabase.Gestion;
import com.priridex.col.sipremopm.models.forDatabase.Imagen;
import com.priridex.col.sipremopm.models.forDatabase.Posicion;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Los envíos al servidor que piden el fab y el menú de la pantalla principal, y la acción "EnviarPos".
 */
public class EnviosTest extends PruebaApp {

    /** Corre, en el hilo del servicio como en el dispositivo, el siguiente servicio de esa clase que pidió la app. */
    private IntentService correrServicio(Class<? extends IntentService> clase) {
        // Takes queued start requests one at a time and discards those of other classes until one
        // matches or the queue runs out; the discarded requests are gone for later calls.
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (intent != null && !clase.getName().equals(intent.getComponent().getClassName()));
        // Returns null when no request of that class was queued, which lets a test assert that no
        // service was asked for. Otherwise it delivers the found intent with flags 0 and start id
        // 1.
        return intent == null ? null : Robolectric.buildIntentService(clase, intent).create().startCommand(0, 1).get();
    }

    /**
     * The transaction id and payer are derived from the nic, for example nic 1001 gives "tx-1001".
     * enviado is passed in: the fab tests use "0" for pending and "1" for already sent.
     */
    private void gestion(int nic, String enviado) {
        Gestion g = new Gestion();
        g.setNic(nic);
        g.setIdTransaccion("tx-" + nic);
        g.setGestor("gestor01");
        g.setTitularPago("CLIENTE " + nic);
        g.setObservaciones("");
        g.setEnviado(enviado);
        db.getGestionDao().insertar(g);
    }

    private void guardarPosicion() {
        // A single stored position; its latitude, 10.96, is what the test reads back from the
        // server.
        db.getPosicionDao().insertar(new Posicion("10.96", "-74.79", "SGW-1", "2024-05-02", "10:00:00", "gestor01", "imei-1", "ELECTRICA NORTE"));
    }

    @Test
    public void fabEnviaLasGestionesPendientesYLasPosiciones() throws Exception {
        MainActivity principal = abrirPrincipal();
        // The gestiones are inserted after the screen opens, so the fab's send must read them from
        // the database at click time.
        gestion(1001, "0");
        gestion(1002, "0");
        guardarPosicion();
        ((TabLayout) principal.findViewById(R.id.tabs)).getTabAt(1).select();

        principal.findViewById(R.id.fab).performClick();
        // The fab only queues the service; running it here is what performs the upload.
        assertNotNull(correrServicio(EnviarGestionesIntentService.class));
        // Waits until both are empty, the getToSent gestiones and the stored positions, because
        // the two uploads finish independently.
        esperar(() -> db.getGestionDao().getToSent().isEmpty() && db.getPosicionDao().contar() == 0);

        assertEquals(2, servidor.gestiones().size());
        assertEquals("10.96", servidor.posiciones().get(0).get("latitud").getAsString());
        AdaptadorGestiones lista = (AdaptadorGestiones) ((RecyclerView) principal.findViewById(R.id.recyclerview_gestiones_realizadas)).getAdapter();
        assertEquals(2, lista.getItemCount());
        // Both rows stay in the list after the send, and the adapter's copies now carry "1".
        assertEquals("1", lista.getGestiones().get(0).getEnviado());
    }

    @Test
    public void fabSinGestionesPendientesLoAvisa() throws Exception {
        MainActivity principal = abrirPrincipal();
        // The only gestion is already sent, so nothing is pending.
        gestion(1001, "1");
        ((TabLayout) principal.findViewById(R.id.tabs)).getTabAt(1).select();

        principal.findViewById(R.id.fab).performClick();

        assertEquals("No hay gestiones por enviar", ShadowToast.getTextOfLatestToast());
        // A null here shows that the fab never queued the gestion service.
        assertNull(correrServicio(EnviarGestionesIntentService.class));
    }

    /**
     * Writes a real JPEG, an 800 by 600 bitmap at quality 90, into the app's files and registers
     * it as "no_enviada", so the upload has a file whose compressed copy can be compared by size.
     */
    private File guardarImagen() throws Exception {
        File foto = new File(app.getFilesDir(), "foto-1001.jpg");
        try (FileOutputStream salida = new FileOutputStream(foto)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, salida);
        }
        db.getImagenDao().insertar(new Imagen(foto.getAbsolutePath(), "no_enviada", 1L));
        return foto;
    }

    @Test
    public void menuEnviaLasImagenesComprimidas() throws Exception {
        MainActivity principal = abrirPrincipal();
        File foto = guardarImagen();

        shadowOf(principal).clickMenuItem(R.id.menu_send_images);
        assertNotNull(correrServicio(EnviarImagenesIntentService.class));
        esperar(() -> db.getImagenDao().contarImagenesNoEnviadas() == 0);

        // Sube la copia comprimida con el nombre del archivo original.
        assertTrue(servidor.archivos().get(foto.getName()).length < foto.length());
        assertEquals(0, db.getImagenDao().contarImagenesNoEnviadas());
    }

    @Test
    public void imagenQueNoSubeQuedaNoEnviada() throws Exception {
        MainActivity principal = abrirPrincipal();
        guardarImagen();
        // Stopping the server before the click makes the image upload fail.
        servidor.detener();

        shadowOf(principal).clickMenuItem(R.id.menu_send_images);
        IntentService servicio = correrServicio(EnviarImagenesIntentService.class);
        // Waits until the service has posted a foreground notification, and only then checks the
        // image.
        esperar(() -> shadowOf(servicio).getLastForegroundNotification() != null);

        // The failed image keeps its "no_enviada" state and is still listed among the unsent
        // images.
        assertEquals("no_enviada", db.getImagenDao().getNoEnviadas().get(0).getEstado());
    }

    @Test
    public void menuEnviaLaBaseDeDatos() throws Exception {
        MainActivity principal = abrirPrincipal();

        shadowOf(principal).clickMenuItem(R.id.menu_send_db);
        assertNotNull(correrServicio(AtenderAccionIntentService.class));
        esperar(() -> !servidor.archivos().isEmpty());
        assertEquals(1, servidor.archivos().size());

        Map.Entry<String, byte[]> archivo = servidor.archivos().entrySet().iterator().next();
        // The name must start with OPM_ followed by the logged-in user; passing the key as the
        // message shows the real name if the assert fails.
        assertTrue(archivo.getKey(), archivo.getKey().startsWith("OPM_gestor01_"));
        // Every SQLite 3 database file starts with this ASCII header text, so the upload is the
        // raw database file.
        assertEquals("SQLite format 3", new String(archivo.getValue(), 0, 15, StandardCharsets.US_ASCII));
    }

    @Test
    public void sinServidorLaAccionEnviarPosDejaLasPosiciones() throws Exception {
        guardarLogin();
        guardarPosicion();
        servidor.detener();

        // Started directly with an intent that carries only the action, with no screen open.
        Robolectric.buildIntentService(AtenderAccionIntentService.class, new Intent("EnviarPos")).create().startCommand(0, 1);
        // The result is read from the first datos_debug row; the test waits until that row exists.
        esperar(() -> tipoDebug() != null);

        assertEquals("EXCEPCION > PETICION HTTP > POSICIONES", tipoDebug());
        // The failure leaves the stored position in place.
        assertEquals(1, db.getPosicionDao().contar());
    }

    @Test
    public void posicionGuardadaDuranteElEnvioQuedaParaElSiguiente() throws Exception {
        guardarLogin();
        guardarPosicion();
        // El servidor atiende de a una petición: mientras la prueba lo tiene, el envío queda en vuelo.
        synchronized (servidor) {
            // The service starts while this thread holds the server's monitor, so its request
            // stays unanswered until the block ends.
            Robolectric.buildIntentService(AtenderAccionIntentService.class, new Intent("EnviarPos")).create().startCommand(0, 1);
            // A log under LogHttpOPMPos signals that the request is under way, so the next
            // position is saved during the send.
            esperar(() -> !ShadowLog.getLogsForTag("LogHttpOPMPos").isEmpty());
            // This second position is saved while the first send is still waiting for its reply,
            // and the test expects it to still be stored after that send succeeds.
            guardarPosicion();
        }
        esperar(() -> tipoDebug() != null);

        // After the send succeeds, the server holds one position and the late one is still stored.
        assertEquals("PETICION HTTP > POSICIONES", tipoDebug());
        assertEquals(1, servidor.posiciones().size());
        assertEquals(1, db.getPosicionDao().contar());
    }

    /**
     * Returns the tipo of the first datos_debug row, or null when the table is empty; the waits
     * above poll for a non-null value.
     */
    private String tipoDebug() {
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT tipo FROM datos_debug")) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
