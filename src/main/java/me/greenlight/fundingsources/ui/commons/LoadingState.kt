/*
 * Describes what a loading screen shows, as optional string resource IDs plus two flags, and names
 * preset states for the funding-source flows; a null ID means that text is not set.
 */
package me.greenlight.fundingsources.ui.commons

import androidx.annotation.StringRes
import me.greenlight.fundingsources.R

data class LoadingState(
  @StringRes val loadingTitle: Int? = null,
  @StringRes val verifyDetails: Int? = null,
  val showMoreInfo: Boolean = false,
  val showTopNavBar: Boolean = true,
  @StringRes val moreInfoTitle: Int? = null,
  @StringRes val moreInfoDescription: Int? = null,
  @StringRes val moreInfoSettingButton: Int? = null,
) {
  companion object {
    val ADD_FUNDING_SOURCE_STATE: LoadingState = LoadingState(
      loadingTitle = R.string.verify_funding_source_loading_title,
      verifyDetails = R.string.verify_funding_source_bank_account_details,
      showMoreInfo = false,
      moreInfoTitle = R.string.verify_funding_source_loading_more_info_title,
      moreInfoDescription = R.string.verify_funding_source_loading_more_info_description,
      moreInfoSettingButton = R.string.verify_funding_source_loading_more_info_setting_button,
    )

    /**
     * Copies the preset above with showMoreInfo true, so its already-set more-info strings are
     * meant to show; it must stay declared after that preset.
     */
    val ADD_FUNDING_SOURCE_EXTRA_INFO_STATE: LoadingState =
      ADD_FUNDING_SOURCE_STATE.copy(showMoreInfo = true)

    /**
     * All defaults: no strings, more info hidden, top bar shown.
     */
    val FETCH_DEFAULT_BILLING_ADDRESS_STATE: LoadingState = LoadingState()
    /**
     * Title only, with the top nav bar hidden.
     */
    val VERIFY_DEBIT_CARD_STATE: LoadingState = LoadingState(
      loadingTitle = R.string.verify_funding_source_loading_title,
      showTopNavBar = false,
    )
  }
}
