/*
 * Room DAO for the frecuenciaIngresos table, with inserts, deletes, a counted clear, a TextAndId
 * projection and a lookup by letra.
 */
package com.priridex.col.sipremopm.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priridex.col.sipremopm.models.forDatabase.FrecuenciaIngresos
import com.priridex.col.sipremopm.models.pojos.TextAndId

@Dao
interface FrecuenciaIngresosDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(list: MutableList<FrecuenciaIngresos>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(frecuenciaIngresos: FrecuenciaIngresos)

    @Delete
    fun delete(frecuenciaIngresos: FrecuenciaIngresos)

    /**
     * Returns how many rows were deleted, which is 0 on an empty table.
     */
    @Query("DELETE FROM frecuenciaIngresos")
    fun clear(): Int

    @Query("SELECT * FROM frecuenciaIngresos")
    fun getAll(): MutableList<FrecuenciaIngresos>


    /**
     * Maps letra to id and descripcion to text so each row fits TextAndId, sorted by descripcion.
     */
    @Query("SELECT letra AS id, descripcion AS text FROM frecuenciaIngresos ORDER BY descripcion ASC")
    fun getTextoAndId(): List<TextAndId>


    /**
     * A null letra matches no row, so the result is null.
     */
    @Query("SELECT * FROM frecuenciaIngresos WHERE letra = :letra limit 1")
    fun getFrecuenciaByLetra(letra: String?): FrecuenciaIngresos?
}
