/*
 * Drives LoginActivity through its form and checks each outcome against the server used by
 * PruebaApp. Good credentials store the login row and the catalogues and open MainActivity. A
 * wrong password shows a snackbar and stores nothing. A 500 reply or an unrecognised message is
 * reported and closes the progress dialog. An empty user is rejected before any request. The
 * helper ingresar fills and submits the form, so each test varies only the credentials or the
 * server's reply, which responder fixes before the click.
 */
package com.priridex.col.sipremopm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.priridex.col.sipremopm.PruebaApp;
import com.priridex.col.sipremopm.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * El login contra el reemplazo del servidor.
 */
public class LoginActivityTest extends PruebaApp {

    /**
     * Builds and shows a new LoginActivity, fills user and password with the given values and
     * company and vehicle with fixed ones, then presses the login button. Callers then pass a
     * condition to esperar before asserting, because the outcome is awaited rather than assumed
     * immediate.
     */
    private LoginActivity ingresar(String usuario, String clave) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_usuario)).setText(usuario);
        ((EditText) login.findViewById(R.id.edt_pass)).setText(clave);
        ((EditText) login.findViewById(R.id.edt_codempresa)).setText("100");
        ((EditText) login.findViewById(R.id.edt_vehiculo)).setText("MOTO-1");
        login.findViewById(R.id.btn_ingresar).performClick();
        return login;
    }

    @Test
    public void credencialesBuenasGuardanElLoginYLosCatalogosYAbrenLaPrincipal() throws Exception {
        LoginActivity login = ingresar("gestor01", "clave01");
        // The activity finishing marks the end of a successful login, after MainActivity was
        // started.
        esperar(login::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("ELECTRICA NORTE", db.getDatosLoginDao().get().getEmpresa());
        assertEquals("gestor01", db.getDatosLoginDao().getUsuario());
        // Non-empty catalogue queries show that the catalogues from the login reply were written.
        // The result query is keyed by the tipo de gestión code GE001.
        assertFalse(db.getTipoGestionDao().getTextoAndId().isEmpty());
        assertFalse(db.getResultadoDao().getTextoAndId("GE001").isEmpty());
        // La clave viaja en el cuerpo de la petición, que no se escribe en el registro del equipo.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains("clave01")));
    }

    @Test
    public void claveErradaMuestraDatosIncorrectos() throws Exception {
        LoginActivity login = ingresar("gestor01", "otra");
        // The Material snackbar_text view exists only once a snackbar is shown, so its presence
        // marks the rejected login.
        esperar(() -> login.findViewById(com.google.android.material.R.id.snackbar_text) != null);

        TextView mensaje = login.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Datos incorrectos", mensaje.getText().toString());
        assertFalse(login.isFinishing());
        // A null login row means the rejected attempt stored nothing.
        assertNull(db.getDatosLoginDao().get());
    }

    @Test
    public void errorDelServidorYMensajeDesconocidoCierranElProgresoYAvisan() throws Exception {
        // Every following request gets status 500 with an empty JSON object as its body.
        responder(500, peticion -> "{}");
        LoginActivity login = ingresar("gestor01", "clave01");
        esperar(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Inconveniente con el servidor, vuelva a intentar.", ShadowToast.getTextOfLatestToast());
        // The progress dialog is the latest dialog, and it must be closed on the error path too.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The current time goes into the reply as yyyy-MM-dd HH:mm. A fixed Locale keeps that
        // format independent of the machine's default locale.
        String fecha = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CANADA).format(new Date());
        responder(200, peticion -> "{\"mensaje\":\"Servicio en mantenimiento\",\"fecha\":\"" + fecha + "\"}");
        // The same activity and its filled fields are reused, so only the server's new reply
        // differs on this second attempt.
        login.findViewById(R.id.btn_ingresar).performClick();
        esperar(() -> login.findViewById(com.google.android.material.R.id.snackbar_text) != null);

        assertEquals("Servicio en mantenimiento", ((TextView) login.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(db.getDatosLoginDao().get());
    }

    @Test
    public void usuarioVacioNoEnviaNada() throws Exception {
        LoginActivity login = ingresar("", "clave01");

        assertEquals("Este campo es obligatorio.", ((EditText) login.findViewById(R.id.edt_usuario)).getError().toString());
        // An empty token map on the server shows that the validation stopped the login before any
        // request was sent.
        assertTrue(servidor.tokens().isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
