/*
 * Room DAO for the medioPago table, with inserts, deletes, a counted clear and a TextAndId
 * projection.
 */
package com.priridex.col.sipremopm.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priridex.col.sipremopm.models.forDatabase.MedioPago
import com.priridex.col.sipremopm.models.pojos.TextAndId

@Dao
interface MedioPagoDao {

    /**
     * Replacement keys on uid, not id, so rows with the same id can exist side by side.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(list: MutableList<MedioPago>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(medioPago: MedioPago)

    @Delete
    fun delete(medioPago: MedioPago)

    @Query("DELETE FROM medioPago")
    fun clear(): Int

    @Query("SELECT * FROM medioPago")
    fun getAll(): MutableList<MedioPago>

    @Query("SELECT id AS id, nombre AS text FROM medioPago ORDER BY nombre ASC")
    fun getTextoAndId(): List<TextAndId>


}
