package com.priridex.col.sipremopm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.priridex.col.sipremopm.PruebaApp;
import com.priridex.col.sipremopm.utils.PermissionsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * El arranque: con los permisos concedidos, la pantalla de inicio lleva al login o a la principal.
 * README: esta prueba es también el arranque de la app en Robolectric; imprime la pantalla alcanzada.
 */
public class SplashScreenActivityTest extends PruebaApp {

    private String pantallaAlcanzada() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        String pantalla = shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName();
        System.out.println("Pantalla alcanzada: " + pantalla);
        return pantalla;
    }

    @Test
    public void sinLoginAbreElLogin() {
        assertEquals(".activities.LoginActivity", pantallaAlcanzada());
    }

    @Test
    public void conLoginDeHoyAbreLaPrincipal() {
        guardarLogin();
        assertEquals(".activities.MainActivity", pantallaAlcanzada());
    }

    @Test
    public void conTodoConcedidoLosPermisosEstanCompletos() {
        // Además de lo que pide el arranque, el permiso de Bluetooth que pide la impresión.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        assertTrue(new PermissionsUtils().areAllPermission(app));
    }
}
