/*
 * Declares Room operations on tipo_gestion_resultado, which links management type codes to result
 * codes: a batch insert that aborts on conflict, and a clear of all rows.
 */
package com.priridex.col.sipremopm.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.priridex.col.sipremopm.models.forDatabase.TipoGestionAndResultado;

import java.util.ArrayList;

@Dao
public interface TipoGestionAndResultadoDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertar(ArrayList<TipoGestionAndResultado> tipoGestionAndResultados);

    @Query("DELETE FROM tipo_gestion_resultado")
    void borrarTodo();
}
