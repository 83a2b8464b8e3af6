/*
 * Builds, with Robolectric, screens that no other screen opens, and checks each shows its layout
 * or that its one button works.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.view.View
import android.widget.ListView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.db.words.Word
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The screens nothing starts: each opens on its own and shows its layout. */
@RunWith(RobolectricTestRunner::class)
class UnstartedActivitiesTest {

    @Test
    fun notificationAndTestScreensShowTheirLayouts() {
        // Only checks that a view from the layout exists.
        assertNotNull(Robolectric.buildActivity(FCMNotificationActivity::class.java).setup().get().findViewById(R.id.textView17))
        val words = Robolectric.buildActivity(TestActivity::class.java).setup().get().findViewById<ListView>(R.id.lvWords).adapter
        // the second "AUTO" equals the first and is not listed again
        assertEquals(setOf("AUTO", "KSALD", "LOL", "KOLO"), (0 until words.count).map { (words.getItem(it) as Word).text }.toSet())
        // Besides the set, the count must be exactly four, which a set alone could not show.
        assertEquals(4, words.count)
    }

    @Test
    fun callbackErrorLeaveClosesTheApp() {
        val a = Robolectric.buildActivity(CallbackErrorActivity::class.java).setup().get()
        a.findViewById<View>(R.id.btnLeave).performClick()
        // Leaving finishes the activity.
        assertTrue(a.isFinishing)
    }
}
