/*
 * Hosts a server-driven UI experience in a Compose-based fragment. The factory function packs the
 * experience key, optional tag, parser maps and extra query parameters into the fragment's
 * arguments. The fragment then draws SDUi with its view model and action handlers, and asks the
 * view model to refresh each time it resumes.
 */
package me.greenlight.sdui.experience

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.data.parse.ActionParser
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.ui.ComposeFragment

class SDUiFragment : ComposeFragment() {

    /**
     * A plain property that is not kept in the arguments, so a fragment recreated by the system
     * starts again with an empty list.
     */
    var actionHandlers = emptyList<ActionHandler<out SDUiAction>>()

    private val viewModel by viewModels<SDUiViewModel>(
        factoryProducer = { SDUiViewModel.FactoryForFragment }
    )

    /**
     * Fails with IllegalStateException when the argument is absent, for example on a fragment
     * built with the bare constructor instead of the factory function below.
     */
    val experienceKey: String
        get() = requireArguments().getString("me.greenlight.sdui.arg_experience_key", null)
            ?: error("Experience key is missing for the ${this::class.java.simpleName}")

    @Composable
    override fun Ui() {
        SDUi(
            viewModel,
            false,
            Modifier.fillMaxWidth(),
            actionHandlers,
        )
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so returning to this screen triggers another
        // refresh.
        viewModel.refresh()
    }

}

fun SDUiFragment(
    experienceKey: String,
    experienceTag: String? = null,
    componentParsers: Map<String, ComponentParser> = emptyMap(),
    actionParsers: Map<String, ActionParser> = emptyMap(),
    additionalQueryParameters: Map<String, String> = emptyMap(),
): Fragment =
    SDUiFragment().apply {
        // The maps are copied into HashMap so bundleOf can store them as Serializable values, and
        // these key strings must match the ones read back, such as the experience key above.
        arguments = bundleOf(
            "me.greenlight.sdui.arg_experience_key" to experienceKey,
            "me.greenlight.sdui.arg_experience_tag" to experienceTag,
            "me.greenlight.sdui.arg_component_parsers" to HashMap(componentParsers),
            "me.greenlight.sdui.arg_action_parsers" to HashMap(actionParsers),
            "me.greenlight.sdui.arg_additional_query_params" to HashMap(additionalQueryParameters),
        )
    }
