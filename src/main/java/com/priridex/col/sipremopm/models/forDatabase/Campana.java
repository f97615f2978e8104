/*
 * Holds one record that Gson fills from JSON, with @SerializedName mapping upper-case or
 * abbreviated keys onto the Java fields. It turns that record into values a screen can show: a map
 * marker built from its text coordinates, a one-line street address and a place label. The numeric
 * getters for debts, counters and codes return 0 instead of null, so callers can do arithmetic on
 * records where keys were absent. The text getters return the raw value, null included.
 * calcularDeudaTotal adds deudaEnergia and deudaTerceros and, unlike the getters, writes 0.0 back
 * into whichever of them is null.
 */
package com.priridex.col.sipremopm.models.forDatabase;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.annotations.SerializedName;

public class Campana {

    @SerializedName("CODLINEA")
    private Integer codLinea; //"CODLINEA",
    private String cedula; //"cedula",
    @SerializedName("DEUDA_TOTAL")
    private Double deudaTotal;
    @SerializedName("deuda_energia")
    private Double deudaEnergia; //"deuda_energia",
    @SerializedName("deuda_terceros")
    private Double deudaTerceros; //"deuda_terceros",
    @SerializedName("deuda_Irreg")
    private String deudaIrregularidad; //"deuda_Irreg",
    @SerializedName("imp_acordado")
    private Double importeAcordado; //"imp_acordado",
    @SerializedName("CONCORDATO")
    private Double concordato;
    @SerializedName("PRESCRITAS")
    private Double prescritas;
    @SerializedName("MES18")
    private Double mes18;
    /**
     * nic is a primitive int, so a missing key leaves it at 0 rather than null; getNic and setNic
     * box and unbox it.
     */
    private int nic; //"nic",
    @SerializedName("fact_acordadas")
    private Integer facturasAcordadas; //"fact_acordadas",
    @SerializedName("fact_vencidas")
    private Integer facturasVencidas; //"fact_vencidas",
    private String departamento; //"departamento",
    private String municipio; //"municipio",
    private String localidad; //"localidad",
    private String barrio; //"barrio",
    @SerializedName("tipo_via")
    private String tipoVia; //"tipo_via",
    @SerializedName("nom_calle")
    private String nombreCalle; //"nom_calle",
    /**
     * duplicador is placed between "#" and "-" in getDireccion.
     */
    private String duplicador;
    @SerializedName("num_puerta")
    private String numPuerta; //"num_puerta",
    private String cgv; //"cgv",
    @SerializedName("ref_dir")
    private String direccionReferencia; //"ref_dir",
    private String nombre; //"nombre",
    private String telefono; //"telefono",
    @SerializedName("desc_tar")
    private String descripcionTarifa; //"desc_tar",
    @SerializedName("l_ruta")
    private String ruta; //"l_ruta",
    @SerializedName("l_num_itin")
    private String numeroItinerario; //"l_num_itin",
    /**
     * The field name doubles as its JSON key, so it keeps the underscores.
     */
    private String l_aol_fin;
    @SerializedName("num_medidor")
    private String numeroMedidor; //"num_medidor",
    @SerializedName("tipo_medidor")
    private String tipoMedidor; //"tipo_medidor",
    @SerializedName("marca_medidor")
    private String marcaMedidor; //"marca_medidor",
    @SerializedName("est_sum")
    private String estadoSuministro;
    @SerializedName("GESTOR")
    private String gestor;
    private Integer nis;
    /**
     * Coordinates stay as text here and are parsed only when getMarkerOptions runs, so a bad value
     * is found only at that point.
     */
    @SerializedName("LATITUD")
    private String latitud;
    @SerializedName("LONGITUD")
    private String longitud;
    /**
     * Wrapper type, so an absent key leaves null; getVisitado reports that as 0.
     */
    @SerializedName("VISITADO")
    private Integer visitado;
    @SerializedName("GESTIONADO")
    private String gestionado;


    /**
     * Crea un marcador para ubicar en el mapa de acuerdo a la latitud y longitud de la campana
     * @return el markerOptions creado
     * si la latitud o la longitud no son validas
     * devuelve NULO
     */
    public MarkerOptions getMarkerOptions(){
        // Float.parseFloat throws NullPointerException for a null string and NumberFormatException
        // for non-numeric text, and the catch below handles both the same way.
        try {

            LatLng posicion = new LatLng(Float.parseFloat(latitud), Float.parseFloat(longitud));
            MarkerOptions mo = new MarkerOptions();
            mo.position(posicion);
            mo.title(nombre);
            return mo;
        } catch (Exception e){
            // Only the exception class is logged, under the tag "TagParaDebug", not its message or
            // the offending coordinate text.
            Log.e("TagParaDebug","error al crear marcker options "+e.getClass());
        }
        // Reached only after a failure, so callers must check for null before placing the marker.
        return null;
    }

    public Double getDeudaEnergia() {
        // Gson leaves a missing key as null. Returning 0.0 lets callers add amounts without
        // unboxing null. The other Double getters below and the Integer getters for nis, facturas,
        // codLinea and visitado follow the same rule.
        if(deudaEnergia==null)return 0.0;
        return deudaEnergia;
    }

    /**
     * null is stored as given, and the getter turns it into 0.0 only when read, so the field
     * itself keeps null.
     */
    public void setDeudaEnergia(Double deudaEnergia) {
        this.deudaEnergia = deudaEnergia;
    }

    public Double getDeudaTerceros() {
        if(deudaTerceros==null)return 0.0;
        return deudaTerceros;
    }

    public void setDeudaTerceros(Double deudaTerceros) {
        this.deudaTerceros = deudaTerceros;
    }

    public Double getImporteAcordado() {
        if(importeAcordado==null)return 0.0;
        return importeAcordado;
    }

    public void setImporteAcordado(Double importeAcordado) {
        this.importeAcordado = importeAcordado;
    }

    /**
     * Returns the stored DEUDA_TOTAL value, not the sum from calcularDeudaTotal, so the two can
     * differ when the source sends an independent total.
     */
    public Double getDeudaTotal() {
        if(deudaTotal==null)return 0.0;
        return deudaTotal;
    }

    public void setDeudaTotal(Double deudaTotal) {
        this.deudaTotal = deudaTotal;
    }

    public Double getPrescritas() {
        if(prescritas==null)return 0.0;
        return prescritas;
    }

    public void setPrescritas(Double prescritas) {
        this.prescritas = prescritas;
    }

    public Double getConcordato() {
        if(concordato==null)return 0.0;
        return concordato;
    }

    public void setConcordato(Double concordato) {
        this.concordato = concordato;
    }

    public Double getMes18() {
        if(mes18==null)return 0.0;
        return mes18;
    }

    public void setMes18(Double mes18) {
        this.mes18 = mes18;
    }

    public String getLatitud() {
        return latitud;
    }

    public void setLatitud(String latitud) {
        this.latitud = latitud;
    }

    public String getLongitud() {
        return longitud;
    }

    public void setLongitud(String longitud) {
        this.longitud = longitud;
    }

    /**
     * Unlike the other debt fields this one is text with no null default, so callers get null when
     * the key was absent.
     */
    public String getDeudaIrregularidad() {
        return deudaIrregularidad;
    }

    public void setDeudaIrregularidad(String deudaIrregularidad) {
        this.deudaIrregularidad = deudaIrregularidad;
    }

    /**
     * String concatenation prints a null field as the word "null". With tipoVia "CL", nombreCalle
     * "10", duplicador "5", numPuerta "20" and barrio "Centro" the result is "CL 10 # 5 - 20
     * Centro".
     */
    public String getDireccion(){
        return tipoVia+" "+nombreCalle+" # "+duplicador+" - "+
                numPuerta+" "+barrio;
    }

    /**
     * With departamento "A", municipio "B" and localidad "C" this yields "A - B - C"; a null part
     * appears as "null".
     */
    public String getMunicipioMostrar() {
        return departamento+" - "+municipio+" - "+localidad;
    }

    /**
     * Mutates the object. With deudaEnergia 1500.0 and deudaTerceros null, deudaTerceros becomes
     * 0.0 and the method returns 1500.0. Any later read of deudaTerceros sees 0.0, so null can no
     * longer be told apart from zero.
     */
    public Double calcularDeudaTotal(){
        if (deudaEnergia==null)deudaEnergia=0.0;
        if (deudaTerceros==null)deudaTerceros=0.0;
        return deudaEnergia+deudaTerceros;
    }

    public Integer getNic() {
        return nic;
    }

    /**
     * The argument is unboxed into the primitive field, so it must not be null or a
     * NullPointerException is thrown.
     */
    public void setNic(Integer nic) {
        this.nic = nic;
    }

    /**
     * Returns 0 for an absent nis, so a real 0 and a missing value look the same to callers.
     */
    public Integer getNis() {
        if(nis==null){
            return 0;
        }
        return nis;
    }

    public void setNis(Integer nis) {
        this.nis = nis;
    }

    public String getDepartamento() {
        return departamento;
    }

    public void setDepartamento(String departamento) {
        this.departamento = departamento;
    }

    public String getMunicipio() {
        return municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public String getLocalidad() {
        return localidad;
    }

    public void setLocalidad(String localidad) {
        this.localidad = localidad;
    }

    public String getBarrio() {
        return barrio;
    }

    public void setBarrio(String barrio) {
        this.barrio = barrio;
    }

    public String getTipoVia() {
        return tipoVia;
    }

    public void setTipoVia(String tipoVia) {
        this.tipoVia = tipoVia;
    }

    public String getNombreCalle() {
        return nombreCalle;
    }

    public void setNombreCalle(String nombreCalle) {
        this.nombreCalle = nombreCalle;
    }

    public String getDuplicador() {
        return duplicador;
    }

    public void setDuplicador(String duplicador) {
        this.duplicador = duplicador;
    }

    public String getNumPuerta() {
        return numPuerta;
    }

    public void setNumPuerta(String numPuerta) {
        this.numPuerta = numPuerta;
    }

    public String getCgv() {
        return cgv;
    }

    public void setCgv(String cgv) {
        this.cgv = cgv;
    }

    public String getDireccionReferencia() {
        return direccionReferencia;
    }

    public void setDireccionReferencia(String direccionReferencia) {
        this.direccionReferencia = direccionReferencia;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getCedula() {
        return cedula;
    }

    public void setCedula(String cedula) {
        this.cedula = cedula;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getDescripcionTarifa() {
        return descripcionTarifa;
    }

    public void setDescripcionTarifa(String descripcionTarifa) {
        this.descripcionTarifa = descripcionTarifa;
    }

    public String getEstadoSuministro() {
        return estadoSuministro;
    }

    public void setEstadoSuministro(String estadoSuministro) {
        this.estadoSuministro = estadoSuministro;
    }

    public String getRuta() {
        return ruta;
    }

    public void setRuta(String ruta) {
        this.ruta = ruta;
    }

    public String getNumeroItinerario() {
        return numeroItinerario;
    }

    public void setNumeroItinerario(String numeroItinerario) {
        this.numeroItinerario = numeroItinerario;
    }

    public String getL_aol_fin() {
        return l_aol_fin;
    }

    public void setL_aol_fin(String l_aol_fin) {
        this.l_aol_fin = l_aol_fin;
    }

    public String getNumeroMedidor() {
        return numeroMedidor;
    }

    public void setNumeroMedidor(String numeroMedidor) {
        this.numeroMedidor = numeroMedidor;
    }

    public String getTipoMedidor() {
        return tipoMedidor;
    }

    public void setTipoMedidor(String tipoMedidor) {
        this.tipoMedidor = tipoMedidor;
    }

    public String getMarcaMedidor() {
        return marcaMedidor;
    }

    public void setMarcaMedidor(String marcaMedidor) {
        this.marcaMedidor = marcaMedidor;
    }

    /**
     * Counts default to 0 when null, so they can be compared or summed directly.
     */
    public Integer getFacturasVencidas() {
        if(this.facturasVencidas==null){
            return 0;
        }
        return facturasVencidas;
    }

    public void setFacturasVencidas(Integer facturasVencidas) {
        this.facturasVencidas = facturasVencidas;
    }

    public Integer getFacturasAcordadas() {
        if(this.facturasAcordadas==null){
            return 0;
        }
        return facturasAcordadas;
    }

    public void setFacturasAcordadas(Integer facturasAcordadas) {
        this.facturasAcordadas = facturasAcordadas;
    }

    public String getGestor() {
        return gestor;
    }

    public void setGestor(String gestor) {
        this.gestor = gestor;
    }

    /**
     * codLinea is null when CODLINEA was absent; 0 is returned in that case.
     */
    public Integer getCodLinea() {
        if (codLinea == null)
            return 0;
        return codLinea;
    }

    public void setCodLinea(Integer codLinea) {
        this.codLinea = codLinea;
    }

    public Integer getVisitado() {
        if (visitado== null) {
            return 0;
        }
        return visitado;
    }

    public void setVisitado(Integer visitado) {
        this.visitado = visitado;
    }

    public String getGestionado() {
        return gestionado;
    }

    public void setGestionado(String gestionado) {
        this.gestionado = gestionado;
    }

    /**
     * Returns a fixed name that does not depend on the instance's state.
     */
    public String getNombreTabla(){
        return "campanas";
    }
}
