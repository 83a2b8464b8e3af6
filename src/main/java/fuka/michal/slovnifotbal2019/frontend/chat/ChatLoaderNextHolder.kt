/*
 * Wraps a single Button in a data class, so equality and hashing follow that button.
 */
package fuka.michal.slovnifotbal2019.frontend.chat

import android.widget.Button

data class ChatLoaderNextHolder(val btnNext: Button)
