package com.priridex.col.sipremopm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.TextView;

import com.priridex.col.sipremopm.PruebaApp;
import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.models.forDatabase.Campana;
import com.priridex.col.sipremopm.models.forDatabase.Gestion;
import com.priridex.col.sipremopm.utils.BluetoothPrintUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PipedOutputStream;
import java.nio.charset.Charset;
import java.util.Set;
import java.util.UUID;

/**
 * La impresión por Bluetooth: la impresora emparejada es un dispositivo de las sombras de
 * Robolectric, y lo que llega a su socket se lee como texto de la impresora.
 */
public class PrintActivityTest extends PruebaApp {

    private final ByteArrayOutputStream recibido = new ByteArrayOutputStream();

    @Before
    public void emparejarImpresora() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adaptador = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adaptador).setEnabled(true);
        BluetoothDevice impresora = adaptador.getRemoteDevice("00:11:22:33:AA:BB");
        shadowOf(impresora).setName("Impresora P300");
        shadowOf(adaptador).setBondedDevices(Set.of(impresora));
        // Lo que la app escribe en el socket de la impresora queda en "recibido".
        shadowOf(impresora.createRfcommSocketToServiceRecord(UUID.randomUUID())).setOutputStream(new PipedOutputStream() {
            @Override
            public void write(byte[] b, int off, int len) {
                recibido.write(b, off, len);
            }
        });
    }

    private PrintActivity abrirConectado() throws InterruptedException {
        Intent intent = new Intent(app, PrintActivity.class).putExtra("nic", 1203456);
        PrintActivity actividad = Robolectric.buildActivity(PrintActivity.class, intent).setup().get();
        assertEquals("Impresora P300", ((TextView) actividad.findViewById(R.id.item_txt_nombre_disp)).getText().toString());
        actividad.findViewById(R.id.item_btn_conectar).performClick();
        esperar(() -> "Dispositivo conectado".equals(ShadowToast.getTextOfLatestToast()));
        return actividad;
    }

    private String impreso() throws InterruptedException {
        // La impresión termina con el corte de papel (GS V 1).
        esperar(() -> recibido.toString(Charset.forName("windows-1252")).endsWith("\u001DV\u0001"));
        return recibido.toString(Charset.forName("windows-1252"));
    }

    @Test
    public void conectadaImprimeElReciboDeLaGestion() throws Exception {
        Campana campana = new Campana();
        campana.setNic(1203456);
        campana.setDeudaTotal(452300.5);
        db.getCampanaDao().insertar(campana);
        Gestion gestion = new Gestion();
        gestion.setNic(1203456);
        gestion.setCedula("1003456");
        gestion.setRecaudado("150000");
        gestion.setFechaVisita("2024-05-02");
        db.getGestionDao().insertar(gestion);

        abrirConectado().findViewById(R.id.button_print).performClick();

        String texto = impreso();
        assertTrue(texto, texto.contains("RECIBO DE CAJA"));
        assertTrue(texto, texto.contains("No. de contrato: 1203456"));
        assertTrue(texto, texto.contains("$452300.5"));
        assertTrue(texto, texto.matches("(?s).*TOTAL PAGO: \\$\u001BE\u0000150000\n.*"));
    }

    @Test
    public void pruebaConectadaImprimeElTextoDePrueba() throws Exception {
        abrirConectado().findViewById(R.id.button_test).performClick();

        String texto = impreso();
        assertTrue(texto, texto.contains("técnico particular?"));
        assertTrue(texto, texto.contains("Sí / No"));
    }

    @Test
    public void bluetoothApagadoSePideEncenderUnaVezYRechazadoNoSeVuelveAPedir() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        ActivityController<PrintActivity> controlador = Robolectric.buildActivity(PrintActivity.class).setup();
        ShadowActivity pantalla = shadowOf(controlador.get());
        ShadowActivity.IntentForResult pedido = pantalla.getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, pedido.intent.getAction());
        assertNull(pantalla.getNextStartedActivityForResult());

        pantalla.receiveResult(pedido.intent, Activity.RESULT_CANCELED, null);
        controlador.pause().resume();
        assertNull(pantalla.getNextStartedActivityForResult());
    }

    @Test
    public void imprimirSinConectarPideConectarse() throws Exception {
        PrintActivity actividad = Robolectric.buildActivity(PrintActivity.class).setup().get();
        actividad.findViewById(R.id.button_print).performClick();

        assertEquals("Debe conectarse a un dispositivo primero", ShadowToast.getTextOfLatestToast());
        assertEquals(0, recibido.size());
    }

    @Test
    public void textoDeVariasLineasSeCortaEntrePalabras() {
        // La impresora corta cada 42 caracteres; cada salto puesto corre donde corta la línea siguiente.
        assertEquals("El titular recibe al gestor y acuerda\npagar toda la deuda en el banco esta\nsemana",
                BluetoothPrintUtils.INSTANCE.formatearTexto("El titular recibe al gestor y acuerda pagar toda la deuda en el banco esta semana"));
    }
}
