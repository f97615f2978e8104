/*
 * Room implementation of ResultadoDao over the resultados table. Inserts bind codigo and
 * descripcion and run in one transaction per list under INSERT OR ABORT, while borrarTodo empties
 * the table with a reused DELETE. getTextoAndId joins resultados to tipo_gestion_resultado on the
 * result code, keeps only the rows for one management type code, and maps each row to a TextAndId.
 */
package com.priridex.col.sipremopm.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.sipremopm.models.forDatabase.Resultado;
import com.priridex.col.sipremopm.models.pojos.TextAndId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResultadoDao_Impl implements ResultadoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Resultado> __insertionAdapterOfResultado;

  private final SharedSQLiteStatement __preparedStmtOfBorrarTodo;

  public ResultadoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResultado = new EntityInsertionAdapter<Resultado>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Resultado value) {
          // Null fields become SQL NULL; the positions follow the column order codigo, descripcion
          // in the INSERT.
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
        // OR ABORT: a row that breaks a unique or primary key constraint raises an exception, and
        // insertar then rolls back the whole list.
        return "INSERT OR ABORT INTO `resultados` (`codigo`,`descripcion`) VALUES (?,?)";
      }
    };
    this.__preparedStmtOfBorrarTodo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM resultados";
        return _query;
      }
    };
  }

  @Override
  public void insertar(final ArrayList<Resultado> resultado) {
    __db.assertNotSuspendingTransaction();
    // Nothing is committed unless insert finishes; an exception skips setTransactionSuccessful, so
    // endTransaction undoes the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfResultado.insert(resultado);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarTodo() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is acquired outside the transaction and released in the outer finally, so
    // it is returned even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarTodo.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfBorrarTodo.release(_stmt);
    }
  }

  @Override
  public List<TextAndId> getTextoAndId(final String codTipoGestion) {
    final String _sql = "SELECT r.codigo AS id, r.descripcion AS text FROM resultados r, tipo_gestion_resultado tgr WHERE tgr.cod_resultado = r.codigo AND tgr.cod_tipo_gestion = ?";
    // The query object comes from a pool sized for one bound argument and is released only after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and since tgr.cod_tipo_gestion = NULL is never true in SQL, the
    // result is then an empty list.
    if (codTipoGestion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codTipoGestion);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by position, with 0 as the id alias and 1 as the text alias, in the order
      // of the SELECT. A result linked to the same type twice in tipo_gestion_resultado yields two
      // identical items.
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
      // The cursor is closed before the statement is released, on every path including exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
