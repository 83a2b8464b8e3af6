/*
 * Holds one word with its flags and ranks words two ways. Equality and hashing look only at the
 * text, so a Word also equals a plain String with the same text. The weight property turns the
 * flags and the length into a single number, and gt compares two words pairwise.
 */
package fuka.michal.slovnifotbal2019.backend.db.words

class Word(var text: String = "", var accepted: Boolean = false, var opponentSame: Boolean = false, var confirmed: Boolean = false) {
    override fun equals(other: Any?): Boolean {
        if (other is Word)
            return text == other.text
        else if (other is String)
            return text == other
        return super.equals(other)
    }

    override fun hashCode(): Int = text.hashCode()

    val weight: Int
        get() {
            // A lower number means accepted and confirmed. For example, "ahoj" accepted and
            // confirmed gives 3000-(4+1000)=1996; accepted but unconfirmed gives 1496; not
            // accepted and confirmed gives 3000-4=2996.
            val score = text.length + if (confirmed) 1000 else 1500
            return 3000 - if (!accepted) score - 1000 else score
        }

    /**
     * The receiver wins if it is the only accepted one. If both are accepted and only one has
     * opponentSame, the other one wins. Otherwise the longer text wins, and equal lengths give
     * false.
     */
    infix fun gt(word: Word): Boolean {
        return if (word.accepted && accepted)
            when {
                word.opponentSame && opponentSame ->
                    text.length > word.text.length
                !opponentSame && !word.opponentSame ->
                    text.length > word.text.length
                else ->
                    !opponentSame
            }
        else
            if (word.accepted && !accepted)
                false
            else if (!word.accepted && accepted)
                true
            else
                text.length > word.text.length
    }
}
