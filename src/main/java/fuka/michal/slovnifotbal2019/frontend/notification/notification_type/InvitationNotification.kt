package fuka.michal.slovnifotbal2019.frontend.notification.notification_type

/**
 * Invitation Notification data class
 *
 * @param userId - id of a user who sent the invitation
 * @param roomId - id of a room where the user invites us
 * @param displayName - invitation owner display name
 * @param avatar_id - invitation owner avatar id
 * @param rank - invitation owner rank
 */
data class InvitationNotification(
        val userId: String?,
        val roomId: Int,
        val displayName: String?,
        val avatar_id: String?,
        val rank: Int?
) : Notification {

    /**
     * Invitations are equal when they name the same roomId, so invitations from different users to
     * one room compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if(other is InvitationNotification)
            return other.roomId == roomId

        return super.equals(other)
    }

    override fun hashCode(): Int {
        return roomId
    }

    override fun toString(): String {
        return super.toString()
    }

}
