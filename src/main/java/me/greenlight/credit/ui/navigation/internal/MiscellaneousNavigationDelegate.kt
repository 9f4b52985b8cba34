/*
 * Opens PdfViewerFragment with a URL, a title and a share flag taken from the event Bundle.
 * canHandleNavigationEvent accepts only the PDF viewer identifier, but handleNavigationEvent has
 * no when and opens the viewer for whatever identifier it is given. The fragment is built inside
 * the lambda passed to openFragment under the CreditSDK.PdfViewerFragment tag.
 */
package me.greenlight.credit.ui.navigation.internal

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.greenlight.credit.ui.pdfviewer.PdfViewerFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate

@ExcludeFromGeneratedCoverageReport
internal class MiscellaneousNavigationDelegate : BasicNavigationDelegate() {

    private val knownEvents = setOf(
        "CreditSDK_pdf_viewer",
    )

    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        return eventIdentifier in knownEvents
    }

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        openFragment(
            fragmentManager,
            containerId,
            "CreditSDK.PdfViewerFragment",
        ) {
            // The explicit defaults make a missing URL or title arrive as an empty string rather
            // than null, and sharing stays off unless the flag is present and true.
            PdfViewerFragment.Companion.newInstance(
                url = eventArgs.getString("CreditSDK.PdfViewerFragment.ARG_URL", ""),
                title = eventArgs.getString("CreditSDK.PdfViewerFragment.ARG_TITLE", ""),
                allowToShareTheDoc = eventArgs.getBoolean("CreditSDK.PdfViewerFragment.ARG_ALLOW_TO_SHARE", false),
            )
        }
    }
}
