package me.greenlight.common.view

import android.text.Editable

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
open class MaxLengthTextWatcher : EmptyTextWatcher {
    var mMaxLength = 0
    var mOnMaxLengthListener: OnMaxLengthListener? = null
    var mOnLessThanMaxLengthListener: OnLessThanMaxLengthListener? = null

    constructor(maxLength: Int, onMaxLengthListener: OnMaxLengthListener?) {
        mMaxLength = maxLength
        mOnMaxLengthListener = onMaxLengthListener
    }

    /**
     *
     * @param maxLength length of text that TextWatcher will check
     * @param onMaxLengthListener listener that notifies user of maxLength achieved and allows to handle text
     * @param onLessThanMaxLengthListener listener that notifies user of less text input then maxLength and allows to handle text
     */
    constructor(
        maxLength: Int,
        onMaxLengthListener: OnMaxLengthListener?,
        onLessThanMaxLengthListener: OnLessThanMaxLengthListener?
    ) {
        mMaxLength = maxLength
        mOnMaxLengthListener = onMaxLengthListener
        mOnLessThanMaxLengthListener = onLessThanMaxLengthListener
    }

    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)

        //notify via interface when a maxLength is achieved
        if (mOnMaxLengthListener != null && mMaxLength > 0 && mMaxLength <= s.length) {
            if (mOnMaxLengthListener != null) {
                mOnMaxLengthListener!!.onMaxLength(s)
            }
        } else if (mOnLessThanMaxLengthListener != null && mMaxLength >= 0 && mMaxLength > s.length) {
            //notify via interface when a max length hasn't been reached
            if (mOnLessThanMaxLengthListener != null) {
                // Reached only when the text is shorter than maxLength. If the text reaches
                // maxLength and only this listener is set, nothing is called.
                mOnLessThanMaxLengthListener!!.onLessThanMaxLength(s)
            }
        }
    }

    /**
     * Interface listener used to notify the user via callback method when the maxlength has been hit
     */
    interface OnMaxLengthListener {
        fun onMaxLength(editable: Editable)
    }

    /**
     * Interface listener used to notify the user via callback method when text input less then maxlength
     */
    interface OnLessThanMaxLengthListener {
        fun onLessThanMaxLength(editable: Editable)
    }

}
