/*
 * Builds Retrofit clients for ServicioWebPriridex and sends stored positions to the server
 * directly with OkHttp. getServicioWeb builds a new OkHttpClient and Retrofit instance on every
 * call and adds the logging interceptor from crearInterceptor only when asked to.
 * enviarPosicionesConOkHttp reads the positions from the local database and posts them
 * synchronously. It deletes them only when the reply is the expected one, and it writes a debug
 * record for each outcome, including failures.
 */
package com.priridex.col.sipremopm.servicioweb;

import android.util.Log;

import com.priridex.col.sipremopm.database.AppDatabaseManager;
import com.priridex.col.sipremopm.models.forDatabase.DatosDebug;
import com.priridex.col.sipremopm.repositories.DatosDebugRepository;
import com.priridex.col.sipremopm.repositories.PosicionRepository;
import com.priridex.col.sipremopm.utils.Constantes;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServicioWebUtils {

    /**
     * Default Log tag, used by both no-argument overloads.
     */
    public static final String TAG_POR_DEFECTO = "LogHttpOPM";

    /**
     * Shortcut for a client that logs under the default tag; nothing is cached, so each call
     * builds a fresh client.
     */
    public static ServicioWebPriridex getServicioWeb() {
        return getServicioWeb(true, TAG_POR_DEFECTO);
    }

    /**
     * With conInterceptor false, no HTTP lines are logged, and tag is then unused.
     */
    public static ServicioWebPriridex getServicioWeb(boolean conInterceptor, final String tag) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (conInterceptor) {
            builder.addInterceptor(ServicioWebUtils.crearInterceptor(tag));
        }
        // Retrofit rejects a base URL that does not end in "/", and the relative paths in
        // ServicioWebPriridex, such as "serviciosOPM/index.php", are resolved against it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constantes.URLs.BASE)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        return retrofit.create(ServicioWebPriridex.class);
    }

    public static HttpLoggingInterceptor crearInterceptor() {
        return crearInterceptor(TAG_POR_DEFECTO);
    }

    public static HttpLoggingInterceptor crearInterceptor(final String tag) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.v(tag, message);
            }
        });
        // BASIC level writes only the request and response lines to Log.v under the given tag; the
        // bodies carry credentials, tokens and positions and stay out of the device log.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return loggingInterceptor;
    }


    /**
     * Calls execute(), so it blocks the calling thread until the reply or an IOException arrives;
     * on Android that must not be the main thread.
     */
    public static void enviarPosicionesConOkHttp(AppDatabaseManager database) {
        // Read before the rows that are sent, so a position stored meanwhile is never deleted
        // unsent (at worst it is sent again next time).
        int idMaximo = database.getPosicionDao().getIdMaximo();
        // Both strings come from PosicionRepository and go out as the form fields datos and
        // posicion_sgw, with accion set to setPositions.
        String posiciones = PosicionRepository.concatenarPosiciones(database.getPosicionDao());
        String posicionSGW = PosicionRepository.getPosicionSGW(database.getPosicionDao());
        FormBody formBody = new FormBody.Builder()
                .add("accion", "setPositions")
                .add("datos", posiciones)
                .add("posicion_sgw", posicionSGW)
                .build();
        Request request = new Request.Builder()
                .url(Constantes.URLs.BASE + "vistas/OMM.php")
                .post(formBody)
                .build();
        // A separate client with its own tag, so position traffic can be filtered in the log apart
        // from the Retrofit calls.
        OkHttpClient okHttpClient = new OkHttpClient
                .Builder()
                .addInterceptor(crearInterceptor("LogHttpOPMPos"))
                .build();
        try {
            Response response = okHttpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    // string() reads the whole body at once and can be called only once, which is
                    // why the result is kept in respuesta for both the check and the debug record.
                    String respuesta = response.body().string();
                    Log.v("Posiciones", "Respuesta por OkHttp " + respuesta);
                    // Exact text match: a reply such as {"mensaje": "ok_posicion"} (with a space)
                    // or one with any extra key counts as not ok, and the positions are kept for
                    // the next attempt.
                    if (respuesta.equals("{\"mensaje\":\"ok_posicion\"}")) {
                        // Positions are deleted only after the exact success reply, and only those
                        // stored before the request was built. Every other path leaves them in the
                        // database.
                        database.getPosicionDao().borrarHasta(idMaximo);
                        DatosDebugRepository.insertarDatosDebug(new DatosDebug.Builder()
                                .setUsuario(database.getDatosLoginDao().getUsuario())
                                .setTipo("PETICION HTTP > POSICIONES")
                                .setDetalles("Datos enviados: " + posiciones)
                                .setDatosAdicionales("Respuesta servidor: " + respuesta)
                                .build(), database.getDatosDebugDao());
                    }else{
                        DatosDebugRepository.insertarDatosDebug(new DatosDebug.Builder()
                                .setUsuario(database.getDatosLoginDao().getUsuario())
                                .setTipo("PETICION HTTP > POSICIONES > NO OKAY")
                                .setDetalles("Datos enviados: " + posiciones)
                                .setDatosAdicionales("Respuesta servidor: " + respuesta)
                                .build(), database.getDatosDebugDao());
                    }
                } else {
                    DatosDebugRepository.insertarDatosDebug(new DatosDebug.Builder()
                            .setUsuario(database.getDatosLoginDao().getUsuario())
                            .setTipo("PETICION HTTP > POSICIONES > CUERPO NULO ")
                            .setDetalles("Datos enviados: " + posiciones)
                            .setDatosAdicionales("Cuerpo de la respuesta nulo")
                            .build(), database.getDatosDebugDao());
                }
            } else {
                // A non-2xx status, such as 500, keeps the positions and records the status body,
                // or the text "Cuerpo nulo" if there is none.
                String respuesta = response.body() != null ? response.body().string() : "Cuerpo nulo";
                DatosDebugRepository.insertarDatosDebug(new DatosDebug.Builder()
                        .setUsuario(database.getDatosLoginDao().getUsuario())
                        .setTipo("PETICION HTTP > POSICIONES > NO EXITOSO ")
                        .setDetalles("Datos enviados: " + posiciones)
                        .setDatosAdicionales("Respuesta servidor: " + respuesta)
                        .build(), database.getDatosDebugDao());
            }
        } catch (IOException e) {
            // Network failures and timeouts end here; nothing is deleted, so the same positions
            // are sent again on the next run.
            e.printStackTrace();
            DatosDebugRepository.insertarDatosDebug(new DatosDebug.Builder()
                    .setUsuario(database.getDatosLoginDao().getUsuario())
                    .setTipo("EXCEPCION > PETICION HTTP > POSICIONES")
                    .setDetalles("Datos enviados: " + posiciones)
                    .setDatosAdicionales(e.getClass() + "  -  " + e.getMessage() + " - ")
                    .build(), database.getDatosDebugDao());
            Log.v("Posiciones", "Error al ejecutar por OkHttp");
        }
    }
}
