/*
 * One private message between two users, filled by DirectChatUtils.fromJSONObject.
 */
package fuka.michal.slovnifotbal2019.backend.chat

import java.util.Date

class DirectChatMessage {
    var user_id_from: String? = null
    var user_id_to: String? = null
    var display_name_from: String? = null
    var display_name_to: String? = null
    var message: String? = null
    /**
     * True only when the server sent "Y".
     */
    var readed: Boolean = false
    var date: Date? = null
    var confirmed: Boolean = true
}
