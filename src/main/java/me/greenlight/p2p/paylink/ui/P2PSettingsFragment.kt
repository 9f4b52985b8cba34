/*
 * Shows and edits one child's peer-to-peer payment settings: an allow-payments switch plus
 * approval choices for sending and receiving money. The fragment implements P2PView and hands
 * control to a PeerToPeerPresenter that it creates in onCreate and attaches to its lifecycle.
 * start asks for the child's settings, events turns switch changes and save clicks into
 * PeerToPeerAction values, and renderFromDataModel and navigate apply what comes back. The child
 * id travels in the fragment arguments written by newInstance and is read lazily.
 */
package me.greenlight.p2p.paylink.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.p2p.R
import me.greenlight.p2p.databinding.P2pFragmentSettingsBinding
import me.greenlight.p2p.paylink.PeerToPeerAction
import me.greenlight.p2p.paylink.PeerToPeerPresenter
import me.greenlight.p2p.paylink.PeerToPeerState
import me.greenlight.p2p.paylink.PeerToPeerViewModel
import me.greenlight.p2p.utils.P2PPreference
import me.greenlight.p2p.utils.ReceivingPreference
import me.greenlight.p2p.utils.SendingPreference
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.popBackStack

@AndroidEntryPoint
class P2PSettingsFragment : Hilt_P2PSettingsFragment(), P2PView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var familyManager: FamilyManager

    private val viewModel: PeerToPeerViewModel by viewModels()

    private var binding: P2pFragmentSettingsBinding by viewLifecycle()

    private lateinit var presenter: PeerToPeerPresenter

    /**
     * Falls back to -1 when the key is absent, but requireArguments throws if the fragment has no
     * arguments bundle at all, so instances should come from newInstance.
     */
    private val childId: Int by lazy {
        requireArguments().getInt(ARGS_CHILD_ID, -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than at construction so the injected schedulers and the viewModels
        // delegate can be used; registering it as an observer lets it follow this fragment's
        // lifecycle.
        presenter = PeerToPeerPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If no child of the active parent has childId, for example the -1 fallback, child is null
        // and null is passed as the subtitle's format argument.
        val child = familyManager.activeParent.children.firstOrNull { it.id == childId }

        binding = P2pFragmentSettingsBinding.inflate(inflater, container, false).apply {
            textViewToggleSubtitleAllowPayments.text = getString(R.string.p2p_setting_toggle_subtitle_allow_payments, child?.firstName)
        }
        refreshInterface.configureToolBar()
        return binding.root
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, undoing the registration made in onCreate.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    companion object {
        private const val ARGS_CHILD_ID = "ARGS_CHILD_ID"
        fun newInstance(childId: Int) =
            P2PSettingsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARGS_CHILD_ID, childId)
                }
            }
    }

    override fun start() {
        presenter.dispatch(PeerToPeerAction.StartSettings(childId))
    }

    override fun events(): Observable<PeerToPeerAction> {
        // checkedChanges emits the switch's current state on subscription, so a
        // ToggleAllowPayments action is sent right away as well as on every later change.
        val isAllowingPayments = binding.switchAllowPaymentsToggle.checkedChanges()
            .map {
                PeerToPeerAction.ToggleAllowPayments(it)
            }
        val saveButton = binding.buttonSave.clicks()
            .map {
                // All six radio states are read at click time, so the saved values are whatever
                // the buttons show, including choices made while they were disabled or set by
                // rendering.
                PeerToPeerAction.SavePreferences(
                    childId = childId,
                    shouldAllowPayments = binding.switchAllowPaymentsToggle.isChecked,
                    isAlwaysRequireApprovalOutgoing = binding.radioButtonSendingMoneyAlwaysAsk.isChecked,
                    isRequireApprovalOverThresholdOutgoing = binding.radioButtonSendingMoneyGreaterThan.isChecked,
                    isNeverRequireApprovalOutgoing = binding.radioButtonSendingMoneyNoApproval.isChecked,
                    isAlwaysRequireApprovalIncoming = binding.radioButtonReceivingMoneyAlwaysAsk.isChecked,
                    isRequireApprovalOverThresholdIncoming = binding.radioButtonReceivingMoneyGreaterThan.isChecked,
                    isNeverRequireApprovalIncoming = binding.radioButtonReceivingMoneyNoApproval.isChecked
                )
            }
        // Both streams touch binding, so events must be called while the view exists.
        return Observable.merge(isAllowingPayments, saveButton)
    }

    override fun renderFromDataModel(dataModel: PeerToPeerDataModel) {
        when (dataModel) {
            is PeerToPeerDataModel.AllowPaymentsDataModel -> {
                // Setting isChecked to a different value fires the checked-change listener, so
                // rendering also emits a ToggleAllowPayments action through events.
                binding.switchAllowPaymentsToggle.isChecked = dataModel.shouldAllowPayments
                // The cards and radios follow the switch, so turning payments off greys out every
                // approval choice.
                setSettingsViewsEnabled(dataModel.shouldAllowPayments)
            }

            is PeerToPeerDataModel.PreferencesDataModel -> {
                // Only checks the matching buttons; the code here never unchecks the others.
                setSendingPreference(dataModel.sendingPreference)
                setReceivingPreference(dataModel.receivingPreference)
            }
            else -> Unit
        }
    }

    override fun navigate(state: PeerToPeerState) {
        // Every other state is ignored here; only a completed save leaves the screen.
        if (state is PeerToPeerState.PreferencesSaved) {
            requireActivity().popBackStack()
        }
    }

    private fun setSendingPreference(sendingPreference: SendingPreference) {
        // This when is used as an expression without an else, so it must cover every P2PPreference
        // value; a new value will not compile until it is mapped to a button.
        val sendingPreferenceView = when (sendingPreference.preference) {
            P2PPreference.ALWAYS_ASK -> binding.radioButtonSendingMoneyAlwaysAsk
            P2PPreference.ASK_OVER_THRESHOLD -> binding.radioButtonSendingMoneyGreaterThan
            P2PPreference.NEVER_ASK -> binding.radioButtonSendingMoneyNoApproval
        }
        sendingPreferenceView.isChecked = true
    }

    private fun setReceivingPreference(receivingPreference: ReceivingPreference) {
        val receivingPreferenceView = when (receivingPreference.preference) {
            P2PPreference.ALWAYS_ASK -> binding.radioButtonReceivingMoneyAlwaysAsk
            P2PPreference.ASK_OVER_THRESHOLD -> binding.radioButtonReceivingMoneyGreaterThan
            P2PPreference.NEVER_ASK -> binding.radioButtonReceivingMoneyNoApproval
        }
        receivingPreferenceView.isChecked = true
    }

    /**
     * Applied to the cards and to each radio button individually rather than to a parent
     * container.
     */
    private fun setSettingsViewsEnabled(shouldEnable: Boolean) {
        binding.cardViewAllowPayments.enableWhen(shouldEnable)
        binding.cardViewSendingMoney.enableWhen(shouldEnable)
        binding.cardViewReceivingMoney.enableWhen(shouldEnable)
        binding.radioButtonSendingMoneyAlwaysAsk.enableWhen(shouldEnable)
        binding.radioButtonSendingMoneyGreaterThan.enableWhen(shouldEnable)
        binding.radioButtonSendingMoneyNoApproval.enableWhen(shouldEnable)
        binding.radioButtonReceivingMoneyAlwaysAsk.enableWhen(shouldEnable)
        binding.radioButtonReceivingMoneyGreaterThan.enableWhen(shouldEnable)
        binding.radioButtonReceivingMoneyNoApproval.enableWhen(shouldEnable)
    }
}
