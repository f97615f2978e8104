package com.priridex.col.sipremopm.utils;

import android.util.Log;

import com.priridex.col.sipremopm.models.forDatabase.Imagen;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sube al servidor el archivo de una imagen, en un formulario multipart como EnviarBaseDatos.
 */
public class EnviarImagen {

    /**
     * Bloquea hasta que el servidor responde, así que no debe llamarse en el hilo principal.
     * @return true solo si el archivo existe y el servidor responde 2xx
     */
    public static boolean subirArchivo(Imagen imagen) {
        File foto = new File(imagen.getRuta());
        if (!foto.isFile()) {
            return false;
        }
        RequestBody requestBodyServer = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", "image")
                .addFormDataPart("uploaded_file", foto.getName(),
                        RequestBody.create(MediaType.parse("image/jpeg"), foto))
                .build();
        Request request = new Request.Builder().url(Constantes.URLs.BASE + Constantes.URLs.ENVIAR_IMAGENES)
                .post(requestBodyServer)
                .build();
        try (Response respuesta = new OkHttpClient().newCall(request).execute()) {
            return respuesta.isSuccessful();
        } catch (IOException e) {
            Log.e("EnviarImagen", "No se pudo subir " + foto.getName() + ": " + e.getMessage());
            return false;
        }
    }
}
