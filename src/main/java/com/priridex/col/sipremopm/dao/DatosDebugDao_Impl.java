/*
 * Writes DatosDebug records into datos_debug through one insertion adapter that is built once in
 * the constructor and reused. Each insert runs in its own transaction.
 */
package com.priridex.col.sipremopm.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.sipremopm.models.forDatabase.DatosDebug;

import java.util.Collections;
import java.util.List;

/**
 * Data access for datos_debug, which is only written to.
 */
public final class DatosDebugDao_Impl implements DatosDebugDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatosDebug> __insertionAdapterOfDatosDebug;

  public DatosDebugDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatosDebug = new EntityInsertionAdapter<DatosDebug>(__db) {
      @Override
      protected String createQuery() {
        // nullif sends an id of 0 as NULL, while any other id is written as given, e.g. 5 stays 5.
        // OR ABORT makes a conflicting row throw instead of overwriting.
        return "INSERT OR ABORT INTO `datos_debug` (`id`,`usuario`,`tipo`,`fecha_hora`,`error`,`detalles`,`datos_adicionales`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DatosDebug value) {
        stmt.bindLong(1, value.getId());
        // The array order must follow columns 2 to 7: usuario goes to parameter 2 and
        // datos_adicionales to parameter 7. A null value binds NULL.
        final String[] _values = {value.getUsuario(), value.getTipo(), value.getFechaHora(), value.getError(), value.getDetalles(), value.getDatosAdicionales()};
        for (int _i = 0; _i < _values.length; _i++) {
          if (_values[_i] == null) {
            stmt.bindNull(_i + 2);
          } else {
            stmt.bindString(_i + 2, _values[_i]);
          }
        }
      }
    };
  }

  @Override
  public void insertar(final DatosDebug datosDebug) {
    // Throws if the call comes from inside a suspending Room transaction; otherwise it opens an
    // ordinary blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatosDebug.insert(datosDebug);
      // If insert throws, this line is skipped and endTransaction rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every value binds as a long or a string.
    return Collections.emptyList();
  }
}
