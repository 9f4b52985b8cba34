/*
 * Shows the final confirmation step for pausing the account and turns its two buttons and a dialog
 * into actions for a PauseAccountPresenter. The presenter is built in onCreate and added as an
 * observer of the fragment's lifecycle. The fragment supplies click actions through events() and
 * reacts to states in navigate(). Confirming opens a dialog whose right action dispatches
 * ClickPauseConfirmation with the selected reason text. On AccountPaused the back stack is cleared
 * and the activity-scoped RefreshViewModel is asked to log the user in again.
 */
package me.greenlight.plan.pause.pause_confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanFragmentPauseAccountConfirmationBinding
import me.greenlight.plan.pause.PauseAccountAction
import me.greenlight.plan.pause.PauseAccountAction.ClickNeverMind
import me.greenlight.plan.pause.PauseAccountAction.ClickPauseConfirmation
import me.greenlight.plan.pause.PauseAccountAction.ClickYesPauseAccount
import me.greenlight.plan.pause.PauseAccountAction.Noop
import me.greenlight.plan.pause.PauseAccountDataModel
import me.greenlight.plan.pause.PauseAccountPresenter
import me.greenlight.plan.pause.PauseAccountState
import me.greenlight.plan.pause.PauseAccountState.AccountPaused
import me.greenlight.plan.pause.PauseAccountState.NeverMindClicked
import me.greenlight.plan.pause.PauseAccountState.YesPauseAccountClicked
import me.greenlight.plan.pause.PauseAccountUiModel
import me.greenlight.plan.pause.PauseAccountView
import me.greenlight.plan.pause.PauseAccountViewModel
import me.greenlight.plan.pause.model.PauseAccountReasonSelected
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.base.RefreshAction.ReLoginUser
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.popBackStack
import timber.log.Timber

@AndroidEntryPoint
class PauseAccountConfirmationFragment : PauseAccountView, Hilt_PauseAccountConfirmationFragment() {

    @Inject
    lateinit var schedulers: SchedulersProvider

    private lateinit var binding: PlanFragmentPauseAccountConfirmationBinding

    private val viewModel: PauseAccountViewModel by viewModels()
    /**
     * Scoped to the host activity rather than this fragment; here it is used only to dispatch
     * ReLoginUser once the account is paused.
     */
    private val mainViewModel: RefreshViewModel by activityViewModels()

    private lateinit var presenter: PauseAccountPresenter

    /**
     * Lazy, so the arguments are read on first use, after newInstance has set them; if the key is
     * absent or null, a default PauseAccountReasonSelected is used instead.
     */
    private val pauseAccountReasonSelected: PauseAccountReasonSelected by lazy {
        requireArguments().getParcelable<PauseAccountReasonSelected>(ARG_PAUSE_REASON)
            ?: PauseAccountReasonSelected()
    }

    override fun renderFromDataModel(dataModel: PauseAccountDataModel) {
        super.renderFromDataModel(dataModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate because it needs the injected schedulers. Registering it as a
        // lifecycle observer lets it follow the fragment's lifecycle.
        presenter = PauseAccountPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The false flag leaves attaching the inflated root to the fragment manager.
        binding = PlanFragmentPauseAccountConfirmationBinding.inflate(
            inflater,
            container,
            false
        )
        refreshInterface.configureToolBar()
        return binding.root
    }

    /**
     * Reads binding, so it must only be called after onCreateView has assigned it; earlier access
     * throws UninitializedPropertyAccessException.
     */
    override fun events(): Observable<PauseAccountAction> {
        val cancelPause = binding
            .buttonPauseAccountConfirmationFragmentPauseMyAccount
            .clicks().map { ClickYesPauseAccount }
        val neverMind = binding
            .buttonPauseAccountConfirmationFragmentNeverMind
            .clicks().map { ClickNeverMind }

        // Merged into one stream; each click becomes one action, in the order the buttons are
        // tapped.
        return Observable.merge(
            listOf(
                cancelPause,
                neverMind
            )
        )
    }

    override fun renderFromState(state: PauseAccountState, uiModel: PauseAccountUiModel) {
    }

    override fun navigate(state: PauseAccountState) {
        // Only these three states cause navigation; every other state is ignored.
        when (state) {
            is NeverMindClicked -> {
                activity?.popBackStack()
            }
            is YesPauseAccountClicked -> {
                // The left dialog action backs out of the screen without pausing. Only the right
                // action sends the confirmation to the presenter.
                refreshInterface
                    .showDialog(
                        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                            title = getString(R.string.plan_pause_account_confirmation_dialog_title),
                            body = getString(R.string.plan_pause_account_confirmation_dialog_body),
                            leftActionText = getString(R.string.plan_pause_account_confirmation_left_action),
                            rightActionText = getString(R.string.plan_pause_account_confirmation_right_action),
                            onLeftActionClicked = {
                                activity?.popBackStack()
                            },
                            onRightActionClicked = {
                                presenter.dispatch(
                                    ClickPauseConfirmation(
                                        pauseAccountReasonSelected.reasonSelected?.let {
                                            // The reason is stored as a string resource id and
                                            // resolved here. With no reason selected, an empty
                                            // string is sent.
                                            getString(it.reason)
                                        } ?: ""
                                    )
                                )
                            }
                        )
                    )
            }
            is AccountPaused -> {
                // Clears the back stack, then dispatches Noop to the presenter, then hands control
                // to the activity-level model to log the user in again.
                activity?.clearBackStack()
                presenter.dispatch(Noop)
                mainViewModel.dispatch(ReLoginUser)
            }
            else -> Unit
        }
    }

    companion object {
        private const val ARG_PAUSE_REASON = "ARG_PAUSE_REASON"
        /**
         * Used as the Timber tag when a new instance is created.
         */
        val TAG = "PauseAccountConfFrag"

        @JvmStatic
        fun newInstance(pauseAccountReasonSelected: PauseAccountReasonSelected) = PauseAccountConfirmationFragment().apply {
            Timber.tag(TAG).i("newInstance")
            // Stores the reason under ARG_PAUSE_REASON, which is the key the lazy field reads
            // back.
            arguments = Bundle().apply {
                putParcelable(
                    ARG_PAUSE_REASON,
                    pauseAccountReasonSelected
                )
            }
        }
    }
}
