package sas.sipremcol.co.utils.ui.dialogs.selectList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.col.sipremopm.PruebaApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import kotlin.Unit;
import sas.sipremcol.co.feature.base.R;

/**
 * La lista con búsqueda de la librería, abierta desde una actividad cualquiera.
 */
public class SelectListDFragmentTest extends PruebaApp {

    @Test
    public void filtraPorElTextoEntregaElElegidoYSeCierra() throws Exception {
        AppCompatActivity actividad = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Object[] elegido = new Object[2];
        SelectListDFragment dialogo = new SelectListDFragment("Entidad", List.of(
                new ItemList("BANCO ALFA", "Banco", 1),
                new ItemList("BANCO BETA", "Banco", 2, R.drawable.ic_close_w, "$ 2.000", R.color.colorPriridexBlue),
                new ItemList("GIROS Y PAGOS", "Corresponsal", 5)),
                (item, posicion) -> {
                    elegido[0] = item;
                    elegido[1] = posicion;
                    return Unit.INSTANCE;
                });
        dialogo.show(actividad.getSupportFragmentManager(), "lista");
        esperar(() -> dialogo.getView() != null);
        RecyclerView lista = (RecyclerView) ((ViewGroup) dialogo.requireView().findViewById(R.id.recyclerViewWithStates)).getChildAt(0);
        assertEquals(3, lista.getAdapter().getItemCount());
        colocar(lista);

        ((SearchView) dialogo.requireView().findViewById(R.id.searchView)).setQuery("beta", false);
        esperar(() -> lista.getAdapter().getItemCount() == 1);

        colocar(lista);
        View fila = lista.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("BANCO BETA", ((TextView) fila.findViewById(R.id.textView_1)).getText().toString());
        // La fila puede venir de una que ocultaba icono, color y valor.
        assertEquals(View.VISIBLE, fila.findViewById(R.id.imageView).getVisibility());
        assertEquals(View.VISIBLE, fila.findViewById(R.id.view).getVisibility());
        assertEquals(View.VISIBLE, fila.findViewById(R.id.textView_3).getVisibility());
        fila.performClick();
        esperar(() -> !dialogo.isAdded());

        assertEquals(2L, ((ItemList) elegido[0]).getId());
        assertEquals(0, elegido[1]);
        assertFalse(dialogo.isAdded());
    }

    @Test
    public void alRecrearLaActividadSeCierraEnVezDeQuedarVacio() throws Exception {
        ActivityController<AppCompatActivity> controlador = Robolectric.buildActivity(AppCompatActivity.class).setup();
        SelectListDFragment dialogo = new SelectListDFragment("Entidad",
                List.of(new ItemList("BANCO ALFA", "Banco", 1)), (item, posicion) -> Unit.INSTANCE);
        dialogo.show(controlador.get().getSupportFragmentManager(), "lista");
        esperar(() -> dialogo.getView() != null);

        controlador.recreate();
        esperar(() -> controlador.get().getSupportFragmentManager().findFragmentByTag("lista") == null);

        assertNull(controlador.get().getSupportFragmentManager().findFragmentByTag("lista"));
    }

    private static void colocar(RecyclerView lista) {
        lista.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 800, 1200);
    }
}
