/*
 * On a connectivity broadcast with the network available, pushes stored positions to the server if
 * any are pending. The concatenated string only decides whether there is anything to send, and the
 * upload reads the database itself on a new thread because onReceive runs on the main thread.
 */
package com.priridex.col.sipremopm.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.priridex.col.sipremopm.database.AppDatabaseManager;
import com.priridex.col.sipremopm.repositories.PosicionRepository;
import com.priridex.col.sipremopm.servicioweb.ServicioWebUtils;
import com.priridex.col.sipremopm.utils.RedUtils;

public class ConexionReceiver extends BroadcastReceiver {

    private final String TAG = "ReceiverConexion";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!RedUtils.estaNetDisponible(context))
            return;
        final AppDatabaseManager db = AppDatabaseManager.getInstance(context);

        final String pos = PosicionRepository.concatenarPosiciones(db.getPosicionDao());

        // A blank or whitespace-only result means there are no pending positions, so no thread is
        // started.
        if (!pos.trim().isEmpty()) {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    ServicioWebUtils.enviarPosicionesConOkHttp(db);
                }
            }).start();
        }
    }
}
