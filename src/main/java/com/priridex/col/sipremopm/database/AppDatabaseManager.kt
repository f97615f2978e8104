/*
 * Defines the app's single Room database over 19 entity tables at schema version 8 and hands out
 * one shared instance. Callers get it through getInstance, then reach each table through the
 * abstract DAO members, whose implementations Room generates at build time. The instance is built
 * lazily under a lock and reused for the rest of the process, so every DAO works on the same
 * database file.
 */
package com.priridex.col.sipremopm.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.priridex.col.sipremopm.dao.ActividadEconomicaDao
import com.priridex.col.sipremopm.dao.AnomaliaDao
import com.priridex.col.sipremopm.dao.CampanaDao
import com.priridex.col.sipremopm.dao.DatosDebugDao
import com.priridex.col.sipremopm.dao.DatosLoginDao
import com.priridex.col.sipremopm.dao.EntidadRecaudadoraDao
import com.priridex.col.sipremopm.dao.FrecuenciaIngresosDao
import com.priridex.col.sipremopm.dao.GastoDao
import com.priridex.col.sipremopm.dao.GestionDao
import com.priridex.col.sipremopm.dao.ImagenDao
import com.priridex.col.sipremopm.dao.MedioPagoDao
import com.priridex.col.sipremopm.dao.PosicionDao
import com.priridex.col.sipremopm.dao.RelacionMatrizDao
import com.priridex.col.sipremopm.dao.ResultadoAndAnomaliaDao
import com.priridex.col.sipremopm.dao.ResultadoDao
import com.priridex.col.sipremopm.dao.TecnicoDao
import com.priridex.col.sipremopm.dao.TipoGestionAndResultadoDao
import com.priridex.col.sipremopm.dao.TipoGestionDao
import com.priridex.col.sipremopm.dao.ViviendaDao
import com.priridex.col.sipremopm.models.forDatabase.*

@Database(entities = [
    Posicion::class,
    Vivienda::class,
    EntidadRecaudadora::class,
    Anomalia::class,
    Resultado::class,
    Gestion::class,
    Campana::class,
    DatosLogin::class,
    Imagen::class,
    RelacionMatriz::class,
    ActividadEconomica::class,
    DatosDebug::class,
    Tecnico::class,
    TipoGestionAndResultado::class,
    FrecuenciaIngresos::class,
    TipoGestion::class,
    Gasto::class,
    MedioPago::class,
    ResultadoAndAnomalia::class
], version = 8)
abstract class AppDatabaseManager : RoomDatabase() {
    // Room generates accessors in both forms, properties and functions; a nullable type here only
    // forces callers to handle null.
    abstract val anomaliaDao: AnomaliaDao?
    abstract val viviendaDao: ViviendaDao?
    abstract val entidadesDao: EntidadRecaudadoraDao?
    abstract val resultadoDao: ResultadoDao?
    abstract val gestionDao: GestionDao?
    abstract val campanaDao: CampanaDao?
    abstract val datosLoginDao: DatosLoginDao?
    abstract fun relacionMatrizDao(): RelacionMatrizDao
    abstract fun actividadEconomicaDao(): ActividadEconomicaDao
    abstract val datosDebugDao: DatosDebugDao?
    abstract fun frecuenciaIngresosDao(): FrecuenciaIngresosDao
    abstract val tipoGestionDao: TipoGestionDao
    abstract fun gastoDao(): GastoDao
    abstract val medioPagoDao: MedioPagoDao
    abstract val tecnicoDao: TecnicoDao
    abstract val tipoGestionAndResultadoDao: TipoGestionAndResultadoDao
    abstract val resultadoAndAnomaliaDao: ResultadoAndAnomaliaDao
    abstract val posicionDao: PosicionDao?
    abstract val imagenDao: ImagenDao


    companion object {
        /**
         * Renaming this makes Room open a new, empty database file instead of the existing one.
         */
        private const val DATABASE_NAME = "opm-database.db"
        /**
         * Volatile lets the unlocked first check see an instance that another thread has already
         * published.
         */
        @Volatile
        private var INSTANCE: AppDatabaseManager? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabaseManager {
            if (INSTANCE == null) {
                synchronized(this) {
                    // Re-check under the lock so only one database gets built
                    if (INSTANCE == null) {
                        // Built from applicationContext so the singleton holds no Activity.
                        // Queries may run on the main thread. Any version change without a
                        // migration drops and recreates all tables, losing stored rows. The
                        // rollback journal is truncated rather than deleted after each
                        // transaction.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            AppDatabaseManager::class.java,
                            DATABASE_NAME
                        )
                             .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                            .build()
                    }
                }
            }
            // Non-null here because either the outer check found an instance or the locked block
            // just built one.
            return INSTANCE!!
        }
    }
}
