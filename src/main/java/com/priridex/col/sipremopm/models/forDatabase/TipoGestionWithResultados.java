/*
 * Pairs one TipoGestion with a list of Resultado. Both are fixed at construction and returned by
 * the getters as the same references.
 */
package com.priridex.col.sipremopm.models.forDatabase;

import java.util.List;

/**
 * Un tipo de gestión con los resultados que admite según tipo_gestion_resultado.
 */
public class TipoGestionWithResultados {

    private final TipoGestion tipoGestion;
    private final List<Resultado> resultados;

    public TipoGestionWithResultados(TipoGestion tipoGestion, List<Resultado> resultados) {
        this.tipoGestion = tipoGestion;
        // The list is kept, not copied, so later changes made through the caller's list show
        // through getResultados.
        this.resultados = resultados;
    }

    public TipoGestion getTipoGestion() {
        return tipoGestion;
    }

    public List<Resultado> getResultados() {
        return resultados;
    }
}
