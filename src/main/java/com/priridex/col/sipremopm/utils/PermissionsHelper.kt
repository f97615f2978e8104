/*
 * Builds the runtime permission list for the running API level, plus a parallel list of Spanish
 * display names. The two methods add entries in the same order and under the same version checks,
 * except BLUETOOTH_CONNECT, which has no name.
 */
package com.priridex.col.sipremopm.utils

import android.Manifest
import android.os.Build

object PermissionsHelper {
    fun getPermissions(): List<String> {
        val permissions: MutableList<String> = mutableListOf()
        //permissions: Localización
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        //permissions: Red y conexión a internet
        permissions.add(Manifest.permission.ACCESS_NETWORK_STATE)
        permissions.add("android.permission.INTERNET")
        permissions.add(Manifest.permission.READ_PHONE_STATE)
        //permissions: Acceso a la cámara
        permissions.add(Manifest.permission.CAMERA)
        //permissions: Vibración
        permissions.add(Manifest.permission.VIBRATE)
        //permissions: Utilización de bluetooth, for Android 12 (API level 31)
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
            // Added only when the running API is exactly 31 (S).
            permissions.add("android.permission.BLUETOOTH_CONNECT")
        }
        // Storage permissions are requested only through API 32 (S_V2).
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // FOREGROUND_SERVICE is added from API 28 (P); the name list adds its label under the same
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            @Suppress("SpellCheckingInspection")
            permissions.add("android.permission.FOREGROUND_SERVICE")
        }
        return permissions
    }
    /**
     * The lengths match on every API except 31. There getPermissions returns 11 entries (7 +
     * BLUETOOTH_CONNECT + 2 storage + foreground service) and this method returns 10. On API 33
     * both return 8.
     */
    fun getPermissionsName() : Array<String>{
        val permissionsName: MutableList<String> = mutableListOf()
        permissionsName.add("Geolocalización")
        permissionsName.add("Acceso preciso a la localización")
        permissionsName.add("Estado de la red")
        permissionsName.add("Internet")
        permissionsName.add("Estado del teléfono")
        permissionsName.add("Acceso a la Cámara")
        permissionsName.add("Vibración")
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            permissionsName.add("Lectura almacenamiento externo")
            permissionsName.add("Escritura almacenamiento externo")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            @Suppress("SpellCheckingInspection")
            permissionsName.add("Servicios en segundo plano")
        }
        return permissionsName.toTypedArray()
    }
}
