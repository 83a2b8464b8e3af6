/*
 * Bundles the changes text with the show and close buttons of one notification layout.
 */
package fuka.michal.slovnifotbal2019.frontend.notification

import android.widget.Button
import android.widget.TextView

data class NotificationWordsUpdatedHolder(val btnShowChanges: Button, val btnCloseChanges: Button, val tvChangesInfo: TextView)
