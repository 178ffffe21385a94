/*
 * Room database for billing data that exposes three DAOs and is built once per process through
 * getInstance.
 */
package com.sybevo.base.data.billing

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.billing.entitlement.EntitlementListener
import app.billing.entitlement.EntitlementObserver
import app.billing.entitlement.EntitlementSource

abstract class LocalBillingDatabase : RoomDatabase() {

	abstract fun billingDao(): EntitlementSource
	abstract fun purchaseDao(): EntitlementListener
	abstract fun skuDetailsDao(): EntitlementObserver

	companion object {

		@Volatile
		private var INSTANCE: LocalBillingDatabase? = null

		/**
		 * The unlocked read returns fast once the database is built; the second read inside the
		 * lock stops two threads that both saw null from building two databases.
		 */
		fun getInstance(context: Context): LocalBillingDatabase {
			INSTANCE?.let { return it }

			synchronized(this) {
				INSTANCE?.let { return it }

				val newInstance =
					Room.databaseBuilder(context, LocalBillingDatabase::class.java, "purchase_db")
						.fallbackToDestructiveMigration()
						.build()
				INSTANCE = newInstance
				return newInstance
			}
		}

	}
}
