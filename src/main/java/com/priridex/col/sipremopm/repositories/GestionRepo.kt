/*
 * Inserts and fetches Gestion rows by nic through gestionDao on the shared database manager.
 */
package com.priridex.col.sipremopm.repositories

import android.content.Context

import com.priridex.col.sipremopm.database.AppDatabaseManager
import com.priridex.col.sipremopm.models.forDatabase.Gestion

class GestionRepo(private val context: Context) {

    private val appDatabaseInstance = AppDatabaseManager.getInstance(context)!!

    fun insert(gestion: Gestion): Long {
        return appDatabaseInstance.gestionDao!!.insertar(gestion)
    }

    /**
     * Falls back to a default Gestion when no row matches nic, so callers never see null.
     */
    fun getByNic(nic: Int): Gestion {
        return appDatabaseInstance.gestionDao!!.get(nic) ?: Gestion()
    }

}
