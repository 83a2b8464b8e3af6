/*
 * Process-wide holder of the signed-in player's session state, reached through the synchronized
 * getInstance() singleton. Most fields are public @JvmField values with explicit get/set pairs
 * too, so Java and Kotlin callers read and write the same storage without any validation.
 * doSetup(context) must run before getDatabase(), which otherwise throws because the Room handle
 * is still null. clear(activity) tears down both socket singletons and the static Friends, Players
 * and NotificationView data, then rebinds SocketAwait to the given activity. Open dialogs are
 * tracked in a list so dismissAllDialogs can close them together.
 */
package fuka.michal.slovnifotbal2019.backend

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.util.Log

import androidx.room.Room

import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketAwait
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.UserSettings
import fuka.michal.slovnifotbal2019.backend.db.AppDatabase
import fuka.michal.slovnifotbal2019.backend.db.local_settings.LocalSettingsManager
import fuka.michal.slovnifotbal2019.backend.players.Friends
import fuka.michal.slovnifotbal2019.backend.players.Players
import fuka.michal.slovnifotbal2019.backend.utils.BestPlayers
import fuka.michal.slovnifotbal2019.backend.utils.CompetitiveInfo
import fuka.michal.slovnifotbal2019.backend.utils.VibratorUtils
import fuka.michal.slovnifotbal2019.frontend.notification.NotificationView

import java.util.Date

import org.json.JSONObject

class Game {

    /** MAIN STAT DATA */
    private var closingApp = false
    private var offline = false

    /**
     * Default identity used until setId or a direct field write replaces it.
     */
    @JvmField var id: String = "Offline hráč"

    @JvmField var connectedRoom: Int = 0
    @JvmField var rank: Int = 0

    @JvmField var avatarId = "default"
    @JvmField var displayName: String? = null

    /**
     * getSubscriptions returns this same list, so changes made by callers show up here;
     * setSubscriptions swaps in a different list object.
     */
    @JvmField var subscriptions = ArrayList<String>()
    /**
     * Starts as settings built from an empty JSONObject until a caller replaces it.
     */
    @JvmField var userSettings = UserSettings(JSONObject())

    @JvmField var verificated: Boolean = false
    /**
     * Returns the part of avatarId before the first colon: "ball:3" gives "ball". With no colon,
     * as in the initial "default", the whole string is returned.
     */
    fun getAvatarName(): String {
        return avatarId.split(":")[0]
    }

    @JvmField var deviceId:String = ""

    /** END MAIN STAT DATA */

    @JvmField var availableRounds: Int = 0

    @JvmField var roundsPlayed = 0

    @JvmField var isAdministrator: Boolean = false

    @JvmField var localSettings: LocalSettingsManager = LocalSettingsManager()

    // global running dialog stack
    private val mDialogs = ArrayList<Dialog>()

    @JvmField val vibrationUtils = VibratorUtils()
    private var mDB: AppDatabase? = null

    @JvmField var message: String? = null
    @JvmField var competitiveInitialState: CompetitiveInfo? = null
    private var mCompetitiveDisplayed: Boolean = false

    @JvmField var handler: Handler? = null

    @JvmField var bestPlayers = BestPlayers()

    private var mCanShowAd: Boolean = true

    companion object {
        @Volatile
        private var INSTANCE: Game? = null
        val instance: Game @JvmName("instanceProp") get() = getInstance()

        @Synchronized
        fun getInstance(): Game {
            // The first call creates the instance, and every later call returns that same object.
            if (INSTANCE == null) {
                INSTANCE = Game()
            }
            return INSTANCE!!
        }
    }

    fun getClosingApp(): Boolean = closingApp
    fun setClosingApp(value: Boolean) {
        closingApp = value
    }

    fun getId(): String = id
    fun setId(value: String) {
        id = value
    }

    fun getAvailableRounds(): Int = availableRounds
    fun setAvailableRounds(value: Int) {
        availableRounds = value
    }

    fun isAdministrator(): Boolean = isAdministrator
    fun setAdministrator(value: Boolean) {
        isAdministrator = value
    }

    fun getSubscriptions(): ArrayList<String> = subscriptions
    fun setSubscriptions(value: ArrayList<String>) {
        subscriptions = value
    }

    fun getUserSettings(): UserSettings = userSettings
    fun setUserSettings(value: UserSettings) {
        userSettings = value
    }

    fun getDisplayName(): String? = displayName
    fun setDisplayName(value: String?) {
        displayName = value
    }

    fun getAvatarId(): String = avatarId
    fun setAvatarId(value: String) {
        avatarId = value
    }

    fun getRank(): Int = rank
    fun setRank(value: Int) {
        rank = value
    }

    fun getDeviceId(): String = deviceId
    fun setDeviceId(value: String) {
        deviceId = value
    }

    fun getRoundsPlayed(): Int = roundsPlayed
    fun setRoundsPlayed(value: Int) {
        roundsPlayed = value
    }

    @JvmField var serverDateDifference: Int = 0
    fun getServerDateDifference(): Int = serverDateDifference
    fun setServerDateDifference(value: Int) {
        serverDateDifference = value
    }

    @JvmField var userLogDate: Date? = null
    fun getUserLogDate(): Date? = userLogDate
    fun setUserLogDate(value: Date?) {
        userLogDate = value
    }

    fun getLocalSettings(): LocalSettingsManager = localSettings
    fun setLocalSettings(value: LocalSettingsManager) {
        localSettings = value
    }

    fun getMDialogs(): ArrayList<Dialog> = mDialogs

    fun getOffline(): Boolean = offline
    fun setOffline(value: Boolean) {
        offline = value
    }

    fun getCompetitiveInitialState(): CompetitiveInfo? = competitiveInitialState
    fun setCompetitiveInitialState(value: CompetitiveInfo?) {
        competitiveInitialState = value
    }

    fun getMCompetitiveDisplayed(): Boolean = mCompetitiveDisplayed
    fun setMCompetitiveDisplayed(value: Boolean) {
        mCompetitiveDisplayed = value
    }

    fun getVibrationUtils(): VibratorUtils = vibrationUtils

    fun getHandler(): Handler? = handler
    fun setHandler(value: Handler?) {
        handler = value
    }

    @JvmField var dailyWord: String = ""
    fun getDailyWord(): String { return dailyWord }

    fun setDailyWord(word: String) { dailyWord = word }

    fun getMessage(): String? = message
    fun setMessage(value: String?) {
        message = value
    }

    fun getBestPlayers(): BestPlayers = bestPlayers
    fun setBestPlayers(value: BestPlayers) {
        bestPlayers = value
    }

    fun getMCanShowAd(): Boolean = mCanShowAd
    fun setMCanShowAd(value: Boolean) {
        mCanShowAd = value
    }

    fun getConnectedRoom(): Int = connectedRoom
    fun setConnectedRoom(value: Int) {
        connectedRoom = value
    }

    fun getVerificated(): Boolean = verificated
    fun setVerificated(value: Boolean) {
        verificated = value
    }


    /**
     * Must be called with a Context before getDatabase(). Calling it again builds a new database
     * object and replaces the previous reference.
     */
    fun doSetup(context: Context) {
        Log.e(Config.TAG, "do setup!!")
        setupDB(context)
    }
    
    private fun setupDB(context: Context) {
        // Opens the Room database file "sfdb_25". fallbackToDestructiveMigration lets Room drop
        // and recreate the tables when the schema version changes without a migration, and the
        // stored rows are lost.
        mDB = Room.databaseBuilder(
            context,
            AppDatabase::class.java, "sfdb_25"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    fun clearStatics() {
        Friends.clear()
        Players.clear()
        NotificationView.clear()

    }

    /**
     * Order matters here. Sockets are destroyed before the static player and notification data are
     * cleared. The activity is attached only after SocketAwait was destroyed, through a new
     * getInstance() call rather than the local reference.
     */
    fun clear(activity: Activity) {
        val socketClient = SocketClient.getInstance()
        socketClient.destroy()


        val socketAwait = SocketAwait.getInstance()
        socketAwait.destroy()
        clearStatics()
        // Reset so that code running after clear does not see the closing flag from the torn-down
        // session.
        closingApp = false

        SocketAwait.getInstance().setActivity(activity)
    }

    /**
     * Throws NullPointerException if doSetup has not run yet.
     */
    fun getDatabase(): AppDatabase {
        return mDB!!
    }

    fun removeDialog(dialog: Dialog) {
        // Removes only the first equal entry; a dialog that is not in the list is ignored.
        mDialogs.remove(dialog)
    }

    fun addDialog(dialog: Dialog) {
        // There is no duplicate check, so adding the same dialog twice keeps two entries and
        // removeDialog must then run twice.
        mDialogs.add(dialog)
    }

    /**
     * If one dismiss throws, the error is logged and the remaining dialogs are still dismissed;
     * the list is cleared afterwards.
     */
    fun dismissAllDialogs() {
        // Iterates over a copy, so a dismiss listener that calls removeDialog does not change the
        // list being looped over.
        for (dialog in ArrayList(mDialogs)) {
            try {
                dialog.dismiss()
            } catch (err: Throwable) {
                Log.e(Config.TAG, "dismiss dialog failed", err)
            }
        }
        mDialogs.clear()
    }

}
