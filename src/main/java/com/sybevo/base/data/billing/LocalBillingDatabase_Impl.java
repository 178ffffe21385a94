package com.sybevo.base.data.billing;

import android.content.Context;

import app.billing.entitlement.AugmentedSkuDao;
import app.billing.entitlement.EntitlementListener;
import app.billing.entitlement.EntitlementObserver;
import app.billing.entitlement.EntitlementSource;
import app.billing.entitlement.PremiumDao;
import app.billing.entitlement.PurchaseDao;

import j0.u.f;
import j0.u.h;
import j0.u.i;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Each billing table appears in a() as SQL, in g() as an expected shape and in e() by name. A
 * change to one needs the same change in the other two.
 */
public final class LocalBillingDatabase_Impl extends LocalBillingDatabase {

    /**
     * Volatile so that the unlocked first read in each getter sees a fully built DAO published by
     * another thread.
     */
    public volatile EntitlementListener purchaseDao;
    public volatile EntitlementObserver skuDetailsDao;
    public volatile EntitlementSource billingDao;

    public class OpenHelperDelegate extends i.a {
        public OpenHelperDelegate(int version) {
            super(version);
        }

        @Override
        public void a(j0.w.a.b db) {
            ((j0.w.a.f.a) db).g.execSQL("CREATE TABLE IF NOT EXISTS `purchase_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL)");
            j0.w.a.f.a database = (j0.w.a.f.a) db;
            database.g.execSQL("CREATE TABLE IF NOT EXISTS `premium` (`isEntitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.g.execSQL("CREATE TABLE IF NOT EXISTS `premium_discounted` (`isEntitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.g.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))");
            database.g.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This identity string is also passed to the open helper in f(), and the two must stay
            // equal. INSERT OR REPLACE on id 42 keeps this table at a single row however often a()
            // runs.
            database.g.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6261805b774f8a565fb2044ee523d90d')");
        }

        @Override
        public void b(j0.w.a.b db) {
            ((j0.w.a.f.a) db).g.execSQL("DROP TABLE IF EXISTS `purchase_table`");
            j0.w.a.f.a database = (j0.w.a.f.a) db;
            database.g.execSQL("DROP TABLE IF EXISTS `premium`");
            database.g.execSQL("DROP TABLE IF EXISTS `premium_discounted`");
            database.g.execSQL("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
            // The tables are already dropped by this point, so a null entry in h_3 raises a
            // NullPointerException after the data is gone.
            List<h.b> list = LocalBillingDatabase_Impl.this.h_3;
            if (list != null) {
                int size = list.size();
                // Every registered callback must be non-null
                for (int i = 0; i < size; i++) {
                    if (LocalBillingDatabase_Impl.this.h_3.get(i) == null) {
                        throw null;
                    }
                }
            }
        }

        @Override
        public void c(j0.w.a.b db) {
            List<h.b> list = LocalBillingDatabase_Impl.this.h_3;
            if (list != null) {
                int size = list.size();
                // Every registered callback must be non-null
                for (int i = 0; i < size; i++) {
                    if (LocalBillingDatabase_Impl.this.h_3.get(i) == null) {
                        throw null;
                    }
                }
            }
        }

        @Override
        public void d(j0.w.a.b db) {
            // a_5 is set before i(db) and before the callback pass, so both run with this database
            // already recorded.
            LocalBillingDatabase_Impl.this.a_5 = db;
            LocalBillingDatabase_Impl.this.i(db);
            List<h.b> list = LocalBillingDatabase_Impl.this.h_3;
            if (list != null) {
                int size = list.size();
                // Every registered callback must be non-null
                for (int i = 0; i < size; i++) {
                    if (LocalBillingDatabase_Impl.this.h_3.get(i) == null) {
                        throw null;
                    }
                }
            }
        }

        @Override
        public void e(j0.w.a.b db) {
        }

        @Override
        public void f(j0.w.a.b db) {
            j0.u.q.b.a(db);
        }

        /**
         * Compares each expected table with what db holds, in the order purchase_table, premium,
         * premium_discounted, AugmentedSkuDetails. It returns on the first mismatch with both
         * shapes in the message, and reports success only when all four match.
         */
        @Override
        public i.b g(j0.w.a.b db) {
            // In each column entry the boolean follows the NOT NULL in a(), and 1 marks the
            // primary-key column. The capacity of 2 matches the two columns.
            HashMap hashMap = new HashMap(2);
            hashMap.put("id", new j0.u.q.c.a("id", "INTEGER", true, 1, null, 1));
            hashMap.put("data", new j0.u.q.c.a("data", "TEXT", true, 0, null, 1));
            j0.u.q.c purchaseTable = new j0.u.q.c("purchase_table", hashMap, new HashSet(0), new HashSet(0));
            j0.u.q.c purchaseTableOnDisk = j0.u.q.c.a(db, "purchase_table");
            if (!purchaseTable.equals(purchaseTableOnDisk)) {
                return new i.b(false, "purchase_table(com.sybevo.base.data.billing.CachedPurchase).\n Expected:\n" + purchaseTable + "\n Found:\n" + purchaseTableOnDisk);
            }
            HashMap hashMap2 = new HashMap(2);
            hashMap2.put("isEntitled", new j0.u.q.c.a("isEntitled", "INTEGER", true, 0, null, 1));
            hashMap2.put("id", new j0.u.q.c.a("id", "INTEGER", true, 1, null, 1));
            j0.u.q.c premiumTable = new j0.u.q.c("premium", hashMap2, new HashSet(0), new HashSet(0));
            j0.u.q.c premiumTableOnDisk = j0.u.q.c.a(db, "premium");
            if (!premiumTable.equals(premiumTableOnDisk)) {
                return new i.b(false, "premium(com.sybevo.base.data.billing.Premium).\n Expected:\n" + premiumTable + "\n Found:\n" + premiumTableOnDisk);
            }
            HashMap hashMap3 = new HashMap(2);
            hashMap3.put("isEntitled", new j0.u.q.c.a("isEntitled", "INTEGER", true, 0, null, 1));
            hashMap3.put("id", new j0.u.q.c.a("id", "INTEGER", true, 1, null, 1));
            j0.u.q.c discountedTable = new j0.u.q.c("premium_discounted", hashMap3, new HashSet(0), new HashSet(0));
            j0.u.q.c discountedTableOnDisk = j0.u.q.c.a(db, "premium_discounted");
            if (!discountedTable.equals(discountedTableOnDisk)) {
                return new i.b(false, "premium_discounted(com.sybevo.base.data.billing.PremiumDiscounted).\n Expected:\n" + discountedTable + "\n Found:\n" + discountedTableOnDisk);
            }
            // There are seven entries. Only canPurchase and sku are NOT NULL, and sku alone is the
            // key, as in the CREATE statement in a().
            HashMap hashMap4 = new HashMap(7);
            hashMap4.put("canPurchase", new j0.u.q.c.a("canPurchase", "INTEGER", true, 0, null, 1));
            hashMap4.put("sku", new j0.u.q.c.a("sku", "TEXT", true, 1, null, 1));
            hashMap4.put("type", new j0.u.q.c.a("type", "TEXT", false, 0, null, 1));
            hashMap4.put("price", new j0.u.q.c.a("price", "TEXT", false, 0, null, 1));
            hashMap4.put("title", new j0.u.q.c.a("title", "TEXT", false, 0, null, 1));
            hashMap4.put("description", new j0.u.q.c.a("description", "TEXT", false, 0, null, 1));
            hashMap4.put("originalJson", new j0.u.q.c.a("originalJson", "TEXT", false, 0, null, 1));
            j0.u.q.c skuDetailsTable = new j0.u.q.c("AugmentedSkuDetails", hashMap4, new HashSet(0), new HashSet(0));
            j0.u.q.c skuDetailsTableOnDisk = j0.u.q.c.a(db, "AugmentedSkuDetails");
            if (!skuDetailsTable.equals(skuDetailsTableOnDisk)) {
                return new i.b(false, "AugmentedSkuDetails(com.sybevo.base.data.billing.AugmentedSkuDetails).\n Expected:\n" + skuDetailsTable + "\n Found:\n" + skuDetailsTableOnDisk);
            }
            return new i.b(true, null);
        }
    }

    /**
     * The unlocked check returns a cached DAO cheaply. The second check under the lock stops two
     * racing threads from each building an AugmentedSkuDao. All three getters lock on this, so
     * they also wait on one another.
     */
    @Override
    public EntitlementSource billingDao() {
        EntitlementSource entitlementSource;
        if (this.billingDao != null) {
            return this.billingDao;
        }
        synchronized (this) {
            if (this.billingDao == null) {
                this.billingDao = new AugmentedSkuDao(this);
            }
            entitlementSource = this.billingDao;
        }
        return entitlementSource;
    }

    @Override
    public f e() {
        HashMap hashMap = new HashMap(0);
        // Names the same four tables that a() creates and b() drops.
        return new f(this, hashMap, new HashMap(0), "purchase_table", "premium", "premium_discounted", "AugmentedSkuDetails");
    }

    @Override
    public j0.w.a.c f(j0.u.a configuration) {
        // The first string must equal the identity hash inserted in a(). 2 is the version handed
        // to OpenHelperDelegate.
        j0.u.i openHelper = new j0.u.i(configuration, new OpenHelperDelegate(2), "6261805b774f8a565fb2044ee523d90d", "dc506574d0e860c559a7b2268d32c679");
        Context context = configuration.b;
        String name = configuration.c;
        // Only the context is required; a null name is passed through unchanged.
        if (context != null) {
            return configuration.a.a(new j0.w.a.c.b(context, name, openHelper));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Same double-checked pattern as billingDao(); this getter builds a PremiumDao.
     */
    @Override
    public EntitlementListener purchaseDao() {
        EntitlementListener entitlementListener;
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

    /**
     * Same double-checked pattern; this getter builds a PurchaseDao.
     */
    @Override
    public EntitlementObserver skuDetailsDao() {
        EntitlementObserver entitlementObserver;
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
