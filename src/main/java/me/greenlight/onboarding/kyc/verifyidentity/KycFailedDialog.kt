/*
 * Shows a non-cancelable Material dialog for a failed identity check, with two bullet texts whose
 * parts switch between text styles and a button that opens a documents page. The button builds a
 * view intent, hands it to the handler that newInstance sets, and then dismisses the dialog. Each
 * bullet is built by joining its parts with trailing spaces and then spanning each part at offsets
 * tracked in the same order.
 */
package me.greenlight.onboarding.kyc.verifyidentity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingDialogKycFailedBinding

class KycFailedDialog : DialogFragment() {
    /**
     * newInstance assigns the host's handler. A dialog that the system recreates keeps this default,
     * which opens the link itself and, like the host, ignores a missing app.
     */
    var onEmailDocumentsClicked: (Intent) -> Unit = {
        try {
            startActivity(it)
        } catch (exception: ActivityNotFoundException) {
        }
    }

    /**
     * The view is inflated without a parent and then handed to the Material dialog as its custom
     * view, which is what this lint suppression covers.
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = OnboardingDialogKycFailedBinding.inflate(layoutInflater, null, false)

        // With back presses and outside taps turned off, the button is the only path shown here
        // that closes the dialog.
        isCancelable = false

        val materialDialog = MaterialDialog.Builder(requireContext())
            .customView(binding.root, true)
            .build()
        // The safe call skips the rounded background if the dialog has no window.
        materialDialog.window?.setBackgroundDrawableResource(R.drawable.rounded16_rectangle_white)
        setupContent(binding)
        return materialDialog
    }

    private fun setupContent(binding: OnboardingDialogKycFailedBinding) {
        setUpTextWithMultipleAppearances(
            textView = binding.textViewKycFailedDialogBulletText1,
            stringStylePairs = listOf(
                getString(R.string.onboarding_kyc_disabled_bullet_1_text_part_1) to R.style.P2,
                getString(R.string.onboarding_kyc_disabled_bullet_1_text_part_2) to R.style.H4,
                getString(R.string.onboarding_kyc_disabled_bullet_1_text_part_3) to R.style.P2,
                getString(R.string.onboarding_kyc_disabled_bullet_1_text_part_4) to R.style.H4
            )
        )
        setUpTextWithMultipleAppearances(
            textView = binding.textViewKycFailedDialogBulletText2,
            stringStylePairs = listOf(
                getString(R.string.onboarding_kyc_disabled_bullet_2_text_part_1) to R.style.P2,
                getString(R.string.onboarding_kyc_disabled_bullet_2_text_part_2) to R.style.H4,
                getString(R.string.onboarding_kyc_disabled_bullet_2_text_part_3) to R.style.P2,
            )
        )
        binding.buttonKycFailedEmailDocuments.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.documents.example/verify"))
            onEmailDocumentsClicked(intent)
            // Dismissing with state loss allowed avoids an exception if the handler has already
            // moved the host past saving its state.
            dismissAllowingStateLoss()
        }
    }

    private fun setUpTextWithMultipleAppearances(
        textView: TextView,
        stringStylePairs: List<Pair<String, Int>>
    ) {
        val textBuilder = StringBuilder()
        stringStylePairs.map { it.first }.forEach {
            // Every part, including the last, gets one trailing space, so the offsets below must
            // advance by one extra character per part.
            textBuilder.append("${it} ")
        }
        val text = SpannableString(textBuilder.toString())
        // Each part is followed by a single space, hence the extra 1 when advancing
        var startIndex = TEXT_START_INDEX
        stringStylePairs.forEach { (string, style) ->
            text.setSpan(
                TextAppearanceSpan(textView.context, style),
                startIndex,
                startIndex + string.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            // For parts "ab" and "cde" the text is "ab cde ", the spans cover 0 to 2 and 3 to 6,
            // and each space stays unstyled.
            startIndex += string.length + 1
        }
        textView.text = text
    }

    companion object {
        val TAG: String = KycFailedDialog::class.java.simpleName
        private const val TEXT_START_INDEX = 0

        fun newInstance(onEmailDocumentsClicked: (Intent) -> Unit) =
            KycFailedDialog().apply {
                this.onEmailDocumentsClicked = onEmailDocumentsClicked
            }
    }
}
