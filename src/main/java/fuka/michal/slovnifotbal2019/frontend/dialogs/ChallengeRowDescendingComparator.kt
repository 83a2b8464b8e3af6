/*
 * Sorts challenge rows by percent, highest first, by passing the arguments to compareValues in
 * reversed order.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import kotlin.comparisons.compareValues

class ChallengeRowDescendingComparator : Comparator<PlayerCardDialog.ChallengeRow> {
    override fun compare(o1: PlayerCardDialog.ChallengeRow, o2: PlayerCardDialog.ChallengeRow): Int {
        return compareValues(o2.percent, o1.percent)
    }

}
