/*
 * Shows a screen with the activity_f_c_m_notification layout and adds no state or behaviour of its
 * own.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import fuka.michal.slovnifotbal2019.R

class FCMNotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set after super.onCreate, which prepares the activity first.
        setContentView(R.layout.activity_f_c_m_notification)
    }
}
