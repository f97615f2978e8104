/*
 * Room DAO for the actividadEconomica table, with inserts, deletes, a full clear and a single-row
 * lookup by codigo.
 */
package com.priridex.col.sipremopm.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priridex.col.sipremopm.models.forDatabase.ActividadEconomica
import com.priridex.col.sipremopm.models.pojos.TextAndId

@Dao
interface ActividadEconomicaDao {

    /**
     * REPLACE fires only on a clashing uid, so rows with a null uid are always added as new rows;
     * call clear() first to refresh the table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(list: List<ActividadEconomica>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(actividadEconomica: ActividadEconomica)

    @Delete
    fun delete(actividadEconomica: ActividadEconomica)

    @Query("DELETE FROM actividadEconomica")
    fun clear(): Int

    @Query("SELECT * FROM actividadEconomica")
    fun getAll(): MutableList<ActividadEconomica>

    /**
     * A null codigo compares as SQL NULL and matches no row, so the result is null.
     */
    @Query("SELECT * FROM actividadEconomica WHERE codigo = :codigo limit 1")
    fun getActividadByCode(codigo: String?): ActividadEconomica?

    @Query("SELECT codigo AS id, nombre AS text FROM actividadEconomica ORDER BY nombre ASC")
    fun getTextAndId(): List<TextAndId>


}
