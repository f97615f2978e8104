/*
 * Starts ServicePrincipal with a saved login and one stored position. It checks that the service
 * registers a ConexionReceiver for the connectivity action, that broadcasting that action uploads
 * the position and removes it, and that destroying the service unregisters the receiver.
 * conexionRegistrada scans the app's registered receivers for that receiver type with that action.
 */
package com.priridex.col.sipremopm.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.priridex.col.sipremopm.PruebaApp;
import com.priridex.col.sipremopm.models.forDatabase.Posicion;
import com.priridex.col.sipremopm.receivers.ConexionReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/**
 * Mientras corre el servicio principal, un cambio de conexión envía las posiciones guardadas.
 */
public class ServicePrincipalTest extends PruebaApp {

    private boolean conexionRegistrada() {
        return shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(r -> r.getBroadcastReceiver() instanceof ConexionReceiver
                        && r.getIntentFilter().hasAction(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void mientrasCorreUnCambioDeConexionEnviaLasPosiciones() throws Exception {
        guardarLogin();
        db.getPosicionDao().insertar(new Posicion("10.96", "-74.79", "SGW-1", "2024-05-02", "10:00:00", "gestor01", "imei-1", "ELECTRICA NORTE"));
        // Runs create and then startCommand with flags 0 and start id 1; the controller is kept so
        // the service can be destroyed at the end.
        ServiceController<ServicePrincipal> principal = Robolectric.buildService(ServicePrincipal.class).create().startCommand(0, 1);
        assertTrue(conexionRegistrada());

        // The broadcast carries no extras, so the receiver must act on the action alone.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        esperar(() -> db.getPosicionDao().contar() == 0);

        assertEquals(1, servidor.posiciones().size());
        // The stored value SGW-1 must reach the server under the key posicion_sgw.
        assertEquals("SGW-1", servidor.posiciones().get(0).get("posicion_sgw").getAsString());
        principal.destroy();
        // After destroy, no matching registration may remain.
        assertFalse(conexionRegistrada());
    }
}
