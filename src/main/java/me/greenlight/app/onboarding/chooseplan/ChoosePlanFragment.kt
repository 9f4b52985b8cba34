/*
 * Shows the plan-choice step of onboarding and turns its two button taps into actions. In onCreate
 * it builds a ChoosePlanPresenter from its own view model's model and the activity-wide
 * WelcomeViewModel's model, and attaches it as a lifecycle observer; onDestroy removes it again.
 * The presenter pulls click events from events(), sends states back through navigate() and sends
 * pairs of UI models through render(). Only ShowAddChild leads anywhere: it asks the shared
 * welcome model for the add-child step.
 */
package me.greenlight.app.onboarding.chooseplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.BaseMainFragment
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

import timber.log.Timber

class ChoosePlanFragment : BaseMainFragment(), Injectable, ChoosePlanView {

	companion object {
		val TAG: String = ChoosePlanFragment::class.java.simpleName

		fun newInstance() : ChoosePlanFragment {
			Timber.tag(TAG).i("newInstance")
			val fragment = ChoosePlanFragment()
			return fragment
		}
	}

	@Inject
	lateinit var analytics: GLAnalytics

	@Inject
	lateinit var featureToggle: FeatureToggle

	private lateinit var presenter: ChoosePlanPresenter

	@Inject
	lateinit var schedulers: SchedulersProvider

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	/**
	 * Created on first use, which happens in onCreate, so viewModelFactory must already be
	 * injected by then.
	 */
	private val viewModel: ChoosePlanViewModel by lazy {
		ViewModelProviders.of(this, viewModelFactory).get(ChoosePlanViewModel::class.java)
	}

	/**
	 * Scoped to the activity rather than this fragment, so every fragment in the same activity
	 * gets the same WelcomeViewModel; requireActivity() throws if the fragment is not attached.
	 */
	private val mainViewModel: WelcomeViewModel by lazy {
		ViewModelProviders.of(requireActivity(), viewModelFactory).get(WelcomeViewModel::class.java)
	}

	override fun navIcon(): Int = R.drawable.ic_new_back_arrow

	override fun title(): CharSequence? = "Choose Your Plan"

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		presenter = ChoosePlanPresenter(schedulers, viewModel.model, mainViewModel.model, this)
		lifecycle.addObserver(presenter)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		return inflater.inflate(R.layout.fragment_choose_plan, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val premiumPriceLabel = requireView().findViewById<TextView>(R.id.premium_price_label)
		premiumPriceLabel.text = "$4.99/mo"
	}

	override fun onDestroy() {
		lifecycle.removeObserver(presenter)
		super.onDestroy()
	}

	override fun events(): Observable<ChoosePlanAction> {
		// requireView() throws until onCreateView has returned a view, so this must only be called
		// while the view exists. throttleFirst keeps the first tap and drops others within 300 ms:
		// taps at 0, 100 and 350 ms give two actions.
		val freeClicks: Observable<ChoosePlanAction> = requireView().findViewById<AppCompatButton>(R.id.free_button)
				.clicks()
				.throttleFirst(300, TimeUnit.MILLISECONDS)
				.map { ChoosePlanAction.ClickFreeButton }

		val premiumClicks = requireView().findViewById<AppCompatButton>(R.id.premium_button)
				.clicks()
				.throttleFirst(300, TimeUnit.MILLISECONDS)
				.map { ChoosePlanAction.ClickPremiumButton }

		// Both buttons feed one stream, and actions arrive in the order they are tapped.
		return Observable.merge<ChoosePlanAction>(listOf(freeClicks, premiumClicks))
	}

	override fun navigate(state: ChoosePlanState) {
		when (state) {

			// Noop goes to this screen's model first, then NextStep goes to the welcome model.
			ChoosePlanState.ShowAddChild -> presenter.dispatch(
					ChoosePlanAction.Noop,
					WelcomeAction.NextStep(NextRegisterStep.PARENT_ADD_CHILD)
			)

			else -> { /* no-op */ }
		}
	}

	override fun render(uiModel: ChoosePlanUiModel, welcomeUiModel: WelcomeUiModel) {
		// no-op
	}
}
