/*
 * Room entity for medioPago rows, with Gson names for JSON mapping.
 */
package com.priridex.col.sipremopm.models.forDatabase

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other catalog entities here, id and nombre are non-null with defaults, and id is kept
 * apart from the local uid key.
 */
@Entity(tableName = "medioPago")
data class MedioPago(
    @PrimaryKey(autoGenerate = true)
    val uid: Long? = null,
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("nombre")
    var nombre: String = "",
)
