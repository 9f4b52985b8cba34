/*
 * Shows a child's profile settings as a list of rows (name, phone, username, password, email, date
 * of birth, gender), filling their subtitles from the injected active child and turning row clicks
 * into presenter actions. In onCreate the fragment builds a presenter from this screen's view
 * model, the activity-wide main view model and itself, and ties it to the fragment lifecycle. As
 * the view side it supplies click actions through events() and receives render and navigate calls.
 * Each click is first checked against the role passed in the arguments, so approvers and children
 * get a request dialog instead of an edit screen for most rows.
 */
package me.greenlight.app.refresh.child.settings.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditDateOfBirthFragment
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditEmailFragment
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditGenderFragment
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditNameFragment
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditPasswordFragment
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditPhoneFragment
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditUsernameFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.util.DateUtils
import me.greenlight.util.PhoneNumberUtil
import timber.log.Timber

class ChildSettingsProfileFragment : RefreshFragment(),
    Injectable,
    ChildSettingsProfileView {

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var activeParent: ActiveParent

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the injected factory is only read on first use, in onCreate; reading it during
     * construction would hit the uninitialised lateinit and throw.
     */
    private val viewModel: ChildSettingsProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            ChildSettingsProfileViewModel::class.java
        )
    }

    /**
     * Scoped to the activity, so every fragment of the same activity that asks for
     * RefreshViewModel gets this same instance and its model.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            RefreshViewModel::class.java
        )
    }

    /**
     * Null when newInstance was given null or the stored value is not a Role; a null role lets
     * every click through unchanged in allowActionOrShowDialog. requireArguments throws if the
     * fragment was created without an arguments bundle.
     */
    private val role: Role? by lazy {
        requireArguments().getSerializable(ARG_KEY_ROLE) as? Role
    }

    private lateinit var presenter: ChildSettingsProfilePresenter

    /**
     * The request dialog currently on screen, kept so onDestroyView can close it; null whenever no
     * dialog is showing.
     */
    private var requestDialog: MaterialDialog? = null

    companion object {
        val TAG = ChildSettingsProfileFragment::class.java.simpleName
        const val ARG_KEY_ROLE = "ARG_KEY_ROLE"
        /**
         * The role goes into the arguments bundle rather than a field so it is restored when the
         * system recreates the fragment.
         */
        fun newInstance(role: Role?): ChildSettingsProfileFragment {
            Timber.tag(TAG)
                .i("newInstance")
            val args = Bundle()
            args.putSerializable(ARG_KEY_ROLE, role)
            return ChildSettingsProfileFragment()
                .apply {
                    arguments = args
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so it outlives view recreation; it reads the models
        // held by both view models and calls back into this fragment as its view.
        presenter = ChildSettingsProfilePresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        // Registered here and removed in onDestroy, so the presenter receives lifecycle events for
        // the whole life of the fragment.
        this.lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(
            R.layout.fragment_child_settings_profile_refresh,
            container,
            false
        )

        // Set on every view creation, including when returning from an edit screen, so the
        // activity header shows the child's picture, name and a back icon.
        refreshActivity.childHeaderView(
            showHeader = true,
            showPic = true,
            showName = true,
            icon = HeaderIcon.BACK.resource
        )

        val title = view.findViewById<TextView>(R.id.title)
        title.text = getString(R.string.childs_account, activeChild.firstName)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start is dispatched only once the view exists, because events() and render both call
        // requireView(), which throws before onCreateView returns or after onDestroyView.
        presenter.dispatch(ChildSettingsProfileAction.Start(role))
    }

    override fun onDestroyView() {
        // The listener is cleared first so the view model keeps its flag and the dialog is shown
        // again once the view is recreated.
        requestDialog?.setOnDismissListener(null)
        requestDialog?.dismiss()
        // Dropping the reference here keeps a dismissed dialog from being held past the view it
        // belongs to.
        requestDialog = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Each of the seven rows maps its clicks through allowActionOrShowDialog, so the role check
     * runs at click time and all rows feed one merged stream. For example, an approver tapping the
     * gender row emits ShowRequestDialog(R.string.gender) instead of ClickGender.
     */
    override fun events(): Observable<ChildSettingsProfileAction> {
        return Observable.merge(
            listOf(
                requireView().findViewById<ListSelectionView>(R.id.name).clicks()
                    .map { allowActionOrShowDialog(ChildSettingsProfileAction.ClickName, R.string.name) },
                requireView().findViewById<ListSelectionView>(R.id.mobile_phone).clicks()
                    .map { allowActionOrShowDialog(ChildSettingsProfileAction.ClickMobilePhone, R.string.mobile_phone) },
                requireView().findViewById<ListSelectionView>(R.id.username).clicks()
                    .map { allowActionOrShowDialog(ChildSettingsProfileAction.ClickUsername, R.string.username) },
                requireView().findViewById<ListSelectionView>(R.id.change_password).clicks()
                    .map {
                        allowActionOrShowDialog(
                            ChildSettingsProfileAction.ClickChangePassword,
                            R.string.password
                        )
                    },
                requireView().findViewById<ListSelectionView>(R.id.email_address).clicks()
                    .map {
                        allowActionOrShowDialog(
                            ChildSettingsProfileAction.ClickEmailAddress,
                            R.string.email_address
                        )
                    },
                requireView().findViewById<ListSelectionView>(R.id.date_of_birth).clicks()
                    .map {
                        allowActionOrShowDialog(
                            ChildSettingsProfileAction.ClickDateOfBirth,
                            R.string.date_of_birth
                        )
                    },
                requireView().findViewById<ListSelectionView>(R.id.gender).clicks()
                    .map { allowActionOrShowDialog(ChildSettingsProfileAction.ClickGender, R.string.gender) }
            )
        )
    }

    /**
     * Subtitles come from activeChild, not from uiModel; a null child field leaves that row's
     * subtitle as it was. A blank phone number shows the add-a-phone prompt, a non-blank one is
     * formatted, and a null one is skipped.
     */
    override fun render(uiModel: ChildSettingsProfileUiModel, mainUiModel: RefreshUiModel) {
        requireView().findViewById<ListSelectionView>(R.id.name).subtitle.text =
            "${activeChild.firstName} ${activeChild.lastName}"
        activeChild.phoneNumber?.let { phoneNumber ->
            if (phoneNumber.isBlank()) {
                requireView()
                    .findViewById<ListSelectionView>(R.id.mobile_phone).subtitle.text =
                    getString(R.string.add_a_phone_number)
            } else {
                requireView().findViewById<ListSelectionView>(R.id.mobile_phone).subtitle.text =
                    PhoneNumberUtil.format(phoneNumber)
            }
        }

        activeChild.userName?.let {
            requireView()
                .findViewById<ListSelectionView>(R.id.username).subtitle.text = it
        }

        activeChild.email?.let {
            requireView()
                .findViewById<ListSelectionView>(R.id.email_address).subtitle.text = it
        }

        activeChild.dob?.let {
            requireView()
                .findViewById<ListSelectionView>(R.id.date_of_birth).subtitle.text =
                DateUtils.dateOfBirthString(it, "MM/dd/yyyy")
        }

        activeChild.gender?.let {
            requireView()
                .findViewById<ListSelectionView>(R.id.gender).subtitle.text = it.toString().capitalize()
        }

        // Edit arrows depend on uiModel.currentUserRole, while click handling uses the role
        // argument. Only parents see arrows on every row; the password row also shows one for
        // children, matching the direct password change allowed in allowActionOrShowDialog.
        requireView().findViewById<ListSelectionView>(R.id.name).rightIcon.visibleWhen(
            uiModel.currentUserRole == Role.PARENT
        )

        requireView().findViewById<ListSelectionView>(R.id.mobile_phone).rightIcon.visibleWhen(
            uiModel.currentUserRole == Role.PARENT
        )

        requireView().findViewById<ListSelectionView>(R.id.username).rightIcon.visibleWhen(
            uiModel.currentUserRole == Role.PARENT
        )

        requireView().findViewById<ListSelectionView>(R.id.change_password).rightIcon.visibleWhen(
            uiModel.currentUserRole == Role.PARENT || uiModel.currentUserRole == Role.CHILD
        )

        requireView().findViewById<ListSelectionView>(R.id.email_address).rightIcon.visibleWhen(
            uiModel.currentUserRole == Role.PARENT
        )

        requireView().findViewById<ListSelectionView>(R.id.date_of_birth).rightIcon.visibleWhen(
            uiModel.currentUserRole == Role.PARENT
        )

        requireView().findViewById<ListSelectionView>(R.id.gender).rightIcon.visibleWhen(
            uiModel.currentUserRole == Role.PARENT
        )

        // A new dialog is built on each render while the flag is set. The message depends on the
        // role: an approver's names the child, or "child" if the first name is null. A child's
        // names only the setting. Any other role gets an empty message. selectedOptionTitle is
        // read as a string resource id.
        if (uiModel.showRequestDialog){
            val message =
                when {
                    uiModel.currentUserRole == Role.APPROVER -> {
                        getString(R.string.approver_dialog_request_message, activeChild.firstName ?: "child",  getString(uiModel.selectedOptionTitle))
                    }
                    uiModel.currentUserRole == Role.CHILD -> {
                        getString(R.string.child_dialog_request_message, getString(uiModel.selectedOptionTitle))
                    }
                    else -> {
                        ""
                    }
                }
            // With autoDismiss(false), the builder's own buttons do not close the dialog, so it
            // closes through the custom action button or a cancel. Either way the dismiss listener
            // runs, clears the field and dispatches DismissRequestDialog.
            val dialog = MaterialDialog.Builder(requireContext())
                .autoDismiss(false)
                .dismissListener {
                    requestDialog = null
                    presenter.dispatch(ChildSettingsProfileAction.DismissRequestDialog)
                }
                .customView(R.layout.dialog_request_change, false)
                .build()
            dialog.customView?.findViewById<TextView>(R.id.dialog_message)?.text = message
            dialog.customView?.findViewById<TextView>(R.id.dialog_action)?.setOnClickListener {
                dialog.dismiss()
            }
            // Stored so onDestroyView can close this dialog without the listener dispatching a
            // dismissal.
            requestDialog = dialog
            dialog.show()
        }
    }

    /**
     * Every handled state dispatches Navigated before opening its edit screen under TAG in the
     * activity container, so the click state is consumed and not acted on again. Only the password
     * screen receives the role; states not listed here are ignored.
     */
    override fun navigate(state: ChildSettingsProfileState) {
        when {
            state is ChildSettingsProfileState.ClickName -> {
                presenter.dispatch(ChildSettingsProfileAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildSettingsEditNameFragment.newInstance()
                }
            }
            state is ChildSettingsProfileState.ClickMobilePhone -> {
                presenter.dispatch(ChildSettingsProfileAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildSettingsEditPhoneFragment.newInstance()
                }
            }
            state is ChildSettingsProfileState.ClickUsername -> {
                presenter.dispatch(ChildSettingsProfileAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildSettingsEditUsernameFragment.newInstance()
                }
            }
            state is ChildSettingsProfileState.ClickEmailAddress -> {
                presenter.dispatch(ChildSettingsProfileAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildSettingsEditEmailFragment.newInstance()
                }
            }
            state is ChildSettingsProfileState.ClickGender -> {
                presenter.dispatch(ChildSettingsProfileAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildSettingsEditGenderFragment.newInstance()
                }
            }
            state is ChildSettingsProfileState.ClickChangePassword -> {
                presenter.dispatch(ChildSettingsProfileAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildSettingsEditPasswordFragment.newInstance(role)
                }
            }
            state is ChildSettingsProfileState.ClickDateOfBirth -> {
                presenter.dispatch(ChildSettingsProfileAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildSettingsEditDateOfBirthFragment.newInstance()
                }
            }
        }
    }

    /**
     * Does nothing; this screen draws through render and navigate.
     */
    override fun renderFromState(
        state: ChildSettingsProfileState,
        uiModel: ChildSettingsProfileUiModel
    ) {
    }

    // Children may only change their password directly; other edits by children or approvers become a request dialog
    private fun allowActionOrShowDialog(action: ChildSettingsProfileAction, settingTitle: Int): ChildSettingsProfileAction {
        // Traced cases: APPROVER with ClickChangePassword gives
        // ShowRequestDialog(R.string.password); CHILD with ClickChangePassword keeps the click;
        // CHILD with ClickEmailAddress gives ShowRequestDialog(R.string.email_address); PARENT or
        // a null role returns the action unchanged.
        return when (role) {
            Role.APPROVER -> {
                ChildSettingsProfileAction.ShowRequestDialog(settingTitle)
            }
            Role.CHILD -> {
                if (action is ChildSettingsProfileAction.ClickChangePassword) {
                    action
                } else {
                    ChildSettingsProfileAction.ShowRequestDialog(settingTitle)
                }
            }
            else -> action
        }
    }

    /**
     * Does nothing; the profile values shown come from activeChild instead of a data model.
     */
    override fun renderFromDataModel(dataModel: ChildSettingsProfileDataModel) {
    }
}
