/*
 * Room data access for the resultado_anomalia link table, which pairs an anomaly code with a
 * result code. The constructor prepares two statements on the shared RoomDatabase: an insertion
 * adapter that binds the two codes of each pair, and one reusable DELETE that clears the table.
 * insertar writes a whole list inside one transaction, and borrarTodo runs the delete inside a
 * transaction of its own.
 */
package com.priridex.col.sipremopm.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.sipremopm.models.forDatabase.ResultadoAndAnomalia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResultadoAndAnomaliaDao_Impl implements ResultadoAndAnomaliaDao {
  // Every statement and transaction in this class runs against this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResultadoAndAnomalia> __insertionAdapterOfResultadoAndAnomalia;

  private final SharedSQLiteStatement __preparedStmtOfBorrarTodo;

  public ResultadoAndAnomaliaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResultadoAndAnomalia = new EntityInsertionAdapter<ResultadoAndAnomalia>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ResultadoAndAnomalia value) {
          if (value.getCodAnomalia() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, value.getCodAnomalia());
          }
          if (value.getCodResultado() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, value.getCodResultado());
          }
      }

      @Override
      protected String createQuery() {
        // OR IGNORE, as the interface declares: a pair already stored is skipped and the rest are
        // inserted.
        return "INSERT OR IGNORE INTO `resultado_anomalia` (`cod_anomalia`,`cod_resultado`) VALUES (?,?)";
      }
    };
    this.__preparedStmtOfBorrarTodo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM resultado_anomalia";
        return _query;
      }
    };
  }

  @Override
  public void insertar(final ArrayList<ResultadoAndAnomalia> resultadoAnomalia) {
    __db.assertNotSuspendingTransaction();
    // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
    // whole list, so a batch is stored entirely or not at all; an empty list writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfResultadoAndAnomalia.insert(resultadoAnomalia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarTodo() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed before the transaction and returned in the outer finally, so
    // it goes back for reuse even when the delete or the commit fails.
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

  // Empty because every bound column is a plain String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
