/*
 * Wraps frecuenciaIngresosDao from the shared database manager. It lists FrecuenciaIngresos rows,
 * looks them up by letra, inserts them in bulk, clears them and builds a TextAndId list. Null DAO
 * answers become an empty list or a default FrecuenciaIngresos, and a null manager or DAO throws
 * at the !!.
 */
package com.priridex.col.sipremopm.repositories

import android.content.Context

import com.priridex.col.sipremopm.database.AppDatabaseManager
import com.priridex.col.sipremopm.models.forDatabase.FrecuenciaIngresos
import com.priridex.col.sipremopm.models.pojos.TextAndId

class FrecuenciaIngresoRepository(private val context: Context) {

    /**
     * Resolved once per repository, and a null instance throws at construction.
     */
    private val appDatabaseManager: AppDatabaseManager = AppDatabaseManager.getInstance(context)!!

    fun getAll(): MutableList<FrecuenciaIngresos> {
        val frecuenciaIngresosDao = appDatabaseManager.frecuenciaIngresosDao()!!
        return frecuenciaIngresosDao.getAll() ?: mutableListOf()
    }

    /**
     * An unmatched or null letra returns a default FrecuenciaIngresos, so a missing row shows only
     * in its field values.
     */
    fun getByLetra(letra: String?): FrecuenciaIngresos {
        val frecuenciaIngresosDao = appDatabaseManager.frecuenciaIngresosDao()!!
        return frecuenciaIngresosDao.getFrecuenciaByLetra(letra) ?: FrecuenciaIngresos()
    }

    fun getAllTextAndId(): MutableList<TextAndId> {
        val frecuenciaIngresosDao = appDatabaseManager.frecuenciaIngresosDao()!!
        // Copies the DAO result into a fresh mutable list.
        return frecuenciaIngresosDao.getTextoAndId().toMutableList() ?: mutableListOf()
    }

    fun insertMultiple(listFrecuencia: MutableList<FrecuenciaIngresos>) {
        appDatabaseManager.frecuenciaIngresosDao()!!.insertMultiple(listFrecuencia)
    }

    fun clear(): Int {
        return appDatabaseManager.frecuenciaIngresosDao()!!.clear()
    }

}
