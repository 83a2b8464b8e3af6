/*
 * Shows why the connection ended. The reason extra is looked up as the string resource
 * disconnected_<reason>, and unknown_error is used when no such resource exists. The screen then
 * sets an empty socket callback and clears the Game state. It offers to leave (finish) or to
 * reconnect through LoginActivity, and reconnecting is disabled for the UPDATE reason.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketCallback
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Config

class DisconnectedActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestFullscreen()
        setContentView(R.layout.activity_disconnected)

        // Example: reason UPDATE becomes disconnected_UPDATE, and a missing extra becomes
        // disconnected_UNKNOWN.
        val reason = if (intent.extras != null && intent.extras!!.containsKey("reason"))
            "disconnected_${intent.extras!!.getString("reason")}" else "disconnected_UNKNOWN"
        // getIdentifier returns 0 when no string resource has that name, which is the case checked
        // below.
        var messageString = resources.getIdentifier(reason, "string", packageName)
        if (reason == "disconnected_UPDATE") {
            findViewById<Button>(R.id.btnConnect).isEnabled = false
        }

        if (messageString == 0) {
            Log.e(Config.TAG, "Not found DisconnectReason for ${reason}")
            messageString = R.string.unknown_error
        }
        findViewById<TextView>(R.id.tvDisconnectReason).text = resources.getString(messageString)
        // Puts in place of the socket client's callback one that overrides nothing.
        SocketClient.getInstance().setCallback(object : SocketCallback() {
            
        })
        Game.getInstance().clear(this)
        findViewById<Button>(R.id.btnLeave).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.btnConnect).setOnClickListener {
            super.startActivity(Intent(baseContext, LoginActivity::class.java))
            finish()
        }
    }

    /**
     * Must run before setContentView, because requestWindowFeature is rejected once content has
     * been added.
     */
    private fun requestFullscreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

}
