/*
 * Uploads a local file to the server as a multipart POST to URLs.BASE plus ENVIO_BD, using OkHttp.
 * The outcome is mapped to one of the int codes declared at the top. getTipo supplies the file's
 * MIME type from its extension. The call is synchronous, so the calling thread blocks until a
 * response arrives or an exception is thrown.
 */
package com.priridex.col.sipremopm.utils;

import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EnviarBaseDatos {

    /**
     * Network failures are told apart by exception type. A server reply outside 2xx gives
     * ENVIO_NO_SUCCESFULL, and any other IOException gives ERROR_DESCONOCIDO.
     */
    public static final int NO_CONEXION = 0;
    public static final int INTERNET_DEFICIENTE = 1;
    public static final int ENVIO_NO_SUCCESFULL = 2;
    public static final int ENVIO_EXITOSO = 3;
    public static final int ERROR_DESCONOCIDO = -1;



    /**
     * Permite subir el archivo de base de datos al servidor
     * @return código con el resultado del envío
     */
    public static int subirArchivo(String ruta_archivo, String idOMM, String nombreArchivo){


        Log.v("ruta_archivo", ruta_archivo);
        File archivo = new File(ruta_archivo);

        // When the extension is unknown, this is null, and the file part is sent with no content
        // type.
        String tipo = getTipo(archivo.getPath());




        String ruta_absoluta = archivo.getAbsolutePath();

        //Clase para pasar el archivo por parámetro al servicio web
        OkHttpClient ok = new OkHttpClient();

        // The file is read only when OkHttp writes the request during execute, not here.
        RequestBody requestBody = RequestBody.create(tipo != null ? MediaType.parse(tipo) : null, archivo);

        // The server receives field "type" = "sqlite" and the file under "uploaded_file", named
        // idOMM + "_" + nombreArchivo. For example, "42" and "db.sqlite" give "42_db.sqlite".
        RequestBody requestBodyServer = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", "sqlite")
                .addFormDataPart("uploaded_file", (idOMM+"_"+nombreArchivo), requestBody)
                .build();

        Request request = new Request.Builder().url(Constantes.URLs.BASE+
                        Constantes.URLs.ENVIO_BD)
                .post(requestBodyServer)
                .build();

                try {
            // execute blocks the calling thread and throws IOException for transport failures, not
            // for HTTP error codes.
            Response respuesta = ok.newCall(request).execute();

            try{
                // string() reads the whole body and consumes it. Here it is used only for the log.
                // A null body throws NullPointerException, which is caught so that the status
                // check below still runs.
                Log.e("respuesta ",respuesta.body().string());
            }
            catch (NullPointerException e)
            {
                e.printStackTrace();
            }



            // isSuccessful is true for codes 200 to 299 only.
            if (respuesta.isSuccessful()) {
                Log.v("SubirArchivo", "es exitoso");
                return ENVIO_EXITOSO;
            }
            else
            {
                Log.v("SubirArchivo", "no es exitoso");
                return  ENVIO_NO_SUCCESFULL;
            }

        } catch (IOException e) {
                // ConnectException and SocketTimeoutException are unrelated classes, so the order
                // of these checks does not change which branch runs.
                if(e instanceof ConnectException)
                {
                    return NO_CONEXION;
                }
                else if(e instanceof SocketTimeoutException)
                {
                    return INTERNET_DEFICIENTE;
                }
                else
                {
                    Log.v("ErrorAlEjecutar", e.getClass() + " -> " + e.getMessage());
                    e.printStackTrace();
                    return  ERROR_DESCONOCIDO;
                }

        }
    }

    /**
     * Permite conocer el tipo de archivo
     * @return devuelve el tipo de MIME
     */
    private static String getTipo(String cadena){
        // For example, a path ending in ".png" gives "png", which maps to "image/png"; an unmapped
        // extension makes the lookup return null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(cadena);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

}
