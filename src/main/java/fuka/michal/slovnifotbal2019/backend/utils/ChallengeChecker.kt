/*
 * Scores a list of words against a fixed catalogue of challenge keys and keeps a running record of
 * which keys have been earned. A caller passes words to findCompletedChallengesInWords, which
 * returns the keys earned in that call and also appends them to the instance list that has()
 * searches, so has() only reflects calls already made on the same instance. The companion holds
 * the keys, a shared map from each key to a Challenge carrying its Czech description, and
 * getChallengeConsts, which picks which keys a section lists.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import android.content.Context
import fuka.michal.slovnifotbal2019.backend.db.words.Word

class ChallengeChecker {

    /**
     * Accumulates every key returned by findCompletedChallengesInWords over the life of this
     * instance; entries are never removed and repeats are kept, so one key can appear many times.
     */
    val mChallenges = arrayListOf<String>()

    /**
     * True once any earlier call on this instance has produced the key; it is a linear scan of
     * mChallenges using string equality, so only the exact key text matches.
     */
    fun has(name: String) : Boolean{
        return mChallenges.contains(name)
    }

    /**
     * Returns one entry per qualifying word, in word order, followed by the round totals; the same
     * key can repeat, e.g. two accepted six-letter words give "6 Slovo" twice. Only word-length,
     * the three specific-word, letter-total and word-count keys are produced here.
     */
    fun findCompletedChallengesInWords(context: Context, words: ArrayList<Word>) : ArrayList<String> {
        // An empty list returns a fresh empty list at once, leaving mChallenges untouched.
        if(words.size == 0)
            return arrayListOf()

        val checkers = ArrayList<String>()
        var length = 0
        var wordCount = 0
        for (word in words) {
            // Rejected words count toward neither wordCount nor length, so they earn nothing, per
            // word or in total.
            if(!word.accepted)
                continue

            // Counted before any check, so every accepted word adds one to the word count
            // regardless of its length or text.
            wordCount++

            if(word.text.toUpperCase() == "FOTBAL")
                // The comparison upper-cases the text first, so "fotbal" or "Fotbal" also earn
                // this key; the three text checks are mutually exclusive, and a matched word still
                // goes through the length checks below.
                checkers.add(CHALLENGE_WORD_FOTBAL)
            else if(word.text.toUpperCase() == "VRÁNA")
                checkers.add(CHALLENGE_WORD_VRANA)
            else if(word.text.toUpperCase() == "POMOC")
                checkers.add(CHALLENGE_WORD_POMOC)
            // Length checks are independent of each other: an eight-letter word adds both "8
            // Slovo" and "8+ Slovo", while an eleven-letter word adds only "8+ Slovo" because no
            // exact-length key goes beyond 10. Length is the string's char count.
            if(word.text.length == 6)
                checkers.add(CHALLENGE_WORD6)
            if(word.text.length == 7)
                checkers.add(CHALLENGE_WORD7)
            if(word.text.length == 8)
                checkers.add(CHALLENGE_WORD8)
            if(word.text.length == 9)
                checkers.add(CHALLENGE_WORD9)
            if(word.text.length == 10)
                checkers.add(CHALLENGE_WORD10)
            // Strictly greater than 7 means 8 or more, so this fires for every word from 8 letters
            // up, including those that also earned an exact-length key.
            if(word.text.length > 7)
                checkers.add(CHALLENGE_WORD8PLUS)

            // Sums the raw lengths of accepted words for the letter totals checked after the loop.
            length += word.text.length
        }

        // Thresholds are cumulative, not exclusive: 225 letters add the 200, 210, 220 and 225
        // keys, and 37 accepted words add the 25, 30 and 35 keys. Example: 30 words totalling 212
        // letters give "200+ Písmen", "210+ Písmen", "25+ Slov" and "30+ Slov".
        if(length >= 200)
            checkers.add(CHALLENGE_CHARS200PLUS)
        if(length >= 210)
            checkers.add(CHALLENGE_CHARS210PLUS)
        if(length >= 220)
            checkers.add(CHALLENGE_CHARS220PLUS)
        if(length >= 225)
            checkers.add(CHALLENGE_CHARS225PLUS)
        if(length >= 230)
            checkers.add(CHALLENGE_CHARS230PLUS)
        if(length >= 240)
            checkers.add(CHALLENGE_CHARS240PLUS)
        if(wordCount >= 25)
            checkers.add(CHALLENGE_WORDS25PLUS)
        if(wordCount >= 30)
            checkers.add(CHALLENGE_WORDS30PLUS)
        if(wordCount >= 35)
            checkers.add(CHALLENGE_WORDS35PLUS)
        if(wordCount >= 40)
            checkers.add(CHALLENGE_WORDS40PLUS)
        if(wordCount >= 45)
            checkers.add(CHALLENGE_WORDS45PLUS)
        if(wordCount >= 50)
            checkers.add(CHALLENGE_WORDS50PLUS)

        // Recorded before returning so has() sees this round's keys; when every word is rejected
        // the totals are zero, and an empty list is both added and returned.
        mChallenges.addAll(checkers)

        return checkers
    }

    /**
     * Wraps the human-readable description shown for a key; the key itself exists only as the map
     * key in mChallengeMap.
     */
    data class Challenge(val name: String)

    companion object {
        /**
         * Each constant is both the identifier stored in mChallenges and the key into
         * mChallengeMap, so changing a value changes what has() and map lookups match; all 50
         * values are distinct.
         */
        const val CHALLENGE_WORD6 = "6 Slovo"
        const val CHALLENGE_WORD7 = "7 Slovo"
        const val CHALLENGE_WORD8 = "8 Slovo"
        const val CHALLENGE_WORD9 = "9 Slovo"
        const val CHALLENGE_WORD10 = "10 Slovo"
        const val CHALLENGE_GOALS2 = "Goals 2"
        const val CHALLENGE_GOALS3 = "Goals 3"
        const val CHALLENGE_GOALS4 = "Goals 4"
        const val CHALLENGE_WIN_2 = "Vyhraj 2x"
        const val CHALLENGE_WIN_3 = "Vyhraj 3x"
        const val CHALLENGE_WIN_4 = "Vyhraj 4x"
        const val CHALLENGE_WIN_5 = "Vyhraj 5x"
        const val CHALLENGE_WIN_6 = "Vyhraj 6x"
        const val CHALLENGE_WINONLINE = "WinOnline"
        const val CHALLENGE_CHARS200PLUS = "200+ Písmen"
        const val CHALLENGE_CHARS210PLUS = "210+ Písmen"
        const val CHALLENGE_WORD8PLUS = "8+ Slovo"
        const val CHALLENGE_CHARS220PLUS = "220+ Písmen"
        const val CHALLENGE_CHARS225PLUS = "225+ Písmen"
        const val CHALLENGE_CHARS230PLUS = "230+ Písmen"
        const val CHALLENGE_CHARS240PLUS = "240+ Písmen"
        const val CHALLENGE_WIN_ROUND_00 = "Win Round 00"
        const val CHALLENGE_WIN_ROUND_10 = "Win Round 10"
        const val CHALLENGE_WIN_ROUND_20 = "Win Round 20"
        const val CHALLENGE_WIN_ROUND_30 = "Win Round 30"
        const val CHALLENGE_WIN_ROUND_40 = "Win Round 40"
        const val CHALLENGE_WIN_ROUND_50 = "Win Round 50"
        const val CHALLENGE_WORDS25PLUS = "25+ Slov"
        const val CHALLENGE_WORDS30PLUS = "30+ Slov"
        const val CHALLENGE_WORDS35PLUS = "35+ Slov"
        const val CHALLENGE_WORDS40PLUS = "40+ Slov"
        const val CHALLENGE_WORDS45PLUS = "45+ Slov"
        const val CHALLENGE_WORDS50PLUS = "50+ Slov"
        const val CHALLENGE_ALL_CHARS_USED = "Všechna písmena"
        const val CHALLENGE_PLAY_COMPETITIVE = "Hraj kompetitivní hru"
        const val CHALLENGE_COMPETITIVE_GOLD = "1. v kompetitivní"
        const val CHALLENGE_COMPETITIVE_SILVER = "2. v kompetitivní"
        const val CHALLENGE_COMPETITIVE_BRONZE = "3. v kompetitivní"
        const val PLAY_ONLINE_GAME_100 = "100 Online her"
        const val PLAY_OFFLINE_GAME_100 = "100 Offline her"
        const val BUY_10_AVATARS = "10 Avatarů"
        const val CHALLENGE_OFFLINE_VERY_EASY_WINNER = "VEasy Winner"
        const val CHALLENGE_OFFLINE_EASY_WINNER = "Easy Winner"
        const val CHALLENGE_OFFLINE_NORMAL_WINNER = "Normal Winner"
        const val CHALLENGE_OFFLINE_HARD_WINNER = "Hard Winner"
        const val CHALLENGE_OFFLINE_VERY_HARD_WINNER = "VHard Winner"
        const val CHALLENGE_WORD_VRANA = "Word VRANA"
        const val CHALLENGE_WORD_FOTBAL = "Word FOTBAL"
        const val CHALLENGE_WORD_POMOC = "Word POMOC"
        const val CHALLENGE_WORD_WIDGET = "Widget slovo"

        /**
         * Shared by all instances and filled once by the companion's init block; each of the 50
         * keys gets exactly one entry. The map is public and mutable, so any later write is seen
         * by every reader.
         */
        val mChallengeMap = hashMapOf<String, Challenge>()

        init {
            mChallengeMap[CHALLENGE_WORD6] = Challenge("Slož slovo 6 znaků dlouhé.")
            mChallengeMap[CHALLENGE_WORD7] = Challenge("Slož slovo 7 znaků dlouhé.")
            mChallengeMap[CHALLENGE_WORD8] = Challenge("Slož slovo 8 znaků dlouhé.")
            mChallengeMap[CHALLENGE_WORD9] = Challenge("Slož slovo 9 znaků dlouhé.")
            mChallengeMap[CHALLENGE_WORD10] = Challenge("Slož slovo 10 znaků dlouhé.")
            mChallengeMap[CHALLENGE_GOALS2] = Challenge("Vstřel 2 góly v zápase.")
            mChallengeMap[CHALLENGE_GOALS3] = Challenge("Vstřel 3 góly v zápase.")
            mChallengeMap[CHALLENGE_GOALS4] = Challenge("Vstřel 4 góly v zápase.")
            mChallengeMap[CHALLENGE_WIN_2] = Challenge("Vyhraj 2x v řadě bez přerušení.")
            mChallengeMap[CHALLENGE_WIN_3] = Challenge("Vyhraj 3x v řadě bez přerušení.")
            mChallengeMap[CHALLENGE_WIN_4] = Challenge("Vyhraj 4x v řadě bez přerušení.")
            mChallengeMap[CHALLENGE_WIN_5] = Challenge("Vyhraj 5x v řadě bez přerušení.")
            mChallengeMap[CHALLENGE_WIN_6] = Challenge("Vyhraj 6x v řadě bez přerušení.")
            mChallengeMap[CHALLENGE_WINONLINE] = Challenge("Vyhraj online hru.")
            mChallengeMap[CHALLENGE_CHARS200PLUS] = Challenge("Poskládej slova s nejméně 200 znaky v jednom kole.")
            mChallengeMap[CHALLENGE_CHARS210PLUS] = Challenge("Poskládej slova s nejméně 210 znaky v jednom kole.")
            mChallengeMap[CHALLENGE_WORD8PLUS] = Challenge("Slož slovo delší než 7 znaků.")
            mChallengeMap[CHALLENGE_CHARS220PLUS] = Challenge("Poskládej slova s nejméně 220 znaky v jednom kole.")
            mChallengeMap[CHALLENGE_CHARS225PLUS] = Challenge("Poskládej slova s nejméně 225 znaky v jednom kole.")
            mChallengeMap[CHALLENGE_CHARS230PLUS] = Challenge("Poskládej slova s nejméně 230 znaky v jednom kole.")
            mChallengeMap[CHALLENGE_CHARS240PLUS] = Challenge("Poskládej slova s nejméně 240 znaky v jednom kole.")
            mChallengeMap[CHALLENGE_WIN_ROUND_00] = Challenge("Vyhraj kolo mezi časem 00:00-01:00.")
            mChallengeMap[CHALLENGE_WIN_ROUND_10] = Challenge("Vyhraj kolo mezi časem 01:00-02:00.")
            mChallengeMap[CHALLENGE_WIN_ROUND_20] = Challenge("Vyhraj kolo mezi časem 02:00-03:00.")
            mChallengeMap[CHALLENGE_WIN_ROUND_30] = Challenge("Vyhraj kolo mezi časem 03:00-04:00.")
            mChallengeMap[CHALLENGE_WIN_ROUND_40] = Challenge("Vyhraj kolo mezi časem 04:00-05:00.")
            mChallengeMap[CHALLENGE_WIN_ROUND_50] = Challenge("Vyhraj kolo mezi časem 05:00-06:00.")
            mChallengeMap[CHALLENGE_WORDS25PLUS] = Challenge("Poskládej 25 a víc slov v jednom kole.")
            mChallengeMap[CHALLENGE_WORDS30PLUS] = Challenge("Poskládej 30 a víc slov v jednom kole.")
            mChallengeMap[CHALLENGE_WORDS35PLUS] = Challenge("Poskládej 35 a víc slov v jednom kole.")
            mChallengeMap[CHALLENGE_WORDS40PLUS] = Challenge("Poskládej 40 a víc slov v jednom kole.")
            mChallengeMap[CHALLENGE_WORDS45PLUS] = Challenge("Poskládej 45 a víc slov v jednom kole.")
            mChallengeMap[CHALLENGE_WORDS50PLUS] = Challenge("Poskládej 50 a víc slov v jednom kole.")
            mChallengeMap[CHALLENGE_ALL_CHARS_USED] = Challenge("Využij všechna písmena v jednom kole.")
            mChallengeMap[CHALLENGE_PLAY_COMPETITIVE] = Challenge("Odehraj kompetitivní hru.")
            mChallengeMap[CHALLENGE_COMPETITIVE_GOLD] = Challenge("Buď první v kompetitivní hře.")
            mChallengeMap[CHALLENGE_COMPETITIVE_SILVER] = Challenge("Buď druhý v kompetitivní hře.")
            mChallengeMap[CHALLENGE_COMPETITIVE_BRONZE] = Challenge("Buď třetí v kompetitivní hře.")
            mChallengeMap[BUY_10_AVATARS] = Challenge("Získej alespoň 10 avatarů.")
            mChallengeMap[PLAY_ONLINE_GAME_100] = Challenge("Odehraj alespoň 100 online her.")
            mChallengeMap[PLAY_OFFLINE_GAME_100] = Challenge("Odehraj alespoň 100 offline her.")
            mChallengeMap[CHALLENGE_OFFLINE_VERY_EASY_WINNER] = Challenge("Vyhraj nad velmi jednoduchým offline hráčem.")
            mChallengeMap[CHALLENGE_OFFLINE_EASY_WINNER] = Challenge("Vyhraj nad jednoduchým offline hráčem")
            mChallengeMap[CHALLENGE_OFFLINE_NORMAL_WINNER] = Challenge("Vyhraj nad středně těžkým offline hráčem")
            mChallengeMap[CHALLENGE_OFFLINE_HARD_WINNER] = Challenge("Vyhraj nad těžkým offline hráčem")
            mChallengeMap[CHALLENGE_OFFLINE_VERY_HARD_WINNER] = Challenge("Vyhraj nad velmi těžkým offline hráčem")
            mChallengeMap[CHALLENGE_WORD_VRANA] = Challenge("Slož 5x slovo VRÁNA")
            mChallengeMap[CHALLENGE_WORD_POMOC] = Challenge("Slož 5x slovo POMOC")
            mChallengeMap[CHALLENGE_WORD_FOTBAL] = Challenge("Slož 5x slovo FOTBAL")
            mChallengeMap[CHALLENGE_WORD_WIDGET] = Challenge("Slož 8x slovo z widgetu. Slovo se mění každý den.")
        }

        /**
         * Only the exact string "GAME" selects the shorter list of 22 keys: word-length,
         * letter-total, word-count, all-letters and the three specific-word keys. Any other value,
         * including "game", returns all 50 keys. A new list is built on every call, so callers may
         * change it freely; its order is the order written here, with "8 Slovo" placed after "10
         * Slovo".
         */
        fun getChallengeConsts(section : String) : ArrayList<String> {
            return if(section == "GAME")
                arrayListOf(CHALLENGE_WORD6,
                        CHALLENGE_WORD7,
                        CHALLENGE_WORD9,
                        CHALLENGE_WORD10,
                        CHALLENGE_WORD8,
                        CHALLENGE_WORD8PLUS,
                        CHALLENGE_CHARS200PLUS,
                        CHALLENGE_CHARS210PLUS,
                        CHALLENGE_CHARS220PLUS,
                        CHALLENGE_CHARS225PLUS,
                        CHALLENGE_CHARS230PLUS,
                        CHALLENGE_CHARS240PLUS,
                        CHALLENGE_WORDS25PLUS,
                        CHALLENGE_WORDS30PLUS,
                        CHALLENGE_WORDS35PLUS,
                        CHALLENGE_WORDS40PLUS,
                        CHALLENGE_WORDS45PLUS,
                        CHALLENGE_WORDS50PLUS,
                        CHALLENGE_ALL_CHARS_USED,
                CHALLENGE_WORD_VRANA,
                CHALLENGE_WORD_FOTBAL,
                CHALLENGE_WORD_POMOC)
            else
                arrayListOf(CHALLENGE_WORD6,
                        CHALLENGE_WORD7,
                        CHALLENGE_WORD9,
                        CHALLENGE_WORD10,
                        CHALLENGE_WORD8,
                        CHALLENGE_WORD8PLUS,
                        CHALLENGE_WIN_2,
                        CHALLENGE_WIN_3,
                        CHALLENGE_WIN_4,
                        CHALLENGE_WIN_5,
                        CHALLENGE_WIN_6,
                        CHALLENGE_GOALS2,
                        CHALLENGE_GOALS3,
                        CHALLENGE_GOALS4,
                        CHALLENGE_WINONLINE,
                        CHALLENGE_CHARS200PLUS,
                        CHALLENGE_CHARS210PLUS,
                        CHALLENGE_CHARS220PLUS,
                        CHALLENGE_CHARS225PLUS,
                        CHALLENGE_CHARS230PLUS,
                        CHALLENGE_CHARS240PLUS,
                        CHALLENGE_WORDS35PLUS,
                        CHALLENGE_WORDS40PLUS,
                        CHALLENGE_WORDS45PLUS,
                        CHALLENGE_WORDS50PLUS,
                        CHALLENGE_WORDS25PLUS,
                        CHALLENGE_WORDS30PLUS,
                        CHALLENGE_ALL_CHARS_USED,
                        CHALLENGE_PLAY_COMPETITIVE,
                        CHALLENGE_COMPETITIVE_GOLD,
                        CHALLENGE_COMPETITIVE_SILVER,
                        CHALLENGE_COMPETITIVE_BRONZE,
                        BUY_10_AVATARS,
                        PLAY_ONLINE_GAME_100,
                        PLAY_OFFLINE_GAME_100,
                        CHALLENGE_OFFLINE_VERY_EASY_WINNER,
                        CHALLENGE_OFFLINE_EASY_WINNER,
                        CHALLENGE_OFFLINE_NORMAL_WINNER,
                        CHALLENGE_OFFLINE_HARD_WINNER,
                        CHALLENGE_OFFLINE_VERY_HARD_WINNER,
                CHALLENGE_WIN_ROUND_00,
                CHALLENGE_WIN_ROUND_10,
                CHALLENGE_WIN_ROUND_20,
                CHALLENGE_WIN_ROUND_30,
                CHALLENGE_WIN_ROUND_40,
                CHALLENGE_WIN_ROUND_50,
                CHALLENGE_WORD_VRANA,
                CHALLENGE_WORD_FOTBAL,
                CHALLENGE_WORD_POMOC,
                CHALLENGE_WORD_WIDGET)
        }
    }
}
