package me.greenlight.referrals.dashboard.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.referrals.R
import me.greenlight.referrals.dashboard.ReferralDashboardSideEffect
import me.greenlight.referrals.dashboard.ReferralDashboardUserAction
import me.greenlight.referrals.dashboard.ReferralDashboardViewModel
import me.greenlight.referrals.databinding.ReferralsFragmentHistoryBinding

/**
 * History tab of the referral dashboard. It shares the dashboard's view model and shows the
 * history that the dashboard hands on with HistoryLoaded.
 */
@AndroidEntryPoint
internal class ReferralHistoryFragment :
    Hilt_ReferralHistoryFragment<ReferralsFragmentHistoryBinding, ReferralHistoryUserAction, ReferralHistoryViewState, ReferralHistorySideEffect>() {

    companion object {
        fun newInstance() = ReferralHistoryFragment()
    }

    @Inject
    lateinit var toaster: Toaster

    override val viewModel: ReferralHistoryViewModel by viewModels()

    private val parentViewModel: ReferralDashboardViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private var historyAdapter: ReferralHistoryAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        historyAdapter = ReferralHistoryAdapter { viewModel.dispatch(it) }
        binding.recyclerViewReferralHistoryHistory.adapter = historyAdapter

        parentViewModel.sideEffects
            .ofType(ReferralDashboardSideEffect.HistoryLoaded::class.java)
            .subscribe {
                viewModel.dispatch(
                    ReferralHistoryUserAction.UpdateView(
                        totalEarnedRewardAmount = it.totalEarnedRewardAmount,
                        inviteHistory = it.inviteHistory,
                        appliesForInfluencer = it.appliesForInfluencer,
                        currentTierReward = it.currentTierReward,
                        variation = it.variation
                    )
                )
            }.addToCompositeDisposable()
        // Asked once the subscription stands, so the history built from the dashboard's current
        // state reaches this tab.
        viewModel.dispatch(ReferralHistoryUserAction.ShowLoading)
        parentViewModel.dispatch(ReferralDashboardUserAction.LoadHistory)
    }

    override fun onDestroyView() {
        historyAdapter = null
        super.onDestroyView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ReferralsFragmentHistoryBinding.inflate(inflater, container, false)

    override fun render(viewState: ReferralHistoryViewState) {
        with(binding) {
            textViewReferralHistoryInvitesLabel.text = viewState.inviteCount.toString()
            textViewReferralHistoryRewardLabel.text = viewState.totalRewards
            val isEmpty = !viewState.isLoading && viewState.inviteHistory.isEmpty()
            constraintLayoutReferralHistoryEmptyState.visibleWhen(isEmpty)
            recyclerViewReferralHistoryHistory.goneWhen(isEmpty)
        }
        // The influencer row shows only to those who qualify; the help row always closes the list.
        val items = viewState.inviteHistory +
            listOfNotNull(ReferralHistoryListItem.AppliesForInfluencer.takeIf { viewState.appliesForInfluencerProgram }) +
            ReferralHistoryListItem.NeedHelp
        historyAdapter?.submitList(items)
    }

    override fun handleSideEffect(sideEffect: ReferralHistorySideEffect) {
        when (sideEffect) {
            is ReferralHistorySideEffect.ShareReminder ->
                parentViewModel.dispatch(ReferralDashboardUserAction.OpenShare)
            is ReferralHistorySideEffect.NavigateToInfluencerApplication ->
                parentViewModel.dispatch(ReferralDashboardUserAction.OpenFAQ)
            is ReferralHistorySideEffect.NavigateToFaq ->
                findExternalModuleNavigationController().navigate(
                    "Referral_ReferralFaq",
                    bundleOf("ARG_VARIATION" to sideEffect.variation)
                )
        }
    }

    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(error.message.takeIf { it.isNotNullOrEmpty() } ?: getString(R.string.generic_error))
        )
    }
}
