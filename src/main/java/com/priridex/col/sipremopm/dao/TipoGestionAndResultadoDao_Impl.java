/*
 * Room implementation of TipoGestionAndResultadoDao. The constructor prepares an insertion adapter
 * that binds the management type code and result code of each link, and a reusable DELETE that
 * empties tipo_gestion_resultado. insertar writes the whole list in one transaction, and
 * borrarTodo clears the table in another.
 */
package com.priridex.col.sipremopm.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.sipremopm.models.forDatabase.TipoGestionAndResultado;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TipoGestionAndResultadoDao_Impl implements TipoGestionAndResultadoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TipoGestionAndResultado> __insertionAdapterOfTipoGestionAndResultado;

  private final SharedSQLiteStatement __preparedStmtOfBorrarTodo;

  public TipoGestionAndResultadoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTipoGestionAndResultado = new EntityInsertionAdapter<TipoGestionAndResultado>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TipoGestionAndResultado value) {
          // Null codes bind as SQL NULL; position 1 is cod_tipo_gestion and 2 is cod_resultado,
          // matching the column list of the INSERT.
          if (value.getCodTipoGestion() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, value.getCodTipoGestion());
          }
          if (value.getCodResultado() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, value.getCodResultado());
          }
      }

      @Override
      protected String createQuery() {
        // OR ABORT: a link that clashes with a stored one on a unique constraint throws, and
        // insertar then rolls back the whole list.
        return "INSERT OR ABORT INTO `tipo_gestion_resultado` (`cod_tipo_gestion`,`cod_resultado`) VALUES (?,?)";
      }
    };
    this.__preparedStmtOfBorrarTodo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tipo_gestion_resultado";
        return _query;
      }
    };
  }

  @Override
  public void insertar(final ArrayList<TipoGestionAndResultado> tipoGestionAndResultados) {
    __db.assertNotSuspendingTransaction();
    // If any row throws, setTransactionSuccessful is skipped, so endTransaction undoes everything
    // written in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTipoGestionAndResultado.insert(tipoGestionAndResultados);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarTodo() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it, in the outer finally, so the shared
    // statement is returned even on failure.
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

  // Empty because both columns are plain Strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
