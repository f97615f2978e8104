/*
 * Represents one labelled line of supply data, a title paired with its content, and builds the
 * full list of such pairs from a Campana. The static builder reads the Campana's getters in a
 * fixed order and wraps each result. Callers get a ready-to-show list whose entry order is the
 * display order.
 */
package com.priridex.col.sipremopm.models.pojos;

import com.priridex.col.sipremopm.models.forDatabase.Campana;

import java.util.ArrayList;

/**
 * Se trata de un modelo genérico que pretende mostrar el mapa de datos para un suministro como pares de título y
 * contenido.
 */
public class DatoSuministro {

    private String titulo;
    private String contenido;

    public DatoSuministro(String titulo, String contenido) {
        this.titulo = titulo;
        this.contenido = contenido;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getContenido() {
        return contenido;
    }

    public void setContenido(String contenido) {
        this.contenido = contenido;
    }

    /**
     * Always returns 14 entries in the same order, whatever the values. A null campanaConsulta
     * throws NullPointerException on the first getter. String getters are stored exactly as
     * returned, so a missing value stays null in contenido.
     */
    public static ArrayList<DatoSuministro> armarMapaDatosSuministroDesdeCampana(Campana campanaConsulta) {

        ArrayList<DatoSuministro> mapa = new ArrayList<>();

        mapa.add(new DatoSuministro("Municipio", campanaConsulta.getMunicipioMostrar()));
        mapa.add(new DatoSuministro("Dirección", campanaConsulta.getDireccion()));
        mapa.add(new DatoSuministro("Dirección Ref", campanaConsulta.getDireccionReferencia()));
        mapa.add(new DatoSuministro("Tarifa", campanaConsulta.getDescripcionTarifa()));
        mapa.add(new DatoSuministro("Estado", campanaConsulta.getEstadoSuministro()));
        // Prefixing with "" turns each number into its String form, and a null value into the text
        // "null".
        mapa.add(new DatoSuministro("Deuda Total", "" + campanaConsulta.getDeudaTotal()));
        mapa.add(new DatoSuministro("Deuda Irregularidad", "" + campanaConsulta.getDeudaIrregularidad()));
        mapa.add(new DatoSuministro("Importe Acordado", "" + campanaConsulta.getImporteAcordado()));
        mapa.add(new DatoSuministro("Prescritas", "" + campanaConsulta.getPrescritas()));
        mapa.add(new DatoSuministro("Para Concordato", "" + campanaConsulta.getConcordato()));
        mapa.add(new DatoSuministro("18 Meses", "" + campanaConsulta.getMes18()));
        mapa.add(new DatoSuministro("Facturas Vencidas", "" + campanaConsulta.getFacturasVencidas()));
        mapa.add(new DatoSuministro("Facturas Acordadas", "" + campanaConsulta.getFacturasAcordadas()));

        String marcaMedidor = campanaConsulta.getMarcaMedidor();
        // Brand "X" and number "123" give "X - 123".
        mapa.add(new DatoSuministro("Medidor", marcaMedidor + " - " + campanaConsulta.getNumeroMedidor()));

        return mapa;

    }
}
