/*
 * Covers MainActivity's options menu and its lifecycle. The info item shows the app version. A
 * confirmed logout records the logout, empties the campaign table and returns to LoginActivity.
 * Pausing, restarting and recreating the screen must leave the number of LocalBroadcastManager
 * receivers unchanged. The fab must download the clients again after the table has been emptied.
 */
package com.priridex.col.sipremopm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;

import com.priridex.col.sipremopm.PruebaApp;
import com.priridex.col.sipremopm.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * El menú de la pantalla principal: información de la versión y cierre de sesión.
 */
public class MainActivityTest extends PruebaApp {

    @Test
    public void infoMuestraLaVersionYCerrarSesionConfirmadoVuelveAlLogin() throws Exception {
        MainActivity main = abrirPrincipal();

        // clickMenuItem calls the activity's menu handler as if the item had been tapped.
        shadowOf(main).clickMenuItem(R.id.menu_info);
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Versión: 3.0.7", ((TextView) info.findViewById(android.R.id.message)).getText().toString());
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        shadowOf(main).clickMenuItem(R.id.menu_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the posted work lets the logout finish writing and starting LoginActivity before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("logout", db.getDatosLoginDao().get().getAccion());
        // Logout also empties the campaign table, so no clients are left for the next session.
        assertTrue(db.getCampanaDao().getTodas().isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void alVolverYAlGirarQuedaUnReceptorYElFabRefrescaLasPestanasMostradas() throws Exception {
        guardarLogin();
        ActivityController<MainActivity> controlador = Robolectric.buildActivity(MainActivity.class).setup();
        // mReceivers is a private field mapping each registered receiver to its filters, so it is
        // read by reflection. Its size is the receiver count.
        Field campo = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        campo.setAccessible(true);
        Map<?, ?> receptores = (Map<?, ?>) campo.get(LocalBroadcastManager.getInstance(app));
        // The baseline count is taken after the first setup, so later comparisons show no extra
        // registrations.
        int registrados = receptores.size();
        // A full trip to the background and back. A receiver registered on resume but not removed
        // on pause would raise the count here.
        controlador.pause().stop().restart().start().resume();
        assertEquals(registrados, receptores.size());

        // recreate replaces the activity instance, so the tabs and the fab are looked up again
        // through controlador.get().
        controlador.recreate();
        TabLayout tabs = controlador.get().findViewById(R.id.tabs);
        // The CLIENTES(3) label shows the recreated instance loaded the three clients again.
        esperar(() -> "CLIENTES(3)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        // Emptying the table first means the later count of 3 can only come from the fab's
        // download.
        db.getCampanaDao().borrarTodo();
        controlador.get().findViewById(R.id.fab).performClick();
        esperar(() -> db.getCampanaDao().getTodas().size() == 3);

        assertEquals(3, db.getCampanaDao().getTodas().size());
        assertEquals(registrados, receptores.size());
    }
}
