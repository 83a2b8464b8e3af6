/*
 * Fills a WordsAdapter with five fixed words, including a repeated "AUTO", and shows them in
 * lvWords for visual checking.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.os.Bundle
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.db.words.Word
import fuka.michal.slovnifotbal2019.frontend.game.WordView
import fuka.michal.slovnifotbal2019.frontend.game.list_view_words.WordsAdapter

class TestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        // Drawables are initialised before any word is added to the adapter.
        WordView.iniDrawables(this)

        val words = ArrayList<Word>()
        val adapter = WordsAdapter(this, words)

        adapter.addWord(Word("AUTO", true))
        adapter.addWord(Word("KSALD", false))
        adapter.addWord(Word("LOL", true, true))
        // A repeat of the first word, letting duplicate handling in addWord be seen.
        adapter.addWord(Word("AUTO", true))
        adapter.addWord(Word("KOLO", true))

        findViewById<ListView>(R.id.lvWords).adapter = adapter
    }
}
