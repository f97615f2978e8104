/*
 * Checks the map tab against three stored campaigns, two with coordinates and one with null
 * latitude and longitude. The tab title and the map's markers must count only the two that have a
 * position, and each marker is tagged with its nic in insertion order. The client panel must start
 * laid out below its parent's bottom edge. A marker click must move the panel to the top and fill
 * in the nic and name, and a click on the panel must open FormularioActivity with that nic. Typing
 * the full nic into the search view must move the camera to that marker at zoom 15 with its info
 * window open.
 */
package com.priridex.col.sipremopm.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.priridex.col.sipremopm.PruebaApp;
import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.activities.FormularioActivity;
import com.priridex.col.sipremopm.activities.MainActivity;
import com.priridex.col.sipremopm.models.forDatabase.Campana;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

/**
 * La pestaña del mapa: un marcador por cliente con coordenadas, el panel del cliente tocado, el
 * formulario desde el panel y la búsqueda por nic.
 */
public class MapaFragmentTest extends PruebaApp {

    /**
     * Coordinates are stored as strings and may be null, which is how a client without a position
     * is set up.
     */
    private void guardarCampana(int nic, String nombre, String latitud, String longitud) {
        Campana campana = new Campana();
        campana.setNic(nic);
        campana.setNombre(nombre);
        campana.setLatitud(latitud);
        campana.setLongitud(longitud);
        db.getCampanaDao().insertar(campana);
    }

    @Test
    public void marcadoresPanelFormularioYBusquedaPorNic() throws Exception {
        guardarLogin();
        guardarCampana(1203456, "CARLOS RUIZ", "10.9878", "-74.7889");
        guardarCampana(1203457, "ROSA TORRES", "10.9921", "-74.7953");
        // This campaign has no coordinates and must get no marker, so the expected counts are 2,
        // not 3.
        guardarCampana(1203458, "JORGE MEJIA", null, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);

        tabs.getTabAt(2).select();
        // Waits only for the MAPA( prefix, since the count appears once the markers are built; the
        // exact value is asserted next.
        esperar(() -> String.valueOf(tabs.getTabAt(2).getText()).startsWith("MAPA("));

        assertEquals("MAPA(2)", tabs.getTabAt(2).getText().toString());
        // A one-element array lets the callback hand the map out, because a local variable
        // captured by a lambda must be effectively final.
        GoogleMap[] mapa = new GoogleMap[1];
        ((MapFragment) main.getFragmentManager().findFragmentById(R.id.mapa_fragment)).getMapAsync(m -> mapa[0] = m);
        // getMapAsync delivers the map in a callback, so the test waits until the map has arrived.
        esperar(() -> mapa[0] != null);
        List<Marker> marcadores = mapa[0].getMarkers();
        assertEquals(2, marcadores.size());
        // getTag returns Object, so the expected int is boxed and compared by equals against an
        // Integer tag.
        assertEquals(1203456, marcadores.get(0).getTag());
        assertEquals(1203457, marcadores.get(1).getTag());

        // El panel del cliente espera bajo el mapa, fuera de la vista; tocar el marcador de ROSA
        // TORRES lo llena; tocar el panel abre su formulario.
        View panel = main.findViewById(R.id.layout_descripcion_cliente_mapa);
        // The panel must already have a real height while its top sits at or below the parent's
        // bottom, so it is measured but out of sight.
        assertTrue(panel.getHeight() > 0 && panel.getY() >= ((View) panel.getParent()).getHeight());
        // The map fragment is found by type among the support fragments so that its marker handler
        // can be called directly.
        MapaFragment fragment = (MapaFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapaFragment).findFirst().get();
        // Calls the handler with the second marker, the one for nic 1203457, instead of tapping
        // the map.
        fragment.onMarkerClick(marcadores.get(1));
        // Advances the main looper clock by 400 ms so the panel's move up has run before its top
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0, panel.getTop());
        assertEquals("1203457", ((TextView) main.findViewById(R.id.txt_mapa_nic)).getText().toString());
        assertEquals("ROSA TORRES", ((TextView) main.findViewById(R.id.txt_mapa_cliente)).getText().toString());
        panel.performClick();
        Intent abierta = shadowOf(main).getNextStartedActivity();
        assertEquals(FormularioActivity.class.getName(), abierta.getComponent().getClassName());
        assertEquals(1203457, abierta.getIntExtra("nic", 0));

        // Buscar el nic lleva la cámara a su marcador.
        Toolbar toolbar = main.findViewById(R.id.toolbar_main);
        SearchView buscador = (SearchView) toolbar.getMenu().findItem(R.id.item_buscar_marker).getActionView();
        // The query is typed but not submitted, and the camera is read right after with no wait,
        // so the test expects the camera to move at once on the text change.
        buscador.setQuery("1203457", false);

        CameraPosition camara = mapa[0].getCameraPosition();
        assertEquals(marcadores.get(1).getPosition(), camara.target);
        // A delta of 0 requires a zoom of exactly 15.
        assertEquals(15f, camara.zoom, 0f);
        assertTrue(marcadores.get(1).isInfoWindowShown());
    }
}
