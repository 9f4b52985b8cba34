/*
 * Callbacks a segment screen uses to set up the host's submit button and to report that the
 * segment has ended.
 */
package me.greenlight.learn.ui.segment

import android.view.View
import me.greenlight.learn.ui.model.EndSegmentData

interface GeneralSegmentListener {
    fun onSegmentStart(buttonText: String, submitListener: View.OnClickListener)

    fun onSegmentEnd(endSegmentData: EndSegmentData)
}
