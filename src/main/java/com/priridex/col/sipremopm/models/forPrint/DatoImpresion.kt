/*
 * Bundles one Gestion with its Campana, Vivienda, Resultado, Anomalia, EntidadRecaudadora and the
 * paired type and link records into a single mutable holder.
 */
package com.priridex.col.sipremopm.models.forPrint

import com.priridex.col.sipremopm.models.forDatabase.Anomalia
import com.priridex.col.sipremopm.models.forDatabase.Campana
import com.priridex.col.sipremopm.models.forDatabase.EntidadRecaudadora
import com.priridex.col.sipremopm.models.forDatabase.Gestion
import com.priridex.col.sipremopm.models.forDatabase.Resultado
import com.priridex.col.sipremopm.models.forDatabase.ResultadoAndAnomalia
import com.priridex.col.sipremopm.models.forDatabase.TipoGestion
import com.priridex.col.sipremopm.models.forDatabase.TipoGestionAndResultado
import com.priridex.col.sipremopm.models.forDatabase.Vivienda

/**
 * Each property is a non-null var, so a caller can start from the empty instance and swap in parts
 * one at a time.
 */
data class DatoImpresion(
    var gestion: Gestion,
    var clientes:Campana,
    var vivienda: Vivienda,
    var resultado: Resultado,
    var anomalia: Anomalia,
    var entidadRecaudadora: EntidadRecaudadora,
    var resultadoAndAnomalia: ResultadoAndAnomalia,
    var tipoGestion: TipoGestion,
    var tipoGestionAndResultado: TipoGestionAndResultado
){
   /**
    * Fills each slot with its model's no-argument instance, so DatoImpresion().gestion equals
    * Gestion().
    */
   constructor() : this(Gestion(), Campana(), Vivienda(), Resultado(), Anomalia(), EntidadRecaudadora(), ResultadoAndAnomalia(), TipoGestion(), TipoGestionAndResultado())
}
