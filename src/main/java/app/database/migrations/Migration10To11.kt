package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Still needed so Room finds a path from version 10 to 11.
 */
object Migration10To11 : Migration(10,11) {

    // Nothing to migrate between these versions.
    override fun migrate(database: SupportSQLiteDatabase) {

    }
}
