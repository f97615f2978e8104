/*
 * Room entity for Gasto rows, with Gson names for JSON mapping.
 */
package com.priridex.col.sipremopm.models.forDatabase

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "Gasto")
data class Gasto(
    @PrimaryKey(autoGenerate = true)
    val uid: Long? = null,
    @SerializedName("nombre")
    var gasto: String? = "",
    @SerializedName("codigo")
    var codigo: String? = "",
)
