/*
 * Shows a child's recent chores in Compose and lets the parent reuse one or call support.
 * `newInstance` stores the child id, image URL and source in the arguments, which are read lazily
 * later. Dependencies are injected in `onCreateView` before the Compose view is built.
 * `onViewCreated` then sends a view action to the view model. The UI collects the view model's
 * state, and any one-shot event carried in that state is handled and then cleared by its id.
 */
package me.greenlight.earn.v2.reusechores.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.earn.EarnSDK
import me.greenlight.earn.di.ViewModelFactory
import me.greenlight.earn.features.chores.ui.create.CreateChoreFragment
import me.greenlight.earn.v2.reusechores.data.contracts.RecentChoresEvent
import me.greenlight.earn.v2.reusechores.data.contracts.RecentChoresUserAction
import me.greenlight.earn.v2.reusechores.ui.screens.RecentChoresScreen
import me.greenlight.earn.v2.reusechores.ui.viewmodels.RecentChoresViewModel
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.ui.ComposeFragment

@ExcludeFromGeneratedCoverageReport(reason = "Fragments")
class RecentChoresFragment : ComposeFragment() {
    @Inject
    internal lateinit var toolbarController: ToolbarController

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    internal lateinit var analytics: Analytics

    /**
     * The lazy delegate reads `viewModelFactory` on first access, so that access must come after
     * `inject` in `onCreateView`.
     */
    private val viewModel: RecentChoresViewModel by viewModels {
        viewModelFactory
    }

    /**
     * `requireArguments` throws if the fragment was created without arguments. A missing key makes
     * `getInt` return 0.
     */
    private val childId by lazy { requireArguments().getInt(ARG_CHILD_ID) }
    private val childImageUrl: String? by lazy { requireArguments().getString(ARG_CHILD_IMAGE_URL) }
    private val source: String? by lazy { requireArguments().getString(ARG_SOURCE) }

    @Composable
    override fun Ui() {
        // Collection follows the view lifecycle rather than the fragment, so it stops while the
        // view is below STARTED and never outlives a destroyed view.
        val state = viewModel.state.collectAsStateWithLifecycle(viewLifecycleOwner.lifecycle)

        // Events sit inside state and are seen again on every recomposition while set. Clearing
        // them through `clearEvent` keeps navigation or dialing from repeating.
        handleUiEvents(
            state.value.uiEvent,
            viewModel::clearEvent
        )

        WithFoundation(toaster, analytics) {
            RecentChoresScreen(
                state.value,
                onItemClick = {
                    viewModel.dispatch(it)
                },
            )
        }
    }

    private fun handleUiEvents(
        uiEvent: RecentChoresEvent?,
        onEventHandled: (eventId: Long) -> Unit
    ) {
        when (uiEvent) {
            is RecentChoresEvent.NavigateToReuseChore -> {
                // Opens the create-chore screen under `TAG`, prefilled with the selected chore's
                // name, description, schedule, due date and frequency, plus this fragment's child
                // and source.
                findLegacyNavigationController().openFragment(
                    TAG
                ) {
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
                    )
                }
                // Cleared right after navigating, using the id carried by this event.
                onEventHandled(uiEvent.id)
            }

            RecentChoresEvent.ShowSupportDialog -> {
                try {
                    // `ACTION_DIAL` only opens the dialer with the number filled in, so no
                    // call-phone permission is needed.
                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    dialIntent.data = Uri.parse("tel:$SUPPORT_PHONE_NUMBER")
                    // When the fragment is detached, `context` is null and nothing is started.
                    context?.startActivity(dialIntent)
                } catch (e: ActivityNotFoundException) {
                    // Thrown when no app handles dialing. The toast appears only if the exception
                    // has a message.
                    e.message?.let { message ->
                        Toast.makeText(
                            context,
                            message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                // Cleared whether or not the dialer opened, so a failure does not retrigger on
                // recomposition.
                onEventHandled(RecentChoresEvent.ShowSupportDialog.id)
            }

            else -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come before `super.onCreateView`, so the injected fields exist before the UI is
        // built.
        EarnSDK.daggerComponent.inject(this)
        return super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.hideToolbar(requireActivity())
        // Sends the child id read from the arguments as `childInt`.
        viewModel.dispatch(RecentChoresUserAction.ViewScreen(childInt = childId))
    }

    companion object {
        private const val ARG_CHILD_ID = "ARG_CHILD_ID"
        private const val ARG_CHILD_IMAGE_URL = "ARG_CHILD_IMAGE_URL"
        private const val ARG_SOURCE = "ARG_SOURCE"

        const val TAG = "ReuseAllChoreFragment"
        const val SOURCE = "RECENT CHORES"
        private const val SUPPORT_PHONE_NUMBER = "+15555550123"

        /**
         * For example, `newInstance(7, null)` stores 7, a null image URL and a null source. The
         * `getString` calls later read those nulls back.
         */
        fun newInstance(
            childId: Int,
            childImageUrl: String?,
            source: String? = null
        ) = RecentChoresFragment().apply {
            arguments = bundleOf(
                ARG_CHILD_ID to childId,
                ARG_CHILD_IMAGE_URL to childImageUrl,
                ARG_SOURCE to source
            )
        }
    }
}
