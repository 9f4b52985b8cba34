/*
 * Rewrites the whole editable through a DigitMaskFormatter after each edit, puts the cursor at the
 * position the formatter remembers, and then reports whether the formatted value is complete. The
 * write-back from afterTextChanged fires the watcher again, so the mSelfChange flag brackets it
 * and the nested call returns at once. The postSelfChange hook runs inside that bracket, and
 * listeners run after it.
 */
package me.greenlight.common.view

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
open class DigitMaskTextWatcher : TextWatcher {
    var mFormatter: DigitMaskFormatter
    var mOnCompletedListener: OnCompletedListener? = null
    /**
     * True only while this watcher writes into the editable. Edits made in that window, including
     * by postSelfChange, are not reformatted.
     */
    private var mSelfChange = false
    private var mStopFormatting = false
    private var mFillMode = false
    var mOnIncompleteListener: OnIncompleteListener? = null

    constructor(mask: String, template: String) {
        mFormatter = DigitMaskFormatter(mask, template)
    }

    constructor(mask: String, template: String, fillMode: Boolean) {
        mFormatter = DigitMaskFormatter(mask, template, fillMode)
        mFillMode = fillMode
    }

    constructor(mask: String, template: String, onCompletedListener: OnCompletedListener?) {
        mFormatter = DigitMaskFormatter(mask, template)
        mOnCompletedListener = onCompletedListener
    }

    constructor(
        mask: String,
        template: String,
        fillMode: Boolean,
        onCompletedListener: OnCompletedListener?
    ) {
        mFormatter = DigitMaskFormatter(mask, template, fillMode)
        mFillMode = fillMode
        mOnCompletedListener = onCompletedListener
    }

    constructor(
        mask: String,
        template: String,
        fillMode: Boolean,
        onCompletedListener: OnCompletedListener?,
        onIncompleteListener: OnIncompleteListener?
    ) {
        mFormatter = DigitMaskFormatter(mask, template, fillMode)
        mFillMode = fillMode
        mOnCompletedListener = onCompletedListener
        mOnIncompleteListener = onIncompleteListener
    }

    @Synchronized
    override fun afterTextChanged(s: Editable) {
        if (mSelfChange) {
            return
        }
        val reformatted = reformat(s)
        // Read after reformat. When reformat skips the formatter (empty text with fill mode off),
        // this holds whatever the formatter kept from an earlier call.
        val cursorPos: Int = mFormatter.rememberedPosition
        mSelfChange = true
        val result: Editable = s.replace(0, s.length, reformatted, 0, reformatted.length)
        // The cursor moves only if the replace left exactly the formatted text and the position
        // fits. For example, with "12/3" (length 4), a remembered position of 5 leaves the
        // selection unchanged.
        if (reformatted == result.toString()) {
            if (cursorPos <= result.toString().length) {
                Selection.setSelection(result as Spannable, cursorPos)
            }
        }
        postSelfChange(result, cursorPos)
        mSelfChange = false
        // If the text is complete but no completion listener is set, neither listener fires. The
        // incomplete listener fires on every incomplete edit, including repeats.
        val isCompleted: Boolean = mFormatter.isCompleted(reformatted)
        if (isCompleted) {
            if (mOnCompletedListener != null) {
                mOnCompletedListener!!.onComplete(reformatted)
                return
            }
        }
        if (!isCompleted) {
            if (mOnIncompleteListener != null) {
                mOnIncompleteListener!!.onIncomplete()
            }
        }
    }

    /**
     * Subclass hook that gets the rewritten editable and the cursor position the formatter
     * reported.
     */
    @Synchronized
    protected open fun postSelfChange(s: Editable, rememberedCursorPos: Int) {
    }

    private fun reformat(s: CharSequence): String {
        // With fill mode on, even empty text is passed to the formatter, so a cleared field can be
        // filled back in. With it off, clearing the field leaves it empty.
        return if (TextUtils.isEmpty(s) && !mFillMode) {
            ""
        } else mFormatter.format(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    fun interface OnCompletedListener {
        fun onComplete(value: String)
    }

    fun interface OnIncompleteListener {
        fun onIncomplete()
    }
}
