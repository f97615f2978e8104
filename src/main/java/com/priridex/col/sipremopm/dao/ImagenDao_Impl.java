/*
 * Stores and reads image records in the `imagenes` table, each holding a path, a state text and an
 * optional management id. Inserts and updates each run in their own transaction through adapters
 * built once in the constructor. The readers select rows whose state is the literal 'no_enviada':
 * all of them, only their count, or those of one management id. The update is keyed on the path,
 * so a row returned by a reader can be written back with a new state through actualizar and is
 * matched by its path.
 */
package com.priridex.col.sipremopm.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.sipremopm.models.forDatabase.Imagen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImagenDao_Impl implements ImagenDao {
  /**
   * The one database that every adapter and query of this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Prepared once and reused; OR ABORT means a row that breaks a table constraint makes the insert
   * throw instead of replacing or skipping.
   */
  private final EntityInsertionAdapter<Imagen> __insertionAdapterOfImagen;

  /**
   * Updates by path: the path is both a SET column and the WHERE key, so this adapter can never
   * change a row's path.
   */
  private final EntityDeletionOrUpdateAdapter<Imagen> __updateAdapterOfImagen;

  public ImagenDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImagen = new EntityInsertionAdapter<Imagen>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `imagenes` (`ruta`,`estado`,`idGestion`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Imagen value) {
        if (value.getRuta() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRuta());
        }
        if (value.getEstado() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEstado());
        }
        if (value.getIdGestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdGestion());
        }
      }
    };
    this.__updateAdapterOfImagen = new EntityDeletionOrUpdateAdapter<Imagen>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `imagenes` SET `ruta` = ?,`estado` = ?,`idGestion` = ? WHERE `ruta` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Imagen value) {
        if (value.getRuta() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRuta());
        }
        if (value.getEstado() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEstado());
        }
        if (value.getIdGestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdGestion());
        }
        if (value.getRuta() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRuta());
        }
      }
    };
  }

  @Override
  public void insertar(final Imagen imagen) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // rolls the insert back.
    try {
      __insertionAdapterOfImagen.insert(imagen);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void actualizar(final Imagen imagen) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one object; a path that matches no row changes nothing and
      // raises no error.
      __updateAdapterOfImagen.handle(imagen);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int contarImagenesNoEnviadas() {
    // COUNT(*) always yields one row, so the else branch only guards a cursor with no row; the
    // count is 0 when nothing is pending.
    final String _sql = "SELECT COUNT(*) FROM imagenes WHERE estado = 'no_enviada'";
    // Takes a pooled query with no bind arguments; it goes back to the pool in the finally, after
    // the cursor is closed, and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place, not copied, and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Imagen> getNoEnviadas() {
    final String _sql = "SELECT * FROM imagenes WHERE estado = 'no_enviada'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the result lacks one of these columns.
      final int _cursorIndexOfRuta = CursorUtil.getColumnIndexOrThrow(_cursor, "ruta");
      final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
      final int _cursorIndexOfIdGestion = CursorUtil.getColumnIndexOrThrow(_cursor, "idGestion");
      // Sized to the row count; no match gives an empty list, never null.
      final List<Imagen> _result = new ArrayList<Imagen>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Imagen _item;
        _item = new Imagen();
        final String _tmpRuta;
        if (_cursor.isNull(_cursorIndexOfRuta)) {
          _tmpRuta = null;
        } else {
          _tmpRuta = _cursor.getString(_cursorIndexOfRuta);
        }
        _item.setRuta(_tmpRuta);
        final String _tmpEstado;
        if (_cursor.isNull(_cursorIndexOfEstado)) {
          _tmpEstado = null;
        } else {
          _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
        }
        _item.setEstado(_tmpEstado);
        final Long _tmpIdGestion;
        // idGestion is kept boxed so a NULL column stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfIdGestion)) {
          _tmpIdGestion = null;
        } else {
          _tmpIdGestion = _cursor.getLong(_cursorIndexOfIdGestion);
        }
        _item.setIdGestion(_tmpIdGestion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Imagen> getNoEnviadasByGestion(final long idGestion) {
    // A row with a NULL idGestion never matches `idGestion = ?`, so it is left out here although
    // getNoEnviadas returns it.
    final String _sql = "SELECT * FROM imagenes WHERE idGestion = ? AND estado = 'no_enviada'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind index 1 is the single ? placeholder.
    _statement.bindLong(_argIndex, idGestion);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRuta = CursorUtil.getColumnIndexOrThrow(_cursor, "ruta");
      final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
      final int _cursorIndexOfIdGestion = CursorUtil.getColumnIndexOrThrow(_cursor, "idGestion");
      final List<Imagen> _result = new ArrayList<Imagen>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Imagen _item;
        _item = new Imagen();
        final String _tmpRuta;
        if (_cursor.isNull(_cursorIndexOfRuta)) {
          _tmpRuta = null;
        } else {
          _tmpRuta = _cursor.getString(_cursorIndexOfRuta);
        }
        _item.setRuta(_tmpRuta);
        final String _tmpEstado;
        if (_cursor.isNull(_cursorIndexOfEstado)) {
          _tmpEstado = null;
        } else {
          _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
        }
        _item.setEstado(_tmpEstado);
        final Long _tmpIdGestion;
        if (_cursor.isNull(_cursorIndexOfIdGestion)) {
          _tmpIdGestion = null;
        } else {
          _tmpIdGestion = _cursor.getLong(_cursorIndexOfIdGestion);
        }
        _item.setIdGestion(_tmpIdGestion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty: none of the columns here needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
