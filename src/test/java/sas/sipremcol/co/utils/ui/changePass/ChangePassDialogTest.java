/*
 * Drives the library's two-step password change dialog against the test server. Step 1 takes the
 * user name and stores it in the "change_password" preferences under "pass_user". Step 2 takes the
 * new password twice. llegarAlPaso2 shows the dialog on a plain AppCompatActivity, reusing one
 * that a test has already set, waits for the fragment and its view, and clicks through both steps.
 */
package sas.sipremcol.co.utils.ui.changePass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.priridex.col.sipremopm.PruebaApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import sas.sipremcol.co.feature.base.R;

/**
 * El cambio de clave de la librería contra el reemplazo del servidor: paso 1 el usuario, paso 2 la
 * clave nueva.
 */
public class ChangePassDialogTest extends PruebaApp {

    /**
     * Kept in a field so a test can create the activity before calling llegarAlPaso2, which builds
     * one only when this is null.
     */
    private AppCompatActivity actividad;
    /**
     * The root view of the current dialog, read again on each show because a reopened dialog has a
     * new view.
     */
    private View vista;

    /** Abre el diálogo, pasa el paso 1 con gestor01 y escribe las dos claves del paso 2. */
    private void llegarAlPaso2(String clave, String repetida) throws Exception {
        if (actividad == null) {
            actividad = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        }
        ChangePassDialog.show(actividad, servidor.base());
        // DialogFragment.show commits the fragment asynchronously, so the test waits for it by its
        // tag.
        esperar(() -> actividad.getSupportFragmentManager().findFragmentByTag("D_CHANGE_PASSWD") != null);
        vista = ((ChangePassDialog) actividad.getSupportFragmentManager().findFragmentByTag("D_CHANGE_PASSWD")).requireView();
        // The pager's pages can appear after the root view, so the user field is awaited
        // separately.
        esperar(() -> vista.findViewById(R.id.textInputEditText_user) != null);

        ((EditText) vista.findViewById(R.id.textInputEditText_user)).setText("gestor01");
        vista.findViewById(R.id.materialButton_next).performClick();
        // Advances the main looper by one second so the move to step 2 can finish before its
        // fields are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        esperar(() -> vista.findViewById(R.id.textInputEditText_password) != null);

        // Page index 1 is step 2, and the user typed in step 1 must already be stored in the
        // preferences.
        assertEquals(1, ((ViewPager2) vista.findViewById(R.id.viewPager2)).getCurrentItem());
        assertEquals("gestor01", app.getSharedPreferences("change_password", Context.MODE_PRIVATE).getString("pass_user", null));
        ((EditText) vista.findViewById(R.id.textInputEditText_password)).setText(clave);
        ((EditText) vista.findViewById(R.id.textInputEditText_passwordRepeat)).setText(repetida);
        vista.findViewById(R.id.materialButton_finish).performClick();
    }

    @Test
    public void usuarioYClavesIgualesCambianLaClaveEnElServidor() throws Exception {
        // Mientras el servidor no contesta, la pantalla sigue viva y muestra el progreso.
        synchronized (servidor) {
            // Everything inside this block runs while the server cannot answer the change request.
            llegarAlPaso2("nueva123", "nueva123");
            // Runs the pending main-looper work so the progress dialog is shown before it is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(actividad.isFinishing());
        }
        // Once the block releases the server, the reply arrives and the activity finishes.
        esperar(() -> actividad.isFinishing());

        assertEquals("nueva123", servidor.clave("gestor01"));
        assertEquals("Cambios realizados correctamente", ShadowToast.getTextOfLatestToast());
        assertTrue(actividad.isFinishing());
    }

    @Test
    public void clavesDistintasNoEnvianNada() throws Exception {
        llegarAlPaso2("nueva123", "nueva124");

        assertEquals("Las contraseñas no coinciden", ShadowToast.getTextOfLatestToast());
        // clave01 is the password the server started with, so no change request got through.
        assertEquals("clave01", servidor.clave("gestor01"));
    }

    @Test
    public void cerradoYAbiertoDeNuevoLlegaAlPaso2() throws Exception {
        actividad = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChangePassDialog.show(actividad, servidor.base());
        esperar(() -> actividad.getSupportFragmentManager().findFragmentByTag("D_CHANGE_PASSWD") != null);
        ((ChangePassDialog) actividad.getSupportFragmentManager().findFragmentByTag("D_CHANGE_PASSWD")).dismiss();
        // Waits until the dismissed fragment is removed, so the next show adds a new one under the
        // same tag.
        esperar(() -> actividad.getSupportFragmentManager().findFragmentByTag("D_CHANGE_PASSWD") == null);

        // Reuses the activity set above, so the reopened dialog runs in that same activity.
        llegarAlPaso2("nueva123", "nueva124");

        assertEquals("Las contraseñas no coinciden", ShadowToast.getTextOfLatestToast());
    }
}
