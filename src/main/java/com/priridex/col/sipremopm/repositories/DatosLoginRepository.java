package com.priridex.col.sipremopm.repositories;

import com.priridex.col.sipremopm.dao.DatosLoginDao;
import com.priridex.col.sipremopm.models.forDatabase.DatosLogin;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Estado de la sesión según la última fila de datos_login.
 */
public class DatosLoginRepository {

    public static boolean estaLoggeado(DatosLoginDao dao) {
        return ultimoLogin(dao) != null;
    }

    /**
     * Además de estar logueado, el login debe ser de hoy.
     */
    public static boolean estaLoggeadoHoy(DatosLoginDao dao) {
        DatosLogin ultimo = ultimoLogin(dao);
        return ultimo != null && new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()).equals(ultimo.getFecha());
    }

    /**
     * La última fila, si su accion es "login"; null si no.
     */
    private static DatosLogin ultimoLogin(DatosLoginDao dao) {
        DatosLogin ultimo = dao == null ? null : dao.get();
        return ultimo != null && "login".equals(ultimo.getAccion()) ? ultimo : null;
    }

    /**
     * Guarda una copia de la última fila con accion "logout" y la fecha y hora de ahora.
     */
    public static void insertarLogout(DatosLoginDao dao) {
        DatosLogin u = dao == null ? null : dao.get();
        if (u != null) {
            DatosLogin logout = new DatosLogin(u.getUsername(), u.getPassword(), u.getCodempresa(), u.getVehiculo(), u.getImei(), u.getToken(), u.getEmpresa(), u.getVersion());
            logout.setAccion("logout");
            dao.insert(logout);
        }
    }
}
