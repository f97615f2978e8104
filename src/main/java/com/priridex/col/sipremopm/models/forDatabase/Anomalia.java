package com.priridex.col.sipremopm.models.forDatabase;

/**
 * Opción del catálogo que envía el servidor al hacer login.
 */
public class Anomalia {

    private String codigo;
    private String descripcion;

    public String getCodigo() {
        return codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
