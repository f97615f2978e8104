/*
 * Keeps the payment methods in `medio_pago`, each with a nullable uid, a numeric id and a name.
 * Writes go through adapters and a shared DELETE statement built once in the constructor, and each
 * write is wrapped in its own transaction. Reads return either whole rows or id and name pairs
 * sorted by name, and delete removes one row found by its uid.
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

import com.priridex.col.sipremopm.models.forDatabase.MedioPago;
import com.priridex.col.sipremopm.models.pojos.TextAndId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MedioPagoDao_Impl implements MedioPagoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MedioPago> __insertionAdapterOfMedioPago;

  /**
   * Deletes by uid only; the other fields of the passed object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<MedioPago> __deletionAdapterOfMedioPago;

  /**
   * One DELETE statement shared by every clear call; acquire hands it out and release must return
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public MedioPagoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedioPago = new EntityInsertionAdapter<MedioPago>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE, as the interface declares: a row with an existing uid replaces the stored
        // one.
        return "INSERT OR REPLACE INTO `medio_pago` (`uid`,`id`,`nombre`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MedioPago value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        stmt.bindLong(2, value.getId());
        if (value.getNombre() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNombre());
        }
      }
    };
    this.__deletionAdapterOfMedioPago = new EntityDeletionOrUpdateAdapter<MedioPago>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `medio_pago` WHERE `uid` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MedioPago value) {
        // A null uid makes the WHERE `uid = NULL`, which deletes nothing.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM medio_pago";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MedioPago medioPago) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMedioPago.insert(medioPago);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMultiple(final List<MedioPago> mutableList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMedioPago.insert(mutableList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MedioPago medioPago) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMedioPago.handle(medioPago);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in the outer finally, so the statement
    // goes back even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows deleted, for example 5 when the table held five methods, and
        // 0 on an empty table.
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
  public List<MedioPago> getAll() {
    final String _sql = "SELECT * FROM medio_pago";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Closing the cursor and releasing the query happen in the finally, even when reading a row
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final List<MedioPago> _result = new ArrayList<MedioPago>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MedioPago _item;
        final Long _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        // Built through the constructor with uid, id and name in that order.
        _item = new MedioPago(_tmpUid,_tmpId,_tmpNombre);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TextAndId> getTextoAndId() {
    // Aliasing nombre as text lets the columns be read by position, 0 for id and 1 for the name;
    // in SQLite's ascending order a NULL name sorts ahead of all others.
    final String _sql = "SELECT id, nombre AS text FROM medio_pago ORDER BY nombre ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TextAndId> _result = new ArrayList<TextAndId>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TextAndId _item;
        _item = new TextAndId();
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          // The numeric id is read as text, so an id of 12 comes back as the string "12".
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
   * Empty: no column here needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
