package com.priridex.col.sipremopm.models.forDatabase;

/**
 * Opción del catálogo que envía el servidor al hacer login.
 */
public class EntidadRecaudadora {

    private int id;
    private String descripcion;

    public int getId() {
        return id;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
