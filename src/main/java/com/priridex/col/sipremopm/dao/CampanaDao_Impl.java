/*
 * Stores and loads Campana objects in the SQLite table `campanas` through Room, with each object
 * field mapped to one column. The write paths are insert one, insert many, update by nic and
 * delete all. Each runs inside a transaction on the shared RoomDatabase and uses an adapter or
 * statement built once in the constructor. The read paths are one row by nic, every row, and a
 * four-column projection. Each read takes a pooled RoomSQLiteQuery, runs it, copies cursor columns
 * into setters, and closes the cursor and releases the query in a finally block. Column order in
 * the SQL text and the numeric bind indexes must stay in step, because a mismatch silently writes
 * values into the wrong columns.
 */
package com.priridex.col.sipremopm.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.sipremopm.models.forDatabase.Campana;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Suppresses unchecked and deprecation warnings for the whole class, so compiler warnings from the
 * raw Room helper types used below do not appear.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CampanaDao_Impl implements CampanaDao {
  // The database every method works through; it opens and ends the transactions and runs the
  // queries, so all calls on this DAO share its connection handling.
  private final RoomDatabase __db;

  // Holds the INSERT text and the bind logic for one Campana; both insertar overloads reuse it, so
  // changing the column list here changes both.
  private final EntityInsertionAdapter<Campana> __insertionAdapterOfCampana;

  // Holds the UPDATE text and bind logic; its handle call returns how many rows the statement
  // changed, which actualizar passes back.
  private final EntityDeletionOrUpdateAdapter<Campana> __updateAdapterOfCampana;

  // Pooled statement for the delete-all query; each acquire must be matched by a release,
  // otherwise the pooled statement is not handed back.
  private final SharedSQLiteStatement __preparedStmtOfBorrarTodo;

  // Builds the three write helpers against the given database; the database must be non-null,
  // because every helper and query below dereferences it.
  public CampanaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCampana = new EntityInsertionAdapter<Campana>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Lists 39 columns and 39 placeholders in the same order that bind fills them. OR ABORT
        // makes a constraint conflict, such as inserting a nic that already exists when nic is the
        // key, fail this statement with an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `campanas` (`nic`,`nis`,`departamento`,`municipio`,`localidad`,`barrio`,`tipo_via`,`nom_calle`,`duplicador`,`num_puerta`,`cgv`,`ref_dir`,`nombre`,`cedula`,`telefono`,`desc_tar`,`est_sum`,`l_ruta`,`l_num_itin`,`l_aol_fin`,`num_medidor`,`tipo_medidor`,`marca_medidor`,`deuda_energia`,`deuda_terceros`,`deuda_Irreg`,`imp_acordado`,`fact_vencidas`,`fact_acordadas`,`DEUDA_TOTAL`,`GESTOR`,`CODLINEA`,`VISITADO`,`PRESCRITAS`,`CONCORDATO`,`MES18`,`GESTIONADO`,`LATITUD`,`LONGITUD`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholder i with the field for the i-th column in the INSERT list; for example
      // nombre is the 13th column, so it goes to index 13. Every field is a boxed or reference
      // type, so each is null-checked first and written as SQL NULL instead of being unboxed.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final Campana entity) {
        // The null test comes before binding because unboxing a null Integer for bindLong would
        // throw a NullPointerException.
        if (entity.getNic() == null) {
          statement.bindNull(1);
        } else {
          // The Integer is widened to long, which is the only integer bind type SQLite statements
          // offer.
          statement.bindLong(1, entity.getNic());
        }
        if (entity.getNis() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getNis());
        }
        // Text fields from here to index 23 follow one pattern: null becomes SQL NULL, anything
        // else is stored as TEXT.
        if (entity.getDepartamento() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDepartamento());
        }
        if (entity.getMunicipio() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMunicipio());
        }
        if (entity.getLocalidad() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLocalidad());
        }
        if (entity.getBarrio() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBarrio());
        }
        if (entity.getTipoVia() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTipoVia());
        }
        if (entity.getNombreCalle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNombreCalle());
        }
        if (entity.getDuplicador() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDuplicador());
        }
        if (entity.getNumPuerta() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNumPuerta());
        }
        if (entity.getCgv() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCgv());
        }
        if (entity.getDireccionReferencia() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDireccionReferencia());
        }
        if (entity.getNombre() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getNombre());
        }
        if (entity.getCedula() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCedula());
        }
        if (entity.getTelefono() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTelefono());
        }
        if (entity.getDescripcionTarifa() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDescripcionTarifa());
        }
        if (entity.getEstadoSuministro() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getEstadoSuministro());
        }
        if (entity.getRuta() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getRuta());
        }
        if (entity.getNumeroItinerario() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getNumeroItinerario());
        }
        if (entity.getL_aol_fin() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getL_aol_fin());
        }
        if (entity.getNumeroMedidor() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getNumeroMedidor());
        }
        if (entity.getTipoMedidor() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getTipoMedidor());
        }
        if (entity.getMarcaMedidor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMarcaMedidor());
        }
        // The money columns deuda_energia, deuda_terceros, imp_acordado and DEUDA_TOTAL are bound
        // as doubles, so they are stored as SQLite REAL values.
        if (entity.getDeudaEnergia() == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, entity.getDeudaEnergia());
        }
        if (entity.getDeudaTerceros() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, entity.getDeudaTerceros());
        }
        // deuda_Irreg is bound as text, unlike the debt columns around it, and get and getTodas
        // read it back with getString, so its Java type must stay String on both sides.
        if (entity.getDeudaIrregularidad() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getDeudaIrregularidad());
        }
        if (entity.getImporteAcordado() == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, entity.getImporteAcordado());
        }
        // Invoice counts are Integer fields written with bindLong, so 3 overdue invoices is stored
        // as the integer 3.
        if (entity.getFacturasVencidas() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getFacturasVencidas());
        }
        if (entity.getFacturasAcordadas() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getFacturasAcordadas());
        }
        if (entity.getDeudaTotal() == null) {
          statement.bindNull(30);
        } else {
          statement.bindDouble(30, entity.getDeudaTotal());
        }
        // GESTOR is a free text field; null gives NULL in the row.
        if (entity.getGestor() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getGestor());
        }
        // CODLINEA and VISITADO are integers; VISITADO is read back with getInt, so any whole
        // value written here returns unchanged if it fits an int.
        if (entity.getCodLinea() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getCodLinea());
        }
        if (entity.getVisitado() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getVisitado());
        }
        // PRESCRITAS, CONCORDATO and MES18 are bound as doubles and read back with getDouble.
        if (entity.getPrescritas() == null) {
          statement.bindNull(34);
        } else {
          statement.bindDouble(34, entity.getPrescritas());
        }
        if (entity.getConcordato() == null) {
          statement.bindNull(35);
        } else {
          statement.bindDouble(35, entity.getConcordato());
        }
        if (entity.getMes18() == null) {
          statement.bindNull(36);
        } else {
          statement.bindDouble(36, entity.getMes18());
        }
        // GESTIONADO is kept as text rather than as a number or a flag.
        if (entity.getGestionado() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getGestionado());
        }
        // Coordinates are stored as strings, not numbers, so any numeric use has to parse them
        // after reading.
        if (entity.getLatitud() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getLatitud());
        }
        // LONGITUD is the 39th and last column, which matches the final placeholder in the INSERT
        // text.
        if (entity.getLongitud() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getLongitud());
        }
      }
    };
    // Writes every column of an existing row, located by nic; unchanged fields are written again
    // with their current values.
    this.__updateAdapterOfCampana = new EntityDeletionOrUpdateAdapter<Campana>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Has 40 placeholders: 39 for the SET list in the same order as the INSERT, and one more
        // for the WHERE nic match. OR ABORT makes a constraint violation caused by the new values
        // raise an exception instead of being ignored.
        return "UPDATE OR ABORT `campanas` SET `nic` = ?,`nis` = ?,`departamento` = ?,`municipio` = ?,`localidad` = ?,`barrio` = ?,`tipo_via` = ?,`nom_calle` = ?,`duplicador` = ?,`num_puerta` = ?,`cgv` = ?,`ref_dir` = ?,`nombre` = ?,`cedula` = ?,`telefono` = ?,`desc_tar` = ?,`est_sum` = ?,`l_ruta` = ?,`l_num_itin` = ?,`l_aol_fin` = ?,`num_medidor` = ?,`tipo_medidor` = ?,`marca_medidor` = ?,`deuda_energia` = ?,`deuda_terceros` = ?,`deuda_Irreg` = ?,`imp_acordado` = ?,`fact_vencidas` = ?,`fact_acordadas` = ?,`DEUDA_TOTAL` = ?,`GESTOR` = ?,`CODLINEA` = ?,`VISITADO` = ?,`PRESCRITAS` = ?,`CONCORDATO` = ?,`MES18` = ?,`GESTIONADO` = ?,`LATITUD` = ?,`LONGITUD` = ? WHERE `nic` = ?";
      }

      // Binds indexes 1 to 39 exactly as the insertion bind does, then binds nic again at 40 for
      // the WHERE clause.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final Campana entity) {
        // Index 1 sets the nic column itself; because the same value is used at 40, the row keeps
        // the nic it was found by.
        if (entity.getNic() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getNic());
        }
        if (entity.getNis() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getNis());
        }
        if (entity.getDepartamento() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDepartamento());
        }
        if (entity.getMunicipio() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMunicipio());
        }
        if (entity.getLocalidad() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLocalidad());
        }
        if (entity.getBarrio() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBarrio());
        }
        if (entity.getTipoVia() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTipoVia());
        }
        if (entity.getNombreCalle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNombreCalle());
        }
        if (entity.getDuplicador() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDuplicador());
        }
        if (entity.getNumPuerta() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNumPuerta());
        }
        if (entity.getCgv() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCgv());
        }
        if (entity.getDireccionReferencia() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDireccionReferencia());
        }
        if (entity.getNombre() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getNombre());
        }
        if (entity.getCedula() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCedula());
        }
        if (entity.getTelefono() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTelefono());
        }
        if (entity.getDescripcionTarifa() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDescripcionTarifa());
        }
        if (entity.getEstadoSuministro() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getEstadoSuministro());
        }
        if (entity.getRuta() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getRuta());
        }
        if (entity.getNumeroItinerario() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getNumeroItinerario());
        }
        if (entity.getL_aol_fin() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getL_aol_fin());
        }
        if (entity.getNumeroMedidor() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getNumeroMedidor());
        }
        if (entity.getTipoMedidor() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getTipoMedidor());
        }
        if (entity.getMarcaMedidor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMarcaMedidor());
        }
        // Indexes 24 and 25 take doubles, which is the same type choice the insertion bind makes
        // for these columns.
        if (entity.getDeudaEnergia() == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, entity.getDeudaEnergia());
        }
        if (entity.getDeudaTerceros() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, entity.getDeudaTerceros());
        }
        // Index 26 is text, matching the insert, so reads and writes of deuda_Irreg agree.
        if (entity.getDeudaIrregularidad() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getDeudaIrregularidad());
        }
        if (entity.getImporteAcordado() == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, entity.getImporteAcordado());
        }
        if (entity.getFacturasVencidas() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getFacturasVencidas());
        }
        if (entity.getFacturasAcordadas() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getFacturasAcordadas());
        }
        if (entity.getDeudaTotal() == null) {
          statement.bindNull(30);
        } else {
          statement.bindDouble(30, entity.getDeudaTotal());
        }
        if (entity.getGestor() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getGestor());
        }
        // Integer columns here use bindLong, as in the insertion bind.
        if (entity.getCodLinea() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getCodLinea());
        }
        if (entity.getVisitado() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getVisitado());
        }
        if (entity.getPrescritas() == null) {
          statement.bindNull(34);
        } else {
          statement.bindDouble(34, entity.getPrescritas());
        }
        if (entity.getConcordato() == null) {
          statement.bindNull(35);
        } else {
          statement.bindDouble(35, entity.getConcordato());
        }
        if (entity.getMes18() == null) {
          statement.bindNull(36);
        } else {
          statement.bindDouble(36, entity.getMes18());
        }
        if (entity.getGestionado() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getGestionado());
        }
        if (entity.getLatitud() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getLatitud());
        }
        // Index 39 fills the last SET placeholder, LONGITUD; the WHERE placeholder follows.
        if (entity.getLongitud() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getLongitud());
        }
        // Binds the WHERE value. If nic is null, the clause becomes nic = NULL, which SQL never
        // treats as true, so no row changes and actualizar returns 0.
        if (entity.getNic() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.getNic());
        }
      }
    };
    // Shared delete statement; borrarTodo acquires it and releases it after each call.
    this.__preparedStmtOfBorrarTodo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so every row in campanas is removed in one statement.
        final String _query = "DELETE FROM campanas";
        return _query;
      }
    };
  }

  // Inserts one Campana and returns the new row id. The transaction is committed only when
  // setTransactionSuccessful runs; if the insert throws, endTransaction in the finally block rolls
  // it back and the exception reaches the caller.
  @Override
  public long insertar(final Campana campana) {
    // Room check that rejects a blocking DAO call made from inside a coroutine-based transaction;
    // every public method here runs it first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite rowid of the new row; with OR ABORT a conflict throws
      // before any id is returned.
      final long _result = __insertionAdapterOfCampana.insertAndReturnId(campana);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, whether or not it succeeded, so the connection is not left
      // inside an open transaction.
      __db.endTransaction();
    }
  }

  // Inserts the whole list as one unit: if the third of five rows conflicts, the exception skips
  // setTransactionSuccessful and the first two inserts are rolled back too. An empty list commits
  // an empty transaction and changes nothing.
  @Override
  public void insertar(final ArrayList<Campana> campanas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same INSERT once per element in list order.
      __insertionAdapterOfCampana.insert(campanas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose nic equals campana.getNic() and returns how many rows changed: 0 when no
  // row has that nic or nic is null, otherwise the number of matching rows.
  @Override
  public int actualizar(final Campana campana) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 and adds the count from handle.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE and returns the affected row count, which is added to the
      // total.
      _total +=__updateAdapterOfCampana.handle(campana);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table and returns the number of rows deleted; for example 25 for a table of 25
  // rows, or 0 when it is already empty.
  @Override
  public int borrarTodo() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, and the outer finally releases it
    // even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarTodo.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows the DELETE removed, which becomes the
        // return value.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Ending the transaction happens before the statement is released, because the inner
        // finally runs before the outer one.
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfBorrarTodo.release(_stmt);
    }
  }

  // Looks up one row by nic and maps every column into a new Campana, or returns null when no row
  // matches.
  @Override
  public Campana get(final int nic) {
    // Selects all columns, so the code below finds each column's position by name instead of
    // assuming an order.
    final String _sql = "SELECT * FROM campanas WHERE nic = ?";
    // Takes a pooled query object sized for one argument; it must be released, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the int nic as a long to the single placeholder at index 1.
    _statement.bindLong(_argIndex, nic);
    __db.assertNotSuspendingTransaction();
    // Runs the read outside any transaction and returns a cursor that must be closed, which the
    // finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolves each column position by name once, before reading rows. getColumnIndexOrThrow
      // throws if the table lacks a column, so a renamed column fails here instead of returning
      // wrong data.
      final int _cursorIndexOfNic = CursorUtil.getColumnIndexOrThrow(_cursor, "nic");
      final int _cursorIndexOfNis = CursorUtil.getColumnIndexOrThrow(_cursor, "nis");
      final int _cursorIndexOfDepartamento = CursorUtil.getColumnIndexOrThrow(_cursor, "departamento");
      final int _cursorIndexOfMunicipio = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio");
      final int _cursorIndexOfLocalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "localidad");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfTipoVia = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_via");
      final int _cursorIndexOfNombreCalle = CursorUtil.getColumnIndexOrThrow(_cursor, "nom_calle");
      final int _cursorIndexOfDuplicador = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicador");
      final int _cursorIndexOfNumPuerta = CursorUtil.getColumnIndexOrThrow(_cursor, "num_puerta");
      final int _cursorIndexOfCgv = CursorUtil.getColumnIndexOrThrow(_cursor, "cgv");
      final int _cursorIndexOfDireccionReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_dir");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfCedula = CursorUtil.getColumnIndexOrThrow(_cursor, "cedula");
      final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
      final int _cursorIndexOfDescripcionTarifa = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_tar");
      final int _cursorIndexOfEstadoSuministro = CursorUtil.getColumnIndexOrThrow(_cursor, "est_sum");
      final int _cursorIndexOfRuta = CursorUtil.getColumnIndexOrThrow(_cursor, "l_ruta");
      final int _cursorIndexOfNumeroItinerario = CursorUtil.getColumnIndexOrThrow(_cursor, "l_num_itin");
      final int _cursorIndexOfLAolFin = CursorUtil.getColumnIndexOrThrow(_cursor, "l_aol_fin");
      final int _cursorIndexOfNumeroMedidor = CursorUtil.getColumnIndexOrThrow(_cursor, "num_medidor");
      final int _cursorIndexOfTipoMedidor = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_medidor");
      final int _cursorIndexOfMarcaMedidor = CursorUtil.getColumnIndexOrThrow(_cursor, "marca_medidor");
      final int _cursorIndexOfDeudaEnergia = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_energia");
      final int _cursorIndexOfDeudaTerceros = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_terceros");
      final int _cursorIndexOfDeudaIrregularidad = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_Irreg");
      final int _cursorIndexOfImporteAcordado = CursorUtil.getColumnIndexOrThrow(_cursor, "imp_acordado");
      final int _cursorIndexOfFacturasVencidas = CursorUtil.getColumnIndexOrThrow(_cursor, "fact_vencidas");
      final int _cursorIndexOfFacturasAcordadas = CursorUtil.getColumnIndexOrThrow(_cursor, "fact_acordadas");
      // The upper-case names must match how the columns are declared in the table, as they are
      // written in the INSERT and UPDATE text above.
      final int _cursorIndexOfDeudaTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "DEUDA_TOTAL");
      final int _cursorIndexOfGestor = CursorUtil.getColumnIndexOrThrow(_cursor, "GESTOR");
      final int _cursorIndexOfCodLinea = CursorUtil.getColumnIndexOrThrow(_cursor, "CODLINEA");
      final int _cursorIndexOfVisitado = CursorUtil.getColumnIndexOrThrow(_cursor, "VISITADO");
      final int _cursorIndexOfPrescritas = CursorUtil.getColumnIndexOrThrow(_cursor, "PRESCRITAS");
      final int _cursorIndexOfConcordato = CursorUtil.getColumnIndexOrThrow(_cursor, "CONCORDATO");
      final int _cursorIndexOfMes18 = CursorUtil.getColumnIndexOrThrow(_cursor, "MES18");
      final int _cursorIndexOfGestionado = CursorUtil.getColumnIndexOrThrow(_cursor, "GESTIONADO");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUD");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUD");
      final Campana _result;
      // Only the first row is used; if several rows share the nic, the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new Campana();
        // Each column is read with isNull first so that SQL NULL stays null in the object instead
        // of becoming 0 or 0.0.
        final Integer _tmpNic;
        if (_cursor.isNull(_cursorIndexOfNic)) {
          _tmpNic = null;
        } else {
          // getInt reads the stored integer; the setter takes an Integer, so the value is boxed.
          _tmpNic = _cursor.getInt(_cursorIndexOfNic);
        }
        _result.setNic(_tmpNic);
        final Integer _tmpNis;
        if (_cursor.isNull(_cursorIndexOfNis)) {
          _tmpNis = null;
        } else {
          _tmpNis = _cursor.getInt(_cursorIndexOfNis);
        }
        _result.setNis(_tmpNis);
        final String _tmpDepartamento;
        if (_cursor.isNull(_cursorIndexOfDepartamento)) {
          _tmpDepartamento = null;
        } else {
          _tmpDepartamento = _cursor.getString(_cursorIndexOfDepartamento);
        }
        _result.setDepartamento(_tmpDepartamento);
        final String _tmpMunicipio;
        if (_cursor.isNull(_cursorIndexOfMunicipio)) {
          _tmpMunicipio = null;
        } else {
          _tmpMunicipio = _cursor.getString(_cursorIndexOfMunicipio);
        }
        _result.setMunicipio(_tmpMunicipio);
        final String _tmpLocalidad;
        if (_cursor.isNull(_cursorIndexOfLocalidad)) {
          _tmpLocalidad = null;
        } else {
          _tmpLocalidad = _cursor.getString(_cursorIndexOfLocalidad);
        }
        _result.setLocalidad(_tmpLocalidad);
        final String _tmpBarrio;
        if (_cursor.isNull(_cursorIndexOfBarrio)) {
          _tmpBarrio = null;
        } else {
          _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        }
        _result.setBarrio(_tmpBarrio);
        final String _tmpTipoVia;
        if (_cursor.isNull(_cursorIndexOfTipoVia)) {
          _tmpTipoVia = null;
        } else {
          _tmpTipoVia = _cursor.getString(_cursorIndexOfTipoVia);
        }
        _result.setTipoVia(_tmpTipoVia);
        final String _tmpNombreCalle;
        if (_cursor.isNull(_cursorIndexOfNombreCalle)) {
          _tmpNombreCalle = null;
        } else {
          _tmpNombreCalle = _cursor.getString(_cursorIndexOfNombreCalle);
        }
        _result.setNombreCalle(_tmpNombreCalle);
        final String _tmpDuplicador;
        if (_cursor.isNull(_cursorIndexOfDuplicador)) {
          _tmpDuplicador = null;
        } else {
          _tmpDuplicador = _cursor.getString(_cursorIndexOfDuplicador);
        }
        _result.setDuplicador(_tmpDuplicador);
        final String _tmpNumPuerta;
        if (_cursor.isNull(_cursorIndexOfNumPuerta)) {
          _tmpNumPuerta = null;
        } else {
          _tmpNumPuerta = _cursor.getString(_cursorIndexOfNumPuerta);
        }
        _result.setNumPuerta(_tmpNumPuerta);
        final String _tmpCgv;
        if (_cursor.isNull(_cursorIndexOfCgv)) {
          _tmpCgv = null;
        } else {
          _tmpCgv = _cursor.getString(_cursorIndexOfCgv);
        }
        _result.setCgv(_tmpCgv);
        final String _tmpDireccionReferencia;
        if (_cursor.isNull(_cursorIndexOfDireccionReferencia)) {
          _tmpDireccionReferencia = null;
        } else {
          _tmpDireccionReferencia = _cursor.getString(_cursorIndexOfDireccionReferencia);
        }
        _result.setDireccionReferencia(_tmpDireccionReferencia);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        _result.setNombre(_tmpNombre);
        final String _tmpCedula;
        if (_cursor.isNull(_cursorIndexOfCedula)) {
          _tmpCedula = null;
        } else {
          _tmpCedula = _cursor.getString(_cursorIndexOfCedula);
        }
        _result.setCedula(_tmpCedula);
        final String _tmpTelefono;
        if (_cursor.isNull(_cursorIndexOfTelefono)) {
          _tmpTelefono = null;
        } else {
          _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
        }
        _result.setTelefono(_tmpTelefono);
        final String _tmpDescripcionTarifa;
        if (_cursor.isNull(_cursorIndexOfDescripcionTarifa)) {
          _tmpDescripcionTarifa = null;
        } else {
          _tmpDescripcionTarifa = _cursor.getString(_cursorIndexOfDescripcionTarifa);
        }
        _result.setDescripcionTarifa(_tmpDescripcionTarifa);
        final String _tmpEstadoSuministro;
        if (_cursor.isNull(_cursorIndexOfEstadoSuministro)) {
          _tmpEstadoSuministro = null;
        } else {
          _tmpEstadoSuministro = _cursor.getString(_cursorIndexOfEstadoSuministro);
        }
        _result.setEstadoSuministro(_tmpEstadoSuministro);
        final String _tmpRuta;
        if (_cursor.isNull(_cursorIndexOfRuta)) {
          _tmpRuta = null;
        } else {
          _tmpRuta = _cursor.getString(_cursorIndexOfRuta);
        }
        _result.setRuta(_tmpRuta);
        final String _tmpNumeroItinerario;
        if (_cursor.isNull(_cursorIndexOfNumeroItinerario)) {
          _tmpNumeroItinerario = null;
        } else {
          _tmpNumeroItinerario = _cursor.getString(_cursorIndexOfNumeroItinerario);
        }
        _result.setNumeroItinerario(_tmpNumeroItinerario);
        final String _tmpL_aol_fin;
        if (_cursor.isNull(_cursorIndexOfLAolFin)) {
          _tmpL_aol_fin = null;
        } else {
          _tmpL_aol_fin = _cursor.getString(_cursorIndexOfLAolFin);
        }
        _result.setL_aol_fin(_tmpL_aol_fin);
        final String _tmpNumeroMedidor;
        if (_cursor.isNull(_cursorIndexOfNumeroMedidor)) {
          _tmpNumeroMedidor = null;
        } else {
          _tmpNumeroMedidor = _cursor.getString(_cursorIndexOfNumeroMedidor);
        }
        _result.setNumeroMedidor(_tmpNumeroMedidor);
        final String _tmpTipoMedidor;
        if (_cursor.isNull(_cursorIndexOfTipoMedidor)) {
          _tmpTipoMedidor = null;
        } else {
          _tmpTipoMedidor = _cursor.getString(_cursorIndexOfTipoMedidor);
        }
        _result.setTipoMedidor(_tmpTipoMedidor);
        final String _tmpMarcaMedidor;
        if (_cursor.isNull(_cursorIndexOfMarcaMedidor)) {
          _tmpMarcaMedidor = null;
        } else {
          _tmpMarcaMedidor = _cursor.getString(_cursorIndexOfMarcaMedidor);
        }
        _result.setMarcaMedidor(_tmpMarcaMedidor);
        // Debt columns come back as Double, matching bindDouble on write; for example a stored
        // 1500.5 returns 1500.5.
        final Double _tmpDeudaEnergia;
        if (_cursor.isNull(_cursorIndexOfDeudaEnergia)) {
          _tmpDeudaEnergia = null;
        } else {
          _tmpDeudaEnergia = _cursor.getDouble(_cursorIndexOfDeudaEnergia);
        }
        _result.setDeudaEnergia(_tmpDeudaEnergia);
        final Double _tmpDeudaTerceros;
        if (_cursor.isNull(_cursorIndexOfDeudaTerceros)) {
          _tmpDeudaTerceros = null;
        } else {
          _tmpDeudaTerceros = _cursor.getDouble(_cursorIndexOfDeudaTerceros);
        }
        _result.setDeudaTerceros(_tmpDeudaTerceros);
        // Read as text, which matches how the insert and update bind this column.
        final String _tmpDeudaIrregularidad;
        if (_cursor.isNull(_cursorIndexOfDeudaIrregularidad)) {
          _tmpDeudaIrregularidad = null;
        } else {
          _tmpDeudaIrregularidad = _cursor.getString(_cursorIndexOfDeudaIrregularidad);
        }
        _result.setDeudaIrregularidad(_tmpDeudaIrregularidad);
        final Double _tmpImporteAcordado;
        if (_cursor.isNull(_cursorIndexOfImporteAcordado)) {
          _tmpImporteAcordado = null;
        } else {
          _tmpImporteAcordado = _cursor.getDouble(_cursorIndexOfImporteAcordado);
        }
        _result.setImporteAcordado(_tmpImporteAcordado);
        // Invoice counts return as Integer, mirroring bindLong on write.
        final Integer _tmpFacturasVencidas;
        if (_cursor.isNull(_cursorIndexOfFacturasVencidas)) {
          _tmpFacturasVencidas = null;
        } else {
          _tmpFacturasVencidas = _cursor.getInt(_cursorIndexOfFacturasVencidas);
        }
        _result.setFacturasVencidas(_tmpFacturasVencidas);
        final Integer _tmpFacturasAcordadas;
        if (_cursor.isNull(_cursorIndexOfFacturasAcordadas)) {
          _tmpFacturasAcordadas = null;
        } else {
          _tmpFacturasAcordadas = _cursor.getInt(_cursorIndexOfFacturasAcordadas);
        }
        _result.setFacturasAcordadas(_tmpFacturasAcordadas);
        final Double _tmpDeudaTotal;
        if (_cursor.isNull(_cursorIndexOfDeudaTotal)) {
          _tmpDeudaTotal = null;
        } else {
          _tmpDeudaTotal = _cursor.getDouble(_cursorIndexOfDeudaTotal);
        }
        _result.setDeudaTotal(_tmpDeudaTotal);
        final String _tmpGestor;
        if (_cursor.isNull(_cursorIndexOfGestor)) {
          _tmpGestor = null;
        } else {
          _tmpGestor = _cursor.getString(_cursorIndexOfGestor);
        }
        _result.setGestor(_tmpGestor);
        // CODLINEA is read with getInt; NULL stays null.
        final Integer _tmpCodLinea;
        if (_cursor.isNull(_cursorIndexOfCodLinea)) {
          _tmpCodLinea = null;
        } else {
          _tmpCodLinea = _cursor.getInt(_cursorIndexOfCodLinea);
        }
        _result.setCodLinea(_tmpCodLinea);
        final Integer _tmpVisitado;
        if (_cursor.isNull(_cursorIndexOfVisitado)) {
          _tmpVisitado = null;
        } else {
          _tmpVisitado = _cursor.getInt(_cursorIndexOfVisitado);
        }
        _result.setVisitado(_tmpVisitado);
        final Double _tmpPrescritas;
        if (_cursor.isNull(_cursorIndexOfPrescritas)) {
          _tmpPrescritas = null;
        } else {
          _tmpPrescritas = _cursor.getDouble(_cursorIndexOfPrescritas);
        }
        _result.setPrescritas(_tmpPrescritas);
        final Double _tmpConcordato;
        if (_cursor.isNull(_cursorIndexOfConcordato)) {
          _tmpConcordato = null;
        } else {
          _tmpConcordato = _cursor.getDouble(_cursorIndexOfConcordato);
        }
        _result.setConcordato(_tmpConcordato);
        final Double _tmpMes18;
        if (_cursor.isNull(_cursorIndexOfMes18)) {
          _tmpMes18 = null;
        } else {
          _tmpMes18 = _cursor.getDouble(_cursorIndexOfMes18);
        }
        _result.setMes18(_tmpMes18);
        // GESTIONADO returns as String, as it was written.
        final String _tmpGestionado;
        if (_cursor.isNull(_cursorIndexOfGestionado)) {
          _tmpGestionado = null;
        } else {
          _tmpGestionado = _cursor.getString(_cursorIndexOfGestionado);
        }
        _result.setGestionado(_tmpGestionado);
        // Coordinates return as the same strings that were stored; no number conversion happens
        // here.
        final String _tmpLatitud;
        if (_cursor.isNull(_cursorIndexOfLatitud)) {
          _tmpLatitud = null;
        } else {
          _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
        }
        _result.setLatitud(_tmpLatitud);
        final String _tmpLongitud;
        if (_cursor.isNull(_cursorIndexOfLongitud)) {
          _tmpLongitud = null;
        } else {
          _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
        }
        _result.setLongitud(_tmpLongitud);
      } else {
        // No matching row gives null rather than an empty object, so callers must check for null
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row as a fully filled Campana, in whatever order SQLite yields them, because the
  // query has no ORDER BY.
  @Override
  public List<Campana> getTodas() {
    final String _sql = "SELECT * FROM campanas";
    // Takes a pooled query with zero arguments, since the statement has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once and then reused for every row in the loop.
      final int _cursorIndexOfNic = CursorUtil.getColumnIndexOrThrow(_cursor, "nic");
      final int _cursorIndexOfNis = CursorUtil.getColumnIndexOrThrow(_cursor, "nis");
      final int _cursorIndexOfDepartamento = CursorUtil.getColumnIndexOrThrow(_cursor, "departamento");
      final int _cursorIndexOfMunicipio = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio");
      final int _cursorIndexOfLocalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "localidad");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfTipoVia = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_via");
      final int _cursorIndexOfNombreCalle = CursorUtil.getColumnIndexOrThrow(_cursor, "nom_calle");
      final int _cursorIndexOfDuplicador = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicador");
      final int _cursorIndexOfNumPuerta = CursorUtil.getColumnIndexOrThrow(_cursor, "num_puerta");
      final int _cursorIndexOfCgv = CursorUtil.getColumnIndexOrThrow(_cursor, "cgv");
      final int _cursorIndexOfDireccionReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_dir");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfCedula = CursorUtil.getColumnIndexOrThrow(_cursor, "cedula");
      final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
      final int _cursorIndexOfDescripcionTarifa = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_tar");
      final int _cursorIndexOfEstadoSuministro = CursorUtil.getColumnIndexOrThrow(_cursor, "est_sum");
      final int _cursorIndexOfRuta = CursorUtil.getColumnIndexOrThrow(_cursor, "l_ruta");
      final int _cursorIndexOfNumeroItinerario = CursorUtil.getColumnIndexOrThrow(_cursor, "l_num_itin");
      final int _cursorIndexOfLAolFin = CursorUtil.getColumnIndexOrThrow(_cursor, "l_aol_fin");
      final int _cursorIndexOfNumeroMedidor = CursorUtil.getColumnIndexOrThrow(_cursor, "num_medidor");
      final int _cursorIndexOfTipoMedidor = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_medidor");
      final int _cursorIndexOfMarcaMedidor = CursorUtil.getColumnIndexOrThrow(_cursor, "marca_medidor");
      final int _cursorIndexOfDeudaEnergia = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_energia");
      final int _cursorIndexOfDeudaTerceros = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_terceros");
      final int _cursorIndexOfDeudaIrregularidad = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_Irreg");
      final int _cursorIndexOfImporteAcordado = CursorUtil.getColumnIndexOrThrow(_cursor, "imp_acordado");
      final int _cursorIndexOfFacturasVencidas = CursorUtil.getColumnIndexOrThrow(_cursor, "fact_vencidas");
      final int _cursorIndexOfFacturasAcordadas = CursorUtil.getColumnIndexOrThrow(_cursor, "fact_acordadas");
      final int _cursorIndexOfDeudaTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "DEUDA_TOTAL");
      final int _cursorIndexOfGestor = CursorUtil.getColumnIndexOrThrow(_cursor, "GESTOR");
      final int _cursorIndexOfCodLinea = CursorUtil.getColumnIndexOrThrow(_cursor, "CODLINEA");
      final int _cursorIndexOfVisitado = CursorUtil.getColumnIndexOrThrow(_cursor, "VISITADO");
      final int _cursorIndexOfPrescritas = CursorUtil.getColumnIndexOrThrow(_cursor, "PRESCRITAS");
      final int _cursorIndexOfConcordato = CursorUtil.getColumnIndexOrThrow(_cursor, "CONCORDATO");
      final int _cursorIndexOfMes18 = CursorUtil.getColumnIndexOrThrow(_cursor, "MES18");
      final int _cursorIndexOfGestionado = CursorUtil.getColumnIndexOrThrow(_cursor, "GESTIONADO");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUD");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUD");
      // Pre-sizes the list to the row count so adding rows does not have to grow it.
      final List<Campana> _result = new ArrayList<Campana>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once; an empty table
      // returns an empty list, not null.
      while (_cursor.moveToNext()) {
        final Campana _item;
        _item = new Campana();
        // Each row gets a fresh Campana, so objects in the list never share field values.
        final Integer _tmpNic;
        if (_cursor.isNull(_cursorIndexOfNic)) {
          _tmpNic = null;
        } else {
          _tmpNic = _cursor.getInt(_cursorIndexOfNic);
        }
        _item.setNic(_tmpNic);
        final Integer _tmpNis;
        if (_cursor.isNull(_cursorIndexOfNis)) {
          _tmpNis = null;
        } else {
          _tmpNis = _cursor.getInt(_cursorIndexOfNis);
        }
        _item.setNis(_tmpNis);
        final String _tmpDepartamento;
        if (_cursor.isNull(_cursorIndexOfDepartamento)) {
          _tmpDepartamento = null;
        } else {
          _tmpDepartamento = _cursor.getString(_cursorIndexOfDepartamento);
        }
        _item.setDepartamento(_tmpDepartamento);
        final String _tmpMunicipio;
        if (_cursor.isNull(_cursorIndexOfMunicipio)) {
          _tmpMunicipio = null;
        } else {
          _tmpMunicipio = _cursor.getString(_cursorIndexOfMunicipio);
        }
        _item.setMunicipio(_tmpMunicipio);
        final String _tmpLocalidad;
        if (_cursor.isNull(_cursorIndexOfLocalidad)) {
          _tmpLocalidad = null;
        } else {
          _tmpLocalidad = _cursor.getString(_cursorIndexOfLocalidad);
        }
        _item.setLocalidad(_tmpLocalidad);
        final String _tmpBarrio;
        if (_cursor.isNull(_cursorIndexOfBarrio)) {
          _tmpBarrio = null;
        } else {
          _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        }
        _item.setBarrio(_tmpBarrio);
        final String _tmpTipoVia;
        if (_cursor.isNull(_cursorIndexOfTipoVia)) {
          _tmpTipoVia = null;
        } else {
          _tmpTipoVia = _cursor.getString(_cursorIndexOfTipoVia);
        }
        _item.setTipoVia(_tmpTipoVia);
        final String _tmpNombreCalle;
        if (_cursor.isNull(_cursorIndexOfNombreCalle)) {
          _tmpNombreCalle = null;
        } else {
          _tmpNombreCalle = _cursor.getString(_cursorIndexOfNombreCalle);
        }
        _item.setNombreCalle(_tmpNombreCalle);
        final String _tmpDuplicador;
        if (_cursor.isNull(_cursorIndexOfDuplicador)) {
          _tmpDuplicador = null;
        } else {
          _tmpDuplicador = _cursor.getString(_cursorIndexOfDuplicador);
        }
        _item.setDuplicador(_tmpDuplicador);
        final String _tmpNumPuerta;
        if (_cursor.isNull(_cursorIndexOfNumPuerta)) {
          _tmpNumPuerta = null;
        } else {
          _tmpNumPuerta = _cursor.getString(_cursorIndexOfNumPuerta);
        }
        _item.setNumPuerta(_tmpNumPuerta);
        final String _tmpCgv;
        if (_cursor.isNull(_cursorIndexOfCgv)) {
          _tmpCgv = null;
        } else {
          _tmpCgv = _cursor.getString(_cursorIndexOfCgv);
        }
        _item.setCgv(_tmpCgv);
        final String _tmpDireccionReferencia;
        if (_cursor.isNull(_cursorIndexOfDireccionReferencia)) {
          _tmpDireccionReferencia = null;
        } else {
          _tmpDireccionReferencia = _cursor.getString(_cursorIndexOfDireccionReferencia);
        }
        _item.setDireccionReferencia(_tmpDireccionReferencia);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        _item.setNombre(_tmpNombre);
        final String _tmpCedula;
        if (_cursor.isNull(_cursorIndexOfCedula)) {
          _tmpCedula = null;
        } else {
          _tmpCedula = _cursor.getString(_cursorIndexOfCedula);
        }
        _item.setCedula(_tmpCedula);
        final String _tmpTelefono;
        if (_cursor.isNull(_cursorIndexOfTelefono)) {
          _tmpTelefono = null;
        } else {
          _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
        }
        _item.setTelefono(_tmpTelefono);
        final String _tmpDescripcionTarifa;
        if (_cursor.isNull(_cursorIndexOfDescripcionTarifa)) {
          _tmpDescripcionTarifa = null;
        } else {
          _tmpDescripcionTarifa = _cursor.getString(_cursorIndexOfDescripcionTarifa);
        }
        _item.setDescripcionTarifa(_tmpDescripcionTarifa);
        final String _tmpEstadoSuministro;
        if (_cursor.isNull(_cursorIndexOfEstadoSuministro)) {
          _tmpEstadoSuministro = null;
        } else {
          _tmpEstadoSuministro = _cursor.getString(_cursorIndexOfEstadoSuministro);
        }
        _item.setEstadoSuministro(_tmpEstadoSuministro);
        final String _tmpRuta;
        if (_cursor.isNull(_cursorIndexOfRuta)) {
          _tmpRuta = null;
        } else {
          _tmpRuta = _cursor.getString(_cursorIndexOfRuta);
        }
        _item.setRuta(_tmpRuta);
        final String _tmpNumeroItinerario;
        if (_cursor.isNull(_cursorIndexOfNumeroItinerario)) {
          _tmpNumeroItinerario = null;
        } else {
          _tmpNumeroItinerario = _cursor.getString(_cursorIndexOfNumeroItinerario);
        }
        _item.setNumeroItinerario(_tmpNumeroItinerario);
        final String _tmpL_aol_fin;
        if (_cursor.isNull(_cursorIndexOfLAolFin)) {
          _tmpL_aol_fin = null;
        } else {
          _tmpL_aol_fin = _cursor.getString(_cursorIndexOfLAolFin);
        }
        _item.setL_aol_fin(_tmpL_aol_fin);
        final String _tmpNumeroMedidor;
        if (_cursor.isNull(_cursorIndexOfNumeroMedidor)) {
          _tmpNumeroMedidor = null;
        } else {
          _tmpNumeroMedidor = _cursor.getString(_cursorIndexOfNumeroMedidor);
        }
        _item.setNumeroMedidor(_tmpNumeroMedidor);
        final String _tmpTipoMedidor;
        if (_cursor.isNull(_cursorIndexOfTipoMedidor)) {
          _tmpTipoMedidor = null;
        } else {
          _tmpTipoMedidor = _cursor.getString(_cursorIndexOfTipoMedidor);
        }
        _item.setTipoMedidor(_tmpTipoMedidor);
        final String _tmpMarcaMedidor;
        if (_cursor.isNull(_cursorIndexOfMarcaMedidor)) {
          _tmpMarcaMedidor = null;
        } else {
          _tmpMarcaMedidor = _cursor.getString(_cursorIndexOfMarcaMedidor);
        }
        _item.setMarcaMedidor(_tmpMarcaMedidor);
        // Same null-preserving read as in get; a NULL deuda_energia stays null in the object.
        final Double _tmpDeudaEnergia;
        if (_cursor.isNull(_cursorIndexOfDeudaEnergia)) {
          _tmpDeudaEnergia = null;
        } else {
          _tmpDeudaEnergia = _cursor.getDouble(_cursorIndexOfDeudaEnergia);
        }
        _item.setDeudaEnergia(_tmpDeudaEnergia);
        final Double _tmpDeudaTerceros;
        if (_cursor.isNull(_cursorIndexOfDeudaTerceros)) {
          _tmpDeudaTerceros = null;
        } else {
          _tmpDeudaTerceros = _cursor.getDouble(_cursorIndexOfDeudaTerceros);
        }
        _item.setDeudaTerceros(_tmpDeudaTerceros);
        // Text read of deuda_Irreg, consistent with the writes.
        final String _tmpDeudaIrregularidad;
        if (_cursor.isNull(_cursorIndexOfDeudaIrregularidad)) {
          _tmpDeudaIrregularidad = null;
        } else {
          _tmpDeudaIrregularidad = _cursor.getString(_cursorIndexOfDeudaIrregularidad);
        }
        _item.setDeudaIrregularidad(_tmpDeudaIrregularidad);
        final Double _tmpImporteAcordado;
        if (_cursor.isNull(_cursorIndexOfImporteAcordado)) {
          _tmpImporteAcordado = null;
        } else {
          _tmpImporteAcordado = _cursor.getDouble(_cursorIndexOfImporteAcordado);
        }
        _item.setImporteAcordado(_tmpImporteAcordado);
        // Integer read of fact_vencidas; NULL stays null rather than becoming 0.
        final Integer _tmpFacturasVencidas;
        if (_cursor.isNull(_cursorIndexOfFacturasVencidas)) {
          _tmpFacturasVencidas = null;
        } else {
          _tmpFacturasVencidas = _cursor.getInt(_cursorIndexOfFacturasVencidas);
        }
        _item.setFacturasVencidas(_tmpFacturasVencidas);
        final Integer _tmpFacturasAcordadas;
        if (_cursor.isNull(_cursorIndexOfFacturasAcordadas)) {
          _tmpFacturasAcordadas = null;
        } else {
          _tmpFacturasAcordadas = _cursor.getInt(_cursorIndexOfFacturasAcordadas);
        }
        _item.setFacturasAcordadas(_tmpFacturasAcordadas);
        final Double _tmpDeudaTotal;
        if (_cursor.isNull(_cursorIndexOfDeudaTotal)) {
          _tmpDeudaTotal = null;
        } else {
          _tmpDeudaTotal = _cursor.getDouble(_cursorIndexOfDeudaTotal);
        }
        _item.setDeudaTotal(_tmpDeudaTotal);
        final String _tmpGestor;
        if (_cursor.isNull(_cursorIndexOfGestor)) {
          _tmpGestor = null;
        } else {
          _tmpGestor = _cursor.getString(_cursorIndexOfGestor);
        }
        _item.setGestor(_tmpGestor);
        // CODLINEA as Integer, with NULL mapped to null.
        final Integer _tmpCodLinea;
        if (_cursor.isNull(_cursorIndexOfCodLinea)) {
          _tmpCodLinea = null;
        } else {
          _tmpCodLinea = _cursor.getInt(_cursorIndexOfCodLinea);
        }
        _item.setCodLinea(_tmpCodLinea);
        final Integer _tmpVisitado;
        if (_cursor.isNull(_cursorIndexOfVisitado)) {
          _tmpVisitado = null;
        } else {
          _tmpVisitado = _cursor.getInt(_cursorIndexOfVisitado);
        }
        _item.setVisitado(_tmpVisitado);
        final Double _tmpPrescritas;
        if (_cursor.isNull(_cursorIndexOfPrescritas)) {
          _tmpPrescritas = null;
        } else {
          _tmpPrescritas = _cursor.getDouble(_cursorIndexOfPrescritas);
        }
        _item.setPrescritas(_tmpPrescritas);
        final Double _tmpConcordato;
        if (_cursor.isNull(_cursorIndexOfConcordato)) {
          _tmpConcordato = null;
        } else {
          _tmpConcordato = _cursor.getDouble(_cursorIndexOfConcordato);
        }
        _item.setConcordato(_tmpConcordato);
        final Double _tmpMes18;
        if (_cursor.isNull(_cursorIndexOfMes18)) {
          _tmpMes18 = null;
        } else {
          _tmpMes18 = _cursor.getDouble(_cursorIndexOfMes18);
        }
        _item.setMes18(_tmpMes18);
        final String _tmpGestionado;
        if (_cursor.isNull(_cursorIndexOfGestionado)) {
          _tmpGestionado = null;
        } else {
          _tmpGestionado = _cursor.getString(_cursorIndexOfGestionado);
        }
        _item.setGestionado(_tmpGestionado);
        // Latitude and longitude stay strings, as stored.
        final String _tmpLatitud;
        if (_cursor.isNull(_cursorIndexOfLatitud)) {
          _tmpLatitud = null;
        } else {
          _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
        }
        _item.setLatitud(_tmpLatitud);
        final String _tmpLongitud;
        if (_cursor.isNull(_cursorIndexOfLongitud)) {
          _tmpLongitud = null;
        } else {
          _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
        }
        _item.setLongitud(_tmpLongitud);
        // The item is added only after all 39 setters have run, so every list entry is complete.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup matches get: the cursor is closed and the query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one lightweight Campana per row with only nic, nombre, LATITUD and LONGITUD set; every
  // other field keeps whatever value a new Campana has, so these objects must not be passed to
  // actualizar, which would write those values over the row.
  @Override
  public List<Campana> getPosicionesAndNic() {
    // Selects four named columns in a fixed order, which the hard-coded positions below depend on.
    final String _sql = "SELECT nic, nombre, LATITUD, LONGITUD FROM campanas";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions 0 to 3 follow the SELECT list, so nic is 0 and LONGITUD is 3; changing the
      // column order in the SQL requires changing these numbers too.
      final int _cursorIndexOfNic = 0;
      final int _cursorIndexOfNombre = 1;
      final int _cursorIndexOfLatitud = 2;
      final int _cursorIndexOfLongitud = 3;
      // Pre-sized to the row count; a table with no rows gives an empty list.
      final List<Campana> _result = new ArrayList<Campana>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Campana _item;
        _item = new Campana();
        final Integer _tmpNic;
        // The same null check as the full reads keeps a NULL nic as null.
        if (_cursor.isNull(_cursorIndexOfNic)) {
          _tmpNic = null;
        } else {
          _tmpNic = _cursor.getInt(_cursorIndexOfNic);
        }
        _item.setNic(_tmpNic);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        _item.setNombre(_tmpNombre);
        final String _tmpLatitud;
        if (_cursor.isNull(_cursorIndexOfLatitud)) {
          _tmpLatitud = null;
        } else {
          // Coordinates are read as strings, exactly as the full mapping reads them.
          _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
        }
        _item.setLatitud(_tmpLatitud);
        final String _tmpLongitud;
        if (_cursor.isNull(_cursorIndexOfLongitud)) {
          _tmpLongitud = null;
        } else {
          _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
        }
        _item.setLongitud(_tmpLongitud);
        // Each partly filled item is appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports the type converters this DAO needs; the list is empty because every field maps
  // directly to an Integer, Double or String column.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
