/*
 * Holds the app's shared string constants and the location of its image folder on external
 * storage. Action names are plain string keys. Endpoint paths are relative and get joined to
 * URLs.BASE, which is read once from a system property with a default. crearRutaCarpetaImg and
 * getRutaDestinoImg build the same folder path. Call crearRutaCarpetaImg before writing to a path
 * from getRutaDestinoImg, because the latter creates nothing.
 */
package com.priridex.col.sipremopm.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public class Constantes
{
    public static String PROVIDER = "com.priridex.col.sipremopm.provider";
    /**
     * Each value here is only a key compared by string value, so its text matters only where
     * sender and receiver must match.
     */
    public static interface Acciones {
        String ENVIAR_POSICIONES = "EnviarPos";
        String ENVIAR_BASE_DATOS = "EnviarBaseDatos";
        String ENVIAR_VERSION = "EnviarVersion";
        String ACTUALIZAR_LISTA_CLIENTES = "com.ejemplo.app.services.extra.ACTUALIZAR_LISTA_CLIENTES";
        String ACTUALIZAR_LISTA_GESTIONES = "com.ejemplo.app.services.extra.ACTUALIZAR_LISTA_GESTIONES";
        String ENVIAR_GESTIONES = "com.ejemplo.app.services.extra.ENVIAR_GESTIONES";
        String ENVIAR_IMAGENES = "com.ejemplo.app.services.extra.ENVIAR_IMAGENES";

    }

    public interface URLs {

        /**
         * Set once, when the URLs interface is first initialized, so the system property must be
         * set before any first use of URLs, and later changes to it are not seen.
         */
        String BASE = obtenerBase();

        /**
         * These paths have no leading slash because the base ends in "/"; for example, the default
         * base plus LOGIN gives ".../serviciosOPM/index.php".
         */
        String LOGIN = "serviciosOPM/index.php";
        String ENVIO_BD = "public/upload_bd.php";
        String HOME_OPM = "serviciosOPM/home.php";
        String ENVIAR_IMAGENES = "serviciosOPM/upload_images.php";
        String OMM = "vistas/OMM.php";
        String CAMPANA = "serviciosOPM/campanaNuevo.php";
        String ENVIAR_GESTIONES = "serviciosOPM/recibir.php";



        /**
         * A static method in an interface is implicitly public, so code outside URLs can call it
         * as well.
         */
        static String obtenerBase()
        {
            // When the property "priridex.url.base" is unset, the default applies; a property
            // value without a trailing slash would join to paths with no separator.
            return System.getProperty("priridex.url.base", "https://api-gestiones.example/");
        }


        /**
         * Localizaciones donde el front está alojado igual que la API Rest
         */
        interface SameServerLocations {
            String LOGIN = "serviciosOPM/index.php";
            String HOME_OPM = "serviciosOPM/home.php";
            String ENVIO_IMAGENES = "serviciosOPM/upload_images.php";
            String OMM = "vistas/OMM.php";
            String CAMPANA = "serviciosOPM/campanaNuevo.php";
            String ENVIAR_GESTIONES = "serviciosOPM/recibir.php";
        }

        interface Desarrollo
        {
            String BASE = "http://203.0.113.10:9001/";
            String ENVIAR_POSICION = "serviciosOPM/posicion.php";
        }

        interface Produccion
        {
            String BASE = "https://api-gestiones.example/";
        }




    }

    public static final String TAG_DEBUG = "TagParaDebug";


    /**
     * mkdir creates only the last folder, so it returns false and logs nothing if the Pictures
     * folder is missing. An existing folder is left as is.
     */
    public static void crearRutaCarpetaImg() {

        String PATH = Environment.getExternalStorageDirectory().toString() +
                "/Pictures/PriridexOpmImagenes";

        File directorio = new File(PATH);


        if(!directorio.exists())
        {
            if (directorio.mkdir()) {

                Log.i("crearRutaCarpetaImg",
                        "Se creó el directorio de la carpeta de imágenes");
            }
        }
    }


    /**
     * Builds a path in the same folder that crearRutaCarpetaImg creates, without creating the
     * file. For example, barCode "123" gives ".../Pictures/PriridexOpmImagenes/123.png".
     */
    public static File getRutaDestinoImg(String barCode){

        // barCode is joined as given, so a null barCode yields "null.png".
        String PATH = Environment.getExternalStorageDirectory().toString() +
                "/Pictures/PriridexOpmImagenes/" + barCode + ".png";

        return new File(PATH);
    }
}
