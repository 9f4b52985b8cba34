/*
 * Parent-side card management screen for one child, built on ManageCardFragment. When the view is
 * created it sets the child as active, logs the hub view and fills in the custom-card row's
 * subtitle. It then adds parent-only handling to the data models and navigation states that the
 * base class renders, calling super first in both hooks so the base behaviour runs before these
 * additions. Every navigation branch that leaves the screen dispatches CardsAction.Navigated
 * before opening the next fragment in R.id.container under the tag "ManageCardFragment".
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.ReminderView
import com.drameza.ui.view.disable
import com.drameza.ui.view.gone
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.thenVisible
import com.drameza.ui.view.visible
import me.greenlight.R
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.v1.model.enums.CustomCardState
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.refresh.child.card.activate.ParentActivateCardFragment
import me.greenlight.app.refresh.child.card.pin.SetCardPinFragment
import me.greenlight.app.refresh.customcard.CustomCardFlow
import me.greenlight.app.refresh.customcard.CustomCardItem
import me.greenlight.app.refresh.customcard.ParentCustomCardFragment
import me.greenlight.app.refresh.customcard.addphoto.AddPhotoFragment
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment
import me.greenlight.app.refresh.movemoney.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsDataModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsState
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.util.extensions.cardIdTag
import me.greenlight.util.extensions.referrerTag
import me.greenlight.util.extensions.roleTag
import me.greenlight.util.extensions.typeTag
import timber.log.Timber

class ParentManageCardFragment : ManageCardFragment() {

    /**
     * Looked up again on each access from the active parent's children by childId. It is null when
     * no child has that id; then the active child is left unchanged and the viewed event carries a
     * null card id.
     */
    private val child: ActiveChild? get() = activeParent.children.firstOrNull { it.id == childId }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before the base view is built and before activeChild is read for the custom-card
        // subtitle, so that subtitle uses this child when the lookup succeeds.
        child?.let { refreshActivity.activeChild.setActiveChild(it) }
        analytics.logEvent(context, SegmentReporter.SegmentEvent.CARD_MANAGEMENT_HUB_VIEWED.event, mapOf(requireContext().cardIdTag() to child?.cardId))
        refreshActivity.parentHeaderView(true)
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The row may be missing from the inflated view, or the view may be null; the safe calls
        // then skip the subtitle entirely.
        val orderCustomCardView = view?.findViewById<ListSelectionView>(R.id.order_custom_card)
        orderCustomCardView?.let {
            Timber.tag("ManageCardFragment").i(activeChild.card?.customCard()?.state()?.toString())
            // The subtitle follows the child's custom-card state. A missing card or custom card
            // gives a null state, which falls into the else branch, so such a row is disabled and
            // shown as on its way.
            it.subtitle.showTextOrHide(
                text = when (activeChild.card?.customCard()?.state()) {
                    CustomCardState.PARENT_PAID_PENDING_CHILD_UPLOAD -> getString(R.string.custom_card_subtitle_waiting_forchild, activeChild.firstName)
                    CustomCardState.PARENT_PAID_PARENT_UPLOAD_REJECTED -> getString(R.string.custom_card_subtitle_rejected)
                    CustomCardState.NO_CARD_ORDERED -> getString(R.string.custom_card_subtitle_no_card, activeChild.firstName)
                    CustomCardState.Activated -> getString(R.string.custom_card_order_another)
                    else -> {
                        // Card is on its way, so ordering another one is disabled
                        it.disable()
                        it.rightIcon.gone()
                        getString(R.string.custom_card_subtitle_card_on_the_way, activeChild.firstName)
                    }
                }
            )
        }

        return view
    }

    override fun renderFromDataModel(dataModel: CardsDataModel) {
        super.renderFromDataModel(dataModel)

        when (dataModel) {
            is CardsDataModel.ManageCardDataModel -> {
                // ManageCardDataModel carries the screen title and the card's on/off flag. The
                // toggle is set from that flag each time the model is rendered.
                requireView().findViewById<AppCompatTextView>(R.id.title).text = dataModel.screenTitle
                updateToggleState(dataModel.cardIsOn)

                // One flag drives both the visibility of the four card-information views and the
                // blank card art. For example, true shows those views and uses ic_gl_card_no_info,
                // while false hides them and uses ic_glcard_lg.
                dataModel.isInstanceCardProvisioningEnabled.let { isEnabled ->
                    isEnabled.thenVisible(
                        requireView().findViewById<AppCompatButton>(R.id.view_card_information),
                        requireView().findViewById<AppCompatTextView>(R.id.view_card_information_text),
                        requireView().findViewById<View>(R.id.card_state_top_divider),
                        requireView().findViewById<AppCompatTextView>(R.id.card_state_description)
                    )
                    requireView().findViewById<ImageView>(R.id.blank_card_image)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                when (isEnabled) {
                                    true -> R.drawable.ic_gl_card_no_info
                                    else -> R.drawable.ic_glcard_lg
                                }
                            )
                        )
                }
            }
            is CardsDataModel.UpdateCardStatusDataModel -> {
                // The status value is compared as an Int. Only 1 counts as on, so 0 or any other
                // number turns the toggle off and first asks the presenter to prompt a
                // customer-service call.
                val newCardState = dataModel.updateStatus.first.toInt() == 1
                if (!newCardState) presenter.dispatch(CardsAction.PromptCallCustomerService())
                updateToggleState(newCardState)
                // Views are re-enabled after every status result, whether the card ends up on or
                // off.
                enableViewsWhen(true)
            }
            is CardsDataModel.RemindersDataModel -> {
                // The funding reminder is only ever made visible here. A model with a non-zero
                // balance leaves it as it was, and nothing in this method hides it again.
                if (dataModel.spendingBalanceIsZero) {
                    analytics.logEvent(
                        requireContext(),
                        SegmentReporter.SegmentEvent.ICP_DYNAMIC_MODAL_VIEWED.event,
                        mapOf(
                            requireContext().cardIdTag() to activeChild.cardId,
                            requireContext().roleTag() to getString(R.string.analytics_property_value_parent),
                            requireContext().typeTag() to getString(R.string.analytics_property_value_no_balance_model)
                        )
                    )
                    requireView().findViewById<ReminderView>(R.id.funding_reminder).apply {
                        title.text = getString(R.string.add_money_to_card, activeChild.firstName)
                        subtitle.text = getString(R.string.add_money_to_card_description, activeChild.sheHeThey)
                        visible()
                    }
                }
            }
            is CardsDataModel.DigitalCardDataModel -> {
                // Only analytics is handled for this model: it records whether the digital card is
                // now shown. Any view change is left to the base class.
                analytics.logEvent(
                    requireContext(),
                    SegmentReporter.SegmentEvent.ICP_CARD_DETAILS_TOGGLED.event,
                    mapOf(
                        requireContext().cardIdTag() to activeChild.cardId,
                        getString(R.string.analytics_property_key_toggled) to dataModel.showDigitalCard,
                        requireContext().roleTag() to getString(R.string.analytics_property_value_parent)
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * States not matched below fall through to the empty else branch, so only the base class
     * handles them.
     */
    override fun navigate(state: CardsState) {
        super.navigate(state)
        when (state) {
            is CardsState.OrderNewCustomCardClicked.OpenCustomCardPromoFragment -> {
                presenter.dispatch(CardsAction.Navigated)
                refreshActivity.openFragment("ManageCardFragment", R.id.container) {
                    ParentCustomCardFragment.newInstance(CustomCardFlow.CHILD_SETTINGS)
                }
            }
            is CardsState.OrderNewCustomCardClicked.OpenAddPhotoFragment -> {
                presenter.dispatch(CardsAction.Navigated)
                refreshActivity.openFragment("ManageCardFragment", R.id.container) {
                    // The photo flow is seeded from the child carried by the state, not from
                    // activeChild.
                    AddPhotoFragment.newInstance(
                        CustomCardItem.fromChild(state.child),
                        false,
                        CustomCardFlow.UPDATE_PHOTO_FROM_SETTINGS,
                        Role.PARENT,
                        null
                    )
                }
            }
            is CardsState.ActivateNewCardClicked -> {
                presenter.dispatch(CardsAction.Navigated)
                refreshActivity.openFragment("ManageCardFragment", R.id.container) {
                    // childId is passed on with true so the activation screen opens for the same
                    // child.
                    ParentActivateCardFragment.newInstance(childId, true)
                }
            }
            is CardsState.ResetDebitPinClicked -> {
                presenter.dispatch(CardsAction.Navigated)
                refreshActivity.openFragment("ManageCardFragment", R.id.container) {
                    // The reset-PIN screen receives the HTML link from the state, with the parent
                    // role.
                    SetCardPinFragment.newInstance(Role.PARENT, state.htmlLink)
                }
            }
            is CardsState.AddMoneyClicked -> {
                // The event names the ICP modal as its referrer, tying this move-money view to the
                // add-money reminder.
                analytics.logEvent(
                    requireContext(),
                    SegmentReporter.SegmentEvent.MOVE_MONEY_VIEWED.event,
                    mapOf(requireContext().cardIdTag() to activeChild.cardId, requireContext().referrerTag() to SegmentReporter.SegmentEvent.ICP_MODAL_VIEWED.event)
                )
                presenter.dispatch(CardsAction.Navigated)
                refreshActivity.openFragment("ManageCardFragment", R.id.container) {
                    // A value of -1 means there is no funding request, so the plain parent
                    // move-money screen opens. Any other value opens that request in edit mode,
                    // for example id 42 edits request 42.
                    if (existingFundingRequestId == -1) {
                        MoveMoneyFragment.newInstance(MoveMoneyMode.PARENT_MODE)
                    } else {
                        MoveMoneyFundingRequestFragment.newInstance(MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE, existingFundingRequestId)
                    }
                }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Arguments are stored under the ARG_ keys. Only childId is required; the PIN deep-link
         * and sync-presenter flags both default to false.
         */
        fun newInstance(
            childId: Int,
            shouldDeepLinkToResetPin: Boolean = false,
            useSyncPresenter: Boolean = false
        ): ParentManageCardFragment {
            return ParentManageCardFragment().apply {
                arguments = bundleOf(
                    "ARG_CHILD_ID" to childId,
                    "ARG_DEEP_LINK_TO_RESET_PIN" to shouldDeepLinkToResetPin,
                    "ARG_USE_SYNC_PRESENTER" to useSyncPresenter,
                )
            }
        }
    }
}
