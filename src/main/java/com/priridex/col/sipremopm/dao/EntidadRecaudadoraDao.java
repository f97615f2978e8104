/*
 * Declares the entidades_recaudadoras operations: bulk insert, delete everything, and a read that
 * aliases descripcion as text so that each row maps to TextAndId.
 */
package com.priridex.col.sipremopm.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.priridex.col.sipremopm.models.forDatabase.EntidadRecaudadora;
import com.priridex.col.sipremopm.models.pojos.TextAndId;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface EntidadRecaudadoraDao {

    @Insert
    void insertar(ArrayList<EntidadRecaudadora> lista);

    @Query("DELETE FROM entidades_recaudadoras")
    void borrarTodo();

    @Query("SELECT id, descripcion AS text FROM entidades_recaudadoras")
    List<TextAndId> getTextoAndId();
}
