/*
 * Declares a bulk insert and a full delete for the `resultado_and_anomalia` table.
 */
package com.priridex.col.sipremopm.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.priridex.col.sipremopm.models.forDatabase.ResultadoAndAnomalia;

import java.util.ArrayList;

@Dao
public interface ResultadoAndAnomaliaDao {

    /**
     * IGNORE skips, without an error, any row that conflicts with a stored one and goes on
     * inserting the rest.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertar(ArrayList<ResultadoAndAnomalia> resultadoAndAnomalia);


    @Query("DELETE FROM resultado_and_anomalia")
    void borrarTodo();

}
