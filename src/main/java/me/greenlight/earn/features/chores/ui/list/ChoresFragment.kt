/*
 * Shows one child's chores through an MVI view model. Clicks and onStart become ChoresAction
 * dispatches that carry childId. render maps each ChoresState onto view visibility and a Compose
 * list. handleSideEffect navigates to recent activity or presents the announcement fly-up, and
 * handleError shows a ChoresError as an error toast. The arguments bundle must hold ARG_CHILD_ID,
 * since childId is read from it.
 */
package me.greenlight.earn.features.chores.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import javax.inject.Inject
import me.greenlight.common.extensions.isToday
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.earn.R
import me.greenlight.earn.databinding.EarnChoresFragmentBinding
import me.greenlight.earn.di.ViewModelFactory
import me.greenlight.earn.features.chores.ui.list.flyup.ChoresAnnouncementFlyUp
import me.greenlight.earn.features.chores.ui.list.model.ChoreItem
import me.greenlight.earn.features.chores.ui.list.ui.ChoreListItem
import me.greenlight.earn.features.chores.ui.list.ui.ChoreTestTag
import me.greenlight.earn.features.jobs.ui.list.ui.LoadingSkeleton
import me.greenlight.earn.sharedPreferences.EarnSharedPreferences
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme
import org.threeten.bp.LocalDate

@ExcludeFromGeneratedCoverageReport(reason = "UI Fragment")
abstract class ChoresFragment :
    MVIFragment<EarnChoresFragmentBinding, ChoresAction, ChoresState, ChoresSideEffect>() {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var earnSharedPreferences: EarnSharedPreferences

    @Inject
    internal lateinit var toolbarController: ToolbarController

    /**
     * Lazy, so requireContext is called only on the first present, when the fragment is attached,
     * not at construction.
     */
    private val choresAnnouncementFlyUp by lazy {
        ChoresAnnouncementFlyUp(requireContext(), earnSharedPreferences)
    }

    /**
     * The injected factory must be set before viewModel is first read, because the viewModels
     * delegate uses it on first access.
     */
    override val viewModel: ChoresViewModel by viewModels { viewModelFactory }

    /**
     * requireArguments throws if the fragment has no arguments bundle, and Bundle.getInt returns 0
     * if the key is absent. Being lazy, the value is read once and then reused.
     */
    protected val childId: Int by lazy { requireArguments().getInt(ARG_CHILD_ID) }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EarnChoresFragmentBinding {
        // attachToParent is false because the fragment machinery attaches the returned root view
        // to the container itself.
        return EarnChoresFragmentBinding.inflate(inflater, container, false).apply {
            layoutTitleView.textViewKidTitle.setText(R.string.earn_chores_title)
            layoutTitleView.tvHistory.apply {
                visible()
            }

            handleClicks()
        }
    }

    private fun EarnChoresFragmentBinding.handleClicks() {
        layoutTitleView.tvHistory.setOnClickListener {
            viewModel.dispatch(ChoresAction.HistoryClicked)
        }

        buttonAddChore.setOnClickListener {
            viewModel.dispatch(ChoresAction.AddChoreClicked)
        }

        warningBanner.setOnActionButtonClickListener {
            // Retrying sends the same childId, so the reload targets the child this fragment was
            // opened for.
            viewModel.dispatch(ChoresAction.TryAgainClicked(childId))
        }
    }

    override fun onStart() {
        super.onStart()
        // Dispatching in onStart, not onCreate, asks for chores again each time the fragment
        // returns to the started state.
        viewModel.dispatch(ChoresAction.Started(childId))
    }

    @Composable
    fun ChoreList(choresItems: List<ChoreItem>) {
        val listState = rememberLazyListState()

        LazyColumn(
            modifier = Modifier.testTag("choreContainer"),
            state = listState,
            contentPadding = PaddingValues(GLUiTheme.spacing.md),
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
        ) {

            // With a null key, items are identified by position, so inserting or removing items
            // shifts the identity of every later row.
            itemsIndexed(
                items = choresItems,
                key = null,
            ) { index, item ->
                val isLastElement = index == choresItems.size - 1
                when (item) {
                    is ChoreItem.Header -> {
                        Element.Space.Vertical.Lg()
                        Element.Text.Title4(
                            modifier = Modifier.fillMaxWidth().testTag("chore:dayTitle"),
                            text = item.dateFormatted,
                        )
                    }
                    is ChoreItem.Regular -> {
                        ChoreListItem(
                            modifier = Modifier
                                .testTag(
                                    ChoreTestTag.getChoreItemTestTag(
                                        item.chore.id
                                    )
                                )
                                .run {
                                    // Only a Regular item in last position gets the 200dp bottom
                                    // padding. If the list ends with a Header, no extra space is
                                    // added.
                                    if (isLastElement) {
                                        padding(bottom = 200.dp)
                                    } else this
                                },
                            item = item,
                            onCheckedChange = { isChecked ->
                                if (item.chore.isCompletable) {
                                    // The index is the position in the full list, headers
                                    // included, not a position among chores alone. The local
                                    // checked flag is written to the item object after the action
                                    // is sent.
                                    viewModel.dispatch(ChoresAction.ChoreChecked(index, item))
                                    item.isCheckedLocally = isChecked
                                } else {
                                    // For a chore that is not completable, no action is dispatched
                                    // and the checkbox value is not stored. Only an error toast is
                                    // shown.
                                    toaster.showToast(
                                        requireActivity(),
                                        Toaster.ToastMessage.error(getString(R.string.earn_chores_frequency_complete_chores_info))
                                    )
                                }
                            },
                            onClick = { viewModel.dispatch(ChoresAction.ChoreClicked(item)) }
                        )
                    }
                }
            }
        }
        // Keyed on the remembered list state, this runs when ChoreList enters composition, not
        // again when only choresItems changes.
        LaunchedEffect(listState) {
            if (choresItems.isNotEmpty()) {
                // Example: for [Header(yesterday), Regular, Header(tomorrow), Regular], the target
                // is index 2, the first header dated after today.
                listState.scrollToItem(scrollToTodayOrFollowingChoreItem(choresItems))
            }
        }
    }

    override fun render(viewState: ChoresState) {
        binding.apply {
            // The three views are toggled independently. When both isFetchChoresError and
            // shouldShowEmptyChores are true, the banner and the empty group are both visible.
            composeView.goneWhen(viewState.isFetchChoresError || viewState.shouldShowEmptyChores)
            warningBanner.visibleWhen(viewState.isFetchChoresError)
            groupEmptyState.visibleWhen(viewState.shouldShowEmptyChores)

            // Content is replaced on every render. While isLoading is true, the skeleton is shown
            // instead of the list.
            composeView.setContent {
                GLUiTheme {
                    if (viewState.isLoading) {
                        LoadingSkeleton(modifier = Modifier.fillMaxSize())
                    } else {
                        ChoreList(viewState.choresItems)
                    }
                }
            }

        }
    }

    override fun handleSideEffect(sideEffect: ChoresSideEffect) {
        when (sideEffect) {

            is ChoresSideEffect.OpenHistory -> {
                // Opens the recent-activity destination by route name, with ruleType "activity"
                // and ruleId -1.
                findExternalModuleNavigationController().navigate(
                    "Earn_Nav_RecentActivity",
                    bundleOf(
                        "ruleType" to "activity",
                        "ruleId" to -1,
                    )
                )
            }

            is ChoresSideEffect.OpenChoresAnnouncementFlyUp -> {
                choresAnnouncementFlyUp.present()
            }
            else -> Unit
        }
    }

    override fun handleError(error: Throwable) {
        // Throwables that are not ChoresError are ignored here, and no toast is shown for them.
        if (error is ChoresError) {
            toaster.showToast(
                requireActivity(),
                Toaster.ToastMessage.error(getString(error.messageResId))
            )
        }
    }

    /**
     * Return an index of the first [ChoreItem] that:
     *
     * 1. Is a [ChoreItem.Header] and contains today's date,
     * or
     * 2. Is a [ChoreItem.Header] and is a date after today's date.
     *
     * Otherwise, return 0.
     */
    private fun scrollToTodayOrFollowingChoreItem(choresItems: List<ChoreItem>): Int {
        return when (
            val dateFollowingTodayIndex = choresItems.indexOfFirst {
                // isToday or isAfter together match any header date not before today. indexOfFirst
                // returns -1 when no header matches, which the when maps to 0, the top of the
                // list.
                it is ChoreItem.Header && (it.date.isToday() || it.date.isAfter(LocalDate.now()))
            }
        ) {
            -1 -> 0
            else -> dateFollowingTodayIndex
        }
    }

    companion object {
        const val ARG_CHILD_ID = "ARG_CHILD_ID"
    }
}
