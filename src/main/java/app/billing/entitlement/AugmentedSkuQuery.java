/*
 * Runs a prepared Room query and turns every row of the AugmentedSkuDetails result into an
 * AugmentedSkuDetails object, returning them as a list. AugmentedSkuDao hands it the statement and
 * uses it as the callable behind its Flowable, so call() may run again each time the table changes
 * while the same statement is reused.
 */
package app.billing.entitlement;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.sybevo.base.data.billing.AugmentedSkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class AugmentedSkuQuery
    implements Callable<List<AugmentedSkuDetails>> {
  /**
   * Supplies the database the statement runs against.
   */
  public final AugmentedSkuDao dao;

  public final RoomSQLiteQuery statement;

  public AugmentedSkuQuery(AugmentedSkuDao dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    // The statement goes back to RoomSQLiteQuery's pool only when this callable is collected,
    // since each call() needs it again.
    statement.release();
  }

  @Override
  public List<com.sybevo.base.data.billing.AugmentedSkuDetails> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      // Indexes are looked up by name once per call, so column order in the table does not matter;
      // a result lacking any named column throws before any row is read.
      final int _cursorIndexOfCanPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "canPurchase");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<com.sybevo.base.data.billing.AugmentedSkuDetails> _result = new ArrayList<com.sybevo.base.data.billing.AugmentedSkuDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.sybevo.base.data.billing.AugmentedSkuDetails _item;
        final boolean _tmpCanPurchase;
        // Stored as an integer; any nonzero value reads as true, e.g. the 1 that the insert writes
        // for true.
        _tmpCanPurchase = _cursor.getInt(_cursorIndexOfCanPurchase) != 0;
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpOriginalJson;
        _tmpOriginalJson = _cursor.getString(_cursorIndexOfOriginalJson);
        _item = new com.sybevo.base.data.billing.AugmentedSkuDetails(_tmpCanPurchase,_tmpSku,_tmpType,_tmpPrice,_tmpTitle,_tmpDescription,_tmpOriginalJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so a failure while mapping still frees the cursor.
      _cursor.close();
    }
  }
}
