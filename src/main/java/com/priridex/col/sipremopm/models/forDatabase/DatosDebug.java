/*
 * Describes one debug entry with a user, a type, a timestamp, an error text, details, extra data
 * and an integer id. The constructor gives every text field a default, so an entry holds null text
 * only if a setter passes null. Tipos supplies type labels, and Builder sets fields in a chain on
 * a single instance it creates up front.
 */
package com.priridex.col.sipremopm.models.forDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DatosDebug {

    /**
     * Neither the constructor nor Builder sets id, so it stays 0 until setId is called.
     */
    private int id;
    private String usuario;
    private String tipo;
    private String fechaHora;
    private String error;
    private String detalles;
    private String datosAdicionales;

    /**
     * Default error text, so an entry built without an error carries this marker instead of an
     * empty string.
     */
    public final static String NO_APLICA = "N.A.";
    public DatosDebug() {
        usuario="";
        tipo="";
        // The timestamp is taken when the object is created, not when it is later stored. It uses
        // year-month-day and 24-hour time with seconds, in the device's default locale.
        fechaHora = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        error = NO_APLICA;
        detalles = "";
        datosAdicionales = "";
    }

    /**
     * Plain string labels meant for tipo; setTipo accepts any string, so nothing enforces that one
     * of these is used.
     */
    public static class Tipos {
        public final static String GPS ="GPS";
        public final static String POSICIONES = "POSICIONES";
        public final static String DISPONIBILIDAD = "DISPONIBILIDAD";
        public final static String PETICION_HTTP = "PETICION HTTP";
        public final static String FECHA = "FECHA";
        public final static String PERMISOS = "PERMISOS";
        public final static String IMAGENES = "IMAGENES";
        public final static String SERVICIO_PRINCIPAL = "SERVICIO PRINCIPAL";
        public final static String EXCEPCION = "EXCEPCION";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getFechaHora() {
        return fechaHora;
    }

    public void setFechaHora(String fechaHora) {
        this.fechaHora = fechaHora;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getDetalles() {
        return detalles;
    }

    public void setDetalles(String detalles) {
        this.detalles = detalles;
    }

    public String getDatosAdicionales() {
        return datosAdicionales;
    }

    public void setDatosAdicionales(String datosAdicionales) {
        this.datosAdicionales = datosAdicionales;
    }

    /**
     * Wraps the single DatosDebug created in its constructor; each setter writes that object's
     * private field directly and returns the builder for chaining.
     */
    public static class Builder{

        private DatosDebug datosDebug;

        public Builder() {
            datosDebug = new DatosDebug();
        }

        public Builder setUsuario(String usuario) {
            datosDebug.usuario = usuario;
            return this;
        }

        public Builder setTipo(String tipo) {
            datosDebug.tipo = tipo;
            return this;
        }

        public Builder setError(String error) {
            datosDebug.error = error;
            return this;
        }

        public Builder setDetalles(String detalles) {
            datosDebug.detalles = detalles;
            return this;
        }

        public Builder setDatosAdicionales(String datosAdicionales) {
            datosDebug.datosAdicionales = datosAdicionales;
            return this;
        }

        /**
         * Hands back the same instance, not a copy, so setter calls made after build also change
         * the returned entry, and calling build twice yields one object.
         */
        public DatosDebug build(){
            return this.datosDebug;
        }

    }

}
