/*
 * Fills and reads the tipo_gestiones catalogue and joins it with resultados through
 * tipo_gestion_resultado. insertar and borrarTodo each run in one transaction. Every read goes
 * through the private query helper, which returns id/text pairs. getTipoGestionWithResultados
 * first lists all types and then runs one join query per type code, so n types cost n + 1 queries,
 * none of them inside a shared transaction.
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
import com.priridex.col.sipremopm.models.forDatabase.TipoGestion;
import com.priridex.col.sipremopm.models.forDatabase.TipoGestionWithResultados;
import com.priridex.col.sipremopm.models.pojos.TextAndId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for tipo_gestiones(codigo, descripcion). The queries declared on TipoGestionDao name
 * tables this schema does not have; these are the ones that run.
 */
public final class TipoGestionDao_Impl implements TipoGestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TipoGestion> __insertionAdapterOfTipoGestion;

  /**
   * A shared DELETE used by borrarTodo, acquired and released on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfBorrarTodo;

  public TipoGestionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTipoGestion = new EntityInsertionAdapter<TipoGestion>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT: a constraint conflict throws, and insertar's transaction then keeps none of
        // the list.
        return "INSERT OR ABORT INTO `tipo_gestiones` (`codigo`,`descripcion`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TipoGestion value) {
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
    };
    this.__preparedStmtOfBorrarTodo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tipo_gestiones";
      }
    };
  }

  @Override
  public void insertar(final ArrayList<TipoGestion> tipoGestiones) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTipoGestion.insert(tipoGestiones);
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
        // The row count is discarded, because borrarTodo returns void.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfBorrarTodo.release(_stmt);
    }
  }

  /**
   * Each type with its results; a type with no link to any result has an empty list.
   */
  @Override
  public List<TipoGestionWithResultados> getTipoGestionWithResultados() {
    final List<TipoGestionWithResultados> _result = new ArrayList<TipoGestionWithResultados>();
    // Types are rebuilt from getTextoAndId, so each one carries only its codigo and descripcion.
    for (TextAndId _tipo : getTextoAndId()) {
      final TipoGestion _tipoGestion = new TipoGestion();
      _tipoGestion.setCodigo(_tipo.getId());
      _tipoGestion.setDescripcion(_tipo.getText());
      final List<Resultado> _resultados = new ArrayList<Resultado>();
      // The implicit join links types to resultados by code, e.g. type 'A' linked to resultados 1
      // and 2 yields two Resultado objects. A null type code leaves the placeholder unbound;
      // SQLite reads it as NULL, so that type gets an empty list.
      for (TextAndId _res : query("SELECT r.codigo AS id, r.descripcion AS text FROM resultados r, tipo_gestion_resultado tgr WHERE tgr.cod_resultado = r.codigo AND tgr.cod_tipo_gestion = ?", _tipo.getId())) {
        final Resultado _resultado = new Resultado();
        _resultado.setCodigo(_res.getId());
        _resultado.setDescripcion(_res.getText());
        _resultados.add(_resultado);
      }
      // Types keep the order in which getTextoAndId returned them.
      _result.add(new TipoGestionWithResultados(_tipoGestion, _resultados));
    }
    return _result;
  }

  @Override
  public List<TextAndId> getTextoAndId() {
    return query("SELECT codigo AS id, descripcion AS text FROM tipo_gestiones", null);
  }

  /**
   * The schema keeps nothing that sets the after-5-pm types apart, so this is the same list.
   */
  @Override
  public List<TextAndId> getTextoAndIdAfter5() {
    return getTextoAndId();
  }

  // Reads id and text, in that SELECT order, from a query with at most one text argument.
  private List<TextAndId> query(final String _sql, final String _arg) {
    // The argument count follows _arg: null means nothing is bound, so null should only be passed
    // for SQL without a placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _arg == null ? 0 : 1);
    if (_arg != null) {
      _statement.bindString(1, _arg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by position, so every SELECT passed in must list the id first and the
      // text second.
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
   * No type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
