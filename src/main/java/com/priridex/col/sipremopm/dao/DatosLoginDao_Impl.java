/*
 * Stores login and logout records in datos_login and reads back the newest one. insert adds a row
 * in its own transaction. get and getUsuario sort by contador in descending order and take one
 * row. setToken rewrites the token of the row with the largest contador. The latest-row rule
 * therefore depends on contador growing with each insert, and setToken changes nothing until a row
 * exists.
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

import com.priridex.col.sipremopm.models.forDatabase.DatosLogin;

import java.util.Collections;
import java.util.List;

/**
 * Data access for datos_login. Every login and logout is a new row; reads take the row with the
 * highest contador, which is the latest.
 */
public final class DatosLoginDao_Impl implements DatosLoginDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatosLogin> __insertionAdapterOfDatosLogin;

  /**
   * A shared statement reused by every setToken call; each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetToken;

  public DatosLoginDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatosLogin = new EntityInsertionAdapter<DatosLogin>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) lets the table assign contador to a row that was never stored.
        return "INSERT OR ABORT INTO `datos_login` (`contador`,`username`,`password`,`codempresa`,`vehiculo`,`empresa`,`version`,`token`,`imei`,`fecha`,`hora`,`accion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DatosLogin value) {
        stmt.bindLong(1, value.getContador());
        // The order must match columns 2 to 12 of the INSERT: username at index 0 goes to
        // parameter 2, and accion at index 10 goes to parameter 12. Null entries bind NULL.
        final String[] _values = {value.getUsername(), value.getPassword(), value.getCodempresa(), value.getVehiculo(), value.getEmpresa(), value.getVersion(), value.getToken(), value.getImei(), value.getFecha(), value.getHora(), value.getAccion()};
        for (int _i = 0; _i < _values.length; _i++) {
          if (_values[_i] == null) {
            stmt.bindNull(_i + 2);
          } else {
            stmt.bindString(_i + 2, _values[_i]);
          }
        }
      }
    };
    this.__preparedStmtOfSetToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the newest row. On an empty table MAX is NULL, no row matches, and
        // nothing is updated.
        return "UPDATE datos_login SET token = ? WHERE contador = (SELECT MAX(contador) FROM datos_login)";
      }
    };
  }

  @Override
  public void insert(final DatosLogin datosLogin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure under OR ABORT throws here, which skips setTransactionSuccessful, so
      // endTransaction rolls back.
      __insertionAdapterOfDatosLogin.insert(datosLogin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DatosLogin get() {
    // A pooled statement with no arguments; it must be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM datos_login ORDER BY contador DESC LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table has no first row, so the method returns null instead of an object.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // The constructor takes its eight columns in its own parameter order (imei comes before
      // token and empresa), which differs from the insert order.
      final DatosLogin _result = new DatosLogin(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "username")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "password")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "codempresa")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "vehiculo")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "imei")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "token")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "empresa")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "version")));
      // The constructor stamps now; the stored fecha and hora replace that stamp.
      _result.setContador(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "contador")));
      _result.setFecha(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "fecha")));
      _result.setHora(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "hora")));
      _result.setAccion(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "accion")));
      return _result;
    } finally {
      // Runs on every path, including the early null return.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The latest row's username, or null when the table is empty.
   */
  @Override
  public String getUsuario() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT username FROM datos_login ORDER BY contador DESC LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns null both for an empty table and for a latest row whose username is NULL.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void setToken(final String token) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetToken.acquire();
    // The token is bound before the transaction opens; a null token writes NULL into the column.
    if (token == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, token);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement is released even if the update throws, so a later call can reuse it.
      __preparedStmtOfSetToken.release(_stmt);
    }
  }

  /**
   * No converters are needed: every column is bound or read as a long, an int or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
