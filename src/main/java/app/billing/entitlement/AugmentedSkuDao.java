/*
 * Stores augmented SKU details in the AugmentedSkuDetails table through Room and exposes them as a
 * live RxJava stream. Inserts go through an insertion adapter that writes all seven columns. Reads
 * are handed to AugmentedSkuQuery, which maps rows back into objects. The canPurchase flag is
 * changed per sku through one shared compiled UPDATE. Each write opens its own transaction and
 * ends it in finally, so an exception rolls that write back, and the two overrides that call
 * EntitlementSource defaults wrap them in one outer transaction.
 */
package app.billing.entitlement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.SkuDetails;

import com.sybevo.base.data.billing.AugmentedSkuDetails;

import io.reactivex.Flowable;

import java.util.List;

public final class AugmentedSkuDao implements EntitlementSource {

    public final RoomDatabase database;
    public final EntityInsertionAdapter<AugmentedSkuDetails> skuDetailsInsertionAdapter;
    public final SharedSQLiteStatement updateCanPurchaseStatement;

    public AugmentedSkuDao(RoomDatabase database) {
        this.database = database;
        // Binding follows the column list: position 1 is canPurchase as 1 or 0, then sku, type,
        // price, title, description and originalJson, each written as NULL when the field is null.
        // INSERT OR REPLACE removes any row clashing on a key or unique column and writes the new
        // one, so saving the same sku again overwrites it instead of failing.
        skuDetailsInsertionAdapter = new EntityInsertionAdapter<AugmentedSkuDetails>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`canPurchase`,`sku`,`type`,`price`,`title`,`description`,`originalJson`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AugmentedSkuDetails value) {
                stmt.bindLong(1, value.canPurchase ? 1 : 0);
                if (value.sku == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.sku);
                }
                if (value.type == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.type);
                }
                if (value.price == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.price);
                }
                if (value.title == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.title);
                }
                if (value.description == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.description);
                }
                if (value.originalJson == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.originalJson);
                }
            }
        };
        // Compiled once and handed out by acquire; each caller must release it after use so later
        // calls can reuse it.
        updateCanPurchaseStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE AugmentedSkuDetails SET canPurchase = ? WHERE sku = ?";
            }
        };
    }

    /**
     * Saves the SKU details.
     */
    @Override
    public void insertSkuDetails(AugmentedSkuDetails augmentedSkuDetails) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            skuDetailsInsertionAdapter.insert(augmentedSkuDetails);
            // Reached only if insert did not throw; without this mark endTransaction rolls the
            // insert back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<AugmentedSkuDetails>> getSkuDetails() {
        // RxRoom emits a list on subscription and runs AugmentedSkuQuery again whenever the
        // AugmentedSkuDetails table changes through this database; the query object takes over the
        // acquired statement and releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails", 0);
        return RxRoom.createFlowable(database, false, new String[]{"AugmentedSkuDetails"}, new AugmentedSkuQuery(this, _statement));
    }

    @Override
    public int setCanPurchaseForSku(String sku, boolean canPurchase) {
        // Room's guard that this blocking call is not made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateCanPurchaseStatement.acquire();
        _stmt.bindLong(1, canPurchase ? 1 : 0);
        _stmt.bindString(2, sku);
        database.beginTransaction();
        try {
            // Number of rows changed, e.g. 0 when no stored row has this sku, in which case
            // nothing is written.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            // Released after endTransaction in finally, so the shared statement is returned for
            // the next call even when the update throws.
            updateCanPurchaseStatement.release(_stmt);
        }
    }

    @Override
    public SkuDetails setCanPurchase(SkuDetails purchase, boolean state) {
        // Whatever EntitlementSource's default setCanPurchase writes through this database runs
        // inside this one outer transaction and commits or rolls back with it; the same purchase
        // object is returned.
        database.beginTransaction();
        try {
            EntitlementSource.super.setCanPurchase(purchase, state);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return purchase;
    }

    @Override
    public void updateCanPurchase(String sku, boolean canPurchase) {
        // Same wrapping as setCanPurchase, for the default updateCanPurchase.
        database.beginTransaction();
        try {
            EntitlementSource.super.updateCanPurchase(sku, canPurchase);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
