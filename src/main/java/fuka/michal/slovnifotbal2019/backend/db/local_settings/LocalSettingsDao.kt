/*
 * Room queries over LocalSettings: fetch all rows for a user id, or the rows for one user and key,
 * plus insert, update and delete by entity.
 */
package fuka.michal.slovnifotbal2019.backend.db.local_settings

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface LocalSettingsDao {

    @Query("SELECT * FROM LocalSettings WHERE user_id=:id")
    fun loadForUser(id: String) : List<LocalSettings>

    /**
     * The key column is backtick-quoted because KEY is an SQL keyword.
     */
    @Query("SELECT * FROM LocalSettings WHERE user_id=:id and `key`=:key")
    fun byKey(id: String, key: String) : List<LocalSettings>

    @Insert
    fun insertAll(vararg settings: LocalSettings) : List<Long>

    @Update
    fun update(setting: LocalSettings)

    @Delete
    fun delete(setting: LocalSettings)
}
