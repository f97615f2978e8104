package com.priridex.col.sipremopm.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object RealPathUtil {

    /**
     * Ruta en disco de una imagen elegida en la galería. Si el proveedor no da una ruta legible
     * (Android 10 en adelante), el contenido se copia a la caché y se devuelve esa copia; null si
     * no se puede leer.
     */
    fun getRealPath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        val ruta = runCatching {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }.getOrNull()
        if (ruta != null && File(ruta).canRead()) return ruta
        val copia = File.createTempFile("galeria", ".jpg", context.cacheDir)
        return runCatching {
            context.contentResolver.openInputStream(uri)!!.use { entrada -> copia.outputStream().use { entrada.copyTo(it) } }
            copia.path
        }.getOrNull()
    }
}
