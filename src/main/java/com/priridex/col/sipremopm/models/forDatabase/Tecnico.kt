/*
 * Holds nombre, nif and codcliente under fixed Gson keys; every field has a default, so Tecnico()
 * needs no arguments.
 */
package com.priridex.col.sipremopm.models.forDatabase

import com.google.gson.annotations.SerializedName

data class Tecnico(
    val uid: Long? = null,
    @SerializedName("nombre")
    val nombre: String = "",
    @SerializedName("nif")
    val nif: String = "",
    @SerializedName("codcliente")
    val codcliente: String = ""
)
