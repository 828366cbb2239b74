/*
 * Checks search history through the UI. Two searches on Home appear newest first, each with its
 * plate and check time. Tapping a row fills the box and searches that plate again, which adds a
 * third row. Going back from history leaves the result line empty. A second test writes History
 * rows to an in-memory Room database out of order and reads them back newest first.
 */
package com.cyreza.vehicleapp.history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cyreza.vehicleapp.AppDriver
import com.cyreza.vehicleapp.R
import com.cyreza.vehicleapp.data.local.db.AppDatabase
import com.cyreza.vehicleapp.data.local.db.HistoryStoreImpl
import com.cyreza.vehicleapp.data.model.db.History
import com.cyreza.vehicleapp.globals.DateUtils
import com.cyreza.vehicleapp.ui.history.HistoryFragment
import com.cyreza.vehicleapp.ui.home.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @Test
    fun historyListsSearchesNewestFirstAndSearchesATappedOneAgain() {
        val app = AppDriver.launchPastSplash()
        // Each search returns the check-time texts that could appear for it, since the minute may
        // change during the search.
        val firstTimes = search(app, "30A-123.45")
        val secondTimes = search(app, "51F-678.90")

        AppDriver.tap(app, "Lịch sử")
        AppDriver.waitUntil { rows(app).size == 2 }
        val shown = rows(app).map { row -> listOf(R.id.txtLicensePlate, R.id.txtDate).map { row.findViewById<TextView>(it).text.toString() } }
        // The plates are shown without dash or dot, and the later search is listed first.
        assertEquals(listOf("Biển kiểm soát: 51F67890", "Biển kiểm soát: 30A12345"), shown.map { it[0] })
        assertTrue(shown[0][1], shown[0][1] in secondTimes)
        assertTrue(shown[1][1], shown[1][1] in firstTimes)

        // Row 1 is the older search. Tapping it returns to Home with that plate searched, and its
        // two records are listed.
        rows(app)[1].performClick()
        AppDriver.waitUntil { AppDriver.currentFragment(app) is HomeFragment && records(app) == 2 }
        assertEquals("30A12345", AppDriver.view<TextView>(app, R.id.edtSearch).text.toString())
        assertEquals("Biển số: 30A12345 - Hà Nội", AppDriver.view<TextView>(app, R.id.txtResult).text.toString())

        AppDriver.tap(app, "Lịch sử")
        // Searching again from a row is saved too, so history now has three rows.
        AppDriver.waitUntil { rows(app).size == 3 }
        AppDriver.tap(app, "Quay lại")
        AppDriver.waitUntil { AppDriver.currentFragment(app) is HomeFragment }
        // Back from history clears the result line, unlike returning by tapping a row.
        assertEquals("", AppDriver.view<TextView>(app, R.id.txtResult).text.toString())
    }

    @Test
    fun historyIsReadNewestFirstWhateverOrderItWasWritten() {
        // The in-memory database exists only until close, so the app's stored history is never
        // touched.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
        val store = HistoryStoreImpl(db)
        val plates = runBlocking {
            // Rows written with dates 2000, 3000 and 1000 are read back as P3000, P2000 and P1000.
            listOf(2_000L, 3_000L, 1_000L).forEach { store.insert(History(licensedPlate = "P$it", date = it)) }
            store.getAll().map { it.licensedPlate }
        }
        db.close()
        assertEquals(listOf("P3000", "P2000", "P1000"), plates)
    }

    /** Searches [plate] on Home; returns the last-checked texts the search may be saved with. */
    private fun search(app: android.app.Activity, plate: String): Set<String> {
        // The time is taken before typing and again after the records arrive. Formatted to the
        // minute, the two times give one text, or two if the minute changed.
        val before = System.currentTimeMillis()
        AppDriver.type(app, R.id.edtSearch, plate)
        AppDriver.tap(app, "Tra cứu")
        AppDriver.waitUntil { AppDriver.view<View>(app, R.id.loading_progress).visibility == View.GONE && records(app) > 0 }
        // Mapping the set of two times and converting back to a set removes the duplicate when
        // both times format the same.
        return setOf(before, System.currentTimeMillis()).map { "Kiểm tra lần cuối: " + DateUtils.formatTimestamp(it, "HH:mm dd/MM/yyyy") }.toSet()
    }

    /**
     * Counts the items in the records list's adapter; `adapter!!` throws if no adapter is set yet.
     */
    private fun records(app: android.app.Activity) =
        AppDriver.view<RecyclerView>(app, R.id.recordRecyclerView).adapter!!.itemCount

    private fun rows(app: androidx.fragment.app.FragmentActivity): List<View> {
        // Returns no rows while another screen is shown, so waits on the row count keep waiting
        // until history opens.
        if (AppDriver.currentFragment(app) !is HistoryFragment) return emptyList()
        val list = AppDriver.view<RecyclerView>(app, R.id.historyRecyclerview)
        // Only the row views the RecyclerView has laid out are returned, not every adapter item.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
