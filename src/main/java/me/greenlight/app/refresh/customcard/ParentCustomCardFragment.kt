/*
 * Runs the parent's screen of the custom card flow, with behaviour chosen by the CustomCardFlow
 * value passed to newInstance. onCreate uses that flow either to collect the children who have no
 * custom card ordered or to check whether the parent already paid for the active child's card.
 * render then sets texts and button visibility from those results. events turns button taps into
 * CustomCardAction values, and navigate answers the returned CustomCardState by opening
 * CardSelectorFragment or AddPhotoFragment or by leaving through navigateBack. onCreate must fill
 * filteredChildren and parentOrderedCard before render and navigate read them.
 */
package me.greenlight.app.refresh.customcard

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.api.v1.model.enums.CustomCardState.NO_CARD_ORDERED
import me.greenlight.api.v1.model.enums.CustomCardState.PARENT_PAID_PENDING_CHILD_UPLOAD
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.customcard.addphoto.AddPhotoFragment
import me.greenlight.app.refresh.customcard.cardselector.CardSelectorFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.parent.settings.ParentSettingsFragment
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.next.util.ext.clearBackStack
import me.greenlight.next.util.ext.openFragment
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.next.util.ext.popBackTo

class ParentCustomCardFragment : CustomCardFragment() {

    @Inject
    lateinit var activeChild: ActiveChild
    @Inject
    lateinit var activeParent: ActiveParent

    @Inject
    lateinit var settings: SettingsImpl

    /**
     * Read lazily from the arguments that newInstance writes under the same key. requireArguments
     * throws if the fragment was built without arguments, and the cast fails if the stored value
     * is not a CustomCardFlow.
     */
    private val customCardFlow: CustomCardFlow by lazy {
        requireArguments().getSerializable("ARG_CUSTOM_CARD_FLOW") as CustomCardFlow
    }

    /**
     * Set only in onCreate, and only for flows other than DEEPLINK and FIRST_RUN. It is true when
     * the active child's custom card state is PARENT_PAID_PENDING_CHILD_UPLOAD, and render uses it
     * to choose texts.
     */
    private var parentOrderedCard = false

    /**
     * Filled in onCreate only for DEEPLINK and FIRST_RUN, with the parent's children whose custom
     * card state is NO_CARD_ORDERED. navigate reads it only for DEEPLINK.
     */
    val filteredChildren = mutableListOf<ActiveChild>()

    /**
     * throttleFirst drops any tap that comes within 300 ms of the last one passed on. For example,
     * taps at 0, 120 and 350 ms yield actions at 0 and 350 ms.
     */
    override fun events(): Observable<CustomCardAction> {
        val chooseSelfNativeClicks =
                requireView().findViewById<AppCompatButton>(R.id.i_will_choose_photo)
                        .clicks()
                        .throttleFirst(300, TimeUnit.MILLISECONDS)
                        .map { CustomCardAction.StartParentFlow(activeChild) }

        // activeParent.children is read when the tap happens, inside map, not when the stream is
        // built.
        val startMultiChildNativeClicks =
                requireView().findViewById<AppCompatButton>(R.id.start_multi_child)
                        .clicks()
                        .throttleFirst(300, TimeUnit.MILLISECONDS)
                        .map { CustomCardAction.StartMultiChildFlow(activeParent.children) }

        val chooseLatertNativeClicks = requireView().findViewById<TextView>(R.id.child_choose_later)
                .clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { CustomCardAction.ChooseLater }

        return Observable.merge(
                listOf(
                        chooseSelfNativeClicks,
                        startMultiChildNativeClicks,
                        chooseLatertNativeClicks
                )
        )
    }

    /**
     * Only views change here; neither model argument is read. Flows other than the four listed
     * leave the layout as it was inflated.
     */
    override fun render(uiModel: CustomCardUiModel, mainUiModel: RefreshUiModel) {
        when (customCardFlow) {
            CustomCardFlow.CHILD_SETTINGS,
            CustomCardFlow.NOTIFICATION -> {

                requireView().findViewById<AppCompatButton>(R.id.start_multi_child).visibility =
                        View.GONE

                // If the parent already paid, the text names the parent through nameForKids.
                // Otherwise the child's first name and pronoun fill the string.
                requireView().findViewById<TextView>(R.id.custom_card_favorite_photo).text =
                        if (parentOrderedCard) {
                            getString(R.string.custom_card_parent_ordered_you_a_card, activeParent.nameForKids)
                        } else {
                            getString(R.string.custom_card_favorite_photo, activeChild.firstName, activeChild.hisHerTheir)
                        }

                requireView().findViewById<TextView>(R.id.custom_card_show_spirit).text =
                        if (parentOrderedCard) {
                            getString(R.string.custom_card_parent_ordered_description)
                        } else {
                            getString(R.string.custom_card_show_spirit, activeChild.firstName, activeChild.hisHerTheir, activeChild.hisHerTheir)
                        }

                //only show 'i will choose '
                requireView().findViewById<AppCompatButton>(R.id.i_will_choose_photo).visibility =
                        View.VISIBLE

                // With the choose-later link hidden, the ChooseLater click cannot come from these
                // two flows.
                requireView().findViewById<TextView>(R.id.child_choose_later).visibility =
                        View.GONE

            }
            CustomCardFlow.FIRST_RUN,
            CustomCardFlow.DEEPLINK -> {

                // The two multi-child entry points hide the single-child button, show the
                // multi-child one and use the plural texts.
                requireView().findViewById<AppCompatButton>(R.id.i_will_choose_photo).visibility =
                        View.GONE

                requireView().findViewById<AppCompatButton>(R.id.start_multi_child).visibility =
                        View.VISIBLE

                requireView().findViewById<TextView>(R.id.custom_card_favorite_photo).text =
                        getString(R.string.custom_card_favorite_photo_plural)

                requireView().findViewById<TextView>(R.id.custom_card_show_spirit).text =
                        getString(R.string.custom_card_show_spirit_plural)

            }
            else -> {}
        }
    }

    override fun navigate(state: CustomCardState) {
        super.navigate(state)
        when (state) {
            is CustomCardState.MultiChildFlowStarted -> {
                // Tells the presenter the state was handled before the next screen opens.
                presenter.dispatch(CustomCardAction.Navigated)
                requireActivity().openFragment(TAG, R.id.container, addToBackStack = true) {
                    // For DEEPLINK the selector gets only the children with no card ordered.
                    // state.children comes from activeParent.children and can include children who
                    // already have a card. The true argument marks the multi-child path.
                    return@openFragment if (customCardFlow == CustomCardFlow.DEEPLINK) {
                        CardSelectorFragment.newInstance(
                                CustomCardItem.fromChildren(filteredChildren),
                                true, customCardFlow, Role.PARENT)
                    } else {
                        CardSelectorFragment.newInstance(
                                CustomCardItem.fromChildren(state.children),
                                true, customCardFlow, Role.PARENT)
                    }
                }
            }
            is CustomCardState.ChildFlowStarted -> {
                presenter.dispatch(CustomCardAction.Navigated)
                requireActivity().openFragment(TAG, R.id.container, addToBackStack = true) {
                    // A single child is wrapped in a one-item list and passed with false, the
                    // single-child path.
                    return@openFragment CardSelectorFragment.newInstance(CustomCardItem.fromChildren(listOf(state.child)), false, customCardFlow, Role.PARENT)
                }
            }
            is CustomCardState.ParentFlowStarted -> {
                presenter.dispatch(CustomCardAction.Navigated)
                requireActivity().openFragment(TAG, R.id.container, addToBackStack = true) {
                    // The parent path skips the card selector and goes straight to the photo step,
                    // with the selection owner set to the parent.
                    return@openFragment AddPhotoFragment.newInstance(CustomCardItem.fromChild(state.child).apply {
                        //default owner to parent
                        selectedBy = SelectedBy.SELECTED_BY_PARENT
                    }, false, customCardFlow, Role.PARENT, null)
                }
            }

            // Marks promo, tour and promo upload as unseen again before leaving, so choosing later
            // leaves them unseen.
            CustomCardState.ChoseLater -> {
                settings.hasSeenCustomCardPromo(false)
                settings.hasSeenCustomCardTour(false)
                settings.hasSeenCustomCardPromoUpload(false)
                navigateBack()
            }

            is CustomCardState.Canceled -> navigateBack()
            else -> {}
        }
    }

    private fun navigateBack() {

        // Logged on every exit through navigateBack, including choose later, cancel and back
        // press.
        analytics.logEvent(context, AnalyticEvent.CANCEL_CUSTOM_CARD_FLOW.value())

        when (customCardFlow) {
            // REGISTRATION and FIRST_RUN clear the whole back stack, ADD_CHILD returns to the
            // parent settings screen, and every other flow pops one entry.
            CustomCardFlow.REGISTRATION,
            CustomCardFlow.FIRST_RUN -> {
                requireActivity().clearBackStack()
            }
            CustomCardFlow.ADD_CHILD -> {
                requireActivity().popBackTo(ParentSettingsFragment.TAG)
            }
            else -> {
                activity?.popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (customCardFlow) {
            CustomCardFlow.DEEPLINK,
            CustomCardFlow.FIRST_RUN -> {
                // A child with no card, or with no custom card, counts as NO_CARD_ORDERED through
                // the elvis default. For example, children in states NO_CARD_ORDERED, no card and
                // PARENT_PAID_PENDING_CHILD_UPLOAD yield the first two.
                activeParent.children.filter {
                    (it.card?.customCard()?.state() ?: NO_CARD_ORDERED) ==
                            NO_CARD_ORDERED
                }.also {
                    filteredChildren.addAll(it)
                }

                // When every child already has a card ordered, a toast explains this and the
                // screen is popped. The rest of onCreate still runs.
                if (filteredChildren.isEmpty()) {
                    refreshActivity.showToast(ToastMessage.info(getString(R.string.custom_card_cards_ordered)))
                    activity?.popBackStack()
                }
            }
            else -> {
                // A missing card again defaults to NO_CARD_ORDERED, so in that case the result is
                // false.
                parentOrderedCard =
                        (activeChild.card?.customCard()?.state() ?: NO_CARD_ORDERED) ==
                                PARENT_PAID_PENDING_CHILD_UPLOAD
            }
        }


        settings.hasSeenCustomCardPromo(true)
        // The upload flag follows parentOrderedCard, which stays false for DEEPLINK and FIRST_RUN.
        settings.hasSeenCustomCardPromoUpload(parentOrderedCard)
        refreshActivity.childHeaderView(true, false, false, HeaderIcon.BACK.resource)
    }

    /**
     * Back press marks the tour unseen, leaves through navigateBack, and returns false after
     * handling the navigation itself.
     */
    override fun allowBackPressed(): Boolean {
        settings.hasSeenCustomCardTour(false)
        navigateBack()

        return false
    }

    companion object {
        val TAG: String = ParentCustomCardFragment::class.java.simpleName

        /**
         * Stores the flow under the key that customCardFlow reads back lazily.
         */
        fun newInstance(customCardFlow: CustomCardFlow): ParentCustomCardFragment {
            return ParentCustomCardFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ARG_CUSTOM_CARD_FLOW", customCardFlow)
                }
            }
        }
    }
}
