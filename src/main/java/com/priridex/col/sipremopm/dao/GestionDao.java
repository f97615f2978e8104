package com.priridex.col.sipremopm.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.priridex.col.sipremopm.models.forDatabase.Gestion;

import java.util.List;

@Dao
public interface GestionDao {

    /**
     * Devuelve el id asignado a la gestión.
     */
    @Insert
    long insertar(Gestion gestion);

    @Query("DELETE FROM gestiones WHERE nic = :nic")
    int borrar(int nic);

    @Query("DELETE FROM gestiones WHERE enviado = 1")
    int borrarEnviadas();

    @Query("UPDATE gestiones SET enviado = 1 WHERE nic = :nic")
    int marcarComoEnviada(int nic);

    /**
     * null cuando no hay gestión para ese nic.
     */
    @Query("SELECT * FROM gestiones WHERE nic = :nic")
    Gestion get(int nic);

    @Query("SELECT * FROM gestiones")
    List<Gestion> getTodas();

    /**
     * Las que aún no se enviaron al servidor.
     */
    @Query("SELECT * FROM gestiones WHERE enviado = '0'")
    List<Gestion> getToSent();

    @Query("SELECT COUNT(*) FROM gestiones")
    int contarGestiones();
}
