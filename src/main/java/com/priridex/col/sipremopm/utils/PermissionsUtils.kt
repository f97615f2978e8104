/*
 * Checks and requests the runtime permissions the app needs: one at a time, all together behind an
 * explanatory dialog, or as a single yes or no check. Every method reads the permissions array,
 * which is built once per instance from the running API level. The dialog text comes from the
 * fixed permissionsName list. Results of the requests arrive in the activity's
 * onRequestPermissionsResult under code 104 or 466.
 */
package com.priridex.col.sipremopm.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionsUtils {

    /**
     * Only the permissions that exist and can be granted on the running API: storage up to API 32
     * (S_V2), BLUETOOTH and BLUETOOTH_ADMIN up to API 30 as the manifest declares, and
     * BLUETOOTH_CONNECT from API 31 (S). permissionsName keeps its 10 names, so the two lists need
     * not line up.
     */
    private val permissions = listOfNotNull(
        Manifest.permission.ACCESS_COARSE_LOCATION
        , Manifest.permission.ACCESS_FINE_LOCATION
        , Manifest.permission.ACCESS_NETWORK_STATE
        , Manifest.permission.INTERNET
        , Manifest.permission.READ_PHONE_STATE
        , Manifest.permission.VIBRATE
        , Manifest.permission.CAMERA
        , Manifest.permission.WRITE_EXTERNAL_STORAGE.takeIf { Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 }
        , Manifest.permission.READ_EXTERNAL_STORAGE.takeIf { Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 }
        , Manifest.permission.BLUETOOTH.takeIf { Build.VERSION.SDK_INT < Build.VERSION_CODES.S }
        , Manifest.permission.BLUETOOTH_ADMIN.takeIf { Build.VERSION.SDK_INT < Build.VERSION_CODES.S }
        ,"android.permission.BLUETOOTH_CONNECT".takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.S }
    ).toTypedArray()

    private val permissionsName = arrayOf(
        "Acceso a la localización extensa"
        , "Acceso a la localización exacta"
        , "Acceso al estado de la red"
        , "Internet"
        , "Estado del teléfono"
        , "Vibración"
        , "Cámara"
        , "Escritora del almacenamiento"
        , "Lectura del almacenamiento"
        , "Bluetooth"
    )

    /**
     * Requests the permission and returns false only when it is not granted and the platform
     * reports that no rationale should be shown. It returns true both when the permission is
     * granted and when a rationale is due. activity!! throws on null.
     */
    fun grantPermission(activity: Activity?, permission: String) : Boolean{
        val requestCode = 104
        return if (ContextCompat.checkSelfPermission(activity!!, permission) != PackageManager.PERMISSION_GRANTED &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(permission),
                requestCode
            )
            false
        } else {
            true
        }
    }

    /**
     * Returns true when at least one permission is missing and false when all are granted; with
     * none missing no dialog is shown.
     */
    fun grantAllPermissions(activity: Activity?) : Boolean{
        var anyPermissionMissing = false
        //STEP 1: Create message for request all permissions at once.
        val message = StringBuilder("Se necesita conceder los siguientes permisos para poder utilizar la aplicación. \n\n")
        val permissionsNotGranted = ArrayList<String>()
        for(permission in permissions){
            if (ContextCompat.checkSelfPermission(activity!!, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNotGranted.add(permission)
            }
        }
        // Every display name is listed, not only those of the missing permissions.
        for (s in permissionsName) {
            message.append(" - ").append(s).append("\n")
        }
        //STEP 2: Send message and business logic
        if (permissionsNotGranted.size > 0) {
            activity?.let {
                try {
                    // The dialog cannot be cancelled, and "continuar" requests the whole
                    // permissions array with code 466, including those already granted. An
                    // exception while showing it is printed, and the method still returns true.
                    val dialog = AlertDialog.Builder(it)
                    dialog.setMessage(message.toString())
                        .setPositiveButton("continuar") { _, _ ->
                            ActivityCompat.requestPermissions(it, permissions, 466)
                        }
                        .setCancelable(false)
                        .create().show()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            anyPermissionMissing = true
        }
        return anyPermissionMissing
    }

    /**
     * Returns true only when every entry in permissions is granted; context!! throws on null.
     */
    fun areAllPermission(context: Context?) : Boolean {
        val isGranted : MutableList<Boolean> = mutableListOf()
        for(permission in permissions){
            isGranted.add(ContextCompat.checkSelfPermission(context!!, permission) == PackageManager.PERMISSION_GRANTED)
        }
        return !isGranted.contains(false)
    }

}
