/*
 * Hosts the app's main screen, a three-tab pager for clients, completed gestiones and the map,
 * built by TabsPagerAdapter in that fixed order. Tab indices 0, 1 and 2 are shared by the adapter,
 * the floating button switch, the title callbacks and the broadcast receiver, so they must stay in
 * step. On creation it starts ServicePrincipal, checks the Firebase token and the app version
 * against the web service, and loads campaigns into the clients tab. Fragments report their counts
 * through the ComunicadorConActivity callbacks, which rewrite the tab titles. Local broadcasts
 * reload the lists, and the button and menu hand work off to intent services.
 */
package com.priridex.col.sipremopm.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.database.AppDatabaseManager;
import com.priridex.col.sipremopm.fragments.ClientesFragment;
import com.priridex.col.sipremopm.fragments.GestionesRealizadasFragment;
import com.priridex.col.sipremopm.fragments.MapaFragment;
import com.priridex.col.sipremopm.repositories.DatosLoginRepository;
import com.priridex.col.sipremopm.services.AtenderAccionIntentService;
import com.priridex.col.sipremopm.services.EnviarGestionesIntentService;
import com.priridex.col.sipremopm.services.EnviarImagenesIntentService;
import com.priridex.col.sipremopm.services.ServicePrincipal;
import com.priridex.col.sipremopm.servicioweb.RespuestaServer;
import com.priridex.col.sipremopm.servicioweb.ServicioWebPriridex;
import com.priridex.col.sipremopm.servicioweb.ServicioWebUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The fragments call back through the three interfaces with their item counts, and each count ends
 * up in the title of that fragment's tab.
 */
public class MainActivity extends AppCompatActivity implements GestionesRealizadasFragment.ComunicadorConActivity,
                                                                ClientesFragment.ComunicadorConActivity, MapaFragment.ComunicadorConActivity{

    /**
     * Holds the fragments in the order clients, gestiones, map, so index 0, 1 or 2 picks a tab
     * everywhere in this class.
     */
    private TabsPagerAdapter adapterFragments;
    /**
     * Assigned in onCreate and read by the callbacks, the menu and the receiver, so none of them
     * may run before onCreate.
     */
    private AppDatabaseManager db;
    private ActualizarListasReceiver receiver;
    private TabLayout tabs;
    private FloatingActionButton fab;
    /**
     * Must be assigned before verificarToken and verificarVersion, which call it right after.
     */
    private ServicioWebPriridex servicioWeb;

    private String TAG = "MainActivity";

    @Override
    protected void onStart() {
        super.onStart();
        // The two actions must match the case labels in ActualizarListasReceiver exactly, or the
        // broadcast is received but ignored.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.devuser.contador.manipularimagen.services.extra.ACTUALIZAR_LISTA_CLIENTES");
        filter.addAction("com.example.devuser.contador.manipularimagen.services.extra.ACTUALIZAR_LISTA_GESTIONES");
        // The receiver of an earlier start is replaced, so one receiver stays registered.
        if(receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
        receiver = new ActualizarListasReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setToolbar();
        db = AppDatabaseManager.getInstance(this);

        instanceObjects();

        // Stopped again on logout or when the version check rejects this build.
        startService(new Intent(this, ServicePrincipal.class));
        servicioWeb = ServicioWebUtils.getServicioWeb();

        verificarToken();
        verificarVersion();
        // Posted to the pager, so it runs once the pager has made the clients tab and its view.
        findViewById(R.id.pager).post(this::reloadClients);
    }

    /**
     * Builds the adapter before binding the tabs, because setupWithViewPager creates one tab per
     * adapter page and takes its title from getPageTitle.
     */
    private void instanceObjects() {
        ViewPager viewPager = findViewById(R.id.pager);
        fab = findViewById(R.id.fab);
        setupViewPager(viewPager);
        tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clientes: refrescar, Gestiones: enviar; en otras pestañas el fab queda oculto
                int idImageFab = R.drawable.ic_refresh;
                // For the map tab (position 2) no case matches, so the icon falls back to refresh.
                // The button stays hidden there because onTabUnselected of the tab being left has
                // already hidden it.
                switch (tab.getPosition()) {
                    case 0:
                        fab.show();
                        break;
                    case 1:
                        fab.show();
                        idImageFab = R.drawable.ic_send;
                        break;
                }
                fab.setImageResource(idImageFab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                fab.hide();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The support action bar is set only when the layout contains the toolbar.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar_main);
        if(toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    /**
     * Asks the clients fragment to request campaigns for the stored user. getFragment returns null
     * when index 0 is out of range, and cast or null errors are only logged, so a failed reload
     * never crashes the activity.
     */
    private void reloadClients() {
        try {
            ClientesFragment f = (ClientesFragment) adapterFragments.getFragment(0);
            if(f != null){
                f.pedirCampanas(db.getDatosLoginDao().getUsuario());
            }
        } catch (ClassCastException ex) {
            Timber.tag(TAG).v("No se spuede hacer el casteo a FragmentOrdenes");
        } catch (NullPointerException ex) {
            Timber.tag(TAG).v("manupulacion de objeto nulo al pedirCampanas " + ex.getMessage());
        }
    }

    /**
     * Fetches the FCM token asynchronously, then sends it with the stored user as "checkToken".
     * Any reply message other than "ok_token" leads to pedirActualizacionToken. A null body or
     * null message does nothing, and failures are only printed.
     */
    private void verificarToken() {
        FirebaseMessaging.getInstance().getToken()
            .addOnSuccessListener(token -> {
                    servicioWeb.verificarToken("checkToken", db.getDatosLoginDao().getUsuario(), token)
                            .enqueue(new Callback<RespuestaServer>() {
                                @Override
                                public void onResponse(Call<RespuestaServer> call, Response<RespuestaServer> response) {
                                    RespuestaServer respuesta = response.body();
                                    if(respuesta != null && respuesta.getMensaje() != null && !respuesta.getMensaje().equals("ok_token")) {
                                        pedirActualizacionToken(token);
                                    }}
                                @Override
                                public void onFailure(Call<RespuestaServer> call, Throwable t) {t.printStackTrace();}});}
            );
    }

    /**
     * Stores the token locally only when the server answers "ok_token". On any other reply the
     * stored token is left as it was, and the next start checks again.
     */
    private void pedirActualizacionToken(final String token) {
        servicioWeb.updateToken("updateToken", db.getDatosLoginDao().getUsuario(), token).enqueue(new Callback<RespuestaServer>() {
            @Override
            public void onResponse(Call<RespuestaServer> call, Response<RespuestaServer> response) {
                if (response.isSuccessful()) {
                    RespuestaServer respuesta = response.body();
                    if (respuesta != null && "ok_token".equals(respuesta.getMensaje())) {
                        db.getDatosLoginDao().setToken(token);
                    }
                }
            }

            @Override
            public void onFailure(Call<RespuestaServer> call, Throwable t) {t.printStackTrace();}
        });
    }

    /**
     * Sends the build's version string as "checkVersion" and reacts only to a successful HTTP
     * response.
     */
    private void verificarVersion() {
        servicioWeb.verificarVersion("checkVersion", getString(R.string.version)).enqueue(new Callback<RespuestaServer>() {
            @Override
            public void onResponse(Call<RespuestaServer> call, Response<RespuestaServer> response) {
                if (response.isSuccessful()) {
                    RespuestaServer respuesta = response.body();
                    // Any message other than "ok_version" forces a logout; no message leaves the
                    // session as it is. A network failure is ignored, so the user can keep
                    // working without a connection.
                    if(respuesta != null && respuesta.getMensaje() != null && !respuesta.getMensaje().equals("ok_version")){
                        // Logout is recorded and the service is stopped before the dialog appears,
                        // so the session ends even if the dialog is never confirmed.
                        DatosLoginRepository.insertarLogout(db.getDatosLoginDao());
                        Intent i = new Intent(MainActivity.this, ServicePrincipal.class);
                        stopService(i);
                        // The dialog cannot be cancelled, so "Aceptar" is its only way out,
                        // leading to LoginActivity and finishing this screen.
                        AlertDialog dialog = new AlertDialog.Builder(MainActivity.this)
                                .setTitle("Su versión es antigua")
                                .setMessage("Actualice su aplicacion de OPM, en caso de no poder actualizarla desinstale y vuelva a instalarla")
                                .setPositiveButton("Aceptar",((dialogInterface, which) -> {
                                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                }))
                                .setCancelable(false)
                                .create();
                        // The reply arrives asynchronously, so the activity may already be
                        // finishing. Showing a dialog on a finishing activity would fail, so it is
                        // skipped then.
                        if(!MainActivity.this.isFinishing()) dialog.show();
                    }
                }
            }
            @Override
            public void onFailure(Call<RespuestaServer> call, Throwable t) {}
        });
    }

    @Override
    public void cambioNumeroDeGestiones(int numGestiones) {
        try {
            adapterFragments.setTitle(1,"GESTIONES(" + numGestiones + ")");
            adapterFragments.notifyDataSetChanged();
        } catch (Exception ignored) {}
    }

    @Override
    public void cambioNumeroDeClientes(int numClientes) {
        try {
            adapterFragments.setTitle(0, "CLIENTES(" + numClientes + ")");
            adapterFragments.notifyDataSetChanged();
        } catch (Exception ignored) {}
    }

    @Override
    public void cambioNumeroDeMarcadores(int numMarcadores) {
        try {
            adapterFragments.setTitle(2,"MAPA(" + numMarcadores + ")");
            adapterFragments.notifyDataSetChanged();
        } catch (Exception ignored) {}
    }

    /**
     * Acts on the selected tab. On 0 it does the same reload as reloadClients, on 1 it sends
     * pending gestiones, and on 2 it does nothing.
     */
    public void clickToFab(View view) {
        int position = tabs.getSelectedTabPosition();
        switch (position){
            case 0:
                try {
                    ClientesFragment f = (ClientesFragment) adapterFragments.getFragment(0);
                    if(f != null){
                        f.pedirCampanas(db.getDatosLoginDao().getUsuario());
                    }
                } catch (ClassCastException ex) {
                    Timber.tag(TAG).v("No se spuede hacer el casteo a FragmentOrdenes");
                } catch (NullPointerException ex) {
                    Timber.tag(TAG).v("Manipulacion de objeto nulo al pedirCampanas " + ex.getMessage());
                }
                break;
            case 1:
                // Starts sending only when there are gestiones to send. Positions are sent on a
                // separate thread, in parallel with the service, so the main thread is not
                // blocked.
                if(!db.getGestionDao().getToSent().isEmpty()) {
                    Intent intent = new Intent(this, EnviarGestionesIntentService.class);
                    intent.setAction("com.example.devuser.contador.manipularimagen.services.extra.ENVIAR_GESTIONES");
                    startService(intent);
                    new Thread(() -> ServicioWebUtils.enviarPosicionesConOkHttp(db)).start();
                } else {
                    Toast.makeText(this, "No hay gestiones por enviar", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * The order of addFragment calls fixes the tab indices that the rest of the class relies on.
     */
    public void setupViewPager(ViewPager viewPager) {
        adapterFragments = new TabsPagerAdapter(getSupportFragmentManager());
        adapterFragments.addFragment(new ClientesFragment(), "CLIENTES");
        adapterFragments.addFragment(new GestionesRealizadasFragment(), "GESTIONES");
        adapterFragments.addFragment(new MapaFragment(), "MAPA");
        viewPager.setAdapter(adapterFragments);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_info:
                new AlertDialog.Builder(this)
                        .setTitle("Información")
                        .setMessage("Versión: " + getString(R.string.app_version_priridex))
                        .setPositiveButton("Entendido", null)
                        .create().show();
                return true;
            case R.id.menu_logout:
                // A confirmed logout records it, clears all campaigns, stops the service, opens
                // LoginActivity and finishes. Unlike the version check, it also removes campaign
                // data.
                new AlertDialog.Builder(this)
                        .setMessage("¿Esta seguro de cerrar sesión?")
                        .setPositiveButton("Cerrar Sesión", (dialogInterface, i) ->
                        {
                            DatosLoginRepository.insertarLogout(db.getDatosLoginDao());
                            db.getCampanaDao().borrarTodo();
                            stopService(new Intent(this, ServicePrincipal.class));
                            startActivity(new Intent(this, LoginActivity.class));
                            finish();
                        })
                        .setNegativeButton("cancelar", null)
                        .create().show();
                return true;
            case R.id.menu_send_db:
                // Sending the database is left entirely to AtenderAccionIntentService, selected by
                // the "EnviarBaseDatos" action.
                Intent intent = new Intent(getApplicationContext(), AtenderAccionIntentService.class);
                intent.setAction("EnviarBaseDatos");
                startService(intent);
                return true;
            case R.id.menu_send_images:
                // The image service is started only when at least one image has not been sent.
                // Otherwise a toast tells the user there is nothing to send.
                if(db.getImagenDao().contarImagenesNoEnviadas() > 0) {
                    Intent i = new Intent(this, EnviarImagenesIntentService.class);
                    i.setAction("com.example.devuser.contador.manipularimagen.services.extra.ENVIAR_IMAGENES");
                    startService(i);
                } else {
                    Toast.makeText(this, "No tiene imagenes por enviar", Toast.LENGTH_SHORT).show();
                }
                return true;
        }
        // Items not handled above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloads the list matching each broadcast action. LocalBroadcastManager delivers on the main
     * thread, so fragments can be touched directly. A missing or wrong-typed fragment is only
     * logged.
     */
    private class ActualizarListasReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                Timber.tag(TAG).v("Se recibio un intent de SyncService accion: " + intent.getAction());
                switch (intent.getAction()) {
                    case "com.example.devuser.contador.manipularimagen.services.extra.ACTUALIZAR_LISTA_CLIENTES":
                        try {
                            ClientesFragment f = (ClientesFragment) adapterFragments.getFragment(0);
                            if(f != null)
                                f.extraerYmostrarListaClientes();
                        } catch (ClassCastException ex) {
                            Timber.tag(TAG).v("No se spuede hacer el casteo a FragmentOrdenes");
                        } catch (NullPointerException ex) {
                            Timber.tag(TAG).v("manupulacion de objeto nulo a extraer ordenes movil");
                        }
                        break;
                    case "com.example.devuser.contador.manipularimagen.services.extra.ACTUALIZAR_LISTA_GESTIONES":
                        try {
                            GestionesRealizadasFragment f = (GestionesRealizadasFragment) adapterFragments.getFragment(1);
                            if(f != null)
                                f.extraerGestiones();
                        } catch (ClassCastException ex) {
                            Timber.tag(TAG).v("No se spuede hacer el casteo a FragmentOrdenes");
                        } catch (NullPointerException ex) {
                            Timber.tag(TAG).v("manupulacion de objeto nulo a extraer ordenes movil");
                        }
                        break;
                }
            }
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists, where index i of each belongs to tab i.
     * addFragment is the only method that grows them, which keeps the lists the same length.
     */
    public static class TabsPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        TabsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // After a recreation the fragment manager hands back the restored fragment, which is
            // the one shown, so it takes the place of the new one.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Without this replacement, getFragment would return the new fragment, which is never
            // shown, instead of the restored one.
            mFragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        /**
         * Positions at or beyond the size are ignored. A negative position would throw, which the
         * count callbacks catch.
         */
        void setTitle(int posFragment, String nuevoTitulo){
            if(posFragment < mFragments.size()){
                mFragmentTitles.set(posFragment, nuevoTitulo);
            }
        }

        /**
         * Returns null for positions at or beyond the size, which is why every caller checks for
         * null.
         */
        Fragment getFragment(int position){
            if(position < mFragments.size()){
                return mFragments.get(position);
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }
}
