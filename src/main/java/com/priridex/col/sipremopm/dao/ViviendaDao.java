/*
 * Declares the Room operations on the viviendas table: a bulk insert, a delete of every row, and a
 * read of each row as an id/text pair for selection lists.
 */
package com.priridex.col.sipremopm.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.priridex.col.sipremopm.models.forDatabase.Vivienda;
import com.priridex.col.sipremopm.models.pojos.TextAndId;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface ViviendaDao {

    @Insert
    void insertar(ArrayList<Vivienda> lista);

    @Query("DELETE FROM viviendas")
    void borrarTodo();

    /**
     * descripcion is aliased to text so that each result column lines up with a TextAndId
     * property.
     */
    @Query("SELECT id, descripcion AS text FROM viviendas")
    List<TextAndId> getTextoAndId();
}
