/*
 * Holds the display state for a screen showing an authorized user's details: name and birth date
 * values, each with its own error text, address and spend-limit text, loading and error flags, and
 * an optional event that is also passed to the UIEventViewState parent.
 */
package me.greenlight.credit.ui.addauthorizeduser.detail

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * A no-argument instance has empty strings, null uiEvent and every flag false except
 * isContinueButtonEnable, which starts true.
 */
@ExcludeFromGeneratedCoverageReport
data class AddAuthorizedUserDetailViewState(
    val title: String = "",
    val subtitle: String = "",
    val showUserImage: Boolean = false,
    val firstName: String = "",
    val firstNameError: String = "",
    val lastName: String = "",
    val lastNameError: String = "",
    val imageUrl: String = "",
    val initials: String = "",
    val dob: String = "",
    val dobError: String = "",
    val addressTitle: String = "",
    val addressSubtitle: String = "",
    val spendLimit: String = "",
    val showAuthUserDetailInfo: Boolean = false,
    val showLoading: Boolean = false,
    val showActionLoading: Boolean = false,
    val showFullScreenError: Boolean = false,
    val isContinueButtonEnable: Boolean = true,
    val isReadOnly: Boolean = false,
    override val uiEvent: AddAuthorizedUserDetailEvent? = null
) : UIEventViewState(uiEvent)
