/*
 * Checks two helpers. TextHighlighter colours every occurrence of a word, not only the first.
 * DateUtils.parseDate returns the current time when the pattern is null or the text does not match
 * it.
 */
package com.cyreza.vehicleapp.globals

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The small public helpers the screens rest on. */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @Test
    fun everyMatchIsHighlighted() {
        // Returns each colour span as its start index paired with its colour, sorted by start, so
        // the order the spans were added does not matter.
        fun highlighted(text: String, word: String, highlight: (TextView, String) -> Unit): List<Pair<Int, Int>> {
            val view = TextView(ApplicationProvider.getApplicationContext())
            view.text = text
            highlight(view, word)
            val shown = view.text as Spanned
            return shown.getSpans(0, shown.length, ForegroundColorSpan::class.java)
                .map { shown.getSpanStart(it) to it.foregroundColor }.sortedBy { it.first }
        }
        // The stars sit at indexes 9 and 20, giving two red spans. In "30A 30A" the matches start
        // at 0 and 4, both grey.
        assertEquals(listOf(9 to Color.RED, 20 to Color.RED), highlighted("Mật khẩu * nhập lại *", "*", TextHighlighter::highlightRed))
        val grey = Color.parseColor("#888888")
        assertEquals(listOf(0 to grey, 4 to grey), highlighted("30A 30A", "30A", TextHighlighter::highlightGrey))
    }

    @Test
    fun aDateThatCannotBeParsedIsNow() {
        // Date takes the year minus 1900 and a month counted from 0, so 11 is the twelfth month.
        assertEquals(Date(2026 - 1900, 11, 13), DateUtils.parseDate("13/12/2026", "dd/MM/yyyy"))
        val before = Date()
        // A result that is not before a time taken just earlier must be the current time.
        assertFalse(DateUtils.parseDate("13/12/2026", null).before(before))
        assertFalse(DateUtils.parseDate("hôm nay", "dd/MM/yyyy").before(before))
    }
}
