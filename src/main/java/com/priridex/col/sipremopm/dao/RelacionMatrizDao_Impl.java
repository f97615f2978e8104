/*
 * Writes rows that link a management code to a result code and an anomaly code into
 * `relacion_matriz`, and can empty that table. Each of the two operations runs in a transaction of
 * its own; the delete uses one statement that is acquired and released around its transaction.
 */
package com.priridex.col.sipremopm.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.sipremopm.models.forDatabase.RelacionMatriz;

import java.util.Collections;
import java.util.List;

/**
 * Data access for `relacion_matriz`. It does a bulk insert that replaces conflicting rows and a
 * full delete through a shared statement.
 */
public final class RelacionMatrizDao_Impl implements RelacionMatrizDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RelacionMatriz> __insertionAdapterOfRelacionMatriz;

  /**
   * The DELETE is prepared once and reused by each borrarTodo call.
   */
  private final SharedSQLiteStatement __preparedStmtOfBorrarTodo;

  public RelacionMatrizDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelacionMatriz = new EntityInsertionAdapter<RelacionMatriz>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE, as the interface declares: a row whose uid is already stored replaces it.
        return "INSERT OR REPLACE INTO `relacion_matriz` (`uid`,`codigoGestion`,`codigoResultado`,`codigoAnomalia`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RelacionMatriz value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        if (value.getCodigoGestion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodigoGestion());
        }
        if (value.getCodigoResultado() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCodigoResultado());
        }
        if (value.getCodigoAnomalia() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCodigoAnomalia());
        }
      }
    };
    this.__preparedStmtOfBorrarTodo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relacion_matriz";
        return _query;
      }
    };
  }

  @Override
  public void insertList(final List<RelacionMatriz> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelacionMatriz.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarTodo() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement is
    // returned even when the delete throws.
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

  /**
   * Empty: no column here needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
