/*
 * Stores the frecuencias_ingresos catalogue and serves it either as entities or as
 * letra/descripcion pairs. Inserts go through an OR REPLACE adapter, deletes by uid go through a
 * deletion adapter, and clear runs a shared DELETE over every row. getAll and getFrecuenciaByLetra
 * both go through the private query helper, which binds its optional argument and maps uid,
 * id_server, descripcion, letra and activo into a FrecuenciaIngresos. Each write runs in its own
 * transaction; reads run outside one.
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

import com.priridex.col.sipremopm.models.forDatabase.FrecuenciaIngresos;
import com.priridex.col.sipremopm.models.pojos.TextAndId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for frecuencias_ingresos (the queries declared on FrecuenciaIngresosDao name a table
 * `frecuenciaIngresos` that this schema does not have; these are the ones that run).
 */
public final class FrecuenciaIngresosDao_Impl implements FrecuenciaIngresosDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FrecuenciaIngresos> __insertionAdapterOfFrecuenciaIngresos;

  /**
   * Matches rows by uid only, so an entity whose uid is null deletes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<FrecuenciaIngresos> __deletionAdapterOfFrecuenciaIngresos;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public FrecuenciaIngresosDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFrecuenciaIngresos = new EntityInsertionAdapter<FrecuenciaIngresos>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: when a new row conflicts with an existing one, the old row is deleted and
        // the new one written, instead of the insert throwing.
        return "INSERT OR REPLACE INTO `frecuencias_ingresos` (`uid`,`id_server`,`descripcion`,`letra`,`activo`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final FrecuenciaIngresos value) {
        // uid and idServer are nullable Longs, so each binds NULL when it is absent.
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
        // The order must match columns 3 to 5: descripcion goes to 3, letra to 4 and activo to 5.
        final String[] _values = {value.getDescripcion(), value.getLetra(), value.getActivo()};
        for (int _i = 0; _i < _values.length; _i++) {
          if (_values[_i] == null) {
            stmt.bindNull(_i + 3);
          } else {
            stmt.bindString(_i + 3, _values[_i]);
          }
        }
      }
    };
    this.__deletionAdapterOfFrecuenciaIngresos = new EntityDeletionOrUpdateAdapter<FrecuenciaIngresos>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `frecuencias_ingresos` WHERE `uid` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final FrecuenciaIngresos value) {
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
        return "DELETE FROM frecuencias_ingresos";
      }
    };
  }

  @Override
  public void insertMultiple(final List<FrecuenciaIngresos> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so one failing row undoes every row in it.
      __insertionAdapterOfFrecuenciaIngresos.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FrecuenciaIngresos frecuenciaIngresos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFrecuenciaIngresos.insert(frecuenciaIngresos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FrecuenciaIngresos frecuenciaIngresos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the uid-based DELETE. A uid with no matching row changes nothing and does not
      // throw.
      __deletionAdapterOfFrecuenciaIngresos.handle(frecuenciaIngresos);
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
        // Returns how many rows were deleted, e.g. 0 when the table is already empty.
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
  public List<FrecuenciaIngresos> getAll() {
    return query("SELECT * FROM frecuencias_ingresos", null);
  }

  @Override
  public List<TextAndId> getTextoAndId() {
    // letra becomes the id and descripcion the text, ordered by descripcion ascending; uid is not
    // returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT letra AS id, descripcion AS text FROM frecuencias_ingresos ORDER BY descripcion ASC", 0);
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
   * The first row with that letra, or null; a null letra matches nothing.
   */
  @Override
  public FrecuenciaIngresos getFrecuenciaByLetra(final String letra) {
    // LIMIT 1 keeps a single row even when several rows share the same letra.
    final List<FrecuenciaIngresos> _result = query("SELECT * FROM frecuencias_ingresos WHERE letra = ? LIMIT 1", letra);
    return _result.isEmpty() ? null : _result.get(0);
  }

  // Maps every row of a SELECT * with at most one text argument; null binds NULL.
  private List<FrecuenciaIngresos> query(final String _sql, final String _arg) {
    // Precondition: the SQL has at most one placeholder. getAll's SQL has none, so its _arg is
    // ignored; getFrecuenciaByLetra's SQL has one.
    final int _count = _sql.contains("?") ? 1 : 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _count);
    if (_count == 1) {
      // A null argument binds NULL, and letra = NULL is never true in SQL, so the result is empty.
      if (_arg == null) {
        _statement.bindNull(1);
      } else {
        _statement.bindString(1, _arg);
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop. getColumnIndexOrThrow fails before any
      // row is read if one of the five columns is absent.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_server");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfLetra = CursorUtil.getColumnIndexOrThrow(_cursor, "letra");
      final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
      final List<FrecuenciaIngresos> _result = new ArrayList<FrecuenciaIngresos>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The isNull checks keep a NULL uid or id_server as null instead of the 0 that getLong
        // would return.
        final Long _tmpUid = _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getLong(_cursorIndexOfUid);
        final Long _tmpIdServer = _cursor.isNull(_cursorIndexOfIdServer) ? null : _cursor.getLong(_cursorIndexOfIdServer);
        _result.add(new FrecuenciaIngresos(_tmpUid, _tmpIdServer, _cursor.getString(_cursorIndexOfDescripcion), _cursor.getString(_cursorIndexOfLetra), _cursor.getString(_cursorIndexOfActivo)));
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
