/*
 * Turns each settings-screen action into a stream of states. Most clicks emit one fixed navigation
 * state at once. Start launches three repository loads and merges them, so each result arrives as
 * its own state in whatever order the loads finish. ClickReferrals first looks up a feature flag.
 * Every repository-backed path turns its failure into a state value, so the stream itself does not
 * fail.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.refresh.util.OptimizelyManager
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.AccountManagementRepository
import me.greenlight.data.repository.CardRepository
import me.greenlight.data.repository.OptimizelyRepository
import me.greenlight.data.repository.WalletRepository

/**
 * The schedulers are used only by the referral lookup; the other repository calls run on whatever
 * scheduler their own sources use.
 */
class ParentSettingsUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val accountManagementRepository: AccountManagementRepository,
    val cardRepository: CardRepository,
    val walletRepository: WalletRepository,
    val optimizelyRepository: OptimizelyRepository,
    val activeParent: ActiveParent
): ParentSettingsUseCase {

    override fun perform(action: ParentSettingsAction): Flowable<out ParentSettingsState> {
        // Noop and any action not listed here fall to the else branch, which emits Noop.
        return when (action) {
            is ParentSettingsAction.Start -> start(action)
            is ParentSettingsAction.Navigated -> navigated(action)
            is ParentSettingsAction.ClickTerms -> Flowable.just(ParentSettingsState.ClickTerms)
            is ParentSettingsAction.Logout -> Flowable.just(ParentSettingsState.Logout)
            is ParentSettingsAction.ClickProfile -> Flowable.just(ParentSettingsState.ClickProfile)
            is ParentSettingsAction.ClickAutoFundig -> Flowable.just(ParentSettingsState.ClickAutoFundig)
            is ParentSettingsAction.ClickCards -> Flowable.just(ParentSettingsState.CardsClicked)
            is ParentSettingsAction.ClickIdentityProtection -> Flowable.just(
                ParentSettingsState.IdentityProtectionClicked
            )
            is ParentSettingsAction.ClickHistory -> Flowable.just(ParentSettingsState.ClickHistory)
            is ParentSettingsAction.ClickFundingAccounts -> Flowable.just(ParentSettingsState.ClickFundingAccounts)
            is ParentSettingsAction.ClickAddParent -> Flowable.just(ParentSettingsState.OpenAddParent)
            is ParentSettingsAction.ClickAddChild -> Flowable.just(ParentSettingsState.AddChildClicked)
            is ParentSettingsAction.ClickAppSecurity -> Flowable.just(ParentSettingsState.OpenAppSecurity)
            is ParentSettingsAction.ClickNotificationSettings -> Flowable.just(
                ParentSettingsState.NotificationSettingsClicked
            )
            is ParentSettingsAction.OpenHelp -> Flowable.just(ParentSettingsState.HelpOpened)
            is ParentSettingsAction.ClickAddMoney -> Flowable.just(ParentSettingsState.ClickWalletAddMoney)
            is ParentSettingsAction.ClickGreenlightGift -> Flowable.just(
                ParentSettingsState.OpenGreenlightGift
            )
            is ParentSettingsAction.ClickAccount -> Flowable.just(
                ParentSettingsState.OpenPlanOptions
            )
            is ParentSettingsAction.ClickDevicePurchaseProtection -> Flowable.just(
                ParentSettingsState.OpenFileAClaim
            )

            is ParentSettingsAction.ClickReferrals -> checkReferralToggle(action)
            else -> Flowable.just(ParentSettingsState.Noop)
        }
    }

    /**
     * The action's contents are ignored; the result is always a single Navigated state.
     */
    override fun navigated(action: ParentSettingsAction.Navigated): Flowable<out ParentSettingsState> =
        Flowable.just<ParentSettingsState>(ParentSettingsState.Navigated)

    /**
     * Precondition: action.cardId must be non-null, because the !! check throws while this method
     * builds its streams, before any Flowable is returned.
     */
    override fun start(action: ParentSettingsAction.Start): Flowable<out ParentSettingsState> {

        // The cast widens the element type to ParentSettingsState so that onErrorReturn can put an
        // Error state into the same stream.
        val startPricingPlan = accountManagementRepository.getCurrentFamilyPricingPlan()
            .toFlowable()
            .map { ParentSettingsState.Start(it) as ParentSettingsState }
            .onErrorReturn { ParentSettingsState.Error(it) }

        val startChildPaymentsAutoFunding =
            cardRepository.fundingSourcesForAutofunding(action.cardId!!)
                .toFlowable()
                .map {
                    // A null autofunding flag is reported as Success(false), not as an error.
                    ParentSettingsState.ChildPaymentsAutofundingSourcesLoaded.Success(
                        it.isFeatureAutofundingEnabled ?: false
                    ) as ParentSettingsState
                }
                .onErrorReturn { ParentSettingsState.ChildPaymentsAutofundingSourcesLoaded.Error(it) }

        // The explicit type lets the Success and Error branches share one element type.
        val startWallet: Flowable<ParentSettingsState> = walletRepository.wallet()
            .toFlowable()
            .map {
                ParentSettingsState.StartWallet.Success(it) as ParentSettingsState
            }
            .onErrorReturn { ParentSettingsState.StartWallet.Error(it) }

        // Because each source maps its own error to a state, a failed load does not cancel the
        // others. Each source emits at most one state. For example, if the wallet load fails and
        // the other two succeed, subscribers see two success states and one StartWallet.Error, and
        // the stream then completes.
        return Flowable.merge(
            listOf(
                startPricingPlan,
                startChildPaymentsAutoFunding,
                startWallet
            )
        )
    }

    // Referrals are only opened when the feature flag is on; any lookup failure counts as off
    override fun checkReferralToggle(action: ParentSettingsAction.ClickReferrals): Flowable<out ParentSettingsState> =
        optimizelyRepository.getFeature(
            OptimizelyManager.Feature.MARS_ENABLE_EXTOLE_WEBVIEW,
            action.segmentAnonId
        )
            .subscribeOn(schedulers.io())
            .toFlowable()
            .map {
                // The flag's isEnabled value is passed through unchanged.
                ParentSettingsState.ReferralsClicked(
                    it.isEnabled
                )
            }
            .onErrorReturn {
                ParentSettingsState.ReferralsClicked(
                    false
                )
            }

    /**
     * Emits a single Noop.
     */
    override fun noop(action: ParentSettingsAction.Noop): Flowable<out ParentSettingsState> =
        Flowable.just<ParentSettingsState>(ParentSettingsState.Noop)

}
