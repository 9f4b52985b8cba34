package me.greenlight.safety.profile.ui.ext

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import me.greenlight.safety.ui.bottomsheet.BaseBottomSheetDialogFragment

/**
 * Helper class that can be used to create a bottom sheet dialog that will return a result.
 * The request and result keys are read from the arguments written by [putKeys].
 */
abstract class ResultBottomSheetDialogFragment<R, VB : ViewBinding> : BaseBottomSheetDialogFragment<VB>() {

    /**
     * Read lazily on first use, so the arguments must have been written with putKeys first;
     * otherwise this throws.
     */
    private val requestKey by lazy {
        requireArguments().get(REQUEST_KEY_ARG) as String
    }

    private val resultKey by lazy {
        requireArguments().get(RESULT_KEY_ARG) as String
    }

    /**
     * Posts to the parent fragment manager under requestKey. bundleOf throws if R is a type a
     * Bundle cannot hold.
     */
    protected fun setResult(result: R) {
        setFragmentResult(requestKey, bundleOf(resultKey to result))
    }

    companion object {

        private const val REQUEST_KEY_ARG = "request_key"
        private const val RESULT_KEY_ARG = "result_key"

        /**
         * Returns the same bundle so that calls can be chained.
         */
        fun Bundle.putKeys(requestKey: String, resultKey: String): Bundle {
            putString(REQUEST_KEY_ARG, requestKey)
            putString(RESULT_KEY_ARG, resultKey)
            return this
        }
    }
}
