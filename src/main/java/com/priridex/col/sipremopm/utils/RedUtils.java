/*
 * Connectivity checks. Four methods inspect the active network reported by ConnectivityManager and
 * return false when the service or the active network is null. estaNetDisponibleConToast also
 * shows a short toast when there is no connection, so it must run where toasts can be shown. The
 * two type checks look only at the active network's type, not at whether it is connected.
 * isOnlineNet instead runs a ping.
 */
package com.priridex.col.sipremopm.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Clase que permite verificar la existencia de una Red WIFI o MOBILE
 */

public class RedUtils
{
    public static boolean estaNetDisponible(Context contexto) {

        ConnectivityManager connManager = (ConnectivityManager) contexto.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean isAvailable = false;
        if (connManager != null) {
            NetworkInfo netInfo = connManager.getActiveNetworkInfo();
            // true needs both an active network and a connected state.
            if (netInfo != null && netInfo.isConnected()) {
                isAvailable = true;
            }
        }


        return isAvailable;
    }

    public static boolean estaNetDisponibleConToast(Context contexto)
    {

        ConnectivityManager connMgr = (ConnectivityManager)
                contexto.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean isAvailable = false;

        if (connMgr != null) {
            NetworkInfo netInfo = connMgr.getActiveNetworkInfo();

            // The toast appears only when the manager exists; a null manager returns false
            // silently.
            if (netInfo == null || !netInfo.isConnected()) {
                Toast.makeText(contexto, "Debe activar los datos", Toast.LENGTH_SHORT).show();
            }

            if (netInfo != null && netInfo.isConnected()) {
                isAvailable = true;
            }
        }
        return isAvailable;

    }

    public static boolean estaConectadoDatosMobiles(Context contexto)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                contexto.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean conectado = false;

        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.
                    getActiveNetworkInfo();

            // isConnected is not checked, so a mobile network that is still connecting also gives
            // true.
            if (networkInfo != null && networkInfo.getType() ==
                    ConnectivityManager.TYPE_MOBILE) {
                conectado = true;
            }
        }
        return conectado;
    }

    public static boolean estaConectadoWifi(Context contexto)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                contexto.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean conectado = false;

        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.
                    getActiveNetworkInfo();

            // Same as the mobile check but for TYPE_WIFI. An active mobile network gives false
            // here even if Wi-Fi is enabled.
            if (networkInfo != null && networkInfo.getType() ==
                    ConnectivityManager.TYPE_WIFI) {
                conectado = true;
            }
        }
        return conectado;
    }

    /**
     * Comprueba si está conectado a la red
     */
    public static boolean isOnlineNet() {

        // Unlike the methods above, this tests whether a host actually answers, and the result
        // depends on the device having a ping command.
        try {
            // Sends one ping and waits for it to exit, so the calling thread blocks. Exit code 0
            // means a reply came back. Any failure to run ping or any interruption returns false.
            // destroy closes the process streams once it has exited.
            Process p = java.lang.Runtime.getRuntime().exec("ping -c 1 www.google.es");

            int val = p.waitFor();
            p.destroy();
            return val == 0;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }
}
