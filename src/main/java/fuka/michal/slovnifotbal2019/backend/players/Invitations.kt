/*
 * Sends game invitations over the shared SocketClient and keeps the on-screen invitation
 * notifications in step with them. invite packs the target user, the room and the sender's own
 * avatar and rank from Game into a "permanent_invite_to_game" message, while rejectInvitation
 * sends only the room id. invalidateInvitation works locally, removing the room's notification and
 * refreshing the adapter if one exists.
 */
package fuka.michal.slovnifotbal2019.backend.players

import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.frontend.notification.NotificationAdapter
import fuka.michal.slovnifotbal2019.frontend.notification.NotificationView
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.InvitationNotification
import org.json.JSONException
import org.json.JSONObject

class Invitations {
    companion object {
        @Volatile
        private var INSTANCE: Invitations? = null

        @Synchronized
        fun getInstance(): Invitations {
            if (INSTANCE == null) {
                INSTANCE = Invitations()
            }
            return INSTANCE!!
        }

        fun rejectInvitation(roomId: Int) {
            val o = JSONObject()
            o.put("room_id", roomId)
            SocketClient.getInstance().message("permanent_reject_invitation", o)
        }

        fun invalidateInvitation(roomId: Int) {
            // Builds a probe with only the room id, so which entry is removed depends on how
            // InvitationNotification compares.
            NotificationView.mNotification.remove(InvitationNotification(null, roomId, null, null, null))
            // The adapter may be absent when the notification view has not been set up, so the
            // refresh is skipped then.
            val mAdapter: NotificationAdapter? = NotificationView.mAdapter
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    @Throws(JSONException::class)
    fun invite(userId: String, roomId: Int) {
        val json = JSONObject()
        json.put("user_id", userId)
        json.put("avatar_id", Game.getInstance().avatarId)
        json.put("room_id", roomId)
        json.put("rank", Game.getInstance().rank)
        SocketClient.getInstance().message("permanent_invite_to_game", json)
    }
}
