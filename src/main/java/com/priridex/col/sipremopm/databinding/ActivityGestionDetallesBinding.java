/*
 * Ties the activity_gestion_detalles layout to typed fields. inflate builds the view tree from the
 * layout and passes its root to bind. bind looks up the print button, then each detail TextView,
 * by id in a fixed order. If every lookup succeeds, the private constructor stores the root and
 * all 24 views in final fields that are never null. The first absent id instead ends bind with a
 * NullPointerException that names that id's resource. getRoot returns the stored LinearLayout.
 */
package com.priridex.col.sipremopm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.col.sipremopm.R;

/**
 * Binding for activity_gestion_detalles: a LinearLayout root holding the print button and one
 * TextView per field of the gestión. The toolbar is looked up by the activity itself.
 */
public final class ActivityGestionDetallesBinding implements ViewBinding {
  /**
   * The inflated layout root; getRoot returns it, and bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.btn_print. It is the first view bind looks up, so a layout missing it is
   * reported as missing btn_print even when other views are also absent.
   */
  @NonNull
  public final Button btnPrint;

  /**
   * The first TextView looked up; the fields, the constructor parameters and the lookups in bind
   * all follow the same order.
   */
  @NonNull
  public final TextView txtIdDetalles;

  @NonNull
  public final TextView txtNicDetalles;

  /**
   * Found by R.id.txt_nis_detalles, the third TextView looked up, right after txt_nic_detalles.
   */
  @NonNull
  public final TextView txtNisDetalles;

  @NonNull
  public final TextView txtLatitudDetalles;

  /**
   * Found by R.id.txt_longitud_detalles; it is looked up only after txt_latitud_detalles has been
   * found.
   */
  @NonNull
  public final TextView txtLongitudDetalles;

  @NonNull
  public final TextView txtTitularDetalles;

  @NonNull
  public final TextView txtNombrePersonaContactoDetalles;

  @NonNull
  public final TextView txtCedulaDetalles;

  /**
   * Found by R.id.txt_vivienda_detalles, the ninth TextView in the lookup order.
   */
  @NonNull
  public final TextView txtViviendaDetalles;

  @NonNull
  public final TextView txtTelefonoDetalles;

  @NonNull
  public final TextView txtPagoDatafonoDetalles;

  @NonNull
  public final TextView txtTipoGestionDetalles;

  /**
   * Found by R.id.txt_resultado_detalles, just after txt_tipo_gestion_detalles in the lookup
   * order.
   */
  @NonNull
  public final TextView txtResultadoDetalles;

  @NonNull
  public final TextView txtAnomaliaDetalles;

  @NonNull
  public final TextView txtValorRecaudadoDetalles;

  @NonNull
  public final TextView txtLecturaDetalles;

  /**
   * Found by R.id.txt_fecha_visita_detalles, the seventeenth TextView looked up.
   */
  @NonNull
  public final TextView txtFechaVisitaDetalles;

  @NonNull
  public final TextView txtProximaVisitaDetalles;

  @NonNull
  public final TextView txtHoraVisitaDetalles;

  @NonNull
  public final TextView txtVehiculoDetalles;

  /**
   * Found by R.id.txt_gestor_detalles; like every field here it is final and non-null once bind
   * returns.
   */
  @NonNull
  public final TextView txtGestorDetalles;

  @NonNull
  public final TextView txtEntidadDetalles;

  /**
   * Found by R.id.txt_observaciones_detalles, the last lookup in bind.
   */
  @NonNull
  public final TextView txtObservacionesDetalles;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private ActivityGestionDetallesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPrint,
      @NonNull TextView txtIdDetalles,
      @NonNull TextView txtNicDetalles,
      @NonNull TextView txtNisDetalles,
      @NonNull TextView txtLatitudDetalles,
      @NonNull TextView txtLongitudDetalles,
      @NonNull TextView txtTitularDetalles,
      @NonNull TextView txtNombrePersonaContactoDetalles,
      @NonNull TextView txtCedulaDetalles,
      @NonNull TextView txtViviendaDetalles,
      @NonNull TextView txtTelefonoDetalles,
      @NonNull TextView txtPagoDatafonoDetalles,
      @NonNull TextView txtTipoGestionDetalles,
      @NonNull TextView txtResultadoDetalles,
      @NonNull TextView txtAnomaliaDetalles,
      @NonNull TextView txtValorRecaudadoDetalles,
      @NonNull TextView txtLecturaDetalles,
      @NonNull TextView txtFechaVisitaDetalles,
      @NonNull TextView txtProximaVisitaDetalles,
      @NonNull TextView txtHoraVisitaDetalles,
      @NonNull TextView txtVehiculoDetalles,
      @NonNull TextView txtGestorDetalles,
      @NonNull TextView txtEntidadDetalles,
      @NonNull TextView txtObservacionesDetalles) {
    // Assignments only; no view is checked or changed here.
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.txtIdDetalles = txtIdDetalles;
    this.txtNicDetalles = txtNicDetalles;
    this.txtNisDetalles = txtNisDetalles;
    this.txtLatitudDetalles = txtLatitudDetalles;
    this.txtLongitudDetalles = txtLongitudDetalles;
    this.txtTitularDetalles = txtTitularDetalles;
    this.txtNombrePersonaContactoDetalles = txtNombrePersonaContactoDetalles;
    this.txtCedulaDetalles = txtCedulaDetalles;
    this.txtViviendaDetalles = txtViviendaDetalles;
    this.txtTelefonoDetalles = txtTelefonoDetalles;
    this.txtPagoDatafonoDetalles = txtPagoDatafonoDetalles;
    this.txtTipoGestionDetalles = txtTipoGestionDetalles;
    this.txtResultadoDetalles = txtResultadoDetalles;
    this.txtAnomaliaDetalles = txtAnomaliaDetalles;
    this.txtValorRecaudadoDetalles = txtValorRecaudadoDetalles;
    this.txtLecturaDetalles = txtLecturaDetalles;
    this.txtFechaVisitaDetalles = txtFechaVisitaDetalles;
    this.txtProximaVisitaDetalles = txtProximaVisitaDetalles;
    this.txtHoraVisitaDetalles = txtHoraVisitaDetalles;
    this.txtVehiculoDetalles = txtVehiculoDetalles;
    this.txtGestorDetalles = txtGestorDetalles;
    this.txtEntidadDetalles = txtEntidadDetalles;
    this.txtObservacionesDetalles = txtObservacionesDetalles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityGestionDetallesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params. Attaching happens by hand, so attachToParent true requires
   * a non-null parent.
   */
  @NonNull
  public static ActivityGestionDetallesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent; attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_gestion_detalles, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent.
      parent.addView(root);
    }
    // bind resolves every child view; the root made from this layout must be a LinearLayout.
    return bind(root);
  }

  /**
   * The search stops at the first miss, so only the first absent view is named.
   */
  @NonNull
  public static ActivityGestionDetallesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A labeled block: any failed lookup breaks out to the error path below with id still holding
    // the missing view's id. The block ends in a return, so the code after it runs only after a
    // break.
    missingId: {
      id = R.id.btn_print;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when the id is absent.
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      // From here on, each step follows the same pattern: set id, look up, break on null. For
      // example, if both txt_nis_detalles and txt_cedula_detalles are absent, only
      // txt_nis_detalles is reported, because it is looked up earlier.
      id = R.id.txt_id_detalles;
      TextView txtIdDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtIdDetalles == null) {
        break missingId;
      }

      id = R.id.txt_nic_detalles;
      TextView txtNicDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtNicDetalles == null) {
        break missingId;
      }

      id = R.id.txt_nis_detalles;
      TextView txtNisDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtNisDetalles == null) {
        break missingId;
      }

      id = R.id.txt_latitud_detalles;
      TextView txtLatitudDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtLatitudDetalles == null) {
        break missingId;
      }

      id = R.id.txt_longitud_detalles;
      TextView txtLongitudDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtLongitudDetalles == null) {
        break missingId;
      }

      id = R.id.txt_titular_detalles;
      TextView txtTitularDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtTitularDetalles == null) {
        break missingId;
      }

      // The eighth view looked up, counting the button; a miss here means the first seven were all
      // present.
      id = R.id.txt_nombre_persona_contacto_detalles;
      TextView txtNombrePersonaContactoDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtNombrePersonaContactoDetalles == null) {
        break missingId;
      }

      id = R.id.txt_cedula_detalles;
      TextView txtCedulaDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtCedulaDetalles == null) {
        break missingId;
      }

      id = R.id.txt_vivienda_detalles;
      TextView txtViviendaDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtViviendaDetalles == null) {
        break missingId;
      }

      id = R.id.txt_telefono_detalles;
      TextView txtTelefonoDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefonoDetalles == null) {
        break missingId;
      }

      id = R.id.txt_pago_datafono_detalles;
      TextView txtPagoDatafonoDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtPagoDatafonoDetalles == null) {
        break missingId;
      }

      id = R.id.txt_tipo_gestion_detalles;
      TextView txtTipoGestionDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoGestionDetalles == null) {
        break missingId;
      }

      id = R.id.txt_resultado_detalles;
      TextView txtResultadoDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtResultadoDetalles == null) {
        break missingId;
      }

      id = R.id.txt_anomalia_detalles;
      TextView txtAnomaliaDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtAnomaliaDetalles == null) {
        break missingId;
      }

      // The id is overwritten before each lookup, so after a break it names exactly the view that
      // failed, never an earlier one.
      id = R.id.txt_valor_recaudado_detalles;
      TextView txtValorRecaudadoDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtValorRecaudadoDetalles == null) {
        break missingId;
      }

      id = R.id.txt_lectura_detalles;
      TextView txtLecturaDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtLecturaDetalles == null) {
        break missingId;
      }

      id = R.id.txt_fecha_visita_detalles;
      TextView txtFechaVisitaDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaVisitaDetalles == null) {
        break missingId;
      }

      id = R.id.txt_proxima_visita_detalles;
      TextView txtProximaVisitaDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtProximaVisitaDetalles == null) {
        break missingId;
      }

      id = R.id.txt_hora_visita_detalles;
      TextView txtHoraVisitaDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraVisitaDetalles == null) {
        break missingId;
      }

      id = R.id.txt_vehiculo_detalles;
      TextView txtVehiculoDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtVehiculoDetalles == null) {
        break missingId;
      }

      id = R.id.txt_gestor_detalles;
      TextView txtGestorDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtGestorDetalles == null) {
        break missingId;
      }

      id = R.id.txt_entidad_detalles;
      TextView txtEntidadDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtEntidadDetalles == null) {
        break missingId;
      }

      // The last lookup; getting past it means all 24 views were found.
      id = R.id.txt_observaciones_detalles;
      TextView txtObservacionesDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtObservacionesDetalles == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityGestionDetallesBinding((LinearLayout) rootView,
          btnPrint,
          txtIdDetalles,
          txtNicDetalles,
          txtNisDetalles,
          txtLatitudDetalles,
          txtLongitudDetalles,
          txtTitularDetalles,
          txtNombrePersonaContactoDetalles,
          txtCedulaDetalles,
          txtViviendaDetalles,
          txtTelefonoDetalles,
          txtPagoDatafonoDetalles,
          txtTipoGestionDetalles,
          txtResultadoDetalles,
          txtAnomaliaDetalles,
          txtValorRecaudadoDetalles,
          txtLecturaDetalles,
          txtFechaVisitaDetalles,
          txtProximaVisitaDetalles,
          txtHoraVisitaDetalles,
          txtVehiculoDetalles,
          txtGestorDetalles,
          txtEntidadDetalles,
          txtObservacionesDetalles);
    }
    // getResourceName gives package:type/entry, for example
    // com.priridex.col.sipremopm:id/btn_print.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example "Missing required view
    // with ID: com.priridex.col.sipremopm:id/txt_nic_detalles".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
