package app.billing.entitlement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Write statements for purchase_table. Each purchase is flattened into a single data string.
 */
@SuppressWarnings("unchecked")
public final class PurchaseDao implements EntitlementObserver {

    public final PurchaseConverter purchaseConverter = new PurchaseConverter();
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PurchaseHolder> purchaseInsertionAdapter;
    public final SharedSQLiteStatement deletePurchaseStatement;

    public PurchaseDao(RoomDatabase database) {
        this.database = database;
        purchaseInsertionAdapter = new EntityInsertionAdapter<PurchaseHolder>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds an id of 0 as NULL so the database can assign one. Any other
                // id is used as given, and OR ABORT fails if it already exists.
                return "INSERT OR ABORT INTO `purchase_table` (`id`,`data`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PurchaseHolder purchaseHolder) {
                // Bound first to match the id placeholder inside nullif.
                stmt.bindLong(1, purchaseHolder.id);
                d.d.a.a.i purchase = purchaseHolder.data;
                // the purchase is stored as its two parts joined by '|'
                String data = purchase.a + "|" + purchase.b;
                if (data == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, data);
                }
            }
        };
        new AtomicBoolean(false);
        // No WHERE clause, so every stored purchase is removed.
        deletePurchaseStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM purchase_table";
            }
        };
    }
}
