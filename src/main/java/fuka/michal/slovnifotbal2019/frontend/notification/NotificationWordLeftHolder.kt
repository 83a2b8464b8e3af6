/*
 * Bundles the opponent-info text, the wins, rate, loss, points and left-rounds counts, and the
 * close button of one notification layout.
 */
package fuka.michal.slovnifotbal2019.frontend.notification

import android.widget.Button
import android.widget.TextView

data class NotificationWordLeftHolder(val tvOpponentInfo: TextView, val tvWinsCount: TextView, val tvRateCount: TextView, val tvLooseCount: TextView, val tvPointsCount: TextView, val tvLeaveRoundsCount: TextView, val btnCloseNotif: Button)
