/*
 * Declares the Room operations on the resultados table: a batch insert, a clear, and a lookup of
 * the results allowed for one management type through tipo_gestion_resultado.
 */
package com.priridex.col.sipremopm.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.priridex.col.sipremopm.models.forDatabase.Resultado;
import com.priridex.col.sipremopm.models.pojos.TextAndId;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface ResultadoDao {

    /**
     * With ABORT, a row that clashes with a stored one makes the call fail, and the whole list is
     * undone.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertar(ArrayList<Resultado> resultado);

    @Query("DELETE FROM resultados")
    void borrarTodo();

    @Query("SELECT r.codigo AS id, r.descripcion AS text FROM resultados r, tipo_gestion_resultado tgr WHERE tgr.cod_resultado = r.codigo AND tgr.cod_tipo_gestion = :codTipoGestion")
    public List<TextAndId> getTextoAndId(String codTipoGestion);
}
