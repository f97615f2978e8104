/*
 * Handles Firebase Cloud Messaging for the app by keeping the server's copy of the device token
 * current and turning data messages into actions. A new token is sent with the logged-in username
 * and is stored locally only after the server confirms it. A message whose data carries "accion"
 * starts AtenderAccionIntentService with that value as the intent action, so the value must be one
 * of the names that service's switch handles.
 */
package com.priridex.col.sipremopm.services.firebase;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.priridex.col.sipremopm.database.AppDatabaseManager;
import com.priridex.col.sipremopm.models.forDatabase.DatosLogin;
import com.priridex.col.sipremopm.services.AtenderAccionIntentService;
import com.priridex.col.sipremopm.servicioweb.RespuestaServer;
import com.priridex.col.sipremopm.servicioweb.ServicioWebPriridex;
import com.priridex.col.sipremopm.servicioweb.ServicioWebUtils;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MensajeFirebaseService extends FirebaseMessagingService {
    public static String TAG = "MensajeRecivido";
    private AppDatabaseManager db;

    @Override
    public void onNewToken(final String tokenNuevo) {
        super.onNewToken(tokenNuevo);
        db = AppDatabaseManager.getInstance(getApplicationContext());
        ServicioWebPriridex servicioWeb = ServicioWebUtils.getServicioWeb();
        DatosLogin loginDatos = db.getDatosLoginDao().get();
        // With no login, the new token is neither sent nor saved here.
        if (loginDatos != null) {
            servicioWeb.updateToken("updateToken", loginDatos.getUsername(), tokenNuevo).enqueue(new Callback<RespuestaServer>() {
                @Override
                public void onResponse(Call<RespuestaServer> call, Response<RespuestaServer> response) {
                    if (response.isSuccessful()) {
                        RespuestaServer respuesta = response.body();
                        if (respuesta != null) {
                            String mensaje = respuesta.getMensaje();
                            // Only the reply "ok_token" updates the stored token; any other
                            // message leaves the previous token in place.
                            switch (mensaje) {
                                case "ok_token":
                                    db.getDatosLoginDao().setToken(tokenNuevo);
                                    Log.e(TAG, "Token actializado");
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<RespuestaServer> call, Throwable t) {
                    Log.e(TAG, "Actualizar token falló " + t.getClass() + " " + t.getMessage());
                    t.printStackTrace();

                }
            });
        }


    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.v(TAG, "Mensaje de " + remoteMessage.getFrom());
        Map<String, String> data = remoteMessage.getData();
        // Only the data payload is read, so a message without an "accion" entry starts nothing.
        if (data != null) {
            String datosAccion = data.get("accion");
            Log.v(TAG, "Accion recivida " + datosAccion);
            if (datosAccion != null) {
                // Hands the work to the IntentService so it runs off this callback; an action that
                // service does not know is ignored there.
                Intent intent = new Intent(getApplicationContext(), AtenderAccionIntentService.class);
                intent.setAction(datosAccion);
                startService(intent);
            }
        }

    }
}
