package com.priridex.col.sipremopm.repositories;

import com.priridex.col.sipremopm.dao.PosicionDao;

public class PosicionRepository {

    /**
     * Une las filas "lat,lon,fecha,hora,gestor,imei,empresa#"; "" cuando no hay posiciones. Las
     * filas con algún campo nulo llegan como null y se omiten.
     */
    public static String concatenarPosiciones(PosicionDao dao) {
        StringBuilder posiciones = new StringBuilder();
        for (String posicion : dao.getPosicionConcatenada()) {
            if (posicion != null) {
                posiciones.append(posicion);
            }
        }
        return posiciones.toString();
    }

    /**
     * El valor de la primera posición, o "" si no hay ninguna.
     */
    public static String getPosicionSGW(PosicionDao dao) {
        String posicionSGW = dao.getPosicionSGW();
        return posicionSGW == null ? "" : posicionSGW;
    }
}
