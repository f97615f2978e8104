/*
 * Room entity for frecuenciaIngresos rows, with Gson names for JSON mapping.
 */
package com.priridex.col.sipremopm.models.forDatabase

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The JSON key periodicidad fills descripcion and the key id fills idServer; uid stays null on
 * parsed objects, so each insert gets a fresh key.
 */
@Entity(tableName = "frecuenciaIngresos")
data class FrecuenciaIngresos(
    @PrimaryKey(autoGenerate = true)
    val uid: Long? = null,
    @SerializedName("id")
    var idServer: Long? = 0,
    @SerializedName("periodicidad")
    var descripcion: String? = "",
    @SerializedName("letra")
    var letra: String? = "",
    @SerializedName("activo")
    var activo: String? = "",
)
