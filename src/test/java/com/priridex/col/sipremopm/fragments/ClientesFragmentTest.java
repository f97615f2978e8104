/*
 * Drives the first tab of the main screen from start to end. After the stored campaigns are
 * cleared, a fab click must download three again, and the tab title, the database and the list
 * adapter must agree on that count. It then filters through the toolbar SearchView, first with no
 * criterion picked, which matches by nic, and then after choosing the second option in the
 * criterion dialog. Last, it clicks the one remaining row and checks that FormularioActivity opens
 * with that row's nic as an int extra.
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

import com.google.android.material.tabs.TabLayout;
import com.priridex.col.sipremopm.PruebaApp;
import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.activities.FormularioActivity;
import com.priridex.col.sipremopm.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * La pestaña de clientes: descarga las campañas del gestor, las lista, las busca y abre el formulario.
 */
public class ClientesFragmentTest extends PruebaApp {

    @Test
    public void refrescarDescargaLasCampanasBuscaPorNombreYAbreElFormulario() throws Exception {
        // Llegan al abrir; el fab las vuelve a descargar.
        MainActivity main = abrirPrincipal();
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Clearing first makes the wait below prove that the fab starts a fresh download, since
        // the campaigns fetched when the screen opened would already satisfy it.
        db.getCampanaDao().borrarTodo();
        main.findViewById(R.id.fab).performClick();
        // Polls the count instead of asserting at once, because the download finishes
        // asynchronously.
        esperar(() -> db.getCampanaDao().getTodas().size() == 3);

        // The tab title carries the visible count in parentheses, so it follows the list size and
        // is not a fixed label.
        assertEquals("CLIENTES(3)", tabs.getTabAt(0).getText().toString());
        assertEquals(3, db.getCampanaDao().getTodas().size());
        RecyclerView lista = main.findViewById(R.id.recyclerview_clientes);
        assertEquals(3, lista.getAdapter().getItemCount());

        // Sin criterio elegido se busca por nic.
        Toolbar toolbar = main.findViewById(R.id.toolbar_main);
        SearchView buscador = (SearchView) toolbar.getMenu().findItem(R.id.item_buscar_cliente).getActionView();
        // Passing false types the query without submitting it, so the filter must react to the
        // text change alone. "3457" is part of only one of the three nics, 1203457.
        buscador.setQuery("3457", false);
        esperar(() -> true);
        assertEquals("CLIENTES(1)", tabs.getTabAt(0).getText().toString());

        // Buscar por "Nombre del Cliente"
        shadowOf(main).clickMenuItem(R.id.item_buscar_cliente);
        AlertDialog criterio = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is the second option in the dialog, the name criterion; the positive button
        // then confirms it.
        criterio.getListView().performItemClick(null, 1, 1);
        criterio.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A lowercase query is matched against an uppercase stored name, so the count of 1 below
        // also shows that the name search ignores case.
        buscador.setQuery("rosa", false);
        esperar(() -> true);

        assertEquals("CLIENTES(1)", tabs.getTabAt(0).getText().toString());
        View fila = filaMostrada(lista, 0);
        assertEquals("ROSA TORRES", ((TextView) fila.findViewById(R.id.txt_item_cliente)).getText().toString());

        fila.performClick();
        Intent abierta = shadowOf(main).getNextStartedActivity();
        assertEquals(FormularioActivity.class.getName(), abierta.getComponent().getClassName());
        // The extra is read as an int with default 0, so a missing extra or one of another type
        // fails the comparison instead of throwing.
        assertEquals(1203457, abierta.getIntExtra("nic", 0));
    }

    /**
     * RecyclerView creates view holders only during a layout pass, and nothing lays it out in a
     * unit test. This measures it with exact 800 by 2000 specs and lays it out at that size before
     * asking for the holder. The lookup returns null for a position that was not laid out.
     */
    private static View filaMostrada(RecyclerView lista, int posicion) {
        lista.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 800, 2000);
        return lista.findViewHolderForAdapterPosition(posicion).itemView;
    }
}
