/*
 * Holds one contact row: sender, last message text and date for the contacts list.
 */
package fuka.michal.slovnifotbal2019.frontend.chat

import fuka.michal.slovnifotbal2019.backend.players.Player

import java.util.Date

data class DirectChatContact(val from: Player, var message: String?, val direction: String, val readed: String, var date: Date?)
