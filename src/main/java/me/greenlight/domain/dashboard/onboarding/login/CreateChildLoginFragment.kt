/*
 * Shows a list of children with completion indicators and turns a tap on a child into an action
 * for a presenter, which answers through this view's callbacks. The presenter is built in onCreate
 * from the injected schedulers, the view model and this fragment, and it observes the fragment
 * lifecycle until onDestroy. Each onStart dispatches LoadChildren, so the list is requested again
 * whenever the screen becomes visible. Navigation states open child setup or login creation
 * options, or pop the screen.
 */
package me.greenlight.domain.dashboard.onboarding.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.databinding.FragmentCreateChildLoginBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.settings.child.setupandedit.SetupEditFragment
import me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.ChildLoginCreationOptionsFragment
import me.greenlight.useraction.ChildrenCompletedIndicatorAdapter
import timber.log.Timber

@AndroidEntryPoint
class CreateChildLoginFragment : Hilt_CreateChildLoginFragment(), CreateChildLoginView,
    OnBackPressListener {

    private val viewModel: CreateChildLoginViewModel by viewModels()
    private var childrenCompletedIndicatorAdapter: ChildrenCompletedIndicatorAdapter? = null

    private var binding: FragmentCreateChildLoginBinding by viewLifecycle()
    lateinit var presenter: CreateChildLoginPresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than at declaration because schedulers is injected before onCreate
        // runs, and viewModel needs the fragment to be attached.
        presenter = CreateChildLoginPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new adapter is made for every view and dropped in onDestroyView, so it lives only as
        // long as the view it is attached to.
        childrenCompletedIndicatorAdapter = ChildrenCompletedIndicatorAdapter()

        refreshInterface.configureToolBar()

        binding = FragmentCreateChildLoginBinding.inflate(inflater, container, false).apply {
            recyclerViewCreateChildLogin.adapter = childrenCompletedIndicatorAdapter

            includeLayoutCreateChildLoginTitleView.textViewTitle.text =
                getString(R.string.finish_child_setup_title)

            includeLayoutCreateChildLoginTitleView.textParentTitleViewDescription.text =
                getString(R.string.onboarding_list_subtitle)

            includeLayoutCreateChildLoginTitleView.textParentTitleViewDescription.visible()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        presenter.dispatch(CreateChildLoginAction.LoadChildren)
    }

    override fun onDestroyView() {
        childrenCompletedIndicatorAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(presenter)
    }

    /**
     * When the adapter is null, for example outside the view's lifetime, the stream is a single
     * Noop instead of child clicks. Each click maps to ClickOnChild with that child's id.
     */
    override fun events(): Observable<CreateChildLoginAction> {
        return Observable.merge(
            listOf(
                childrenCompletedIndicatorAdapter?.clicks
                    ?.map<CreateChildLoginAction> {
                        CreateChildLoginAction.ClickOnChild(it.childId)
                    }
                    ?: Observable.just(CreateChildLoginAction.Noop)
            )
        )
    }

    override fun navigate(state: CreateChildLoginState) {
        when (state) {
            is CreateChildLoginState.CreateChildLogin -> {
                // Navigated is dispatched to the presenter before the next fragment is opened, in
                // this branch and in the options branch below.
                presenter.dispatch(CreateChildLoginAction.Navigated)
                // TAG is passed both as the transaction tag and as the caller tag for
                // SetupEditFragment, together with the pronoun flag carried by the state.
                findLegacyNavigationController().openFragment(TAG) {
                    SetupEditFragment.newInstance(
                        "SETUP_CHILD",
                        TAG,
                        state.unspecifiedPronounsEnabled
                    )
                }
            }

            is CreateChildLoginState.Finish -> activity?.popBackStack()

            is CreateChildLoginState.NavigateChildLoginCreationOptions -> {
                presenter.dispatch(CreateChildLoginAction.Navigated)
                findLegacyNavigationController().openFragment("SetupKidLoginFragment") {
                    ChildLoginCreationOptionsFragment.newInstance()
                }
            }
            else -> Unit
        }
    }

    /**
     * Only a CreateChildLoginModel updates the list. Any other data model leaves the adapter as it
     * is.
     */
    override fun renderFromDataModel(dataModel: CreateChildLoginDataModel) {
        if (dataModel is CreateChildLoginDataModel.CreateChildLoginModel) {
            childrenCompletedIndicatorAdapter?.setData(dataModel.childrenList)
        }
    }

    override fun renderFromState(state: CreateChildLoginState, uiModel: CreateChildLoginUiModel) {
        // An Error state is only logged, and nothing is shown to the user.
        if (state is CreateChildLoginState.Error) {
            Timber.tag(TAG.truncateLongTag()).e("Something went wrong")
        }
    }

    /**
     * Clears the whole back stack and returns false, whether or not the press came from the
     * toolbar.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        requireActivity().clearBackStack()
        return false
    }

    companion object {

        const val TAG = "CreateChildLoginFragment"

        /**
         * Takes no arguments and logs each creation under the truncated tag.
         */
        fun newInstance(): CreateChildLoginFragment {
            val fragment = CreateChildLoginFragment()
            Timber.tag(TAG.truncateLongTag()).i("newInstance")

            return fragment
        }
    }
}
