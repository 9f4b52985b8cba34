/*
 * A base fragment that collects a card's expiration date and activates the card. In onCreate it
 * builds an ActivateCardPresenter from its own view model's model, the activity-wide
 * RefreshViewModel's model and itself, then ties the presenter to the fragment lifecycle. events()
 * turns expiration typing and activate-button taps into ActivateCardAction values, while render
 * and navigate react to the resulting UI models and states. The expiration field carries two mask
 * watchers: one clamps month and year as the user types, and the other feeds date validation. On
 * destroy it asks the parent dashboard channel to refresh its carousel.
 */
package me.greenlight.app.refresh.child.card.activate

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.drameza.ui.view.enableWhen
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.FragmentChannelDataModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.rxbinding2.widget.RxAppTextView
import me.greenlight.util.DateUtils
import me.greenlight.util.android.hideKeyboard
import me.greenlight.util.view.DigitMaskTextWatcher
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

abstract class ActivateCardFragment : RefreshFragment(), Injectable, ActivateCardView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Scoped to this fragment, so each fragment instance gets its own activation state.
     */
    private val viewModel: ActivateCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ActivateCardViewModel::class.java)
    }

    lateinit var presenter: ActivateCardPresenter

    /**
     * Scoped to the activity, so fragments of the same activity share this RefreshViewModel
     * instance.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    // Formats the expiration as mm/yy and clamps month and year to sensible values
    private val digitMaskTextWatcher = object : DigitMaskTextWatcher(
        "{##}/{##}", "mm/yy", true) {

        // Runs after the mask has rewritten the text, so the digits already sit at fixed
        // positions: month at 0..1 and year at 3..4.
        @Synchronized
        override fun postSelfChange(editable: Editable, rememberedCursorPos: Int) {
            super.postSelfChange(editable, rememberedCursorPos)


            // validate month
            if (editable.length >= 2) {
                val mm = editable.toString().substring(0, 2)

                // The digit check skips the toInt call while the field still holds mask hint
                // letters.
                if (mm.matches("[0-9]+".toRegex())) {
                    val month = mm.substring(0,2).toInt()

                    // For example, typing 15 becomes 12 and typing 00 becomes 01, which keeps the
                    // month within 1..12.
                    if (month > 12) {
                        editable.replace(0, 2, "12")
                    }

                    if (month == 0) {
                        editable.replace(0, 2, "01")
                    }
                }
            }

            // validate year
            if (editable.length == 5) {
                val yy = editable.toString().substring(3)

                if (yy.matches("[0-9]+".toRegex())) {
                    val last2Year = DateUtils.getLast2Year()
                    // For example, if getLast2Year returns 24 and the user types 20, the year is
                    // replaced with 25.
                    if (yy.toInt() < last2Year) {
                        editable.replace(3, 5, (last2Year + 1).toString())
                    }
                }
            }
        }
    }

    override fun renderFromDataModel(ActivateCardModel: ActivateCardDataModel) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must exist before it is added as an observer below.
        presenter = ActivateCardPresenter(
            schedulers,
            viewModel.model as Model<ActivateCardAction, ActivateCardState, ActivateCardUiModel>,
            mainViewModel.model as Model<RefreshAction, RefreshState, RefreshUiModel>,
            this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view =  inflater.inflate(R.layout.fragment_activate_card_refresh, container, false)
        val et = view.findViewById<EditText>(R.id.expiration)
        et.addTextChangedListener(digitMaskTextWatcher)


        return view
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        refreshActivity.fragmentChannelManager.parentDashboardFragmentChannel?.invoke(
            FragmentChannelDataModel.ParentDashboardFragmentChannelDateModel(
                shouldRefreshCarousel = true
            )
        )

        super.onDestroy()
    }

    override fun events(): Observable<ActivateCardAction> {
        // Uses view!!, so events() must only be called while the fragment's view exists.
        val maskEvent = view!!.findViewById<EditText>(R.id.expiration)

        // The text is debounced by 200 ms. A complete five-character date becomes ValidateDate,
        // and any other length becomes Noop. The keyboard closes once five or more characters are
        // present.
        val dvEvent = RxAppTextView.digitMaskWatcher(maskEvent, "{##}/{##}", "mm/yy", false)
            .doOnNext { Timber.tag(TAG).e("value: $it") }
            .map { it.toString() }
            .debounce(200, TimeUnit.MILLISECONDS)
            .doOnNext {
                if (it.length >= 5) {
                    activity?.let { act -> act.hideKeyboard() }
                }
            }
            .map<ActivateCardAction> { if (it.length == 5) ActivateCardAction.ValidateDate(it) else ActivateCardAction.Noop }


        // throttleFirst ignores further taps for 200 ms after a tap, which limits duplicate
        // activation requests.
        val activateEvent = view!!.findViewById<AppCompatButton>(R.id.activate_card).clicks()
            .throttleFirst(200, TimeUnit.MILLISECONDS)

        val activateAction = activateEvent.map {
            // The card id and the field text are read at tap time, not when the stream is built.
            val cardId = activeChild.cardId
            val cardDetails = view!!.findViewById<EditText>(R.id.expiration)

            ActivateCardAction.ActivateCard(cardId, cardDetails.text.toString())
        }

        return Observable.merge(dvEvent, activateAction)
    }

    override fun renderFromState(state: ActivateCardState, uiModel: ActivateCardUiModel) {
    }


    override fun render(uiModel: ActivateCardUiModel, mainUiModel: RefreshUiModel) {
        // The button is disabled at the start of every render and is re-enabled only when
        // validDate is present and true.
        view!!.findViewById<AppCompatButton>(R.id.activate_card).enableWhen(false)

        // A null loading value shows no toast. When loading is false, an error takes precedence
        // over success, and an empty success message falls back to the default string.
        uiModel.loading?.let { loading ->
            if (loading) {
                refreshActivity.showToast(ToastMessage.loading(getString(R.string.activate_card_loading_message)))

            } else if (uiModel.error != null) {
                refreshActivity.showToast(ToastMessage.error(uiModel.error))

            } else {
                refreshActivity.showToast(ToastMessage.success(uiModel.successMessage.ifEmpty { getString(R.string.activate_card_success_message) }))

            }
        }
        uiModel.validDate?.let { valid ->
            view!!.findViewById<AppCompatButton>(R.id.activate_card).enableWhen(valid)
            // A valid date clears the field's error, and an invalid one sets the validation
            // message.
            view!!.findViewById<EditText>(R.id.expiration).error = if (valid) { null } else { getString(R.string.valid_date_message) }
        }

    }

    override fun navigate(state: ActivateCardState) {
        // Only a successful activation logs the analytics event; other states are ignored here.
        if (state is ActivateCardState.Activated.Success) {
            analytics.logEvent(context, "activated-card")
        }
    }

    companion object {
        val TAG: String = ActivateCardFragment::class.java.simpleName

        const val ARG_FROM_CARD_MANAGEMENT = "ARG_FROM_CARD_MANAGEMENT"
    }
}
