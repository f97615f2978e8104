/*
 * Room data access for technician records kept in the info_gestor table, with columns uid, nombre,
 * nif and codcliente. One insertion adapter serves both single and list inserts with INSERT OR
 * REPLACE. A deletion adapter removes rows by uid, and a shared DELETE clears the table and
 * reports how many rows were removed. getAll maps every row to a Tecnico, while get maps only the
 * first row or returns null for an empty table. Each write runs in its own transaction on the one
 * RoomDatabase.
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

import com.priridex.col.sipremopm.models.forDatabase.Tecnico;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TecnicoDao_Impl implements TecnicoDao {
  private final RoomDatabase __db;

  // Shared by insert and insertMultiple, so both follow the same replace-on-conflict rule.
  private final EntityInsertionAdapter<Tecnico> __insertionAdapterOfTecnico;

  private final EntityDeletionOrUpdateAdapter<Tecnico> __deletionAdapterOfTecnico;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TecnicoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTecnico = new EntityInsertionAdapter<Tecnico>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Tecnico value) {
          // uid is a boxed Long: null binds SQL NULL, and any other value is bound as an integer.
          if (value.getUid() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindLong(1, value.getUid());
          }
          if (value.getNombre() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, value.getNombre());
          }
          if (value.getNif() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, value.getNif());
          }
          if (value.getCodcliente() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, value.getCodcliente());
          }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE: a new row that conflicts with a stored one on a unique column replaces it
        // instead of raising an error, so inserting never fails on such a clash.
        return "INSERT OR REPLACE INTO `info_gestor` (`uid`,`nombre`,`nif`,`codcliente`) VALUES (?,?,?,?)";
      }
    };
    this.__deletionAdapterOfTecnico = new EntityDeletionOrUpdateAdapter<Tecnico>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Tecnico value) {
          // Only uid is bound because the DELETE matches on uid alone; a null uid matches no row,
          // since uid = NULL is never true.
          if (value.getUid() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindLong(1, value.getUid());
          }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `info_gestor` WHERE `uid` = ?";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM info_gestor";
        return _query;
      }
    };
  }

  @Override
  public void insertMultiple(final List<Tecnico> infoGestors) {
    __db.assertNotSuspendingTransaction();
    // All rows of the list are written in one transaction, so an exception from any of them rolls
    // back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTecnico.insert(infoGestors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Tecnico tecnico) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTecnico.insert(tecnico);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Tecnico tecnico) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this method drops; a Tecnico with no
      // stored row deletes nothing and raises no error.
      __deletionAdapterOfTecnico.handle(tecnico);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction and released in the outer finally, so the compiled DELETE is
    // returned even when execution or the commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete gives the count of deleted rows, so three stored technicians return
        // 3 and an empty table returns 0; the count is returned only after the transaction is
        // marked successful.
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
  public List<Tecnico> getAll() {
    final String _sql = "SELECT * FROM info_gestor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * fixes no order; a missing column throws before
      // any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfNif = CursorUtil.getColumnIndexOrThrow(_cursor, "nif");
      final int _cursorIndexOfCodcliente = CursorUtil.getColumnIndexOrThrow(_cursor, "codcliente");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<Tecnico> _result = new ArrayList<Tecnico>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tecnico _item;
        final Long _tmpUid;
        // isNull is checked first so that a NULL uid stays null instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final String _tmpNif;
        if (_cursor.isNull(_cursorIndexOfNif)) {
          _tmpNif = null;
        } else {
          _tmpNif = _cursor.getString(_cursorIndexOfNif);
        }
        final String _tmpCodcliente;
        if (_cursor.isNull(_cursorIndexOfCodcliente)) {
          _tmpCodcliente = null;
        } else {
          _tmpCodcliente = _cursor.getString(_cursorIndexOfCodcliente);
        }
        _item = new Tecnico(_tmpUid,_tmpNombre,_tmpNif,_tmpCodcliente);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Tecnico get() {
    // The query has no ORDER BY or LIMIT, so when several rows are stored, it does not fix which
    // one moveToFirst lands on.
    final String _sql = "SELECT * FROM info_gestor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfNif = CursorUtil.getColumnIndexOrThrow(_cursor, "nif");
      final int _cursorIndexOfCodcliente = CursorUtil.getColumnIndexOrThrow(_cursor, "codcliente");
      final Tecnico _result;
      // moveToFirst is false on an empty table, which makes the result null; any rows after the
      // first are ignored.
      if(_cursor.moveToFirst()) {
        final Long _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final String _tmpNif;
        if (_cursor.isNull(_cursorIndexOfNif)) {
          _tmpNif = null;
        } else {
          _tmpNif = _cursor.getString(_cursorIndexOfNif);
        }
        final String _tmpCodcliente;
        if (_cursor.isNull(_cursorIndexOfCodcliente)) {
          _tmpCodcliente = null;
        } else {
          _tmpCodcliente = _cursor.getString(_cursorIndexOfCodcliente);
        }
        _result = new Tecnico(_tmpUid,_tmpNombre,_tmpNif,_tmpCodcliente);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is a String or Long bound directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
