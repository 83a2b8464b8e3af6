package fuka.michal.slovnifotbal2019.frontend.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.players.Invitations
import fuka.michal.slovnifotbal2019.frontend.activities.game.BaseGameRoomActivity
import fuka.michal.slovnifotbal2019.frontend.activities.game.permanent_game.PermanentGameActivityPlaying
import fuka.michal.slovnifotbal2019.frontend.custom.CheckList
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.YesNoDialog
import org.json.JSONObject

/**
*   Slouží k odeslání a přijetí pozvánek
**/
class InvitationActivity : BaseGameRoomActivity() {

    /**
    *   ID uživatele, kterého chceme pozvat na hru
    **/
    private var mInvitedUser: String? = null

    /**
    *   Zda se jedná o pozvanou osobu do hry (TRUE) nebo o osobu vytvářející pozvánku (FALSE)
    **/
    private var mIsInvited: Boolean = false

    /**
    *   Metoda volaná při vytváření aktivity
    **/
    public override fun onCreate(savedInstanceState: Bundle?) {

        // Standardní vytvoření aktivity
        super.onCreate(savedInstanceState)
        // The layout must be set before createInvitation or acceptInvitation look up the llCheck
        // checklist.
        setContentView(R.layout.activity_invitation)

        // Nastavení událostí na progress dialog
        mProgressDialog!!.setCancelAction {
            // Cancelling the progress dialog opens the main menu and closes this activity, which
            // withdraws a pending invitation.
            closeActivity()
        }

        // Nastavení názvu aktivity
        mActivityName = "InvitationActivity"

        // Test, zda má hráč k dispozici kola ke hraní
        if(Game.instance.availableRounds < 1) {
            val dialog = YesNoDialog(this)
            dialog.setText("Nyní nelze hrát online hru. Prosím zhlédněte reklamu, za kterou obdržíte 20 volných kol ke hraní. Ve hře Vás již žádná reklama rušit nebude. Chcete reklamu zhlédnout nyní ?")
            dialog.setNo {
                dialog.dismiss()
            }
            dialog.setYes {
                dialog.dismiss()
                showAd()
            }
            dialog.show()
            // Returning here means the checklist stays empty and nothing is sent to the server.
            // The activity stays open behind the dialog.
            return
        }

        // Získání dat z předchozí aktivity
        val extras = intent.extras

        // Test, zda jsme obdržely nějaká data
        if(extras != null) {

            // Test, zda bylo předáno ID uživatele, kterého máme pozvat
            if(extras.containsKey("invited_user")) {

                // Získání ID uživatele, kterého máme pozvat
                val invitedUser = extras.getString("invited_user")

                // Test, zda ID uživatele není null
                if(invitedUser != null) {

                    // Vytvoření pozvánky
                    createInvitation(invitedUser)
                }
            } else if(extras.containsKey("room_id")) {

                // Získání ID místnosti, do které máme vstoupit
                val roomId = extras.getInt("room_id")

                // "invited_user" is tested first, so if both keys are present the room id is
                // ignored.
                acceptInvitation(roomId)
            }
        }
    }

    /**
    *   Vytvoření pozvánky
    **/
    private fun createInvitation(userId: String) {

        // The order of the checks fixes their indices. onRoom finishes 0 and starts 1, and
        // "invitation_sent" finishes 1 and starts 2.
        findViewById<CheckList>(R.id.llCheck).addCheck("Vytvářím místnost")
        findViewById<CheckList>(R.id.llCheck).addCheck("Odesílám pozvánku")
        findViewById<CheckList>(R.id.llCheck).addCheck("Čekám na soupeře")

        // Uložení údajů o aktivitě, která nás otevřela
        mOpenFrom = "Create invitation activity"

        // Nastavení hodnoty FALSE (nejsem pozván do hry, jsem strana pozývající)
        mIsInvited = false

        // Nastavení ID uživatele, kterého pozýváme
        mInvitedUser = userId

        // Požádání o vytvoření místnosti
        requestRoom()
    }

    /**
    *   Metoda volaná v případě, že chci přijmout pozvánku
    **/
    private fun acceptInvitation(roomId: Int) {

        // The accepting side has only two checks, at indices 0 and 1. onRoom's invited branch
        // moves from 0 to 1.
        findViewById<CheckList>(R.id.llCheck).addCheck("Připojuji k místnosti")
        findViewById<CheckList>(R.id.llCheck).addCheck("Čekám na protihráče")
        findViewById<CheckList>(R.id.llCheck).startCheck(0)

        // Uložení údajů o aktivitě, která nás otevřela
        mOpenFrom = "Accept invitation activity"

        // Nastavení hodnoty TRUE (jsem pozván do hry, nejsem strana pozývající)
        mIsInvited = true

        // Založení herní aktivity
        val gameIntent = Intent(baseContext, PermanentGameActivityPlaying::class.java)

        // Předání ID místnosti k připojení
        gameIntent.putExtra("room_id", roomId)

        // Zahájení aktivity
        startActivity(gameIntent)
    }

    /**
    *   Metoda volaná v případě, že si chci vytvořit novou místnost
    **/
    private fun requestRoom() {

        // Check 0 ("creating room") starts before the request, so it is running until onRoom
        // finishes it.
        findViewById<CheckList>(R.id.llCheck).startCheck(0)

        // Vyžádání nové místnosti
        val roomRequest = JSONObject()

        // Nastavení počtu kol na 5
        roomRequest.put("roundCount", 5)

        // Požádání o novou místnost
        mSocketClient.message("request_permanent_room", roomRequest)
    }

    /**
    *   Metoda volaná v případě, že je místnost vytvořena
    **/
    override fun onRoom() {

        // Test, zda nejsem pozván
        if(!mIsInvited) {

            // Both branches advance the checklist the same way. Only the inviting side also sends
            // the invitation.
            findViewById<CheckList>(R.id.llCheck).finishCheck(0)
            findViewById<CheckList>(R.id.llCheck).startCheck(1)

            Log.e(Config.TAG, "Inviting to game ...")
            // mInvitedUser was set in createInvitation before requestRoom. Both !! throw if either
            // value is still null when the room arrives.
            Invitations.getInstance().invite(mInvitedUser!!, mCurrentRoomId!!)
        } else {
            findViewById<CheckList>(R.id.llCheck).finishCheck(0)
            findViewById<CheckList>(R.id.llCheck).startCheck(1)
        }

        // Volání původní implementace
        super.onRoom()
    }

    /**
    *   Zpracování přijatých zpráv
    **/
    override fun onMessage(key: String, value: JSONObject) {

        // Volání původní implementace
        super.onMessage(key, value)

        // permanent_room_start opens the game in the base already
        if (key == "invitation_sent") { // Test, zda byla pozvánka zaslaná na server

            // The server has accepted the invitation, so the remaining step is waiting for the
            // opponent.
            findViewById<CheckList>(R.id.llCheck).finishCheck(1)
            findViewById<CheckList>(R.id.llCheck).startCheck(2)
        } else if (key == "permanent_invitation_rejected") { // Test, zda pozvánka byla zamítnuta

            // Získání ID místnosti, ze které byla pozvánka zamítnuta
            val roomId = value.getInt("room_id")

            // Test, zda se jedná o aktuální místnost
            if (mCurrentRoomId != null && roomId == mCurrentRoomId) {

                // Získání textu chybové hlášky
                val text = resources.getString(R.string.error_invitation_rejected)

                // Zobrazení chybové hlášky
                showError(text)
            }
        } else if (key == "permanent_invitation_canceled") { // Test, zda pozvánka byla zrušena

            // Test, zda jsem pozván
            if(mIsInvited) {

                // Získání ID místnosti, ze které byla pozvánka zrušena
                val roomId = value.getInt("room_id")

                // Test, zda se jedná o aktuální místnost
                if (mCurrentRoomId != null && roomId == mCurrentRoomId) {

                    // Získání textu chybové hlášky
                    val text = resources.getString(R.string.invitation_rejected)

                    // Zobrazení chybové hlášky
                    showError(text)
                }
            }
        } else if (key == "invition_error") { // Test, zda nastala při pozvání chyba

            // Uvolnění progress dialogu
            mProgressDialog!!.dismiss()

            // Získání chybové zprávy
            val message = when {
                // Invitation errors carry their text under "message", while room errors below use
                // "error_message". Either falls back to a fixed text.
                value.has("message") -> value.getString("message")
                else -> "Neznámá chyba."
            }

            // Zobrazení dialogu
            showError(message)
        } else if (key == "room_error") { // Test, zda nastala chyba s vytvořením místnosti

            // Uvolnění progress dialogu
            mProgressDialog!!.dismiss()

            // Získání chybové zprávy
            val message = when {
                value.has("error_message") -> value.getString("error_message")
                else -> "Neznámá chyba."
            }

            // Zobrazení dialogu
            showError(message)
        }
    }

    /**
    *   Zobrazení chyby
    **/
    fun showError(message: String) {

        // Vytvoření dialogu
        val dialog = ErrorDialog(this)
        // Confirming this dialog closes the activity, which on the inviting side also withdraws
        // the pending invitation.
        Game.instance.addDialog(dialog)

        // Nastavení události na klik na tlačítko potvrdit
        dialog.setupHandler(R.id.btnOk, {

            // Skrytí dialogu
            dialog.dismiss()

            // Zavření aktivity
            closeActivity()
        })

        // Nastavení textu dialogu
        dialog.setText(message)

        // Zobrazení dialogu
        dialog.show()
    }

    /**
    *   Metoda volaná v případě, že chci aktivitu zavřít
    **/
    override fun closeActivity() {

        // Test, zda už jsme dostali ID místnosti
        if(mCurrentRoomId != null && !mIsInvited) {

            // Vytvoření objektu s daty
            val data = JSONObject()

            // Nastavení ID místnosti
            data.put("room_id", mCurrentRoomId!!)

            // Nastavení ID uživatele, kterému jsem poslal (chci smazat) pozvánku
            data.put("user_id", mInvitedUser)

            // Only the inviting side withdraws, and only once a room id exists. Before that there
            // is nothing on the server to cancel.
            Log.e(Config.TAG, "Sending permanent_cancel_invitation")

            // Odeslání serveru, že už chci smazat pozvánku
            mSocketClient.message("permanent_cancel_invitation", data)
        }

        // Volání původní implementace (zavření aktivity)
        super.closeActivity()

        // Nastavení animace na zavření aktivity
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    /**
    *   Událost na stisknutí tlačítka ZPĚT na herním zařízení (zavření aktivity)
    **/
    override fun onBackPressed() {
        // Back goes through closeActivity so that a pending invitation is withdrawn before
        // leaving.
        closeActivity()
    }
}
