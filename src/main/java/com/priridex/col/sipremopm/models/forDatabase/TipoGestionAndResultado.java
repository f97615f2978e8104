/*
 * Pairs a gestión type code with a result code, read by Gson from cod_tipo_gestion and
 * cod_resultado; values are stored exactly as given and are null when a key is missing.
 */
package com.priridex.col.sipremopm.models.forDatabase;

import com.google.gson.annotations.SerializedName;

public class TipoGestionAndResultado {

    @SerializedName("cod_tipo_gestion")
    private String codTipoGestion;
    @SerializedName("cod_resultado")
    private String codResultado;

    public String getCodTipoGestion() {
        return codTipoGestion;
    }

    public void setCodTipoGestion(String codTipoGestion) {
        this.codTipoGestion = codTipoGestion;
    }

    public String getCodResultado() {
        return codResultado;
    }

    public void setCodResultado(String codResultado) {
        this.codResultado = codResultado;
    }
}
