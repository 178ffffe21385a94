/*
 * Keeps billing purchases in purchase_table as rows of an id and one data string built from the
 * purchase's original JSON and signature. Writes go through purchaseInsertionAdapter. getPurchases
 * reads every row synchronously and hands each data string to purchaseConverter.parse. Purchases
 * are removed either all at once or one by one by matching that same data string, so the format
 * built in bind and in deletePurchases must stay identical, because deletion finds rows only by
 * exact text equality.
 */
package app.billing.entitlement;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class PurchaseDao implements EntitlementObserver {

    public final PurchaseParser purchaseConverter = new PurchaseParser();
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PurchaseHolder> purchaseInsertionAdapter;
    public final SharedSQLiteStatement deletePurchaseStatement;

    public PurchaseDao(RoomDatabase database) {
        this.database = database;
        purchaseInsertionAdapter = new EntityInsertionAdapter<PurchaseHolder>(database) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a holder whose id is still 0 does not
                // write 0 as its id; INSERT OR ABORT makes a clash with an existing key or unique
                // value throw instead of replacing.
                return "INSERT OR ABORT INTO `purchase_table` (`id`,`data`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PurchaseHolder purchaseHolder) {
                stmt.bindLong(1, purchaseHolder.id);
                Purchase purchase = purchaseHolder.data;
                // the purchase is stored as its two parts joined by '|'
                String data = purchase.getOriginalJson() + "|" + purchase.getSignature();
                if (data == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, data);
                }
            }
        };
        new AtomicBoolean(false);
        deletePurchaseStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM purchase_table";
            }
        };
    }

    @Override
    public List<PurchaseHolder> getPurchases() {
        // Runs outside any transaction and returns a plain list rather than a stream, so callers
        // see only the rows present at the time of the call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM purchase_table", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final List<PurchaseHolder> _result = new ArrayList<PurchaseHolder>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PurchaseHolder _item = new PurchaseHolder(purchaseConverter.parse(_cursor.getString(_cursorIndexOfData)));
                // Set after construction because the holder's constructor takes only the parsed
                // purchase.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released right after use, since unlike a stream query this statement is never run
            // again.
            _statement.release();
        }
    }

    @Override
    public void deleteAllPurchases() {
        // Empties purchase_table in one transaction; the shared statement is released in finally
        // whether or not the delete succeeded.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deletePurchaseStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deletePurchaseStatement.release(_stmt);
        }
    }

    @Override
    public void deletePurchases(Purchase... purchases) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Compiled once per call and re-bound for each purchase; with no purchases passed
            // nothing is deleted, but the transaction still commits.
            final SupportSQLiteStatement _stmt = database.compileStatement("DELETE FROM `purchase_table` WHERE `data` = ?");
            for (Purchase purchase : purchases) {
                // Must match the string written in bind: for JSON J and signature S both build
                // J|S, and only rows holding that exact text are deleted; if any delete throws,
                // the whole batch rolls back.
                _stmt.bindString(1, purchase.getOriginalJson() + "|" + purchase.getSignature());
                _stmt.executeUpdateDelete();
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
