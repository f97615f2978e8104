/*
 * Records one field visit or phone call for a supply account. onCreate loads the Campana row for
 * the "nic" extra, shows its header and a supply-data table, and fills the spinners from database
 * lists. Spinner changes go through onItemSelected, which reloads dependent lists (gestión, then
 * resultado, then anomalía), writes "No aporta …" placeholders and shows or hides form sections;
 * manipularVisibilidadSegunSpnResultado holds the per-resultado section rules. Position fixes land
 * in latitud, longitud and locationSW, from a listener registered in onResume or from a last-known
 * lookup on send. Send runs validatefields, which also tidies hidden fields, then
 * guardarFormulario writes Posicion, Gestion and optional Imagen rows, marks the Campana,
 * broadcasts a refresh and closes the screen.
 */
package com.priridex.col.sipremopm.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;
import com.priridex.col.sipremopm.R;
import com.priridex.col.sipremopm.adapters.AdaptadorDatosSuministro;
import com.priridex.col.sipremopm.adapters.SpnTextAndIdAdapter;
import com.priridex.col.sipremopm.dao.TipoGestionDao;
import com.priridex.col.sipremopm.database.AppDatabaseManager;
import com.priridex.col.sipremopm.models.forDatabase.Campana;
import com.priridex.col.sipremopm.models.forDatabase.DatosLogin;
import com.priridex.col.sipremopm.models.forDatabase.Gestion;
import com.priridex.col.sipremopm.models.forDatabase.Imagen;
import com.priridex.col.sipremopm.models.forDatabase.Posicion;
import com.priridex.col.sipremopm.models.pojos.DatoSuministro;
import com.priridex.col.sipremopm.models.pojos.TextAndId;
import com.priridex.col.sipremopm.utils.Constantes;
import com.priridex.col.sipremopm.utils.ConvertToWGS84;
import com.priridex.col.sipremopm.utils.FotoDeCamara;
import com.priridex.col.sipremopm.utils.MediaPhotoUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.io.FileUtils;

/**
 * Acts as its own click and item-selected listener, so one onClick and one onItemSelected dispatch
 * on the view id for every button and spinner wired in instanceObjects and
 * setAdaptadoresDeSpinners.
 */
public class FormularioActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener{

    private static final int COD_PERMISOS = 275;

    private static final int INTENT_GALERIA = 3241;
    private static final int INTENT_CAMARA = 9758;

    /**
     * Form sections whose visibility follows the resultado, anomalía and medio-de-pago rules;
     * validatefields reads that visibility to decide which fields are required, so any section
     * left VISIBLE becomes mandatory.
     */
    private LinearLayout linearLayoutCedula, linearLayoutContacto, linearLayoutEntidad, linearLayoutVivienda,
            linearLayoutAnomalia, linearLayoutProximaVisita, linearLayoutGestion, linearLayoutResultado,
            linearLayoutValorRecaudado, linearLayoutFechaPago, linearLayoutCus, linearLayoutNic,
            linearLayoutEmail, linearMedioPago;
    /**
     * The two date buttons also hold values: their text is either the fecha_vacia placeholder or a
     * yyyy-MM-dd date written by actualizaValorFechaEnBtn, and guardarFormulario saves that text.
     */
    private  Button buttonFechaProximaVisita, buttonPagoDatafono, buttonTomarFoto;

    private TextView textViewNic, textViewNis, textViewNombre, textViewObservacionesFinales;
    /**
     * Several of these are also written by the code: the confirm spinners put "No aporta …"
     * placeholders or empty text into them, and validatefields may copy a list entry into
     * editTextLectura.
     */
    private EditText editTextLectura, editTextValorRecaudado, editTextCedula,
            editTextObservaciones, editTextTelefono, editTextPersonaContacto, editTextNic, editTextEmail, editTextCus;
    private TextInputLayout textInputLayoutLectura, textInputLayoutPersonaContacto ,textInputLayoutCedula,
                            textInputLayoutTelefono, textInputLayoutEmail, textInputLayoutNic;
    /**
     * The five confirm spinners share one three-item adapter where position 0 is "Seleccione", 1
     * is "SI" and 2 is "NO"; checks across this class compare positions against those indices
     * rather than texts.
     */
    private Spinner spinnerGestion, spinnerResultado, spinnerAnomalia, spinnerVivienda, spinnerEntidadRecaudadora,
            spinnerConfirmLectura, spinnerConfirmTelefono, spinnerConfirmPersonaContacto, spinnerConfirmCedula, spinnerEmail,
            spinnerLecturaList, spinnerMedioPago;
    private ImageView imageViewFormulario;
    /**
     * cardViewGpsDesactivado is shown or hidden by the location listener's provider callbacks, and
     * validatefields refuses to save while it is visible.
     */
    private CardView cardViewGpsDesactivado, cardViewLecturaList;

    /**
     * Built in initData; it names, locates and reads back the temporary files used by the camera
     * and gallery launchers.
     */
    private MediaPhotoUtils mMediaPhotoUtils = null;

    /**
     * Fetched again on every onResume; onDestroy removes the position listener from it.
     */
    private LocationManager locationManager;
    private ListenerPosicicon listenerPosicicon;
    /**
     * Captured once in onCreate, so both date dialogs open on the date the screen was created.
     */
    private Calendar calendar;

    /**
     * The Campana row for the nic extra, read in instanceObjects; guardarFormulario marks this
     * same object as managed and writes it back.
     */
    private Campana campana;


    private FotoDeCamara cameraPhoto;
    /**
     * rutaImg stays null until an image copy succeeds, and only then does saving add an Imagen
     * row; latitud and longitud stay null until a fix arrives, and validatefields rejects that
     * state.
     */
    private String rutaImg, latitud, longitud;
    private AppDatabaseManager appDatabaseManager;

    /**
     * Taken from the "nic" extra; Bundle.getInt yields 0 when the key is absent. It selects the
     * Campana and is part of every image name.
     */
    private int nic;

    /**
     * Reading-issue options used when the reading is not confirmed; index 0 "Seleccione" is the
     * placeholder that validatefields rejects, and validatefields indexes this array with the list
     * spinner's position.
     */
    private String[] lecturaObservaciones;
    /**
     * Variant for phone calls: "Ninguna" sits at index 1, so each later entry is one index higher
     * than in lecturaObservaciones. GE001 preselects index 1, and guardarFormulario stores
     * "Ninguna" as an empty reading.
     */
    private String[] lecturaObservacionesLlamada;
    /**
     * Text from ConvertToWGS84.getLocation() for the latest fix, empty until one arrives; it is
     * saved with both the Posicion and the Gestion.
     */
    private String locationSW = "";

    /**
     * instanceObjects needs appDatabaseManager and nic because it reads the Campana,
     * setAdaptadoresDeSpinners needs the arrays and the views instanceObjects finds, and initData
     * must run before any image launch, so these steps keep this order.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formulario);
        if (getIntent().getExtras() != null) {
            // Read only when extras exist; without them nic keeps its default 0 and the Campana
            // lookup uses 0.
            nic = getIntent().getExtras().getInt("nic");
        }

        appDatabaseManager = AppDatabaseManager.getInstance(this);
        calendar = Calendar.getInstance();
        cameraPhoto = new FotoDeCamara(this);

        lecturaObservaciones = new String[]{
                "Seleccione",
                "Medidor Da"+"\u00f1"+"ado",
                "Registrador no Visible",
                "Suministro Directo",
                "Medidor alto",
                "Sin acceso al medidor",
                "Sin energia",
                "Medida Centralizada (Prone)",
                "Tapa Borrosa",
                "Predio Enrrejado",
                "Medidor no visible",
                "Display Apagado",
                "Medidor no encontrado",
                "Directo con Medidor",
                "Direcci"+"\u00f3"+"n Errada",
                "Gesti"+"\u00f3"+"n fuera de predio"

        };


        lecturaObservacionesLlamada = new String[]{
                "Seleccione",
                "Ninguna",
                "Medidor Da"+"\u00f1"+"ado",
                "Registrador no Visible",
                "Suministro Directo",
                "Medidor alto",
                "Sin acceso al medidor",
                "Sin energia",
                "Medida Centralizada (Prone)",
                "Tapa Borrosa",
                "Predio Enrrejado",
                "Medidor no visible",
                "Display Apagado",
                "Medidor no encontrado",
                "Directo con Medidor",
                "Direcci"+"\u00f3"+"n Errada",
                "Gesti"+"\u00f3"+"n fuera de predio"
        };


        initData();
        instanceObjects();
        instanceListener();
        setAdaptadoresDeSpinners();


    }

    /**
     * Must run before launchTakeImage or either launcher callback, since all of them use
     * mMediaPhotoUtils.
     */
    private void initData() {
        mMediaPhotoUtils = new MediaPhotoUtils(this, Constantes.PROVIDER);
    }

    /**
     * Finds every view, loads the Campana for nic, fills the header and the supply-data table, and
     * attaches click, item and text listeners; the confirm spinners get their listener here before
     * setAdaptadoresDeSpinners gives them adapters.
     */
    private void instanceObjects() {
        Toolbar mToolbar = findViewById(R.id.toolbar_formulario);
        // The toolbar is optional; when present its up arrow is handled by onOptionsItemSelected,
        // which closes the screen without saving.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle("Formulario");
            }
        }
        //LinearLayout
        linearLayoutGestion = findViewById(R.id.layout_gestion);
        linearLayoutResultado = findViewById(R.id.layout_resultado);
        linearLayoutAnomalia = findViewById(R.id.layout_anomalia);
        linearLayoutProximaVisita = findViewById(R.id.layout_proxima_visita);
        linearLayoutValorRecaudado = findViewById(R.id.layout_valor_recaudado);
        linearLayoutFechaPago = findViewById(R.id.layout_fecha_pago);
        linearLayoutCedula = findViewById(R.id.layout_cedula);
        linearLayoutContacto = findViewById(R.id.layout_contacto);
        linearLayoutEntidad = findViewById(R.id.layout_entidad);
        linearLayoutVivienda = findViewById(R.id.layout_vivienda);
        linearLayoutNic = findViewById(R.id.linearLayout_nic);
        linearMedioPago = findViewById(R.id.layout_medio_pago);
        linearLayoutCus = findViewById(R.id.layout_cus);

       //TextView
        textViewNic = findViewById(R.id.txt_nic_formulario);
        textViewNis = findViewById(R.id.txt_nis_formulario);
        textViewNombre = findViewById(R.id.txt_nombre_usuario_formulario);
        textViewObservacionesFinales = findViewById(R.id.textView_observaciones);

        //EditText
        editTextLectura = findViewById(R.id.edt_lectura);
        editTextValorRecaudado = findViewById(R.id.edt_valor_recaudado);
        editTextCedula = findViewById(R.id.edt_cedula);
        editTextObservaciones = findViewById(R.id.edt_observaciones);
        editTextTelefono = findViewById(R.id.edt_telefono);
        editTextPersonaContacto = findViewById(R.id.edt_persona_contacto);
        editTextNic = findViewById(R.id.editText_nic);
        editTextEmail = findViewById(R.id.edt_email);
        editTextCus = findViewById(R.id.edt_cus);

        //TextInputLayout
        textInputLayoutLectura = findViewById(R.id.text_input_layout_lectura);
        textInputLayoutPersonaContacto = findViewById(R.id.text_input_layout_persona_contacto);
        textInputLayoutCedula = findViewById(R.id.text_input_layout_cedula);
        textInputLayoutTelefono = findViewById(R.id.text_input_layout_telefono);
        textInputLayoutNic = findViewById(R.id.textInputLayout_nic);
        textInputLayoutEmail = findViewById(R.id.text_input_layout_email);

        //CardView
        cardViewGpsDesactivado = findViewById(R.id.cardView_gps_apagado);
        cardViewLecturaList = findViewById(R.id.card_view_lectura);

        //Spinner
        spinnerVivienda = findViewById(R.id.spn_vivienda);
        imageViewFormulario = findViewById(R.id.img_formulario);
        spinnerGestion = findViewById(R.id.spn_gestion);
        spinnerResultado = findViewById(R.id.spn_resultado);
        spinnerAnomalia = findViewById(R.id.spn_anomalia);
        spinnerEntidadRecaudadora = findViewById(R.id.spn_entidad_recaudadora);
        spinnerConfirmLectura = findViewById(R.id.spinner_confirm_lectura);
        spinnerConfirmPersonaContacto = findViewById(R.id.spinner_confirm_persona_contacto);
        spinnerConfirmCedula = findViewById(R.id.spinner_confirm_cedula);
        spinnerConfirmTelefono = findViewById(R.id.spinner_confirm_telefono);
        spinnerEmail = findViewById(R.id.spinner_confirm_email);
        spinnerLecturaList = findViewById(R.id.spinner_lectura);

        spinnerMedioPago = findViewById(R.id.spn_medio_pago);


        // Button
        buttonTomarFoto = findViewById(R.id.btn_tomar_imagen_formulario);
        buttonFechaProximaVisita = findViewById(R.id.btn_fecha_proxima_visita);
        buttonPagoDatafono = findViewById(R.id.btn_fecha_pago);

        Button buttonEnviarFormulario = findViewById(R.id.btn_enviar_formulario);

        // Looked up by nic and used at once; NIC and NIS are rendered with String.valueOf so
        // guardarFormulario can parse them back with Integer.parseInt.
        campana = appDatabaseManager.getCampanaDao().get(nic);
        textViewNic.setText(String.valueOf(campana.getNic()));
        textViewNis.setText(String.valueOf(campana.getNis()));
        textViewNombre.setText(String.valueOf(campana.getNombre()));
        //datos suministro tabla
        ArrayList<DatoSuministro> datosSuministro = DatoSuministro.armarMapaDatosSuministroDesdeCampana(campana);
        // Rows come from DatoSuministro.armarMapaDatosSuministroDesdeCampana for the loaded
        // Campana and do not change while the screen is open.
        AdaptadorDatosSuministro adaptadorDatosSuministro = new AdaptadorDatosSuministro(datosSuministro);
        RecyclerView recyclerViewDatosSuministro = findViewById(R.id.recyclerview_datos_suministro);
        recyclerViewDatosSuministro.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewDatosSuministro.setHasFixedSize(true);
        // With nested scrolling off, the table moves with the enclosing form instead of scrolling
        // on its own.
        recyclerViewDatosSuministro.setNestedScrollingEnabled(false);
        recyclerViewDatosSuministro.setAdapter(adaptadorDatosSuministro);
//OnclickListener
        buttonFechaProximaVisita.setOnClickListener(this);
        buttonPagoDatafono.setOnClickListener(this);
        buttonEnviarFormulario.setOnClickListener(this);
        buttonTomarFoto.setOnClickListener(this);
//Listeners en Spinners
        spinnerConfirmLectura.setOnItemSelectedListener(this);
        spinnerConfirmPersonaContacto.setOnItemSelectedListener(this);
        spinnerConfirmCedula.setOnItemSelectedListener(this);
        spinnerConfirmTelefono.setOnItemSelectedListener(this);
        spinnerEmail.setOnItemSelectedListener(this);

        // Rebuilds the final observation label after every edit, so the label shown, and later
        // saved, includes the current typed text.
        editTextObservaciones.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String textoCompuesto = "";

                // Compares the anomalía's display text: for "NINGUNA" or "OTROS" the prefix is the
                // resultado text, otherwise the anomalía text. Example: anomalía "OTROS",
                // resultado "CONTACTO NO EFECTIVO" and typed "sin acceso" give "CONTACTO NO
                // EFECTIVO - sin acceso". onItemSelected, by contrast, matches on anomalía ids.
                if (spinnerAnomalia.getSelectedItem().toString().equals("NINGUNA") || spinnerAnomalia.getSelectedItem().toString().equals("OTROS")) {
                    textoCompuesto = spinnerResultado.getSelectedItem().toString() + " - " + s.toString();
                }else{
                    textoCompuesto = spinnerAnomalia.getSelectedItem().toString() + " - " + s.toString();

                }
                textViewObservacionesFinales.setText(textoCompuesto);


            }
        });
    }

    private void instanceListener() {
    }

    /**
     * Gives every spinner its starting adapter. Gestión, vivienda, entidad and medio de pago come
     * from database lists; resultado and anomalía start empty and are filled by onItemSelected
     * once a gestión and then a resultado are picked.
     */
    private void setAdaptadoresDeSpinners() {
        //adaptadores
        ArrayAdapter adapterAnomalia;
        ArrayAdapter adapterAnomaliaContextual;
        ArrayAdapter adapterResultado;
        ArrayAdapter adapterTipoGestion;
        ArrayAdapter adapterVivienda;
        ArrayAdapter adapterEntidadRecaudadora;
        ArrayAdapter adapterSpinnerGenerico;


        //Adaptadores Genericos
        adapterSpinnerGenerico = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, new String[]{"Seleccione","SI","NO"});
        // One adapter instance backs all five confirm spinners; its three items never change, so
        // each spinner offers the same choices at the same positions.
        spinnerConfirmLectura.setAdapter(adapterSpinnerGenerico);
        spinnerConfirmPersonaContacto.setAdapter(adapterSpinnerGenerico);
        spinnerConfirmCedula.setAdapter(adapterSpinnerGenerico);
        spinnerConfirmTelefono.setAdapter(adapterSpinnerGenerico);
        spinnerEmail.setAdapter(adapterSpinnerGenerico);

        // The reading-issue list starts with the standard options; the spn_gestion case swaps in
        // the call variant for GE001 and back for other gestiones.
        adapterAnomaliaContextual = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item,
                lecturaObservaciones);
        spinnerLecturaList.setAdapter (adapterAnomaliaContextual);

        adapterVivienda = new SpnTextAndIdAdapter(this, appDatabaseManager.getViviendaDao().getTextoAndId());
        spinnerVivienda.setAdapter(adapterVivienda);


        adapterEntidadRecaudadora = new SpnTextAndIdAdapter(this, appDatabaseManager.getEntidadesDao().getTextoAndId());
        spinnerEntidadRecaudadora.setAdapter(adapterEntidadRecaudadora);
        spinnerEntidadRecaudadora.setOnItemSelectedListener(this);

        // Empty until a resultado is selected; validatefields only requires an anomalía when this
        // spinner holds more than one item.
        adapterAnomalia = new SpnTextAndIdAdapter(this, new ArrayList<TextAndId>());
        spinnerAnomalia.setAdapter(adapterAnomalia);
        spinnerAnomalia.setOnItemSelectedListener(this);

        // The local adapterAnomaliaContextual variable is reused here for the medio-de-pago list;
        // the reading list keeps the adapter already set on it.
        adapterAnomaliaContextual = new SpnTextAndIdAdapter(this, appDatabaseManager.getMedioPagoDao().getTextoAndId());
        spinnerMedioPago.setAdapter(adapterAnomaliaContextual);
        spinnerMedioPago.setOnItemSelectedListener(this);

        adapterResultado = new SpnTextAndIdAdapter(this, new ArrayList<TextAndId>());
        spinnerResultado.setAdapter(adapterResultado);
        spinnerResultado.setOnItemSelectedListener(this);

        // Hour of day, 00 to 23, at the moment the screen opens; it decides which gestión list is
        // offered.
        String sdf = new SimpleDateFormat("HH", Locale.getDefault()).format(new Date());


        TipoGestionDao tipoGestionDao = appDatabaseManager.getTipoGestionDao();


        // Example: opened at 17:30, "17" parses to 17, which is at least 17, so
        // getTextoAndIdAfter5 supplies the list; at 16:59 the value 16 selects getTextoAndId. The
        // choice is not revisited while the screen stays open.
        adapterTipoGestion = new SpnTextAndIdAdapter(this, Integer.parseInt(sdf) >= 17 ? tipoGestionDao.getTextoAndIdAfter5() : tipoGestionDao.getTextoAndId());
        spinnerGestion.setAdapter(adapterTipoGestion);
        spinnerGestion.setOnItemSelectedListener(this);


    }


    /**
     * Sets the six result-dependent sections to GONE first, so moving from one resultado to
     * another leaves nothing from the previous one visible; the switch then reopens the sections
     * for the given resultado id.
     */
    private void manipularVisibilidadSegunSpnResultado(String posSpinnerResultado) {
        linearLayoutAnomalia.setVisibility(View.GONE);
        linearLayoutProximaVisita.setVisibility(View.GONE);
        linearLayoutValorRecaudado.setVisibility(View.GONE);
        linearLayoutFechaPago.setVisibility(View.GONE);
        linearLayoutEntidad.setVisibility(View.GONE);
        linearMedioPago.setVisibility(View.GONE);

        // RE013 and RE007 show próxima visita and anomalía; RE005, RE006 and RE008 show anomalía,
        // valor recaudado, fecha de pago and entidad; RE009 to RE012, RE018, RE022 and RE027 show
        // only anomalía; any other id leaves all six hidden. The medio-de-pago section stays
        // hidden in every case here.
        switch (posSpinnerResultado) {
            case "RE013":
                linearLayoutProximaVisita.setVisibility(View.VISIBLE);
                linearLayoutAnomalia.setVisibility(View.VISIBLE);
                break;
            case "RE012":
                linearLayoutAnomalia.setVisibility(View.VISIBLE);
                break;
            case "RE011":
                linearLayoutAnomalia.setVisibility(View.VISIBLE);
                break;
            case "RE010":
                linearLayoutAnomalia.setVisibility(View.VISIBLE);
                break;
            case "RE009":
                linearLayoutAnomalia.setVisibility(View.VISIBLE);
                break;
            case "RE008":
                linearLayoutAnomalia.setVisibility(View.VISIBLE);
                linearLayoutValorRecaudado.setVisibility(View.VISIBLE);
                linearLayoutFechaPago.setVisibility(View.VISIBLE);
                linearLayoutEntidad.setVisibility(View.VISIBLE);
                break;
            case "RE007":
                linearLayoutProximaVisita.setVisibility(View.VISIBLE);
                linearLayoutAnomalia.setVisibility(View.VISIBLE);
                break;
            case "RE006":
                linearLayoutAnomalia.setVisibility(View.VISIBLE);
                linearLayoutValorRecaudado.setVisibility(View.VISIBLE);
                linearLayoutFechaPago.setVisibility(View.VISIBLE);
                linearLayoutEntidad.setVisibility(View.VISIBLE);
                break;
            case "RE005":
                linearLayoutAnomalia.setVisibility(View.VISIBLE);
                linearLayoutValorRecaudado.setVisibility(View.VISIBLE);
                linearLayoutFechaPago.setVisibility(View.VISIBLE);
                linearLayoutEntidad.setVisibility(View.VISIBLE);
                break;
            case "RE022":
                linearLayoutAnomalia.setVisibility(View.VISIBLE);
                break;
            case "RE018":
                linearLayoutAnomalia.setVisibility(View.VISIBLE);
                break;
            case "RE027":
                linearLayoutAnomalia.setVisibility(View.VISIBLE);
                break;
            default:break;
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, returning false after
     * setting an error, focusing a field, showing a Toast or painting a section red. It also
     * changes fields that guardarFormulario then saves: it copies a list choice into the reading
     * field and resets the date buttons, valor recaudado and entidad of hidden sections to their
     * placeholder or empty values.
     */
    private boolean validatefields() {
        // Read up front for the GE001 telephone rule further down.
        TextAndId tipoGestionSpn = (TextAndId) spinnerGestion.getSelectedItem();
        String correo = editTextEmail.getText().toString();
        // Position 1 is "SI"; then the address must contain "@", so "a@b" passes and "ab.com"
        // fails. Under "NO" the field holds "No aporta E-mail" and is not checked.
        if (spinnerEmail.getSelectedItemPosition()==1) {
            if (!(correo.contains("@"))) {
                editTextEmail.setError("Debe ingresar un correo electrónico válido");
                editTextEmail.requestFocus();
                return false;
            }
        }

        // With the reading confirmed as SI a non-blank value is required. Under NO, or with the
        // confirmation still at "Seleccione", where onItemSelected resets the list to position 0,
        // a reading issue must be picked from the list.
        if (spinnerConfirmLectura.getSelectedItemPosition() == 1 ) {
            if (editTextLectura.getText().toString().trim().isEmpty()) {
                editTextLectura.setError("Digite la lectura");
                editTextLectura.requestFocus();
                return false;
            }
        }else{
            if(spinnerLecturaList.getSelectedItemPosition()==0){
                Toast.makeText(this, "Seleccione una opción válida para el medidor", Toast.LENGTH_SHORT).show();
                return false;
            }else{
                // Writes the text found at the list's selected position in lecturaObservaciones
                // into the reading field.
                editTextLectura.setText(lecturaObservaciones[spinnerLecturaList.getSelectedItemPosition()]);
            }
        }

        // The contact field is blank only under "Seleccione" or under SI before typing, because SI
        // clears it and NO writes "No aporta Datos"; so this check in effect requires the
        // confirmation to be answered and, under SI, a name typed.
        if (editTextPersonaContacto.getText().toString().trim().isEmpty()) {
            editTextPersonaContacto.setError("Campo obligatorio");
            editTextPersonaContacto.requestFocus();
            return false;
        }

        // Matched on the resultado's display text: a payment agreement requires the cédula
        // confirmation to be SI, and shows a warning Toast when the contact confirmation is not
        // SI.
        if ("ACUERDO DE PAGO".equals(spinnerResultado.getSelectedItem().toString())) {
            if (spinnerConfirmPersonaContacto.getSelectedItemPosition() != 1) {
                Toast.makeText(this, "Agregue el contacto", Toast.LENGTH_SHORT).show();
                if (editTextPersonaContacto.getText().toString().trim().isEmpty()) {
                    editTextPersonaContacto.setError("Campo obligatorio");
                    linearLayoutContacto.setBackgroundColor(getResources().getColor(R.color.rojo_advertencia));
                    editTextPersonaContacto.requestFocus();
                    return false;
                }
            }

            // Painting the cédula section red, or back to white, lets a later attempt clear the
            // earlier warning.
            if (spinnerConfirmCedula.getSelectedItemPosition() != 1) {
                Toast.makeText(this, "Ingrese cedula de contacto", Toast.LENGTH_SHORT).show();
                linearLayoutCedula.setBackgroundColor(getResources().getColor(R.color.rojo_advertencia));
                return false;
            } else {
                linearLayoutCedula.setBackgroundColor(getResources().getColor(R.color.blanco));
            }
        }


        // This block only flags the field without returning; the next check is what rejects an
        // empty cédula.
        if(spinnerConfirmCedula.getSelectedItemPosition() == 0) {
            if (editTextCedula.getText().toString().isEmpty()) {
                editTextCedula.setError("La cédula debe ser obligatoria");
                editTextCedula.requestFocus();
            }
        }

        // Under NO the field holds "No aporta Cédula" and passes; under "Seleccione"
        // onItemSelected leaves it empty, so the cédula confirmation must be answered.
        if(editTextCedula.getText().toString().isEmpty()){
            editTextCedula.setError("La cédula debe ser obligatoria");
            editTextCedula.requestFocus();
            return false;
        }

        // A cédula typed under SI passes with 6 to 10 characters inclusive; under NO the form
        // itself writes "No aporta Cédula".
        if(spinnerConfirmCedula.getSelectedItemPosition() == 1 && !editTextCedula.getText().toString().isEmpty()){
            if (editTextCedula.getText().toString().length() > 10) {
                editTextCedula.setError("La cédula no debe tener más de 10 caracteres");
                editTextCedula.requestFocus();
                return false;
            } else if (editTextCedula.getText().toString().length() < 6) {
                editTextCedula.setError("La cédula debe tener más de 6 caracteres");
                editTextCedula.requestFocus();
                return false;
            }

        }


        // For the gestión with id GE001 a phone number is mandatory: the confirmation must be SI
        // and the number exactly 7 or 10 characters, so "3001234567" passes and "300123" fails.
        if ("GE001".equals(tipoGestionSpn.getId())) {
            if(spinnerConfirmTelefono.getSelectedItemPosition()==0 || spinnerConfirmTelefono.getSelectedItemPosition()==2){
                Toast.makeText(this, "Debe ingresar un número de teléfono para llamada", Toast.LENGTH_LONG).show();
                editTextTelefono.requestFocus();
                return false;
            }else{
                if(editTextTelefono.getText().toString().isEmpty()){
                    editTextTelefono.setError("Debe ingresar el número de teléfono para llamada");
                    editTextTelefono.requestFocus();
                    return false;
                }else if(editTextTelefono.getText().toString().length()!=7 && editTextTelefono.getText().toString().length()!=10){
                    editTextTelefono.setError("Debe tener 7 o 10 caracteres");
                    editTextTelefono.requestFocus();
                    return false;
                }
            }

        } else if(spinnerConfirmTelefono.getSelectedItemPosition()==1){

            // For other gestiones the number is checked only when confirmed as SI; under NO the
            // field holds "No aporta Telefono", 18 characters, which the length rule would reject.
            if(editTextTelefono.getText().toString().isEmpty()){
                editTextTelefono.setError("Debe ingresar el número de teléfono para llamada");
                editTextTelefono.requestFocus();
                return false;
            }else if(editTextTelefono.getText().toString().length()!=7 && editTextTelefono.getText().toString().length()!=10){
                editTextTelefono.setError("Debe tener 7 o 10 caracteres");
                editTextTelefono.requestFocus();
                return false;
            }


        }


        // Position 0 counts as no choice; the section turns red until another entry is chosen and
        // white again once one is.
        if (spinnerVivienda.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Seleccione una vivienda", Toast.LENGTH_SHORT).show();
            linearLayoutVivienda.setBackgroundColor(getResources().getColor(R.color.rojo_advertencia));
            return false;
        } else {
            linearLayoutVivienda.setBackgroundColor(getResources().getColor(R.color.blanco));
        }

        // Same position-0 rule for the gestión, which several later checks depend on.
        if (spinnerGestion.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Seleccione la gestión", Toast.LENGTH_SHORT).show();
            linearLayoutGestion.setBackgroundColor(getResources().getColor(R.color.rojo_advertencia));
            return false;
        } else {
            linearLayoutGestion.setBackgroundColor(getResources().getColor(R.color.blanco));
        }

        // Matched on display text: a gestión shown as "LLAMADA" needs a non-empty telephone field,
        // in addition to the id-based GE001 rule above.
        if (spinnerGestion.getSelectedItem().toString().equals("LLAMADA")) {
            if (editTextTelefono.getText().toString().isEmpty()) {
                editTextTelefono.setError("Debe ingresar el teléfono");
                editTextTelefono.requestFocus();
                return false;
            }
        }
        // For the two visit gestiones, unless the resultado is "CONTACTO NO EFECTIVO", each
        // confirm spinner still enabled must be answered; a spinner disabled by onItemSelected
        // already carries a forced answer and is skipped.
        if ("VISITA GESTOR".equals(spinnerGestion.getSelectedItem().toString()) ||
                "VISITA GPS".equals(spinnerGestion.getSelectedItem().toString())) {
            if (!"CONTACTO NO EFECTIVO".equals(spinnerResultado.getSelectedItem().toString())) {
                if(spinnerConfirmPersonaContacto.isEnabled()) {
                    if (spinnerConfirmPersonaContacto.getSelectedItemPosition() == 0) {
                        Toast.makeText(this, "Debe ingresar la persona de contacto para continuar", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (spinnerConfirmPersonaContacto.getSelectedItemPosition() == 1) {
                        if (spinnerConfirmCedula.getSelectedItemPosition() == 0) {
                            Toast.makeText(this, "Debe ingresar la cédula para continuar", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }
                if(spinnerConfirmTelefono.isEnabled()) {
                    if (spinnerConfirmTelefono.getSelectedItemPosition() == 0) {
                        Toast.makeText(this, "Debe ingresar el teléfono para continuar", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }
        }


        // An unselected resultado paints its section red and resets the anomalía highlight,
        // because the anomalía check below is not reached.
        if (spinnerResultado.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Seleccione el resultado de la gestión", Toast.LENGTH_SHORT).show();
            linearLayoutResultado.setBackgroundColor(getResources().getColor(R.color.rojo_advertencia));
            linearLayoutAnomalia.setBackgroundColor(getResources().getColor(R.color.blanco));
            return false;
        } else {
            linearLayoutResultado.setBackgroundColor(getResources().getColor(R.color.blanco));
        }

        // The anomalía is required only when its list has more than one item; with zero or one
        // item no choice is demanded.
        if (!(spinnerAnomalia.getCount() <= 1)) {
            if (spinnerAnomalia.getSelectedItemPosition() == 0) {
                Toast.makeText(this, "Seleccione una anomalia", Toast.LENGTH_SHORT).show();
                linearLayoutAnomalia.setBackgroundColor(getResources().getColor(R.color.rojo_advertencia));
                return false;
            }
        }
        // Reached only when the anomalía is chosen or not needed, so any earlier red highlight is
        // cleared.
        linearLayoutAnomalia.setBackgroundColor(getResources().getColor(R.color.blanco));


        // The card is shown by onProviderDisabled, so a provider switched off after the screen
        // opened blocks saving until it is switched back on.
        if (cardViewGpsDesactivado.getVisibility()==View.VISIBLE) {
            Toast.makeText(this, "Debe activar el GPS", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Both coordinates must be set and non-blank; they come from ListenerPosicicon or, just
        // before validation, from pedirUltimaPosicionConocida.
        if (latitud!=null && longitud!=null) {
            if (latitud.trim().isEmpty() || longitud.trim().isEmpty()) {
                Toast.makeText(this, "Aun no ha cargado la posición", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            Toast.makeText(this, "Aun no ha cargado la posición", Toast.LENGTH_SHORT).show();
            return false;
        }


        // The next-visit date is required only while its section is visible; when hidden, the
        // button goes back to the placeholder so a date picked under an earlier resultado is not
        // saved.
        if(linearLayoutProximaVisita.getVisibility()==View.VISIBLE){
            if(buttonFechaProximaVisita.getText().toString().equals(getString(R.string.fecha_vacia))){
                Toast.makeText(this, "Debe tomar la fecha de la proxima visita", Toast.LENGTH_SHORT).show();
                linearLayoutProximaVisita.setBackgroundColor(getResources().getColor(R.color.rojo_advertencia));
                return false;
            }else {
                linearLayoutProximaVisita.setBackgroundColor(getResources().getColor(R.color.blanco));
            }
        } else {
            buttonFechaProximaVisita.setText(getString(R.string.fecha_vacia));
        }

        // Same pattern for valor recaudado: required when visible, emptied when hidden.
        if(linearLayoutValorRecaudado.getVisibility()==View.VISIBLE){
            if(editTextValorRecaudado.getText().toString().trim().isEmpty()){
                Toast.makeText(this, "Debe ingresar el valor recaudado", Toast.LENGTH_SHORT).show();
                editTextValorRecaudado.requestFocus();
                return false;
            }
        } else {
            editTextValorRecaudado.setText("");
        }

        // Same pattern for the payment date.
        if(linearLayoutFechaPago.getVisibility()==View.VISIBLE){
            if(buttonPagoDatafono.getText().toString().equals(getString(R.string.fecha_vacia))){
                Toast.makeText(this, "Debe tomar la fecha de pago", Toast.LENGTH_SHORT).show();
                linearLayoutFechaPago.setBackgroundColor(getResources().getColor(R.color.rojo_advertencia));
                return false;
            }else {
                linearLayoutFechaPago.setBackgroundColor(getResources().getColor(R.color.blanco));
            }
        } else {
            buttonPagoDatafono.setText(getString(R.string.fecha_vacia));
        }

        // When hidden, the entidad goes back to position 0; guardarFormulario stores an empty
        // entidad when that entry's text is "Seleccione".
        if(linearLayoutEntidad.getVisibility()==View.VISIBLE){
            if(spinnerEntidadRecaudadora.getSelectedItemPosition()==0){
                Toast.makeText(this, "Debe elegir una entidad recaudadora", Toast.LENGTH_SHORT).show();
                linearLayoutEntidad.setBackgroundColor(getResources().getColor(R.color.rojo_advertencia));
                return false;
            }else {
                linearLayoutEntidad.setBackgroundColor(getResources().getColor(R.color.blanco));
            }
        } else {
            spinnerEntidadRecaudadora.setSelection(0);
        }
        // The "OTROS" anomalía, matched on display text, demands a written observation.
        if((spinnerAnomalia.getSelectedItem().toString().equals("OTROS"))){
            if(editTextObservaciones.getText().toString().trim().isEmpty()){
                editTextObservaciones.setError("Escriba una observación");
                editTextObservaciones.requestFocus();
                return false;
            }
        }


        return true;
    }

    /**
     * Fills the position from a last known fix when no live fix has arrived, so a send can pass
     * the position check without waiting for ListenerPosicicon. It does nothing when both
     * coordinates are already set, when there is no location service, or when fine-location
     * permission is missing.
     */
    private void pedirUltimaPosicionConocida() {
        if ((latitud ==null || longitud==null) && locationManager!=null){
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Providers are tried from GPS to network to passive, and the first non-null fix
                // is used however old it is.
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location == null) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location == null) {
                        location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                    }
                }

                // A fix found here is stored as the listener would store it, including the
                // locationSW text.
                if (location != null) {
                    latitud = location.getLatitude()+"";
                    longitud = location.getLongitude()+"";
                    ConvertToWGS84 convertToWGS84 = new ConvertToWGS84();
                    LatLng location4326 = new LatLng(location.getLatitude(),location.getLongitude());
                    convertToWGS84.setLatLng(location4326);
                    locationSW = convertToWGS84.getLocation();
                }
            }
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

    }

    /**
     * Public and taking a View, the signature a layout onClick attribute requires; it opens the
     * system location settings so the user can turn location on.
     */
    public void onClickBtnMandarActivarGps(View view) {
        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(settingsIntent);
    }

    /**
     * Writes in a fixed order: a Posicion row, then the Gestion row, then, with the id that insert
     * returns, an Imagen row when a photo was saved; finally the Campana is marked managed and a
     * local broadcast is sent. It assumes validatefields has just passed and that a DatosLogin row
     * exists.
     */
    private void guardarFormulario() {
        DatosLogin datosLogin = appDatabaseManager.getDatosLoginDao().get();
        String sdt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String sdtHora = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
        String gestor = datosLogin.getUsername();
        String empresa = datosLogin.getEmpresa();
        String imei = datosLogin.getImei();
        // Every saved gestión also writes a Posicion carrying gestor, IMEI and company from the
        // login row and the same date and time strings as the Gestion.
        Posicion posicion = new Posicion(latitud,longitud,locationSW,sdt,sdtHora,gestor,imei,empresa);
        Gestion gestion = new Gestion();
        appDatabaseManager.getPosicionDao().insertar(posicion);
        // NIC and NIS are parsed back from the header views that instanceObjects filled from the
        // Campana.
        gestion.setNic(Integer.parseInt(textViewNic.getText().toString()));
        gestion.setNis(Integer.parseInt(textViewNis.getText().toString()));
        gestion.setLatitud(latitud);
        gestion.setLongitud(longitud);
        gestion.setLocationSGW(locationSW);
        gestion.setTitularPago(textViewNombre.getText().toString());
        // Contact names are stored upper-cased, placeholders such as "No aporta Datos" included.
        gestion.setContacto(editTextPersonaContacto.getText().toString().toUpperCase());
        gestion.setCedula(editTextCedula.getText().toString());
        gestion.setCus(editTextCus.getText().toString());
        gestion.setVivienda(spinnerVivienda.getSelectedItem().toString());
        gestion.setTelefono(editTextTelefono.getText().toString());
        // This screen stores "NO" for datafono on every gestión.
        gestion.setDatafono("NO");
        gestion.setTipoGestion(spinnerGestion.getSelectedItem().toString());
        gestion.setResultado(spinnerResultado.getSelectedItem().toString());
        gestion.setMedioPago(spinnerMedioPago.getSelectedItem().toString());
        gestion.setAnomalia(spinnerAnomalia.getSelectedItem().toString());
        gestion.setRecaudado(editTextValorRecaudado.getText().toString());
        // Transaction id from the current time down to the millisecond; "SS" prints milliseconds
        // with at least two digits, so 7 ms gives "07" and 123 ms gives "123", and the id has 14
        // or 15 characters.
        gestion.setIdTransaccion(new SimpleDateFormat("ddMMyyHHmmssSS", Locale.getDefault()).format(new Date()));
        gestion.setCorreo(editTextEmail.getText().toString());
        // A reading is saved only for an answered confirmation: SI stores the typed value, NO
        // stores the list text, with "Ninguna" turned into an empty string; under "Seleccione" no
        // reading is set.
        if(spinnerConfirmLectura.getSelectedItemPosition()==1){
            gestion.setLectura(editTextLectura.getText().toString());
        } else if(spinnerConfirmLectura.getSelectedItemPosition()==2){
            if(spinnerLecturaList.getSelectedItem().toString().equals("Ninguna")){
                gestion.setLectura("");
            }else{
                gestion.setLectura(spinnerLecturaList.getSelectedItem().toString());
            }

        }

        // A date button still showing "0000-00-00" is saved as empty text; any other text,
        // normally a picked yyyy-MM-dd date, is saved as it is.
        if (buttonPagoDatafono.getText().toString().equals("0000-00-00")){
            gestion.setFechaPago("");
        } else {
            gestion.setFechaPago(buttonPagoDatafono.getText().toString());
        }


        if (buttonFechaProximaVisita.getText().toString().equals("0000-00-00")){
            gestion.setFechaProxima("");
        } else {
            gestion.setFechaProxima(buttonFechaProximaVisita.getText().toString());
        }

        gestion.setFechaVisita(sdt);
        gestion.setHoraVisita(sdtHora);
        gestion.setVehiculo(datosLogin.getVehiculo());
        gestion.setGestor(gestor);

        // The entidad is saved empty when its spinner shows "Seleccione"; validatefields moves it
        // to position 0 when its section is hidden.
        if(spinnerEntidadRecaudadora.getSelectedItem().toString().equals("Seleccione")){
            gestion.setEntidad("");
        }else{
            gestion.setEntidad(spinnerEntidadRecaudadora.getSelectedItem().toString());
        }
        // The NIC typed for UNIFICACION or DOBLE FACTURACION goes with the observaciones.
        String nicAdicional = editTextNic.getText().toString().isEmpty() ? "" : " - NIC " + editTextNic.getText().toString();
        // The saved observation is the composed label shown on screen, so it already starts with
        // the resultado or anomalía text chosen by the watcher or onItemSelected.
        gestion.setObservaciones(textViewObservacionesFinales.getText().toString() + nicAdicional);
        gestion.setEnviado("0");
        // enviado "0" marks the row as not yet sent; the returned row id links the image to this
        // gestión.
        long idGestion = appDatabaseManager.getGestionDao().insertar(gestion);
        // rutaImg is set only after a successful copy, so a failed copy saves the gestión without
        // an image.
        if (rutaImg!=null) {
            Imagen imagen = new Imagen(rutaImg,"no_enviada",idGestion);
            appDatabaseManager.getImagenDao().insertar(imagen);
        }
        // Marks this account as managed by writing back the same Campana object loaded in
        // instanceObjects.
        campana.setGestionado("1");
        appDatabaseManager.getCampanaDao().actualizar(campana);
        Toast.makeText(this, "Se ha guardado la gestión", Toast.LENGTH_SHORT).show();

        // Avisa que la lista de gestiones debe actualizarse
        Intent intentFiltroHome = new Intent("com.example.devuser.contador.manipularimagen.services.extra.ACTUALIZAR_LISTA_GESTIONES");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intentFiltroHome);

    }


    /**
     * Single handler for every spinner; it reads the four main selections up front and switches on
     * the spinner that fired, so a change in one spinner reloads the lists, placeholders and
     * sections that depend on it. A programmatic setSelection to a new position also comes back
     * through here.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // New adapters are built on every call; only the gestión and resultado branches fill and
        // install one.
        SpnTextAndIdAdapter adapter;
        adapter = new SpnTextAndIdAdapter(this, new ArrayList<TextAndId>());
        SpnTextAndIdAdapter adapterAnomalia;
        adapterAnomalia = new SpnTextAndIdAdapter(this, new ArrayList<TextAndId>());

        TextAndId tipoGestionSpn = (TextAndId) spinnerGestion.getSelectedItem();
        TextAndId resultadoSpn = (TextAndId) spinnerResultado.getSelectedItem();
        TextAndId anomaliaSpn = (TextAndId) spinnerAnomalia.getSelectedItem();
        TextAndId medioPagoSpn = (TextAndId) spinnerMedioPago.getSelectedItem();

        switch (parent.getId()) {
            case R.id.spn_gestion:
                // The resultado list depends on the chosen gestión id; installing a new adapter
                // replaces the selected resultado, so anomalías and sections are reworked when the
                // resultado spinner reports its new selection.
                adapter.setItems(appDatabaseManager.getResultadoDao().getTextoAndId(tipoGestionSpn.getId()));
                spinnerResultado.setAdapter(new SpnTextAndIdAdapter(this, new ArrayList<TextAndId>()));
                spinnerResultado.setAdapter(adapter);

                // The id "-1" puts the form back to its starting state: standard reading list,
                // empty resultado and anomalía, a placeholder observation text, and the contact,
                // cédula and telephone confirmations back at "Seleccione" and locked, with only
                // e-mail left editable.
                if("-1".equals(tipoGestionSpn.getId())){
                    spinnerLecturaList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, lecturaObservaciones));
                    spinnerResultado.setAdapter(new SpnTextAndIdAdapter(this, new ArrayList<TextAndId>()));
                    spinnerAnomalia.setAdapter(new SpnTextAndIdAdapter(this, new ArrayList<TextAndId>()));
                    textViewObservacionesFinales.setText("No se han tomado observaciones");
                    spinnerConfirmTelefono.setSelection(0);
                    spinnerConfirmTelefono.setEnabled(false);
                    spinnerConfirmPersonaContacto.setSelection(0);
                    spinnerConfirmPersonaContacto.setEnabled(false);
                    spinnerConfirmCedula.setSelection(0);
                    spinnerConfirmCedula.setEnabled(false);
                    spinnerEmail.setSelection(0);
                    spinnerEmail.setEnabled(true);

                }

               // GE001 locks the reading to NO with the call list at index 1, "Ninguna", so
               // guardarFormulario stores an empty reading; the telephone and contact
               // confirmations are reset and unlocked for the caller to answer.
               if("GE001".equals(tipoGestionSpn.getId())){
                   spinnerLecturaList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, lecturaObservacionesLlamada));
                   spinnerConfirmLectura.setSelection(2);
                    spinnerConfirmLectura.setEnabled(false);
                   spinnerLecturaList.setSelection(1);
                   spinnerLecturaList.setEnabled(false);
                    spinnerConfirmTelefono.setSelection(0);
                    spinnerConfirmTelefono.setEnabled(true);
                    spinnerConfirmPersonaContacto.setSelection(0);
                    spinnerConfirmPersonaContacto.setEnabled(true);
                    spinnerEmail.setSelection(0);
                    spinnerEmail.setEnabled(true);
                }
                // GE008 and GE017 restore the standard list. A reading already confirmed as SI is
                // kept; otherwise the reading confirmation and list return to "Seleccione" and are
                // unlocked. Telephone is forced to NO and locked, so the telephone case writes "No
                // aporta Telefono".
                if("GE008".equals(tipoGestionSpn.getId()) || "GE017".equals(tipoGestionSpn.getId())){
                   spinnerLecturaList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, lecturaObservaciones));

                   if(spinnerConfirmLectura.getSelectedItemPosition()==0 || spinnerConfirmLectura.getSelectedItemPosition()==2 ){
                       spinnerConfirmLectura.setSelection(0);
                       spinnerConfirmLectura.setEnabled(true);
                       spinnerLecturaList.setSelection(0);
                       spinnerLecturaList.setEnabled(true);
                   }
                    spinnerConfirmTelefono.setSelection(2);
                    spinnerConfirmTelefono.setEnabled(false);
                    spinnerConfirmPersonaContacto.setSelection(0);
                    spinnerConfirmPersonaContacto.setEnabled(true);
                    spinnerEmail.setSelection(0);
                    spinnerEmail.setEnabled(true);
                }
                break;
            case R.id.spn_resultado:
                // Anomalías are looked up by the pair of gestión and resultado ids.
                adapterAnomalia.setItems(Objects.requireNonNull(appDatabaseManager.getAnomaliaDao()).getTextoAndId(tipoGestionSpn.getId(), resultadoSpn.getId()));
                spinnerAnomalia.setAdapter(adapterAnomalia);
                // Section visibility is reset from the resultado first; the lines below then set
                // three of those sections again.
                manipularVisibilidadSegunSpnResultado(resultadoSpn.getId());
                // RE012 forces the contact answer to NO and locks it; the contact case of this
                // handler then writes "No aporta Datos" and sets cédula, and outside GE001 also
                // telephone, to NO. Any other resultado unlocks the contact and returns it to
                // "Seleccione".
                if("RE012".equals(resultadoSpn.getId())){
                    spinnerConfirmPersonaContacto.setSelection(2);
                    spinnerConfirmPersonaContacto.setEnabled(false);
                }else{
                    spinnerConfirmPersonaContacto.setSelection(0);
                    spinnerConfirmPersonaContacto.setEnabled(true);
                }
                // Valor recaudado, fecha de pago and entidad are visible for RE005, RE006 and
                // RE008 and hidden for any other resultado, matching
                // manipularVisibilidadSegunSpnResultado for those ids.
                boolean mostrarRecaudo = "RE006".equals(resultadoSpn.getId()) || "RE005".equals(resultadoSpn.getId()) || "RE008".equals(resultadoSpn.getId());
                linearLayoutValorRecaudado.setVisibility(mostrarRecaudo ? View.VISIBLE : View.GONE);
                linearLayoutFechaPago.setVisibility(mostrarRecaudo ? View.VISIBLE : View.GONE);
                linearLayoutEntidad.setVisibility(mostrarRecaudo ? View.VISIBLE : View.GONE);
                break;
            case R.id.spn_anomalia:
                // The extra NIC row is hidden on every anomalía change and reopened only by AG025
                // and G0A14; the text typed in it stays, and guardarFormulario appends it whenever
                // it is non-empty.
                linearLayoutNic.setVisibility(View.GONE);
                String textoCompuesto = "";
                // Each branch decides how the observation label is composed: AG000 and AG037
                // prefix the resultado text, AG025, AG029 and AG030 leave the current label as it
                // was, and the others prefix the anomalía text.
                switch (anomaliaSpn.getId()) {
                    case "AG000":
                    case "AG037":
                        textoCompuesto = resultadoSpn.getText() + " - " + editTextObservaciones.getText().toString();
                        textViewObservacionesFinales.setText(textoCompuesto);
                        break;
                    // AG009 opens the recaudo sections only when the resultado is RE011 and closes
                    // them otherwise; in onClick, RE011 with AG009 is also the pair whose date
                    // pickers accept past dates.
                    case "AG009":
                        boolean mostrarRecaudoRe011 = "RE011".equals(resultadoSpn.getId());
                        linearLayoutValorRecaudado.setVisibility(mostrarRecaudoRe011 ? View.VISIBLE : View.GONE);
                        linearLayoutFechaPago.setVisibility(mostrarRecaudoRe011 ? View.VISIBLE : View.GONE);
                        linearLayoutEntidad.setVisibility(mostrarRecaudoRe011 ? View.VISIBLE : View.GONE);

                        textoCompuesto = anomaliaSpn.getText() + " - " + editTextObservaciones.getText().toString();
                        textViewObservacionesFinales.setText(textoCompuesto);
                        break;
                    case "AG025": // unificacion
                        linearLayoutNic.setVisibility(View.VISIBLE);
                        textInputLayoutNic.setHint("Nic de la Unificación");
                        break;
                    case "G0A14": // doble facturación
                        linearLayoutNic.setVisibility(View.VISIBLE);
                        textInputLayoutNic.setHint("Nic de la Doble Facturación");
                        textoCompuesto = anomaliaSpn.getText() + " - " + editTextObservaciones.getText().toString();
                        textViewObservacionesFinales.setText(textoCompuesto);
                        break;
                    case "AG030":
                    case "AG029":
                        break;
                    // Every other anomalía sets the label and settles the telephone confirmation:
                    // reset and editable for GE001, forced to NO and locked for other gestiones.
                    default:
                        textoCompuesto = anomaliaSpn.getText() + " - " + editTextObservaciones.getText().toString();
                        textViewObservacionesFinales.setText(textoCompuesto);
                        if("GE001".equals(tipoGestionSpn.getId())){
                            spinnerConfirmTelefono.setSelection(0);
                            spinnerConfirmTelefono.setEnabled(true);
                        }else{
                            spinnerConfirmTelefono.setSelection(2);
                            spinnerConfirmTelefono.setEnabled(false);
                        }
                        break;
                }

                // El medio de pago también se reevalúa al cambiar la anomalía
                if("1".equals(medioPagoSpn.getId())){
                    linearLayoutValorRecaudado.setVisibility(View.VISIBLE);
                    linearLayoutFechaPago.setVisibility(View.VISIBLE);
                    linearLayoutEntidad.setVisibility(View.GONE);
                }
                // Medio de pago "2" shows valor and fecha but leaves the entidad section as it
                // was; "1" also hides the entidad.
                if("2".equals(medioPagoSpn.getId())){
                    linearLayoutValorRecaudado.setVisibility(View.VISIBLE);
                    linearLayoutFechaPago.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.spn_entidad_recaudadora:
                // Position 7 and a "Seleccione" entry both hide the CUS row; no branch in this
                // case shows it.
                if(spinnerEntidadRecaudadora.getSelectedItemPosition()==7){
                    linearLayoutCus.setVisibility(View.GONE);
                }
                if(spinnerEntidadRecaudadora.getSelectedItem().toString().equals("Seleccione")){
                    linearLayoutCus.setVisibility(View.GONE);
                }
                break;

            // Same medio-de-pago rule as at the end of the anomalía case, so the sections follow
            // whichever of the two spinners changed last.
            case R.id.spn_medio_pago:
                if("1".equals(medioPagoSpn.getId())){
                    linearLayoutValorRecaudado.setVisibility(View.VISIBLE);
                    linearLayoutFechaPago.setVisibility(View.VISIBLE);
                    linearLayoutEntidad.setVisibility(View.GONE);
                }
                if("2".equals(medioPagoSpn.getId())){
                    linearLayoutValorRecaudado.setVisibility(View.VISIBLE);
                    linearLayoutFechaPago.setVisibility(View.VISIBLE);
                }
                break;

            // position is the index in the shared SI/NO adapter. SI opens the typed reading and
            // resets the list; NO replaces the input with the reading-issue list; "Seleccione"
            // shows the input disabled and resets the list.
            case R.id.spinner_confirm_lectura:
                switch (position){
                    case 1:
                        textInputLayoutLectura.setEnabled(true);
                        textInputLayoutLectura.setVisibility(View.VISIBLE);
                        cardViewLecturaList.setVisibility(View.GONE);
                        spinnerLecturaList.setSelection(0);
                        break;
                    case 2:
                        textInputLayoutLectura.setEnabled(false);
                        textInputLayoutLectura.setVisibility(View.GONE);
                        cardViewLecturaList.setVisibility(View.VISIBLE);
                        break;
                    default:
                        textInputLayoutLectura.setEnabled(false);
                        textInputLayoutLectura.setVisibility(View.VISIBLE);
                        cardViewLecturaList.setVisibility(View.GONE);
                        spinnerLecturaList.setSelection(0);
                        break;
                }
                break;

            // SI clears the field for typing, NO writes "No aporta Telefono" and disables it,
            // "Seleccione" clears and disables it; the telephone checks in validatefields depend
            // on these texts.
            case R.id.spinner_confirm_telefono:
                switch (position){
                    case 1:
                        textInputLayoutTelefono.setEnabled(true);
                        editTextTelefono.setText("");
                        break;
                    case 2:
                        textInputLayoutTelefono.setEnabled(false);
                        editTextTelefono.setText("No aporta Telefono");
                        break;
                    default:
                        textInputLayoutTelefono.setEnabled(false);
                        editTextTelefono.setText("");

                        break;
                }
                break;
            // The contact answer cascades: SI unlocks the cédula confirmation and, outside GE001,
            // the telephone confirmation, both back at "Seleccione"; NO and "Seleccione" force
            // both to NO and lock them. GE001 is left out so a call keeps its own telephone rule.
            case R.id.spinner_confirm_persona_contacto:
                switch (position){
                    case 1:
                        textInputLayoutPersonaContacto.setEnabled(true);
                        editTextPersonaContacto.setText("");
                        spinnerConfirmCedula.setSelection(0);
                        spinnerConfirmCedula.setEnabled(true);
                        if(!"GE001".equals(tipoGestionSpn.getId())){
                            spinnerConfirmTelefono.setSelection(0);
                            spinnerConfirmTelefono.setEnabled(true);
                        }
                        break;
                    case 2:
                        textInputLayoutPersonaContacto.setEnabled(false);
                        editTextPersonaContacto.setText("No aporta Datos");
                        spinnerConfirmCedula.setSelection(2);
                        spinnerConfirmCedula.setEnabled(false);
                        if(!"GE001".equals(tipoGestionSpn.getId())){
                            spinnerConfirmTelefono.setSelection(2);
                            spinnerConfirmTelefono.setEnabled(false);
                        }

                        break;
                    default:
                        textInputLayoutPersonaContacto.setEnabled(false);
                        editTextPersonaContacto.setText("");
                        spinnerConfirmCedula.setSelection(2);
                        spinnerConfirmCedula.setEnabled(false);
                        if(!"GE001".equals(tipoGestionSpn.getId())){
                            spinnerConfirmTelefono.setSelection(2);
                            spinnerConfirmTelefono.setEnabled(false);
                        }

                        break;
                }
                break;

            // Cédula follows the same three-way pattern; the "No aporta Cédula" text under NO is
            // what lets validatefields pass without a typed number.
            case R.id.spinner_confirm_cedula:
                switch (position){
                    case 1:
                        textInputLayoutCedula.setEnabled(true);
                        editTextCedula.setText("");
                        break;
                    case 2:
                        textInputLayoutCedula.setEnabled(false);
                        editTextCedula.setText("No aporta Cédula");
                        break;
                    default:
                        textInputLayoutCedula.setEnabled(false);
                        editTextCedula.setText("");
                        break;
                }
                break;

            // Same pattern for e-mail; only under SI does validatefields check the address for
            // "@".
            case R.id.spinner_confirm_email:
                switch (position){
                    case 1:
                        textInputLayoutEmail.setEnabled(true);
                        editTextEmail.setText("");
                        break;
                    case 2:
                        textInputLayoutEmail.setEnabled(false);
                        editTextEmail.setText("No aporta E-mail");
                        break;
                    default:
                        textInputLayoutEmail.setEnabled(false);
                        editTextEmail.setText("");
                        break;
                }
                break;
        }


    }

    /**
     * Handles the four buttons; the selected resultado and anomalía are read first for the
     * date-picker rule.
     */
    @Override
    public void onClick(View v) {
        TextAndId resultadoSpn = (TextAndId) spinnerResultado.getSelectedItem();
        TextAndId anomaliaSpn = (TextAndId) spinnerAnomalia.getSelectedItem();

        switch (v.getId()) {
            case R.id.btn_enviar_formulario:
                // Tries a last known position before validating, so a send can succeed even if the
                // live listener has not reported yet.
                pedirUltimaPosicionConocida();
                if(editTextLectura.getText().toString().trim().isEmpty()){
                    editTextLectura.clearFocus();
                }
                // On success the gestión is saved and the screen closes; on failure it stays open
                // with the problem flagged.
                if(validatefields()){
                    guardarFormulario();

                    finish();
                }
                break;
            case R.id.btn_tomar_imagen_formulario:
                launchTakeImage();
                break;
            case R.id.btn_fecha_proxima_visita:
                // The dialog opens on the date held in calendar, which onCreate captured.
                DatePickerDialog datePickerDialogProximaVisita = new DatePickerDialog(this, listenerFechaProximaVisita, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Past dates are blocked by using the current time as the minimum, except for
                // resultado RE011 with anomalía AG009, where any date may be picked.
                if(!("RE011".equals(resultadoSpn.getId()) && "AG009".equals(anomaliaSpn.getId()))){
                    datePickerDialogProximaVisita.getDatePicker().setMinDate(new Date().getTime());
                }
                datePickerDialogProximaVisita.show();
                break;
            case R.id.btn_fecha_pago:
                DatePickerDialog datePickerDialogFechaPago = new DatePickerDialog(this, listenerFechaPago, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Same past-date rule as for the next-visit date.
                if(!("RE011".equals(resultadoSpn.getId()) && "AG009".equals(anomaliaSpn.getId()))){
                    datePickerDialogFechaPago.getDatePicker().setMinDate(new Date().getTime());
                }
                datePickerDialogFechaPago.show();
                break;
            default:
                break;
        }
    }

    /**
     * The toolbar's up arrow closes the screen without saving; other items get the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs on each return to the screen: it fetches the location service, warns with a
     * non-cancelable dialog when the best fine-accuracy provider is off, and registers for live
     * fixes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            // Passing false lets getBestProvider return a provider even when it is disabled, so
            // the check below can detect that it is off.
            String mejorProveedor = locationManager.getBestProvider(criteria, false);
            boolean gpsHabilitado = locationManager.isProviderEnabled(Objects.requireNonNull(mejorProveedor));
            // The dialog offers the settings screen or leaving; "Volver" closes the form without
            // saving.
            if (!gpsHabilitado) {
                new AlertDialog.Builder(this)
                        .setMessage("Debe activar el GPS")
                        .setCancelable(false)
                        .setPositiveButton("Ir a ajustes", (dialog, which) -> {
                            Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(settingsIntent);
                        })
                        .setNegativeButton("Volver", (dialog, which) -> finish())
                        .create()
                        .show();
            }
            // One listener for the screen, so a new request on resume replaces the earlier one.
            if (listenerPosicicon == null) listenerPosicicon = new ListenerPosicicon();
            boolean fineLocationPermissionState = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean coarserLocationPermissionState = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            // Live updates need both fine and coarse permission; with either missing no listener
            // is registered, and the position then comes only from a last known fix on send, which
            // itself needs fine permission.
            if (fineLocationPermissionState && coarserLocationPermissionState) {
                // minTime 0 and minDistance 1 ask for fixes as often as the provider delivers
                // them, skipping those less than one metre from the last.
                locationManager.requestLocationUpdates(mejorProveedor, 0, 1, listenerPosicicon);
            }
        }
    }
    /**
     * Each date listener writes the picked date into its own button through
     * actualizaValorFechaEnBtn.
     */
    DatePickerDialog.OnDateSetListener listenerFechaProximaVisita = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            actualizaValorFechaEnBtn(year, monthOfYear, dayOfMonth, buttonFechaProximaVisita);
        }
    };
    DatePickerDialog.OnDateSetListener listenerFechaPago = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            actualizaValorFechaEnBtn(year, monthOfYear, dayOfMonth, buttonPagoDatafono);
        }
    };

    /**
     * Puts the picked date on the button as yyyy-MM-dd. DatePicker months start at 0, like
     * Calendar.MONTH, so month 2 and day 5 print as "03-05" after the year.
     */
    private void actualizaValorFechaEnBtn(int anio, int mesDelAnio, int diaDelMes, Button btn) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, anio);
        c.set(Calendar.MONTH, mesDelAnio);
        c.set(Calendar.DAY_OF_MONTH, diaDelMes);
        btn.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime()));
    }

    /**
     * Registered from onResume on the main thread, so its callbacks run there and can change views
     * directly.
     */
    private class ListenerPosicicon implements LocationListener {
        /**
         * Each fix overwrites both coordinates and their locationSW text, so the saved position is
         * the last fix before send.
         */
        @Override
        public void onLocationChanged(Location location) {
            latitud = String.valueOf(location.getLatitude());
            longitud = String.valueOf(location.getLongitude());
            ConvertToWGS84 convertToWGS84 = new ConvertToWGS84();
            LatLng location4326 = new LatLng(location.getLatitude(),location.getLongitude());
            convertToWGS84.setLatLng(location4326);
            locationSW = convertToWGS84.getLocation();
        }

        /**
         * Enabling or disabling a provider toggles the GPS warning card that validatefields
         * checks.
         */
        @Override
        public void onProviderEnabled(String provider) {
                cardViewGpsDesactivado.setVisibility(View.GONE);
        }

        @Override
        public void onProviderDisabled(String provider) {
                cardViewGpsDesactivado.setVisibility(View.VISIBLE);
        }
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}


    }

    /**
     * Registered as a field initializer, which meets the rule that result launchers be registered
     * before the activity starts. On success the first file of manageCameraResult is copied into
     * the image folder; a cancelled capture changes nothing.
     */
    private ActivityResultLauncher<Uri> mGetCamera = registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
        if (Boolean.TRUE.equals(success)){
            guardarImgEnAlmacenamientoAndSetearImgview(mMediaPhotoUtils.manageCameraResult().first.getAbsolutePath());
        }
    });

    /**
     * GetContent yields a null uri when the user backs out; a non-null one goes through
     * manageGalleryResult, and only a pair with a first file is copied.
     */
    private  ActivityResultLauncher<String> mGetGallery = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null){
            Pair<File, File> path = mMediaPhotoUtils.manageGalleryResult(uri);
            if (path != null && path.first != null){
                guardarImgEnAlmacenamientoAndSetearImgview(path.first.getAbsolutePath());
            }
        }
    });

    /**
     * Both choices name the pending file from the company, nic, a timestamp to the second and the
     * username before launching. The button switches to the R.string.cambiar text as soon as a
     * source is chosen, before any result returns.
     */
    private void launchTakeImage() {
        new AlertDialog.Builder(this)
                .setMessage("Elija de donde tomar la imagen")
                .setPositiveButton("CAMARA", (dialog, which) -> {
                    DatosLogin datosLogin = appDatabaseManager.getDatosLoginDao().get();
                    String sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(new Date());
                    String nombreImg = datosLogin.getEmpresa() + "-" + nic + "_" + sdf + "_" + datosLogin.getUsername();
                    mMediaPhotoUtils.setImageName(nombreImg);
                    mGetCamera.launch(mMediaPhotoUtils.uriForLaunchActivityContract());
                    buttonTomarFoto.setText(R.string.cambiar);
                })
                .setNegativeButton("GALERIA", (dialog, which) -> {
                    DatosLogin datosLogin = appDatabaseManager.getDatosLoginDao().get();
                    String sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(new Date());
                    String nombreImg = datosLogin.getEmpresa() + "-" + nic + "_" + sdf + "_" + datosLogin.getUsername();
                    mMediaPhotoUtils.setImageName(nombreImg);
                    mGetGallery.launch("image/*");
                    buttonTomarFoto.setText(R.string.cambiar);

                })
                .create()
                .show();
    }

    /**
     * Copies the captured or picked file into the folder from Constantes under a new name, shows
     * it, and records its path in rutaImg for guardarFormulario; a missing source file or a failed
     * copy shows a Toast and leaves rutaImg unchanged.
     */
    private void guardarImgEnAlmacenamientoAndSetearImgview(String pathImg) {
        final File fileImagen = new File(pathImg);
        if (fileImagen.exists()) {
            Constantes.crearRutaCarpetaImg();
            DatosLogin datosLogin = appDatabaseManager.getDatosLoginDao().get();
            String sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(new Date());
            // The name is built again with the current second, so it can differ from the one set
            // before launching; two images handled within the same second get the same name.
            String nombreImagen = datosLogin.getEmpresa() + "-" + nic + "_" + sdf + "_" + datosLogin.getUsername();


            try {
                File rutaDestinoImg = Constantes.getRutaDestinoImg(nombreImagen);
                FileUtils.copyFile(fileImagen, rutaDestinoImg);
                // With both Glide caches skipped, the view shows the file as it is now on disk.
                Glide.with(getApplicationContext())
                        .load(rutaDestinoImg)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(imageViewFormulario);
                // Set only after the copy has succeeded, so rutaImg points to the copied file.
                rutaImg = rutaDestinoImg.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this,"No se pudo guardar la imagen.", Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(this,"La ruta de la imagen no es válida.", Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * Losing a selection changes nothing in the form.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    /**
     * Stops live position updates once the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationManager.removeUpdates(listenerPosicicon);
    }

}
