/*
 * Drives a cash-gift redeem screen. Each user action is routed from handleUserAction to a private
 * handler, which either replaces the immutable CashGiftViewState through updateState or emits a
 * one-shot side effect or error. Started builds the role-dependent title and pay-link banner.
 * SetCode stores the typed code and gates submit on its length. GetPendingGifts and ValidateGift
 * call GiftRepository and register their subscriptions with addToCompositeDisposable so they are
 * tied to the view model's lifetime.
 */
package me.greenlight.gift.validate.cash

import javax.inject.Inject
import me.greenlight.gift.GiftRepository
import me.greenlight.gift.R
import me.greenlight.gift.validate.GiftAnalytics
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

class CashGiftViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    familyManager: FamilyManager,
    private val giftRepository: GiftRepository,
    private val settings: Settings,
    private val analytics: GiftAnalytics,
    private val resourceProvider: ResourceProvider,
    val featureToggleProvider: FeatureToggleProvider
) : MVIViewModel<CashGiftUserAction, CashGiftViewState, CashGiftSideEffect>(
    CashGiftViewState(),
    schedulersProvider = schedulersProvider
) {

    /**
     * Read once when the view model is created; started uses its children list to choose the
     * parent title.
     */
    private val activeParent = familyManager.activeParent

    companion object {
        /**
         * Both submit enabling and validation compare against this length exactly.
         */
        private const val CODE_LENGTH = 6
    }

    override fun handleUserAction(action: CashGiftUserAction, currentState: CashGiftViewState) {
        when (action) {
            CashGiftUserAction.Started -> started()
            CashGiftUserAction.GetPendingGifts -> getPendingGifts()
            CashGiftUserAction.ClickShare -> clickShare()
            is CashGiftUserAction.SetCode -> setCode(action)
            is CashGiftUserAction.ValidateGift -> validateGift(action)
            is CashGiftUserAction.ClickPendingGift -> emitSideEffect(
                CashGiftSideEffect.PendingGiftClicked(settings.userRole, action.gift)
            )
        }
    }

    private fun started() {
        val isChild = settings.userRole == Role.CHILD

        // A child always gets the fixed child string. A parent with exactly one child gets that
        // child's first name inserted. Zero or two or more children fall to the last branch and
        // insert the generic kids string.
        val title = when {
            isChild -> resourceProvider.getString(R.string.gift_redeem_gift_share_child)
            activeParent.children.size == 1 -> resourceProvider.getString(
                R.string.gift_redeem_gift_share_parent,
                activeParent.children.first().firstName
            )
            else -> resourceProvider.getString(
                R.string.gift_redeem_gift_share_parent,
                resourceProvider.getString(R.string.gift_redeem_gift_your_kids)
            )
        }

        val bannerTitle =
            resourceProvider.getString(if (isChild) R.string.gift_redeem_cash_gift_pay_link_banner_title_child else R.string.gift_redeem_cash_gift_pay_link_banner_title_parent)
        val bannerSubtitle =
            resourceProvider.getString(if (isChild) R.string.gift_redeem_cash_gift_pay_link_banner_subtitle_child else R.string.gift_redeem_cash_gift_pay_link_banner_subtitle_parent)
        val bannerLogo = if (isChild) {
            R.drawable.pay_link_gift_redeem_child_banner
        } else R.drawable.pay_link_gift_redeem_parent_banner

        // Banner visibility comes from the payLink toggle as it stands when Started is handled and
        // is not re-read later.
        updateState {
            copy(
                title = title,
                payLinkBanner = CashGiftPayLinkBannerState(
                    isPayLinkEnabled = featureToggleProvider.provide(CommonFeatureToggle.payLink).isEnabled,
                    title = bannerTitle,
                    subtitle = bannerSubtitle,
                    bannerId = bannerLogo
                )
            )
        }
    }

    private fun setCode(action: CashGiftUserAction.SetCode) {
        updateState {
            // Submit turns on only at exactly six characters, so five or seven characters both
            // leave it disabled.
            copy(
                code = action.code,
                submitEnabled = action.code.length == CODE_LENGTH
            )
        }
    }

    private fun clickShare() {
        // The share event is logged before navigation is requested through the side effect.
        analytics.giftLinkShared()
        emitSideEffect(CashGiftSideEffect.ShareClicked(settings.userRole))
    }

    /**
     * Success replaces the whole gift list with the response. Failure only emits the error and
     * leaves the current list untouched.
     */
    private fun getPendingGifts() {
        (
            giftRepository.pendingGifts()
                .subscribe(
                    { response ->
                        updateState {
                            copy(
                                giftList = response.gifts,
                            )
                        }
                    },
                    {
                        emitError(it)
                    })
        ).addToCompositeDisposable()
    }

    private fun validateGift(action: CashGiftUserAction.ValidateGift) {
        // A null code also takes this branch, since null?.length is null and so not equal to six.
        // No request is made and a local error is shown.
        if (action.code?.length != CODE_LENGTH) {
            emitError(CashGiftValidationError(resourceProvider.getString(R.string.gift_redeem_cash_gift_error)))
        } else {
            // Loading is set before the request, and both callbacks clear it so the spinner cannot
            // stay on after a response.
            updateState { copy(isLoading = true) }
            (
                giftRepository.validateCode(action.code)
                    .subscribe(
                        {
                            updateState { copy(isLoading = false) }
                            emitSideEffect(CashGiftSideEffect.GiftValidated(settings.userRole, it))
                        },
                        {
                            updateState { copy(isLoading = false) }
                            // The API failure becomes a readable message wrapped in the same error
                            // type as the local length check.
                            emitError(CashGiftValidationError(it.getUserFriendlyApiError()))
                        }
                    )
            ).addToCompositeDisposable()
        }
    }
}
