/*
 * Checks the no-ads offer on Home. With a rewarded ad offered, watching it closes the dialog,
 * returns to Home and hides both ad areas. With no ad, the watch button stays hidden and the close
 * button closes the dialog. A stored watch date hides the ads only when it is today. The offer is
 * cleared before and after each test, so one test's ad never reaches another.
 */
package com.cyreza.vehicleapp.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.cyreza.vehicleapp.AppDriver
import com.cyreza.vehicleapp.R
import com.cyreza.vehicleapp.globals.DateUtils
import com.cyreza.vehicleapp.ui.home.HomeFragment
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WatchAdsTest {
    @Before
    @After
    fun noAdOffered() {
        RewardedAd.offer(null)
    }

    @Test
    fun watchingAnAdHidesTheAdsForTodayAndGoesHome() {
        val app = AppDriver.launchPastSplash()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), adAreas(app))
        RewardedAd.offer(RewardedAd(1, "day"))
        AppDriver.tap(app, R.id.imgNoAds)
        // The watch button may show later than the tap that opens the dialog, so the test waits
        // for its text.
        AppDriver.waitUntil("the watch button") { AppDriver.screenText(app).contains("Xem quảng cáo") }

        AppDriver.tap(app, "Xem quảng cáo")
        // Both conditions must hold at once: no dialog open and Home showing.
        AppDriver.waitUntil { AppDriver.currentDialog(app) == null && AppDriver.currentFragment(app) is HomeFragment }
        AppDriver.waitUntil("the ad areas to hide") { adAreas(app) == listOf(View.GONE, View.GONE) }
    }

    @Test
    fun withNoAdTheWatchButtonStaysHiddenAndDismissCloses() {
        val app = AppDriver.launchPastSplash()
        AppDriver.tap(app, R.id.imgNoAds)
        AppDriver.settle()
        val text = AppDriver.screenText(app)
        assertTrue(text.contains("Xem một quảng cáo ngắn để tắt quảng cáo trong hôm nay."))
        // Only the explanation text shows. The watch label is absent when no ad is offered.
        assertFalse(text.contains("Xem quảng cáo"))

        AppDriver.tap(app, "Đóng")
        assertNull(AppDriver.currentDialog(app))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), adAreas(app))
    }

    @Test
    fun adsHideOnlyOnTheDayTheAdWasWatched() {
        val today = DateUtils.formatTimestamp(System.currentTimeMillis(), "dd/MM/yyyy")
        // Yesterday is now minus 86,400,000 ms, which is one day.
        val yesterday = DateUtils.formatTimestamp(System.currentTimeMillis() - 86_400_000L, "dd/MM/yyyy")
        val shown = mutableListOf<List<Int>>()
        // Each round stores a date and relaunches. The stored values yesterday, today and empty
        // should give visible, hidden and visible.
        for (date in listOf(yesterday, today, "")) {
            // The date is written before launch, so the app reads it as it starts.
            runBlocking { AppDriver.preferences().setViewAdDate(date) }
            val app = AppDriver.launchPastSplash()
            shown += adAreas(app)
        }
        assertEquals(listOf(listOf(View.VISIBLE, View.VISIBLE), listOf(View.GONE, View.GONE), listOf(View.VISIBLE, View.VISIBLE)), shown)
    }

    /**
     * Returns the visibilities of the middle and then the bottom ad container, in that order.
     */
    private fun adAreas(app: FragmentActivity) =
        listOf(R.id.ad_view_container_middle, R.id.ad_view_container_bottom).map { AppDriver.view<View>(app, it).visibility }
}
