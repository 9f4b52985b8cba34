/*
 * Hosts the server-driven dashboard UI in a Hilt-injected fragment. newInstance stores the
 * experience key, the optional tag and the optional child id in the fragment arguments. The
 * viewModels factory reads them back to build an SDUiViewModel on Dispatchers.Default. Ui wraps
 * Dashboard in WithFoundation, which receives the injected toaster, and passes along the view
 * model and actionHandlers. refresh forwards to the same view model.
 */
package me.greenlight.dashboard

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.experience.SDUiViewModel

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {

    @Inject internal lateinit var toaster: Toaster

    /**
     * The factory runs only on first access to viewModel, so the arguments must be set by then. A
     * missing key makes error throw IllegalStateException.
     */
    private val viewModel: SDUiViewModel by viewModels {
        val experienceKey = requireArguments().getString(ARG_EXPERIENCE_KEY)
            ?: error("Experience key for dashboard was not provided")

        createDashboardViewModelFactory(
            experienceKey,
            experienceTag = requireArguments().getString(ARG_EXPERIENCE_TAG),
            childId = requireArguments().getString(ARG_CHILD_ID),
            dispatcher = Dispatchers.Default
        )
    }

    /**
     * Read each time Ui composes and handed to Dashboard, so assign handlers before composition;
     * the default is none.
     */
    var actionHandlers: List<ActionHandler<out SDUiAction>> = emptyList()

    fun refresh() {
        viewModel.refresh()
    }

    @Composable
    override fun Ui() {
        WithFoundation(toaster) {
            Dashboard(viewModel, Modifier.fillMaxSize(), actionHandlers)
        }
    }

    companion object {

        private const val ARG_EXPERIENCE_KEY = "arg_experience_key"
        private const val ARG_EXPERIENCE_TAG = "arg_experience_tag"
        private const val ARG_CHILD_ID = "arg_child_id"

        /**
         * A null tag or child id is still put in the bundle, and getString then returns null for
         * it.
         */
        fun newInstance(
            experienceKey: String,
            experienceTag: String? = null,
            childId: String? = null
        ): Fragment {
            return DashboardFragment().apply {
                this.arguments = bundleOf(
                    ARG_EXPERIENCE_KEY to experienceKey,
                    ARG_EXPERIENCE_TAG to experienceTag,
                    ARG_CHILD_ID to childId
                )
            }
        }
    }
}
