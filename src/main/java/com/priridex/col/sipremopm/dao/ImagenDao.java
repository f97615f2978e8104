/*
 * Declares access to imagenes: insert, update of an existing row, and reads restricted to images
 * whose estado is 'no_enviada', either all of them or those of one gestion id.
 */
package com.priridex.col.sipremopm.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.priridex.col.sipremopm.models.forDatabase.Imagen;

import java.util.List;

@Dao
public interface ImagenDao {

    @Insert
    void insertar(Imagen imagen);

    /**
     * La fila se busca por ruta.
     */
    @Update
    void actualizar(Imagen imagen);

    @Query("SELECT COUNT(*) FROM imagenes WHERE estado = 'no_enviada'")
    int contarImagenesNoEnviadas();

    @Query("SELECT * FROM imagenes WHERE estado = 'no_enviada'")
    List<Imagen> getNoEnviadas();

    /**
     * Both filters apply at once: the given gestion id and the unsent state.
     */
    @Query("SELECT * FROM imagenes WHERE idGestion = :idGestion AND estado = 'no_enviada'")
    List<Imagen> getNoEnviadasByGestion(long idGestion);
}
