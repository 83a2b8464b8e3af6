/*
 * Declares the Room database at schema version 5, holding only the LocalSettings table. Date
 * fields are stored through DateConverter, and DAOs come from the abstract accessors.
 */
package fuka.michal.slovnifotbal2019.backend.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import fuka.michal.slovnifotbal2019.backend.db.local_settings.LocalSettings
import fuka.michal.slovnifotbal2019.backend.db.local_settings.LocalSettingsDao

@Database(entities = [LocalSettings::class], version = 5)
@TypeConverters(DateConverter::class)
// Expose DAOs for each table
abstract class AppDatabase : RoomDatabase() {
    abstract fun localSettingsDao(): LocalSettingsDao
}
