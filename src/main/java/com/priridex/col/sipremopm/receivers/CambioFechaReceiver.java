/*
 * Reacts to the system clock or time zone being changed while a user is logged in by recording a
 * debug row, ending the session and telling the user to log in again. onReceive does the checks,
 * writes a "FECHA" debug entry, shows a toast, calls cerrarSesion and then posts a notification
 * that opens MainActivity. cerrarSesion relies on the db field that onReceive assigns first, so it
 * can only run after that assignment.
 */
package com.priridex.col.sipremopm.receivers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.priridex.col.sipremopm.activities.MainActivity;
import com.priridex.col.sipremopm.database.AppDatabaseManager;
import com.priridex.col.sipremopm.models.forDatabase.DatosDebug;
import com.priridex.col.sipremopm.repositories.DatosDebugRepository;
import com.priridex.col.sipremopm.repositories.DatosLoginRepository;
import com.priridex.col.sipremopm.services.ServicePrincipal;

public class CambioFechaReceiver extends BroadcastReceiver {

    /**
     * Assigned on each matching broadcast and only used inside onReceive.
     */
    private NotificationManager notificationManager;
    /**
     * Set in onReceive before cerrarSesion reads it; it stays null until the first matching
     * broadcast arrives.
     */
    private AppDatabaseManager db;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            // A manual clock change and a time zone change both end the session; every other
            // action is ignored.
            if (action.equals(Intent.ACTION_TIME_CHANGED)
                    || action.equals(Intent.ACTION_TIMEZONE_CHANGED)
            ) {
                db = AppDatabaseManager.getInstance(context);
                // Logout and the notification only happen for a logged-in user, so a repeated
                // broadcast after logout does nothing more.
                if (DatosLoginRepository.estaLoggeado(db.getDatosLoginDao())) {
                    DatosDebugRepository.insertarDatosDebug(new DatosDebug.Builder()
                            .setUsuario(db.getDatosLoginDao().getUsuario())
                            .setTipo("FECHA")
                            .setDetalles("Cambio de fecha recibido")
                            .build(), db.getDatosDebugDao()
                    );
                    Toast.makeText(
                            context,
                            "Cambió la fecha, debe loguearse en OPM para continar sus gestiones.",
                            Toast.LENGTH_SHORT
                    ).show();
                    cerrarSesion(context);
                    Uri sonidonoti= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // The builder names channel "micanal" before that channel is created, which
                    // works because the channel is created below, before notify is called. The
                    // vibration pattern waits 100 ms, vibrates for 200 ms and then pauses for 300
                    // ms.
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "micanal")
                            .setSmallIcon(android.R.drawable.stat_sys_warning)
                            .setContentTitle("Debe loguearse en OPM")
                            .setContentText("Por cambiar la fecha es necesario que se autentique")
                            .setVibrate(new long[]{100,200,300})
                            .setAutoCancel(true)
                            .setSound(sonidonoti);

                    // Channels exist from Android 8 (O). Creating one with an id that already
                    // exists does not add a second channel, so this runs on every broadcast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        String channelId = "micanal";
                        String description = "Notificaciones Priridex OPM";
                        int importance = NotificationManager.IMPORTANCE_DEFAULT;
                        NotificationChannel channel = new NotificationChannel(channelId, description, importance);
                        notificationManager.createNotificationChannel(channel);
                    }
                    // From Android 12 a PendingIntent must state its mutability; FLAG_IMMUTABLE exists
                    // from API 23 (M).
                    PendingIntent pendingIntent = PendingIntent.getActivity(
                            context,
                            0,
                            new Intent(context, MainActivity.class),
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
                    mBuilder.setContentIntent(pendingIntent);
                    // The fixed id 324 means a later date change replaces this notification
                    // instead of adding another.
                    notificationManager.notify(324, mBuilder.build());
                }
            }
        }
    }

    /**
     * Ends the session by storing a logout and stopping ServicePrincipal; the db field must
     * already have been set by onReceive.
     */
    private void cerrarSesion(Context contexto) {
        DatosLoginRepository.insertarLogout(db.getDatosLoginDao());
        contexto.stopService(new Intent(contexto, ServicePrincipal.class));
    }
}
