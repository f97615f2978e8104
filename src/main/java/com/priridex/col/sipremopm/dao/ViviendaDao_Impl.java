/*
 * Implements ViviendaDao on top of a RoomDatabase. The constructor builds one reusable insert
 * adapter and one shared DELETE statement. Every method first checks that the caller is not inside
 * a suspending transaction. The two writes run in explicit transactions that commit only if they
 * reach setTransactionSuccessful. The read turns each cursor row into a new TextAndId, and a
 * finally block closes the cursor and releases the query.
 */
package com.priridex.col.sipremopm.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.sipremopm.models.forDatabase.Vivienda;
import com.priridex.col.sipremopm.models.pojos.TextAndId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for viviendas, a catalogue the login fills.
 */
public final class ViviendaDao_Impl implements ViviendaDao {
  /**
   * The database that every statement runs against; it also gives begin, commit and end of
   * transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Vivienda> __insertionAdapterOfVivienda;

  private final SharedSQLiteStatement __preparedStmtOfBorrarTodo;

  public ViviendaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVivienda = new EntityInsertionAdapter<Vivienda>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder 1 takes the id and placeholder 2 the descripcion, in the order bind fills
        // them below.
        return "INSERT OR ABORT INTO `viviendas` (`id`,`descripcion`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Vivienda value) {
        stmt.bindLong(1, value.getId());
        // A null descripcion is bound as SQL NULL, because bindString does not accept null.
        if (value.getDescripcion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescripcion());
        }
      }
    };
    // Each call acquires and releases this statement, so the compiled DELETE can be reused instead
    // of being built again.
    this.__preparedStmtOfBorrarTodo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM viviendas";
      }
    };
  }

  /**
   * The whole list goes in one transaction: a failing row keeps none of them.
   */
  @Override
  public void insertar(final ArrayList<Vivienda> lista) {
    // Throws IllegalStateException when the call comes from inside a suspending transaction; each
    // method here runs this check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list inserts no rows but still commits an empty transaction.
      __insertionAdapterOfVivienda.insert(lista);
      // Without this mark, endTransaction rolls back, so an exception thrown by insert leaves the
      // table as it was.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarTodo() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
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
   * The integer id comes back as text, e.g. 3 as "3".
   */
  @Override
  public List<TextAndId> getTextoAndId() {
    // The query has no bind arguments, hence the count 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, descripcion AS text FROM viviendas", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count; an empty table gives an empty list, not null.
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
   * This DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
