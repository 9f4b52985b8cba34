/*
 * Shows the child's card management screen on top of ManageCardFragment. It reuses the base layout
 * and hides the custom-card and replace-card rows. Both renderFromDataModel and navigate let the
 * base class handle each CardsDataModel or CardsState first, then add child-specific behaviour for
 * the subtypes they match and ignore the rest. Before opening another screen into R.id.container,
 * each navigation branch dispatches CardsAction.Navigated to the presenter. Analytics events carry
 * the active child's card id and are logged when the view is created, when a zero-balance reminder
 * appears and when digital card details are toggled.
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
import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.ReminderView
import com.drameza.ui.view.gone
import com.drameza.ui.view.thenEnable
import com.drameza.ui.view.thenVisible
import com.drameza.ui.view.visible
import me.greenlight.R
import me.greenlight.analytics.reporter.SegmentReporter.SegmentEvent
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.refresh.child.card.activate.ChildActivateCardFragment
import me.greenlight.app.refresh.child.card.pin.SetCardPinFragment
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment
import me.greenlight.app.refresh.movemoney.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsDataModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsState
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.flyup.CardSafetyFlyUp
import me.greenlight.util.extensions.cardIdTag
import me.greenlight.util.extensions.roleTag
import me.greenlight.util.extensions.typeTag

class ChildManageCardFragment : ManageCardFragment() {

    /**
     * Created lazily because requireContext only works once the fragment is attached. The same
     * fly-up is reused for every CardSafetyDataModel, and each time its dismiss listener is
     * replaced rather than added to.
     */
    private val cardSafetyFlyUp: CardSafetyFlyUp by lazy { CardSafetyFlyUp(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Logged on every onCreateView call, so a view recreated after back navigation reports the
        // hub as viewed again.
        analytics.logEvent(
            context,
            SegmentEvent.CARD_MANAGEMENT_HUB_VIEWED.event,
            mapOf("card_id" to activeChild.cardId)
        )
        // Runs before the base inflation, so the header is already in child mode when the base
        // class sets up the view.
        refreshActivity.childHeaderView(true)
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // The two rows are hidden only after the base layout has been inflated; if the base
        // returns null, nothing is hidden and null is returned.
        rootView?.run {
            findViewById<ListSelectionView>(R.id.order_custom_card).gone()
            findViewById<ListSelectionView>(R.id.replace_card).gone()
        }
        return rootView
    }

    override fun renderFromDataModel(dataModel: CardsDataModel) {
        super.renderFromDataModel(dataModel)
        when (dataModel) {
            is CardsDataModel.ManageCardDataModel -> {
                // This flag decides both visibility and image, while enabling also needs the card
                // to be on. For example, with the flag true and the card off, the card information
                // views show but are disabled. With the flag false they are hidden and the image
                // is ic_glcard_lg.
                val cardExperienceEnabled = dataModel.isInstanceCardProvisioningEnabled

                requireView().findViewById<AppCompatTextView>(R.id.title).text = dataModel.screenTitle
                updateToggleState(dataModel.cardIsOn)

                cardExperienceEnabled.thenVisible(
                    requireView().findViewById<AppCompatButton>(R.id.view_card_information),
                    requireView().findViewById<AppCompatTextView>(R.id.view_card_information_text),
                    requireView().findViewById<View>(R.id.card_state_top_divider),
                    requireView().findViewById<AppCompatTextView>(R.id.card_state_description)
                )

                (cardExperienceEnabled && dataModel.cardIsOn).thenEnable(
                    requireView().findViewById<AppCompatButton>(R.id.view_card_information),
                    requireView().findViewById<AppCompatTextView>(R.id.view_card_information_text)
                )

                requireView().findViewById<ImageView>(R.id.blank_card_image).setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (cardExperienceEnabled) R.drawable.ic_gl_card_no_info
                        else R.drawable.ic_glcard_lg
                    )
                )
            }

            is CardsDataModel.UpdateCardStatusDataModel -> {
                // Only a first value of exactly 1 counts as enabled. Any other value, such as 0,
                // sets the toggle off and asks the presenter to prompt a call to customer service.
                val cardIsEnabled = dataModel.updateStatus.first == 1
                if (!cardIsEnabled) {
                    presenter.dispatch(CardsAction.PromptCallCustomerService(true))
                }

                updateToggleState(cardIsEnabled)
                // Views are enabled again after every status update, whether the card ended up on
                // or off.
                enableViewsWhen(true)
            }

            is CardsDataModel.RemindersDataModel -> {
                // The reminder is only filled in and shown when the spending balance is zero.
                // Otherwise this branch leaves its current visibility unchanged.
                if (dataModel.spendingBalanceIsZero) {
                    analytics.logEvent(
                        requireContext(),
                        SegmentEvent.ICP_DYNAMIC_MODAL_VIEWED.event,
                        mapOf(
                            requireContext().cardIdTag() to activeChild.cardId,
                            requireContext().roleTag() to getString(R.string.analytics_property_value_child),
                            requireContext().typeTag() to getString(R.string.analytics_property_value_no_balance_model)
                        )
                    )

                    requireView().findViewById<ReminderView>(R.id.funding_reminder).apply {
                        title.text = getString(R.string.request_money)
                        subtitle.text = getString(R.string.add_money_to_card_description_child)
                        button.text = getString(R.string.request_dollar_sign)
                        visible()
                    }
                }
            }

            is CardsDataModel.CardSafetyDataModel -> {
                // Dismissing the fly-up stores that the first card authentication is over, so the
                // setting changes only once the user closes it.
                cardSafetyFlyUp.setOnDismissListener {
                    settings.setIsFirstCardAuthentication(false)
                }
                cardSafetyFlyUp.present()
            }

            is CardsDataModel.DigitalCardDataModel ->
                analytics.logEvent(
                    requireContext(),
                    SegmentEvent.ICP_CARD_DETAILS_TOGGLED.event,
                    mapOf(
                        requireContext().cardIdTag() to activeChild.cardId,
                        getString(R.string.analytics_property_key_toggled) to dataModel.showDigitalCard,
                        requireContext().roleTag() to getString(R.string.analytics_property_value_child)
                    )
                )
            else -> {}
        }
    }

    override fun navigate(state: CardsState) {
        super.navigate(state)
        when (state) {
            is CardsState.ActivateNewCardClicked -> {
                // Each navigation branch tells the presenter it navigated and then opens the next
                // screen under the same "ManageCardFragment" tag.
                presenter.dispatch(CardsAction.Navigated)
                refreshActivity.openFragment("ManageCardFragment", R.id.container) {
                    ChildActivateCardFragment.newInstance(true)
                }
            }

            is CardsState.ResetDebitPinClicked -> {
                presenter.dispatch(CardsAction.Navigated)
                refreshActivity.openFragment("ManageCardFragment", R.id.container) {
                    // The htmlLink carried by the state is passed through with the CHILD role.
                    SetCardPinFragment.newInstance(Role.CHILD, state.htmlLink)
                }
            }
            is CardsState.AddMoneyClicked ->{
                presenter.dispatch(CardsAction.Navigated)
                // existingFundingRequestId is read inside the factory lambda, so the value it
                // holds when the lambda runs picks the screen.
                refreshActivity.openFragment("ManageCardFragment", R.id.container) {
                    // -1 means there is no pending funding request to edit
                    if (existingFundingRequestId == -1) {
                        MoveMoneyFragment.newInstance(MoveMoneyMode.CHILD_MODE)
                    } else {
                        MoveMoneyFundingRequestFragment.newInstance(
                            MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE,
                            existingFundingRequestId
                        )
                    }
                }
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Puts the child id and the reset-pin deep-link flag into the arguments bundle under fixed
         * keys; the flag defaults to false.
         */
        fun newInstance(childId: Int, shouldDeepLinkToResetPin: Boolean = false) =
            ChildManageCardFragment().apply {
                arguments = Bundle().apply {
                    putInt("ARG_CHILD_ID", childId)
                    putBoolean("ARG_DEEP_LINK_TO_RESET_PIN", shouldDeepLinkToResetPin)
                }
            }
    }
}
