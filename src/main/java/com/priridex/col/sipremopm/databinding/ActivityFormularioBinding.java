/*
 * Binds the views of the activity_formulario layout to typed final fields, so callers reach each
 * widget without their own findViewById calls. Either inflate overload builds the view tree and
 * then hands its root to bind. bind looks up every required id under that root in a fixed order,
 * and only when all are found does it pass them to the private constructor. The first missing id
 * stops the lookups and surfaces as a NullPointerException naming that id, so a binding object
 * exists only when every field is filled. The root must be a CoordinatorLayout, and it is kept
 * twice: as the value of getRoot and as the public coordinator field.
 */
package com.priridex.col.sipremopm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.priridex.col.sipremopm.R;

public final class ActivityFormularioBinding implements ViewBinding {
  /**
   * The exact view passed to bind, returned by getRoot; the same object is also exposed publicly
   * through coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnEnviarFormulario;

  @NonNull
  public final Button btnFechaPago;

  @NonNull
  public final Button btnFechaProximaVisita;

  @NonNull
  public final Button btnTomarImagenFormulario;

  /**
   * Filled from R.id.cardView_gps_apagado, a mixed-case id unlike the snake_case style of most ids
   * here; renaming it in the layout without changing the lookup in bind makes every bind throw.
   */
  @NonNull
  public final CardView cardViewGpsApagado;

  /**
   * Filled from R.id.card_view_lectura, so this field and cardViewGpsApagado look alike while
   * their ids split the words differently.
   */
  @NonNull
  public final CardView cardViewLectura;

  /**
   * Not looked up by id: bind casts the root itself into this field, so coordinator and getRoot()
   * return the same object.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Filled from R.id.editText_nic, while the other EditText fields, edtCedula through
   * edtValorRecaudado, come from ids starting with edt_.
   */
  @NonNull
  public final EditText editTextNic;

  @NonNull
  public final EditText edtCedula;

  @NonNull
  public final EditText edtCus;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtLectura;

  @NonNull
  public final EditText edtObservaciones;

  @NonNull
  public final EditText edtPersonaContacto;

  @NonNull
  public final EditText edtTelefono;

  @NonNull
  public final EditText edtValorRecaudado;

  @NonNull
  public final ImageView imgFormulario;

  /**
   * The LinearLayout fields from layoutAnomalia to layoutVivienda each come from a snake_case
   * layout_ id, for example layoutValorRecaudado from R.id.layout_valor_recaudado.
   */
  @NonNull
  public final LinearLayout layoutAnomalia;

  @NonNull
  public final LinearLayout layoutCedula;

  @NonNull
  public final LinearLayout layoutContacto;

  @NonNull
  public final LinearLayout layoutCus;

  @NonNull
  public final LinearLayout layoutEntidad;

  @NonNull
  public final LinearLayout layoutFechaPago;

  @NonNull
  public final LinearLayout layoutGestion;

  @NonNull
  public final LinearLayout layoutMedioPago;

  @NonNull
  public final LinearLayout layoutProximaVisita;

  @NonNull
  public final LinearLayout layoutResultado;

  @NonNull
  public final LinearLayout layoutValorRecaudado;

  @NonNull
  public final LinearLayout layoutVivienda;

  /**
   * Filled from R.id.linearLayout_nic, looked up on its own, separately from editTextNic and
   * textInputLayoutNic.
   */
  @NonNull
  public final LinearLayout linearLayoutNic;

  /**
   * Filled from R.id.linearVs, an id used verbatim as the field name.
   */
  @NonNull
  public final LinearLayout linearVs;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Filled from R.id.recyclerview_datos_suministro; this class only holds the reference and sets
   * no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewDatosSuministro;

  /**
   * Filled from R.id.relative_imagenFlujoNuevo, whose camel-case tail is carried into the field
   * name as written.
   */
  @NonNull
  public final RelativeLayout relativeImagenFlujoNuevo;

  /**
   * The five spinnerConfirm fields each come from a spinner_confirm_ id. spinnerLectura is a
   * separate view with its own id, R.id.spinner_lectura, not the same as spinnerConfirmLectura.
   */
  @NonNull
  public final Spinner spinnerConfirmCedula;

  @NonNull
  public final Spinner spinnerConfirmEmail;

  @NonNull
  public final Spinner spinnerConfirmLectura;

  @NonNull
  public final Spinner spinnerConfirmPersonaContacto;

  @NonNull
  public final Spinner spinnerConfirmTelefono;

  @NonNull
  public final Spinner spinnerLectura;

  @NonNull
  public final Spinner spnAnomalia;

  @NonNull
  public final Spinner spnEntidadRecaudadora;

  @NonNull
  public final Spinner spnGestion;

  @NonNull
  public final Spinner spnMedioPago;

  @NonNull
  public final Spinner spnResultado;

  @NonNull
  public final Spinner spnVivienda;

  @NonNull
  public final TextInputLayout textInputLayoutCedula;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutLectura;

  /**
   * Filled from R.id.textInputLayout_nic, while the other TextInputLayout fields come from
   * text_input_layout_ ids.
   */
  @NonNull
  public final TextInputLayout textInputLayoutNic;

  @NonNull
  public final TextInputLayout textInputLayoutPersonaContacto;

  @NonNull
  public final TextInputLayout textInputLayoutTelefono;

  @NonNull
  public final TextView textViewEconomica;

  @NonNull
  public final TextView textViewObservaciones;

  /**
   * Filled from R.id.toolbar_formulario and typed as the AppCompat Toolbar, not
   * android.widget.Toolbar. A view of another class under that id fails with ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final Toolbar toolbarFormulario;

  @NonNull
  public final TextView txtNicFormulario;

  @NonNull
  public final TextView txtNisFormulario;

  @NonNull
  public final TextView txtNombreUsuarioFormulario;

  /**
   * Private, so bind is the only way to make an instance. It stores each argument unchanged and
   * does no checks of its own, relying on bind having rejected every null.
   */
  private ActivityFormularioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnEnviarFormulario,
      @NonNull Button btnFechaPago, @NonNull Button btnFechaProximaVisita,
      @NonNull Button btnTomarImagenFormulario, @NonNull CardView cardViewGpsApagado,
      @NonNull CardView cardViewLectura, @NonNull CoordinatorLayout coordinator,
      @NonNull EditText editTextNic, @NonNull EditText edtCedula, @NonNull EditText edtCus,
      @NonNull EditText edtEmail, @NonNull EditText edtLectura, @NonNull EditText edtObservaciones,
      @NonNull EditText edtPersonaContacto, @NonNull EditText edtTelefono,
      @NonNull EditText edtValorRecaudado, @NonNull ImageView imgFormulario,
      @NonNull LinearLayout layoutAnomalia, @NonNull LinearLayout layoutCedula,
      @NonNull LinearLayout layoutContacto, @NonNull LinearLayout layoutCus,
      @NonNull LinearLayout layoutEntidad, @NonNull LinearLayout layoutFechaPago,
      @NonNull LinearLayout layoutGestion, @NonNull LinearLayout layoutMedioPago,
      @NonNull LinearLayout layoutProximaVisita, @NonNull LinearLayout layoutResultado,
      @NonNull LinearLayout layoutValorRecaudado, @NonNull LinearLayout layoutVivienda,
      @NonNull LinearLayout linearLayoutNic, @NonNull LinearLayout linearVs,
      @NonNull NestedScrollView nestedScrollview,
      @NonNull RecyclerView recyclerviewDatosSuministro,
      @NonNull RelativeLayout relativeImagenFlujoNuevo,
      @NonNull Spinner spinnerConfirmCedula, @NonNull Spinner spinnerConfirmEmail,
      @NonNull Spinner spinnerConfirmLectura, @NonNull Spinner spinnerConfirmPersonaContacto,
      @NonNull Spinner spinnerConfirmTelefono, @NonNull Spinner spinnerLectura,
      @NonNull Spinner spnAnomalia, @NonNull Spinner spnEntidadRecaudadora,
      @NonNull Spinner spnGestion, @NonNull Spinner spnMedioPago, @NonNull Spinner spnResultado,
      @NonNull Spinner spnVivienda, @NonNull TextInputLayout textInputLayoutCedula,
      @NonNull TextInputLayout textInputLayoutEmail, @NonNull TextInputLayout textInputLayoutLectura,
      @NonNull TextInputLayout textInputLayoutNic,
      @NonNull TextInputLayout textInputLayoutPersonaContacto,
      @NonNull TextInputLayout textInputLayoutTelefono, @NonNull TextView textViewEconomica,
      @NonNull TextView textViewObservaciones, @NonNull Toolbar toolbarFormulario,
      @NonNull TextView txtNicFormulario, @NonNull TextView txtNisFormulario,
      @NonNull TextView txtNombreUsuarioFormulario) {
    // The root stored here is the same object stored as coordinator below, because bind passes the
    // same cast view for both parameters.
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnEnviarFormulario = btnEnviarFormulario;
    this.btnFechaPago = btnFechaPago;
    this.btnFechaProximaVisita = btnFechaProximaVisita;
    this.btnTomarImagenFormulario = btnTomarImagenFormulario;
    this.cardViewGpsApagado = cardViewGpsApagado;
    this.cardViewLectura = cardViewLectura;
    this.coordinator = coordinator;
    this.editTextNic = editTextNic;
    this.edtCedula = edtCedula;
    this.edtCus = edtCus;
    this.edtEmail = edtEmail;
    this.edtLectura = edtLectura;
    this.edtObservaciones = edtObservaciones;
    this.edtPersonaContacto = edtPersonaContacto;
    this.edtTelefono = edtTelefono;
    this.edtValorRecaudado = edtValorRecaudado;
    this.imgFormulario = imgFormulario;
    this.layoutAnomalia = layoutAnomalia;
    this.layoutCedula = layoutCedula;
    this.layoutContacto = layoutContacto;
    this.layoutCus = layoutCus;
    this.layoutEntidad = layoutEntidad;
    this.layoutFechaPago = layoutFechaPago;
    this.layoutGestion = layoutGestion;
    this.layoutMedioPago = layoutMedioPago;
    this.layoutProximaVisita = layoutProximaVisita;
    this.layoutResultado = layoutResultado;
    this.layoutValorRecaudado = layoutValorRecaudado;
    this.layoutVivienda = layoutVivienda;
    this.linearLayoutNic = linearLayoutNic;
    this.linearVs = linearVs;
    this.nestedScrollview = nestedScrollview;
    this.recyclerviewDatosSuministro = recyclerviewDatosSuministro;
    this.relativeImagenFlujoNuevo = relativeImagenFlujoNuevo;
    this.spinnerConfirmCedula = spinnerConfirmCedula;
    this.spinnerConfirmEmail = spinnerConfirmEmail;
    this.spinnerConfirmLectura = spinnerConfirmLectura;
    this.spinnerConfirmPersonaContacto = spinnerConfirmPersonaContacto;
    this.spinnerConfirmTelefono = spinnerConfirmTelefono;
    this.spinnerLectura = spinnerLectura;
    this.spnAnomalia = spnAnomalia;
    this.spnEntidadRecaudadora = spnEntidadRecaudadora;
    this.spnGestion = spnGestion;
    this.spnMedioPago = spnMedioPago;
    this.spnResultado = spnResultado;
    this.spnVivienda = spnVivienda;
    this.textInputLayoutCedula = textInputLayoutCedula;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutLectura = textInputLayoutLectura;
    this.textInputLayoutNic = textInputLayoutNic;
    this.textInputLayoutPersonaContacto = textInputLayoutPersonaContacto;
    this.textInputLayoutTelefono = textInputLayoutTelefono;
    this.textViewEconomica = textViewEconomica;
    this.textViewObservaciones = textViewObservaciones;
    this.toolbarFormulario = toolbarFormulario;
    this.txtNicFormulario = txtNicFormulario;
    this.txtNisFormulario = txtNisFormulario;
    this.txtNombreUsuarioFormulario = txtNombreUsuarioFormulario;
  }

  /**
   * Returns the view bind received, typed as CoordinatorLayout. For a binding made by inflate,
   * this is the top of the activity_formulario tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. With a null parent, the inflater does
   * not resolve the root's XML layout parameters against any container.
   */
  @NonNull
  public static ActivityFormularioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because the attach step calls parent.addView directly.
   */
  @NonNull
  public static ActivityFormularioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the inflater uses parent only for layout
    // parameters and returns the layout's own root. With true, LayoutInflater would return parent
    // itself, and bind would then search and cast parent instead.
    View root = inflater.inflate(R.layout.activity_formulario, parent, false);
    // Attaching happens before bind, so a requested attachment has already added root to parent
    // even if bind then throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind reads only the tree under root, so having attached it first does not change which views
    // it finds.
    return bind(root);
  }

  /**
   * Maps an already built view tree to the fields, and also works on its own for a tree inflated
   * elsewhere. rootView must be a CoordinatorLayout and must contain every id checked below, or
   * this throws.
   */
  @NonNull
  public static ActivityFormularioBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // The labeled block lets any failed check jump past the return straight to the shared error
    // code, while id always holds the last id tried. Reaching the return at the end means every
    // lookup gave a non-null view.
    missingId: {
      // Setting id before each lookup is what makes the error name correct; an assignment moved
      // after its lookup would make a failure report the previous id instead.
      id = R.id.appbar;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id fails with ClassCastException rather than the
      // missing-view error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first null, so when several views are absent only the earliest in this
      // order is reported. For example, a layout lacking both appbar and toolbar_formulario
      // reports appbar.
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_enviar_formulario;
      Button btnEnviarFormulario = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarFormulario == null) {
        break missingId;
      }

      id = R.id.btn_fecha_pago;
      Button btnFechaPago = ViewBindings.findChildViewById(rootView, id);
      if (btnFechaPago == null) {
        break missingId;
      }

      id = R.id.btn_fecha_proxima_visita;
      Button btnFechaProximaVisita = ViewBindings.findChildViewById(rootView, id);
      if (btnFechaProximaVisita == null) {
        break missingId;
      }

      id = R.id.btn_tomar_imagen_formulario;
      Button btnTomarImagenFormulario = ViewBindings.findChildViewById(rootView, id);
      if (btnTomarImagenFormulario == null) {
        break missingId;
      }

      id = R.id.cardView_gps_apagado;
      CardView cardViewGpsApagado = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGpsApagado == null) {
        break missingId;
      }

      id = R.id.card_view_lectura;
      CardView cardViewLectura = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLectura == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not changed here. A root of another type
      // fails with ClassCastException at this point instead of the NullPointerException below.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.editText_nic;
      EditText editTextNic = ViewBindings.findChildViewById(rootView, id);
      if (editTextNic == null) {
        break missingId;
      }

      id = R.id.edt_cedula;
      EditText edtCedula = ViewBindings.findChildViewById(rootView, id);
      if (edtCedula == null) {
        break missingId;
      }

      id = R.id.edt_cus;
      EditText edtCus = ViewBindings.findChildViewById(rootView, id);
      if (edtCus == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_lectura;
      EditText edtLectura = ViewBindings.findChildViewById(rootView, id);
      if (edtLectura == null) {
        break missingId;
      }

      id = R.id.edt_observaciones;
      EditText edtObservaciones = ViewBindings.findChildViewById(rootView, id);
      if (edtObservaciones == null) {
        break missingId;
      }

      id = R.id.edt_persona_contacto;
      EditText edtPersonaContacto = ViewBindings.findChildViewById(rootView, id);
      if (edtPersonaContacto == null) {
        break missingId;
      }

      id = R.id.edt_telefono;
      EditText edtTelefono = ViewBindings.findChildViewById(rootView, id);
      if (edtTelefono == null) {
        break missingId;
      }

      id = R.id.edt_valor_recaudado;
      EditText edtValorRecaudado = ViewBindings.findChildViewById(rootView, id);
      if (edtValorRecaudado == null) {
        break missingId;
      }

      id = R.id.img_formulario;
      ImageView imgFormulario = ViewBindings.findChildViewById(rootView, id);
      if (imgFormulario == null) {
        break missingId;
      }

      id = R.id.layout_anomalia;
      LinearLayout layoutAnomalia = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnomalia == null) {
        break missingId;
      }

      id = R.id.layout_cedula;
      LinearLayout layoutCedula = ViewBindings.findChildViewById(rootView, id);
      if (layoutCedula == null) {
        break missingId;
      }

      id = R.id.layout_contacto;
      LinearLayout layoutContacto = ViewBindings.findChildViewById(rootView, id);
      if (layoutContacto == null) {
        break missingId;
      }

      id = R.id.layout_cus;
      LinearLayout layoutCus = ViewBindings.findChildViewById(rootView, id);
      if (layoutCus == null) {
        break missingId;
      }

      id = R.id.layout_entidad;
      LinearLayout layoutEntidad = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntidad == null) {
        break missingId;
      }

      id = R.id.layout_fecha_pago;
      LinearLayout layoutFechaPago = ViewBindings.findChildViewById(rootView, id);
      if (layoutFechaPago == null) {
        break missingId;
      }

      id = R.id.layout_gestion;
      LinearLayout layoutGestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutGestion == null) {
        break missingId;
      }

      id = R.id.layout_medio_pago;
      LinearLayout layoutMedioPago = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedioPago == null) {
        break missingId;
      }

      id = R.id.layout_proxima_visita;
      LinearLayout layoutProximaVisita = ViewBindings.findChildViewById(rootView, id);
      if (layoutProximaVisita == null) {
        break missingId;
      }

      id = R.id.layout_resultado;
      LinearLayout layoutResultado = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultado == null) {
        break missingId;
      }

      id = R.id.layout_valor_recaudado;
      LinearLayout layoutValorRecaudado = ViewBindings.findChildViewById(rootView, id);
      if (layoutValorRecaudado == null) {
        break missingId;
      }

      id = R.id.layout_vivienda;
      LinearLayout layoutVivienda = ViewBindings.findChildViewById(rootView, id);
      if (layoutVivienda == null) {
        break missingId;
      }

      id = R.id.linearLayout_nic;
      LinearLayout linearLayoutNic = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNic == null) {
        break missingId;
      }

      id = R.id.linearVs;
      LinearLayout linearVs = ViewBindings.findChildViewById(rootView, id);
      if (linearVs == null) {
        break missingId;
      }

      // Each lookup starts from rootView rather than from a container found earlier, so views
      // nested inside nestedScrollview or a layout_ group are reached the same way as top-level
      // ones.
      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recyclerview_datos_suministro;
      RecyclerView recyclerviewDatosSuministro = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDatosSuministro == null) {
        break missingId;
      }

      id = R.id.relative_imagenFlujoNuevo;
      RelativeLayout relativeImagenFlujoNuevo = ViewBindings.findChildViewById(rootView, id);
      if (relativeImagenFlujoNuevo == null) {
        break missingId;
      }

      // Lookups follow the field names in alphabetical order, matching the constructor's parameter
      // order; spinner… sorts before spn… because i comes before n.
      id = R.id.spinner_confirm_cedula;
      Spinner spinnerConfirmCedula = ViewBindings.findChildViewById(rootView, id);
      if (spinnerConfirmCedula == null) {
        break missingId;
      }

      id = R.id.spinner_confirm_email;
      Spinner spinnerConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (spinnerConfirmEmail == null) {
        break missingId;
      }

      id = R.id.spinner_confirm_lectura;
      Spinner spinnerConfirmLectura = ViewBindings.findChildViewById(rootView, id);
      if (spinnerConfirmLectura == null) {
        break missingId;
      }

      id = R.id.spinner_confirm_persona_contacto;
      Spinner spinnerConfirmPersonaContacto = ViewBindings.findChildViewById(rootView, id);
      if (spinnerConfirmPersonaContacto == null) {
        break missingId;
      }

      id = R.id.spinner_confirm_telefono;
      Spinner spinnerConfirmTelefono = ViewBindings.findChildViewById(rootView, id);
      if (spinnerConfirmTelefono == null) {
        break missingId;
      }

      id = R.id.spinner_lectura;
      Spinner spinnerLectura = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLectura == null) {
        break missingId;
      }

      id = R.id.spn_anomalia;
      Spinner spnAnomalia = ViewBindings.findChildViewById(rootView, id);
      if (spnAnomalia == null) {
        break missingId;
      }

      id = R.id.spn_entidad_recaudadora;
      Spinner spnEntidadRecaudadora = ViewBindings.findChildViewById(rootView, id);
      if (spnEntidadRecaudadora == null) {
        break missingId;
      }

      id = R.id.spn_gestion;
      Spinner spnGestion = ViewBindings.findChildViewById(rootView, id);
      if (spnGestion == null) {
        break missingId;
      }

      id = R.id.spn_medio_pago;
      Spinner spnMedioPago = ViewBindings.findChildViewById(rootView, id);
      if (spnMedioPago == null) {
        break missingId;
      }

      id = R.id.spn_resultado;
      Spinner spnResultado = ViewBindings.findChildViewById(rootView, id);
      if (spnResultado == null) {
        break missingId;
      }

      id = R.id.spn_vivienda;
      Spinner spnVivienda = ViewBindings.findChildViewById(rootView, id);
      if (spnVivienda == null) {
        break missingId;
      }

      id = R.id.text_input_layout_cedula;
      TextInputLayout textInputLayoutCedula = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCedula == null) {
        break missingId;
      }

      id = R.id.text_input_layout_email;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.text_input_layout_lectura;
      TextInputLayout textInputLayoutLectura = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLectura == null) {
        break missingId;
      }

      id = R.id.textInputLayout_nic;
      TextInputLayout textInputLayoutNic = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNic == null) {
        break missingId;
      }

      id = R.id.text_input_layout_persona_contacto;
      TextInputLayout textInputLayoutPersonaContacto = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPersonaContacto == null) {
        break missingId;
      }

      id = R.id.text_input_layout_telefono;
      TextInputLayout textInputLayoutTelefono = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutTelefono == null) {
        break missingId;
      }

      id = R.id.textView_economica;
      TextView textViewEconomica = ViewBindings.findChildViewById(rootView, id);
      if (textViewEconomica == null) {
        break missingId;
      }

      id = R.id.textView_observaciones;
      TextView textViewObservaciones = ViewBindings.findChildViewById(rootView, id);
      if (textViewObservaciones == null) {
        break missingId;
      }

      // Looked up like any other child, even though the toolbar may sit inside appbar; its nesting
      // has no effect on the search.
      id = R.id.toolbar_formulario;
      Toolbar toolbarFormulario = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFormulario == null) {
        break missingId;
      }

      id = R.id.txt_nic_formulario;
      TextView txtNicFormulario = ViewBindings.findChildViewById(rootView, id);
      if (txtNicFormulario == null) {
        break missingId;
      }

      id = R.id.txt_nis_formulario;
      TextView txtNisFormulario = ViewBindings.findChildViewById(rootView, id);
      if (txtNisFormulario == null) {
        break missingId;
      }

      // The last lookup; only when it also succeeds does control reach the constructor call below.
      id = R.id.txt_nombre_usuario_formulario;
      TextView txtNombreUsuarioFormulario = ViewBindings.findChildViewById(rootView, id);
      if (txtNombreUsuarioFormulario == null) {
        break missingId;
      }

      // All arguments are non-null here, and the root goes in twice: cast again for rootView and
      // as coordinator. Arguments are positional, so adding a view means keeping this list, the
      // constructor parameters and the field assignments aligned; two same-typed views swapped
      // here would still compile and silently fill the wrong fields.
      return new ActivityFormularioBinding((CoordinatorLayout) rootView, appbar,
          btnEnviarFormulario, btnFechaPago, btnFechaProximaVisita, btnTomarImagenFormulario,
          cardViewGpsApagado, cardViewLectura, coordinator, editTextNic, edtCedula, edtCus, edtEmail,
          edtLectura, edtObservaciones, edtPersonaContacto, edtTelefono, edtValorRecaudado,
          imgFormulario, layoutAnomalia, layoutCedula, layoutContacto, layoutCus, layoutEntidad,
          layoutFechaPago, layoutGestion, layoutMedioPago, layoutProximaVisita, layoutResultado,
          layoutValorRecaudado, layoutVivienda, linearLayoutNic, linearVs, nestedScrollview,
          recyclerviewDatosSuministro, relativeImagenFlujoNuevo, spinnerConfirmCedula,
          spinnerConfirmEmail, spinnerConfirmLectura, spinnerConfirmPersonaContacto,
          spinnerConfirmTelefono, spinnerLectura, spnAnomalia, spnEntidadRecaudadora, spnGestion,
          spnMedioPago, spnResultado, spnVivienda, textInputLayoutCedula, textInputLayoutEmail,
          textInputLayoutLectura, textInputLayoutNic, textInputLayoutPersonaContacto,
          textInputLayoutTelefono, textViewEconomica, textViewObservaciones, toolbarFormulario,
          txtNicFormulario, txtNisFormulario, txtNombreUsuarioFormulario);
    }
    // Reached only through a break. getResourceName turns the failing int id into its resource
    // name, so a missing edt_cus is reported in the form package:id/edt_cus rather than as a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return of bind and both inflate overloads true, so a missing
    // view shows up at binding time rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
