/*
 * Keeps the current user's local settings in an in-memory map and mirrors writes to the Room table
 * on background threads. loadAll fills the map from the database and stores every value as its raw
 * string. The typed getters convert a string entry on first read and cache the converted object
 * back into the map. setValue updates the map at once, while the companion's set persists a string
 * for Game.instance.id, so the map shows a write before the database does. Keys not yet loaded or
 * set return the caller's default.
 */
package fuka.michal.slovnifotbal2019.backend.db.local_settings

import android.util.Log
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import java.util.Date

class LocalSettingsManager {

    /**
     * Results are delivered on the worker thread that produced them.
     */
    interface LocalSettingsCallback {
        public fun onValue(value: Any?)
    }

    companion object {
        val MY_KEYBOARD_COLOR = "my_keyboard_color"
        val OPPONENT_KEYBOARD_COLOR = "opponent_keyboard_color"
        val MY_KEYBOARD_COLOR_PRESSED = "my_keyboard_color_pressed"
        val OPPONENT_KEYBOARD_COLOR_PRESSED = "opponent_keyboard_color_pressed"

        /**
         * Upserts on a new thread. It holds a lock on the companion, so one call's lookup and its
         * insert or update are not interleaved with another call's. It updates the first row
         * matching the user and key, or inserts a row if none exists. Errors are logged and
         * swallowed, and the callback still receives the value afterwards, outside the lock.
         */
        private fun set(key: String, value: String, cb: LocalSettingsCallback? = null) {
            Thread(Runnable {
                synchronized(LocalSettingsManager.Companion) {
                try {
                    val dao = Game.instance.getDatabase().localSettingsDao()
                    val id = Game.instance.id
                    val ls = dao.byKey(id, key)
                    if (ls.size == 0) {
                        var newSetting = LocalSettings()
                        newSetting.userId = id
                        newSetting.key = key
                        newSetting.value = value
                        dao.insertAll(newSetting)
                    } else {
                        var setting = ls[0]
                        setting.value = value
                        dao.update(setting)
                    }
                } catch (e: Throwable) {
                    Log.e(Config.TAG, "Error " + e.message)
                }
                }
                cb?.onValue(value)
            }).start()
        }

        /**
         * Booleans persist as "TRUE" or "FALSE".
         */
        private fun set(key: String, f: Boolean, cb: LocalSettingsCallback? = null)
                = set(key, if (f) "TRUE" else "FALSE", cb)

        /**
         * For example, 42 is stored as "42".
         */
        private fun set(key: String, i: Int, cb: LocalSettingsCallback? = null)
                = set(key, "" + i, cb)

        /**
         * Blocking lookup: returns the first matching row's value, or def when no row matches.
         */
        private fun getString(key: String, def: String) : String {
            val dao = Game.instance.getDatabase().localSettingsDao()
            val id = Game.instance.id
            val ls = dao.byKey(id, key)
            if (ls.size == 0) {
                return def
            } else {
                return ls[0].value
            }
        }

        private fun getString(key: String, def: String, cb: LocalSettingsCallback) {
            (Thread(Runnable {
                cb.onValue(getString(key, def))
            }).start())
        }

        private fun getBool(key: String, def: Boolean, cb: LocalSettingsCallback) {
            (Thread(Runnable {
                cb.onValue(getString(key, if (def) "TRUE" else "FALSE") == "TRUE")
            }).start())
        }

        private fun getInt(key: String, def: Int, cb: LocalSettingsCallback) {
            (Thread(Runnable {
                cb.onValue(getString(key, "" + def).toInt())
            }).start())
        }


    }

    /**
     * Entries start as Strings from loadAll or setValue(String). A typed getter replaces an entry
     * with a Boolean, Int or Date when it converts it.
     */
    private val mSettingsMap: HashMap<String, Any> = HashMap<String, Any>()

    /**
     * Runs the user's query on a new thread and calls cb with null once every row is in the map.
     */
    public fun loadAll(cb: LocalSettingsCallback? = null) {
        (Thread(Runnable {
            val dao = Game.instance.getDatabase().localSettingsDao()
            val id = Game.instance.id
            var ls = dao.loadForUser(id)
            for(setting in ls) {
                mSettingsMap[setting.key] = setting.value
            }
            cb?.onValue(null)
        })).start()
    }

    /**
     * Ignore flags are keyed as "IgnorePlayer_" plus the id, for example "IgnorePlayer_abc"; a
     * null id is never ignored.
     */
    public fun isIgnored(id: String?) : Boolean {
        if (id == null) {
            return false
        }
        return getBool("IgnorePlayer_${id}", false)
    }

    /**
     * Returns the map entry as it is stored, with no conversion.
     */
    public fun getString(key: String, default: String) : String {
        if (mSettingsMap.containsKey(key)) {
            return (mSettingsMap[key]) as String
        }
        return default
    }

    /**
     * Any stored string other than exactly "FALSE" reads as true, so both "TRUE" and "yes" give
     * true.
     */
    public fun getBool(key: String, def: Boolean) : Boolean {
        if (mSettingsMap.containsKey(key)) {
            if (mSettingsMap[key] is String) {
                mSettingsMap[key] = mSettingsMap[key] != "FALSE"
            }
            return mSettingsMap[key] as Boolean
        }
        return def
    }

    /**
     * Stored text is epoch milliseconds: "1000" becomes Date(1000), which is then cached.
     */
    public fun getDate(key: String, default: Date) : Date {
        if (mSettingsMap.containsKey(key)) {
            if (mSettingsMap[key] is String) {
                var time = (mSettingsMap[key] as String).toLong()
                mSettingsMap[key] = Date(time)
            }
            return mSettingsMap[key] as Date
        }
        return default
    }

    /**
     * For example, "42" becomes Int 42 and is cached.
     */
    public fun getInt(key: String, def: Int) : Int {
        if (mSettingsMap.containsKey(key)) {
            if (mSettingsMap[key] is String) {
                mSettingsMap[key] = (mSettingsMap[key] as String).toInt()
            }
            return mSettingsMap[key] as Int
        }
        return def
    }

    /**
     * The map is updated first so readers see the new value at once; the database write follows
     * asynchronously with no callback.
     */
    public fun setValue(key: String, value: String) {
        mSettingsMap[key] = value
        LocalSettingsManager.set(key, value)
    }

    public fun setValue(key: String, value: Boolean) {
        mSettingsMap[key] = value
        LocalSettingsManager.set(key, value)
    }

    public fun setValue(key: String, value: Int) {
        mSettingsMap[key] = value
        LocalSettingsManager.set(key, value)
    }

    public fun setValue(key: String, value: Date) {
        mSettingsMap[key] = value
        // Persisted as the millisecond count in text, the form getDate parses back.
        LocalSettingsManager.set(key, "${value.time}")
    }
}
