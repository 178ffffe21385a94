/*
 * Reads the rows of PremiumDao's discounted query into a list of PremiumDiscounted entitlements;
 * PremiumDao's getPremiumDiscounted supplies the statement and uses this callable behind its
 * Flowable, so it may be called again after each change to the table.
 */
package app.billing.entitlement;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class DiscountedPremiumQuery
    implements Callable<List<Entitlement>> {
  public final PremiumDao dao;

  public final RoomSQLiteQuery statement;

  public DiscountedPremiumQuery(PremiumDao dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    statement.release();
  }

  @Override
  public List<Entitlement> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      final int _cursorIndexOfIsEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEntitled");
      // The id column holds the level, matching PremiumDao's insert, which binds level into id.
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Entitlement> _result = new ArrayList<Entitlement>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Entitlement _item;
        final boolean _tmpIsEntitled;
        // Stored as 1 or 0; any nonzero value maps to true.
        _tmpIsEntitled = _cursor.getInt(_cursorIndexOfIsEntitled) != 0;
        _item = new PremiumDiscounted(_tmpIsEntitled);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        // Level is set after construction because the constructor takes only the entitled flag.
        _item.level = _tmpLevel;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
