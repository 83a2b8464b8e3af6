package fuka.michal.slovnifotbal2019.frontend.game.spinners

import android.widget.TextView

/**
 * Holder pro ukladani dat do konkretniho itemu spinneru
 */
data class TextValueAdapterHolder(
        var tvText: TextView
)
