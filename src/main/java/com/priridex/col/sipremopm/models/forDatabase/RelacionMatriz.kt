/*
 * Links a codigoGestion, codigoResultado and codigoAnomalia as one record whose JSON keys Gson
 * takes from @SerializedName.
 */
package com.priridex.col.sipremopm.models.forDatabase

import com.google.gson.annotations.SerializedName

data class RelacionMatriz(
    var uid: Long?,
    @SerializedName("codigoGestion")
    var codigoGestion: String,
    @SerializedName("codigoResultado")
    var codigoResultado: String,
    @SerializedName("codigoAnomalia")
    var codigoAnomalia: String
)
