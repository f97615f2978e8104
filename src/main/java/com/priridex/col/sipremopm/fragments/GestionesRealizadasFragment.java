/*
 * Shows the stored gestion records in a list, filters them from a search field by nic or payer
 * name, and opens a detail screen for the tapped record. The search filters the gestiones field
 * loaded in onCreateView or extraerGestiones, so it sees the data as of the last reload rather
 * than querying per keystroke. The refresh menu item and onResume both reload that field. Every
 * reload and filter pass sends the shown count to the host through ComunicadorConActivity.
 */
package com.priridex.col.sipremopm.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.activities.GestionDetallesActivity;
import com.priridex.col.sipremopm.adapters.AdaptadorGestiones;
import com.priridex.col.sipremopm.database.AppDatabaseManager;
import com.priridex.col.sipremopm.models.forDatabase.Gestion;

import java.util.ArrayList;

public class GestionesRealizadasFragment extends Fragment {

    private RecyclerView recyclerGestiones;
    private AdaptadorGestiones gestionesAdapter;
    /**
     * Full list from the last reload; the source that Buscador filters and restores on a blank
     * query.
     */
    private ArrayList<Gestion> gestiones;
    private AppDatabaseManager db;
    /**
     * Set to an empty string each time the search dialog opens, then to the label the user taps.
     */
    private String criterioDeBusqueda;
    private ComunicadorConActivity comunicadorConActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves comunicadorConActivity null, as the
        // caught exception is ignored.
        try {
            comunicadorConActivity = (ComunicadorConActivity) context;
        } catch (ClassCastException exc) {

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            comunicadorConActivity = (ComunicadorConActivity) activity;
        } catch (ClassCastException exc) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so the count and list match the database.
        extraerGestiones();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment

        View vista = inflater.inflate(R.layout.fragment_gestiones_realizadas, container, false);

        db = AppDatabaseManager.getInstance(getContext());
        recyclerGestiones = vista.findViewById(R.id.recyclerview_gestiones_realizadas);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerGestiones.setLayoutManager(layoutManager);
        recyclerGestiones.setHasFixedSize(true);


        // The initial load also fills the cached list, so searching works before any refresh.
        gestiones = (ArrayList<Gestion>) db.getGestionDao().getTodas();
        gestionesAdapter = new AdaptadorGestiones(gestiones, new GestionesRealizadasFragment.ListenerClick());
        recyclerGestiones.setAdapter(gestionesAdapter);


        // Reports the count right away; onResume reports it again after reloading.
        comunicadorConActivity.cambioNumeroDeGestiones(gestiones.size());

        return vista;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // aqui inflamos el menú con el ícono del buscador
        inflater.inflate(R.menu.menu_fragment_gestiones, menu);

        // configuramos el buscador
        MenuItem itemBuscador = menu.findItem(R.id.item_buscar_gestion);
        // Each text change in this SearchView is handled by Buscador.
        SearchView buscador = (SearchView) itemBuscador.getActionView();

        buscador.setQueryHint("Buscar...");
        buscador.setOnQueryTextListener(new Buscador());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.item_actualizar_gestiones:
                // The refresh item rereads the table and resets the adapter to the full list,
                // discarding any active filter.
                extraerGestiones();
                return true;
            case R.id.item_buscar_gestion:

                // Only two options here; each label must equal a case label in Buscador.
                final CharSequence[] opciones = {"Nic", "Nombre del Cliente"};
                criterioDeBusqueda = "";

                AlertDialog.Builder b = new AlertDialog.Builder(getContext());
                b.setTitle("Buscar por...")
                        .setSingleChoiceItems(opciones, 0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                criterioDeBusqueda = "" + opciones[which];
                            }
                        })
                        .setPositiveButton("Aceptar", null);

                b.setCancelable(false);

                AlertDialog dialogo = b.create();
                dialogo.show();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the cached list as well as the adapter data, so later searches filter the new
     * records.
     */
    public void extraerGestiones() {
        gestiones = (ArrayList<Gestion>) db.getGestionDao().getTodas();
        gestionesAdapter.setGestiones(gestiones);

        comunicadorConActivity.cambioNumeroDeGestiones(gestiones.size());
    }


    private class Buscador implements SearchView.OnQueryTextListener {

        public boolean onQueryTextChange(String newText) {

            if (!newText.trim().isEmpty()) {

                ArrayList<Gestion> listaNuevos = new ArrayList<>();

                // Iterates the cached list; records added to the database since the last reload
                // are not searched.
                for (Gestion gestion : gestiones) {

                    // sin criterio elegido se busca por nic
                    String aComparar = "" + gestion.getNic();

                    switch (criterioDeBusqueda) {
                        case "Nic":
                            aComparar = "" + gestion.getNic();
                            break;
                        case "Nombre del Cliente":
                            // Only the payer name is lowercased; the nic is compared in its string
                            // form. Example: payer "Ana Ruiz" and query "RUI" gives "ana
                            // ruiz".contains("rui"), a match.
                            aComparar = gestion.getTitularPago().toLowerCase();
                            break;
                    }

                    if (aComparar.contains(newText.toLowerCase())) {
                        listaNuevos.add(gestion);
                    }
                }

                gestionesAdapter.setGestiones(listaNuevos);

            } else {
                // A blank query restores the cached full list.
                gestionesAdapter.setGestiones(gestiones);
            }

            // Sends the filtered count; false leaves the event to the SearchView's default
            // handling.
            comunicadorConActivity.cambioNumeroDeGestiones(gestionesAdapter.getItemCount());
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }
    }


    /**
     * The position indexes the adapter's current, possibly filtered, list, so the nic comes from
     * getGestiones() and is passed under the key "nic".
     */
    private class ListenerClick implements AdaptadorGestiones.ListenerClickGestion {

        @Override
        public void onClickItem(View vista, int posicion) {
            Intent intent = new Intent(getContext(), GestionDetallesActivity.class);
            intent.putExtra("nic", gestionesAdapter.getGestiones().get(posicion).getNic());
            startActivity(intent);
        }
    }

    /**
     * Implemented by the host to receive the number of gestiones currently shown.
     */
    public interface ComunicadorConActivity {
        public void cambioNumeroDeGestiones(int cantidadGestiones);
    }
}
