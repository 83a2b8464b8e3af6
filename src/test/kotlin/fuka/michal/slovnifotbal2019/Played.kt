package fuka.michal.slovnifotbal2019

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ListView
import fuka.michal.slovnifotbal2019.frontend.activities.LoginActivity
import fuka.michal.slovnifotbal2019.frontend.activities.MainMenuActivity
import fuka.michal.slovnifotbal2019.stubs.server.Device
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** A player of the stand-in on a second device: registered and connected. */
fun device(name: String): Device = Device(StandIn.server.port).apply { register(name, "tajne"); connect() }

/** An online game of two rounds that [loser] surrenders in the first round; returns its room id. */
fun playGame(winner: Device, loser: Device): Int {
    winner.send("connect_permanent_online_room", mapOf("roundCount" to 2))
    val room = winner.waitFor("permanent_room_player_connected")["room_id"].asInt
    loser.send("connect_permanent_online_room", mapOf("roundCount" to 2))
    loser.waitFor("permanent_room_player_connected")
    loser.waitFor("permanent_room_start")
    winner.waitFor("permanent_room_start")
    loser.post("/permanent-round/surrend", mapOf("room_id" to room))
    winner.post("/permanent-round/nocontinue", mapOf("room_id" to room))
    return room
}

/** Logs [name] (registered before, e.g. by [device]) in through the login screen and returns the main menu. */
fun loginToMenu(name: String): MainMenuActivity {
    StandIn.point()
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.findViewById<EditText>(R.id.ediNickName).setText(name)
    login.findViewById<EditText>(R.id.ediPassword).setText("tajne")
    login.findViewById<EditText>(R.id.ediPassword2).setText("tajne")
    login.findViewById<View>(R.id.btnLogin).performClick()
    return follow(login, MainMenuActivity::class.java)
}

/** The dialog of class [cls] on screen, once it shows. */
fun <T : Dialog> shown(cls: Class<T>): T {
    waitUntil(what = cls.simpleName) { ShadowDialog.getShownDialogs().any { cls.isInstance(it) && it.isShowing } }
    return cls.cast(ShadowDialog.getShownDialogs().last { cls.isInstance(it) && it.isShowing })
}

/** Searches [name] with the player search of the profile [card] and opens the one player found. */
fun openFoundOnCard(card: Dialog, name: String) {
    card.findViewById<View>(R.id.tvSearchPlayer).performClick()
    card.findViewById<EditText>(R.id.ediSearchName).setText(name)
    card.findViewById<View>(R.id.imgSearch).performClick()
    val found = card.findViewById<ListView>(R.id.lvSearchPlayers)
    waitUntil(what = "the search") { found.adapter?.count == 1 }
    found.performItemClick(null, 0, 0)
}
