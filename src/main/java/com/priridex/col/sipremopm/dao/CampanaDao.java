package com.priridex.col.sipremopm.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.priridex.col.sipremopm.models.forDatabase.Campana;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface CampanaDao {

    @Insert
    long insertar(Campana campana);

    @Insert
    void insertar(ArrayList<Campana> campanas);

    /**
     * Actualiza la fila con el mismo nic; devuelve cuántas cambió.
     */
    @Update
    int actualizar(Campana campana);

    @Query("DELETE FROM campanas")
    int borrarTodo();

    /**
     * null cuando ningún cliente tiene ese nic.
     */
    @Query("SELECT * FROM campanas WHERE nic = :nic")
    Campana get(int nic);

    @Query("SELECT * FROM campanas")
    List<Campana> getTodas();

    /**
     * Solo nic, nombre y coordenadas, para los marcadores del mapa.
     */
    @Query("SELECT nic, nombre, LATITUD, LONGITUD FROM campanas")
    List<Campana> getPosicionesAndNic();
}
