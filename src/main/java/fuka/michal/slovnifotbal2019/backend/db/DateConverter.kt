/*
 * Lets Room store a Date as epoch milliseconds and read it back, passing null through unchanged in
 * both directions.
 */
package fuka.michal.slovnifotbal2019.backend.db

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return if (dateLong == null) null else Date(dateLong)
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }
}
