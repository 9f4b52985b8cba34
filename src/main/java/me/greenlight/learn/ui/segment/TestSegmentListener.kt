package me.greenlight.learn.ui.segment

/**
 * Host callbacks of the question segments (binary, multiple choice): the general start/end calls,
 * plus a call when the user has picked an answer so the host can enable its submit button.
 */
interface TestSegmentListener : GeneralSegmentListener {
    fun onAnswerSelected()
}
