/*
 * Declares Room operations for management types: a batch insert that aborts on conflict, a clear,
 * a load of every tipo_gestion row with its results, and two id and text lookups that read the
 * kind_earning table.
 */
package com.priridex.col.sipremopm.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.priridex.col.sipremopm.models.forDatabase.TipoGestion;
import com.priridex.col.sipremopm.models.forDatabase.TipoGestionWithResultados;
import com.priridex.col.sipremopm.models.pojos.TextAndId;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface TipoGestionDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertar(ArrayList<TipoGestion> tipoGestiones);

    @Query("DELETE FROM tipo_gestion")
    void borrarTodo();

    @Query("SELECT * FROM tipo_gestion")
    List<TipoGestionWithResultados> getTipoGestionWithResultados();

    @Query("SELECT id, text FROM kind_earning")
    List<TextAndId> getTextoAndId();

    /**
     * The text is built from text, a space and descuadre, so A and B give "A B", while a NULL
     * descuadre makes the whole text NULL. Only rows with an id above 5 are returned.
     */
    @Query("SELECT id, text||' '||descuadre as text FROM kind_earning where id>5")
    List<TextAndId> getTextoAndIdAfter5();
}
