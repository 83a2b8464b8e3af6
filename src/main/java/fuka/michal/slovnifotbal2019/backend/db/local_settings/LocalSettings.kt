/*
 * One Room row per user setting, holding a string key and value; Room generates the id on insert
 * while it is zero.
 */
package fuka.michal.slovnifotbal2019.backend.db.local_settings

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class LocalSettings() {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    @ColumnInfo(name = "user_id")
    var userId: String = ""
    var key: String = ""
    var value: String = ""
}
