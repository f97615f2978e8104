/*
 * Shows a status screen that checks runtime permissions and Google Play services, then opens
 * either the login screen or the main screen. A PermissionsRequestHelper is built in onCreate with
 * callbacks, and it drives the flow: the helper is asked to validate in onCreate and again in
 * onResume, permission results are passed back to it, and its completion callback calls
 * mainProcess. mainProcess reads the stored login data through DatosLoginRepository, starts the
 * next activity and finishes this one.
 */
package com.priridex.col.sipremopm.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.priridex.col.sipremopm.R
import com.priridex.col.sipremopm.database.AppDatabaseManager
import com.priridex.col.sipremopm.repositories.DatosLoginRepository
import com.priridex.col.sipremopm.utils.PermissionsHelper
import com.priridex.col.sipremopm.utils.PermissionsUtils

import sas.sipremcol.co.mar.core_domain.util.permissionsRequestHelper.PermissionsRequestActions
import sas.sipremcol.co.utils.util.permissionsReqHelper.PermissionsRequestHelper

class SplashScreenActivity : AppCompatActivity() {

    private lateinit var permissionsRequestHelper: PermissionsRequestHelper
    private lateinit var permissionsUtils: PermissionsUtils

    private lateinit var textViewStatus: TextView
    private lateinit var progressBarStatus: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        permissionsUtils = PermissionsUtils()

        textViewStatus = findViewById(R.id.textView_status)
        progressBarStatus = findViewById(R.id.progressBar_status)

        // onCompleteRequest moves on to routing, and onFailure starts the same permission
        // validation again with the same permission list and names.
        val permissionsActions = object : PermissionsRequestActions {
            override fun onCompleteRequest() {
                mainProcess()
            }

            override fun onRequesting() {
                textViewStatus.text = "Validando estado de los permisos"
            }

            override fun onFailure() {
                permissionsRequestHelper.validatePermission(PermissionsHelper.getPermissions(), PermissionsHelper.getPermissionsName())
            }
        }
        // The helper must be assigned before the first validation, because the onFailure callback
        // reads this lateinit field.
        permissionsRequestHelper = PermissionsRequestHelper(this, permissionsActions)
        permissionsRequestHelper.validatePermission(PermissionsHelper.getPermissions(), PermissionsHelper.getPermissionsName())
    }

    private fun mainProcess(){

        // If Play services is unavailable, no activity is started and this screen stays open.
        if(validateGoogleService()) {

            // The !! throws a NullPointerException if getInstance returns null.
            val datosLoginDao = AppDatabaseManager.getInstance(this)!!.datosLoginDao
            // Both "not logged in" and "logged in but not today" lead to LoginActivity, so only a
            // login recorded today reaches MainActivity. Each branch calls finish() so that Back
            // does not return to the splash.
            if (!DatosLoginRepository.estaLoggeado(datosLoginDao)) {
                Intent(this, LoginActivity::class.java).also {
                    startActivity(it)
                    finish()
                }
            } else if (!DatosLoginRepository.estaLoggeadoHoy(datosLoginDao)) {
                Intent(this, LoginActivity::class.java).also {
                    startActivity(it)
                    finish()
                }
            } else {
                Intent(this, MainActivity::class.java).also {
                    startActivity(it)
                    finish()
                }
            }
        }
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. For any other code it may show Google's
     * resolution dialog, and it still returns false.
     */
    private fun validateGoogleService(): Boolean {
        val googleApi = GoogleApiAvailability.getInstance()
        val result = googleApi.isGooglePlayServicesAvailable(this)
        return if (result != ConnectionResult.SUCCESS) {
            if (googleApi.isUserResolvableError(result)) {
                // getErrorDialog can return null, and in that case the safe call shows nothing.
                // The value 2404 is passed as the dialog's request code.
                googleApi.getErrorDialog(this, result, 2404)?.show()
            }
            false
        } else {
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the validation again each time the activity returns to the foreground.
        permissionsRequestHelper.validatePermission(PermissionsHelper.getPermissions(), PermissionsHelper.getPermissionsName())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code and grant results are passed to the helper, which answers through the
        // callbacks registered in onCreate.
        permissionsRequestHelper.validateRequestPermissionResult(requestCode, grantResults)
    }
}
