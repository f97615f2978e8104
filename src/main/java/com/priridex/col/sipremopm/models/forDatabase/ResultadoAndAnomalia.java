/*
 * Pairs an anomaly code with a result code, read by Gson from the keys cod_anomalia and
 * cod_resultado; both are plain strings with no checks and are null when a key is absent.
 */
package com.priridex.col.sipremopm.models.forDatabase;

import com.google.gson.annotations.SerializedName;

public class ResultadoAndAnomalia {
    @SerializedName("cod_anomalia")
    private String codAnomalia;
    @SerializedName("cod_resultado")
    private String codResultado;

    public String getCodAnomalia() {
        return codAnomalia;
    }

    public void setCodAnomalia(String codAnomalia) {
        this.codAnomalia = codAnomalia;
    }

    public String getCodResultado() {
        return codResultado;
    }

    public void setCodResultado(String codResultado) {
        this.codResultado = codResultado;
    }
}
