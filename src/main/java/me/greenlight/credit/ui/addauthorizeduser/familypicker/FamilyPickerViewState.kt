/*
 * Immutable screen state for the family picker: the item list, whether to show the family settings
 * link, loading and error flags, and one pending UI event.
 */
package me.greenlight.credit.ui.addauthorizeduser.familypicker

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class FamilyPickerViewState(
    val list: List<FamilyPickerItem> = emptyList(),
    val showFamilySettingsLink: Boolean = false,
    val showLoading: Boolean = false,
    val showError: Boolean = false,
    override val uiEvent: FamilyPickerEvent? = null,
) : UIEventViewState(
    uiEvent
)
