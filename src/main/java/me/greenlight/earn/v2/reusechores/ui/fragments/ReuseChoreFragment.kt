/*
 * Hosts the reuse-chores Compose screen for one child and turns view-model events into navigation.
 * Arguments stored by newInstance are read lazily from the bundle. onCreateView injects
 * dependencies before the view model is first used, and onViewCreated hides the toolbar and
 * dispatches a ViewScreen action for the child. Ui collects view-model state against the view
 * lifecycle and renders ReuseChoresScreen, forwarding item clicks to the view model. On each
 * recomposition it passes any pending event to handleUiEvents, which opens the matching fragment
 * and then clears that event by id.
 */
package me.greenlight.earn.v2.reusechores.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import javax.inject.Inject

import me.greenlight.common.extensions.isNull
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.earn.EarnSDK
import me.greenlight.earn.di.ViewModelFactory
import me.greenlight.earn.features.chores.ui.create.CreateChoreFragment
import me.greenlight.earn.v2.reusechores.data.contracts.ReuseChoreEvent
import me.greenlight.earn.v2.reusechores.data.contracts.ReuseChoreUserAction
import me.greenlight.earn.v2.reusechores.ui.screens.ReuseChoresScreen
import me.greenlight.earn.v2.reusechores.ui.viewmodels.ReuseChoresViewModel
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.ui.ComposeFragment

@ExcludeFromGeneratedCoverageReport(reason = "Fragments")
internal class ReuseChoreFragment : ComposeFragment() {

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    internal lateinit var toolbarController: ToolbarController

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment; the factory is read only when the view model is first accessed, so
     * injection in onCreateView must already have run.
     */
    private val viewModel: ReuseChoresViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    /**
     * requireArguments throws if the fragment was built without a bundle, and getInt gives 0 when
     * the key is absent.
     */
    private val childId: Int by lazy { requireArguments().getInt(ARG_CHILD_ID) }
    private val childImageUrl: String? by lazy { requireArguments().getString(ARG_CHILD_IMAGE_URL) }
    private val source: String? by lazy { requireArguments().getString(ARG_SOURCE) }

    @Composable
    override fun Ui() {
        val state = viewModel.state
            .collectAsStateWithLifecycle(viewLifecycleOwner.lifecycle)

        // Events are handled during composition, so each one is cleared by id after navigating;
        // otherwise a later recomposition holding the same state would open the screen again.
        handleUiEvents(state.value.uiEvent, viewModel::clearEvent)

        WithFoundation(toaster, analytics) {
            ReuseChoresScreen(
                state = state.value,
                onItemClick = { viewModel.dispatch(it) }
            )
        }
    }

    /**
     * Every navigation branch opens its fragment under the tag "SuggestedChoresFragment" and then
     * reports the event's id back through onEventHandled.
     */
    private fun handleUiEvents(uiEvent: ReuseChoreEvent?, onEventHandled: (Long) -> Unit) {
        when (uiEvent) {
            is ReuseChoreEvent.NavigateToReuseChore -> {
                findLegacyNavigationController().openFragment(
                    "SuggestedChoresFragment"
                ) {
                    // Prefills the create flow from the chosen chore. A model whose frequency is
                    // null is tagged POPULAR_CHORES; any non-null frequency is tagged
                    // RECENT_CHORES.
                    CreateChoreFragment.newInstanceAddChore(
                        childId = childId,
                        childImageUrl = childImageUrl,
                        suggestedChoreName = uiEvent.reuseChoreModel.name,
                        source = source,
                        description = uiEvent.reuseChoreModel.description,
                        shortDayOfWeek = uiEvent.reuseChoreModel.daysOfWeek,
                        shortTaskDayOfMonth = uiEvent.reuseChoreModel.dayOfMonth,
                        dueDate = uiEvent.reuseChoreModel.dueDate,
                        reuseTaskFrequency = uiEvent.reuseChoreModel.frequency,
                        flowStartSource = if (uiEvent.reuseChoreModel.frequency.isNull()) POPULAR_CHORES else RECENT_CHORES
                    )
                }
                onEventHandled(uiEvent.id)
            }
            ReuseChoreEvent.NavigateToViewAllChore -> {
                findLegacyNavigationController().openFragment(
                    "SuggestedChoresFragment"
                ) {
                    // Passes only the child and source, so the full list screen gets the same
                    // context this screen received.
                    RecentChoresFragment.newInstance(
                        childId = childId,
                        childImageUrl = childImageUrl,
                        source = source
                    )
                }
                onEventHandled(uiEvent.id)
            }
            ReuseChoreEvent.NavigatetoAddNewChore -> {
                findLegacyNavigationController().openFragment(
                    "SuggestedChoresFragment"
                ) {
                    // Starts an empty create flow with no prefilled chore fields, tagged
                    // CREATE_NEW_CHORE.
                    CreateChoreFragment.newInstanceAddChore(
                        childId = childId,
                        childImageUrl = childImageUrl,
                        source = source,
                        flowStartSource = CREATE_NEW_CHORE
                    )
                }
                onEventHandled(uiEvent.id)
            }
            // No pending event, so nothing is opened or cleared.
            null -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before super so the lateinit fields exist before any composition or view-model
        // access.
        EarnSDK.daggerComponent.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.hideToolbar(requireActivity())
        // Runs each time the view is created, so the screen's data request is tied to the view
        // rather than the fragment instance.
        viewModel.dispatch(ReuseChoreUserAction.ViewScreen(childId = childId))
    }

    companion object {

        private const val ARG_CHILD_ID = "ARG_CHILD_ID"
        private const val ARG_CHILD_IMAGE_URL = "ARG_CHILD_IMAGE_URL"
        private const val ARG_SOURCE = "ARG_SOURCE"
        /**
         * Internal rather than private, so other code in the module can use the same tag.
         */
        internal const val RECENT_CHORES = "RECENT CHORES"
        private const val CREATE_NEW_CHORE = "CREATE NEW CHORE"
        private const val POPULAR_CHORES = "POPULAR CHORES"

        /**
         * source defaults to null; a null image URL or source is stored as is and read back as
         * null by the lazy properties.
         */
        fun newInstance(
            childId: Int,
            childImageUrl: String?,
            source: String? = null
        ) = ReuseChoreFragment().apply {
            arguments = bundleOf(
                ARG_CHILD_ID to childId,
                ARG_CHILD_IMAGE_URL to childImageUrl,
                ARG_SOURCE to source
            )
        }
    }
}
