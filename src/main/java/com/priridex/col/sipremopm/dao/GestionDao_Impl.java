/*
 * Stores Gestion records in the SQLite table gestiones through Room and reads them back as Gestion
 * objects. Writes use statements built once in the constructor: an insertion adapter that binds
 * all 33 columns, and shared statements that delete by nic, delete rows whose enviado is 1, and
 * set enviado to 1 for a nic. Each write runs in its own transaction on the one RoomDatabase.
 * Reads take a pooled query, walk a cursor and copy each column into a new Gestion, turning SQL
 * NULL into Java null. The enviado column links the methods: getToSent selects rows where it is
 * '0', marcarComoEnviada sets it to 1, and borrarEnviadas deletes rows where it equals 1.
 */
package com.priridex.col.sipremopm.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.sipremopm.models.forDatabase.Gestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements GestionDao with blocking calls. Every public method that touches the database first
 * calls assertNotSuspendingTransaction, so calling any of them from inside a suspending Room
 * transaction fails at once and does no work. The unchecked and deprecation warnings are
 * suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GestionDao_Impl implements GestionDao {
  // The database every statement and query here runs against. It supplies the transactions for the
  // writes and the cursors for the reads, so all methods read and write the same data.
  private final RoomDatabase db;
  // Holds the INSERT statement and the mapping from a Gestion's getters to its 33 placeholders.
  // Only insertar uses it. Each call binds a fresh set of values before the statement runs.
  private final EntityInsertionAdapter<Gestion> insertionAdapterOfGestion;
  // Shared DELETE by nic. borrar acquires it, binds the nic, runs it and releases it, so the
  // compiled statement can be reused across calls.
  private final SharedSQLiteStatement preparedStmtOfBorrar;
  // Shared DELETE of rows whose enviado equals 1. It takes no arguments, so borrarEnviadas binds
  // nothing before running it.
  private final SharedSQLiteStatement preparedStmtOfBorrarEnviadas;
  // Shared UPDATE that sets enviado to 1 on every row with the bound nic. Only marcarComoEnviada
  // uses it.
  private final SharedSQLiteStatement preparedStmtOfMarcarComoEnviada;

  // Builds the insertion adapter and the three shared statements once, all tied to __db. Each
  // supplies its SQL through createQuery when a statement is needed, so a maintainer changing a
  // query edits only that override. The methods below depend on these fields being ready, which is
  // why they are all final and set here.
  public GestionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // In bind, placeholders are filled in exactly the order of the column list in createQuery.
    // Adding, removing or reordering a column means changing both together; otherwise values land
    // in the wrong columns without any error, because most of them are text.
    this.insertionAdapterOfGestion = new EntityInsertionAdapter<Gestion>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, Gestion value) {
        // Position 1 is the id, bound even when it is 0. The nullif in the SQL turns 0 into NULL,
        // so a new Gestion whose id is still 0 does not write a literal 0 key.
        stmt.bindLong(1, value.getId());
        // nic and nis are Integer objects. A null becomes SQL NULL, and any other value widens to
        // long for bindLong. Every later field follows the same null-or-value pattern but binds
        // text with bindString.
        if (value.getNic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNic());
        }
        if (value.getNis() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNis());
        }
        if (value.getLatitud() == null) {
          stmt.bindNull(4);
        } else {
          // Latitude and longitude are bound as text, not as numbers, so whatever string the
          // Gestion holds is what gets passed to SQLite.
          stmt.bindString(4, value.getLatitud());
        }
        if (value.getLongitud() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLongitud());
        }
        if (value.getLocationSGW() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocationSGW());
        }
        if (value.getTitularPago() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitularPago());
        }
        if (value.getContacto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContacto());
        }
        if (value.getCedula() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCedula());
        }
        if (value.getVivienda() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVivienda());
        }
        if (value.getTelefono() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTelefono());
        }
        if (value.getDatafono() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDatafono());
        }
        if (value.getTipoGestion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTipoGestion());
        }
        if (value.getResultado() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getResultado());
        }
        if (value.getAnomalia() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAnomalia());
        }
        if (value.getRecaudado() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRecaudado());
        }
        if (value.getCorreo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCorreo());
        }
        if (value.getMedioPago() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMedioPago());
        }
        if (value.getLectura() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLectura());
        }
        if (value.getFechaPago() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFechaPago());
        }
        if (value.getFechaProxima() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFechaProxima());
        }
        if (value.getFechaVisita() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFechaVisita());
        }
        if (value.getHoraVisita() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHoraVisita());
        }
        if (value.getVehiculo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getVehiculo());
        }
        if (value.getGestor() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGestor());
        }
        if (value.getEntidad() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getEntidad());
        }
        if (value.getObservaciones() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getObservaciones());
        }
        if (value.getCodActividadeconomica() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCodActividadeconomica());
        }
        if (value.getLetraFrecuencia() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLetraFrecuencia());
        }
        if (value.getCodGasto() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCodGasto());
        }
        // The enviado flag is bound as text here. The shared statements write it and compare it as
        // the integer 1, and getToSent compares it with the text '0', so any change to its type
        // has to be checked against insertar, marcarComoEnviada, borrarEnviadas and getToSent
        // together.
        if (value.getEnviado() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getEnviado());
        }
        if (value.getCus() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCus());
        }
        // Position 33 is the last placeholder. The VALUES list holds exactly 33, one for each
        // column named in createQuery.
        if (value.getIdTransaccion() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getIdTransaccion());
        }
      }

      @Override
      protected String createQuery() {
        // With INSERT OR ABORT, a constraint violation such as a duplicate key aborts this
        // statement and throws, instead of replacing or skipping the row. nullif(?, 0) yields NULL
        // when the bound id is 0 and the id otherwise. So id 0 inserts NULL, which lets SQLite
        // choose the key if id is an integer primary key, while id 7 inserts 7 and would clash
        // with an existing row 7.
        return "INSERT OR ABORT INTO `gestiones` (`id`,`nic`,`nis`,`latitud`,`longitud`,`location_sgw`,`titpago`,`contacto`,`cedula`,`vivienda`,`telefono`,`datafono`,`tipogestion`,`resultado`,`anomalia`,`recaudado`,`correo`,`medioPago`,`lectura`,`fechapago`,`fechaproxima`,`fechavisita`,`horavisita`,`vehiculo`,`gestor`,`entidad`,`observaciones`,`cod_actividad_economica`,`letra_frecuencia`,`cod_gasto`,`enviado`,`cus`,`idTransaccion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Deletes every row whose nic equals the single bound argument, so several rows can go in one
    // call when they share a nic.
    this.preparedStmtOfBorrar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gestiones WHERE nic = ?";
        return _query;
      }
    };
    // The condition uses the literal 1 and has no placeholder, so the same compiled statement
    // serves every call without any binding.
    this.preparedStmtOfBorrarEnviadas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gestiones WHERE enviado = 1";
        return _query;
      }
    };
    // Sets the flag on all rows that share the nic. SQLite counts every row the WHERE matches, so
    // rows already at 1 still count toward the returned total.
    this.preparedStmtOfMarcarComoEnviada = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE gestiones SET enviado = 1 WHERE nic = ?";
        return _query;
      }
    };
  }

  // Inserts one Gestion and returns the rowid of the new row. The insert runs in its own
  // transaction, so an abort leaves nothing written. If the caller already holds a transaction,
  // this one nests inside it and its changes commit only when the outer one does.
  @Override
  public long insertar(final Gestion gestion) {
    // Fails at once if the current thread is inside a suspending Room transaction, where this
    // blocking call is not allowed.
    this.db.assertNotSuspendingTransaction();
    // The transaction opens before the try, so endTransaction in the finally always pairs with a
    // transaction that actually began.
    this.db.beginTransaction();
    try {
      // Binds the Gestion through bind and runs the INSERT, then returns the rowid of the inserted
      // row. That rowid equals the id only when id is the table's integer primary key. Any
      // constraint failure throws from here and skips the success mark.
      long _result = this.insertionAdapterOfGestion.insertAndReturnId(gestion);
      // Success is marked only after the insert returns. If the insert throws, this line is
      // skipped and endTransaction rolls back.
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, committing after success or rolling back after an exception, so the
      // transaction is not left open.
      this.db.endTransaction();
    }
  }

  // Deletes every row with the given nic and returns how many rows were removed, 0 when none
  // matched.
  @Override
  public int borrar(final int nic) {
    this.db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must go back through release, which the outer
    // finally does even when the delete throws.
    final SupportSQLiteStatement _stmt = this.preparedStmtOfBorrar.acquire();
    int _argIndex = 1;
    // Index 1 is the only placeholder in the DELETE. The int nic widens to long without loss.
    _stmt.bindLong(_argIndex, nic);
    try {
      // beginTransaction sits inside the outer try, so the statement is still released if opening
      // the transaction fails.
      this.db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows the DELETE changed. For example, if three
        // rows share nic 5, borrar(5) returns 3 and a second call returns 0.
        final int _result = _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
        return _result;
      } finally {
        this.db.endTransaction();
      }
    } finally {
      // Release is in the outer finally, so it runs after endTransaction whether the delete
      // committed, rolled back or threw.
      this.preparedStmtOfBorrar.release(_stmt);
    }
  }

  // Removes all rows whose enviado equals 1, such as those flagged by marcarComoEnviada, and
  // returns how many were removed. It runs in its own transaction, like the other writes.
  @Override
  public int borrarEnviadas() {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.preparedStmtOfBorrarEnviadas.acquire();
    try {
      this.db.beginTransaction();
      try {
        // Nothing is bound before running. The result is 0 when no row is flagged, so an empty
        // table is not an error.
        final int _result = _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
        return _result;
      } finally {
        this.db.endTransaction();
      }
    } finally {
      // The statement goes back to the shared slot in every case, including a failed delete.
      this.preparedStmtOfBorrarEnviadas.release(_stmt);
    }
  }

  // Flags the rows of one nic with enviado = 1 and returns the number of rows updated. A result of
  // 0 means no row has that nic, which lets callers detect a nic that was never stored.
  @Override
  public int marcarComoEnviada(final int nic) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.preparedStmtOfMarcarComoEnviada.acquire();
    int _argIndex = 1;
    // Binds the nic to the WHERE placeholder. The value 1 for enviado is written into the SQL and
    // is not bound.
    _stmt.bindLong(_argIndex, nic);
    try {
      this.db.beginTransaction();
      try {
        // The count includes rows already flagged. For example, calling it twice for a nic with
        // two rows returns 2 both times.
        final int _result = _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
        return _result;
      } finally {
        this.db.endTransaction();
      }
    } finally {
      // Hands the statement back after the transaction ends, on success or failure.
      this.preparedStmtOfMarcarComoEnviada.release(_stmt);
    }
  }

  // Looks up one Gestion by nic and returns it, or null when no row has that nic. If several rows
  // match, only the first one the cursor yields is returned. The query has no ORDER BY, so this
  // code does not fix which row that is.
  @Override
  public Gestion get(final int nic) {
    final String _sql = "SELECT * FROM gestiones WHERE nic = ?";
    // Takes a pooled query sized for one argument. It is released in the finally once the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nic);
    this.db.assertNotSuspendingTransaction();
    // Runs the SELECT. The null argument passes no cancellation signal, so the query runs until
    // the cursor is ready.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Each column index is looked up by name once before any reading, and a missing column
      // throws. A renamed column therefore fails here instead of yielding wrong data. Because
      // every read goes through these indices, the column order that SELECT * returns does not
      // matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNic = CursorUtil.getColumnIndexOrThrow(_cursor, "nic");
      final int _cursorIndexOfNis = CursorUtil.getColumnIndexOrThrow(_cursor, "nis");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfLocationSGW = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sgw");
      final int _cursorIndexOfTitularPago = CursorUtil.getColumnIndexOrThrow(_cursor, "titpago");
      final int _cursorIndexOfContacto = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto");
      final int _cursorIndexOfCedula = CursorUtil.getColumnIndexOrThrow(_cursor, "cedula");
      final int _cursorIndexOfVivienda = CursorUtil.getColumnIndexOrThrow(_cursor, "vivienda");
      final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
      final int _cursorIndexOfDatafono = CursorUtil.getColumnIndexOrThrow(_cursor, "datafono");
      final int _cursorIndexOfTipoGestion = CursorUtil.getColumnIndexOrThrow(_cursor, "tipogestion");
      final int _cursorIndexOfResultado = CursorUtil.getColumnIndexOrThrow(_cursor, "resultado");
      final int _cursorIndexOfAnomalia = CursorUtil.getColumnIndexOrThrow(_cursor, "anomalia");
      final int _cursorIndexOfRecaudado = CursorUtil.getColumnIndexOrThrow(_cursor, "recaudado");
      final int _cursorIndexOfCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
      final int _cursorIndexOfMedioPago = CursorUtil.getColumnIndexOrThrow(_cursor, "medioPago");
      final int _cursorIndexOfLectura = CursorUtil.getColumnIndexOrThrow(_cursor, "lectura");
      final int _cursorIndexOfFechaPago = CursorUtil.getColumnIndexOrThrow(_cursor, "fechapago");
      final int _cursorIndexOfFechaProxima = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaproxima");
      final int _cursorIndexOfFechaVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "fechavisita");
      final int _cursorIndexOfHoraVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "horavisita");
      final int _cursorIndexOfVehiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehiculo");
      final int _cursorIndexOfGestor = CursorUtil.getColumnIndexOrThrow(_cursor, "gestor");
      final int _cursorIndexOfEntidad = CursorUtil.getColumnIndexOrThrow(_cursor, "entidad");
      final int _cursorIndexOfObservaciones = CursorUtil.getColumnIndexOrThrow(_cursor, "observaciones");
      final int _cursorIndexOfCodActividadeconomica = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_actividad_economica");
      final int _cursorIndexOfLetraFrecuencia = CursorUtil.getColumnIndexOrThrow(_cursor, "letra_frecuencia");
      final int _cursorIndexOfCodGasto = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_gasto");
      final int _cursorIndexOfEnviado = CursorUtil.getColumnIndexOrThrow(_cursor, "enviado");
      final int _cursorIndexOfCus = CursorUtil.getColumnIndexOrThrow(_cursor, "cus");
      final int _cursorIndexOfIdTransaccion = CursorUtil.getColumnIndexOrThrow(_cursor, "idTransaccion");
      final Gestion _result;
      // moveToFirst returns false on an empty result, which leads to the null return below. Any
      // rows after the first are not read.
      if (_cursor.moveToFirst()) {
        _result = new Gestion();
        // id is read as a primitive int with no NULL check, unlike nic and nis.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final Integer _tmpNic;
        // The isNull check keeps a NULL nic as null. Reading it with getInt alone would give 0 and
        // hide that no value was stored.
        if (_cursor.isNull(_cursorIndexOfNic)) {
          _tmpNic = null;
        } else {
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
        // From here on, every text column follows the same pattern: NULL stays null, and any other
        // value is read with getString and passed to the matching setter.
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
        final String _tmpLocationSGW;
        if (_cursor.isNull(_cursorIndexOfLocationSGW)) {
          _tmpLocationSGW = null;
        } else {
          _tmpLocationSGW = _cursor.getString(_cursorIndexOfLocationSGW);
        }
        _result.setLocationSGW(_tmpLocationSGW);
        final String _tmpTitularPago;
        if (_cursor.isNull(_cursorIndexOfTitularPago)) {
          _tmpTitularPago = null;
        } else {
          _tmpTitularPago = _cursor.getString(_cursorIndexOfTitularPago);
        }
        _result.setTitularPago(_tmpTitularPago);
        final String _tmpContacto;
        if (_cursor.isNull(_cursorIndexOfContacto)) {
          _tmpContacto = null;
        } else {
          _tmpContacto = _cursor.getString(_cursorIndexOfContacto);
        }
        _result.setContacto(_tmpContacto);
        final String _tmpCedula;
        if (_cursor.isNull(_cursorIndexOfCedula)) {
          _tmpCedula = null;
        } else {
          _tmpCedula = _cursor.getString(_cursorIndexOfCedula);
        }
        _result.setCedula(_tmpCedula);
        final String _tmpVivienda;
        if (_cursor.isNull(_cursorIndexOfVivienda)) {
          _tmpVivienda = null;
        } else {
          _tmpVivienda = _cursor.getString(_cursorIndexOfVivienda);
        }
        _result.setVivienda(_tmpVivienda);
        final String _tmpTelefono;
        if (_cursor.isNull(_cursorIndexOfTelefono)) {
          _tmpTelefono = null;
        } else {
          _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
        }
        _result.setTelefono(_tmpTelefono);
        final String _tmpDatafono;
        if (_cursor.isNull(_cursorIndexOfDatafono)) {
          _tmpDatafono = null;
        } else {
          _tmpDatafono = _cursor.getString(_cursorIndexOfDatafono);
        }
        _result.setDatafono(_tmpDatafono);
        final String _tmpTipoGestion;
        if (_cursor.isNull(_cursorIndexOfTipoGestion)) {
          _tmpTipoGestion = null;
        } else {
          _tmpTipoGestion = _cursor.getString(_cursorIndexOfTipoGestion);
        }
        _result.setTipoGestion(_tmpTipoGestion);
        final String _tmpResultado;
        if (_cursor.isNull(_cursorIndexOfResultado)) {
          _tmpResultado = null;
        } else {
          _tmpResultado = _cursor.getString(_cursorIndexOfResultado);
        }
        _result.setResultado(_tmpResultado);
        final String _tmpAnomalia;
        if (_cursor.isNull(_cursorIndexOfAnomalia)) {
          _tmpAnomalia = null;
        } else {
          _tmpAnomalia = _cursor.getString(_cursorIndexOfAnomalia);
        }
        _result.setAnomalia(_tmpAnomalia);
        final String _tmpRecaudado;
        if (_cursor.isNull(_cursorIndexOfRecaudado)) {
          _tmpRecaudado = null;
        } else {
          _tmpRecaudado = _cursor.getString(_cursorIndexOfRecaudado);
        }
        _result.setRecaudado(_tmpRecaudado);
        final String _tmpCorreo;
        if (_cursor.isNull(_cursorIndexOfCorreo)) {
          _tmpCorreo = null;
        } else {
          _tmpCorreo = _cursor.getString(_cursorIndexOfCorreo);
        }
        _result.setCorreo(_tmpCorreo);
        final String _tmpMedioPago;
        if (_cursor.isNull(_cursorIndexOfMedioPago)) {
          _tmpMedioPago = null;
        } else {
          _tmpMedioPago = _cursor.getString(_cursorIndexOfMedioPago);
        }
        _result.setMedioPago(_tmpMedioPago);
        final String _tmpLectura;
        if (_cursor.isNull(_cursorIndexOfLectura)) {
          _tmpLectura = null;
        } else {
          _tmpLectura = _cursor.getString(_cursorIndexOfLectura);
        }
        _result.setLectura(_tmpLectura);
        final String _tmpFechaPago;
        if (_cursor.isNull(_cursorIndexOfFechaPago)) {
          _tmpFechaPago = null;
        } else {
          _tmpFechaPago = _cursor.getString(_cursorIndexOfFechaPago);
        }
        _result.setFechaPago(_tmpFechaPago);
        final String _tmpFechaProxima;
        if (_cursor.isNull(_cursorIndexOfFechaProxima)) {
          _tmpFechaProxima = null;
        } else {
          _tmpFechaProxima = _cursor.getString(_cursorIndexOfFechaProxima);
        }
        _result.setFechaProxima(_tmpFechaProxima);
        final String _tmpFechaVisita;
        if (_cursor.isNull(_cursorIndexOfFechaVisita)) {
          _tmpFechaVisita = null;
        } else {
          _tmpFechaVisita = _cursor.getString(_cursorIndexOfFechaVisita);
        }
        _result.setFechaVisita(_tmpFechaVisita);
        final String _tmpHoraVisita;
        if (_cursor.isNull(_cursorIndexOfHoraVisita)) {
          _tmpHoraVisita = null;
        } else {
          _tmpHoraVisita = _cursor.getString(_cursorIndexOfHoraVisita);
        }
        _result.setHoraVisita(_tmpHoraVisita);
        final String _tmpVehiculo;
        if (_cursor.isNull(_cursorIndexOfVehiculo)) {
          _tmpVehiculo = null;
        } else {
          _tmpVehiculo = _cursor.getString(_cursorIndexOfVehiculo);
        }
        _result.setVehiculo(_tmpVehiculo);
        final String _tmpGestor;
        if (_cursor.isNull(_cursorIndexOfGestor)) {
          _tmpGestor = null;
        } else {
          _tmpGestor = _cursor.getString(_cursorIndexOfGestor);
        }
        _result.setGestor(_tmpGestor);
        final String _tmpEntidad;
        if (_cursor.isNull(_cursorIndexOfEntidad)) {
          _tmpEntidad = null;
        } else {
          _tmpEntidad = _cursor.getString(_cursorIndexOfEntidad);
        }
        _result.setEntidad(_tmpEntidad);
        final String _tmpObservaciones;
        if (_cursor.isNull(_cursorIndexOfObservaciones)) {
          _tmpObservaciones = null;
        } else {
          _tmpObservaciones = _cursor.getString(_cursorIndexOfObservaciones);
        }
        _result.setObservaciones(_tmpObservaciones);
        final String _tmpCodActividadeconomica;
        if (_cursor.isNull(_cursorIndexOfCodActividadeconomica)) {
          _tmpCodActividadeconomica = null;
        } else {
          _tmpCodActividadeconomica = _cursor.getString(_cursorIndexOfCodActividadeconomica);
        }
        _result.setCodActividadeconomica(_tmpCodActividadeconomica);
        final String _tmpLetraFrecuencia;
        if (_cursor.isNull(_cursorIndexOfLetraFrecuencia)) {
          _tmpLetraFrecuencia = null;
        } else {
          _tmpLetraFrecuencia = _cursor.getString(_cursorIndexOfLetraFrecuencia);
        }
        _result.setLetraFrecuencia(_tmpLetraFrecuencia);
        final String _tmpCodGasto;
        if (_cursor.isNull(_cursorIndexOfCodGasto)) {
          _tmpCodGasto = null;
        } else {
          _tmpCodGasto = _cursor.getString(_cursorIndexOfCodGasto);
        }
        _result.setCodGasto(_tmpCodGasto);
        // enviado is read as a String, the same type insertar binds it as. Callers compare this
        // text rather than a boolean.
        final String _tmpEnviado;
        if (_cursor.isNull(_cursorIndexOfEnviado)) {
          _tmpEnviado = null;
        } else {
          _tmpEnviado = _cursor.getString(_cursorIndexOfEnviado);
        }
        _result.setEnviado(_tmpEnviado);
        final String _tmpCus;
        if (_cursor.isNull(_cursorIndexOfCus)) {
          _tmpCus = null;
        } else {
          _tmpCus = _cursor.getString(_cursorIndexOfCus);
        }
        _result.setCus(_tmpCus);
        final String _tmpIdTransaccion;
        if (_cursor.isNull(_cursorIndexOfIdTransaccion)) {
          _tmpIdTransaccion = null;
        } else {
          _tmpIdTransaccion = _cursor.getString(_cursorIndexOfIdTransaccion);
        }
        _result.setIdTransaccion(_tmpIdTransaccion);
      } else {
        // When no row has that nic, the method returns null, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup throws.
      // Releasing the query returns it to the pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row of gestiones into a list in cursor order. An empty table yields an empty list,
  // never null.
  @Override
  public List<Gestion> getTodas() {
    final String _sql = "SELECT * FROM gestiones";
    // The SQL has no placeholders, so the query is acquired with zero arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // Same query call as in get. A missing column still throws in the index lookups that follow,
    // before any row is read.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNic = CursorUtil.getColumnIndexOrThrow(_cursor, "nic");
      final int _cursorIndexOfNis = CursorUtil.getColumnIndexOrThrow(_cursor, "nis");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfLocationSGW = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sgw");
      final int _cursorIndexOfTitularPago = CursorUtil.getColumnIndexOrThrow(_cursor, "titpago");
      final int _cursorIndexOfContacto = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto");
      final int _cursorIndexOfCedula = CursorUtil.getColumnIndexOrThrow(_cursor, "cedula");
      final int _cursorIndexOfVivienda = CursorUtil.getColumnIndexOrThrow(_cursor, "vivienda");
      final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
      final int _cursorIndexOfDatafono = CursorUtil.getColumnIndexOrThrow(_cursor, "datafono");
      final int _cursorIndexOfTipoGestion = CursorUtil.getColumnIndexOrThrow(_cursor, "tipogestion");
      final int _cursorIndexOfResultado = CursorUtil.getColumnIndexOrThrow(_cursor, "resultado");
      final int _cursorIndexOfAnomalia = CursorUtil.getColumnIndexOrThrow(_cursor, "anomalia");
      final int _cursorIndexOfRecaudado = CursorUtil.getColumnIndexOrThrow(_cursor, "recaudado");
      final int _cursorIndexOfCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
      final int _cursorIndexOfMedioPago = CursorUtil.getColumnIndexOrThrow(_cursor, "medioPago");
      final int _cursorIndexOfLectura = CursorUtil.getColumnIndexOrThrow(_cursor, "lectura");
      final int _cursorIndexOfFechaPago = CursorUtil.getColumnIndexOrThrow(_cursor, "fechapago");
      final int _cursorIndexOfFechaProxima = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaproxima");
      final int _cursorIndexOfFechaVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "fechavisita");
      final int _cursorIndexOfHoraVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "horavisita");
      final int _cursorIndexOfVehiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehiculo");
      final int _cursorIndexOfGestor = CursorUtil.getColumnIndexOrThrow(_cursor, "gestor");
      final int _cursorIndexOfEntidad = CursorUtil.getColumnIndexOrThrow(_cursor, "entidad");
      final int _cursorIndexOfObservaciones = CursorUtil.getColumnIndexOrThrow(_cursor, "observaciones");
      final int _cursorIndexOfCodActividadeconomica = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_actividad_economica");
      final int _cursorIndexOfLetraFrecuencia = CursorUtil.getColumnIndexOrThrow(_cursor, "letra_frecuencia");
      final int _cursorIndexOfCodGasto = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_gasto");
      final int _cursorIndexOfEnviado = CursorUtil.getColumnIndexOrThrow(_cursor, "enviado");
      final int _cursorIndexOfCus = CursorUtil.getColumnIndexOrThrow(_cursor, "cus");
      final int _cursorIndexOfIdTransaccion = CursorUtil.getColumnIndexOrThrow(_cursor, "idTransaccion");
      // The list is sized up front from the cursor's row count. For example, 40 rows give a
      // capacity of 40, so the list never grows while it is filled.
      final List<Gestion> _result = new ArrayList<Gestion>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop body runs once per row and not at all
      // for an empty table.
      while (_cursor.moveToNext()) {
        final Gestion _item;
        _item = new Gestion();
        // Each row gets a fresh Gestion. The field mapping below matches get field for field, so a
        // new column has to be added to get, getTodas and getToSent alike.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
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
        final String _tmpLocationSGW;
        if (_cursor.isNull(_cursorIndexOfLocationSGW)) {
          _tmpLocationSGW = null;
        } else {
          _tmpLocationSGW = _cursor.getString(_cursorIndexOfLocationSGW);
        }
        _item.setLocationSGW(_tmpLocationSGW);
        final String _tmpTitularPago;
        if (_cursor.isNull(_cursorIndexOfTitularPago)) {
          _tmpTitularPago = null;
        } else {
          _tmpTitularPago = _cursor.getString(_cursorIndexOfTitularPago);
        }
        _item.setTitularPago(_tmpTitularPago);
        final String _tmpContacto;
        if (_cursor.isNull(_cursorIndexOfContacto)) {
          _tmpContacto = null;
        } else {
          _tmpContacto = _cursor.getString(_cursorIndexOfContacto);
        }
        _item.setContacto(_tmpContacto);
        final String _tmpCedula;
        if (_cursor.isNull(_cursorIndexOfCedula)) {
          _tmpCedula = null;
        } else {
          _tmpCedula = _cursor.getString(_cursorIndexOfCedula);
        }
        _item.setCedula(_tmpCedula);
        final String _tmpVivienda;
        if (_cursor.isNull(_cursorIndexOfVivienda)) {
          _tmpVivienda = null;
        } else {
          _tmpVivienda = _cursor.getString(_cursorIndexOfVivienda);
        }
        _item.setVivienda(_tmpVivienda);
        final String _tmpTelefono;
        if (_cursor.isNull(_cursorIndexOfTelefono)) {
          _tmpTelefono = null;
        } else {
          _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
        }
        _item.setTelefono(_tmpTelefono);
        final String _tmpDatafono;
        if (_cursor.isNull(_cursorIndexOfDatafono)) {
          _tmpDatafono = null;
        } else {
          _tmpDatafono = _cursor.getString(_cursorIndexOfDatafono);
        }
        _item.setDatafono(_tmpDatafono);
        final String _tmpTipoGestion;
        if (_cursor.isNull(_cursorIndexOfTipoGestion)) {
          _tmpTipoGestion = null;
        } else {
          _tmpTipoGestion = _cursor.getString(_cursorIndexOfTipoGestion);
        }
        _item.setTipoGestion(_tmpTipoGestion);
        final String _tmpResultado;
        if (_cursor.isNull(_cursorIndexOfResultado)) {
          _tmpResultado = null;
        } else {
          _tmpResultado = _cursor.getString(_cursorIndexOfResultado);
        }
        _item.setResultado(_tmpResultado);
        final String _tmpAnomalia;
        if (_cursor.isNull(_cursorIndexOfAnomalia)) {
          _tmpAnomalia = null;
        } else {
          _tmpAnomalia = _cursor.getString(_cursorIndexOfAnomalia);
        }
        _item.setAnomalia(_tmpAnomalia);
        final String _tmpRecaudado;
        if (_cursor.isNull(_cursorIndexOfRecaudado)) {
          _tmpRecaudado = null;
        } else {
          _tmpRecaudado = _cursor.getString(_cursorIndexOfRecaudado);
        }
        _item.setRecaudado(_tmpRecaudado);
        final String _tmpCorreo;
        if (_cursor.isNull(_cursorIndexOfCorreo)) {
          _tmpCorreo = null;
        } else {
          _tmpCorreo = _cursor.getString(_cursorIndexOfCorreo);
        }
        _item.setCorreo(_tmpCorreo);
        final String _tmpMedioPago;
        if (_cursor.isNull(_cursorIndexOfMedioPago)) {
          _tmpMedioPago = null;
        } else {
          _tmpMedioPago = _cursor.getString(_cursorIndexOfMedioPago);
        }
        _item.setMedioPago(_tmpMedioPago);
        final String _tmpLectura;
        if (_cursor.isNull(_cursorIndexOfLectura)) {
          _tmpLectura = null;
        } else {
          _tmpLectura = _cursor.getString(_cursorIndexOfLectura);
        }
        _item.setLectura(_tmpLectura);
        final String _tmpFechaPago;
        if (_cursor.isNull(_cursorIndexOfFechaPago)) {
          _tmpFechaPago = null;
        } else {
          _tmpFechaPago = _cursor.getString(_cursorIndexOfFechaPago);
        }
        _item.setFechaPago(_tmpFechaPago);
        final String _tmpFechaProxima;
        if (_cursor.isNull(_cursorIndexOfFechaProxima)) {
          _tmpFechaProxima = null;
        } else {
          _tmpFechaProxima = _cursor.getString(_cursorIndexOfFechaProxima);
        }
        _item.setFechaProxima(_tmpFechaProxima);
        final String _tmpFechaVisita;
        if (_cursor.isNull(_cursorIndexOfFechaVisita)) {
          _tmpFechaVisita = null;
        } else {
          _tmpFechaVisita = _cursor.getString(_cursorIndexOfFechaVisita);
        }
        _item.setFechaVisita(_tmpFechaVisita);
        final String _tmpHoraVisita;
        if (_cursor.isNull(_cursorIndexOfHoraVisita)) {
          _tmpHoraVisita = null;
        } else {
          _tmpHoraVisita = _cursor.getString(_cursorIndexOfHoraVisita);
        }
        _item.setHoraVisita(_tmpHoraVisita);
        final String _tmpVehiculo;
        if (_cursor.isNull(_cursorIndexOfVehiculo)) {
          _tmpVehiculo = null;
        } else {
          _tmpVehiculo = _cursor.getString(_cursorIndexOfVehiculo);
        }
        _item.setVehiculo(_tmpVehiculo);
        final String _tmpGestor;
        if (_cursor.isNull(_cursorIndexOfGestor)) {
          _tmpGestor = null;
        } else {
          _tmpGestor = _cursor.getString(_cursorIndexOfGestor);
        }
        _item.setGestor(_tmpGestor);
        final String _tmpEntidad;
        if (_cursor.isNull(_cursorIndexOfEntidad)) {
          _tmpEntidad = null;
        } else {
          _tmpEntidad = _cursor.getString(_cursorIndexOfEntidad);
        }
        _item.setEntidad(_tmpEntidad);
        final String _tmpObservaciones;
        if (_cursor.isNull(_cursorIndexOfObservaciones)) {
          _tmpObservaciones = null;
        } else {
          _tmpObservaciones = _cursor.getString(_cursorIndexOfObservaciones);
        }
        _item.setObservaciones(_tmpObservaciones);
        final String _tmpCodActividadeconomica;
        if (_cursor.isNull(_cursorIndexOfCodActividadeconomica)) {
          _tmpCodActividadeconomica = null;
        } else {
          _tmpCodActividadeconomica = _cursor.getString(_cursorIndexOfCodActividadeconomica);
        }
        _item.setCodActividadeconomica(_tmpCodActividadeconomica);
        final String _tmpLetraFrecuencia;
        if (_cursor.isNull(_cursorIndexOfLetraFrecuencia)) {
          _tmpLetraFrecuencia = null;
        } else {
          _tmpLetraFrecuencia = _cursor.getString(_cursorIndexOfLetraFrecuencia);
        }
        _item.setLetraFrecuencia(_tmpLetraFrecuencia);
        final String _tmpCodGasto;
        if (_cursor.isNull(_cursorIndexOfCodGasto)) {
          _tmpCodGasto = null;
        } else {
          _tmpCodGasto = _cursor.getString(_cursorIndexOfCodGasto);
        }
        _item.setCodGasto(_tmpCodGasto);
        final String _tmpEnviado;
        if (_cursor.isNull(_cursorIndexOfEnviado)) {
          _tmpEnviado = null;
        } else {
          _tmpEnviado = _cursor.getString(_cursorIndexOfEnviado);
        }
        _item.setEnviado(_tmpEnviado);
        final String _tmpCus;
        if (_cursor.isNull(_cursorIndexOfCus)) {
          _tmpCus = null;
        } else {
          _tmpCus = _cursor.getString(_cursorIndexOfCus);
        }
        _item.setCus(_tmpCus);
        final String _tmpIdTransaccion;
        if (_cursor.isNull(_cursorIndexOfIdTransaccion)) {
          _tmpIdTransaccion = null;
        } else {
          _tmpIdTransaccion = _cursor.getString(_cursorIndexOfIdTransaccion);
        }
        _item.setIdTransaccion(_tmpIdTransaccion);
        // Each item is appended only after all 33 fields are set, so the list never holds a
        // half-filled Gestion.
        _result.add(_item);
      }
      // Returns the filled list, or the empty list created above when the cursor had no rows.
      return _result;
    } finally {
      // The cursor and pooled query are released in the same order as in get, even if reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose enviado equals the text '0', or an empty list when there are none. Rows
  // flagged with 1 are left out. So are rows with NULL enviado, because NULL never equals '0' in
  // SQL.
  @Override
  public List<Gestion> getToSent() {
    // The comparison value '0' is written into the SQL, so there is no argument to bind and the
    // query is acquired with zero arguments.
    final String _sql = "SELECT * FROM gestiones WHERE enviado = '0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // Runs the filtered SELECT. Everything from here on matches getTodas, so a fix to the row
    // mapping has to be repeated in both methods.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNic = CursorUtil.getColumnIndexOrThrow(_cursor, "nic");
      final int _cursorIndexOfNis = CursorUtil.getColumnIndexOrThrow(_cursor, "nis");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfLocationSGW = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sgw");
      final int _cursorIndexOfTitularPago = CursorUtil.getColumnIndexOrThrow(_cursor, "titpago");
      final int _cursorIndexOfContacto = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto");
      final int _cursorIndexOfCedula = CursorUtil.getColumnIndexOrThrow(_cursor, "cedula");
      final int _cursorIndexOfVivienda = CursorUtil.getColumnIndexOrThrow(_cursor, "vivienda");
      final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
      final int _cursorIndexOfDatafono = CursorUtil.getColumnIndexOrThrow(_cursor, "datafono");
      final int _cursorIndexOfTipoGestion = CursorUtil.getColumnIndexOrThrow(_cursor, "tipogestion");
      final int _cursorIndexOfResultado = CursorUtil.getColumnIndexOrThrow(_cursor, "resultado");
      final int _cursorIndexOfAnomalia = CursorUtil.getColumnIndexOrThrow(_cursor, "anomalia");
      final int _cursorIndexOfRecaudado = CursorUtil.getColumnIndexOrThrow(_cursor, "recaudado");
      final int _cursorIndexOfCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
      final int _cursorIndexOfMedioPago = CursorUtil.getColumnIndexOrThrow(_cursor, "medioPago");
      final int _cursorIndexOfLectura = CursorUtil.getColumnIndexOrThrow(_cursor, "lectura");
      final int _cursorIndexOfFechaPago = CursorUtil.getColumnIndexOrThrow(_cursor, "fechapago");
      final int _cursorIndexOfFechaProxima = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaproxima");
      final int _cursorIndexOfFechaVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "fechavisita");
      final int _cursorIndexOfHoraVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "horavisita");
      final int _cursorIndexOfVehiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehiculo");
      final int _cursorIndexOfGestor = CursorUtil.getColumnIndexOrThrow(_cursor, "gestor");
      final int _cursorIndexOfEntidad = CursorUtil.getColumnIndexOrThrow(_cursor, "entidad");
      final int _cursorIndexOfObservaciones = CursorUtil.getColumnIndexOrThrow(_cursor, "observaciones");
      final int _cursorIndexOfCodActividadeconomica = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_actividad_economica");
      final int _cursorIndexOfLetraFrecuencia = CursorUtil.getColumnIndexOrThrow(_cursor, "letra_frecuencia");
      final int _cursorIndexOfCodGasto = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_gasto");
      final int _cursorIndexOfEnviado = CursorUtil.getColumnIndexOrThrow(_cursor, "enviado");
      final int _cursorIndexOfCus = CursorUtil.getColumnIndexOrThrow(_cursor, "cus");
      final int _cursorIndexOfIdTransaccion = CursorUtil.getColumnIndexOrThrow(_cursor, "idTransaccion");
      // The list is sized from the count of matching rows only, not from the whole table.
      final List<Gestion> _result = new ArrayList<Gestion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Gestion _item;
        _item = new Gestion();
        // This is the same row-to-object copy as in getTodas. Only the WHERE clause differs.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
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
        final String _tmpLocationSGW;
        if (_cursor.isNull(_cursorIndexOfLocationSGW)) {
          _tmpLocationSGW = null;
        } else {
          _tmpLocationSGW = _cursor.getString(_cursorIndexOfLocationSGW);
        }
        _item.setLocationSGW(_tmpLocationSGW);
        final String _tmpTitularPago;
        if (_cursor.isNull(_cursorIndexOfTitularPago)) {
          _tmpTitularPago = null;
        } else {
          _tmpTitularPago = _cursor.getString(_cursorIndexOfTitularPago);
        }
        _item.setTitularPago(_tmpTitularPago);
        final String _tmpContacto;
        if (_cursor.isNull(_cursorIndexOfContacto)) {
          _tmpContacto = null;
        } else {
          _tmpContacto = _cursor.getString(_cursorIndexOfContacto);
        }
        _item.setContacto(_tmpContacto);
        final String _tmpCedula;
        if (_cursor.isNull(_cursorIndexOfCedula)) {
          _tmpCedula = null;
        } else {
          _tmpCedula = _cursor.getString(_cursorIndexOfCedula);
        }
        _item.setCedula(_tmpCedula);
        final String _tmpVivienda;
        if (_cursor.isNull(_cursorIndexOfVivienda)) {
          _tmpVivienda = null;
        } else {
          _tmpVivienda = _cursor.getString(_cursorIndexOfVivienda);
        }
        _item.setVivienda(_tmpVivienda);
        final String _tmpTelefono;
        if (_cursor.isNull(_cursorIndexOfTelefono)) {
          _tmpTelefono = null;
        } else {
          _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
        }
        _item.setTelefono(_tmpTelefono);
        final String _tmpDatafono;
        if (_cursor.isNull(_cursorIndexOfDatafono)) {
          _tmpDatafono = null;
        } else {
          _tmpDatafono = _cursor.getString(_cursorIndexOfDatafono);
        }
        _item.setDatafono(_tmpDatafono);
        final String _tmpTipoGestion;
        if (_cursor.isNull(_cursorIndexOfTipoGestion)) {
          _tmpTipoGestion = null;
        } else {
          _tmpTipoGestion = _cursor.getString(_cursorIndexOfTipoGestion);
        }
        _item.setTipoGestion(_tmpTipoGestion);
        final String _tmpResultado;
        if (_cursor.isNull(_cursorIndexOfResultado)) {
          _tmpResultado = null;
        } else {
          _tmpResultado = _cursor.getString(_cursorIndexOfResultado);
        }
        _item.setResultado(_tmpResultado);
        final String _tmpAnomalia;
        if (_cursor.isNull(_cursorIndexOfAnomalia)) {
          _tmpAnomalia = null;
        } else {
          _tmpAnomalia = _cursor.getString(_cursorIndexOfAnomalia);
        }
        _item.setAnomalia(_tmpAnomalia);
        final String _tmpRecaudado;
        if (_cursor.isNull(_cursorIndexOfRecaudado)) {
          _tmpRecaudado = null;
        } else {
          _tmpRecaudado = _cursor.getString(_cursorIndexOfRecaudado);
        }
        _item.setRecaudado(_tmpRecaudado);
        final String _tmpCorreo;
        if (_cursor.isNull(_cursorIndexOfCorreo)) {
          _tmpCorreo = null;
        } else {
          _tmpCorreo = _cursor.getString(_cursorIndexOfCorreo);
        }
        _item.setCorreo(_tmpCorreo);
        final String _tmpMedioPago;
        if (_cursor.isNull(_cursorIndexOfMedioPago)) {
          _tmpMedioPago = null;
        } else {
          _tmpMedioPago = _cursor.getString(_cursorIndexOfMedioPago);
        }
        _item.setMedioPago(_tmpMedioPago);
        final String _tmpLectura;
        if (_cursor.isNull(_cursorIndexOfLectura)) {
          _tmpLectura = null;
        } else {
          _tmpLectura = _cursor.getString(_cursorIndexOfLectura);
        }
        _item.setLectura(_tmpLectura);
        final String _tmpFechaPago;
        if (_cursor.isNull(_cursorIndexOfFechaPago)) {
          _tmpFechaPago = null;
        } else {
          _tmpFechaPago = _cursor.getString(_cursorIndexOfFechaPago);
        }
        _item.setFechaPago(_tmpFechaPago);
        final String _tmpFechaProxima;
        if (_cursor.isNull(_cursorIndexOfFechaProxima)) {
          _tmpFechaProxima = null;
        } else {
          _tmpFechaProxima = _cursor.getString(_cursorIndexOfFechaProxima);
        }
        _item.setFechaProxima(_tmpFechaProxima);
        final String _tmpFechaVisita;
        if (_cursor.isNull(_cursorIndexOfFechaVisita)) {
          _tmpFechaVisita = null;
        } else {
          _tmpFechaVisita = _cursor.getString(_cursorIndexOfFechaVisita);
        }
        _item.setFechaVisita(_tmpFechaVisita);
        final String _tmpHoraVisita;
        if (_cursor.isNull(_cursorIndexOfHoraVisita)) {
          _tmpHoraVisita = null;
        } else {
          _tmpHoraVisita = _cursor.getString(_cursorIndexOfHoraVisita);
        }
        _item.setHoraVisita(_tmpHoraVisita);
        final String _tmpVehiculo;
        if (_cursor.isNull(_cursorIndexOfVehiculo)) {
          _tmpVehiculo = null;
        } else {
          _tmpVehiculo = _cursor.getString(_cursorIndexOfVehiculo);
        }
        _item.setVehiculo(_tmpVehiculo);
        final String _tmpGestor;
        if (_cursor.isNull(_cursorIndexOfGestor)) {
          _tmpGestor = null;
        } else {
          _tmpGestor = _cursor.getString(_cursorIndexOfGestor);
        }
        _item.setGestor(_tmpGestor);
        final String _tmpEntidad;
        if (_cursor.isNull(_cursorIndexOfEntidad)) {
          _tmpEntidad = null;
        } else {
          _tmpEntidad = _cursor.getString(_cursorIndexOfEntidad);
        }
        _item.setEntidad(_tmpEntidad);
        final String _tmpObservaciones;
        if (_cursor.isNull(_cursorIndexOfObservaciones)) {
          _tmpObservaciones = null;
        } else {
          _tmpObservaciones = _cursor.getString(_cursorIndexOfObservaciones);
        }
        _item.setObservaciones(_tmpObservaciones);
        final String _tmpCodActividadeconomica;
        if (_cursor.isNull(_cursorIndexOfCodActividadeconomica)) {
          _tmpCodActividadeconomica = null;
        } else {
          _tmpCodActividadeconomica = _cursor.getString(_cursorIndexOfCodActividadeconomica);
        }
        _item.setCodActividadeconomica(_tmpCodActividadeconomica);
        final String _tmpLetraFrecuencia;
        if (_cursor.isNull(_cursorIndexOfLetraFrecuencia)) {
          _tmpLetraFrecuencia = null;
        } else {
          _tmpLetraFrecuencia = _cursor.getString(_cursorIndexOfLetraFrecuencia);
        }
        _item.setLetraFrecuencia(_tmpLetraFrecuencia);
        final String _tmpCodGasto;
        if (_cursor.isNull(_cursorIndexOfCodGasto)) {
          _tmpCodGasto = null;
        } else {
          _tmpCodGasto = _cursor.getString(_cursorIndexOfCodGasto);
        }
        _item.setCodGasto(_tmpCodGasto);
        final String _tmpEnviado;
        if (_cursor.isNull(_cursorIndexOfEnviado)) {
          _tmpEnviado = null;
        } else {
          _tmpEnviado = _cursor.getString(_cursorIndexOfEnviado);
        }
        _item.setEnviado(_tmpEnviado);
        final String _tmpCus;
        if (_cursor.isNull(_cursorIndexOfCus)) {
          _tmpCus = null;
        } else {
          _tmpCus = _cursor.getString(_cursorIndexOfCus);
        }
        _item.setCus(_tmpCus);
        final String _tmpIdTransaccion;
        if (_cursor.isNull(_cursorIndexOfIdTransaccion)) {
          _tmpIdTransaccion = null;
        } else {
          _tmpIdTransaccion = _cursor.getString(_cursorIndexOfIdTransaccion);
        }
        _item.setIdTransaccion(_tmpIdTransaccion);
        // Each row is added once, in cursor order.
        _result.add(_item);
      }
      // The caller gets an independent list. Later changes to the table, such as a
      // marcarComoEnviada call, do not alter the objects already returned.
      return _result;
    } finally {
      // Closing and releasing happen in the finally, as in the other reads.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts all rows in gestiones, whatever their enviado value, and returns the count as an int.
  @Override
  public int contarGestiones() {
    // COUNT(*) yields exactly one row, with the value 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM gestiones";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // No column lookup by name is needed, since the result has a single unnamed aggregate column.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _result;
      // Column 0 is the count, the only column in the result.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no row, in which case the method reports 0.
        _result = 0;
      }
      return _result;
    } finally {
      // Released in the finally, as in the other queries, even when reading the count throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converters this DAO relies on. The list is empty because every field maps
  // directly to an integer or text column through bindLong, bindString, getInt or getString.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
