/*
 * Plain holder for one ranked league entry parsed from JSON.
 */
package fuka.michal.slovnifotbal2019.backend.utils

data class BestPlayer(val position: Int, val userId: String, var displayName: String, var avatar_id: String, var rank: Int, var id: Int, var date: String, var points: Int){


}
