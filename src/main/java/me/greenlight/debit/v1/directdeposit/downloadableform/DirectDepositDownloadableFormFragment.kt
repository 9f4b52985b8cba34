/*
 * Shows the steps for the downloadable direct deposit form and lets the user fetch it as a PDF.
 * Tapping download sends the injected PDF URL, the app cache directory and the display size to the
 * view model. When the view model later emits a PdfReady side effect, the fragment exposes that
 * file through a FileProvider and opens a chooser that offers share or view. The state has no
 * fields, so render does nothing, and errors appear as a long toast.
 */
package me.greenlight.debit.v1.directdeposit.downloadableform

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import me.greenlight.common.extensions.getDisplaySize
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.databinding.DebitFragmentDirectDepositDownloadableFormBinding
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.segment.SegmentEvent

@AndroidEntryPoint
internal class DirectDepositDownloadableFormFragment :
    Hilt_DirectDepositDownloadableFormFragment<
        DebitFragmentDirectDepositDownloadableFormBinding,
        DirectDepositDownloadableFormUserAction,
        DirectDepositDownloadableFormState,
        DirectDepositDownloadableFormSideEffect
        >() {

    // The DirectDepositFormPDFUrl qualifier makes Hilt inject the form's address rather than some
    // other String binding.
    @Inject
    @DirectDepositFormPDFUrl
    lateinit var directDepositFormPDFUrl: String

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: DirectDepositDownloadableFormViewModel by viewModels()

    override fun render(viewState: DirectDepositDownloadableFormState) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the activity toolbar, since the form shows its own title through
        // layoutKidTitleView.
        toolbarController.hideToolbar(requireActivity())
    }

    override fun handleSideEffect(sideEffect: DirectDepositDownloadableFormSideEffect) {
        when (sideEffect) {
            is DirectDepositDownloadableFormSideEffect.PdfReady -> {
                showShareIntent(sideEffect.file)
            }
        }
    }

    override fun handleError(error: Throwable) {
        // Falls back to toString when the throwable has no localized message, so the toast always
        // has text.
        Toast.makeText(requireContext(), error.localizedMessage ?: error.toString(), Toast.LENGTH_LONG).show()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DebitFragmentDirectDepositDownloadableFormBinding {
        return DebitFragmentDirectDepositDownloadableFormBinding.inflate(inflater, container, false).also { binding ->

            binding.layoutKidTitleView.apply {
                textViewKidTitle.text = getString(R.string.debit_direct_deposit_downloadable_form)
                textViewKidTitleDescription.text = getString(R.string.debit_downloadable_form_optional)
                textViewKidTitleDescription.setTextAppearance(R.style.P1)
                textViewKidTitleDescription.visible()
            }

            // Only the child role gets different wording for steps two and three; other roles keep
            // the layout's text.
            if (settings.getUserRole() == Role.CHILD) {
                binding.textViewStepTwoTitle.text = getString(R.string.debit_direct_deposit_downloadable_form_second_step_child)
                binding.textViewStepThreeTitle.text = getString(R.string.debit_direct_deposit_downloadable_form_third_step_child)
            }

            binding.buttonDownload.setOnClickListener {
                // These values are read from the Context and window at tap time, then carried to
                // the view model in the action.
                val cacheDir = requireContext().cacheDir
                val displaySize = getDisplaySize()
                val downloadAction = DirectDepositDownloadableFormUserAction.DownloadPdf(directDepositFormPDFUrl, cacheDir, displaySize)
                viewModel.dispatch(downloadAction)
            }
        }
    }

    private fun showShareIntent(file: File) {
        analytics.logEvent(SegmentEvent.DIRECT_DEPOSIT_FORM_SHARED.event)
        val shareActionIntent = Intent(Intent.ACTION_SEND)
        val openActionIntent = Intent(Intent.ACTION_VIEW)
        // Renames any temp.pdf in the cache to DIRECT_DEPOSIT_PDF_FILE_NAME; renameTo just returns
        // false if there is none. The intents below use the file from the side effect.
        val tempFile = File(this.requireContext().cacheDir, TEMP_PDF_FILE_NAME)
        tempFile.renameTo(File(this.requireContext().cacheDir, DIRECT_DEPOSIT_PDF_FILE_NAME))
        // When the file is missing, no chooser appears and no error is shown.
        if (file.exists()) {
            shareActionIntent.type = "application/pdf"
            // The authority must match a FileProvider declared in the manifest as packageName plus
            // .fileprovider, or getUriForFile throws IllegalArgumentException.
            shareActionIntent.putExtra(
                Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    requireActivity().applicationContext, requireActivity().packageName + ".fileprovider", file
                )
            )
            // The read grant lets the receiving app open the content URI without storage
            // permission.
            shareActionIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            openActionIntent.setDataAndType(
                FileProvider.getUriForFile(
                    requireActivity().applicationContext, requireActivity().packageName + ".fileprovider", file
                ), "application/pdf"
            )
            openActionIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The chooser lists share targets, and EXTRA_INITIAL_INTENTS adds the view intent at
            // the front.
            startActivity(
                Intent.createChooser(shareActionIntent, getString(R.string.debit_direct_deposit_downloadable_form_share))
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(openActionIntent))
            )
        }
    }

    companion object {
        private const val TEMP_PDF_FILE_NAME = "temp.pdf"
        /**
         * Has no .pdf extension; it is the target name of the rename in showShareIntent.
         */
        const val DIRECT_DEPOSIT_PDF_FILE_NAME = "directdepositform"
        fun newInstance(): DirectDepositDownloadableFormFragment {
            return DirectDepositDownloadableFormFragment()
        }
    }
}
