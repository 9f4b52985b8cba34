/*
 * Holds an immutable snapshot of the settings screen; every field has a default, so the
 * no-argument constructor gives an empty, not-loading state, with both lock states null.
 */
package me.greenlight.credit.home.settings

data class CreditCardSettingsViewState(
    val isLoading: Boolean = false,
    val isCardLoading: Boolean = false,
    val showFullScreenError: Boolean = false,
    val menuList: List<CreditCardSettingMenuItem> = emptyList(),
    val singleCardLockState: SingleCardLockState? = null,
    val multipleCardsLockState: MultipleCardsLockState? = null,
    val autoPayViewState: AutoPayViewState = AutoPayViewState(),
    val isWalletProvisioningEnabled: Boolean = false,
    val isAuthorizedUserEnabled: Boolean = false,
    val isCardsManagementEnabled: Boolean = false
)
