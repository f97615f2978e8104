/*
 * Calls the callbacks of MensajeFirebaseService directly on a service built by Robolectric, with a
 * saved login for gestor01. A new token must reach the server under that user and then be saved in
 * the login row. The "EnviarVersion" message must queue AtenderAccionIntentService, which the test
 * runs by hand so the server records the version.
 */
package com.priridex.col.sipremopm.services.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.priridex.col.sipremopm.PruebaApp;
import com.priridex.col.sipremopm.services.AtenderAccionIntentService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/**
 * Los avisos del servicio de mensajes: un token nuevo y la acción "EnviarVersion".
 */
public class MensajeFirebaseServiceTest extends PruebaApp {

    @Test
    public void tokenNuevoSeEnviaYSeGuardaCuandoElServidorLoAcepta() throws Exception {
        guardarLogin();
        MensajeFirebaseService servicio = Robolectric.buildService(MensajeFirebaseService.class).create().get();

        servicio.onNewToken("token-nuevo");
        // Polls the stored token because it is saved asynchronously.
        esperar(() -> "token-nuevo".equals(db.getDatosLoginDao().get().getToken()));

        // The server keys the token by the logged-in user.
        assertEquals("token-nuevo", servidor.tokens().get("gestor01"));
        assertEquals("token-nuevo", db.getDatosLoginDao().get().getToken());
    }

    @Test
    public void mensajeEnviarVersionHaceQueElServidorGuardeLaVersion() throws Exception {
        guardarLogin();
        MensajeFirebaseService servicio = Robolectric.buildService(MensajeFirebaseService.class).create().get();

        servicio.onMessageReceived(new RemoteMessage("servidor", Map.of("accion", "EnviarVersion")));
        // The message only queues a service start; the test takes that intent and runs it itself.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(AtenderAccionIntentService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildIntentService(AtenderAccionIntentService.class, intent).create().startCommand(0, 1);
        esperar(() -> servidor.versiones().containsKey("gestor01"));

        assertEquals("3.0.7", servidor.versiones().get("gestor01"));
    }
}
