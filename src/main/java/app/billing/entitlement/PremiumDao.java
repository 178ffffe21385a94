/*
 * Persists premium entitlements in two tables, premium and premium_discounted, where each row
 * holds an entitled flag and a level stored in the id column. insert picks the table from the
 * entitlement's runtime type. getPremium and getPremiumDiscounted return live streams built on
 * PremiumQuery and DiscountedPremiumQuery. The two delete methods each empty one table through a
 * shared compiled DELETE run by execute. Each write runs in its own transaction, which is rolled
 * back if the statement throws.
 */
package app.billing.entitlement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class PremiumDao implements EntitlementListener {

    public final RoomDatabase database;
    public final EntityInsertionAdapter<Premium> premiumInsertionAdapter;
    public final EntityInsertionAdapter<PremiumDiscounted> premiumDiscountedInsertionAdapter;
    public final SharedSQLiteStatement deletePremiumDiscountedStatement;
    public final SharedSQLiteStatement deletePremiumStatement;

    public PremiumDao(RoomDatabase database) {
        this.database = database;
        // Both adapters bind isEntitled as 1 or 0 and level into id; with INSERT OR REPLACE a new
        // row clashing with an existing key or unique value replaces it rather than failing.
        premiumInsertionAdapter = new EntityInsertionAdapter<Premium>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `premium` (`isEntitled`,`id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Premium premium) {
                stmt.bindLong(1, premium.isEntitled ? 1 : 0);
                stmt.bindLong(2, premium.level);
            }
        };
        premiumDiscountedInsertionAdapter = new EntityInsertionAdapter<PremiumDiscounted>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `premium_discounted` (`isEntitled`,`id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PremiumDiscounted isDiscounted) {
                stmt.bindLong(1, isDiscounted.isEntitled ? 1 : 0);
                stmt.bindLong(2, isDiscounted.level);
            }
        };
        // flags that are created and never kept
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        deletePremiumDiscountedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM premium_discounted";
            }
        };
        deletePremiumStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM premium";
            }
        };
    }

    @Override
    public void insert(Entitlement entitlement) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Premium is tested first, so an object passing both checks is written only to
            // premium; any other Entitlement writes nothing, yet the empty transaction is still
            // committed.
            if (entitlement instanceof Premium) {
                premiumInsertionAdapter.insert((Premium) entitlement);
            } else if (entitlement instanceof PremiumDiscounted) {
                premiumDiscountedInsertionAdapter.insert((PremiumDiscounted) entitlement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<Entitlement>> getPremium() {
        // The Flowable emits on subscription and runs PremiumQuery again whenever the premium
        // table changes; the query object takes over releasing the statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM premium", 0);
        return RxRoom.createFlowable(database, false, new String[]{"premium"}, new PremiumQuery(this, _statement));
    }

    @Override
    public Flowable<List<Entitlement>> getPremiumDiscounted() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM premium_discounted", 0);
        // Same as getPremium, but watches premium_discounted and maps rows to PremiumDiscounted.
        return RxRoom.createFlowable(database, false, new String[]{"premium_discounted"}, new DiscountedPremiumQuery(this, _statement));
    }

    @Override
    public void deleteAllPremiums() {
        execute(deletePremiumStatement);
    }

    @Override
    public void deleteAllDiscountedPremiums() {
        execute(deletePremiumDiscountedStatement);
    }

    /**
     * Shared by both delete methods: it acquires the compiled statement, runs it inside a
     * transaction and releases it in finally, so it can be acquired again even after a failure.
     */
    private void execute(SharedSQLiteStatement statement) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = statement.acquire();
        database.beginTransaction();
        try {
            // The affected-row count is dropped; emptying an already empty table is not an error.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statement.release(_stmt);
        }
    }
}
