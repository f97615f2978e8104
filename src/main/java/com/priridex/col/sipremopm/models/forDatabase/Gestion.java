/*
 * Holds one gestión record whose fields cover visit date and time, coordinates, gestión type,
 * result, anomaly, payment details, contact details, observations and images. Every field is text
 * except id, nic and nis. Gson reads and writes it, using @SerializedName for lower-case or
 * underscore keys and the field name everywhere else. getNic and getNis return 0 when the value is
 * null; all other getters return what was stored, null included.
 */
package com.priridex.col.sipremopm.models.forDatabase;

import com.google.gson.annotations.SerializedName;

public class Gestion {

    /**
     * Primitive int with no annotation, so it is 0 unless the JSON key "id" or setId gives another
     * value.
     */
    private int id;
    /**
     * Kept as text, so any string is accepted; no flag logic is applied here.
     */
    private String enviado;
    /**
     * Wrapper type so an absent key stays null; getNic hides that by returning 0.
     */
    private Integer nic;
    @SerializedName("fechavisita")
    private String fechaVisita;
    /**
     * No annotation, so Gson uses the camel-case key "idTransaccion" as written.
     */
    private String idTransaccion;
    @SerializedName("horavisita")
    private String horaVisita;
    private String gestor;
    /**
     * Coordinates are stored as text and never parsed in this class, so malformed values pass
     * through unchecked.
     */
    private String latitud;
    private String longitud;
    /**
     * The key is the field name exactly, including its capital letters.
     */
    private String locationSGW;
    @SerializedName("tipogestion")
    private String tipoGestion;
    private String resultado;
    @SerializedName("cod_gasto")
    private String codGasto;
    private String anomalia;
    /**
     * Amounts and readings are text, so no numeric format is checked when they are set or read.
     */
    private String recaudado;
    private String lectura;
    @SerializedName("fechapago")
    private String fechaPago;
    @SerializedName("titpago")
    private String titularPago;
    private String contacto;
    private String cedula;
    private String cus;
    private String telefono;
    /**
     * Unlike the neighbouring date fields this one has no annotation, so its key is "medioPago" in
     * camel case.
     */
    private String medioPago;
    @SerializedName("fechaproxima")
    private String fechaProxima;
    private String correo;
    private String datafono;
    @SerializedName("cod_actividad_economica")
    private String codActividadeconomica;
    @SerializedName("letra_frecuencia")
    private String letraFrecuencia;
    private String vivienda;
    private String vehiculo;
    private String entidad;
    private String observaciones;
    /**
     * A single string; the class applies no format to it, so it holds whatever the caller puts in.
     */
    private String imagenes;
    private Integer nis;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getNic() {
        // A null nic, for example from a record whose JSON lacked the key, yields 0 here.
        if (nic == null){
            return 0;
        }
        return nic;
    }

    public String getIdTransaccion() {
        return idTransaccion;
    }

    public void setIdTransaccion(String idTransaccion) {
        this.idTransaccion = idTransaccion;
    }

    /**
     * null is stored as given; getNic still returns 0, so callers cannot tell an unset value from
     * a real 0.
     */
    public void setNic(Integer nic) {
        this.nic = nic;
    }

    /**
     * Same null-to-0 rule as getNic, applied to nis.
     */
    public Integer getNis() {
        if (nis==null) {
            return 0;
        }
        return nis;
    }

    public void setNis(Integer nis) {
        this.nis = nis;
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

    public String getLocationSGW() {
        return locationSGW;
    }

    public void setLocationSGW(String locationSGW) {
        this.locationSGW = locationSGW;
    }

    public String getTitularPago() {
        return titularPago;
    }

    public void setTitularPago(String titularPago) {
        this.titularPago = titularPago;
    }

    public String getContacto() {
        return contacto;
    }

    public void setContacto(String contacto) {
        this.contacto = contacto;
    }

    public String getCedula() {
        return cedula;
    }

    public void setCedula(String cedula) {
        this.cedula = cedula;
    }

    public String getCus() {
        return cus;
    }

    public void setCus(String cus) {
        this.cus = cus;
    }

    public String getVivienda() {
        return vivienda;
    }

    public void setVivienda(String vivienda) {
        this.vivienda = vivienda;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getDatafono() {
        return datafono;
    }

    public void setDatafono(String datafono) {
        this.datafono = datafono;
    }

    public String getTipoGestion() {
        return tipoGestion;
    }

    public void setTipoGestion(String tipoGestion) {
        this.tipoGestion = tipoGestion;
    }

    public String getResultado() {
        return resultado;
    }

    public void setResultado(String resultado) {
        this.resultado = resultado;
    }

    public String getMedioPago() {
        return medioPago;
    }

    public void setMedioPago(String medioPago) {
        this.medioPago = medioPago;
    }

    public String getAnomalia() {
        return anomalia;
    }

    public void setAnomalia(String anomalia) {
        this.anomalia = anomalia;
    }

    public String getRecaudado() {
        return recaudado;
    }

    public void setRecaudado(String recaudado) {
        this.recaudado = recaudado;
    }

    public String getLectura() {
        return lectura;
    }

    public void setLectura(String lectura) {
        this.lectura = lectura;
    }

    public String getFechaPago() {
        return fechaPago;
    }

    public void setFechaPago(String fechaPago) {
        this.fechaPago = fechaPago;
    }

    public String getFechaProxima() {
        return fechaProxima;
    }

    public void setFechaProxima(String fechaProxima) {
        this.fechaProxima = fechaProxima;
    }

    public String getFechaVisita() {
        return fechaVisita;
    }

    public void setFechaVisita(String fechaVisita) {
        this.fechaVisita = fechaVisita;
    }

    public String getHoraVisita() {
        return horaVisita;
    }

    public void setHoraVisita(String horaVisita) {
        this.horaVisita = horaVisita;
    }

    public String getVehiculo() {
        return vehiculo;
    }

    public void setVehiculo(String vehiculo) {
        this.vehiculo = vehiculo;
    }

    public String getGestor() {
        return gestor;
    }

    public void setGestor(String gestor) {
        this.gestor = gestor;
    }

    public String getEntidad() {
        return entidad;
    }

    public void setEntidad(String entidad) {
        this.entidad = entidad;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getCodActividadeconomica() {
        return codActividadeconomica;
    }

    public void setCodActividadeconomica(String codActividadeconomica) {
        this.codActividadeconomica = codActividadeconomica;
    }

    public String getLetraFrecuencia() {
        return letraFrecuencia;
    }

    public void setLetraFrecuencia(String letraFrecuencia) {
        this.letraFrecuencia = letraFrecuencia;
    }

    public String getCodGasto() {
        return codGasto;
    }

    public void setCodGasto(String codGasto) {
        this.codGasto = codGasto;
    }

    public String getEnviado() {
        return enviado;
    }

    /**
     * Any string is stored, including null; this class does not check the value.
     */
    public void setEnviado(String enviado) {
        this.enviado = enviado;
    }

    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public String getImagenes() {
        return imagenes;
    }

    /**
     * The value is stored unchanged, with no splitting or validation.
     */
    public void setImagenes(String imagenes) {
        this.imagenes = imagenes;
    }
}
