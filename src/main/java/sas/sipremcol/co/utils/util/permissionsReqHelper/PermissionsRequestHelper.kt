package sas.sipremcol.co.utils.util.permissionsReqHelper

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import sas.sipremcol.co.mar.core_domain.util.permissionsRequestHelper.PermissionsRequestActions

/**
 * Asks the user for the permissions not yet granted. The activity passes its
 * onRequestPermissionsResult to validateRequestPermissionResult.
 */
class PermissionsRequestHelper(private val activity: Activity, private val actions: PermissionsRequestActions) {
    private var requesting = false

    /**
     * names are the permissions' names for the user, not shown here. While a request is on its
     * way (answers come before onResume) a new call does nothing.
     */
    fun validatePermission(permissions: List<String>, names: Array<String>) {
        if (requesting) return
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            actions.onCompleteRequest()
        } else {
            requesting = true
            actions.onRequesting()
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        }
    }

    fun validateRequestPermissionResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        requesting = false
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            actions.onCompleteRequest()
        } else {
            actions.onFailure()
        }
    }

    companion object {
        const val REQUEST_CODE = 1507
    }
}
