/*
 * Declares the server calls as a Retrofit interface, each returning a Call of RespuestaServer that
 * the caller runs with execute or enqueue. Paths are relative to the base URL set when
 * ServicioWebUtils builds the client. Methods with @Body send Gson-encoded JSON, and the
 * @FormUrlEncoded ones send form fields.
 */
package com.priridex.col.sipremopm.servicioweb;

import com.priridex.col.sipremopm.models.forDatabase.DatosLogin;
import com.priridex.col.sipremopm.models.forDatabase.Gestion;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ServicioWebPriridex {

    @POST("serviciosOPM/index.php")
    Call<RespuestaServer> login(@Body DatosLogin datosLogin);

    /**
     * The whole list is serialized as a single JSON array in the request body.
     */
    @POST("serviciosOPM/recibir.php")
    Call<RespuestaServer> enviarGestiones(@Body List<Gestion> listaGestiones);

    @GET("serviciosOPM/campanaNuevo.php")
    Call<RespuestaServer> getCampanas(@Query("gestor") String gestor, @Query("version") String version);

    /**
     * Posts to the same endpoint that ServicioWebUtils reaches directly through OkHttp for
     * positions.
     */
    @FormUrlEncoded
    @POST("vistas/OMM.php")
    Call<RespuestaServer> enviarPosicion(@Field("accion") String accion, @Field("datos") String datos);

    /**
     * home.php serves three methods, and the value passed in the accion field tells them apart.
     */
    @FormUrlEncoded
    @POST("serviciosOPM/home.php")
    Call<RespuestaServer> verificarVersion(@Field("accion") String accion, @Field("version") String version);

    @FormUrlEncoded
    @POST("serviciosOPM/home.php")
    Call<RespuestaServer> verificarToken(@Field("accion") String accion, @Field("usuario") String usuario, @Field("token") String token);

    //Campos para actualizar el token en el servidor
    @FormUrlEncoded
    @POST("vistas/OMM.php")
    Call<RespuestaServer> updateToken(@Field("accion") String accion, @Field("usuario") String usuario, @Field("token") String token);

    @FormUrlEncoded
    @POST("serviciosOPM/home.php")
    Call<RespuestaServer> enviarVersion(@Field("accion") String accion, @Field("usuario") String usuario, @Field("version") String version);

}
