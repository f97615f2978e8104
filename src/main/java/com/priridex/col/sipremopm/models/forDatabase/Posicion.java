/*
 * Holds one recorded position entirely as text: latitude, longitude, posicionsgw, date, time,
 * gestor, IMEI and company. The single constructor sets all of them, and they are only read
 * afterwards.
 */
package com.priridex.col.sipremopm.models.forDatabase;

/**
 * Posición GPS registrada al guardar una gestión; id 0 deja que la tabla asigne la clave.
 */
public class Posicion {

    /**
     * Not set by the constructor and has no setter, so every new Posicion has id 0.
     */
    private int id;
    private String latitud;
    private String longitud;
    private String posicionsgw;
    private String fecha;
    private String hora;
    private String gestor;
    private String imei;
    private String empresa;

    /**
     * Values are stored exactly as given; coordinates, date and time are not parsed or checked
     * here.
     */
    public Posicion(String latitud, String longitud, String posicionsgw, String fecha, String hora, String gestor, String imei, String empresa) {
        this.latitud = latitud;
        this.longitud = longitud;
        this.posicionsgw = posicionsgw;
        this.fecha = fecha;
        this.hora = hora;
        this.gestor = gestor;
        this.imei = imei;
        this.empresa = empresa;
    }

    public int getId() {
        return id;
    }

    public String getLatitud() {
        return latitud;
    }

    public String getLongitud() {
        return longitud;
    }

    public String getPosicionsgw() {
        return posicionsgw;
    }

    public String getFecha() {
        return fecha;
    }

    public String getHora() {
        return hora;
    }

    public String getGestor() {
        return gestor;
    }

    public String getImei() {
        return imei;
    }

    public String getEmpresa() {
        return empresa;
    }
}
