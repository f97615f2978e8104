/*
 * Room entity for actividadEconomica rows, with Gson names for JSON mapping.
 */
package com.priridex.col.sipremopm.models.forDatabase

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "actividadEconomica")
data class ActividadEconomica(
    @PrimaryKey(autoGenerate = true)
    val uid: Long? = null,
    @SerializedName("id")
    var idServer: Long? = 0,
    @SerializedName("nombre")
    var descripcion: String? = "",
    @SerializedName("codigo")
    var codigo: String? = "",
    @SerializedName("activo")
    var activo: String? = "",
)
