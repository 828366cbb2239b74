/*
 * Drives Home searches against the service at AppDriver.service. It checks the result line with
 * the plate's province, record rows with their status colour and dialable phone, plate cleanup,
 * the empty-result state and the reset button. RecordAdapter is also bound by hand to check status
 * colours and underlined phones. Two more tests check that the Account tab opens the profile for a
 * signed-in user and that a stored user's plate fills the search box at launch. The session user
 * is cleared after each test, so a signed-in user never reaches the next test.
 */
package com.cyreza.vehicleapp.home

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.vehicleapp.AppDriver
import com.cyreza.vehicleapp.R
import com.cyreza.vehicleapp.data.model.others.Record
import com.cyreza.vehicleapp.data.model.others.User
import com.cyreza.vehicleapp.globals.ProvinceCodes
import com.cyreza.vehicleapp.globals.SessionManager
import com.cyreza.vehicleapp.ui.home.RecordAdapter
import com.cyreza.vehicleapp.ui.profile.ProfileFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After
    fun signOut() {
        SessionManager.getInstance().user = null
    }

    @Test
    fun searchListsThePlatesRecordsAndDialsAPhone() {
        val app = AppDriver.launchPastSplash()
        AppDriver.type(app, R.id.edtSearch, "30A-123.45")
        // The service answers only once the lock is let go, so the spinner can be seen waiting.
        synchronized(AppDriver.service) {
            AppDriver.viewWithText(app, "Tra cứu").performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, AppDriver.view<View>(app, R.id.loading_progress).visibility)
        }
        // Once the lock is released the search can finish, and the spinner then hides.
        AppDriver.waitUntil { AppDriver.view<View>(app, R.id.loading_progress).visibility == View.GONE }

        assertEquals("Biển số: 30A12345 - Hà Nội", AppDriver.view<TextView>(app, R.id.txtResult).text.toString())
        val list = AppDriver.view<RecyclerView>(app, R.id.recordRecyclerView)
        // The plate has two records. Row 0 is unpaid, so its status background is red.
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(
            listOf("Chưa xử phạt", "Thời gian vi phạm: 08:15 12/10/2026",
                "Địa điểm vi phạm: Ngã tư Láng Hạ - Thái Hà, quận Đống Đa, Hà Nội",
                "Đơn vị phát hiện vi phạm: Đội CSGT số 3 - Phòng CSGT Công an TP Hà Nội", "0243 942 0001"),
            listOf(R.id.txtStatus, R.id.txtDate, R.id.txtAddress, R.id.txtUnit, R.id.txtPhoneNumber)
                .map { row.findViewById<TextView>(it).text.toString() })
        assertEquals(app.getColor(R.color.statusRed), statusColour(row))

        // The phone tap starts ACTION_DIAL with "tel:" followed by the number exactly as shown,
        // spaces included.
        row.findViewById<View>(R.id.txtPhoneNumber).performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0243 942 0001", dial.dataString)
    }

    @Test
    fun searchStripsThePlateShowsItsProvinceAndClearsForANewOne() {
        val app = AppDriver.launchPastSplash()
        fun search(input: String): String {
            AppDriver.type(app, R.id.edtSearch, input)
            AppDriver.tap(app, "Tra cứu")
            AppDriver.waitUntil { AppDriver.view<View>(app, R.id.loading_progress).visibility == View.GONE }
            return AppDriver.view<TextView>(app, R.id.txtResult).text.toString()
        }
        val list = AppDriver.view<RecyclerView>(app, R.id.recordRecyclerView)
        val allClear = AppDriver.view<View>(app, R.id.clearLayout)

        // Input of only spaces leaves the result line empty.
        assertEquals("", search("   "))
        // Outer spaces, dashes and dots are removed but letter case is kept. One record is found,
        // so the empty-result layout stays hidden.
        assertEquals("Biển số: 51f67890 - TP.HCM", search(" 51f-678.90 "))
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, allClear.visibility)

        // Code 13 has no province name, so the line ends after the dash. With no records, the
        // empty-result layout shows.
        assertEquals("Biển số: 13A99999 - ", search("13A-999.99"))
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, allClear.visibility)
        // Province lookup by number: 29 and 40 both give Hà Nội, 41 gives TP.HCM and 13 gives an
        // empty name.
        assertEquals(listOf("Hà Nội", "Hà Nội", "TP.HCM", ""), listOf(29, 40, 41, 13).map { ProvinceCodes.getProvinceName(it) })

        // The reset button empties the search box and the result line and hides the empty-result
        // layout.
        AppDriver.tap(app, "Quét lại")
        assertEquals("", AppDriver.view<TextView>(app, R.id.edtSearch).text.toString())
        assertEquals("", AppDriver.view<TextView>(app, R.id.txtResult).text.toString())
        assertEquals(View.GONE, allClear.visibility)
    }

    @Test
    fun onlyTheExactSettledStatusIsGreenAndEveryPhoneIsUnderlined() {
        val app = AppDriver.launchPastSplash()
        // The adapter gets an empty click handler and is bound by hand into a plain FrameLayout,
        // with no RecyclerView.
        val adapter = RecordAdapter { }
        val parent = FrameLayout(app)
        // Only the exact text "Đã xử phạt" is green. A lowercase first letter or a trailing space
        // is enough to make it red.
        val statuses = listOf("Đã xử phạt", "Chưa xử phạt", "đã xử phạt", "Đã xử phạt ")
        adapter.submitList(statuses.map { Record("", "", "", "", "", it, "", "0243 942 0002") })
        val colours = statuses.indices.map { position ->
            val holder = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }
            val phone = holder.itemView.findViewById<TextView>(R.id.txtPhoneNumber).text as Spanned
            // Each phone text carries exactly one underline span.
            assertEquals(1, phone.getSpans(0, phone.length, UnderlineSpan::class.java).size)
            statusColour(holder.itemView)
        }
        val green = app.getColor(R.color.statusGreen)
        val red = app.getColor(R.color.statusRed)
        assertEquals(listOf(green, red, red, red), colours)
    }

    @Test
    fun accountLeadsToProfileWhenSomeoneIsSignedIn() {
        // The user is set before launch, so the Account tap opens the profile with no dialog.
        SessionManager.getInstance().user = User("an@example.com", "an", "0901234567", "30A12345", "token", 3600, "refresh", "", "1", "")
        val app = AppDriver.launchPastSplash()
        AppDriver.tap(app, "Tài khoản")
        AppDriver.waitUntil { AppDriver.currentFragment(app) is ProfileFragment }
        assertNull(AppDriver.currentDialog(app))
    }

    @Test
    fun theStoredUsersPlateFillsTheSearchBox() {
        // The user is saved to preferences before launch. The app fills the search box only once
        // it reads them, hence the wait.
        runBlocking { AppDriver.preferences().saveUser(User("an@example.com", "an", "", "29C45678", "", 0, "", "", "1", "")) }
        val app = AppDriver.launchPastSplash()
        AppDriver.waitUntil { AppDriver.view<TextView>(app, R.id.edtSearch).text.toString() == "29C45678" }
    }

    /**
     * Reads the status background's default colour; `color!!` throws if the drawable has no colour
     * set.
     */
    private fun statusColour(row: View): Int =
        (row.findViewById<View>(R.id.backgroundStatus).background as GradientDrawable).color!!.defaultColor
}
