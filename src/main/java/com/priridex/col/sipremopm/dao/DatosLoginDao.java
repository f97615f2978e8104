package com.priridex.col.sipremopm.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.priridex.col.sipremopm.models.forDatabase.DatosLogin;

@Dao
public interface DatosLoginDao {

    /**
     * Cada login o logout es una fila nueva; la última manda.
     */
    @Insert
    void insert(DatosLogin datosLogin);

    /**
     * La última fila, o null si nunca hubo login.
     */
    @Query("SELECT * FROM datos_login ORDER BY contador DESC LIMIT 1")
    DatosLogin get();

    @Query("SELECT username FROM datos_login ORDER BY contador DESC LIMIT 1")
    String getUsuario();

    @Query("UPDATE datos_login SET token = :token WHERE contador = (SELECT MAX(contador) FROM datos_login)")
    void setToken(String token);
}
