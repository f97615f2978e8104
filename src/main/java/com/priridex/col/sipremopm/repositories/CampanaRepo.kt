/*
 * Stores Campana rows and fetches them by nic through the campanaDao property of the shared
 * database manager.
 */
package com.priridex.col.sipremopm.repositories

import android.content.Context

import com.priridex.col.sipremopm.database.AppDatabaseManager
import com.priridex.col.sipremopm.models.forDatabase.Campana

class CampanaRepo(private val context: Context) {
    private val appDatabaseInstance = AppDatabaseManager.getInstance(context)!!


    fun insert(campana: Campana): Long {
        return appDatabaseInstance.campanaDao!!.insertar(campana)
    }

    /**
     * When no row matches nic, a default Campana is returned instead of null.
     */
    fun getByNic(nic: Int): Campana {
        return appDatabaseInstance.campanaDao!!.get(nic) ?: Campana()
    }
}
