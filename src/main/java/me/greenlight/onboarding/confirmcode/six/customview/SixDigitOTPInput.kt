/*
 * Shows six single-character input fields that act as one code entry, and reports the code once
 * all of them are filled. setOnSubmitCallback must be called before anything is reported, because
 * it attaches the text watchers. It chains each field's SingleDigitTextWatcher to the view after
 * it, and all six watchers share one listener. On every change, that listener joins the six fields
 * and calls onSubmit when the result is six characters long. showError and clearError are
 * independent toggles over the same fields and the message view.
 */
package me.greenlight.onboarding.confirmcode.six.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.view.gone
import com.drameza.ui.view.input.SingleDigitTextWatcher
import com.drameza.ui.view.visible
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingViewSixDigitOtpInputBinding
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@ExcludeFromGeneratedCoverageReport
class SixDigitOTPInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once at construction with this layout as parent, so the fields and error text exist
     * before any method is called.
     */
    private val binding = OnboardingViewSixDigitOtpInputBinding.inflate(LayoutInflater.from(context), this)

    private fun createTextWatcherListener(onSubmit: (String) -> Unit): SingleDigitTextWatcher.Listener =
        object : SingleDigitTextWatcher.Listener {
            override fun afterTextChanged() {
                // Reads all six fields on every change, not only the edited one. For example,
                // "1","2","3","4","5" and an empty last field join to "12345", length 5, so
                // nothing is submitted.
                val userCode = "${binding.editTextCode0.text}" +
                    "${binding.editTextCode1.text}" +
                    "${binding.editTextCode2.text}" +
                    "${binding.editTextCode3.text}" +
                    "${binding.editTextCode4.text}" +
                    "${binding.editTextCode5.text}"
                // Only the total length is checked. Any later edit that leaves the joined text at
                // six characters calls onSubmit again with the new code.
                if(userCode.length == CODE_COUNT) {
                    onSubmit(userCode)
                }
            }
        }

    /**
     * Each call adds a new watcher to every field and removes none. Calling it twice would
     * therefore run onSubmit twice for one change.
     */
    fun setOnSubmitCallback(nextView: View, onSubmit: (String) -> Unit) {
        val textWatcherListener = createTextWatcherListener(onSubmit)

        with(binding) {
            editTextCode0.addTextChangedListener(SingleDigitTextWatcher(editTextCode1, textWatcherListener))
            editTextCode1.addTextChangedListener(SingleDigitTextWatcher(editTextCode2, textWatcherListener))
            editTextCode2.addTextChangedListener(SingleDigitTextWatcher(editTextCode3, textWatcherListener))
            editTextCode3.addTextChangedListener(SingleDigitTextWatcher(editTextCode4, textWatcherListener))
            editTextCode4.addTextChangedListener(SingleDigitTextWatcher(editTextCode5, textWatcherListener))
            // The last field's watcher gets nextView instead of another digit field, which ends
            // the chain.
            editTextCode5.addTextChangedListener(SingleDigitTextWatcher(nextView, textWatcherListener))
        }
    }

    /**
     * Puts the error background on all six fields and shows a message derived from the throwable.
     * Entered text is left unchanged.
     */
    fun showError(error: Throwable) = binding.apply {
        editTextCode0.setBackgroundResource(R.drawable.background_code_field_error)
        editTextCode1.setBackgroundResource(R.drawable.background_code_field_error)
        editTextCode2.setBackgroundResource(R.drawable.background_code_field_error)
        editTextCode3.setBackgroundResource(R.drawable.background_code_field_error)
        editTextCode4.setBackgroundResource(R.drawable.background_code_field_error)
        editTextCode5.setBackgroundResource(R.drawable.background_code_field_error)
        textViewErrorMessage.visible()
        textViewErrorMessage.text = error.getUserFriendlyApiError()
    }

    /**
     * Restores the normal background on every field and hides the message, but does not clear any
     * digits already typed.
     */
    fun clearError() = binding.apply {
        editTextCode0.setBackgroundResource(R.drawable.background_code_field)
        editTextCode1.setBackgroundResource(R.drawable.background_code_field)
        editTextCode2.setBackgroundResource(R.drawable.background_code_field)
        editTextCode3.setBackgroundResource(R.drawable.background_code_field)
        editTextCode4.setBackgroundResource(R.drawable.background_code_field)
        editTextCode5.setBackgroundResource(R.drawable.background_code_field)
        textViewErrorMessage.gone()
    }

    private companion object {
        private const val CODE_COUNT = 6
    }
}
