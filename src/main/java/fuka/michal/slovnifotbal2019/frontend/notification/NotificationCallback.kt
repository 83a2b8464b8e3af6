/*
 * Lists the actions a notification can trigger in its host: opening competitive play, reopening or
 * surrendering a room's game, showing a league or player card, and answering invitations.
 */
package fuka.michal.slovnifotbal2019.frontend.notification

import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.InvitationNotification

interface NotificationCallback{
    fun onOpenCompetitive()

    fun reopenGame(roomId: Int)

    fun surrendGame(roomId: Int)

    fun showLeague(league: String)

    fun onOpenPlayerCard(player: Player)

    fun onInvitationAccepted(invitation: InvitationNotification)

    fun onInvitationRejected(invitation: InvitationNotification)
}
