/*
 * Handles only the family picker event, opening FamilyPickerFragment under the
 * FamilyPickerFragment tag. The event Bundle is never read because newInstance here takes no
 * arguments. Any identifier outside knownEvents is rejected by canHandleNavigationEvent and would
 * match no branch of the when.
 */
package me.greenlight.credit.ui.navigation.internal

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.greenlight.credit.ui.addauthorizeduser.familypicker.FamilyPickerFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate

@ExcludeFromGeneratedCoverageReport
internal class FamilyPickerNavigationDelegate : BasicNavigationDelegate() {

    /**
     * The single accepted identifier; the when in handleNavigationEvent matches the same string.
     */
    private val knownEvents = setOf(
        "CreditSDK_family_picker",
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
        when (eventIdentifier) {
            "CreditSDK_family_picker" -> {
                openFragment(
                    fragmentManager,
                    containerId,
                    "FamilyPickerFragment",
                ) {
                    FamilyPickerFragment.Companion.newInstance()
                }
            }
        }
    }
}
