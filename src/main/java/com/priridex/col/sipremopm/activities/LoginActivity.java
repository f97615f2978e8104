/*
 * Runs the login screen. validate checks the four required fields, GPS and the phone-state
 * permission, and reads a device identifier. loginProcess then fetches a Firebase messaging token
 * and posts the form data to the web service. A successful HTTP reply goes to
 * verifyDateOfDeviceAndServer, which continues only when the server clock is close to the device
 * clock. processRequest then branches on the server message: one case wipes and refills the local
 * tables, saves the login data and opens the main screen, while the others show feedback. A single
 * progress dialog spans each attempt.
 */
package com.priridex.col.sipremopm.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.stream.MalformedJsonException;
import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.database.AppDatabaseManager;
import com.priridex.col.sipremopm.models.forDatabase.DatosLogin;
import com.priridex.col.sipremopm.models.forDatabase.ResultadoAndAnomalia;
import com.priridex.col.sipremopm.repositories.ActividadEconomicaRepository;
import com.priridex.col.sipremopm.repositories.FrecuenciaIngresoRepository;
import com.priridex.col.sipremopm.repositories.GastoRepository;
import com.priridex.col.sipremopm.repositories.TecnicoRepo;
import com.priridex.col.sipremopm.servicioweb.RespuestaServer;
import com.priridex.col.sipremopm.servicioweb.ServicioWebPriridex;
import com.priridex.col.sipremopm.servicioweb.ServicioWebUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Acts as its own click listener. onCreate must run before any click, because validate and
 * loginProcess use the views, dialog, web client and repositories it sets up.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Looked up in instanceObjects. They are read by validate and read again when the token
     * arrives and the login payload is built.
     */
    private EditText edtUsuario, edtPass, edtCodEmpresa, edtVehiculo;
    private ServicioWebPriridex servicioWeb;
    private ProgressDialog progressDialog;
    private String TAG = "LoginActividad";
    private TecnicoRepo tecnicoRepo;
    private AppDatabaseManager appDatabaseManager;
    private ActividadEconomicaRepository actividadEconomicaRepository;
    private FrecuenciaIngresoRepository frecuenciaIngresoRepository;
    private GastoRepository gastoRepository;
    /**
     * Set by validate and read by loginProcess when the payload is built, so validate must run
     * first. It starts as an empty string.
     */
    private String imei = "";


    /**
     * The layout must be set before instanceObjects looks up views. The dialog is built before the
     * click listener is registered, so a click never reaches a dialog that does not exist yet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        servicioWeb = ServicioWebUtils.getServicioWeb();
        appDatabaseManager = AppDatabaseManager.getInstance(this);

        //construct progress dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Procesando, por favor espere un momento...");
        // Back and outside touches cannot close the dialog. It stays up until one of the callbacks
        // or branches below dismisses it, which keeps the form from being used during a request.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);


        initData();
        instanceObjects();
    }

    /**
     * Creates the three repositories that processRequest clears and refills when the first message
     * case is handled.
     */
    private void initData(){
        actividadEconomicaRepository = new ActividadEconomicaRepository(LoginActivity.this);
        frecuenciaIngresoRepository = new FrecuenciaIngresoRepository(LoginActivity.this);
        gastoRepository = new GastoRepository(LoginActivity.this);
    }

    /**
     * Binds the four inputs and makes this activity the login button's handler. onClick only
     * reacts to that button's id.
     */
    private void instanceObjects() {
        edtUsuario = findViewById(R.id.edt_usuario);
        edtPass = findViewById(R.id.edt_pass);
        edtCodEmpresa = findViewById(R.id.edt_codempresa);
        edtVehiculo = findViewById(R.id.edt_vehiculo);
        Button btnIngresar = findViewById(R.id.btn_ingresar);
        btnIngresar.setOnClickListener(this);

        //Text Develop sign!
        TextView textDevelopSign = findViewById(R.id.text_view_develop_sign);
        textDevelopSign.setVisibility(View.GONE);

    }


    /**
     * Shows the dialog, then waits for the messaging token before sending, because the token is
     * part of the payload. The token, HTTP-status and transport failure handlers each dismiss the
     * dialog before showing a toast.
     */
    private void loginProcess() {

        //mostrar dialogo
        progressDialog.show();

        //conseguir token de app para recibir notificaciones
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {

            //enviar datos al servidor
            DatosLogin datosLogin = new DatosLogin(edtUsuario.getText().toString(), edtPass.getText().toString(), edtCodEmpresa.getText().toString(), edtVehiculo.getText().toString(), imei, token, "", getString(R.string.app_version_priridex));

            // enqueue runs the request in the background and delivers onResponse or onFailure on
            // the main thread, so the dialog and toast calls inside are allowed.
            servicioWeb.login(datosLogin).enqueue(new Callback<RespuestaServer>() {
                @Override
                public void onResponse(Call<RespuestaServer> call, Response<RespuestaServer> response) {

                    // The body is used only when the HTTP status is successful, and it must be
                    // non-null. Any other status closes the progress dialog with a message.
                    if (response.isSuccessful()) {

                        Timber.tag(TAG).v("login fue exitoso");
                        RespuestaServer respuestaLogin = response.body();
                        // The DatosLogin that was sent is passed along, so processRequest can
                        // store it with the company the server returns.
                        verifyDateOfDeviceAndServer(datosLogin, Objects.requireNonNull(respuestaLogin));

                    } else {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(LoginActivity.this, "Inconveniente con el servidor, vuelva a intentar.", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<RespuestaServer> call, Throwable t) {

                    t.printStackTrace();
                    // The exception class and message are logged before the user-facing text is
                    // chosen below.
                    Timber.e("login onFailure " + t.getClass() + " -> " + t.getMessage());

                    //cerrar el dialogo de progreso
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    // Starts from a default naming the exception class, which is kept for any type
                    // not listed. Each listed type overwrites it: a SocketTimeoutException gives
                    // the connection message, and an UnknownHostException gives the be-online
                    // message.
                    String message = "Inconveniente " + t.getClass() + ", vuelva a intentar.";
                    if (t instanceof MalformedJsonException) {
                        message = "Inconveniente con el servidor, vuelva a intentar.";
                    }
                    if (t instanceof SSLHandshakeException || t instanceof SocketTimeoutException) {
                        message = "Verifique su conexión a internet y vuelva a intentar";
                    }
                    if (t instanceof UnknownHostException) {
                        message = "Asegúrese de estar conectado a internet.";
                    }
                    Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            });

        }).addOnFailureListener(e -> {
            e.printStackTrace();

            //cerrar el dialogo de progreso
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            Toast.makeText(LoginActivity.this, "Inconveniente con el token, vuelva a intentar.", Toast.LENGTH_SHORT).show();
        });

    }

    /**
     * Parses the server's fecha and accepts it only inside a window from five minutes before to
     * five minutes after the device's current time. Example: with the device at 10:00, the window
     * is 09:55 to 10:05, so a server time of 10:04 passes and 10:06 shows the set-the-time dialog.
     */
    private void verifyDateOfDeviceAndServer(DatosLogin datosLoginEnviados, RespuestaServer respuestaLogin) {

        //Get date of server
        String fechaServidorStr = respuestaLogin.getFecha();
        // The fixed locale keeps parsing of the "yyyy-MM-dd HH:mm" text independent of the
        // device's language settings.
        DateFormat formatterServer = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CANADA);
        Date dateServerApp = null;

        try {
            dateServerApp = formatterServer.parse(fechaServidorStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //Get date of device
        String fechaDispositivoStr = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + " " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        // In the window below, dateMax ends up holding the lower bound and dateMin the upper
        // bound.
        Date dateMax, dateMin = null;
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Calendar normalises a minute below zero. At 10:02 this gives 09:57, and at 10:03 a
        // minute of -2 becomes 09:58 of the previous hour.
        cal.set(Calendar.MINUTE, cal.get(Calendar.MINUTE) - 5);
        dateMax = cal.getTime();
        // getTime returned a new Date, so moving the calendar again leaves dateMax as it was.
        // Adding ten to the shifted minute lands five minutes after the current time: at 10:02 the
        // bounds are 09:57 and 10:07.
        cal.set(Calendar.MINUTE, cal.get(Calendar.MINUTE) + 10);
        dateMin = cal.getTime();


        // The device string is built only for this log line; the comparison uses the Date objects.
        Log.v(TAG, "fecha dispositivo: " + fechaDispositivoStr + ", fecha servidor: " + fechaServidorStr);

        // Both bounds are inclusive. The device bounds keep their seconds while the parsed server
        // time has none. Example: with the device at 10:00:30, the window runs from 09:55:30 to
        // 10:05:30, so a server time of 09:55 falls outside it.
        if (Objects.requireNonNull(dateServerApp).compareTo(dateMax) >= 0 && dateServerApp.compareTo(dateMin) <= 0) {
            Log.v(TAG, "Mensaje " + respuestaLogin.getMensaje());
            processRequest(datosLoginEnviados, respuestaLogin);
        } else {

            //mostrar mensaje de error
            new AlertDialog.Builder(LoginActivity.this).setMessage("Debe configurar la hora")
                    .setPositiveButton("Ir a ajustes", (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                        startActivity(intent);
                    }).create().show();


            //cerrar el dialogo de progreso
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        }

    }

    /**
     * The snackbar is created with placeholder text anchored to the coordinator layout. Each
     * branch that uses it replaces the text before showing it.
     */
    private void processRequest(DatosLogin datosLoginEnviados, RespuestaServer respuestaLogin) {
        View view = findViewById(R.id.coordinator_layout);
        final Snackbar snackbar = Snackbar.make(view, "default message", Snackbar.LENGTH_SHORT);


        // The server's message text selects the outcome, and the strings must match exactly. Only
        // the first case stores data and leaves this screen; any other text is shown as it came.
        switch (respuestaLogin.getMensaje()) {

            case "Monocuco":


                // The stored login row takes the server's empresa in place of the typed code, and
                // accion is set to login. Every table is emptied before refilling, so a list the
                // reply leaves out ends up empty rather than keeping rows from an earlier login.
                datosLoginEnviados.setEmpresa(respuestaLogin.getEmpresa());
                datosLoginEnviados.setAccion("login");
                String nombreGestor = respuestaLogin.getNombreGestor();


                //limpiando tablas de la base de datos
                appDatabaseManager.getTipoGestionDao().borrarTodo();
                appDatabaseManager.getResultadoDao().borrarTodo();
                appDatabaseManager.getTipoGestionAndResultadoDao().borrarTodo();
                appDatabaseManager.getViviendaDao().borrarTodo();
                appDatabaseManager.getEntidadesDao().borrarTodo();
                appDatabaseManager.getAnomaliaDao().borrarTodo();
                appDatabaseManager.getResultadoAndAnomaliaDao().borrarTodo();
                appDatabaseManager.getMedioPagoDao().clear();
                gastoRepository.clear();
                frecuenciaIngresoRepository.clear();
                actividadEconomicaRepository.clear();
                appDatabaseManager.getTecnicoDao().clear();
                appDatabaseManager.relacionMatrizDao().borrarTodo();


                //guardar los datos del login
                appDatabaseManager.getDatosLoginDao().insert(datosLoginEnviados);


                //insertar en las tablas de la base de datos
                //null relacion matriz
                if (respuestaLogin.getRelacionMatrizs() != null) {
                    // Each list is inserted only when present. A null list is logged and skipped,
                    // which leaves its table empty after the clearing above.
                    appDatabaseManager.relacionMatrizDao().insertList(respuestaLogin.getRelacionMatrizs());
                } else {
                    Log.e("Response", "Null getRelacionMatrizs");
                }

                //null tipo de gestiones
                if (respuestaLogin.getTipoGestiones() != null) {
                    appDatabaseManager.getTipoGestionDao().insertar(respuestaLogin.getTipoGestiones());
                } else {
                    Log.e("Response", "Null getTipoGestiones");
                }

                //null resultados
                if (respuestaLogin.getResultados() != null) {
                    appDatabaseManager.getResultadoDao().insertar(respuestaLogin.getResultados());
                } else {
                    Log.e("Response", "Null getResultados");
                }

                //null tipoGestionAndResultado
                if (respuestaLogin.getTipoGestionAndResultado() != null) {
                    appDatabaseManager.getTipoGestionAndResultadoDao().insertar(respuestaLogin.getTipoGestionAndResultado());
                } else {
                    Log.e("Response", "Null getTipoGestionAndResultado");
                }

                //null viviendas
                if (respuestaLogin.getViviendas() != null) {
                    appDatabaseManager.getViviendaDao().insertar(respuestaLogin.getViviendas());
                } else {
                    Log.e("Response", "Null getViviendas");
                }

                //null entidad recaudadoras
                if (respuestaLogin.getEntidadRecaudadoras() != null) {
                    appDatabaseManager.getEntidadesDao().insertar(respuestaLogin.getEntidadRecaudadoras());
                } else {
                    Log.e("Response", "Null getEntidadRecaudadoras");
                }

                //null medio pago
                if (respuestaLogin.getMedioPagos() != null) {
                    appDatabaseManager.getMedioPagoDao().insertMultiple(respuestaLogin.getMedioPagos());
                } else {
                    Log.e("Response", "Null getMedioPagos");
                }

                //null anomalias
                if (respuestaLogin.getAnomalias() != null) {
                    appDatabaseManager.getAnomaliaDao().insertar(respuestaLogin.getAnomalias());
                } else {
                    Log.e("Response", "Null getAnomalias");
                }

                //null actividad economica
                if (respuestaLogin.getListActividad() != null) {
                    actividadEconomicaRepository.insertMultiple(respuestaLogin.getListActividad());
                } else {
                    Log.e("Response", "Null getListActividad");
                }

                //null frecuencia ingreso
                if (respuestaLogin.getListFrecuencia() != null) {
                    frecuenciaIngresoRepository.insertMultiple(respuestaLogin.getListFrecuencia());
                } else {
                    Log.e("Response", "Null getListFrecuencia");
                }

                //null gasto
                if (respuestaLogin.getListGasto() != null) {
                    gastoRepository.insertMultiple(respuestaLogin.getListGasto());
                } else {
                    Log.e("Response", "Null getListGasto");
                }

                //null Técnicos
                if (respuestaLogin.getTecnicos() != null) {
                    appDatabaseManager.getTecnicoDao().insertMultiple(respuestaLogin.getTecnicos());
                } else {
                    Log.e("Response", "Null getTecnicos");
                }


                // This loop only logs each pair's anomaly and result codes; the insert happens
                // separately below.
                if (respuestaLogin.getResultadoAndAnomalias() != null) {
                    for (ResultadoAndAnomalia raa : respuestaLogin.getResultadoAndAnomalias()) {
                        Log.e("Test", raa.getCodAnomalia() + " - " + raa.getCodResultado());
                    }
                }

                if (respuestaLogin.getResultadoAndAnomalias() != null) {
                    appDatabaseManager.getResultadoAndAnomaliaDao().insertar(respuestaLogin.getResultadoAndAnomalias());
                } else {
                    Log.e("Response", "Null getResultadoAndAnomalias");
                }

                //ir a la pantalla principal
                startActivity(new Intent(this, MainActivity.class));
                // finish takes the login screen off the back stack, so pressing back from the main
                // screen does not return here. The dialog is not dismissed in this branch;
                // onDestroy handles it.
                finish();


                break;
            // This server text is shown to the user as a wrong company code.
            case "Sesion no existe":
                //cerrar el dialogo de progreso
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                snackbar.setText("Código de empresa incorrecto").show();
                break;
            case "Usuario o clave incorrecta":
                //cerrar el dialogo de progreso
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                snackbar.setText("Datos incorrectos").show();
                break;
            // Reached when the server rejects the app version sent from app_version_priridex. The
            // dialog offers to open this package's store page.
            case "fail_version":

                //cerrar el dialogo de progreso
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                //mostrar mensaje de error
                new AlertDialog.Builder(LoginActivity.this).setMessage("Debe actualizar la aplicación")
                        .setPositiveButton("Ir a Play Store", (dialog, which) -> {
                            final String appName = getPackageName();
                            Log.v(TAG, "packageName " + appName);
                            try {
                                // Tries the market: scheme first. If no installed app handles it,
                                // ActivityNotFoundException falls back to the web page of the
                                // store for the same package.
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + appName)));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id="
                                                + appName)));
                            }
                        }).create().show();
                break;
            // Any other server text is shown to the user exactly as received.
            default:
                //cerrar el dialogo de progreso
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                snackbar.setText(respuestaLogin.getMensaje()).show();
                break;
        }
    }

    /**
     * A login starts only from this button and only after validate returns true.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ingresar) {
            if (validate()) {
                loginProcess();
            }
        }

    }


    /**
     * Checks run in order and stop at the first problem: an empty user, password, company code or
     * vehicle field (whitespace-only counts as empty), then GPS off, then the missing phone-state
     * permission. A failed field gets an error and focus. When all checks pass, it also sets imei
     * for loginProcess to send.
     */
    private boolean validate() {
        boolean flag = true;

        if (edtUsuario.getText().toString().trim().isEmpty()) {
            edtUsuario.setError("Este campo es obligatorio.");
            edtUsuario.requestFocus();
            return false;
        }

        if (edtPass.getText().toString().trim().isEmpty()) {
            edtPass.setError("Este campo es obligatorio.");
            edtPass.requestFocus();
            return false;
        }

        if (edtCodEmpresa.getText().toString().trim().isEmpty()) {
            edtCodEmpresa.setError("Este campo es obligatorio.");
            edtCodEmpresa.requestFocus();
            return false;
        }

        if (edtVehiculo.getText().toString().trim().isEmpty()) {
            edtVehiculo.setError("Este campo es obligatorio.");
            edtVehiculo.requestFocus();
            return false;
        }

        //Checar si el gps está encendido
        LocationManager service = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        // Starts as true, so when the location service cannot be obtained the GPS check passes.
        boolean enabled = true;
        if (service != null) {
            enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }

        // Shows a dialog that links to the location settings, and blocks the login until GPS is
        // on.
        if (!enabled) {
            //mostrar mensaje de error
            new AlertDialog.Builder(LoginActivity.this).setMessage("Debe activar el GPS")
                    .setPositiveButton("Ir a ajustes", (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }).create().show();
            return false;
        }


        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);


        // The permission is only checked here, not requested. Without it, the login stops with a
        // toast.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Falta conseder el permiso para acceder al imei", Toast.LENGTH_SHORT).show();
            return false;
        }

        try {
            // Below Android 10 (Q), the telephony device id is read; from Q on, the ANDROID_ID
            // secure setting is used instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                imei = Objects.requireNonNull(telephonyManager).getDeviceId();
            } else {
                imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            }

        } catch (Exception e) {
            // The toast reports the failure, but the method still returns true, with imei keeping
            // its earlier value.
            Toast.makeText(this, "No se pudo capturar el imei", Toast.LENGTH_SHORT).show();
        }

        return flag;
    }


    /**
     * Dismissing a showing dialog here keeps it from being left attached to the closing activity,
     * for example after finish on a successful login.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
