/*
 * Shows one child's jobs as a Compose list inside a view-binding layout, driven by an MVI view
 * model. The child's id, card id, image URL and name come from the fragment arguments under the
 * companion keys. Clicks on history, the banner and job rows become JobsAction dispatches. Each
 * new JobsViewState toggles the empty group, the Compose list and the warning banner. Side effects
 * open recent history in another module or show the announcement fly-up, and errors become toasts.
 */
package me.greenlight.earn.features.jobs.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.earn.EarnSDK
import me.greenlight.earn.R
import me.greenlight.earn.databinding.EarnJobsFragmentBinding
import me.greenlight.earn.di.ViewModelFactory
import me.greenlight.earn.features.jobs.data.JobsHelper
import me.greenlight.earn.features.jobs.ui.list.flyup.JobsAnnouncementFlyUp
import me.greenlight.earn.features.jobs.ui.list.ui.JobListItem
import me.greenlight.earn.features.jobs.ui.list.ui.LoadingSkeleton
import me.greenlight.earn.sharedPreferences.EarnSharedPreferences
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.ui.token.GLUiTheme
import javax.inject.Inject

/**
 * Shows a child's jobs in a Compose list. Jobs can be checked or opened, the title bar opens
 * the recent history screen, and the warning banner retries after a failed fetch.
 */
@ExcludeFromGeneratedCoverageReport
abstract class JobsFragment :
    MVIFragment<EarnJobsFragmentBinding, JobsAction, JobsViewState, JobsSideEffect>() {

    @Inject
    lateinit var earnSharedPreferences: EarnSharedPreferences
    @Inject
    lateinit var jobTextFormatter: JobsHelper
    @Inject
    lateinit var toaster: Toaster
    @Inject
    lateinit var toolbarController: ToolbarController
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so requireContext is only called when the fly-up side effect first arrives, and later
     * side effects present the same instance.
     */
    private val jobsAnnouncementFlyUp: JobsAnnouncementFlyUp by lazy {
        JobsAnnouncementFlyUp(requireContext(), earnSharedPreferences)
    }

    /**
     * Controls whether the user can interact with the job items. True by default.
     * */
    protected var isJobItemClickable: Boolean = true

    /**
     * requireArguments throws if the fragment has no arguments bundle; a missing key yields null
     * here.
     */
    protected val childImageUrl: String? by lazy {
        requireArguments().getString(ARG_CHILD_IMAGE_URL)
    }

    /**
     * getInt returns 0 when the key is absent, so a missing card id reads as 0 instead of failing.
     */
    protected val childCardId: Int by lazy {
        requireArguments().getInt(ARG_CHILD_CARD_ID)
    }

    /**
     * Also defaults to 0 when absent, and that 0 would then be sent in ViewScreen and
     * TryAgainClicked.
     */
    protected val childId: Int by lazy {
        requireArguments().getInt(ARG_CHILD_ID)
    }

    /**
     * Unlike the other arguments, this tolerates a missing bundle or a non-String value and falls
     * back to an empty name.
     */
    protected val childName: String by lazy {
        arguments?.get(ARG_CHILD_NAME) as? String ?: ""
    }

    /**
     * The delegate builds the view model on first access, which needs viewModelFactory to be
     * injected already.
     */
    override val viewModel: JobsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection runs before super.onCreateView so every lateinit field, including the view
        // model factory, is set before the base class is reached.
        EarnSDK.daggerComponent.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EarnJobsFragmentBinding {
        // attachToParent is false because the fragment's container attaches the returned view
        // itself.
        return EarnJobsFragmentBinding.inflate(inflater, container, false).apply {
            layoutTitleView.textViewKidTitle.setText(R.string.earn_jobs_screen_title)
            layoutTitleView.tvHistory.visible()
            handleClicks(this)
        }
    }

    private fun handleClicks(binding: EarnJobsFragmentBinding) {

        binding.layoutTitleView.tvHistory.setOnClickListener {
            viewModel.dispatch(JobsAction.HistoryClicked)
        }

        binding.warningBanner.setOnActionButtonClickListener {
            viewModel.dispatch(JobsAction.TryAgainClicked(childId))
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just the first, so ViewScreen is sent again each time the
        // screen becomes visible.
        viewModel.dispatch(JobsAction.ViewScreen(childId))
    }

    override fun handleSideEffect(sideEffect: JobsSideEffect) {
        when (sideEffect) {
            is JobsSideEffect.OpenRecentHistoryScreen -> {
                // Navigates by destination name through the external-module controller and passes
                // the rule arguments as a bundle.
                findExternalModuleNavigationController().navigate("Earn_Nav_RecentActivity",
                    bundleOf(
                        "ruleType" to "activity",
                        "ruleId" to -1)
                )
            }
            is JobsSideEffect.OpenJobsAnnouncementFlyUp -> {
                jobsAnnouncementFlyUp.present()
            }
            else -> Unit
        }
    }

    override fun render(viewState: JobsViewState) {
        binding.groupEmptyState.visibleWhen(viewState.isEmptyScreen)
        // The list is hidden whenever the error banner or empty state applies; for example,
        // loading with no error and a non-empty screen shows the skeleton.
        binding.composeView.goneWhen(viewState.isFetchJobsError || viewState.isEmptyScreen)
        // Content is set again on every render, so the skeleton or list always reflects the latest
        // state.
        binding.composeView.setContent {
            GLUiTheme {
                if (viewState.isLoading) {
                    LoadingSkeleton(Modifier.fillMaxSize())
                } else {
                    JobList(viewState.jobsList)
                }
            }
        }

        binding.warningBanner.visibleWhen(viewState.isFetchJobsError)
    }

    @Composable
    fun JobList(jobsList: List<JobItem>) {
        LazyColumn(
            modifier = Modifier.testTag("jobContainer"),
            contentPadding = PaddingValues(GLUiTheme.spacing.md),
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        ) {
            // The row index is sent with the item so the view model can tell which position
            // changed.
            itemsIndexed(jobsList) { index: Int, item: JobItem ->
                JobListItem(
                    onCheckedChange = { checked ->
                        if (isJobItemClickable) {
                            // When isJobItemClickable is false, the change is neither dispatched
                            // nor stored on the item.
                            viewModel.dispatch(JobsAction.JobChecked(index, item))
                            // Stores the new checked value on the shared JobItem object itself,
                            // after the action is dispatched.
                            item.isCheckedLocally = checked
                        }
                    },
                    onClick = {
                        if (isJobItemClickable && !item.isPaid()) {
                            // Paid items never dispatch JobClicked, even while rows are clickable.
                            viewModel.dispatch(JobsAction.JobClicked(item))
                        }
                    },
                    item = item,
                    jobTextFormatter = jobTextFormatter
                )
            }
        }
    }

    override fun handleError(error: Throwable) {
        // A null or empty message falls back to the generic error string.
        val toastMessage = error.message.takeIf { it.isNotNullOrEmpty() }
            ?: getString(R.string.earn_generic_error)
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(toastMessage))
    }

    companion object {

        /**
         * The ARG_ keys below name the argument bundle entries read by the lazy child properties.
         */
        const val TAG = "JobsFragment"
        const val ARG_CHILD_ID = "ARG_CHILD_ID"
        const val ARG_CHILD_CARD_ID = "ARG_CHILD_CARD_ID"
        const val ARG_CHILD_IMAGE_URL = "ARG_CHILD_IMAGE_URL"
        const val ARG_CHILD_NAME = "ARG_CHILD_NAME"
    }
}
