package com.priridex.col.sipremopm.models.forRecyclerView

/**
 * Impresora emparejada en la lista; estado es "conectado" o "desconectado".
 */
data class ItemDispositivo(
    val nombre: String?,
    val direccion: String,
    var estado: String
)
