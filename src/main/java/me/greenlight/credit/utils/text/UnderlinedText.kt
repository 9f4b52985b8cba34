/*
 * Builds a spannable string in which listed words are underlined and all other text is appended as
 * plain spans. The text is cut around every occurrence of each listed word in turn, and the
 * resulting pieces are appended in order.
 */
package me.greenlight.credit.utils.text

import android.text.SpannableStringBuilder

import me.greenlight.common.extensions.toSpannable
import me.greenlight.common.extensions.underline
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class UnderlinedText(
    private val originalText: String,
    private val wordsToUnderline: List<String>
) {

    /**
     * For example, "a now b" with ["now"] splits into "a ", "now" and " b", so it appends plain "a
     * ", then underlined "now", then plain " b".
     */
    fun build() = SpannableStringBuilder().apply {
        split(originalText, wordsToUnderline).forEach {
            // The match is exact and case-sensitive against the whole piece, so only pieces equal
            // to a listed word are underlined.
            if (wordsToUnderline.contains(it)) {
                it.underline()
            } else {
                it.toSpannable(false)
            }.let {
                append(it)
            }
        }
    }

    private fun split(word: String, delimiters: List<String>) =
        splitRecursive(mutableListOf(word), delimiters, 0)

    private fun splitRecursive(
        words: List<String>,
        delimiter: List<String>,
        index: Int
    ): List<String> {
        if (index > delimiter.lastIndex) {
            return words
        }

        val newWords = mutableListOf<String>()
        words.forEach { word ->
            word.split(getSplitRegexToKeepDelimiter(delimiter[index])).forEach {
                newWords.add(it)
            }
        }

        // Each pass re-splits every piece from the previous pass on the next delimiter, and
        // recursion stops once all delimiter indexes are used.
        return splitRecursive(newWords, delimiter, index.plus(1))
    }

    // Splits right before and right after each occurrence, so the delimiter stays as its own piece.
    private fun getSplitRegexToKeepDelimiter(delimiter: String): Regex {
        val escaped = Regex.escape(delimiter)
        return Regex("((?<=$escaped)|(?=$escaped))")
    }
}
