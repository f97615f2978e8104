/*
 * Keeps the gastos catalogue of gasto names and codigo codes. Writes use an OR REPLACE insertion
 * adapter, a deletion adapter keyed on uid, and a shared DELETE for clear, each in its own
 * transaction. getAll and getGastoByCode share the private query helper, which maps uid, gasto and
 * codigo into Gasto objects. getTextoAndId returns codigo/gasto pairs sorted by gasto name.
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

import com.priridex.col.sipremopm.models.forDatabase.Gasto;
import com.priridex.col.sipremopm.models.pojos.TextAndId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for gastos (the queries declared on GastoDao name a table `Gasto` that this schema
 * does not have; these are the ones that run).
 */
public final class GastoDao_Impl implements GastoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Gasto> __insertionAdapterOfGasto;

  /**
   * Deletes by uid only, so an entity with a null uid matches no row.
   */
  private final EntityDeletionOrUpdateAdapter<Gasto> __deletionAdapterOfGasto;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public GastoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGasto = new EntityInsertionAdapter<Gasto>(__db) {
      @Override
      protected String createQuery() {
        // A conflicting existing row is replaced instead of the insert throwing.
        return "INSERT OR REPLACE INTO `gastos` (`uid`,`gasto`,`codigo`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Gasto value) {
        // Parameters go in the order uid, gasto, codigo; each nullable field binds NULL when it is
        // absent.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        if (value.getGasto() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGasto());
        }
        if (value.getCodigo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCodigo());
        }
      }
    };
    this.__deletionAdapterOfGasto = new EntityDeletionOrUpdateAdapter<Gasto>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `gastos` WHERE `uid` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Gasto value) {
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
        return "DELETE FROM gastos";
      }
    };
  }

  @Override
  public void insertMultiple(final List<Gasto> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the list: either every row is stored or, on an exception, none is.
      __insertionAdapterOfGasto.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Gasto gasto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGasto.insert(gasto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Gasto gasto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A uid with no matching row changes nothing.
      __deletionAdapterOfGasto.handle(gasto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of rows deleted, e.g. 0 when gastos is already empty.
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
  public List<Gasto> getAll() {
    return query("SELECT * FROM gastos", null);
  }

  @Override
  public List<TextAndId> getTextoAndId() {
    // codigo becomes the id and gasto the text; the list is sorted by gasto, not by code.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT codigo AS id, gasto AS text FROM gastos ORDER BY gasto ASC", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TextAndId> _result = new ArrayList<TextAndId>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TextAndId _item = new TextAndId();
        _item.setId(_cursor.getString(0));
        _item.setText(_cursor.getString(1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The first row with that codigo, or null; a null codigo matches nothing.
   */
  @Override
  public Gasto getGastoByCode(final String codigo) {
    // LIMIT 1 returns one row if several share the same codigo.
    final List<Gasto> _result = query("SELECT * FROM gastos WHERE codigo = ? LIMIT 1", codigo);
    return _result.isEmpty() ? null : _result.get(0);
  }

  // Maps every row of a SELECT * with at most one text argument; null binds NULL.
  private List<Gasto> query(final String _sql, final String _arg) {
    // At most one placeholder: getAll's SQL has none, so _arg is never bound for it.
    final int _count = _sql.contains("?") ? 1 : 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _count);
    if (_count == 1) {
      // Binding NULL makes codigo = NULL unknown for every row, so the result is empty.
      if (_arg == null) {
        _statement.bindNull(1);
      } else {
        _statement.bindString(1, _arg);
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once; a missing column throws before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfGasto = CursorUtil.getColumnIndexOrThrow(_cursor, "gasto");
      final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
      final List<Gasto> _result = new ArrayList<Gasto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL uid stays null instead of becoming getLong's 0.
        final Long _tmpUid = _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getLong(_cursorIndexOfUid);
        _result.add(new Gasto(_tmpUid, _cursor.getString(_cursorIndexOfGasto), _cursor.getString(_cursorIndexOfCodigo)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
