package com.priridex.col.sipremopm.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priridex.col.sipremopm.database.AppDatabaseManager;
import com.priridex.col.sipremopm.models.forDatabase.Gestion;
import com.priridex.col.sipremopm.servicioweb.RespuestaServer;
import com.priridex.col.sipremopm.servicioweb.ServicioWebUtils;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * Sends the gestiones not yet sent. Only when the server accepts them are they marked as sent and
 * the gestiones list asked to refresh.
 */
public class EnviarGestionesIntentService extends IntentService {
    public static String TAG = "EnviarGestiones";

    public EnviarGestionesIntentService() {
        super("EnviarGestionesIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && "com.example.devuser.contador.manipularimagen.services.extra.ENVIAR_GESTIONES".equals(intent.getAction())) {
            enviarGestiones();
        }
    }

    private void enviarGestiones() {
        AppDatabaseManager db = AppDatabaseManager.getInstance(this);
        List<Gestion> gestiones = db.getGestionDao().getToSent();
        if (gestiones.isEmpty()) {
            return;
        }
        try {
            // onHandleIntent already runs on a worker thread, so the call is made synchronously.
            Response<RespuestaServer> response = ServicioWebUtils.getServicioWeb().enviarGestiones(gestiones).execute();
            RespuestaServer respuesta = response.body();
            if (response.isSuccessful() && respuesta != null && respuesta.getSuccess() == 1) {
                for (Gestion gestion : gestiones) {
                    db.getGestionDao().marcarComoEnviada(gestion.getNic());
                }
                // Same action MainActivity registers for the gestiones tab.
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                        new Intent("com.example.devuser.contador.manipularimagen.services.extra.ACTUALIZAR_LISTA_GESTIONES"));
            }
        } catch (IOException e) {
            Log.e(TAG, "No se pudieron enviar las gestiones " + e.getMessage());
        }
    }
}
