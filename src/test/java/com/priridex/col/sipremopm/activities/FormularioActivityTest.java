package com.priridex.col.sipremopm.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.priridex.col.sipremopm.PruebaApp;
import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.models.forDatabase.Campana;
import com.priridex.col.sipremopm.models.forDatabase.Gestion;
import com.priridex.col.sipremopm.models.forDatabase.Imagen;
import com.priridex.col.sipremopm.servicioweb.RespuestaServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

/**
 * El formulario de una visita: con los catálogos del login y el cliente guardado, guarda la gestión,
 * la posición y la foto, y marca el cliente como gestionado.
 */
public class FormularioActivityTest extends PruebaApp {

    /**
     * The nic extra the form opens with, and the key under which the tests read the gestión and
     * the campaign back.
     */
    private static final int NIC = 1203456;
    private ActivityController<FormularioActivity> controlador;
    private FormularioActivity form;

    @Before
    public void guardarCatalogosYCliente() throws Exception {
        guardarLogin();
        // Los catálogos de la respuesta del login, guardados como lo hace LoginActivity.
        RespuestaServer r = new Gson().fromJson(Files.readString(Path.of(System.getProperty("servidor.seed", "stubs/servidor/seed.json"))), RespuestaServer.class);
        db.getTipoGestionDao().insertar(r.getTipoGestiones());
        db.getResultadoDao().insertar(r.getResultados());
        db.getTipoGestionAndResultadoDao().insertar(r.getTipoGestionAndResultado());
        db.getViviendaDao().insertar(r.getViviendas());
        db.getEntidadesDao().insertar(r.getEntidadRecaudadoras());
        db.getMedioPagoDao().insertMultiple(r.getMedioPagos());
        db.getAnomaliaDao().insertar(r.getAnomalias());
        db.relacionMatrizDao().insertList(r.getRelacionMatrizs());
        // Each campaign the server holds for gestor01 is parsed into a Campana and stored one by
        // one; the row for NIC is the one later marked as gestionado.
        servidor.campanas("gestor01").forEach(c -> db.getCampanaDao().insertar(new Gson().fromJson(c, Campana.class)));
        // setup runs create, start and resume, so the form is live and its spinners are filled
        // before any test step.
        controlador = Robolectric.buildActivity(FormularioActivity.class, new Intent(app, FormularioActivity.class).putExtra("nic", NIC)).setup();
        form = controlador.get();
    }

    private void pasar() {
        // Moves the paused main looper's clock 100 ms ahead and runs everything due by then,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void elegir(int spinner, String texto) {
        Spinner s = form.findViewById(spinner);
        int i = 0;
        while (!texto.equals(String.valueOf(s.getItemAtPosition(i)))) i++;
        s.setSelection(i);
        // Lets the selection's listeners run before the next spinner is searched.
        pasar();
    }

    private void llenarYGuardar(String cedula) {
        llenarYGuardar("CONTACTO NO EFECTIVO", "NINGUNA", cedula);
    }

    /**
     * Visita del gestor con ese resultado y anomalía, lectura de la lista y vivienda; GPS en el
     * cliente. Con cédula, el contacto y la cédula van en SI y el teléfono en NO.
     */
    private void llenarYGuardar(String resultado, String anomalia, String cedula) {
        elegir(R.id.spn_gestion, "VISITA GESTOR");
        elegir(R.id.spn_resultado, resultado);
        elegir(R.id.spn_anomalia, anomalia);
        // null leaves the contact, cédula and phone spinners as they are, while "" still chooses
        // SI and types an empty cédula, which is how the missing-cédula test reaches its error.
        if (cedula != null) {
            elegir(R.id.spinner_confirm_persona_contacto, "SI");
            ((EditText) form.findViewById(R.id.edt_persona_contacto)).setText("Carlos Ruiz");
            elegir(R.id.spinner_confirm_cedula, "SI");
            ((EditText) form.findViewById(R.id.edt_cedula)).setText(cedula);
            elegir(R.id.spinner_confirm_telefono, "NO");
        }
        elegir(R.id.spinner_confirm_lectura, "NO");
        elegir(R.id.spinner_lectura, "Suministro Directo");
        elegir(R.id.spn_vivienda, "PROPIA");
        ((EditText) form.findViewById(R.id.edt_observaciones)).setText("no abrieron");
        Location gps = new Location(LocationManager.GPS_PROVIDER);
        gps.setLatitude(10.9878);
        gps.setLongitude(-74.7889);
        // The fix is sent just before saving, and the pasar after it lets the form's location
        // listener receive it.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(gps);
        pasar();
        form.findViewById(R.id.btn_enviar_formulario).performClick();
        pasar();
    }

    @Test
    public void guardarAlmacenaLaGestionLaPosicionYMarcaElCliente() throws Exception {
        // The main screen is opened and waited on until it shows 3 clients, so that it is already
        // running when the form saves and can update its gestiones tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        esperar(() -> "CLIENTES(3)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        llenarYGuardar("1003456");

        Gestion g = db.getGestionDao().get(NIC);
        assertEquals("VISITA GESTOR", g.getTipoGestion());
        assertEquals("CONTACTO NO EFECTIVO", g.getResultado());
        assertEquals("NINGUNA", g.getAnomalia());
        assertEquals("1003456", g.getCedula());
        assertEquals("Suministro Directo", g.getLectura());
        // The stored observations join the result and the typed text with " - ".
        assertEquals("CONTACTO NO EFECTIVO - no abrieron", g.getObservaciones());
        // The latitude is stored as the text of the simulated fix.
        assertEquals("10.9878", g.getLatitud());
        assertEquals(1, db.getPosicionDao().contar());
        assertEquals("1", db.getCampanaDao().get(NIC).getGestionado());
        assertTrue(form.isFinishing());
        // El aviso de la gestión nueva llega a la principal, que actualiza la pestaña.
        assertEquals("GESTIONES(1)", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void sinCedulaQuedaAbiertoConElErrorYNoGuardaNada() {
        llenarYGuardar("");

        assertEquals("La cédula debe ser obligatoria", ((EditText) form.findViewById(R.id.edt_cedula)).getError().toString());
        // A rejected save writes neither a gestión nor a position row.
        assertNull(db.getGestionDao().get(NIC));
        assertEquals(0, db.getPosicionDao().contar());
        assertFalse(form.isFinishing());
    }

    @Test
    public void predioDesocupadoSinCedulaYUnificacionConSuNicSeGuardan() {
        // PREDIO DESOCUPADO deja el contacto y la cédula en NO.
        llenarYGuardar("PREDIO DESOCUPADO", "PREDIO DEMOLIDO", null);

        Gestion g = db.getGestionDao().get(NIC);
        // With no cédula entered, the stored cédula is the text "No aporta Cédula".
        assertEquals("No aporta Cédula", g.getCedula());
        assertTrue(form.isFinishing());

        // UNIFICACION con el NIC de la otra cuenta: la gestión queda en el nic del cliente.
        db.getGestionDao().borrar(NIC);
        // A fresh form for the same NIC replaces form, so the helpers act on it; controlador still
        // refers to the first form.
        form = Robolectric.buildActivity(FormularioActivity.class, new Intent(app, FormularioActivity.class).putExtra("nic", NIC)).setup().get();
        ((EditText) form.findViewById(R.id.editText_nic)).setText("1209999");
        llenarYGuardar("CLIENTE NO ACEPTA", "UNIFICACION", "1003456");

        // With UNIFICACION, the observations start with the anomaly instead of the result and end
        // with the NIC typed in editText_nic.
        assertEquals("UNIFICACION - no abrieron - NIC 1209999", db.getGestionDao().get(NIC).getObservaciones());
        assertTrue(form.isFinishing());
    }

    @Test
    public void alVolverYCerrarNoQuedanEscuchasDeLaPosicion() {
        // Cada vuelta a la pantalla renueva la misma escucha de la posición, que se quita al cerrar.
        controlador.pause().resume().pause().resume().pause().stop().destroy();
        assertTrue(shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).getRequestLocationUpdateListeners().isEmpty());
    }

    /** Pulsa el botón de la foto, elige el origen y devuelve el resultado de la app que lo atiende. */
    private void tomarImagen(int origen, int resultado, Intent datos) {
        form.findViewById(R.id.btn_tomar_imagen_formulario).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(origen).performClick();
        pasar();
        ShadowActivity.IntentForResult pedido = shadowOf(form).getNextStartedActivityForResult();
        // The intent the form started for a result is answered with the given code and data, as if
        // the chosen app had returned them.
        shadowOf(form).receiveResult(pedido.intent, resultado, datos);
        pasar();
    }

    @Test
    public void fotoDeLaGaleriaSeCopiaYSeGuardaConLaGestion() throws Exception {
        File foto = new File(app.getFilesDir(), "foto.jpg");
        // Four known bytes, so the stored copy can be compared with the source byte for byte.
        Files.write(foto.toPath(), new byte[]{1, 2, 3, 4});
        tomarImagen(DialogInterface.BUTTON_NEGATIVE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(foto)));
        llenarYGuardar("1003456");

        List<Imagen> imagenes = db.getImagenDao().getNoEnviadas();
        assertEquals(1, imagenes.size());
        // The single pending image is linked through its id to the gestión saved for NIC.
        assertEquals(db.getGestionDao().get(NIC).getId(), imagenes.get(0).getIdGestion().intValue());
        // The path shows the gallery file was copied into the app's Pictures folder rather than
        // used in place.
        assertTrue(imagenes.get(0).getRuta().contains("/Pictures/PriridexOpmImagenes/"));
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(Path.of(imagenes.get(0).getRuta())));
    }

    @Test
    public void camaraCanceladaNoGuardaImagen() {
        tomarImagen(DialogInterface.BUTTON_POSITIVE, Activity.RESULT_CANCELED, null);
        llenarYGuardar("1003456");

        // A cancelled capture leaves no image row, while the gestión still saves and the form
        // finishes.
        assertTrue(db.getImagenDao().getNoEnviadas().isEmpty());
        assertTrue(form.isFinishing());
    }
}
