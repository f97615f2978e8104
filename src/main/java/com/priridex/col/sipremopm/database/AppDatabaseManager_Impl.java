/*
 * Implements the Room database for AppDatabaseManager at schema version 7, over nineteen tables.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates those tables
 * and passes lifecycle events on to registered callbacks. The helper it returns is the connection
 * every DAO reads and writes through. The same table list appears in createAllTables,
 * dropAllTables, onValidateSchema, the invalidation tracker and clearAllTables, so all five must
 * stay in step. Each DAO accessor builds one implementation bound to this database on first use
 * and caches it in a volatile field, guarded by a lock on this instance.
 */
package com.priridex.col.sipremopm.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.priridex.col.sipremopm.dao.ActividadEconomicaDao;
import com.priridex.col.sipremopm.dao.ActividadEconomicaDao_Impl;
import com.priridex.col.sipremopm.dao.AnomaliaDao;
import com.priridex.col.sipremopm.dao.AnomaliaDao_Impl;
import com.priridex.col.sipremopm.dao.CampanaDao;
import com.priridex.col.sipremopm.dao.CampanaDao_Impl;
import com.priridex.col.sipremopm.dao.DatosDebugDao;
import com.priridex.col.sipremopm.dao.DatosDebugDao_Impl;
import com.priridex.col.sipremopm.dao.DatosLoginDao;
import com.priridex.col.sipremopm.dao.DatosLoginDao_Impl;
import com.priridex.col.sipremopm.dao.EntidadRecaudadoraDao;
import com.priridex.col.sipremopm.dao.EntidadRecaudadoraDao_Impl;
import com.priridex.col.sipremopm.dao.FrecuenciaIngresosDao;
import com.priridex.col.sipremopm.dao.FrecuenciaIngresosDao_Impl;
import com.priridex.col.sipremopm.dao.GastoDao;
import com.priridex.col.sipremopm.dao.GastoDao_Impl;
import com.priridex.col.sipremopm.dao.GestionDao;
import com.priridex.col.sipremopm.dao.GestionDao_Impl;
import com.priridex.col.sipremopm.dao.ImagenDao;
import com.priridex.col.sipremopm.dao.ImagenDao_Impl;
import com.priridex.col.sipremopm.dao.MedioPagoDao;
import com.priridex.col.sipremopm.dao.MedioPagoDao_Impl;
import com.priridex.col.sipremopm.dao.PosicionDao;
import com.priridex.col.sipremopm.dao.PosicionDao_Impl;
import com.priridex.col.sipremopm.dao.RelacionMatrizDao;
import com.priridex.col.sipremopm.dao.RelacionMatrizDao_Impl;
import com.priridex.col.sipremopm.dao.ResultadoAndAnomaliaDao;
import com.priridex.col.sipremopm.dao.ResultadoAndAnomaliaDao_Impl;
import com.priridex.col.sipremopm.dao.ResultadoDao;
import com.priridex.col.sipremopm.dao.ResultadoDao_Impl;
import com.priridex.col.sipremopm.dao.TecnicoDao;
import com.priridex.col.sipremopm.dao.TecnicoDao_Impl;
import com.priridex.col.sipremopm.dao.TipoGestionAndResultadoDao;
import com.priridex.col.sipremopm.dao.TipoGestionAndResultadoDao_Impl;
import com.priridex.col.sipremopm.dao.TipoGestionDao;
import com.priridex.col.sipremopm.dao.TipoGestionDao_Impl;
import com.priridex.col.sipremopm.dao.ViviendaDao;
import com.priridex.col.sipremopm.dao.ViviendaDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Silences unchecked and deprecation warnings for the whole class. Besides inherited RoomDatabase
 * state such as mDatabase and mCallbacks, the class holds only the nineteen cached DAO fields
 * below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabaseManager_Impl extends AppDatabaseManager {
  // Each DAO field starts null, and its getter fills it at most once. Because the field is
  // volatile, a thread that sees a non-null value also sees the fully constructed DAO without
  // taking the lock.
  private volatile DatosLoginDao _datosLoginDao;

  private volatile CampanaDao _campanaDao;

  private volatile GestionDao _gestionDao;

  private volatile ImagenDao _imagenDao;

  private volatile PosicionDao _posicionDao;

  private volatile DatosDebugDao _datosDebugDao;

  private volatile ViviendaDao _viviendaDao;

  private volatile EntidadRecaudadoraDao _entidadRecaudadoraDao;

  private volatile TipoGestionDao _tipoGestionDao;

  private volatile ResultadoDao _resultadoDao;

  private volatile TipoGestionAndResultadoDao _tipoGestionAndResultadoDao;

  private volatile AnomaliaDao _anomaliaDao;

  private volatile ResultadoAndAnomaliaDao _resultadoAndAnomaliaDao;

  private volatile ActividadEconomicaDao _actividadEconomicaDao;

  private volatile FrecuenciaIngresosDao _frecuenciaIngresosDao;

  private volatile GastoDao _gastoDao;

  private volatile MedioPagoDao _medioPagoDao;

  private volatile TecnicoDao _tecnicoDao;

  private volatile RelacionMatrizDao _relacionMatrizDao;

  // Builds the SQLite open helper Room uses for its connection. The RoomOpenHelper callback
  // decides what happens on first creation, on upgrade and on every open. The context, database
  // name and helper factory all come from config.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 7 is the schema version that SQLite's version check compares against the file, so an
    // older file goes through migration. The two hash strings passed after the delegate are the
    // identity hash and a legacy hash. RoomOpenHelper compares them with the value stored in
    // room_master_table when the database opens. The first string must equal the one written in
    // createAllTables, or an opened database is rejected.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      // RoomOpenHelper runs this on a brand-new file, and again right after dropAllTables during a
      // destructive migration; onCreate follows it. Every statement uses IF NOT EXISTS, so tables
      // that already exist do not make it fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // contador is an AUTOINCREMENT key, so SQLite hands out ever-increasing values and does
        // not reuse one after a delete. Every other column is nullable TEXT, including fecha and
        // hora, which are stored as strings rather than as SQLite date values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `datos_login` (`contador` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT, `password` TEXT, `codempresa` TEXT, `vehiculo` TEXT, `empresa` TEXT, `version` TEXT, `token` TEXT, `imei` TEXT, `fecha` TEXT, `hora` TEXT, `accion` TEXT)");
        // nic is the primary key but not AUTOINCREMENT, so the caller must supply it, and a second
        // row with the same nic collides on the key. The debt amounts are REAL while deuda_Irreg
        // is TEXT. Keep the upper-case names from DEUDA_TOTAL onward spelled exactly as written,
        // because onValidateSchema looks them up by the same case-sensitive names.
        db.execSQL("CREATE TABLE IF NOT EXISTS `campanas` (`nic` INTEGER NOT NULL, `nis` INTEGER, `departamento` TEXT, `municipio` TEXT, `localidad` TEXT, `barrio` TEXT, `tipo_via` TEXT, `nom_calle` TEXT, `duplicador` TEXT, `num_puerta` TEXT, `cgv` TEXT, `ref_dir` TEXT, `nombre` TEXT, `cedula` TEXT, `telefono` TEXT, `desc_tar` TEXT, `est_sum` TEXT, `l_ruta` TEXT, `l_num_itin` TEXT, `l_aol_fin` TEXT, `num_medidor` TEXT, `tipo_medidor` TEXT, `marca_medidor` TEXT, `deuda_energia` REAL, `deuda_terceros` REAL, `deuda_Irreg` TEXT, `imp_acordado` REAL, `fact_vencidas` INTEGER, `fact_acordadas` INTEGER, `DEUDA_TOTAL` REAL, `GESTOR` TEXT, `CODLINEA` INTEGER, `VISITADO` INTEGER, `PRESCRITAS` REAL, `CONCORDATO` REAL, `MES18` REAL, `GESTIONADO` TEXT, `LATITUD` TEXT, `LONGITUD` TEXT, PRIMARY KEY(`nic`))");
        // Each row gets its own AUTOINCREMENT id. nic and nis are plain nullable integers with no
        // foreign key to campanas, so the schema does not stop a row from holding a nic that
        // campanas lacks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `gestiones` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nic` INTEGER, `nis` INTEGER, `latitud` TEXT, `longitud` TEXT, `location_sgw` TEXT, `titpago` TEXT, `contacto` TEXT, `cedula` TEXT, `vivienda` TEXT, `telefono` TEXT, `datafono` TEXT, `tipogestion` TEXT, `resultado` TEXT, `anomalia` TEXT, `recaudado` TEXT, `correo` TEXT, `medioPago` TEXT, `lectura` TEXT, `fechapago` TEXT, `fechaproxima` TEXT, `fechavisita` TEXT, `horavisita` TEXT, `vehiculo` TEXT, `gestor` TEXT, `entidad` TEXT, `observaciones` TEXT, `cod_actividad_economica` TEXT, `letra_frecuencia` TEXT, `cod_gasto` TEXT, `enviado` TEXT, `cus` TEXT, `idTransaccion` TEXT)");
        // ruta is a TEXT primary key, so each path can be stored once. idGestion is a nullable
        // INTEGER with no declared foreign key, so deleting a gestiones row leaves its matching
        // imagenes rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `imagenes` (`ruta` TEXT NOT NULL, `estado` TEXT, `idGestion` INTEGER, PRIMARY KEY(`ruta`))");
        // Same AUTOINCREMENT key pattern as datos_login. The coordinates are TEXT, so any numeric
        // comparison on them needs a conversion first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `posiciones` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitud` TEXT, `longitud` TEXT, `posicionsgw` TEXT, `fecha` TEXT, `hora` TEXT, `gestor` TEXT, `imei` TEXT, `empresa` TEXT)");
        // AUTOINCREMENT id plus free-text fields; here date and time share the single fecha_hora
        // column instead of separate fecha and hora columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `datos_debug` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `usuario` TEXT, `tipo` TEXT, `fecha_hora` TEXT, `error` TEXT, `detalles` TEXT, `datos_adicionales` TEXT)");
        // This table and the next share one shape: an INTEGER id that is the primary key without
        // AUTOINCREMENT, so the ids come from the rows loaded in, plus a nullable descripcion.
        db.execSQL("CREATE TABLE IF NOT EXISTS `viviendas` (`id` INTEGER NOT NULL, `descripcion` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `entidades_recaudadoras` (`id` INTEGER NOT NULL, `descripcion` TEXT, PRIMARY KEY(`id`))");
        // Keyed by a TEXT codigo. Here descripcion may be NULL, unlike in resultados and
        // anomalias, where it is declared NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tipo_gestiones` (`codigo` TEXT NOT NULL, `descripcion` TEXT, PRIMARY KEY(`codigo`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `resultados` (`codigo` TEXT NOT NULL, `descripcion` TEXT NOT NULL, PRIMARY KEY(`codigo`))");
        // The pair (cod_tipo_gestion, cod_resultado) is the primary key in that order, so each
        // pair can appear only once. onValidateSchema expects cod_tipo_gestion at key position 1
        // and cod_resultado at position 2, so reordering this clause would fail validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tipo_gestion_resultado` (`cod_tipo_gestion` TEXT NOT NULL, `cod_resultado` TEXT NOT NULL, PRIMARY KEY(`cod_tipo_gestion`, `cod_resultado`))");
        // A unique index on the same two columns as the key. Its name and column order must match
        // the TableInfo.Index built for this table in onValidateSchema.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tipo_gestion_resultado_cod_tipo_gestion_cod_resultado` ON `tipo_gestion_resultado` (`cod_tipo_gestion`, `cod_resultado`)");
        // The composite key leads with cod_tipo_gestion, so it cannot serve lookups by
        // cod_resultado alone; this non-unique index does.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tipo_gestion_resultado_cod_resultado` ON `tipo_gestion_resultado` (`cod_resultado`)");
        // Same shape as resultados, with a required descripcion.
        db.execSQL("CREATE TABLE IF NOT EXISTS `anomalias` (`codigo` TEXT NOT NULL, `descripcion` TEXT NOT NULL, PRIMARY KEY(`codigo`))");
        // Repeats the tipo_gestion_resultado pattern with cod_anomalia first in the key.
        // Validation checks both indexes below by name, uniqueness and column list.
        db.execSQL("CREATE TABLE IF NOT EXISTS `resultado_anomalia` (`cod_anomalia` TEXT NOT NULL, `cod_resultado` TEXT NOT NULL, PRIMARY KEY(`cod_anomalia`, `cod_resultado`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_resultado_anomalia_cod_anomalia_cod_resultado` ON `resultado_anomalia` (`cod_anomalia`, `cod_resultado`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_resultado_anomalia_cod_anomalia` ON `resultado_anomalia` (`cod_anomalia`)");
        // uid is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, which is why onValidateSchema
        // records it as nullable with key position 1. Inserting NULL into uid still yields a fresh
        // rowid, so no stored row ends up with a null uid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `actividades_economicas` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id_server` INTEGER, `descripcion` TEXT, `codigo` TEXT, `activo` TEXT)");
        // Mirrors actividades_economicas, but has a letra column where that table has codigo.
        db.execSQL("CREATE TABLE IF NOT EXISTS `frecuencias_ingresos` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id_server` INTEGER, `descripcion` TEXT, `letra` TEXT, `activo` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `gastos` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `gasto` TEXT, `codigo` TEXT)");
        // medio_pago keeps a local uid key and a separate id that is NOT NULL but not unique, so
        // two rows may share an id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `medio_pago` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `nombre` TEXT NOT NULL)");
        // nombre, nif and codcliente are all required, so an insert that leaves any of them NULL
        // fails with a constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `info_gestor` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `nombre` TEXT NOT NULL, `nif` TEXT NOT NULL, `codcliente` TEXT NOT NULL)");
        // All three codes are required TEXT with no uniqueness constraint, so the same combination
        // can be stored more than once under different uid values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `relacion_matriz` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `codigoGestion` TEXT NOT NULL, `codigoResultado` TEXT NOT NULL, `codigoAnomalia` TEXT NOT NULL)");
        // room_master_table holds the identity hash that Room checks on each open to confirm the
        // file matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash is kept in the fixed row with id 42. INSERT OR REPLACE overwrites that row if
        // the statement runs again, for example after a destructive migration. The text must equal
        // the first hash string passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1f3231e724bdb7513d289dd43309d871')");
      }

      // Used when the schema is thrown away instead of migrated. Every user table is dropped,
      // callbacks are told of the destructive migration, and RoomOpenHelper then rebuilds through
      // createAllTables. room_master_table is left in place, and createAllTables rewrites its hash
      // row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drops succeed even when some tables were never created. Dropping a
        // table also removes its indexes, so the indexes need no separate statements.
        db.execSQL("DROP TABLE IF EXISTS `datos_login`");
        db.execSQL("DROP TABLE IF EXISTS `campanas`");
        db.execSQL("DROP TABLE IF EXISTS `gestiones`");
        db.execSQL("DROP TABLE IF EXISTS `imagenes`");
        db.execSQL("DROP TABLE IF EXISTS `posiciones`");
        db.execSQL("DROP TABLE IF EXISTS `datos_debug`");
        db.execSQL("DROP TABLE IF EXISTS `viviendas`");
        db.execSQL("DROP TABLE IF EXISTS `entidades_recaudadoras`");
        db.execSQL("DROP TABLE IF EXISTS `tipo_gestiones`");
        db.execSQL("DROP TABLE IF EXISTS `resultados`");
        db.execSQL("DROP TABLE IF EXISTS `tipo_gestion_resultado`");
        db.execSQL("DROP TABLE IF EXISTS `anomalias`");
        db.execSQL("DROP TABLE IF EXISTS `resultado_anomalia`");
        db.execSQL("DROP TABLE IF EXISTS `actividades_economicas`");
        db.execSQL("DROP TABLE IF EXISTS `frecuencias_ingresos`");
        db.execSQL("DROP TABLE IF EXISTS `gastos`");
        db.execSQL("DROP TABLE IF EXISTS `medio_pago`");
        db.execSQL("DROP TABLE IF EXISTS `info_gestor`");
        db.execSQL("DROP TABLE IF EXISTS `relacion_matriz`");
        // mCallbacks is copied to a local before the null check, so the check and the loop see the
        // same list. It may be null, and the check guards the loop against that.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Each callback gets the same connection after all user tables are gone and before
            // createAllTables rebuilds them.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file and only passes the event on, so any rows a
      // callback inserts land in tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after RoomOpenHelper's identity check has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is prepared and before callbacks run,
        // so any later code that reads the inherited reference uses the connection just opened.
        mDatabase = db;
        // Prepares Room's change tracking on this connection, so observers of the tables listed in
        // createInvalidationTracker get notified of writes.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Drops any triggers Room uses to keep full-text tables in sync, so migrations start without
      // them in place.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is rebuilt after migration, since this schema creates no views or full-text tables
      // whose triggers would need restoring.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares the expected shape of each table with what is actually on disk, one table at a
      // time, and returns at the first mismatch. RoomOpenHelper checks the result after creation
      // and after migration and will not use the database when it is invalid. The message names
      // the table and its entity class and prints the expected and the found TableInfo, which
      // shows which column differs.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 12 matches the twelve columns of datos_login. It is only a sizing hint;
        // equality depends on the entries, not on this number.
        final HashMap<String, TableInfo.Column> _columnsDatosLogin = new HashMap<String, TableInfo.Column>(12);
        // The Column arguments are name, declared type, NOT NULL flag, position in the primary key
        // (0 when not part of it) and default value. contador is NOT NULL and the only key column,
        // so its position is 1.
        _columnsDatosLogin.put("contador", new TableInfo.Column("contador", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("codempresa", new TableInfo.Column("codempresa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("vehiculo", new TableInfo.Column("vehiculo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("empresa", new TableInfo.Column("empresa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("fecha", new TableInfo.Column("fecha", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("hora", new TableInfo.Column("hora", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("accion", new TableInfo.Column("accion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table is expected to have no foreign keys and no created indexes, so
        // adding either to the file without changing this check would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatosLogin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatosLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatosLogin = new TableInfo("datos_login", _columnsDatosLogin, _foreignKeysDatosLogin, _indicesDatosLogin);
        final TableInfo _existingDatosLogin = TableInfo.read(db, "datos_login");
        // Any difference in columns, foreign keys or indexes returns an invalid result with a
        // message, and the remaining tables are not checked.
        if (!_infoDatosLogin.equals(_existingDatosLogin)) {
          return new RoomOpenHelper.ValidationResult(false, "datos_login(com.priridex.col.sipremopm.models.forDatabase.DatosLogin).\n"
                  + " Expected:\n" + _infoDatosLogin + "\n"
                  + " Found:\n" + _existingDatosLogin);
        }
        // All 39 campanas columns must appear here with the same name, type, nullability and key
        // position as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCampanas = new HashMap<String, TableInfo.Column>(39);
        // nic is NOT NULL at key position 1, matching `nic INTEGER NOT NULL` with PRIMARY
        // KEY(`nic`). nis just below is nullable because its declaration lacks NOT NULL.
        _columnsCampanas.put("nic", new TableInfo.Column("nic", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("nis", new TableInfo.Column("nis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("departamento", new TableInfo.Column("departamento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("municipio", new TableInfo.Column("municipio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("localidad", new TableInfo.Column("localidad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("barrio", new TableInfo.Column("barrio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("tipo_via", new TableInfo.Column("tipo_via", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("nom_calle", new TableInfo.Column("nom_calle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("duplicador", new TableInfo.Column("duplicador", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("num_puerta", new TableInfo.Column("num_puerta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("cgv", new TableInfo.Column("cgv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("ref_dir", new TableInfo.Column("ref_dir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("cedula", new TableInfo.Column("cedula", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("telefono", new TableInfo.Column("telefono", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("desc_tar", new TableInfo.Column("desc_tar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("est_sum", new TableInfo.Column("est_sum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("l_ruta", new TableInfo.Column("l_ruta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("l_num_itin", new TableInfo.Column("l_num_itin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("l_aol_fin", new TableInfo.Column("l_aol_fin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("num_medidor", new TableInfo.Column("num_medidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("tipo_medidor", new TableInfo.Column("tipo_medidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("marca_medidor", new TableInfo.Column("marca_medidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The REAL amount columns start here. deuda_Irreg two entries below is TEXT, matching its
        // declaration rather than its neighbours.
        _columnsCampanas.put("deuda_energia", new TableInfo.Column("deuda_energia", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("deuda_terceros", new TableInfo.Column("deuda_terceros", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("deuda_Irreg", new TableInfo.Column("deuda_Irreg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("imp_acordado", new TableInfo.Column("imp_acordado", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("fact_vencidas", new TableInfo.Column("fact_vencidas", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("fact_acordadas", new TableInfo.Column("fact_acordadas", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("DEUDA_TOTAL", new TableInfo.Column("DEUDA_TOTAL", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("GESTOR", new TableInfo.Column("GESTOR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("CODLINEA", new TableInfo.Column("CODLINEA", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("VISITADO", new TableInfo.Column("VISITADO", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("PRESCRITAS", new TableInfo.Column("PRESCRITAS", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("CONCORDATO", new TableInfo.Column("CONCORDATO", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("MES18", new TableInfo.Column("MES18", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("GESTIONADO", new TableInfo.Column("GESTIONADO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("LATITUD", new TableInfo.Column("LATITUD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("LONGITUD", new TableInfo.Column("LONGITUD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampanas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampanas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampanas = new TableInfo("campanas", _columnsCampanas, _foreignKeysCampanas, _indicesCampanas);
        final TableInfo _existingCampanas = TableInfo.read(db, "campanas");
        if (!_infoCampanas.equals(_existingCampanas)) {
          return new RoomOpenHelper.ValidationResult(false, "campanas(com.priridex.col.sipremopm.models.forDatabase.Campana).\n"
                  + " Expected:\n" + _infoCampanas + "\n"
                  + " Found:\n" + _existingCampanas);
        }
        // gestiones is checked with 33 columns. Only id is NOT NULL, and it is the only key
        // column.
        final HashMap<String, TableInfo.Column> _columnsGestiones = new HashMap<String, TableInfo.Column>(33);
        _columnsGestiones.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("nic", new TableInfo.Column("nic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("nis", new TableInfo.Column("nis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("latitud", new TableInfo.Column("latitud", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("longitud", new TableInfo.Column("longitud", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("location_sgw", new TableInfo.Column("location_sgw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("titpago", new TableInfo.Column("titpago", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("contacto", new TableInfo.Column("contacto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("cedula", new TableInfo.Column("cedula", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("vivienda", new TableInfo.Column("vivienda", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("telefono", new TableInfo.Column("telefono", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("datafono", new TableInfo.Column("datafono", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("tipogestion", new TableInfo.Column("tipogestion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("resultado", new TableInfo.Column("resultado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("anomalia", new TableInfo.Column("anomalia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("recaudado", new TableInfo.Column("recaudado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("correo", new TableInfo.Column("correo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("medioPago", new TableInfo.Column("medioPago", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("lectura", new TableInfo.Column("lectura", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("fechapago", new TableInfo.Column("fechapago", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("fechaproxima", new TableInfo.Column("fechaproxima", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("fechavisita", new TableInfo.Column("fechavisita", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("horavisita", new TableInfo.Column("horavisita", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("vehiculo", new TableInfo.Column("vehiculo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("gestor", new TableInfo.Column("gestor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("entidad", new TableInfo.Column("entidad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("observaciones", new TableInfo.Column("observaciones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("cod_actividad_economica", new TableInfo.Column("cod_actividad_economica", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("letra_frecuencia", new TableInfo.Column("letra_frecuencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("cod_gasto", new TableInfo.Column("cod_gasto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("enviado", new TableInfo.Column("enviado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("cus", new TableInfo.Column("cus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("idTransaccion", new TableInfo.Column("idTransaccion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGestiones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGestiones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGestiones = new TableInfo("gestiones", _columnsGestiones, _foreignKeysGestiones, _indicesGestiones);
        final TableInfo _existingGestiones = TableInfo.read(db, "gestiones");
        if (!_infoGestiones.equals(_existingGestiones)) {
          return new RoomOpenHelper.ValidationResult(false, "gestiones(com.priridex.col.sipremopm.models.forDatabase.Gestion).\n"
                  + " Expected:\n" + _infoGestiones + "\n"
                  + " Found:\n" + _existingGestiones);
        }
        // ruta carries NOT NULL in its declaration, and for a TEXT primary key that is what
        // forbids NULL in SQLite; validation expects the same flag.
        final HashMap<String, TableInfo.Column> _columnsImagenes = new HashMap<String, TableInfo.Column>(3);
        _columnsImagenes.put("ruta", new TableInfo.Column("ruta", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagenes.put("estado", new TableInfo.Column("estado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagenes.put("idGestion", new TableInfo.Column("idGestion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImagenes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImagenes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImagenes = new TableInfo("imagenes", _columnsImagenes, _foreignKeysImagenes, _indicesImagenes);
        final TableInfo _existingImagenes = TableInfo.read(db, "imagenes");
        if (!_infoImagenes.equals(_existingImagenes)) {
          return new RoomOpenHelper.ValidationResult(false, "imagenes(com.priridex.col.sipremopm.models.forDatabase.Imagen).\n"
                  + " Expected:\n" + _infoImagenes + "\n"
                  + " Found:\n" + _existingImagenes);
        }
        // Nine columns, with id the only required one and the only key column.
        final HashMap<String, TableInfo.Column> _columnsPosiciones = new HashMap<String, TableInfo.Column>(9);
        _columnsPosiciones.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosiciones.put("latitud", new TableInfo.Column("latitud", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosiciones.put("longitud", new TableInfo.Column("longitud", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosiciones.put("posicionsgw", new TableInfo.Column("posicionsgw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosiciones.put("fecha", new TableInfo.Column("fecha", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosiciones.put("hora", new TableInfo.Column("hora", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosiciones.put("gestor", new TableInfo.Column("gestor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosiciones.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosiciones.put("empresa", new TableInfo.Column("empresa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosiciones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosiciones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPosiciones = new TableInfo("posiciones", _columnsPosiciones, _foreignKeysPosiciones, _indicesPosiciones);
        final TableInfo _existingPosiciones = TableInfo.read(db, "posiciones");
        if (!_infoPosiciones.equals(_existingPosiciones)) {
          return new RoomOpenHelper.ValidationResult(false, "posiciones(com.priridex.col.sipremopm.models.forDatabase.Posicion).\n"
                  + " Expected:\n" + _infoPosiciones + "\n"
                  + " Found:\n" + _existingPosiciones);
        }
        // Seven columns are checked; id is the only required one.
        final HashMap<String, TableInfo.Column> _columnsDatosDebug = new HashMap<String, TableInfo.Column>(7);
        _columnsDatosDebug.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosDebug.put("usuario", new TableInfo.Column("usuario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosDebug.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosDebug.put("fecha_hora", new TableInfo.Column("fecha_hora", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosDebug.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosDebug.put("detalles", new TableInfo.Column("detalles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosDebug.put("datos_adicionales", new TableInfo.Column("datos_adicionales", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatosDebug = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatosDebug = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatosDebug = new TableInfo("datos_debug", _columnsDatosDebug, _foreignKeysDatosDebug, _indicesDatosDebug);
        final TableInfo _existingDatosDebug = TableInfo.read(db, "datos_debug");
        if (!_infoDatosDebug.equals(_existingDatosDebug)) {
          return new RoomOpenHelper.ValidationResult(false, "datos_debug(com.priridex.col.sipremopm.models.forDatabase.DatosDebug).\n"
                  + " Expected:\n" + _infoDatosDebug + "\n"
                  + " Found:\n" + _existingDatosDebug);
        }
        // The key flag and position are the same as for the AUTOINCREMENT keys, because
        // AUTOINCREMENT itself is not part of what TableInfo compares.
        final HashMap<String, TableInfo.Column> _columnsViviendas = new HashMap<String, TableInfo.Column>(2);
        _columnsViviendas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViviendas.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViviendas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViviendas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViviendas = new TableInfo("viviendas", _columnsViviendas, _foreignKeysViviendas, _indicesViviendas);
        final TableInfo _existingViviendas = TableInfo.read(db, "viviendas");
        if (!_infoViviendas.equals(_existingViviendas)) {
          return new RoomOpenHelper.ValidationResult(false, "viviendas(com.priridex.col.sipremopm.models.forDatabase.Vivienda).\n"
                  + " Expected:\n" + _infoViviendas + "\n"
                  + " Found:\n" + _existingViviendas);
        }
        final HashMap<String, TableInfo.Column> _columnsEntidadesRecaudadoras = new HashMap<String, TableInfo.Column>(2);
        _columnsEntidadesRecaudadoras.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntidadesRecaudadoras.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntidadesRecaudadoras = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntidadesRecaudadoras = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntidadesRecaudadoras = new TableInfo("entidades_recaudadoras", _columnsEntidadesRecaudadoras, _foreignKeysEntidadesRecaudadoras, _indicesEntidadesRecaudadoras);
        final TableInfo _existingEntidadesRecaudadoras = TableInfo.read(db, "entidades_recaudadoras");
        if (!_infoEntidadesRecaudadoras.equals(_existingEntidadesRecaudadoras)) {
          return new RoomOpenHelper.ValidationResult(false, "entidades_recaudadoras(com.priridex.col.sipremopm.models.forDatabase.EntidadRecaudadora).\n"
                  + " Expected:\n" + _infoEntidadesRecaudadoras + "\n"
                  + " Found:\n" + _existingEntidadesRecaudadoras);
        }
        // descripcion is nullable here (false). If NOT NULL is added to its CREATE statement, this
        // flag has to change with it.
        final HashMap<String, TableInfo.Column> _columnsTipoGestiones = new HashMap<String, TableInfo.Column>(2);
        _columnsTipoGestiones.put("codigo", new TableInfo.Column("codigo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipoGestiones.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTipoGestiones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTipoGestiones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTipoGestiones = new TableInfo("tipo_gestiones", _columnsTipoGestiones, _foreignKeysTipoGestiones, _indicesTipoGestiones);
        final TableInfo _existingTipoGestiones = TableInfo.read(db, "tipo_gestiones");
        if (!_infoTipoGestiones.equals(_existingTipoGestiones)) {
          return new RoomOpenHelper.ValidationResult(false, "tipo_gestiones(com.priridex.col.sipremopm.models.forDatabase.TipoGestion).\n"
                  + " Expected:\n" + _infoTipoGestiones + "\n"
                  + " Found:\n" + _existingTipoGestiones);
        }
        // Here descripcion is expected NOT NULL (true), matching the resultados declaration, so a
        // file with a nullable descripcion fails validation.
        final HashMap<String, TableInfo.Column> _columnsResultados = new HashMap<String, TableInfo.Column>(2);
        _columnsResultados.put("codigo", new TableInfo.Column("codigo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultados.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultados = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultados = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultados = new TableInfo("resultados", _columnsResultados, _foreignKeysResultados, _indicesResultados);
        final TableInfo _existingResultados = TableInfo.read(db, "resultados");
        if (!_infoResultados.equals(_existingResultados)) {
          return new RoomOpenHelper.ValidationResult(false, "resultados(com.priridex.col.sipremopm.models.forDatabase.Resultado).\n"
                  + " Expected:\n" + _infoResultados + "\n"
                  + " Found:\n" + _existingResultados);
        }
        // The key columns get positions 1 and 2 in the order of the PRIMARY KEY clause, so
        // cod_tipo_gestion is 1 and cod_resultado is 2.
        final HashMap<String, TableInfo.Column> _columnsTipoGestionResultado = new HashMap<String, TableInfo.Column>(2);
        _columnsTipoGestionResultado.put("cod_tipo_gestion", new TableInfo.Column("cod_tipo_gestion", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipoGestionResultado.put("cod_resultado", new TableInfo.Column("cod_resultado", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTipoGestionResultado = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 2 is for the two explicit indexes. The primary key is not listed as an index.
        final HashSet<TableInfo.Index> _indicesTipoGestionResultado = new HashSet<TableInfo.Index>(2);
        // The Index arguments are name, unique flag, column list and sort orders. Both orders are
        // ASC because the CREATE INDEX statement gives none, and SQLite treats that as ascending.
        _indicesTipoGestionResultado.add(new TableInfo.Index("index_tipo_gestion_resultado_cod_tipo_gestion_cod_resultado", true, Arrays.asList("cod_tipo_gestion","cod_resultado"), Arrays.asList("ASC","ASC")));
        // The non-unique index on cod_resultado; its single ASC entry mirrors the one-column
        // CREATE INDEX.
        _indicesTipoGestionResultado.add(new TableInfo.Index("index_tipo_gestion_resultado_cod_resultado", false, Arrays.asList("cod_resultado"), Arrays.asList("ASC")));
        final TableInfo _infoTipoGestionResultado = new TableInfo("tipo_gestion_resultado", _columnsTipoGestionResultado, _foreignKeysTipoGestionResultado, _indicesTipoGestionResultado);
        final TableInfo _existingTipoGestionResultado = TableInfo.read(db, "tipo_gestion_resultado");
        if (!_infoTipoGestionResultado.equals(_existingTipoGestionResultado)) {
          return new RoomOpenHelper.ValidationResult(false, "tipo_gestion_resultado(com.priridex.col.sipremopm.models.forDatabase.TipoGestionAndResultado).\n"
                  + " Expected:\n" + _infoTipoGestionResultado + "\n"
                  + " Found:\n" + _existingTipoGestionResultado);
        }
        final HashMap<String, TableInfo.Column> _columnsAnomalias = new HashMap<String, TableInfo.Column>(2);
        _columnsAnomalias.put("codigo", new TableInfo.Column("codigo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnomalias.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnomalias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnomalias = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnomalias = new TableInfo("anomalias", _columnsAnomalias, _foreignKeysAnomalias, _indicesAnomalias);
        final TableInfo _existingAnomalias = TableInfo.read(db, "anomalias");
        if (!_infoAnomalias.equals(_existingAnomalias)) {
          return new RoomOpenHelper.ValidationResult(false, "anomalias(com.priridex.col.sipremopm.models.forDatabase.Anomalia).\n"
                  + " Expected:\n" + _infoAnomalias + "\n"
                  + " Found:\n" + _existingAnomalias);
        }
        // Same layout as tipo_gestion_resultado, with cod_anomalia at key position 1 and
        // cod_resultado at 2.
        final HashMap<String, TableInfo.Column> _columnsResultadoAnomalia = new HashMap<String, TableInfo.Column>(2);
        _columnsResultadoAnomalia.put("cod_anomalia", new TableInfo.Column("cod_anomalia", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultadoAnomalia.put("cod_resultado", new TableInfo.Column("cod_resultado", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultadoAnomalia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultadoAnomalia = new HashSet<TableInfo.Index>(2);
        _indicesResultadoAnomalia.add(new TableInfo.Index("index_resultado_anomalia_cod_anomalia_cod_resultado", true, Arrays.asList("cod_anomalia","cod_resultado"), Arrays.asList("ASC","ASC")));
        _indicesResultadoAnomalia.add(new TableInfo.Index("index_resultado_anomalia_cod_anomalia", false, Arrays.asList("cod_anomalia"), Arrays.asList("ASC")));
        final TableInfo _infoResultadoAnomalia = new TableInfo("resultado_anomalia", _columnsResultadoAnomalia, _foreignKeysResultadoAnomalia, _indicesResultadoAnomalia);
        final TableInfo _existingResultadoAnomalia = TableInfo.read(db, "resultado_anomalia");
        if (!_infoResultadoAnomalia.equals(_existingResultadoAnomalia)) {
          return new RoomOpenHelper.ValidationResult(false, "resultado_anomalia(com.priridex.col.sipremopm.models.forDatabase.ResultadoAndAnomalia).\n"
                  + " Expected:\n" + _infoResultadoAnomalia + "\n"
                  + " Found:\n" + _existingResultadoAnomalia);
        }
        // For the uid-keyed tables from here on, uid is expected nullable (false) yet at key
        // position 1, because its declaration omits NOT NULL. Adding NOT NULL in createAllTables
        // without changing this flag would make a freshly created database fail validation.
        final HashMap<String, TableInfo.Column> _columnsActividadesEconomicas = new HashMap<String, TableInfo.Column>(5);
        _columnsActividadesEconomicas.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActividadesEconomicas.put("id_server", new TableInfo.Column("id_server", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActividadesEconomicas.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActividadesEconomicas.put("codigo", new TableInfo.Column("codigo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActividadesEconomicas.put("activo", new TableInfo.Column("activo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActividadesEconomicas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActividadesEconomicas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActividadesEconomicas = new TableInfo("actividades_economicas", _columnsActividadesEconomicas, _foreignKeysActividadesEconomicas, _indicesActividadesEconomicas);
        final TableInfo _existingActividadesEconomicas = TableInfo.read(db, "actividades_economicas");
        if (!_infoActividadesEconomicas.equals(_existingActividadesEconomicas)) {
          return new RoomOpenHelper.ValidationResult(false, "actividades_economicas(com.priridex.col.sipremopm.models.forDatabase.ActividadEconomica).\n"
                  + " Expected:\n" + _infoActividadesEconomicas + "\n"
                  + " Found:\n" + _existingActividadesEconomicas);
        }
        final HashMap<String, TableInfo.Column> _columnsFrecuenciasIngresos = new HashMap<String, TableInfo.Column>(5);
        _columnsFrecuenciasIngresos.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrecuenciasIngresos.put("id_server", new TableInfo.Column("id_server", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrecuenciasIngresos.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrecuenciasIngresos.put("letra", new TableInfo.Column("letra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrecuenciasIngresos.put("activo", new TableInfo.Column("activo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrecuenciasIngresos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrecuenciasIngresos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrecuenciasIngresos = new TableInfo("frecuencias_ingresos", _columnsFrecuenciasIngresos, _foreignKeysFrecuenciasIngresos, _indicesFrecuenciasIngresos);
        final TableInfo _existingFrecuenciasIngresos = TableInfo.read(db, "frecuencias_ingresos");
        if (!_infoFrecuenciasIngresos.equals(_existingFrecuenciasIngresos)) {
          return new RoomOpenHelper.ValidationResult(false, "frecuencias_ingresos(com.priridex.col.sipremopm.models.forDatabase.FrecuenciaIngresos).\n"
                  + " Expected:\n" + _infoFrecuenciasIngresos + "\n"
                  + " Found:\n" + _existingFrecuenciasIngresos);
        }
        final HashMap<String, TableInfo.Column> _columnsGastos = new HashMap<String, TableInfo.Column>(3);
        _columnsGastos.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastos.put("gasto", new TableInfo.Column("gasto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastos.put("codigo", new TableInfo.Column("codigo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGastos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGastos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGastos = new TableInfo("gastos", _columnsGastos, _foreignKeysGastos, _indicesGastos);
        final TableInfo _existingGastos = TableInfo.read(db, "gastos");
        if (!_infoGastos.equals(_existingGastos)) {
          return new RoomOpenHelper.ValidationResult(false, "gastos(com.priridex.col.sipremopm.models.forDatabase.Gasto).\n"
                  + " Expected:\n" + _infoGastos + "\n"
                  + " Found:\n" + _existingGastos);
        }
        // id is NOT NULL but at key position 0, so it is a required plain column; the key is still
        // uid.
        final HashMap<String, TableInfo.Column> _columnsMedioPago = new HashMap<String, TableInfo.Column>(3);
        _columnsMedioPago.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedioPago.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedioPago.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedioPago = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedioPago = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedioPago = new TableInfo("medio_pago", _columnsMedioPago, _foreignKeysMedioPago, _indicesMedioPago);
        final TableInfo _existingMedioPago = TableInfo.read(db, "medio_pago");
        if (!_infoMedioPago.equals(_existingMedioPago)) {
          return new RoomOpenHelper.ValidationResult(false, "medio_pago(com.priridex.col.sipremopm.models.forDatabase.MedioPago).\n"
                  + " Expected:\n" + _infoMedioPago + "\n"
                  + " Found:\n" + _existingMedioPago);
        }
        // Failures here name the table info_gestor together with the Tecnico entity class, so the
        // table and entity names in the message differ.
        final HashMap<String, TableInfo.Column> _columnsInfoGestor = new HashMap<String, TableInfo.Column>(4);
        _columnsInfoGestor.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoGestor.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoGestor.put("nif", new TableInfo.Column("nif", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoGestor.put("codcliente", new TableInfo.Column("codcliente", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfoGestor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInfoGestor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInfoGestor = new TableInfo("info_gestor", _columnsInfoGestor, _foreignKeysInfoGestor, _indicesInfoGestor);
        final TableInfo _existingInfoGestor = TableInfo.read(db, "info_gestor");
        if (!_infoInfoGestor.equals(_existingInfoGestor)) {
          return new RoomOpenHelper.ValidationResult(false, "info_gestor(com.priridex.col.sipremopm.models.forDatabase.Tecnico).\n"
                  + " Expected:\n" + _infoInfoGestor + "\n"
                  + " Found:\n" + _existingInfoGestor);
        }
        // All three code columns are expected NOT NULL, matching their declarations, with uid as
        // the only key column.
        final HashMap<String, TableInfo.Column> _columnsRelacionMatriz = new HashMap<String, TableInfo.Column>(4);
        _columnsRelacionMatriz.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelacionMatriz.put("codigoGestion", new TableInfo.Column("codigoGestion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelacionMatriz.put("codigoResultado", new TableInfo.Column("codigoResultado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelacionMatriz.put("codigoAnomalia", new TableInfo.Column("codigoAnomalia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelacionMatriz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelacionMatriz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelacionMatriz = new TableInfo("relacion_matriz", _columnsRelacionMatriz, _foreignKeysRelacionMatriz, _indicesRelacionMatriz);
        final TableInfo _existingRelacionMatriz = TableInfo.read(db, "relacion_matriz");
        if (!_infoRelacionMatriz.equals(_existingRelacionMatriz)) {
          return new RoomOpenHelper.ValidationResult(false, "relacion_matriz(com.priridex.col.sipremopm.models.forDatabase.RelacionMatriz).\n"
                  + " Expected:\n" + _infoRelacionMatriz + "\n"
                  + " Found:\n" + _existingRelacionMatriz);
        }
        // Reached only when all nineteen tables matched. The null message goes with a valid
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1f3231e724bdb7513d289dd43309d871", "449ca213cdd18d5751486401ea191f56");
    // The SQLite configuration takes its context and name from the Room configuration. A null
    // name, as Room uses for in-memory databases, gives a database that is not stored in a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory supplied in config, so the SQLite implementation is chosen
    // by the Room builder rather than here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells Room's change tracker which tables to watch. This schema has no shadow tables or views,
  // so both maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These nineteen names must match the tables created in createAllTables; the tracker does not
    // see writes to any table left out here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "datos_login","campanas","gestiones","imagenes","posiciones","datos_debug","viviendas","entidades_recaudadoras","tipo_gestiones","resultados","tipo_gestion_resultado","anomalias","resultado_anomalia","actividades_economicas","frecuencias_ingresos","gastos","medio_pago","info_gestor","relacion_matriz");
  }

  // Empties every table in one transaction without dropping it, so the schema and its hash stay
  // valid, then reclaims disk space.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping the deletes in a transaction makes them all-or-nothing: if any DELETE throws,
      // setTransactionSuccessful is never reached and endTransaction rolls them all back.
      super.beginTransaction();
      // DELETE without WHERE removes all rows. No foreign keys link these tables, so the order of
      // the statements does not matter. AUTOINCREMENT counters are not reset, so a table whose
      // last id was 57 hands out 58 next.
      _db.execSQL("DELETE FROM `datos_login`");
      _db.execSQL("DELETE FROM `campanas`");
      _db.execSQL("DELETE FROM `gestiones`");
      _db.execSQL("DELETE FROM `imagenes`");
      _db.execSQL("DELETE FROM `posiciones`");
      _db.execSQL("DELETE FROM `datos_debug`");
      _db.execSQL("DELETE FROM `viviendas`");
      _db.execSQL("DELETE FROM `entidades_recaudadoras`");
      _db.execSQL("DELETE FROM `tipo_gestiones`");
      _db.execSQL("DELETE FROM `resultados`");
      _db.execSQL("DELETE FROM `tipo_gestion_resultado`");
      _db.execSQL("DELETE FROM `anomalias`");
      _db.execSQL("DELETE FROM `resultado_anomalia`");
      _db.execSQL("DELETE FROM `actividades_economicas`");
      _db.execSQL("DELETE FROM `frecuencias_ingresos`");
      _db.execSQL("DELETE FROM `gastos`");
      _db.execSQL("DELETE FROM `medio_pago`");
      _db.execSQL("DELETE FROM `info_gestor`");
      _db.execSQL("DELETE FROM `relacion_matriz`");
      // Success is marked only after all nineteen deletes, so a failure part way through leaves
      // the data as it was.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction is in finally, so the transaction is closed whether the deletes committed
      // or rolled back.
      super.endTransaction();
      // A full WAL checkpoint moves pages still in the write-ahead log into the main database
      // file. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped when an outer transaction
      // is still open on this connection, for example when clearAllTables was called from within
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Reports which type converter classes each DAO implementation needs, so Room can check that the
  // builder supplied them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry pairs a DAO interface, not its implementation class, with the list returned by
    // the implementation's static getRequiredConverters.
    _typeConvertersMap.put(DatosLoginDao.class, DatosLoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CampanaDao.class, CampanaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GestionDao.class, GestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImagenDao.class, ImagenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosicionDao.class, PosicionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DatosDebugDao.class, DatosDebugDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ViviendaDao.class, ViviendaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntidadRecaudadoraDao.class, EntidadRecaudadoraDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TipoGestionDao.class, TipoGestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResultadoDao.class, ResultadoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TipoGestionAndResultadoDao.class, TipoGestionAndResultadoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnomaliaDao.class, AnomaliaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResultadoAndAnomaliaDao.class, ResultadoAndAnomaliaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActividadEconomicaDao.class, ActividadEconomicaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FrecuenciaIngresosDao.class, FrecuenciaIngresosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GastoDao.class, GastoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MedioPagoDao.class, MedioPagoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TecnicoDao.class, TecnicoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelacionMatrizDao.class, RelacionMatrizDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so an empty set is returned.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so this database adds no automatic migrations; the map argument is not
  // read.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The DAO getters use double-checked locking: the unlocked read returns a cached instance
  // quickly, and only first callers contend for the lock. All nineteen getters share the lock on
  // this object, so creating one DAO briefly blocks creating another, but not reading ones already
  // cached.
  @Override
  public DatosLoginDao getDatosLoginDao() {
    if (_datosLoginDao != null) {
      return _datosLoginDao;
    } else {
      // Locking on this keeps two threads that race on the first call from both building a DAO.
      synchronized(this) {
        // The second check catches another thread that built the DAO between the unlocked read and
        // taking the lock. Without it, a second instance would replace the first.
        if(_datosLoginDao == null) {
          // The implementation is bound to this database instance.
          _datosLoginDao = new DatosLoginDao_Impl(this);
        }
        // The return sits inside the block, so the field is read while the lock is still held, and
        // the caller gets the instance just stored or found.
        return _datosLoginDao;
      }
    }
  }

  // Same lazy, lock-guarded pattern as getDatosLoginDao; once built, one CampanaDao instance is
  // shared by all callers.
  @Override
  public CampanaDao getCampanaDao() {
    if (_campanaDao != null) {
      return _campanaDao;
    } else {
      synchronized(this) {
        if(_campanaDao == null) {
          _campanaDao = new CampanaDao_Impl(this);
        }
        return _campanaDao;
      }
    }
  }

  // Builds the GestionDao implementation on first use and returns the cached one afterwards.
  @Override
  public GestionDao getGestionDao() {
    if (_gestionDao != null) {
      return _gestionDao;
    } else {
      synchronized(this) {
        if(_gestionDao == null) {
          _gestionDao = new GestionDao_Impl(this);
        }
        return _gestionDao;
      }
    }
  }

  // Same caching pattern for ImagenDao.
  @Override
  public ImagenDao getImagenDao() {
    if (_imagenDao != null) {
      return _imagenDao;
    } else {
      synchronized(this) {
        if(_imagenDao == null) {
          _imagenDao = new ImagenDao_Impl(this);
        }
        return _imagenDao;
      }
    }
  }

  // Same caching pattern for PosicionDao.
  @Override
  public PosicionDao getPosicionDao() {
    if (_posicionDao != null) {
      return _posicionDao;
    } else {
      synchronized(this) {
        if(_posicionDao == null) {
          _posicionDao = new PosicionDao_Impl(this);
        }
        return _posicionDao;
      }
    }
  }

  // Same caching pattern for DatosDebugDao.
  @Override
  public DatosDebugDao getDatosDebugDao() {
    if (_datosDebugDao != null) {
      return _datosDebugDao;
    } else {
      synchronized(this) {
        if(_datosDebugDao == null) {
          _datosDebugDao = new DatosDebugDao_Impl(this);
        }
        return _datosDebugDao;
      }
    }
  }

  // Same caching pattern for ViviendaDao.
  @Override
  public ViviendaDao getViviendaDao() {
    if (_viviendaDao != null) {
      return _viviendaDao;
    } else {
      synchronized(this) {
        if(_viviendaDao == null) {
          _viviendaDao = new ViviendaDao_Impl(this);
        }
        return _viviendaDao;
      }
    }
  }

  // The getter is named getEntidadesDao, while its field and implementation use
  // EntidadRecaudadoraDao. The name is fixed by the method it overrides in AppDatabaseManager, so
  // renaming one side means renaming the other.
  @Override
  public EntidadRecaudadoraDao getEntidadesDao() {
    if (_entidadRecaudadoraDao != null) {
      return _entidadRecaudadoraDao;
    } else {
      synchronized(this) {
        if(_entidadRecaudadoraDao == null) {
          _entidadRecaudadoraDao = new EntidadRecaudadoraDao_Impl(this);
        }
        return _entidadRecaudadoraDao;
      }
    }
  }

  // Same caching pattern for TipoGestionDao.
  @Override
  public TipoGestionDao getTipoGestionDao() {
    if (_tipoGestionDao != null) {
      return _tipoGestionDao;
    } else {
      synchronized(this) {
        if(_tipoGestionDao == null) {
          _tipoGestionDao = new TipoGestionDao_Impl(this);
        }
        return _tipoGestionDao;
      }
    }
  }

  // Same caching pattern for ResultadoDao.
  @Override
  public ResultadoDao getResultadoDao() {
    if (_resultadoDao != null) {
      return _resultadoDao;
    } else {
      synchronized(this) {
        if(_resultadoDao == null) {
          _resultadoDao = new ResultadoDao_Impl(this);
        }
        return _resultadoDao;
      }
    }
  }

  // Same caching pattern for the DAO of the tipo_gestion_resultado pairs.
  @Override
  public TipoGestionAndResultadoDao getTipoGestionAndResultadoDao() {
    if (_tipoGestionAndResultadoDao != null) {
      return _tipoGestionAndResultadoDao;
    } else {
      synchronized(this) {
        if(_tipoGestionAndResultadoDao == null) {
          _tipoGestionAndResultadoDao = new TipoGestionAndResultadoDao_Impl(this);
        }
        return _tipoGestionAndResultadoDao;
      }
    }
  }

  // Same caching pattern for AnomaliaDao.
  @Override
  public AnomaliaDao getAnomaliaDao() {
    if (_anomaliaDao != null) {
      return _anomaliaDao;
    } else {
      synchronized(this) {
        if(_anomaliaDao == null) {
          _anomaliaDao = new AnomaliaDao_Impl(this);
        }
        return _anomaliaDao;
      }
    }
  }

  // Same caching pattern for the DAO of the resultado_anomalia pairs.
  @Override
  public ResultadoAndAnomaliaDao getResultadoAndAnomaliaDao() {
    if (_resultadoAndAnomaliaDao != null) {
      return _resultadoAndAnomaliaDao;
    } else {
      synchronized(this) {
        if(_resultadoAndAnomaliaDao == null) {
          _resultadoAndAnomaliaDao = new ResultadoAndAnomaliaDao_Impl(this);
        }
        return _resultadoAndAnomaliaDao;
      }
    }
  }

  // This getter and the other unprefixed ones, frecuenciaIngresosDao, gastoDao and
  // relacionMatrizDao, use the same caching pattern. Only their names differ, as declared in
  // AppDatabaseManager.
  @Override
  public ActividadEconomicaDao actividadEconomicaDao() {
    if (_actividadEconomicaDao != null) {
      return _actividadEconomicaDao;
    } else {
      synchronized(this) {
        if(_actividadEconomicaDao == null) {
          _actividadEconomicaDao = new ActividadEconomicaDao_Impl(this);
        }
        return _actividadEconomicaDao;
      }
    }
  }

  @Override
  public FrecuenciaIngresosDao frecuenciaIngresosDao() {
    if (_frecuenciaIngresosDao != null) {
      return _frecuenciaIngresosDao;
    } else {
      synchronized(this) {
        if(_frecuenciaIngresosDao == null) {
          _frecuenciaIngresosDao = new FrecuenciaIngresosDao_Impl(this);
        }
        return _frecuenciaIngresosDao;
      }
    }
  }

  @Override
  public GastoDao gastoDao() {
    if (_gastoDao != null) {
      return _gastoDao;
    } else {
      synchronized(this) {
        if(_gastoDao == null) {
          _gastoDao = new GastoDao_Impl(this);
        }
        return _gastoDao;
      }
    }
  }

  // Same caching pattern for MedioPagoDao.
  @Override
  public MedioPagoDao getMedioPagoDao() {
    if (_medioPagoDao != null) {
      return _medioPagoDao;
    } else {
      synchronized(this) {
        if(_medioPagoDao == null) {
          _medioPagoDao = new MedioPagoDao_Impl(this);
        }
        return _medioPagoDao;
      }
    }
  }

  // The TecnicoDao instance is built on first use and reused after that, like every other DAO
  // here.
  @Override
  public TecnicoDao getTecnicoDao() {
    if (_tecnicoDao != null) {
      return _tecnicoDao;
    } else {
      synchronized(this) {
        if(_tecnicoDao == null) {
          _tecnicoDao = new TecnicoDao_Impl(this);
        }
        return _tecnicoDao;
      }
    }
  }

  // The last of the nineteen getters. Like the rest it does not return null, because the field is
  // set inside the lock before it is returned.
  @Override
  public RelacionMatrizDao relacionMatrizDao() {
    if (_relacionMatrizDao != null) {
      return _relacionMatrizDao;
    } else {
      synchronized(this) {
        if(_relacionMatrizDao == null) {
          _relacionMatrizDao = new RelacionMatrizDao_Impl(this);
        }
        return _relacionMatrizDao;
      }
    }
  }
}
