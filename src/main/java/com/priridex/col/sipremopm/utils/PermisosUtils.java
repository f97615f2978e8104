/*
 * Checks six runtime permissions: camera, external storage write and read, fine and coarse
 * location, and phone state. It returns true only when all six are granted. When asked to, it
 * requests the missing ones in a single call. That request is asynchronous: the user's answers
 * reach the activity's permission-result callback tagged with codigoPermisos. The return value
 * therefore reflects the state before any request, and callers need to check again after the
 * callback.
 */
package com.priridex.col.sipremopm.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class PermisosUtils
{
    /**
     * Si pedirPermisos=true => le va a pedir al usuario permisos que aun no haya aceptado
     */
    public static boolean validarPermisosConsedidos(Activity actividadComponente, int codigoPermisos,
                                                    boolean pedirPermisos)
    {
        // resultado starts true, and any missing permission sets it false. permisosNecesarios
        // collects only the missing ones.
        boolean resultado = true;
        ArrayList<String> permisosNecesarios = new ArrayList<>();
        int permisoLecturaAlmacenamiento, permisoEscrituraAlmacenamiento, permisosCamara, permisoUbicacionFine,
                permisoUbicacionCoarser, permisoLlamadas;


        // Each check is reduced to 1 for granted and 0 for anything else.
        permisosCamara = ContextCompat.checkSelfPermission(actividadComponente, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED ? 1 : 0;

        permisoEscrituraAlmacenamiento = ContextCompat.checkSelfPermission(actividadComponente,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED ? 1 : 0;

        permisoLecturaAlmacenamiento = ContextCompat.checkSelfPermission(actividadComponente, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED ? 1 : 0;

        permisoUbicacionFine = ContextCompat.checkSelfPermission(actividadComponente,Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ? 1 : 0;

        permisoUbicacionCoarser = ContextCompat.checkSelfPermission(actividadComponente, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ? 1 : 0;

        permisoLlamadas = ContextCompat.checkSelfPermission(actividadComponente, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED ? 1 : 0;

        // The order of these checks fixes the order of the permissions in the array sent to
        // requestPermissions.
        if(permisosCamara == 0)
        {
            resultado = false; permisosNecesarios.add(Manifest.permission.CAMERA);
        }
        if(permisoEscrituraAlmacenamiento == 0)
        {
            resultado = false; permisosNecesarios.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if(permisoLecturaAlmacenamiento == 0)
        {
            resultado = false; permisosNecesarios.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if(permisoUbicacionFine == 0)
        {
            resultado = false; permisosNecesarios.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if(permisoUbicacionCoarser == 0)
        {
            resultado = false; permisosNecesarios.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if(permisoLlamadas == 0)
        {
            resultado = false; permisosNecesarios.add(Manifest.permission.READ_PHONE_STATE);
        }

        // Nothing is requested when all six are granted or when pedirPermisos is false.
        if(!resultado && pedirPermisos)
        {
            // para pedir permisos a partir de la versión 6 de Android
            String[] items = new String[permisosNecesarios.size()];
            // Copies the list into an array of the same size, as requestPermissions takes an
            // array.
            for (int i = 0; i < items.length; i++) {
                items[i] = permisosNecesarios.get(i);
            }

            // Returns at once. codigoPermisos comes back in the callback so the activity can tell
            // this request from others.
            ActivityCompat.requestPermissions(actividadComponente, items, codigoPermisos);
        }


        // Still false right after a request, even if the user later grants everything.
        return resultado;
    }


}
