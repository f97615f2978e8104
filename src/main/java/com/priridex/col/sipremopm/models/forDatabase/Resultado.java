package com.priridex.col.sipremopm.models.forDatabase;

/**
 * Opción del catálogo que envía el servidor al hacer login.
 */
public class Resultado {

    private String codigo;
    private String descripcion;

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
}
