/*
 * Room DAO that bulk-inserts relacionMatriz rows and wipes the whole table.
 */
package com.priridex.col.sipremopm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priridex.col.sipremopm.models.forDatabase.RelacionMatriz

@Dao
interface RelacionMatrizDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(lista: List<RelacionMatriz>)

    /**
     * Unlike the clear methods of the other DAOs, this reports no deleted-row count.
     */
    @Query("DELETE FROM relacionMatriz")
    fun borrarTodo()
}
