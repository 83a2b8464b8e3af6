/*
 * Tests the word lookup screen opened from the menu's tvReportWord. lookUp types a word into
 * ediWord and sends it; answer reads the title the screen fills in from the server's reply. A
 * dictionary word brings its meaning and clears the field, an unknown word brings a different
 * answer, and a word of wrong form raises a dialog while keeping the field.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import fuka.michal.slovnifotbal2019.uniqueNumber
import android.view.View
import android.widget.EditText
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.dialogText
import fuka.michal.slovnifotbal2019.registerToMenu
import fuka.michal.slovnifotbal2019.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WordVoteActivityTest {
    private fun lookUp(a: WordVoteActivity, word: String) {
        a.findViewById<EditText>(R.id.ediWord).setText(word)
        a.findViewById<View>(R.id.btnSend).performClick()
    }

    private fun answer(a: WordVoteActivity) = a.findViewById<TextView>(R.id.tvWordTitle).text.toString()

    @Test
    fun showsMeaningOfDictionaryWordOrSaysItIsMissing() {
        val a = open(registerToMenu("Slov" + uniqueNumber()), R.id.tvReportWord, WordVoteActivity::class.java)
        lookUp(a, "Kočka")
        // The answer shows the word lower-cased: "Kočka" typed comes back as "kočka".
        waitUntil(what = "the meaning") { answer(a).startsWith("Slovo kočka") }
        assertEquals("Slovo kočka máme ve slovníku s významem 'domácí šelma, která mňouká a chytá myši'.", answer(a))
        // After a found word the input is cleared.
        assertEquals("", a.findViewById<EditText>(R.id.ediWord).text.toString())
        lookUp(a, "xyzzyq")
        waitUntil(what = "the answer") { answer(a).startsWith("Slovo nemáme") }
    }

    @Test
    fun refusesWordsOfWrongFormWithoutAsking() {
        val a = open(registerToMenu("Slov" + uniqueNumber()), R.id.tvReportWord, WordVoteActivity::class.java)
        // A two-letter word, one with spaces and a fourteen-letter word each have their own error
        // text.
        for ((word, error) in listOf("ab" to "Slovo je příliš krátké", "pes a kočka" to "Slovo obsahuje mezeru",
                "nejkrásnějších" to "Slovo je příliš dlouhé")) {
            lookUp(a, word)
            waitUntil(what = error) { dialogText() == error }
            // Dismissed so that the next loop's dialogText reads the new dialog.
            ShadowDialog.getLatestDialog().dismiss()
            // A refused word stays in the field.
            assertEquals(word, a.findViewById<EditText>(R.id.ediWord).text.toString())
        }
        // No refused word ever reaches the title.
        assertEquals("", answer(a))
    }
}
