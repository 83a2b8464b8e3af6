package fuka.michal.slovnifotbal2019.frontend.activities

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketCallback
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient

/**
 * Shows an error screen and replaces the socket callback with a SocketCallback that overrides
 * nothing. Both the leave button and back call finishAffinity, which finishes this activity and
 * all activities below it in the task.
 */
class CallbackErrorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_callback_error)

        SocketClient.instance.setCallback(object : SocketCallback() {

        })

        findViewById<View>(R.id.btnLeave).setOnClickListener {
            finishAffinity()
        }
    }

    override fun onBackPressed() {
        finishAffinity()
    }
}
