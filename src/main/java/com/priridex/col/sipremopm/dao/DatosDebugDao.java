/*
 * Declares one operation on debug records: inserting a DatosDebug row, with no reads.
 */
package com.priridex.col.sipremopm.dao;

import androidx.room.Dao;
import androidx.room.Insert;

import com.priridex.col.sipremopm.models.forDatabase.DatosDebug;

@Dao
public interface DatosDebugDao {

    @Insert
    void insertar(DatosDebug datosDebug);
}
