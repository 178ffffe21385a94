/*
 * Defines the SQLite schema of a Room database holding four billing tables, and hands out lazily
 * built data-access objects. RoomOpenHelper drives the nested delegate. For a new file it calls
 * createAllTables() and then onCreate(). Before migrations it calls onPreMigrate().
 * onValidateSchema() compares the stored tables with the expected shapes. Each open ends in
 * onOpen(), which records the database and starts invalidation tracking. The three accessor
 * methods lock on this instance, and each keeps its one object in a volatile field.
 */
package com.sybevo.base.data.billing;

import android.content.Context;

import app.billing.entitlement.AugmentedSkuDao;
import app.billing.entitlement.EntitlementListener;
import app.billing.entitlement.EntitlementObserver;
import app.billing.entitlement.EntitlementSource;
import app.billing.entitlement.PremiumDao;
import app.billing.entitlement.PurchaseDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Each billing table appears in createAllTables() as SQL, in onValidateSchema() as an expected
 * shape and in createInvalidationTracker() by name. A change to one needs the same change in the other two.
 */
public final class LocalBillingDatabase_Impl extends LocalBillingDatabase {

    /**
     * Set at most once, by purchaseDao() below, to a PremiumDao. volatile lets the unlocked first
     * read in the accessor see an object that another thread has fully built.
     */
    public volatile EntitlementListener purchaseDao;
    /**
     * Set at most once, by skuDetailsDao(), to a PurchaseDao.
     */
    public volatile EntitlementObserver skuDetailsDao;
    /**
     * Set at most once, by billingDao(), to an AugmentedSkuDao.
     */
    public volatile EntitlementSource billingDao;

    /**
     * The version passed to super is the schema version the open helper compares with the version
     * stored in the file, to choose between creating, migrating or just opening.
     */
    public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        public OpenHelperDelegate(int version) {
            super(version);
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // AUTOINCREMENT keeps SQLite from handing out the id of a deleted row again. Each row
            // keeps its whole content in the single data column.
            db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL)");
            SupportSQLiteDatabase database = db;
            // premium and premium_discounted share this two-column shape, keyed by id, with
            // isEntitled kept as an INTEGER.
            database.execSQL("CREATE TABLE IF NOT EXISTS `premium` (`isEntitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `premium_discounted` (`isEntitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // The text key sku allows at most one row per sku value.
            database.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))");
            // On later opens the helper reads this table back to confirm that the file was built
            // with this schema.
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This identity string is also passed to the open helper in createOpenHelper(), and the
            // two must stay equal. INSERT OR REPLACE on id 42 keeps this table at a single row however
            // often createAllTables() runs.
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6261805b774f8a565fb2044ee523d90d')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            // Used for a destructive migration: the tables go, and createAllTables() then rebuilds
            // them empty, so stored purchases and sku details are lost. room_master_table is left,
            // and the INSERT OR REPLACE overwrites its row.
            db.execSQL("DROP TABLE IF EXISTS `purchase_table`");
            SupportSQLiteDatabase database = db;
            database.execSQL("DROP TABLE IF EXISTS `premium`");
            database.execSQL("DROP TABLE IF EXISTS `premium_discounted`");
            database.execSQL("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
            // Callbacks are told only after all four drops. A null list is skipped, and the loop
            // bound is read once.
            List<? extends RoomDatabase.Callback> list = LocalBillingDatabase_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    LocalBillingDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            // Runs after createAllTables() for a newly created file. It only forwards the event to
            // registered callbacks.
            List<? extends RoomDatabase.Callback> list = LocalBillingDatabase_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    LocalBillingDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // mDatabase is set before internalInitInvalidationTracker(db) and before the callback
            // pass, so both run with this database already recorded.
            LocalBillingDatabase_Impl.this.mDatabase = db;
            // Starts the tracker built by createInvalidationTracker(), so that later writes to the
            // four tables can notify observers.
            LocalBillingDatabase_Impl.this.internalInitInvalidationTracker(db);
            List<? extends RoomDatabase.Callback> list = LocalBillingDatabase_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    LocalBillingDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                }
            }
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            // Drops the triggers Room uses to keep full-text tables in sync, before any migration
            // runs.
            DBUtil.dropFtsSyncTriggers(db);
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // In each column entry the boolean follows the NOT NULL in createAllTables(), and 1 marks the
            // primary-key column. The capacity of 2 matches the two columns.
            HashMap hashMap = new HashMap(2);
            hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            hashMap.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
            // The two empty sets mean the table must have no foreign keys and no indices on disk
            // either.
            TableInfo purchaseTable = new TableInfo("purchase_table", hashMap, new HashSet(0), new HashSet(0));
            // Reads the columns, foreign keys and indices the file actually has. equals then
            // compares all of them with the expected shape.
            TableInfo purchaseTableOnDisk = TableInfo.read(db, "purchase_table");
            if (!purchaseTable.equals(purchaseTableOnDisk)) {
                // The helper turns a false result into an error carrying this text with both
                // shapes. The first mismatch ends the check, so later tables are not reported.
                return new RoomOpenHelper.ValidationResult(false, "purchase_table(com.sybevo.base.data.billing.CachedPurchase).\n Expected:\n" + purchaseTable + "\n Found:\n" + purchaseTableOnDisk);
            }
            HashMap hashMap2 = new HashMap(2);
            hashMap2.put("isEntitled", new TableInfo.Column("isEntitled", "INTEGER", true, 0, null, 1));
            hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            // The premium and premium_discounted checks use identical shapes and differ only in
            // table name.
            TableInfo premiumTable = new TableInfo("premium", hashMap2, new HashSet(0), new HashSet(0));
            TableInfo premiumTableOnDisk = TableInfo.read(db, "premium");
            if (!premiumTable.equals(premiumTableOnDisk)) {
                return new RoomOpenHelper.ValidationResult(false, "premium(com.sybevo.base.data.billing.Premium).\n Expected:\n" + premiumTable + "\n Found:\n" + premiumTableOnDisk);
            }
            HashMap hashMap3 = new HashMap(2);
            hashMap3.put("isEntitled", new TableInfo.Column("isEntitled", "INTEGER", true, 0, null, 1));
            hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            TableInfo discountedTable = new TableInfo("premium_discounted", hashMap3, new HashSet(0), new HashSet(0));
            TableInfo discountedTableOnDisk = TableInfo.read(db, "premium_discounted");
            if (!discountedTable.equals(discountedTableOnDisk)) {
                return new RoomOpenHelper.ValidationResult(false, "premium_discounted(com.sybevo.base.data.billing.PremiumDiscounted).\n Expected:\n" + discountedTable + "\n Found:\n" + discountedTableOnDisk);
            }
            // There are seven entries. Only canPurchase and sku are NOT NULL, and sku alone is the
            // key, as in the CREATE statement in createAllTables().
            HashMap hashMap4 = new HashMap(7);
            hashMap4.put("canPurchase", new TableInfo.Column("canPurchase", "INTEGER", true, 0, null, 1));
            hashMap4.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, 1));
            hashMap4.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
            hashMap4.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
            hashMap4.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
            hashMap4.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
            hashMap4.put("originalJson", new TableInfo.Column("originalJson", "TEXT", false, 0, null, 1));
            TableInfo skuDetailsTable = new TableInfo("AugmentedSkuDetails", hashMap4, new HashSet(0), new HashSet(0));
            TableInfo skuDetailsTableOnDisk = TableInfo.read(db, "AugmentedSkuDetails");
            if (!skuDetailsTable.equals(skuDetailsTableOnDisk)) {
                return new RoomOpenHelper.ValidationResult(false, "AugmentedSkuDetails(com.sybevo.base.data.billing.AugmentedSkuDetails).\n Expected:\n" + skuDetailsTable + "\n Found:\n" + skuDetailsTableOnDisk);
            }
            // Reached only when all four tables matched.
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    @Override
    public EntitlementSource billingDao() {
        EntitlementSource entitlementSource;
        // This is double-checked creation. Once the object exists, the unlocked read returns it.
        // The re-check inside the lock makes two threads that race here share one AugmentedSkuDao.
        if (this.billingDao != null) {
            return this.billingDao;
        }
        synchronized (this) {
            if (this.billingDao == null) {
                // The DAO receives this database instance.
                this.billingDao = new AugmentedSkuDao(this);
            }
            entitlementSource = this.billingDao;
        }
        return entitlementSource;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps register no shadow tables and no views, so only the four named tables
        // are tracked.
        HashMap hashMap = new HashMap(0);
        // Names the same four tables that createAllTables() creates and dropAllTables() drops.
        return new InvalidationTracker(this, hashMap, new HashMap(0), "purchase_table", "premium", "premium_discounted", "AugmentedSkuDetails");
    }

    @Override
    public void clearAllTables() {
        // false tells Room these tables have no foreign keys, which matches createAllTables().
        // Every row of the four tables is deleted, and room_master_table is not touched.
        super.performClear(false, "purchase_table", "premium", "premium_discounted", "AugmentedSkuDetails");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first string must equal the identity hash inserted in createAllTables(). 2 is the
        // version handed to OpenHelperDelegate.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(2), "6261805b774f8a565fb2044ee523d90d", "dc506574d0e860c559a7b2268d32c679");
        // A null context is rejected with IllegalArgumentException before any helper is built. The
        // name is passed on as given.
        Context context = configuration.context;
        String name = configuration.name;
        if (context != null) {
            // The configured factory builds the real helper with openHelper as its callback. The
            // delegate methods above run when that helper opens the database.
            return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public EntitlementListener purchaseDao() {
        EntitlementListener entitlementListener;
        // Follows the same pattern as billingDao(). This one builds a PremiumDao and returns it as
        // an EntitlementListener.
        if (this.purchaseDao != null) {
            return this.purchaseDao;
        }
        synchronized (this) {
            if (this.purchaseDao == null) {
                this.purchaseDao = new PremiumDao(this);
            }
            entitlementListener = this.purchaseDao;
        }
        return entitlementListener;
    }

    @Override
    public EntitlementObserver skuDetailsDao() {
        EntitlementObserver entitlementObserver;
        // Follows the same pattern, building a PurchaseDao returned as an EntitlementObserver. All
        // three accessors share this instance's lock, so a first creation briefly blocks the
        // others.
        if (this.skuDetailsDao != null) {
            return this.skuDetailsDao;
        }
        synchronized (this) {
            if (this.skuDetailsDao == null) {
                this.skuDetailsDao = new PurchaseDao(this);
            }
            entitlementObserver = this.skuDetailsDao;
        }
        return entitlementObserver;
    }
}
