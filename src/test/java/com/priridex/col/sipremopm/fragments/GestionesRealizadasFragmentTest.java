/*
 * Seeds two unsent gestiones and a saved login directly in the database, opens the main screen and
 * moves the pager to its second page so that list loads them. It checks the tab count, then keeps
 * the preselected search criterion by confirming the dialog without choosing anything. It filters
 * with part of a nic and lays out the list to read the single remaining row. Last, it clicks that
 * row and checks that GestionDetallesActivity opens with that nic.
 */
package com.priridex.col.sipremopm.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priridex.col.sipremopm.PruebaApp;
import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.activities.GestionDetallesActivity;
import com.priridex.col.sipremopm.activities.MainActivity;
import com.priridex.col.sipremopm.models.forDatabase.Gestion;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * La pestaña de gestiones: lista las guardadas, busca por nic y abre los detalles.
 */
public class GestionesRealizadasFragmentTest extends PruebaApp {

    /**
     * Inserts a minimal gestion with only the nic, payer, observations and the enviado flag "0"
     * set; every other field keeps the default value of Gestion.
     */
    private void guardarGestion(int nic, String titular) {
        Gestion g = new Gestion();
        g.setNic(nic);
        g.setTitularPago(titular);
        g.setObservaciones("PAGO TOTAL - ");
        g.setEnviado("0");
        db.getGestionDao().insertar(g);
    }

    @Test
    public void listaLasGestionesBuscaPorNicYAbreLosDetalles() throws Exception {
        guardarLogin();
        guardarGestion(1203456, "CARLOS RUIZ");
        guardarGestion(1203457, "ROSA TORRES");
        // The rows are inserted before setup() so the fragment's first load already finds both;
        // setup() takes the activity through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        esperar(() -> true);
        TabLayout tabs = main.findViewById(R.id.tabs);
        RecyclerView lista = main.findViewById(R.id.recyclerview_gestiones_realizadas);

        assertEquals("GESTIONES(2)", tabs.getTabAt(1).getText().toString());
        // Before any filtering, the adapter count must match the number in the tab title, 2.
        assertEquals(2, lista.getAdapter().getItemCount());

        // Se acepta el criterio preseleccionado (Nic)
        shadowOf(main).clickMenuItem(R.id.item_buscar_gestion);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Toolbar toolbar = main.findViewById(R.id.toolbar_main);
        SearchView buscador = (SearchView) toolbar.getMenu().findItem(R.id.item_buscar_gestion).getActionView();
        // "3457" appears in only the second nic, 1203457, so exactly one row should remain.
        buscador.setQuery("3457", false);
        esperar(() -> true);

        assertEquals("GESTIONES(1)", tabs.getTabAt(1).getText().toString());
        // The list is measured and laid out by hand because the view holder at position 0 exists
        // only after a layout pass.
        lista.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 800, 2000);
        View fila = lista.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("ROSA TORRES", ((TextView) fila.findViewById(R.id.txt_item_cliente_gestion)).getText().toString());

        fila.performClick();
        Intent abierta = shadowOf(main).getNextStartedActivity();
        assertEquals(GestionDetallesActivity.class.getName(), abierta.getComponent().getClassName());
        // Default 0 makes a missing extra fail the comparison instead of throwing.
        assertEquals(1203457, abierta.getIntExtra("nic", 0));
    }
}
