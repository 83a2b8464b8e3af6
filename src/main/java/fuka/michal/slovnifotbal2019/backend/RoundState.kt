/*
 * Plain holder of one round's state for both sides of a match. It keeps the exchange flags (my
 * words sent, opponent words received, opponent ready for the next round), each side's word list,
 * goals and yellow cards, a ChallengeChecker for each side, and the mUsed string list. It has no
 * logic of its own, and callers read and replace every value through the get/set pairs. A new
 * instance starts with an empty charset, all flags false, all counts zero and empty lists.
 */
package fuka.michal.slovnifotbal2019.backend

import fuka.michal.slovnifotbal2019.backend.db.words.Word
import fuka.michal.slovnifotbal2019.backend.utils.ChallengeChecker

/**
 * Class for opponent/my words and score of a round
 */
class RoundState {
    private var charset: String = ""

    /**
     * The three flags start false and change only when callers set them; nothing in this class
     * resets them.
     */
    private var myWordsSent: Boolean = false
    private var opponentWordsRecieved: Boolean = false
    private var opponentReadyToNextRound: Boolean = false

    /**
     * The getters return the live lists, so adding to getMyWords() or getOpponentWords() changes
     * this round's state directly; the setters replace the list object.
     */
    private var opponentWords = ArrayList<Word>()
    private var myWords = ArrayList<Word>()

    private var myGoals: Int = 0
    private var opponentGoals: Int = 0
    private var myYellows: Int = 0
    private var opponentYellows: Int = 0

    /**
     * Each side gets its own ChallengeChecker instance, so the two sides are tracked separately.
     */
    private var meChallengeChecker = ChallengeChecker()
    private var opponentChallengeChecker = ChallengeChecker()

    /**
     * Returned by reference through getMUsed, so caller additions persist in this round until
     * setMUsed replaces the list.
     */
    private var mUsed = ArrayList<String>()

    fun getCharset(): String = charset
    fun setCharset(value: String) {
        charset = value
    }

    fun getMyWordsSent(): Boolean = myWordsSent
    fun setMyWordsSent(value: Boolean) {
        myWordsSent = value
    }

    fun getOpponentWordsRecieved(): Boolean = opponentWordsRecieved
    fun setOpponentWordsRecieved(value: Boolean) {
        opponentWordsRecieved = value
    }

    fun getOpponentReadyToNextRound(): Boolean = opponentReadyToNextRound
    fun setOpponentReadyToNextRound(value: Boolean) {
        opponentReadyToNextRound = value
    }

    fun getOpponentWords(): ArrayList<Word> = opponentWords
    fun setOpponentWords(value: ArrayList<Word>) {
        opponentWords = value
    }

    fun getMyWords(): ArrayList<Word> = myWords
    fun setMyWords(value: ArrayList<Word>) {
        myWords = value
    }

    fun getMyGoals(): Int = myGoals
    fun setMyGoals(value: Int) {
        myGoals = value
    }

    fun getOpponentGoals(): Int = opponentGoals
    fun setOpponentGoals(value: Int) {
        opponentGoals = value
    }

    fun getMyYellows(): Int = myYellows
    fun setMyYellows(value: Int) {
        myYellows = value
    }

    fun getOpponentYellows(): Int = opponentYellows
    fun setOpponentYellows(value: Int) {
        opponentYellows = value
    }

    fun getMeChallengeChecker(): ChallengeChecker = meChallengeChecker
    fun setMeChallengeChecker(value: ChallengeChecker) {
        meChallengeChecker = value
    }

    fun getOpponentChallengeChecker(): ChallengeChecker = opponentChallengeChecker
    fun setOpponentChallengeChecker(value: ChallengeChecker) {
        opponentChallengeChecker = value
    }

    fun getMUsed(): ArrayList<String> = mUsed
    fun setMUsed(value: ArrayList<String>) {
        mUsed = value
    }

}
