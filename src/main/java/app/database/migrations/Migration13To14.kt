/*
 * Drops the legacy notes table, whose texts Migration12To13 already copied into habit_days.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration13To14 : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val db = database

        db.execSQL("DROP TABLE IF EXISTS notes")
    }
}
