/*
 * Shows the locally stored campaign records as a list of clients, filters that list from a search
 * field, and opens a form for the tapped client. The list is read from the database in
 * onCreateView to build the adapter, read again on every onResume, and replaced after
 * pedirCampanas downloads a non-empty list and swaps it into the table. Each refresh and each
 * filter pass reports the number of rows shown to the host through ComunicadorConActivity. The
 * field to search by is chosen in a dialog, kept in criterioDeBusqueda, and read by the query
 * listener. The views and db set in onCreateView must exist before the refresh methods run.
 */
package com.priridex.col.sipremopm.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.activities.FormularioActivity;
import com.priridex.col.sipremopm.adapters.AdaptadorClientes;
import com.priridex.col.sipremopm.database.AppDatabaseManager;
import com.priridex.col.sipremopm.models.forDatabase.Campana;
import com.priridex.col.sipremopm.models.forRecyclerView.ClienteRecyclerView;
import com.priridex.col.sipremopm.servicioweb.RespuestaServer;
import com.priridex.col.sipremopm.servicioweb.ServicioWebPriridex;
import com.priridex.col.sipremopm.servicioweb.ServicioWebUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientesFragment extends Fragment {

    /**
     * Log tag used by the Log.v calls in pedirCampanas and the click listener.
     */
    private String TAG = "ClientesFragment";

    private ComunicadorConActivity comunicadorConActivity;
    private AppDatabaseManager db;
    private RecyclerView recyclerClientes;
    private AdaptadorClientes campanaAdapter;
    private LinearLayout layoutCargandoClientes;
    /**
     * Label picked in the "Buscar por..." dialog; an empty value matches no case in Buscador, so
     * the search falls back to the nic.
     */
    private String criterioDeBusqueda = "";

    /**
     * Casts the host to the count listener; a ClassCastException is swallowed, which leaves
     * comunicadorConActivity null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            comunicadorConActivity = (ComunicadorConActivity) context;
        } catch (ClassCastException exc) {

        }
    }

    /**
     * Same cast for the Activity overload, again leaving the field null when the host does not
     * implement the interface.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            comunicadorConActivity = (ComunicadorConActivity) activity;
        } catch (ClassCastException exc) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the search item appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the table each time the fragment returns to the foreground, so the list and the
        // host's count match the database.
        extraerYmostrarListaClientes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View vista = inflater.inflate(R.layout.fragment_clientes, container, false);

        recyclerClientes = vista.findViewById(R.id.recyclerview_clientes);
        layoutCargandoClientes = vista.findViewById(R.id.layout_cargando_clientes);

        // db is only set here, so every other method that queries it relies on onCreateView having
        // run first.
        db = AppDatabaseManager.getInstance(getContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerClientes.setLayoutManager(layoutManager);
        recyclerClientes.setHasFixedSize(true);

        ArrayList<Campana> lista = (ArrayList<Campana>) db.getCampanaDao().getTodas();

        // The adapter starts with the converted rows and the click handler; the count is not
        // reported here but in onResume.
        campanaAdapter = new AdaptadorClientes(
                ClienteRecyclerView.campanasToClientesRecyclerView(lista),
                new ListenerClick()
        );

        recyclerClientes.setAdapter(campanaAdapter);

        return vista;
    }

    /**
     * Shows the loading layout, reloads all campaigns, converts them to list rows, hands them to
     * the adapter, reports the count and hides the loader again, all synchronously in one call.
     */
    public void extraerYmostrarListaClientes() {
        layoutCargandoClientes.setVisibility(View.VISIBLE);

        // extraemos los datos de Campana desde la base de datos
        ArrayList<Campana> lista = (ArrayList<Campana>) db.getCampanaDao().getTodas();

        // convertimos la lista con los tipos de BD a los tipos para el recycler view
        ArrayList<ClienteRecyclerView> listaClientes = ClienteRecyclerView.campanasToClientesRecyclerView(lista);
        campanaAdapter.setClientes(listaClientes);
        comunicadorConActivity.cambioNumeroDeClientes(listaClientes.size());

        layoutCargandoClientes.setVisibility(View.GONE);
    }

    /**
     * Asks the web service for the campaigns of gestor, sending the app version string; the call
     * is enqueued, so the result arrives later in the callback and this method returns at once.
     */
    public void pedirCampanas(String gestor) {
        Log.v(TAG, "Empieza pedirCampanas");

        ServicioWebPriridex servicio = ServicioWebUtils.getServicioWeb();

        layoutCargandoClientes.setVisibility(View.VISIBLE);

        Call<RespuestaServer> llamada = servicio.getCampanas(gestor,
                getString(R.string.app_version_priridex));

        llamada.enqueue(new Callback<RespuestaServer>() {
            @Override
            public void onResponse(Call<RespuestaServer> call,
                                   Response<RespuestaServer> response) {
                if (response.isSuccessful()) {
                    Log.v(TAG, "getCampanas fue exitoso");

                    if (response.body() != null) {

                        // RESPUESTA JSON FORMATEADA COMO OBJETO JAVA
                        RespuestaServer respuesta = response.body();

                        ArrayList<Campana> lista = respuesta.getClientes();

                        // Only a non-null, non-empty list replaces local data; an empty or missing
                        // list keeps the campaigns already stored.
                        if (lista != null && lista.size() > 0) {

                            // Deleting before inserting makes the table hold just the downloaded
                            // campaigns, so records absent from the response do not linger.
                            Log.v(TAG, "Borramos e insertamos");
                            // BORRAR LAS CAMPANA
                            db.getCampanaDao().borrarTodo();

                            // INSERTAR LAS NUEVAS CAMPANAS
                            db.getCampanaDao().insertar(lista);

                            // extraemos los datos de Campana desde la base de datos
                            ArrayList<Campana> listaGuardada = (ArrayList<Campana>) db.getCampanaDao().getTodas();

                            // convertimos la lista con los tipos de BD a los tipos para el recycler view
                            ArrayList<ClienteRecyclerView> listaClientes = ClienteRecyclerView.campanasToClientesRecyclerView(listaGuardada);

                            // REFRESCAR la lista de clientes en pantalla
                            campanaAdapter.setClientes(listaClientes);
                            comunicadorConActivity.cambioNumeroDeClientes(listaClientes.size());
                        }

                    }
                } else {
                    // A non-successful HTTP status only logs; the local list stays as it was.
                    Log.v(TAG, "getCampanas no fue exitoso");
                }

                Log.v(TAG, "getCampanas raw " + response.raw());
                // INVISIBLE hides the loader but keeps its space in the layout, unlike the GONE
                // used in extraerYmostrarListaClientes.
                layoutCargandoClientes.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<RespuestaServer> call, Throwable t) {
                // Network or parsing failures end here; local data is untouched and the loader is
                // hidden.
                Log.v(TAG, "getCampanas onFailure -> "
                        + t.getClass() + " : " + t.getMessage());
                layoutCargandoClientes.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_clientes, menu);

        // The search item's action view is the SearchView; its listener filters the list on every
        // keystroke.
        MenuItem itemBuscador = menu.findItem(R.id.item_buscar_cliente);
        SearchView buscador = (SearchView) itemBuscador.getActionView();

        buscador.setQueryHint("Buscar...");
        buscador.setOnQueryTextListener(new Buscador());

        buscador.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false lets the SearchView run its default close handling.
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.item_buscar_cliente:

                final CharSequence[] opciones = {"Nic", "Nombre del Cliente", "Medidor",
                        "Dirección", "Deuda", "Importe"};
                // Reset before the dialog opens; if the user presses Aceptar without tapping an
                // option the value stays empty, which Buscador treats as a nic search, matching
                // the preselected index 0.
                criterioDeBusqueda = "";

                AlertDialog.Builder b = new AlertDialog.Builder(getContext());
                b.setTitle("Buscar por...")
                        .setSingleChoiceItems(opciones, 0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Stores the label text itself, so each option must equal a case
                                // label in Buscador exactly, accent included, as in "Dirección".
                                criterioDeBusqueda = "" + opciones[which];
                            }
                        })
                        .setPositiveButton("Aceptar", null);

                // Back and outside touches do not dismiss the dialog; the user must press Aceptar,
                // whose null listener just closes it.
                b.setCancelable(false);

                AlertDialog dialogo = b.create();
                dialogo.show();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Filters against a fresh database read on each text change, so results always start from the
     * full stored list.
     */
    private class Buscador implements SearchView.OnQueryTextListener {

        public boolean onQueryTextChange(String newText) {


            ArrayList<Campana> lista = (ArrayList<Campana>) db.getCampanaDao().getTodas();
            ArrayList<ClienteRecyclerView> listaDisplay = ClienteRecyclerView.campanasToClientesRecyclerView(lista);
            ArrayList<ClienteRecyclerView> listaNuevos = new ArrayList<>();

            // A blank or whitespace-only query restores the full list.
            if (!newText.trim().isEmpty()) {

                for (ClienteRecyclerView clienteRecycler : listaDisplay) {

                    // sin criterio elegido se busca por nic
                    String aComparar = "" + clienteRecycler.getNic();

                    // Text fields are lowercased and numbers turned into strings; the query is
                    // lowercased below. Example: criterion "Nombre del Cliente", client "Juan
                    // Perez", query "PER" gives "juan perez".contains("per"), so the row is kept.
                    // Matching is a substring test, so a nic search for "234" also keeps nic
                    // 12345.
                    switch (criterioDeBusqueda) {
                        case "Nic":
                            aComparar = "" + clienteRecycler.getNic();
                            break;
                        case "Nombre del Cliente":
                            aComparar = clienteRecycler.getCliente().toLowerCase();
                            break;
                        case "Medidor":
                            aComparar = clienteRecycler.getMedidor().toLowerCase();
                            break;
                        case "Dirección":
                            aComparar = clienteRecycler.getDireccion().toLowerCase();
                            break;
                        case "Deuda":
                            aComparar = "" + clienteRecycler.getDeudaEnergia();
                            break;
                        case "Importe":
                            aComparar = "" + clienteRecycler.getImporte();
                            break;
                    }

                    if (aComparar.contains(newText.toLowerCase())) {
                        listaNuevos.add(clienteRecycler);
                    }
                }

                campanaAdapter.setClientes(listaNuevos);

            } else {
                campanaAdapter.setClientes(listaDisplay);
            }

            // Reports the filtered row count; false leaves the event to the SearchView's default
            // handling.
            comunicadorConActivity.cambioNumeroDeClientes(campanaAdapter.getItemCount());
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting adds nothing; filtering already happened as the text changed.
            return false;
        }
    }


    /**
     * Implemented by the host to receive the number of clients currently shown.
     */
    public interface ComunicadorConActivity {
        public void cambioNumeroDeClientes(int clientes);
    }

    /**
     * The position indexes the adapter's current list, which may be filtered, so the nic is read
     * from getClientes() rather than from the database list.
     */
    private class ListenerClick implements AdaptadorClientes.ListenerClickCampana {

        @Override
        public void onClickItem(View vista, int posicion) {
            Log.v(TAG, "CLICK");
            Intent intent = new Intent(getContext(), FormularioActivity.class);
            intent.putExtra("nic", campanaAdapter.getClientes().get(posicion).getNic());
            startActivity(intent);
        }
    }
}
