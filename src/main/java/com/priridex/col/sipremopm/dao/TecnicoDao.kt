/*
 * Room DAO for the tecnico table, with inserts, deletes, a counted clear and single-row reads.
 */
package com.priridex.col.sipremopm.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priridex.col.sipremopm.models.forDatabase.Tecnico

@Dao
interface TecnicoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(list: MutableList<Tecnico>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tecnico: Tecnico)

    @Delete
    fun delete(tecnico: Tecnico)

    @Query("DELETE FROM tecnico")
    fun clear(): Int

    @Query("SELECT * FROM tecnico")
    fun getAll(): MutableList<Tecnico>

    /**
     * The query has no ORDER BY, so when several rows exist, which one comes back is not fixed;
     * returns null on an empty table.
     */
    @Query("SELECT * FROM tecnico limit 1")
    fun get(): Tecnico?

}
