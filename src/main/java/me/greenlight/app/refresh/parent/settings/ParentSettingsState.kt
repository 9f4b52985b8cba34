/*
 * Lists the states that ParentSettingsUseCase emits. It is a sealed hierarchy under BaseState, so
 * a `when` over it can be exhaustive. States with no data are singleton objects and compare by
 * identity. States with data are data classes and compare by value. Two nested sealed groups split
 * a load into Success and Error.
 */
package me.greenlight.app.refresh.parent.settings

import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.api.v1.model.Wallet
import me.greenlight.arch.base.BaseState

sealed class ParentSettingsState : BaseState() {

    object Navigated : ParentSettingsState()

    object Noop : ParentSettingsState()

    object Logout : ParentSettingsState()

    /**
     * Carries a non-null pricing plan response, while the matching field in ParentSettingsUiModel
     * is nullable.
     */
    data class Start(
        val currentPricingPlanStatus: CurrentFamilyPricingPlanResponse
    ) : ParentSettingsState()

    object ClickProfile : ParentSettingsState()

    object ClickAutoFundig : ParentSettingsState()

    object CardsClicked : ParentSettingsState()

    object ClickHistory : ParentSettingsState()

    object ClickFundingAccounts : ParentSettingsState()

    object AddChildClicked : ParentSettingsState()

    object NotificationSettingsClicked : ParentSettingsState()

    /**
     * The flag goes with the click, so two emissions with different flag values are unequal.
     */
    data class ReferralsClicked(val isExtoleWebViewEnabled: Boolean) : ParentSettingsState()

    /**
     * Throwable does not override equals, so two Error states are equal only when they wrap the
     * same instance.
     */
    data class Error(
        val t: Throwable
    ) : ParentSettingsState()

    object OpenAddParent : ParentSettingsState()

    object OpenAppSecurity : ParentSettingsState()

    object OpenPlanOptions : ParentSettingsState()

    object OpenFileAClaim : ParentSettingsState()


    object HelpOpened : ParentSettingsState()

    object OpenGreenlightGift : ParentSettingsState()

    object ClickWalletAddMoney : ParentSettingsState()

    object ClickTerms: ParentSettingsState()

    object IdentityProtectionClicked : ParentSettingsState()

    /**
     * The Success flag has the same name and type as isFeatureAutofundingEnabled in
     * ParentSettingsUiModel.
     */
    sealed class ChildPaymentsAutofundingSourcesLoaded : ParentSettingsState() {
        data class Success(
            val isFeatureAutofundingEnabled: Boolean
        ) : ChildPaymentsAutofundingSourcesLoaded()

        data class Error(
            val throwable: Throwable
        ) : ChildPaymentsAutofundingSourcesLoaded()

    }

    /**
     * Success holds a non-null Wallet, while ParentSettingsUiModel keeps a nullable one.
     */
    sealed class StartWallet : ParentSettingsState() {

        data class Success(
            val wallet: Wallet
        ) : StartWallet()

        data class Error(
            val throwable: Throwable
        ) : StartWallet()

    }
}
