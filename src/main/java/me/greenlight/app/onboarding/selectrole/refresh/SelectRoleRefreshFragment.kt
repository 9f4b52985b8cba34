/*
 * Shows the refreshed role-choice screen during registration and turns taps on the parent, child
 * and back controls into SelectRoleAction values, which events() hands to SelectRolePresenter. The
 * presenter is built in onCreate from this fragment's SelectRoleViewModel model and the
 * activity-scoped WelcomeViewModel model, and it calls back into render and navigate. navigate
 * turns the resulting SelectRoleState values into WelcomeAction steps, each dispatched alongside a
 * Noop, so the activity-level welcome flow performs the screen change. Role taps also log
 * analytics and write the chosen role into CredentialsStorage before the action is emitted.
 */
package me.greenlight.app.onboarding.selectrole.refresh

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.app.onboarding.selectrole.SelectRoleAction
import me.greenlight.app.onboarding.selectrole.SelectRolePresenter
import me.greenlight.app.onboarding.selectrole.SelectRoleState
import me.greenlight.app.onboarding.selectrole.SelectRoleUiModel
import me.greenlight.app.onboarding.selectrole.SelectRoleView
import me.greenlight.app.onboarding.selectrole.SelectRoleViewModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.di.Injectable
import me.greenlight.util.math.BigHelper

class SelectRoleRefreshFragment : WelcomeFragment(), Injectable, SelectRoleView {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var analytics: GLAnalytics
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var credentialsStorage: CredentialsStorage
    @Inject lateinit var settings: SettingsImpl
    @Inject lateinit var featureToggle: FeatureToggle

    private lateinit var presenter: SelectRolePresenter
    private val viewModel: SelectRoleViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SelectRoleViewModel::class.java)
    }
    /**
     * Scoped to the activity rather than the fragment, so the same WelcomeViewModel instance is
     * shared with other fragments hosted by that activity.
     */
    private val welcomeViewModel: WelcomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(WelcomeViewModel::class.java)
    }
    /**
     * Reads the phone number set by newInstance; it is null when there are no arguments or no
     * value was stored.
     */
    private val phoneNumber: String? by lazy {
        arguments?.getString(SELECT_ROLE_FRAGMENT_ARG_KEY_PHONE_NUMBER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Building the presenter here resolves both lazy view models, so viewModelFactory must
        // already be injected when onCreate runs. The presenter must also exist before onResume
        // dispatches to it.
        presenter = SelectRolePresenter(schedulers, viewModel.model, welcomeViewModel.model, this)
        // Added as a lifecycle observer here and removed again in onDestroy, so the presenter
        // tracks only this fragment instance's lifecycle.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        analytics.logEventReg(context, isReg = true, name = AnalyticEvent.VIEW_REG_CHOOSE_ROLE.value())

        return inflater.inflate(R.layout.fragment_select_role_refresh, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Formats the fixed amount 4.99 with a dollar prefix through BigHelper and inserts the
        // result into the fee description string.
        requireView().findViewById<MaterialTextView>(R.id.pricing).text = getString(
            R.string.greenlight_fee_description,
            BigHelper.formatCurrency(
                "\$",
                BigDecimal("4.99")
            )
        )
    }

    override fun hasToolbar(): Boolean = false

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the welcome flow shows the refresh back arrow again each time
        // the user returns to this screen.
        presenter.dispatch(
            action = SelectRoleAction.Noop,
            welcomeAction = WelcomeAction.ShowNav(R.drawable.ic_refresh_back_arrow)
        )
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<SelectRoleAction> {
        // requireView throws when no view exists, so this stream can only be built while the view
        // is alive. throttleFirst passes the first click and drops later ones within 300 ms: taps
        // at 0, 100 and 350 ms emit at 0 and 350.
        val clickParentRole = requireView().findViewById<CardView>(R.id.parent_role_button)
            .clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map {
                analytics.logEventReg(context, isReg = true, name = AnalyticEvent.CLICK_REG_PARENT_ROLE.value(), payload = mapOf("role" to "parent"))
                analytics.logEvent(requireContext(), "view-pre-reg-entered-role", mapOf("source" to "Android".toLowerCase(), "role" to Role.PARENT, "returning_user" to false))

                // The role is saved first, so the stored credentials already hold PARENT when
                // ClickParentRole is emitted.
                credentialsStorage.update(credentialsStorage.credentials().toBuilder().role(Role.PARENT).build())
                return@map SelectRoleAction.ClickParentRole(phoneNumber)
            }
        // Back taps are not throttled, so every tap emits BackButtonPressed.
        val clickBackButton = requireView().findViewById<ImageButton>(R.id.back_toolbar_button)
            .clicks()
            .map { SelectRoleAction.BackButtonPressed }
        val clickChildRole = requireView().findViewById<CardView>(R.id.child_role_button)
            .clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map {
                analytics.logEventReg(context, isReg = true, name = AnalyticEvent.CLICK_REG_CHILD_ROLE.value(), payload = mapOf("role" to "child"))
                analytics.logEvent(requireContext(), "view-pre-reg-entered-role", mapOf("source" to "Android".toLowerCase(), "role" to Role.CHILD, "returning_user" to false))

                // This check runs before the credential update, so a device with the neutral-age
                // lock emits NeutralAgeLogout and never stores the CHILD role.
                if (SettingsImpl(requireContext()).isNeutralAgeLocked()) {
                    return@map SelectRoleAction.NeutralAgeLogout
                }

                credentialsStorage.update(credentialsStorage.credentials().toBuilder().role(Role.CHILD).build())
                return@map SelectRoleAction.ClickChildRole(phoneNumber)
            }

        // The three click streams feed one stream, so actions are emitted in the order their
        // clicks arrive.
        return Observable.merge(clickParentRole, clickChildRole, clickBackButton)
    }

    override fun render(uiModel: SelectRoleUiModel, welcomeUiModel: WelcomeUiModel) {
    }

    override fun navigate(state: SelectRoleState) {
        // For OnAccessRequest, "login" opens login with the state's phone number, and
        // "confirm-role" and "validate" map to CONFIRM_ROLE and VERIFY_CODE. Any other string
        // falls back to VERIFY_PHONE. Back goes straight to the activity, and unlisted states are
        // ignored.
        when (state) {
            is SelectRoleState.OnAccessRequest -> presenter.dispatch(
                action = SelectRoleAction.Noop,
                welcomeAction = when (state.action) {
                    "login" -> WelcomeAction.OpenLogin(state.phoneNumber)
                    "confirm-role" -> WelcomeAction.NextStep(nextStep = NextRegisterStep.CONFIRM_ROLE)
                    "validate" -> WelcomeAction.NextStep(nextStep = NextRegisterStep.VERIFY_CODE)
                    else -> WelcomeAction.NextStep(nextStep = NextRegisterStep.VERIFY_PHONE)
                }
            )
            is SelectRoleState.ConfirmAge -> presenter.dispatch(
                action = SelectRoleAction.Noop,
                welcomeAction = WelcomeAction.NextStep(nextStep = NextRegisterStep.CONFIRM_AGE)
            )
            is SelectRoleState.BackButtonPressed -> {
                // activity is null once the fragment is detached, and the call is then skipped.
                activity?.onBackPressed()
            }
            is SelectRoleState.NeutralAgeLogout -> presenter.dispatch(
                action = SelectRoleAction.Noop,
                welcomeAction = WelcomeAction.NextStep(nextStep = NextRegisterStep.UNDER_AGE)
            )
            else -> {
            }
        }
    }

    companion object {
        val TAG = SelectRoleRefreshFragment::class.java.simpleName
        const val SELECT_ROLE_FRAGMENT_ARG_KEY_PHONE_NUMBER = "arg_phone_number"

        /**
         * The number travels in the arguments bundle rather than a field, so it survives when the
         * framework recreates the fragment. A null number is stored as null and read back as null.
         */
        fun newInstance(phoneNumber: String?): SelectRoleRefreshFragment {
            val args = Bundle()
            args.putString(SELECT_ROLE_FRAGMENT_ARG_KEY_PHONE_NUMBER, phoneNumber)

            val fragment = SelectRoleRefreshFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
