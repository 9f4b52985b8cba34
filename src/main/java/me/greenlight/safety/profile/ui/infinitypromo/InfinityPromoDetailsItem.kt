/*
 * Fills one lazy-list item with the coverage description and then the terms-and-conditions block,
 * with large vertical gaps around each.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.safety.profile.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg

@Composable
internal fun LazyItemScope.InfinityPromoDetailsItem(
    isDrivingReportEnabled: Boolean,
    uiState: InfinityPromoScreenUiState,
    onTermsAndConditionClicked: (String) -> Unit,
) {
    Element.Space.Vertical.Lg()
    Element.Text.Body2(stringResource(R.string.coverage_desc))
    Element.Space.Vertical.Lg()
    // When driving reports are disabled, the feature text becomes an empty string rather than
    // being left out, so TermsAndConditionText always gets the same arguments.
    val drivingReportText =
        if (isDrivingReportEnabled) stringResource(R.string.dr_features) else ""
    // A null plan falls back to FamilyPlanType.UNKNOWN. The disclaimer and both URLs come from the
    // UI state unchanged, and link clicks go to the callback.
    TermsAndConditionText(
        drivingReportText,
        uiState.plan ?: FamilyPlanType.UNKNOWN,
        onTermsAndConditionClicked,
        uiState.disclaimerText,
        uiState.termsAndConditionsUrl,
        uiState.privacyPolicyUrl
    )
    Element.Space.Vertical.Lg()
}
