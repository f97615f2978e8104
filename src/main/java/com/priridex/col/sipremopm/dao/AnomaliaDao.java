/*
 * Declares Room access to the anomalias table: a bulk insert, a full delete, and a lookup that
 * returns, as id/text pairs, the anomalies that relacion_matriz links to a given management code
 * and result code.
 */
package com.priridex.col.sipremopm.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.priridex.col.sipremopm.models.forDatabase.Anomalia;
import com.priridex.col.sipremopm.models.pojos.TextAndId;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface AnomaliaDao {

    @Insert
    void insertar(ArrayList<Anomalia> anomalias);

    @Query("DELETE FROM anomalias")
    void borrarTodo();

    @Query("SELECT a.codigo AS id, a.descripcion AS text FROM anomalias as a INNER JOIN relacion_matriz as rm ON a.codigo = rm.codigoAnomalia WHERE rm.codigoGestion = :codigoGestion AND rm.codigoResultado = :codigoResultado")
    List<TextAndId> getTextoAndId(String codigoGestion, String codigoResultado);

}
