package com.cyreza.vehicleapp.globals;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public final class TextHighlighter {

    /**
     * Highlight a string/word in Grey
     *
     * @param textView a target where is the string located
     * @param string   a word/string we want to target
     */
    public static void highlightGrey(TextView textView, String string) {
        // Searching runs on a plain String copy, while spans go on a copy that keeps any existing
        // styling.
        String text = textView.getText().toString();
        int matchStart = text.indexOf(string, 0);
        Spannable wordToSpan = new SpannableString(textView.getText());
        // Each pass resumes one character past the last match, so overlapping matches are found
        // too, e.g. "aa" in "aaa" at 0 and 1.
        for (int searchFrom = 0; searchFrom < text.length() && matchStart != -1; searchFrom = matchStart + 1) {
            matchStart = text.indexOf(string, searchFrom);
            if (matchStart == -1)
                break;
            else {
                // Every match gets its own span; setting one span again would move it.
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#888888"));
                wordToSpan.setSpan(span, matchStart, matchStart + string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The text is reset on every match, not once after the loop; with no match the
                // view is left untouched.
                textView.setText(wordToSpan, TextView.BufferType.SPANNABLE);
            }
        }
    }

    /**
     * Highlight a string/word in RED
     *
     * @param textView a target where is the string located
     * @param string   a word/string we want to target
     */
    public static void highlightRed(TextView textView, String string) {
        // Same search as highlightGrey, only the colour differs.
        String text = textView.getText().toString();
        int matchStart = text.indexOf(string, 0);
        Spannable wordToSpan = new SpannableString(textView.getText());
        for (int searchFrom = 0; searchFrom < text.length() && matchStart != -1; searchFrom = matchStart + 1) {
            matchStart = text.indexOf(string, searchFrom);
            if (matchStart == -1)
                break;
            else {
                ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
                wordToSpan.setSpan(span, matchStart, matchStart + string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(wordToSpan, TextView.BufferType.SPANNABLE);
            }
        }
    }
}
