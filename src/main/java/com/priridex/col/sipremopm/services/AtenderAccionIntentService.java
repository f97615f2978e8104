/*
 * Runs a named remote action for the logged-in user: sending stored positions, reporting the app
 * version or uploading the database file. Intents are handled one at a time on the IntentService
 * worker thread. The action string picks the case, and nothing runs when no login row exists.
 * MensajeFirebaseService starts this service with the action taken from a push message's "accion"
 * field.
 */
package com.priridex.col.sipremopm.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.database.AppDatabaseManager;
import com.priridex.col.sipremopm.models.forDatabase.DatosLogin;
import com.priridex.col.sipremopm.servicioweb.RespuestaServer;
import com.priridex.col.sipremopm.servicioweb.ServicioWebPriridex;
import com.priridex.col.sipremopm.servicioweb.ServicioWebUtils;
import com.priridex.col.sipremopm.utils.EnviarBaseDatos;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AtenderAccionIntentService extends IntentService {

    private String TAG = "AtenderAccionServicio";
    /**
     * Assigned on each intent before any case uses it.
     */
    private AppDatabaseManager db;

    public AtenderAccionIntentService() {
        super("AtenderAccionIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (action != null) {
                db = AppDatabaseManager.getInstance(getApplicationContext());
                final DatosLogin datosLogin = db.getDatosLoginDao().get();
                // Actions are ignored without a stored login, since each case needs the username
                // or that account's data.
                if (datosLogin != null) {
                    // Action names must match exactly and are case-sensitive; an unknown action
                    // falls through the switch with no effect.
                    switch (action) {
                        case "EnviarPos":
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    ServicioWebUtils.enviarPosicionesConOkHttp(db);
                                }
                            }).start();
                            break;
                        case "EnviarVersion":
                            ServicioWebPriridex servicioWeb = ServicioWebUtils.getServicioWeb();
                            Log.v(TAG, "Datos a enviar (version) "+datosLogin.getUsername());
                            // This is an asynchronous Retrofit call. onHandleIntent returns
                            // without waiting, and the result is only logged, so a failed send is
                            // not retried.
                            servicioWeb.enviarVersion(
                                    "setVersion",
                                    datosLogin.getUsername(),
                                    getString(R.string.version)
                            ).enqueue(new Callback<RespuestaServer>() {
                                @Override
                                public void onResponse(Call<RespuestaServer> call, Response<RespuestaServer> response) {
                                    Log.e(TAG, "Respuesta eviar version"+response);
                                }

                                @Override
                                public void onFailure(Call<RespuestaServer> call, Throwable t) {
                                    t.printStackTrace();

                                }
                            });
                            break;
                        case "EnviarBaseDatos":
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The timestamp uses hyphens and an underscore instead of
                                    // colons and spaces so it can form part of an uploaded file
                                    // name, and it uses the device locale.
                                    String fechaCompleta = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(new Date());
                                    // Uploads the file at the app's database path for
                                    // opm-database.db, tagged with OPM_ plus the username and the
                                    // timestamp.
                                    EnviarBaseDatos.subirArchivo(getDatabasePath("opm-database.db").getAbsolutePath(), "OPM_" + datosLogin.getUsername(), fechaCompleta);
                                }
                            }).start();

                            break;
                    }
                }
            }
        }
    }
}
