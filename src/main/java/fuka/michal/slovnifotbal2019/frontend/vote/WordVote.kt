/*
 * Holds one word's add-or-remove proposal with its yes and no counts and the current user's vote,
 * which stays null until they vote.
 */
package fuka.michal.slovnifotbal2019.frontend.vote

class WordVote
{
    var is_first_answer: String = ""
    var answer: String = ""
    var user_id: String = ""
    var word: String = ""
    var vote_y_count: Int = 0
    var vote_n_count: Int = 0
    var my_vote: String? = null

    // Two votes are equal when their words match ignoring case; a String is compared against the
    // word the same way.
    override fun equals(other: Any?): Boolean {
        if (other is WordVote)
            return other.word.toLowerCase() == this.word.toLowerCase()
        else if (other is String)
            return this.word.toLowerCase() == other.toLowerCase()
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return this.word.hashCode()
    }
    val sameVoteCount: Int
        get() = vote_y_count;

    val oppositVoteCount:Int
        get() = vote_n_count;

    // Yes share of all votes: 3 yes and 1 no give 0.75, and with no votes it is 0.5.
    val percent: Float
        get() {
            val sameVoteCount = sameVoteCount
            val count = sameVoteCount + oppositVoteCount
            if (count == 0)
                return 0.5f
            return sameVoteCount.toFloat() / count
        }
}
