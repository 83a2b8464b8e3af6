/*
 * Banner hidden by onConnect and shown with a disconnected or reconnecting string by the other two
 * methods, which look up the text view again each time before setting its text.
 */
package fuka.michal.slovnifotbal2019.frontend.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fuka.michal.slovnifotbal2019.R

class SocketStatusView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    private var tvSocketStatus: TextView? = findViewById(R.id.tv_socket_status)
    /**
     * Counts reconnect attempts since the last onConnect, which resets it to 0.
     */
    private var mAttempts = 0

    fun onConnect() {
        visibility = View.GONE
        mAttempts = 0
    }

    fun onDisconnect() {
        visibility = View.VISIBLE
        tvSocketStatus = findViewById(R.id.tv_socket_status)
        tvSocketStatus!!.text = context.resources.getString(R.string.socket_status_disconnected)
    }

    fun onReconnectAttempt() {
        mAttempts++
        visibility = View.VISIBLE
        tvSocketStatus = findViewById(R.id.tv_socket_status)
        tvSocketStatus!!.text = context.resources.getString(R.string.socket_status_reconnecting)
    }
}
