/*
 * Inserts one Gestion row into the shared test database and opens the details screen for its nic.
 * It checks that each stored field reaches its TextView. It then checks that the print button
 * starts PrintActivity with the same nic. Last, it checks that confirming the delete dialog
 * removes the row and finishes the screen. The steps share one test because the final delete works
 * on the row inserted at the start.
 */
package com.priridex.col.sipremopm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.priridex.col.sipremopm.PruebaApp;
import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.models.forDatabase.Gestion;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Los detalles de una gestión: se muestran, se imprimen y se borran.
 */
public class GestionDetallesActivityTest extends PruebaApp {

    /**
     * Reads the text shown by the view with the given id. The cast throws ClassCastException if
     * that id belongs to a view that is not a TextView.
     */
    private String texto(GestionDetallesActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void muestraLaGestionAbreLaImpresionYBorraConSi() {
        Gestion g = new Gestion();
        g.setNic(1203456);
        g.setNis(5203456);
        g.setTitularPago("CARLOS RUIZ");
        g.setTipoGestion("VISITA GESTOR");
        g.setResultado("PAGO TOTAL");
        g.setCedula("1003456");
        g.setObservaciones("PAGO TOTAL - al dia");
        db.getGestionDao().insertar(g);
        // The nic extra is how the details screen finds its row. It carries the same 1203456 set
        // on the Gestion above, so the lookup hits the inserted record.
        Intent intent = new Intent(app, GestionDetallesActivity.class).putExtra("nic", 1203456);
        // setup() takes the activity through create, start and resume, so the views are already
        // filled when the asserts read them.
        GestionDetallesActivity detalles = Robolectric.buildActivity(GestionDetallesActivity.class, intent).setup().get();

        // Numeric nic and nis come back as their plain decimal text, with no grouping.
        assertEquals("1203456", texto(detalles, R.id.txt_nic_detalles));
        assertEquals("5203456", texto(detalles, R.id.txt_nis_detalles));
        assertEquals("CARLOS RUIZ", texto(detalles, R.id.txt_titular_detalles));
        assertEquals("VISITA GESTOR", texto(detalles, R.id.txt_tipo_gestion_detalles));
        assertEquals("PAGO TOTAL", texto(detalles, R.id.txt_resultado_detalles));
        assertEquals("1003456", texto(detalles, R.id.txt_cedula_detalles));
        assertEquals("PAGO TOTAL - al dia", texto(detalles, R.id.txt_observaciones_detalles));

        detalles.findViewById(R.id.btn_print).performClick();
        // getNextStartedActivity returns the intent the click started, or null if nothing was
        // started. The nic extra defaults to 0 when absent, so 1203456 proves it was passed on.
        Intent impresion = shadowOf(detalles).getNextStartedActivity();
        assertEquals(PrintActivity.class.getName(), impresion.getComponent().getClassName());
        assertEquals(1203456, impresion.getIntExtra("nic", 0));

        // The delete button is reached as child index 1 of the print button's parent, so it
        // depends on the button order inside that container.
        ViewGroup botones = (ViewGroup) detalles.findViewById(R.id.btn_print).getParent();
        botones.getChildAt(1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the confirmation, so the delete and the
        // finish happen before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // get returns null for a nic with no row, which here shows the inserted Gestion was
        // deleted.
        assertNull(db.getGestionDao().get(1203456));
        assertTrue(detalles.isFinishing());
    }
}
