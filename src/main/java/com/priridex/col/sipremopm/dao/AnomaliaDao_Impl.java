/*
 * Implements AnomaliaDao on Room with a batch insert of codigo/descripcion rows, a delete of every
 * anomaly and a join lookup returning TextAndId pairs. Writes run inside a transaction that
 * commits only after setTransactionSuccessful. The delete reuses one compiled statement through
 * acquire and release. The lookup binds the two codes in order and reads the result columns by
 * position.
 */
package com.priridex.col.sipremopm.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.sipremopm.models.forDatabase.Anomalia;
import com.priridex.col.sipremopm.models.pojos.TextAndId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AnomaliaDao_Impl implements AnomaliaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Anomalia> __insertionAdapterOfAnomalia;

  private final SharedSQLiteStatement __preparedStmtOfBorrarTodo;

  public AnomaliaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnomalia = new EntityInsertionAdapter<Anomalia>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, Anomalia value) {
        if (value.getCodigo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCodigo());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescripcion());
        }
      }

      @Override
      protected String createQuery() {
        // With OR ABORT, a row that breaks a constraint throws. insertar then never reaches
        // setTransactionSuccessful, so the whole batch is rolled back, not just that row.
        return "INSERT OR ABORT INTO `anomalias` (`codigo`,`descripcion`) VALUES (?,?)";
      }
    };
    this.__preparedStmtOfBorrarTodo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM anomalias";
        return _query;
      }
    };
  }

  @Override
  public void insertar(final ArrayList<Anomalia> anomalias) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every anomaly in the list is inserted inside the single transaction begun just above.
      __insertionAdapterOfAnomalia.insert(anomalias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarTodo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarTodo.acquire();
    try {
      __db.beginTransaction();
      try {
        // The deleted-row count is discarded because borrarTodo returns void.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement goes back for reuse even if the delete throws.
      __preparedStmtOfBorrarTodo.release(_stmt);
    }
  }

  @Override
  public List<TextAndId> getTextoAndId(final String codigoGestion, final String codigoResultado) {
    // An anomaly comes back once per matching relacion_matriz row, so two rows with the same
    // gestion, resultado and anomaly codes give two identical entries. Without ORDER BY, the order
    // is whatever SQLite yields.
    final String _sql = "SELECT a.codigo AS id, a.descripcion AS text FROM anomalias as a INNER JOIN relacion_matriz as rm ON a.codigo = rm.codigoAnomalia WHERE rm.codigoGestion = ? AND rm.codigoResultado = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null code binds NULL, which equals nothing in SQL, so the list comes back empty.
    if (codigoGestion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigoGestion);
    }
    _argIndex = 2;
    if (codigoResultado == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigoResultado);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count; no matches give an empty list, never null.
      final List<TextAndId> _result = new ArrayList<TextAndId>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TextAndId _item;
        _item = new TextAndId();
        final String _tmpId;
        // Index 0 is id and index 1 is text, following the SELECT order.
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
      // The cursor is closed and the query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because both columns are read as plain Strings, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
