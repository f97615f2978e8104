/*
 * Prepares print data for one client identified by a NIC number. Construction creates a
 * GestionRepo and a CampanaRepo and loads the Gestion and the Campana for that NIC at once. Later
 * work uses these cached records instead of looking them up again.
 */
package com.priridex.col.sipremopm.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.priridex.col.sipremopm.models.forDatabase.Campana
import com.priridex.col.sipremopm.models.forDatabase.Gestion
import com.priridex.col.sipremopm.models.forPrint.DatoImpresion
import com.priridex.col.sipremopm.repositories.CampanaRepo
import com.priridex.col.sipremopm.repositories.GestionRepo

class PrintModuleHelper(context: Context, nic: Int) {

    private val contexto = context
    private val numNic = nic
    private val gestionRepo = GestionRepo(context)
    private val campanaRepo: CampanaRepo = CampanaRepo(context)
    /**
     * Both records are read once, on the calling thread, while the object is built, so any failure
     * in getByNic surfaces from the constructor.
     */
    private val gestion: Gestion = gestionRepo.getByNic(nic);
    private val campana: Campana = campanaRepo.getByNic(nic)

    private fun llenarDatoImpresion() : DatoImpresion{
        val impresion = DatoImpresion()
        val cliente = gestionRepo.getByNic(gestion.nic!!)
        impresion.gestion = gestionRepo.getByNic(numNic)
        impresion.clientes.nic = cliente.nic
        return impresion
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        var width = drawable.intrinsicWidth
        width = if (width > 0) width else 1
        var height = drawable.intrinsicHeight
        height = if (height > 0) height else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

}
