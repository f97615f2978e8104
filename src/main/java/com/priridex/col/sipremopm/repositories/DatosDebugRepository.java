package com.priridex.col.sipremopm.repositories;

import com.priridex.col.sipremopm.dao.DatosDebugDao;
import com.priridex.col.sipremopm.models.forDatabase.DatosDebug;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DatosDebugRepository {

    /**
     * Sella fecha_hora con el momento de guardar, no el de crear el registro.
     */
    public static void insertarDatosDebug(DatosDebug datosDebug, DatosDebugDao dao) {
        datosDebug.setFechaHora(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        dao.insertar(datosDebug);
    }
}
