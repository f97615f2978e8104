/*
 * Room DAO for the Gasto table, with inserts, deletes, a counted clear, a TextAndId projection and
 * a lookup by codigo.
 */
package com.priridex.col.sipremopm.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priridex.col.sipremopm.models.forDatabase.Gasto
import com.priridex.col.sipremopm.models.pojos.TextAndId

@Dao
interface GastoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(list: MutableList<Gasto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(gasto: Gasto)

    @Delete
    fun delete(gasto: Gasto)

    @Query("DELETE FROM Gasto")
    fun clear(): Int

    @Query("SELECT * FROM Gasto")
    fun getAll(): MutableList<Gasto>

    /**
     * The codigo column becomes id and the gasto column becomes text, ordered by gasto.
     */
    @Query("SELECT codigo AS id, gasto AS text FROM Gasto ORDER BY gasto ASC")
    fun getTextoAndId(): List<TextAndId>

    /**
     * Returns the first row with that codigo, or null if there is none or codigo is null.
     */
    @Query("SELECT * FROM Gasto WHERE codigo = :codigo limit 1")
    fun getGastoByCode(codigo: String?): Gasto?


}
