/*
 * Shows the results screen after a competitive match. onCreate fills the local player's profile
 * and a placeholder opponent, then posts the user id to the results route. onOk groups the
 * returned done words by user id, sorts the players by the total letters of their words, and
 * passes both to showGameEnd on the UI thread. showGameEnd fills the top three profile slots and
 * adds one row per player with word and letter counts and a word-list dialog. The leave button and
 * back both open the main menu, but the button only gets its handler after a delay.
 */
package fuka.michal.slovnifotbal2019.frontend.activities.game._competitive.game

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.db.words.Word
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.frontend.activities.DisconnectedActivity
import fuka.michal.slovnifotbal2019.frontend.activities.MainMenuActivity
import fuka.michal.slovnifotbal2019.frontend.activities.game.BaseMenuActivity
import fuka.michal.slovnifotbal2019.frontend.dialogs.DialogAllWords

import org.json.JSONObject

class CompetitiveGameEndActivity : BaseMenuActivity() {
    fun onError() {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_competitive_game_end)
        val activity = this

        // The leave button becomes usable only after a short delay
        findViewById<Button>(R.id.btnLeaveGame).postDelayed({
            activity.findViewById<Button>(R.id.btnLeaveGame).isEnabled = true
            // The click listener is attached inside the same delayed runnable, so no leave handler
            // exists on the button before 3700 ms have passed.
            activity.findViewById<View>(R.id.btnLeaveGame).setOnClickListener {
                activity.leave()
            }
         }, 3700)

        // The shared scoreboard header is reused here: the time and both goal counters are hidden,
        // and "VS" sits between the two profiles.
        findViewById<View>(R.id.tvTime)
            .visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tvScoreSeparator)
            .text = "VS"
        findViewById<View>(R.id.tvGoalsOpponent)
            .visibility = View.GONE
        findViewById<View>(R.id.tvGoalsMe)
            .visibility = View.GONE
        findViewById<ProfileView>(R.id.profileMe)
            .setName(Game.instance.displayName, Game.instance.id)
        findViewById<ProfileView>(R.id.profileMe)
            .setAvatar(Game.instance.avatarId)
        findViewById<ProfileView>(R.id.profileMe)
            .setRank(Game.instance.rank)

        // The opponent side starts with a group avatar and rank 0; showGameEnd later sets its name
        // to the number of other players.
        findViewById<ProfileView>(R.id.profileOpponent)
            .setAvatar("people")
        findViewById<ProfileView>(R.id.profileOpponent)
            .setRank(0)
        // The request body carries only the current user's id.
        val json = JSONObject()
        json.put("user_id", Game.instance.id)
        HttpRequest(this)
            .doPostRequest(
                Routes.HTTP_COMPETITIVE_GAME_RESULTS,
                json,
                object : HttpCallback() {
                    // Opens DisconnectedActivity with reason UNAUTHORIZED and finishes this
                    // screen; NO_HISTORY keeps the disconnected screen off the back stack once the
                    // user leaves it.
                    override fun onUnauthorized() {
                        val intent =
                            Intent(
                                baseContext,
                                DisconnectedActivity::class.java
                            )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("reason", "UNAUTHORIZED")
                        startActivity(intent)
                        this@CompetitiveGameEndActivity.finish()
                    }
                    // View work is posted through runOnUiThread; parsing and sorting happen before
                    // that, in this callback.
                    override fun onOk(res: JSONObject) {
                        Log.e(Config.TAG, "Im getting data.")
                        // Each value in doneWords holds a user_id and a word, and the object's own
                        // keys are not used. For example, entries by "u1" for "gol" and "míč" give
                        // {"u1": ["gol", "míč"]}.
                        val wordsDone = res.getJSONObject("doneWords")
                        val wordsDoneMap = hashMapOf<String, ArrayList<String>>()
                        for(word in wordsDone.keys()) {
                            val done = wordsDone.getJSONObject(word)
                            val userId = done.getString("user_id")
                            val wordText = done.getString("word")
                            // Each entry is appended, so repeated words count again toward the
                            // player's totals.
                            if(!wordsDoneMap.containsKey(userId)) {
                                wordsDoneMap[userId] = arrayListOf()
                            }
                            wordsDoneMap[userId]?.add(wordText)
                            Log.e(Config.TAG,
                                "Done $wordText by $userId")
                        }
                        val players = arrayListOf<Player>()
                        val jsonPlayers = res.getJSONArray("players")
                        for (i in 0 until jsonPlayers.length()) {
                            val jsonPlayerObject = jsonPlayers.getJSONObject(i)
                            val player = Player.fromJSONObject(jsonPlayerObject)
                            players.add(player)
                        }
                        // Players are ranked by total letters, not by word count. If A has "gol"
                        // and "míč" (6 letters) and B has "brankář" (7 letters), B ranks first.
                        // sortedByDescending is stable, so ties keep the server's order.
                        val playerSorted = ArrayList(players.sortedByDescending { getCharsCount(it.user_id, wordsDoneMap) })
                        val activity = this@CompetitiveGameEndActivity
                        activity.runOnUiThread {
                                activity.showGameEnd(playerSorted, wordsDoneMap)
                        }
                    }

                    // On failure only a toast appears, and the screen keeps its placeholder
                    // opponent and empty result list.
                    override fun onError(e: Error) {
                        Log.e(Config.TAG, "Error ${e.message}")
                        val activity = this@CompetitiveGameEndActivity
                        activity.runOnUiThread {
                            Toast.makeText(activity, "Nepodařilo se načíst výsledky.", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            )

    }
    /**
     * Returns 0 for an id with no done words; otherwise it sums the word lengths through
     * countLength.
     */
    fun getCharsCount(id: String, wordsDone: HashMap<String, ArrayList<String>>): Int {
        if (!wordsDone.containsKey(id)) {
            return 0
        }
        return wordsDone[id].countLength()
    }
    /**
     * Sums the string lengths of the words, and a null or empty list gives 0. For example, ["gol",
     * "míč"] gives 3 + 3 = 6. Length counts UTF-16 chars, so accented letters count as one each.
     */
    private fun ArrayList<String>?.countLength(): Int {
        if(this == null)
            return 0
        if(this.isEmpty())
            return 0
        var len = 0
        for(word in this) {
            len += word.length
        }
        return len
    }
    fun showGameEnd(players: ArrayList<Player>, wordsDoneMap: HashMap<String, ArrayList<String>>) {

        // The opponent label shows how many other players there are; with 4 players in the list it
        // reads "3".
        findViewById<ProfileView>(R.id.profileOpponent).setName((players.size - 1).toString(), "")

        val extras = intent.extras
        var wordsCount = 0
        if (extras != null) {
            if (extras.containsKey("words_count")) {
                wordsCount = extras.getInt("words_count")
            }
        }
        var rank = 0
        // rank is the 1-based position in the sorted list. Only positions 1 to 3 fill profile1 to
        // profile3 and make them visible, but every player gets a row in roundInfoHolder.
        for (player in players) {

            // The try covers one player at a time, so an exception is logged and skips the rest of
            // that row while the loop moves on. rank was already incremented, so later players
            // keep their positions.
            try {
                rank++
                if (rank == 1) {
                    findViewById<ProfileView>(R.id.profile1).setName(player.displayName, player.user_id)
                    findViewById<ProfileView>(R.id.profile1).setAvatar(player.avatarId)
                    findViewById<ProfileView>(R.id.profile1).setRank(player.rank)
                    findViewById<View>(R.id.profile1).visibility = View.VISIBLE
                } else if (rank == 2) {
                    findViewById<ProfileView>(R.id.profile2).setName(player.displayName, player.user_id)
                    findViewById<ProfileView>(R.id.profile2).setAvatar(player.avatarId)
                    findViewById<ProfileView>(R.id.profile2).setRank(player.rank)
                    findViewById<View>(R.id.profile2).visibility = View.VISIBLE
                } else if (rank == 3) {
                    findViewById<ProfileView>(R.id.profile3).setName(player.displayName, player.user_id)
                    findViewById<ProfileView>(R.id.profile3).setAvatar(player.avatarId)
                    findViewById<ProfileView>(R.id.profile3).setRank(player.rank)
                    findViewById<View>(R.id.profile3).visibility = View.VISIBLE
                }

                // A player with no done words gets an empty list, so the row shows "0 slov" and "0
                // písmen" in red.
                val playerWords = wordsDoneMap[player.user_id] ?: arrayListOf()

                val li =
                    LayoutInflater.from(this)

                // The row is inflated without a parent and is added to roundInfoHolder further
                // down.
                val roundInfoView =
                    li.inflate(
                        R.layout.competitiveround_info_view,
                        null
                    )
                val tvName = roundInfoView.findViewById<TextView>(R.id.tvPlayerName)

                val tvWordsCount = roundInfoView.findViewById<TextView>(R.id.tvWordsCount)

                val tvCharsCount = roundInfoView.findViewById<TextView>(R.id.tvCharsCount)

                val tvShowDetail = roundInfoView.findViewById<TextView>(R.id.tvShowRoundDetail)

                // Three or more words colour both counts green; zero to two words colour them red.
                if (playerWords.size > 2) {
                    tvWordsCount.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.v2_color_green
                        )
                    )
                    tvCharsCount.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.v2_color_green
                        )
                    )
                } else {
                    tvWordsCount.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.v2_color_red
                        )
                    )
                    tvCharsCount.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.v2_color_red
                        )
                    )
                }
                tvWordsCount.text = playerWords.size.toString() + " slov"

                tvCharsCount.text = playerWords.countLength().toString() + " písmen"

                tvName.text = player.displayName?.toUpperCase()
                // The names of the top three players are orange, and the rest are dark gray.
                if (rank < 4) {
                    tvName.setTextColor(ContextCompat.getColor(this, R.color.v2_color_orange))
                } else {
                    tvName.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.v2_color_dkgray
                        )
                    )
                }
                // The dialog lists this player's done words, each wrapped as an accepted Word, and
                // captures playerWords for this row.
                tvShowDetail.setOnClickListener {
                    val words = arrayListOf<Word>()
                    for (word in playerWords) {
                        words.add(Word(text = word, accepted = true))
                    }
                    DialogAllWords(this).showWords(
                        words
                    )
                }
                // Rows are appended in sorted order, so the list reads from the most letters to
                // the fewest.
                findViewById<ViewGroup>(R.id.roundInfoHolder).addView(roundInfoView)
            } catch (e: Exception) {
                Log.e(Config.TAG, "Error ${e.message}")
            }

        }


    }

    /**
     * Back skips the delay that gates the leave button and goes straight to the main menu.
     */
    override fun onBackPressed() {
        leave()
    }

    /**
     * Opens the main menu with a from_activity extra naming this screen and plays a slide-left
     * transition.
     */
    private fun leave() {
        val intent = Intent(baseContext, MainMenuActivity::class.java)
        intent.putExtra("from_activity", "CompetitiveGameEndActivity")
        super.startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }
}
