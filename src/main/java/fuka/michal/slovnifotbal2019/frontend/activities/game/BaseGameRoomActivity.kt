package fuka.michal.slovnifotbal2019.frontend.activities.game

import android.content.Intent
import android.util.Log
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.utils.AudioManager
import fuka.michal.slovnifotbal2019.frontend.activities.MainMenuActivity
import fuka.michal.slovnifotbal2019.frontend.activities.game.permanent_game.PermanentGameActivityPlaying
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.ToastDialog
import org.json.JSONObject

open class BaseGameRoomActivity : BaseMenuActivity() {
    protected var mCurrentRoomId: Int? = null //aktuální lobby hry
    protected var mActivityName: String? = null
    protected var mOpenFrom: String = "Unknown";
    protected var mGameMode: String = "classic_online_game";

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        // Cancelling the progress dialog leaves the room screen the same way a server-confirmed
        // exit does.
        mProgressDialog!!.setCancelAction {
            closeActivity()
        }
    }

    override fun onDisconnect() {
        super.onDisconnect()
        ToastDialog(this).errorToast( //Vytvoření upozornění
            resources.getString(R.string.connection_problem)
        )
        closeActivity()
    }

    /* Akce spuštěti hry */
    private fun startGame(data: JSONObject) {
        /*---- Odeslání InfoIntentu pro zahájení SlovníFotbal ----*/
        if (!data.has("room_id")) {
            // Without room_id the game screen cannot be told which room to join, so the user stays
            // here and sees the error.
            showMessageError("Nepodařilo se přijmout informace o hře. Prosím restartujte hru.");
            return;
        }

        val intent =
            Intent(
                baseContext, //Informace o místu, kde se nachází aplikace
                PermanentGameActivityPlaying::class.java    //Název aktivity, která se má spustit
            )
        intent.putExtra("room_id", data.getInt("room_id"))
        intent.putExtra("mOpenFrom", mOpenFrom)

        // Zero or a missing setting turns the start sound off. Any positive value is passed to
        // AudioManager.play unchanged.
        val sb = Game.instance.localSettings.getInt("sbSoundOnlineStart", 0)
        if (sb > 0) {
            AudioManager.play(this, sb)
        }

        // Same rule for vibration: 0 turns it off, and a positive value is passed to vibrate as
        // stored.
        val sp = Game.instance.localSettings.getInt("spOnlineStart", 0)
        if (sp > 0) {
            Game.instance.vibrationUtils.vibrate(sp)
        }

        // The sound and vibration fire before the game screen opens.
        startActivity(intent) //Spuštění aktivity s fotbalem / hrou
    }

    /*---- Příchozí zpráva ze serveru ----*/
    override fun onMessage(key: String, value: JSONObject) {
        /*---- Rozlišení zpráv ----*/
        when (key) {
            "permanent_room_start" -> {
                startGame(value)
            }
            "permanent_room_left_lobby" -> { //Zpráva, m5e klient opustil lobby hru.
                closeActivity() //Zavře aktuální activitu
            }
            "room_error" -> {
                ErrorDialog(this)
                    .setText(
                        if (value.has("error_message"))
                            value.getString("error_message")
                        else
                            resources.getString(R.string.room_error)
                    )
                    .showDialog()
                    .let { Game.instance.addDialog(it) }

                // The progress dialog is dismissed so the error dialog can be used. The activity
                // stays open.
                mProgressDialog?.dismiss()
            }

            "permanent_room_player_connected" -> {
                Log.e(Config.TAG, value.toString())

                // getInt throws a JSONException when room_id is absent.
                val id = value.getInt("room_id");

                Log.e(Config.TAG, "********************* Add $id - ${value.getInt("room_id")}")

                mProgressDialog?.dismiss();
                mCurrentRoomId = id
                // mCurrentRoomId is set first, so onRoom overrides can read the new room id.
                onRoom();

            }
        }

        // Runs for every key, including the ones handled above.
        super.onMessage(key, value) //Další rozlišení zpráv
    }

    /* Zpracování stisknutí tlačítka ZPĚT */
    override fun onBackPressed() {
        //Odeslání zprávy na server s připojením pro opuštění místnosti s hrou
        mProgressDialog!!.setText(resources.getString(R.string.leaving_room)).show()
        // Super is not called, so the screen does not close yet. It closes when the server answers
        // with permanent_room_left_lobby.
        mSocketClient.message("leave_permanent_room_lobby", JSONObject())
    }

    /* Akce pro opuštění místnosti */
    protected open fun closeActivity() {
        mProgressDialog?.dismiss()

        val intent =
            Intent(
                baseContext, //Informace o místu, kde se nachází aplikace
                MainMenuActivity::class.java    //Název aktivity, která se má spustit
            )

        intent.putExtra("from_activity", "BaseGameRoomActivity")

        // Opens the main menu, which takes this activity's place.
        super.startActivity(intent) //Spuštění aktivity
    }

    /**
     * Hook called after the server reports a player connected. The default does nothing.
     */
    open fun onRoom() {

    }
}
