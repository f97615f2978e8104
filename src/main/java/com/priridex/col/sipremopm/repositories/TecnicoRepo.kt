/*
 * Wraps tecnicoDao to list, bulk insert, clear and read a single Tecnico. A null manager or DAO
 * throws at the !!.
 */
package com.priridex.col.sipremopm.repositories

import android.content.Context

import com.priridex.col.sipremopm.database.AppDatabaseManager
import com.priridex.col.sipremopm.models.forDatabase.Tecnico

class TecnicoRepo(private val context: Context) {

    private val appDatabaseInstance = AppDatabaseManager.getInstance(context)!!

    /**
     * A null list from the DAO becomes an empty mutable list.
     */
    fun getAll(): MutableList<Tecnico> {
        return appDatabaseInstance.tecnicoDao!!.getAll() ?: mutableListOf()
    }

    fun insertMultiple(listTecnico: MutableList<Tecnico>) {
        appDatabaseInstance.tecnicoDao!!.insertMultiple(listTecnico)
    }

    /**
     * Returns the count that the DAO's clear reports.
     */
    fun clear(): Int {
        return appDatabaseInstance.tecnicoDao!!.clear()
    }

    fun get() : Tecnico {
        // Like getAll, an empty table gives a default-constructed Tecnico rather than null.
        return appDatabaseInstance.tecnicoDao!!.get() ?: Tecnico()
    }

}
