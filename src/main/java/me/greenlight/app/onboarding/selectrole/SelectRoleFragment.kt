/*
 * Shows the registration step where the user picks parent or child and turns those taps into
 * actions for a presenter. The presenter is built in onCreate from this fragment's
 * SelectRoleViewModel model and the activity-wide WelcomeViewModel model. events() logs analytics
 * for each click, writes the chosen role into stored credentials and emits a SelectRoleAction.
 * navigate maps a SelectRoleState to a WelcomeAction step. Every dispatch in this class sends Noop
 * together with a WelcomeAction.
 */
package me.greenlight.app.onboarding.selectrole

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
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
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.di.Injectable
import me.greenlight.util.math.BigHelper

class SelectRoleFragment : WelcomeFragment(), Injectable, SelectRoleView {

    companion object {
        val TAG = SelectRoleFragment::class.java.simpleName
        const val SELECT_ROLE_FRAGMENT_ARG_KEY_PHONE_NUMBER = "arg_phone_number"

        /**
         * Puts the phone number, which may be null, into the arguments bundle so that it survives
         * fragment recreation; phoneNumber reads it back under the same key.
         */
        fun newInstance(phoneNumber: String?): SelectRoleFragment {
            val args = Bundle()
            args.putString(SELECT_ROLE_FRAGMENT_ARG_KEY_PHONE_NUMBER, phoneNumber)
            val fragment = SelectRoleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These lateinit fields must be injected before onCreate runs, because building the presenter
     * reads viewModelFactory and schedulers, and reading them unset throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var analytics: GLAnalytics
    @Inject lateinit var credentialsStorage: CredentialsStorage
    @Inject lateinit var settings: SettingsImpl
    @Inject lateinit var featureToggle: FeatureToggle

    /**
     * Null when there are no arguments or the stored number was null; either way it is passed
     * unchanged into the click actions.
     */
    private val phoneNumber: String? by lazy {
        arguments?.getString(SELECT_ROLE_FRAGMENT_ARG_KEY_PHONE_NUMBER)
    }

    private val viewModel: SelectRoleViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(SelectRoleViewModel::class.java)
    }

    /**
     * Scoped to the hosting activity, so other fragments of that activity using this factory get
     * the same instance; requireActivity throws when the fragment is detached.
     */
    private val welcomeViewModel: WelcomeViewModel by lazy {
        ViewModelProviders.of(this.requireActivity(), viewModelFactory)
            .get(WelcomeViewModel::class.java)
    }

    /**
     * Assigned in onCreate; onResume, navigate and onDestroy all assume it exists.
     */
    private lateinit var presenter: SelectRolePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access resolves both lazy view models.
        presenter = SelectRolePresenter(schedulers, viewModel.model, welcomeViewModel.model, this)
        // Paired with removeObserver in onDestroy.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)
        // Runs each time the view is created, so coming back from the back stack logs the view
        // again.
        analytics.logEventReg(context, true, AnalyticEvent.VIEW_REG_CHOOSE_ROLE.value())
        return inflater.inflate(R.layout.fragment_select_role, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The price is a fixed 4.99 literal passed to formatCurrency with a dollar sign.
        requireView().findViewById<TextView>(R.id.pricing_description).apply {
            text = getString(
                R.string.create_account_pricing,
                BigHelper.formatCurrency("$", BigDecimal("4.99"))
            )
        }
    }

    override fun onResume() {
        super.onResume()

        setTitle(getString(R.string.reg_select_role_title))
        // Runs on every resume, so the title and the back-arrow navigation icon are restored
        // whenever this step returns to the foreground.
        presenter.dispatch(SelectRoleAction.Noop, WelcomeAction.ShowNav(R.drawable.ic_refresh_back_arrow))
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Uses requireView, so it is valid only while the view exists. throttleFirst keeps the first
     * click in each 300 ms window: a double tap 120 ms apart gives one action and one credentials
     * update.
     */
    override fun events(): Observable<SelectRoleAction> = Observable.merge(
        requireView().findViewById<LinearLayout>(R.id.parent_role_layout)
            .clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map {
                // These side effects run inside map, once for each click that passes the throttle,
                // before the action is emitted.
                analytics.logEventReg(
                    context,
                    true,
                    AnalyticEvent.CLICK_REG_PARENT_ROLE.value(),
                    mapOf("role" to "parent")
                )

                // Copies the current credentials with role PARENT and stores them, so the role is
                // saved before the action reaches the presenter.
                credentialsStorage.update(
                    credentialsStorage.credentials().toBuilder()
                        .role(Role.PARENT)
                        .build())
                SelectRoleAction.ClickParentRole(phoneNumber)
            },

        requireView().findViewById<LinearLayout>(R.id.child_role_layout)
            .clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map {
                analytics.logEventReg(
                    context,
                    true,
                    AnalyticEvent.CLICK_REG_CHILD_ROLE.value(),
                    mapOf("role" to "child")
                )

                // Builds a new SettingsImpl from the context rather than using the injected
                // settings. When the lock is set, no role is written and NeutralAgeLogout replaces
                // ClickChildRole.
                if (SettingsImpl(requireContext()).isNeutralAgeLocked()) {
                    SelectRoleAction.NeutralAgeLogout
                } else {
                    credentialsStorage.update(
                        credentialsStorage.credentials().toBuilder()
                            .role(Role.CHILD)
                            .build())
                    SelectRoleAction.ClickChildRole(phoneNumber)
                }
            })

    override fun navigate(
        state: SelectRoleState
    ) {
        // Only these three state types lead to a dispatch; any other state is ignored. For
        // example, an action of "login" opens login with the state's own phone number, not the
        // argument.
        if (state is SelectRoleState.OnAccessRequest) {
            // Unknown actions fall back to phone verification
            presenter.dispatch(SelectRoleAction.Noop, when(state.action) {
                "validate" -> WelcomeAction.NextStep(NextRegisterStep.VERIFY_CODE)
                "login" -> WelcomeAction.OpenLogin(state.phoneNumber)
                "confirm-role" -> WelcomeAction.NextStep(NextRegisterStep.CONFIRM_ROLE)
                else -> WelcomeAction.NextStep(NextRegisterStep.VERIFY_PHONE)
            })
        } else if (state is SelectRoleState.ConfirmAge) {
            presenter.dispatch(SelectRoleAction.Noop, WelcomeAction.NextStep(NextRegisterStep.CONFIRM_AGE))
        } else if(state is SelectRoleState.NeutralAgeLogout) {
            presenter.dispatch(SelectRoleAction.Noop, WelcomeAction.NextStep(NextRegisterStep.UNDER_AGE))
        }
    }

    /**
     * Renders nothing: the visible content comes from the layout, the pricing text and the title.
     */
    override fun render(uiModel: SelectRoleUiModel, welcomeUiModel: WelcomeUiModel) {}
}
