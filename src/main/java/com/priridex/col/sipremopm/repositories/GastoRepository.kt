/*
 * Gives list, lookup by code, TextAndId, bulk insert and clear access to Gasto rows through
 * gastoDao, fetched from the shared manager on every call. Null DAO results become an empty list
 * or a default Gasto.
 */
package com.priridex.col.sipremopm.repositories

import android.content.Context

import com.priridex.col.sipremopm.database.AppDatabaseManager
import com.priridex.col.sipremopm.models.forDatabase.Gasto
import com.priridex.col.sipremopm.models.pojos.TextAndId

class GastoRepository(private val context: Context) {

    private val appDatabaseManager: AppDatabaseManager = AppDatabaseManager.getInstance(context)!!

    fun getAll(): MutableList<Gasto> {
        val gastoDao = appDatabaseManager.gastoDao()!!
        return gastoDao.getAll() ?: mutableListOf()
    }

    /**
     * A code with no row gives a default-constructed Gasto rather than null.
     */
    fun getByCodigo(codigo: String?): Gasto {
        val gastoDao = appDatabaseManager.gastoDao()!!
        return gastoDao.getGastoByCode(codigo) ?: Gasto()
    }

    fun getAllTextAndId(): MutableList<TextAndId> {
        // Copies the DAO's rows into a new mutable list.
        return appDatabaseManager.gastoDao()!!.getTextoAndId().toMutableList() ?: mutableListOf()
    }

    fun insertMultiple(mutableList: MutableList<Gasto>) {
        appDatabaseManager.gastoDao()!!.insertMultiple(mutableList)
    }

    /**
     * Passes through the count returned by the DAO's clear.
     */
    fun clear(): Int {
        return appDatabaseManager.gastoDao()!!.clear()
    }

}
