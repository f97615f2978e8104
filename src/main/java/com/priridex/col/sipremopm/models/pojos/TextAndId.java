package com.priridex.col.sipremopm.models.pojos;

/**
 * Par id/texto de las listas de selección. El texto es lo que muestra el spinner.
 */
public class TextAndId {

    private String id;
    private String text;

    public TextAndId() {
    }

    /**
     * Opción de relleno ("Seleccione"); su id "-1" la distingue de las opciones reales.
     */
    public TextAndId(String text) {
        this.id = "-1";
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
