/*
 * Declares the queries over the `posiciones` table: insert one position, delete all or up to an
 * id, and read the highest id, the row count, one raw value or each row as a joined line.
 */
package com.priridex.col.sipremopm.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.priridex.col.sipremopm.models.forDatabase.Posicion;

import java.util.List;

@Dao
public interface PosicionDao {

    /**
     * Returns the row id of the new row.
     */
    @Insert
    long insertar(Posicion posicion);

    @Query("DELETE FROM posiciones")
    void borrarTodas();

    /**
     * Deletes the positions stored up to idMaximo, so those stored later stay.
     */
    @Query("DELETE FROM posiciones WHERE id <= :idMaximo")
    void borrarHasta(int idMaximo);

    /**
     * The highest id stored, or 0 when the table is empty.
     */
    @Query("SELECT MAX(id) FROM posiciones")
    int getIdMaximo();


    /**
     * Joins seven columns per row with commas and ends the line with '#', leaving posicionsgw out;
     * because || yields NULL when either side is NULL, a row with any of these columns NULL comes
     * back as null.
     */
    @Query(
            "SELECT "  +
                    "latitud || ',' || " +
                    "longitud || ',' || " +
                    "fecha || ',' || " +
                    "hora || ',' || " +
                    "gestor || ',' || " +
                    "imei || ',' || " +
                    "empresa || '#' " +
                            " FROM posiciones"
    )
    List<String> getPosicionConcatenada();

    /**
     * Returns only the first row's value, or null on an empty table.
     */
    @Query("SELECT posicionsgw FROM posiciones")
    String getPosicionSGW();

    @Query("SELECT COUNT(*) FROM posiciones")
    int contar();
}
