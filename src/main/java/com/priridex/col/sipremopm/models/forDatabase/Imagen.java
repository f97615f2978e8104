/*
 * Carries one image's file path, state text and owning gestión id. There is an empty constructor
 * with setters for filling fields later, and a full constructor.
 */
package com.priridex.col.sipremopm.models.forDatabase;

/**
 * Foto de una gestión; estado es "no_enviada" hasta que se sube.
 */
public class Imagen {

    private String ruta;
    private String estado;
    /**
     * A boxed Long, so unlike a long it can be null.
     */
    private Long idGestion;

    public Imagen() {
    }

    public Imagen(String ruta, String estado, Long idGestion) {
        this.ruta = ruta;
        this.estado = estado;
        this.idGestion = idGestion;
    }

    public String getRuta() {
        return ruta;
    }

    public void setRuta(String ruta) {
        this.ruta = ruta;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public Long getIdGestion() {
        return idGestion;
    }

    public void setIdGestion(Long idGestion) {
        this.idGestion = idGestion;
    }
}
