package com.priridex.col.sipremopm.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.priridex.col.sipremopm.receivers.ConexionReceiver;

/**
 * While it runs, ConexionReceiver hears the connectivity changes (a manifest filter no longer
 * gets them from API 24 on).
 */
public class ServicePrincipal extends Service {

    private ConexionReceiver conexionReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        conexionReceiver = new ConexionReceiver();
        registerReceiver(conexionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(conexionReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
