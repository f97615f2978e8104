/*
 * Uploads every image still marked as not sent, one at a time, while showing upload progress in a
 * foreground notification. Each image is shrunk to a copy before upload, falling back to the
 * original file when memory runs out. The copy is what gets uploaded, but the stored row for the
 * original is the one marked "enviada". A failure on one image is logged and the loop moves on to
 * the next.
 */
package com.priridex.col.sipremopm.services;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.priridex.col.sipremopm.database.AppDatabaseManager;
import com.priridex.col.sipremopm.models.forDatabase.Imagen;
import com.priridex.col.sipremopm.utils.EnviarImagen;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class EnviarImagenesIntentService extends IntentService {
    public static String TAG = "EnviarImagenes";

    public EnviarImagenesIntentService() {
        super("EnviarImagenesIntentService");
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            // Only this exact action string starts the upload; any other intent is ignored.
            if ("com.example.devuser.contador.manipularimagen.services.extra.ENVIAR_IMAGENES".equals(action)) {
                enviarImagenes();
            }
        }
    }


    private void enviarImagenes() {
        AppDatabaseManager db = AppDatabaseManager.getInstance(this);
        NotificationCompat.Builder mbuilder = new NotificationCompat.Builder(this, "michaneldeimg")
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle("Enviando imagenes")
                .setContentText("Procesado...");
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "michaneldeimg";
            String description = "descripciondelchanel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, description, importance);
            channel.setDescription("Notificaciones de Priridex OD");

            notificationManager.createNotificationChannel(channel);
        }
        // Rows come from getNoEnviadas, so an image that already succeeded is not sent again on a
        // later run.
        List<Imagen> imagenes = db.getImagenDao().getNoEnviadas();

        int imgtotales = imagenes.size();
        int enviadas = 0;

        for (Imagen img : imagenes) {
            try {
                Log.v(TAG, "ruta imagen no enviada " + img.getRuta());
                File imagenEnviar = new File(img.getRuta());
                try {
                    // Caps the copy at 400 by 300 pixels; compressToFile returns the new file,
                    // which replaces the reference used for the upload.
                    imagenEnviar = new Compressor(this)
                            .setMaxHeight(300)
                            .setMaxWidth(400)
                            .compressToFile(imagenEnviar);
                } catch (OutOfMemoryError error) {
                    // Sin memoria para comprimir: se envía la imagen original
                }
                // A temporary row object used only for the upload. It points at the compressed
                // path and is never saved, so the stored row keeps the original path.
                Imagen imgAEnviar = new Imagen(
                        imagenEnviar.getAbsolutePath(),
                        "no enviada",
                        Long.valueOf("0")
                );
                // Only successes are counted, so failures hold the bar back. With 5 images and the
                // third failing, the text ends at "Enviando... (4/5)" and the bar never fills.
                if (EnviarImagen.subirArchivo(imgAEnviar)) {
                    enviadas++;
                    img.setEstado("enviada");
                    db.getImagenDao().actualizar(img);
                }
                mbuilder.setProgress(imgtotales, enviadas, false);
                mbuilder.setContentText("Enviando... (" + enviadas + "/" + imgtotales + ")");
                // startForeground is first called after the first image is handled; each later
                // call refreshes notification id 123 with the new progress.
                startForeground(123, mbuilder.build());

            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "Error " + e.getMessage());
            } catch (NullPointerException error) {
                error.printStackTrace();
                Log.e(TAG, "File de la imagen original nula");
            }
        }

    }
}
