/*
 * Holds one login record. The constructor fixes the credentials, company code, vehicle, device,
 * token, company and version strings, and stamps the date and time of creation. contador and
 * accion start unset. They can be set later through setters, as can empresa, fecha and hora.
 */
package com.priridex.col.sipremopm.models.forDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Cuerpo de la petición de login y registro de cada login/logout en datos_login. Los nombres de
 * los campos son las claves del JSON.
 */
public class DatosLogin {

    /**
     * Stays 0 until setContador is called; nothing here assigns it otherwise.
     */
    private int contador;
    private String username;
    private String password;
    private String codempresa;
    private String vehiculo;
    private String imei;
    private String token;
    private String empresa;
    private String version;
    private String fecha;
    private String hora;
    /**
     * Left null by the constructor; it changes only through setAccion.
     */
    private String accion;

    /**
     * Sella fecha (yyyy-MM-dd) y hora (HH:mm:ss) con el momento de creación.
     */
    public DatosLogin(String username, String password, String codempresa, String vehiculo, String imei, String token, String empresa, String version) {
        this.username = username;
        this.password = password;
        this.codempresa = codempresa;
        this.vehiculo = vehiculo;
        this.imei = imei;
        this.token = token;
        this.empresa = empresa;
        this.version = version;
        // One Date feeds both formats, so fecha and hora describe the same instant. Two separate
        // new Date() calls could straddle midnight and pair one day's date with the next day's
        // time.
        Date ahora = new Date();
        // The device's default locale and time zone govern the text. The patterns pad with zeros,
        // so 9:05:03 becomes 09:05:03 in hora.
        this.fecha = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(ahora);
        this.hora = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(ahora);
    }

    public int getContador() {
        return contador;
    }

    public void setContador(int contador) {
        this.contador = contador;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getCodempresa() {
        return codempresa;
    }

    public String getVehiculo() {
        return vehiculo;
    }

    public String getImei() {
        return imei;
    }

    public String getToken() {
        return token;
    }

    public String getEmpresa() {
        return empresa;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public String getVersion() {
        return version;
    }

    public String getFecha() {
        return fecha;
    }

    /**
     * Replaces the constructor's stamp; the format of the new value is not checked here.
     */
    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getAccion() {
        return accion;
    }

    public void setAccion(String accion) {
        this.accion = accion;
    }
}
