/*
 * Runs the position queries against `posiciones`. insertar stores a row in a transaction and
 * returns its row id. The two deletes share prepared statements that are acquired before and
 * released after their transaction. Each reader runs a pooled query whose cursor and query are
 * closed and released in a finally.
 */
package com.priridex.col.sipremopm.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.sipremopm.models.forDatabase.Posicion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PosicionDao_Impl implements PosicionDao {
  private final RoomDatabase __db;

  /**
   * OR ABORT: a row that breaks a constraint makes the insert throw, and its transaction rolls
   * back.
   */
  private final EntityInsertionAdapter<Posicion> __insertionAdapterOfPosicion;

  private final SharedSQLiteStatement __preparedStmtOfBorrarTodas;

  /**
   * Prepared once and shared across calls; it carries one bind slot for the id limit.
   */
  private final SharedSQLiteStatement __preparedStmtOfBorrarHasta;

  public PosicionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosicion = new EntityInsertionAdapter<Posicion>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, leaving SQLite to pick the key; any other id is
        // stored as given.
        return "INSERT OR ABORT INTO `posiciones` (`id`,`latitud`,`longitud`,`posicionsgw`,`fecha`,`hora`,`gestor`,`imei`,`empresa`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Posicion value) {
        // The id is bound as a number every time; the nullif in the query is what maps 0 to NULL.
        stmt.bindLong(1, value.getId());
        if (value.getLatitud() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLatitud());
        }
        if (value.getLongitud() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLongitud());
        }
        if (value.getPosicionsgw() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPosicionsgw());
        }
        if (value.getFecha() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFecha());
        }
        if (value.getHora() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHora());
        }
        if (value.getGestor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGestor());
        }
        if (value.getImei() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImei());
        }
        if (value.getEmpresa() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmpresa());
        }
      }
    };
    this.__preparedStmtOfBorrarTodas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM posiciones";
        return _query;
      }
    };
    this.__preparedStmtOfBorrarHasta = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM posiciones WHERE id <= ?";
        return _query;
      }
    };
  }

  @Override
  public long insertar(final Posicion posicion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the inserted row; an insert that throws
      // skips the commit and is rolled back.
      final long _result = __insertionAdapterOfPosicion.insertAndReturnId(posicion);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarTodas() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarTodas.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfBorrarTodas.release(_stmt);
    }
  }

  @Override
  public void borrarHasta(final int idMaximo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarHasta.acquire();
    int _argIndex = 1;
    // The int limit is bound as a long at the single placeholder; the id equal to the limit is
    // deleted too, so 10 removes ids 1 to 10 and keeps 11.
    _stmt.bindLong(_argIndex, idMaximo);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfBorrarHasta.release(_stmt);
    }
  }

  @Override
  public int getIdMaximo() {
    final String _sql = "SELECT MAX(id) FROM posiciones";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // MAX over an empty table is NULL, which getInt reads as 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getPosicionConcatenada() {
    // Each row yields one string, for example "1.5,2.5,a,b,c,d,e#"; a row whose value is NULL is
    // kept as a null entry in the list rather than skipped.
    final String _sql = "SELECT latitud || ',' || longitud || ',' || fecha || ',' || hora || ',' || gestor || ',' || imei || ',' || empresa || '#'  FROM posiciones";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One entry per row in the order the query returns them; no rows gives an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getPosicionSGW() {
    final String _sql = "SELECT posicionsgw FROM posiciones";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst reads only the first row; the posicionsgw values of the other rows are not
      // returned.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        // An empty table yields null, as does a NULL value in the first row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int contar() {
    // COUNT(*) returns one row even on an empty table, where its value is 0.
    final String _sql = "SELECT COUNT(*) FROM posiciones";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty: no column here needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
