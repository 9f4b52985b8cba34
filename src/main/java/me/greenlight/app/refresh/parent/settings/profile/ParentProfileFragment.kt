/*
 * Shows the active parent's profile rows (name, phone, address, email, password) and turns taps on
 * them into actions for a presenter. The presenter is built in onCreate from this fragment's view
 * model, the activity-wide main view model and the fragment itself as its view. It is attached as
 * a lifecycle observer and removed in onDestroy. render fills the row subtitles from the injected
 * ActiveParent and uses the ui model only for the loading flag that blocks taps. navigate turns
 * each resulting state into an editor screen, a call-support dialog or an error toast.
 */
package me.greenlight.app.refresh.parent.settings.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.drameza.ui.view.ListSelectionView
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.refresh.parent.settings.profile.edit.EditAddressFragment
import me.greenlight.app.refresh.parent.settings.profile.edit.EditEmailFragment
import me.greenlight.app.refresh.parent.settings.profile.edit.EditNameFragment
import me.greenlight.app.refresh.parent.settings.profile.edit.EditPasswordFragment
import me.greenlight.app.refresh.parent.settings.profile.edit.VerifyIdentityFragment
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.util.PhoneNumberUtil

import timber.log.Timber

class ParentProfileFragment : RefreshFragment(), Injectable, ParentProfileView {

    companion object {

        val TAG: String = ParentProfileFragment::class.java.simpleName

        /**
         * Entry keys sent in ClickEntry so the presenter can tell which row was tapped; each key
         * is emitted by exactly one row in events().
         */
        const val PROFILE_NAME = "PROFILE_NAME"
        const val PROFILE_EMAIL = "PROFILE_EMAIL"
        const val PROFILE_ADDRESS = "PROFILE_ADDRESS"
        const val PROFILE_PASSWORD = "PROFILE_PASSWORD"

        fun newInstance(): ParentProfileFragment {
            Timber.tag(TAG).i("newInstance")
            return ParentProfileFragment()
        }
    }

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
     * Scoped to this fragment. The first access happens in onCreate, so viewModelFactory must
     * already be injected by then, or the lateinit read throws.
     */
    private val viewModel: ParentProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
                .get(ParentProfileViewModel::class.java)
    }

    /**
     * Scoped to the host activity through requireActivity(), so other fragments in the same
     * activity get the same instance. requireActivity() throws if the fragment is not attached.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
                .get(RefreshViewModel::class.java)
    }

    private lateinit var presenter: ParentProfilePresenter

    /**
     * Written only by render from uiModel.loading. While it is true, every click stream in
     * events() drops taps. It starts as false, so taps pass before the first render.
     */
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating the presenter here is the first access of both lazy view models, so they are
        // created at this point.
        presenter = ParentProfilePresenter(
                schedulers,
                viewModel.model,
                mainViewModel.model,
                this
        )
        // Lets the presenter react to this fragment's lifecycle; the matching removeObserver call
        // is in onDestroy.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_refresh_parent_profile, container, false)
        refreshActivity.parentHeaderView(showHeader = true, icon = HeaderIcon.BACK.resource)
        view.findViewById<TextView>(R.id.title).text = getString(R.string.profile)
        // Approvers get the address row hidden with INVISIBLE, which keeps its space in the
        // layout. Its click stream is still built in events(), and render still sets its subtitle.
        if (activeParent.role == Role.APPROVER) {
            view.findViewById<ListSelectionView>(R.id.address).visibility = View.INVISIBLE
        }
        return view
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Uses requireView(), so it must be called only between onCreateView and the view's
     * destruction, or it throws. The filters read isLoading at tap time, not at subscription time.
     * For example, a tap on the name row after render set loading to true is dropped. After a
     * later render with loading false, the same tap becomes ClickEntry(PROFILE_NAME).
     */
    override fun events(): Observable<ParentProfileAction> = Observable.merge<ParentProfileAction>(listOf(
            requireView().findViewById<ListSelectionView>(R.id.address)
                    .clicks()
                    .filter { !isLoading }
                    .map { ParentProfileAction.ClickEntry(PROFILE_ADDRESS) },
            requireView().findViewById<ListSelectionView>(R.id.email_address)
                    .clicks()
                    .filter { !isLoading }
                    .map { ParentProfileAction.ClickEntry(PROFILE_EMAIL) },
            requireView().findViewById<ListSelectionView>(R.id.name)
                    .clicks()
                    .filter { !isLoading }
                    .map { ParentProfileAction.ClickEntry(PROFILE_NAME) },
            requireView().findViewById<ListSelectionView>(R.id.change_password)
                    .clicks()
                    .filter { !isLoading }
                    .map { ParentProfileAction.ClickEntry(PROFILE_PASSWORD) },
            requireView().findViewById<ListSelectionView>(R.id.mobile_phone)
                    .clicks()
                    .filter { !isLoading }
                    .map { ParentProfileAction.ClickPhone }
    ))

    /**
     * The subtitles come from ActiveParent, not from uiModel or mainUiModel. The name row joins
     * three name fields with " / ", and a null field would show as the text null. For the address
     * row, a missing address gives null through the safe call, which leaves the subtitle empty.
     */
    override fun render(uiModel: RefreshParentProfileUiModel, mainUiModel: RefreshUiModel) {
        requireView().findViewById<ListSelectionView>(R.id.name).run {
            subtitle.text = "${activeParent.firstLegalName} / ${activeParent.nameForKids} / ${activeParent.preferredName}"
        }
        requireView().findViewById<ListSelectionView>(R.id.mobile_phone).run {
            subtitle.text = PhoneNumberUtil.format(activeParent.phoneNumber)
        }
        requireView().findViewById<ListSelectionView>(R.id.address).run {
            subtitle.text = activeParent.address?.formattedAddress()
        }
        requireView().findViewById<ListSelectionView>(R.id.email_address).run {
            subtitle.text = activeParent.email
        }

        // Set after the subtitles, so the next taps are filtered by the loading value of this
        // render.
        isLoading = uiModel.loading
    }

    override fun renderFromState(state: ParentProfileState, uiModel: RefreshParentProfileUiModel) {

    }

    override fun renderFromDataModel(model: RefreshParentProfileDataModel) {

    }

    /**
     * Each Open* state first dispatches Noop and then opens the matching editor in R.id.container
     * under this fragment's TAG; the lambda supplies the new fragment. ClickPhone and
     * AddressUpdateIneligible instead send Noop together with a RefreshAction that shows the
     * call-support dialog. Its text is the contact_support_settings format filled with the
     * lower-cased row label, for example a label of "Phone Number" becomes "phone number".
     * toLowerCase() uses the device's default locale.
     */
    override fun navigate(state: ParentProfileState) {
        when (state) {
            is ParentProfileState.ClickPhone -> presenter.dispatch(
                    ParentProfileAction.Noop,
                    RefreshAction.ShowCallSupportDialog(
                            getString(
                                    R.string.contact_support_settings,
                                    getString(R.string.phone_number).toLowerCase()
                            )
                    )
            )
            is ParentProfileState.OpenName -> {
                presenter.dispatch(ParentProfileAction.Noop)
                refreshActivity.openFragment(
                        TAG,
                        R.id.container
                ) {
                    EditNameFragment.newInstance()
                }
            }
            is ParentProfileState.OpenPassword -> {
                presenter.dispatch(ParentProfileAction.Noop)
                refreshActivity.openFragment(
                        TAG,
                        R.id.container
                ) {
                    EditPasswordFragment.newInstance()
                }
            }
            is ParentProfileState.OpenEmail -> {
                presenter.dispatch(ParentProfileAction.Noop)
                refreshActivity.openFragment(
                        TAG,
                        R.id.container
                ) {
                    EditEmailFragment.newInstance()
                }
            }
            is ParentProfileState.OpenAddress -> {
                presenter.dispatch(ParentProfileAction.Noop)
                refreshActivity.openFragment(
                        TAG,
                        R.id.container
                ) {
                    EditAddressFragment.newInstance()
                }
            }
            is ParentProfileState.VerifyRequired -> {
                presenter.dispatch(ParentProfileAction.Noop)
                refreshActivity.openFragment(
                        TAG,
                        R.id.container
                ) {
                    // The state's target is passed through unchanged to the verification screen.
                    VerifyIdentityFragment.newInstance(state.target)
                }
            }
            is ParentProfileState.AddressUpdateIneligible -> {
                presenter.dispatch(
                        ParentProfileAction.Noop,
                        RefreshAction.ShowCallSupportDialog(
                                getString(
                                        R.string.contact_support_settings,
                                        getString(R.string.address).toLowerCase()
                                )
                        )
                )
            }
            is ParentProfileState.UpdatedUser -> {
                // A completed update needs no screen change; it only dispatches Noop.
                presenter.dispatch(ParentProfileAction.Noop)
            }
            is ParentProfileState.Error -> {
                // Shows the API error as a readable toast. Unlike the other handled branches, this
                // one dispatches nothing to the presenter.
                refreshActivity.showToast(
                        ToastMessage.error(state.throwable.getUserFriendlyApiError())
                )
            }
            else -> {}
        }
    }

}
