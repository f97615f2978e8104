/*
 * Opens MainActivity with a stored login and checks the requests it sends on start. The client
 * download fills the first tab and the campaign table. The device's messaging token is sent when
 * the server lacks it. Replies without a message leave the session and the token as they were. A
 * newer version on the server logs the session out, shows a dialog and returns to login. Server
 * behaviour is varied either through responder, which fixes every reply, or by restarting the
 * server with a different seed file.
 */
package com.priridex.col.sipremopm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.priridex.col.sipremopm.PruebaApp;
import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.services.ServicePrincipal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import servidor.ServidorPriridex;

/**
 * Al abrir la pantalla principal se descargan los clientes y se revisan el token y la versión
 * contra el servidor.
 */
public class MainActivityInicioTest extends PruebaApp {

    @Test
    public void abrirDescargaLosClientesYActualizaElTokenQueElServidorNoTiene() throws Exception {
        // Task.getResult throws IllegalStateException if the task has not completed, so the token
        // must already be available at this point.
        String token = FirebaseMessaging.getInstance().getToken().getResult();

        MainActivity principal = abrirPrincipal();
        TabLayout tabs = principal.findViewById(R.id.tabs);
        // Waiting until the stored token equals the device token puts the asserts after the token
        // update has come back.
        esperar(() -> token.equals(db.getDatosLoginDao().get().getToken()));

        // Los clientes del gestor llegan al abrir, sin pulsar el fab.
        assertEquals("CLIENTES(3)", tabs.getTabAt(0).getText().toString());
        // The local campaign count must equal what the server holds for gestor01; the tab label
        // shows 3.
        assertEquals(servidor.campanas("gestor01").size(), db.getCampanaDao().getTodas().size());
        assertEquals(token, servidor.tokens().get("gestor01"));
        assertEquals(token, db.getDatosLoginDao().get().getToken());
    }

    @Test
    public void respuestasSinMensajeDejanLaSesionYElToken() throws Exception {
        // El servidor no reconoce el token y luego contesta sin mensaje al cambio y a la versión.
        List<String> peticiones = new CopyOnWriteArrayList<>();
        // Each request body is recorded. checkToken gets token_desconocido so that the app goes on
        // to updateToken. Every other request, including that update and checkVersion, gets an
        // empty object.
        responder(200, peticion -> {
            peticiones.add(peticion);
            return peticion.contains("accion=checkToken") ? "{\"mensaje\":\"token_desconocido\"}" : "{}";
        });
        guardarLogin();

        MainActivity principal = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A count of 2 is expected to be one updateToken and one checkVersion, meaning both
        // follow-up calls were sent.
        esperar(() -> peticiones.stream().filter(p -> p.contains("accion=updateToken") || p.contains("accion=checkVersion")).count() == 2);
        // An unchanged state cannot be waited for directly. The sleep and an always-true wait give
        // the empty replies time to be handled before the asserts check that nothing changed.
        Thread.sleep(500);
        esperar(() -> true);

        assertFalse(principal.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        // The action and token are still the ones stored before start, so an empty reply neither
        // logs out nor overwrites the token.
        assertEquals("login", db.getDatosLoginDao().get().getAccion());
        assertEquals("token-1", db.getDatosLoginDao().get().getToken());
    }

    @Test
    public void versionAntiguaCierraLaSesionConSuDialogo() throws Exception {
        // El servidor ya tiene una versión más nueva que la de la app.
        servidor.detener();
        // The seed property is saved and restored once the new server has started, so only this
        // server reads the newer-version seed.
        String semilla = System.getProperty("servidor.seed");
        System.setProperty("servidor.seed", new File(getClass().getResource("/servidor/semilla-version-nueva.json").toURI()).getPath());
        // The port comes from priridex.url.base, so the app's configured base URL reaches the
        // restarted server.
        servidor = ServidorPriridex.iniciar(URI.create(System.getProperty("priridex.url.base")).getPort());
        System.setProperty("servidor.seed", semilla);
        guardarLogin();

        MainActivity principal = Robolectric.buildActivity(MainActivity.class).setup().get();
        esperar(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Su versión es antigua", ((TextView) dialogo.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The logout is recorded before the user presses the dialog button.
        assertEquals("logout", db.getDatosLoginDao().get().getAccion());
        // getNextStoppedService shows that ServicePrincipal was stopped as part of the logout.
        assertEquals(ServicePrincipal.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        esperar(principal::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
    }
}
