package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration15To16 : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val db = database
        
        val cursor = db.query(SimpleSQLiteQuery("PRAGMA table_info(habits)"))
        var hasOrderColumn = false
        if (cursor.moveToFirst()) {
            do {
                val name = cursor.getString(cursor.getColumnIndex("name"))
                // The name field of each table_info row holds the bare column name, so it is
                // compared without backticks.
                if (name == "order") {
                    hasOrderColumn = true
                    break
                }
            } while (cursor.moveToNext())
        }
        cursor.close()
        
        if (!hasOrderColumn) {
            db.execSQL("ALTER TABLE habits ADD COLUMN `order` INTEGER DEFAULT 0 NOT NULL")
        }
    }
}
