/*
 * Reads and writes the ActividadEconomica table through the DAO from the shared
 * AppDatabaseManager. The DAO is fetched again on each call. Null DAO answers become an empty list
 * or a default ActividadEconomica, so callers never receive null.
 */
package com.priridex.col.sipremopm.repositories

import android.content.Context

import com.priridex.col.sipremopm.database.AppDatabaseManager
import com.priridex.col.sipremopm.models.forDatabase.ActividadEconomica
import com.priridex.col.sipremopm.models.pojos.TextAndId

class ActividadEconomicaRepository(private val context: Context) {

    /**
     * A null manager instance throws here, so the repository cannot be built until getInstance
     * returns one.
     */
    private val appDatabaseManager: AppDatabaseManager = AppDatabaseManager.getInstance(context)!!

    fun getAll(): MutableList<ActividadEconomica> {
        val actividadEconomicaDao = appDatabaseManager.actividadEconomicaDao()!!
        return actividadEconomicaDao.getAll() ?: mutableListOf()
    }

    /**
     * A code with no matching row gives a default ActividadEconomica, so callers must check its
     * fields rather than test for null.
     */
    fun getByCodigo(codigo: String?): ActividadEconomica {
        val actividadEconomicaDao = appDatabaseManager.actividadEconomicaDao()!!
        return actividadEconomicaDao.getActividadByCode(codigo) ?: ActividadEconomica()
    }

    fun insertMultiple(actividadEconomicaList: MutableList<ActividadEconomica>) {
        appDatabaseManager.actividadEconomicaDao()!!.insertMultiple(actividadEconomicaList)
    }

    /**
     * Returns whatever count the DAO's clear reports.
     */
    fun clear(): Int {
        return appDatabaseManager.actividadEconomicaDao()!!.clear()
    }

    /**
     * Copies the DAO's TextAndId result into a new mutable list that the caller may change.
     */
    fun getAllTextAndId() : MutableList<TextAndId> {
        return appDatabaseManager.actividadEconomicaDao()!!.getTextAndId().toMutableList() ?: mutableListOf()
    }

}
