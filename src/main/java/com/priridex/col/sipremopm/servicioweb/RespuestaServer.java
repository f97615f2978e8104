/*
 * Holds the decoded reply of the web service: a few plain status values (a numeric success flag,
 * message, token, manager name, company and date) and one list per kind of catalog the server may
 * send. Gson fills the fields by reflection, matching each JSON key to the field name, or to the
 * @SerializedName value where one is given. The getters and setters only read and write those
 * fields and add no logic.
 */
package com.priridex.col.sipremopm.servicioweb;

import com.google.gson.annotations.SerializedName;
import com.priridex.col.sipremopm.models.forDatabase.ActividadEconomica;
import com.priridex.col.sipremopm.models.forDatabase.Anomalia;
import com.priridex.col.sipremopm.models.forDatabase.Campana;
import com.priridex.col.sipremopm.models.forDatabase.EntidadRecaudadora;
import com.priridex.col.sipremopm.models.forDatabase.FrecuenciaIngresos;
import com.priridex.col.sipremopm.models.forDatabase.Gasto;
import com.priridex.col.sipremopm.models.forDatabase.MedioPago;
import com.priridex.col.sipremopm.models.forDatabase.RelacionMatriz;
import com.priridex.col.sipremopm.models.forDatabase.Resultado;
import com.priridex.col.sipremopm.models.forDatabase.ResultadoAndAnomalia;
import com.priridex.col.sipremopm.models.forDatabase.Tecnico;
import com.priridex.col.sipremopm.models.forDatabase.TipoGestion;
import com.priridex.col.sipremopm.models.forDatabase.TipoGestionAndResultado;
import com.priridex.col.sipremopm.models.forDatabase.Vivienda;

import java.util.ArrayList;

/**
 * Single Gson response type shared by every endpoint in ServicioWebPriridex. Each endpoint fills
 * only some fields. Any key missing from the JSON leaves its list or string null, so callers must
 * null-check before iterating.
 */
public class RespuestaServer {
    private String token;
    /**
     * A primitive int, so a reply without a "success" key leaves it at 0, the same value as an
     * explicit 0 from the server.
     */
    private int success;
    private String mensaje;
    private String nombreGestor;
    private String empresa;
    private String fecha;
    /**
     * The JSON key "info_gestor" fills tecnicos; changing the annotation string, not the field
     * name, is what changes decoding.
     */
    @SerializedName("info_gestor")
    private ArrayList<Tecnico> tecnicos;
    /**
     * No annotation, so the JSON key is the field name itself ("clientes"); renaming this field,
     * or any other unannotated one, changes the key Gson expects.
     */
    private ArrayList<Campana> clientes;
    private ArrayList<Resultado> resultados;
    @SerializedName("tipo_gestiones")
    private ArrayList<TipoGestion> tipoGestiones;
    @SerializedName("tipo_gestion_resultado")
    private ArrayList<TipoGestionAndResultado> tipoGestionAndResultado;
    @SerializedName("resultado_anomalia")
    private ArrayList<ResultadoAndAnomalia> resultadoAndAnomalias;
    /**
     * The JSON key "mediosDePagos" differs from the field name medioPagos, so the annotation is
     * required for this list to be filled.
     */
    @SerializedName("mediosDePagos")
    private ArrayList<MedioPago> medioPagos;
    @SerializedName("entidades_recaudadoras")
    private ArrayList<EntidadRecaudadora> entidadRecaudadoras;
    private ArrayList<Anomalia> anomalias;
    /**
     * Has only a getter here; Gson still fills the field directly by reflection.
     */
    @SerializedName("relacionMatriz")
    private ArrayList<RelacionMatriz> relacionMatrizs;
    /**
     * The keys "gastos", "frecuencias_ingresos" and "actividades_economicas" fill the three list
     * fields prefixed with list.
     */
    @SerializedName("gastos")
    private ArrayList<Gasto> listGasto;
    @SerializedName("frecuencias_ingresos")
    private ArrayList<FrecuenciaIngresos> listFrecuencia;
    @SerializedName("actividades_economicas")
    private ArrayList<ActividadEconomica> listActividad;
    private ArrayList<Vivienda> viviendas;

    public String getMensaje() {
        return mensaje;
    }

    public String getNombreGestor() {
        return nombreGestor;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    /**
     * Getters return the stored list itself, not a copy, so a caller that adds or removes items
     * changes this object.
     */
    public ArrayList<ResultadoAndAnomalia> getResultadoAndAnomalias() {
        return resultadoAndAnomalias;
    }

    public ArrayList<Tecnico> getTecnicos() {
        return tecnicos;
    }

    public void setResultadoAndAnomalias(ArrayList<ResultadoAndAnomalia> resultadoAndAnomalias) {
        this.resultadoAndAnomalias = resultadoAndAnomalias;
    }

    public ArrayList<Anomalia> getAnomalias() {
        return anomalias;
    }

    public void setAnomalias(ArrayList<Anomalia> anomalias) {
        this.anomalias = anomalias;
    }

    public ArrayList<EntidadRecaudadora> getEntidadRecaudadoras() {
        return entidadRecaudadoras;
    }

    public void setEntidadRecaudadoras(ArrayList<EntidadRecaudadora> entidadRecaudadoras) {
        this.entidadRecaudadoras = entidadRecaudadoras;
    }

    public ArrayList<MedioPago> getMedioPagos() {
        return medioPagos;
    }

    public ArrayList<Vivienda> getViviendas() {
        return viviendas;
    }

    public void setViviendas(ArrayList<Vivienda> viviendas) {
        this.viviendas = viviendas;
    }

    public ArrayList<TipoGestion> getTipoGestiones() {
        return tipoGestiones;
    }

    public void setTipoGestiones(ArrayList<TipoGestion> tipoGestiones) {
        this.tipoGestiones = tipoGestiones;
    }

    public ArrayList<TipoGestionAndResultado> getTipoGestionAndResultado() {
        return tipoGestionAndResultado;
    }

    public void setTipoGestionAndResultado(ArrayList<TipoGestionAndResultado> tipoGestionAndResultado) {
        this.tipoGestionAndResultado = tipoGestionAndResultado;
    }

    public ArrayList<Resultado> getResultados() {
        return resultados;
    }

    public void setResultados(ArrayList<Resultado> resultados) {
        this.resultados = resultados;
    }

    public ArrayList<Campana> getClientes() {
        return clientes;
    }

    public void setClientes(ArrayList<Campana> clientes) {
        this.clientes = clientes;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getEmpresa() {
        return empresa;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public ArrayList<Gasto> getListGasto() {
        return listGasto;
    }

    public void setListGasto(ArrayList<Gasto> listGasto) {
        this.listGasto = listGasto;
    }

    public ArrayList<FrecuenciaIngresos> getListFrecuencia() {
        return listFrecuencia;
    }

    public void setListFrecuencia(ArrayList<FrecuenciaIngresos> listFrecuencia) {
        this.listFrecuencia = listFrecuencia;
    }

    public ArrayList<ActividadEconomica> getListActividad() {
        return listActividad;
    }

    public void setListActividad(ArrayList<ActividadEconomica> listActividad) {
        this.listActividad = listActividad;
    }

    /**
     * Replaces the reference held under the "mediosDePagos" key; the list passed in is stored as
     * is.
     */
    public void setMedioPagos(ArrayList<MedioPago> medioPago){
        this.medioPagos=medioPago;
    }

    public ArrayList<RelacionMatriz> getRelacionMatrizs() {
        return relacionMatrizs;
    }
}
