/*
 * Holds one match between two users, seen from the side stored in the "1" fields, together with
 * its per-round rows. swap flips the perspective so that side 1 becomes the other user, and getMe
 * and getOpponent turn each side into a Player.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import fuka.michal.slovnifotbal2019.backend.players.Player

import java.util.ArrayList
import java.util.Date

data class GameHistoryRow(var userId1:String,
                          var userId2:String,
                          var goals1:Int,
                          var goals2:Int,
                          var displayName1:String,
                          var displayName2:String,
                          var avatarId1:String,
                          var avatarId2:String,
                          var rank1:Int,
                          var rank2:Int,
                          var date:Date,
                          var roomId:Int,
                          var isFinished:Boolean,
                          var surrender:String?,
                          var rounds: ArrayList<RoundHistoryRow>) {


    /**
     * Returns false as soon as any round's number exceeds the count of stored rounds: for three
     * rows numbered 1, 2 and 5, the 5 is above 3, so the result is false. An empty list gives
     * true.
     */
    fun hasAllRounds() : Boolean {
        val roundsCount = rounds.size
        for(round in rounds){
            if ( round.round > roundsCount){
                return false
            }
        }
        return true
    }

    /**
     * Exchanges every paired side-1 and side-2 field and swaps each round too; date, roomId,
     * isFinished and surrender stay unchanged.
     */
    fun swap(){
        val tmpUserId1 = userId1
        userId1 = userId2
        userId2 = tmpUserId1

        val tmpDisplayName1 = displayName1
        displayName1 = displayName2
        displayName2 = tmpDisplayName1

        val tmpAvatardId1 = avatarId1
        avatarId1 = avatarId2
        avatarId2 = tmpAvatardId1


        val tmpRank1 = rank1
        rank1 = rank2
        rank2 = tmpRank1


        val tmpGoals1 = goals1
        goals1 = goals2
        goals2 = tmpGoals1


        for(round in rounds){
            round.swap()
        }

    }

    /**
     * Both builders fill the same fixed state string and zero from the matching side's fields.
     */
    fun getOpponent() : Player {
        return Player(displayName2, userId2, null, "in_game_menu", avatarId2, 0, rank2, null)
    }

    fun getMe() : Player {
        return Player(displayName1, userId1, null, "in_game_menu", avatarId1, 0, rank1, null)
    }



}
