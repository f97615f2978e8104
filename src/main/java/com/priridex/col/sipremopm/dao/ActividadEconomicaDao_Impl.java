/*
 * Stores and reads ActividadEconomica rows in the actividades_economicas table through Room. The
 * constructor prepares three reusable statements: an insert-or-replace, a delete by uid and a
 * delete of every row. Each write wraps its statement in a transaction that commits only once
 * setTransactionSuccessful is reached. Reads build a RoomSQLiteQuery, map each cursor row field by
 * field with SQL NULL kept as Java null, and close the cursor and release the query in finally
 * blocks.
 */
package com.priridex.col.sipremopm.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.sipremopm.models.forDatabase.ActividadEconomica;
import com.priridex.col.sipremopm.models.pojos.TextAndId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ActividadEconomicaDao_Impl implements ActividadEconomicaDao {
  /**
   * Every statement and query in this class runs against this database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActividadEconomica> __insertionAdapterOfActividadEconomica;

  private final EntityDeletionOrUpdateAdapter<ActividadEconomica> __deletionAdapterOfActividadEconomica;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ActividadEconomicaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 5 follow the column order in createQuery. Null getters bind NULL,
    // because unboxing a null Long into bindLong would throw.
    this.__insertionAdapterOfActividadEconomica = new EntityInsertionAdapter<ActividadEconomica>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, ActividadEconomica value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        if (value.getIdServer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdServer());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescripcion());
        }
        if (value.getCodigo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCodigo());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivo());
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE, as the interface declares: a row with an existing uid replaces the stored
        // one.
        return "INSERT OR REPLACE INTO `actividades_economicas` (`uid`,`id_server`,`descripcion`,`codigo`,`activo`) VALUES (?,?,?,?,?)";
      }
    };
    // Only uid is bound, so rows are matched by uid alone. An entity with a null uid binds NULL,
    // and since uid = NULL is never true in SQL, nothing is deleted.
    this.__deletionAdapterOfActividadEconomica = new EntityDeletionOrUpdateAdapter<ActividadEconomica>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, ActividadEconomica value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `actividades_economicas` WHERE `uid` = ?";
      }
    };
    // Compiled once, then lent out and returned through acquire and release on each call.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM actividades_economicas";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ActividadEconomica actividad) {
    // Room's guard against running this blocking call inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActividadEconomica.insert(actividad);
      // Without this call endTransaction rolls back, so an exception from insert leaves the table
      // unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMultiple(final List<ActividadEconomica> actividades) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so if any insert throws, none of them are kept.
      __insertionAdapterOfActividadEconomica.insert(actividades);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ActividadEconomica actividad) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the uid and runs the DELETE; the count of affected rows is discarded.
      __deletionAdapterOfActividadEconomica.handle(actividad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The matching release sits in the outer finally, so the shared statement is returned even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed: 12 for a table of 12 rows, 0
        // when the table was already empty.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<ActividadEconomica> getAll() {
    final String _sql = "SELECT * FROM actividades_economicas";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_server");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
      final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
      // The list is sized to the row count; an empty table gives an empty list, never null.
      final List<ActividadEconomica> _result = new ArrayList<ActividadEconomica>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActividadEconomica _item;
        final Long _tmpUid;
        // The isNull check is needed because getLong cannot return null for a NULL column.
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        final Long _tmpIdServer;
        if (_cursor.isNull(_cursorIndexOfIdServer)) {
          _tmpIdServer = null;
        } else {
          _tmpIdServer = _cursor.getLong(_cursorIndexOfIdServer);
        }
        final String _tmpDescripcion;
        if (_cursor.isNull(_cursorIndexOfDescripcion)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        }
        final String _tmpCodigo;
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        }
        final String _tmpActivo;
        if (_cursor.isNull(_cursorIndexOfActivo)) {
          _tmpActivo = null;
        } else {
          _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
        }
        _item = new ActividadEconomica(_tmpUid,_tmpIdServer,_tmpDescripcion,_tmpCodigo,_tmpActivo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActividadEconomica getActividadByCode(final String codigo) {
    final String _sql = "SELECT * FROM actividades_economicas WHERE codigo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null codigo binds NULL, and codigo = NULL matches no row in SQL, so the method then
    // returns null.
    if (codigo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_server");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
      final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
      final ActividadEconomica _result;
      // Only the first row is read. Without ORDER BY, SQLite decides which row comes first when
      // several share a codigo. With no row the result is null.
      if(_cursor.moveToFirst()) {
        final Long _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        final Long _tmpIdServer;
        if (_cursor.isNull(_cursorIndexOfIdServer)) {
          _tmpIdServer = null;
        } else {
          _tmpIdServer = _cursor.getLong(_cursorIndexOfIdServer);
        }
        final String _tmpDescripcion;
        if (_cursor.isNull(_cursorIndexOfDescripcion)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        }
        final String _tmpCodigo;
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        }
        final String _tmpActivo;
        if (_cursor.isNull(_cursorIndexOfActivo)) {
          _tmpActivo = null;
        } else {
          _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
        }
        _result = new ActividadEconomica(_tmpUid,_tmpIdServer,_tmpDescripcion,_tmpCodigo,_tmpActivo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Columns are read by position: 0 is id (codigo) and 1 is text (descripcion), following the
   * SELECT order. Every row is returned whatever its activo value, sorted by descripcion.
   */
  @Override
  public List<TextAndId> getTextAndId() {
    // SQLite's default BINARY collation orders by character code, so "Zona" sorts before "agua",
    // and accented letters come after the unaccented ones.
    final String _sql = "SELECT codigo AS id, descripcion AS text FROM actividades_economicas ORDER BY descripcion ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TextAndId> _result = new ArrayList<TextAndId>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TextAndId _item;
        _item = new TextAndId();
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        _item.setId(_tmpId);
        final String _tmpText;
        if (_cursor.isNull(1)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(1);
        }
        _item.setText(_tmpText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps straight to Long or String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
