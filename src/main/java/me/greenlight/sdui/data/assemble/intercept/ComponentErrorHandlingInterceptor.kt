package me.greenlight.sdui.data.assemble.intercept

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.standard.SDUiComponentError
import me.greenlight.sdui.data.assemble.intermediate.ExcludeComponent
import me.greenlight.sdui.data.assemble.intermediate.MalformedComponent
import me.greenlight.sdui.data.assemble.intermediate.MissingComponent
import me.greenlight.sdui.data.assemble.intermediate.ServerErrorComponent
import me.greenlight.sdui.data.assemble.intermediate.UnparseableComponent
import me.greenlight.sdui.data.assemble.intermediate.UnsupportedComponent
import me.greenlight.sdui.data.parse.ParsedExperience

/**
 * Maps each intermediate failure node by its metadata. A required node becomes an
 * SDUiComponentError, and an optional one becomes an ExcludeComponent, which assembly later
 * removes with a logged reason. All other components pass through unchanged.
 */
internal class ComponentErrorHandlingInterceptor : ExperienceInterceptor {

    override fun intercept(experience: ParsedExperience): ParsedExperience =
        experience.components.mapValues { toErrorIfNeeded(it.value) }
            .let { experience.copy(components = it) }

    private fun toErrorIfNeeded(component: SDUiComponent): SDUiComponent {
        /* This node represents an actual unsupported component and has a valid id.
        The component type this client should handle and it's corresponding handler are not found. */
        return when (component) {
            is UnsupportedComponent -> if (component.metadata.required) {
                // The reason is the prefix plus the detail, e.g. "Unsupported Type: " followed by
                // the typename.
                SDUiComponentError(component.id, "$REASON_UNSUPPORTED_TYPE: ${component.typename}")
            } else ExcludeComponent(component.id, "$REASON_UNSUPPORTED_TYPE: ${component.typename}")

            /* This node represents an actual malformed component and has a valid id.
            The component type this client should handle but it can't be parsed. */
            is MalformedComponent -> if (component.metadata.required) {
                SDUiComponentError(component.id, "$REASON_MALFORMED: ${component.issue}")
            } else ExcludeComponent(component.id, "$REASON_MALFORMED: ${component.issue}")

            /* This node represents an unexpected error during parsing json, but has a valid id. */
            is UnparseableComponent -> if (component.metadata.required) {
                SDUiComponentError(component.id, "$REASON_UNEXPECTED_ERROR: ${component.reason}")
            } else ExcludeComponent(component.id, "$REASON_UNEXPECTED_ERROR: ${component.reason}")

            /* This node represents a node which has a valid id but doesn't exist in hierarchy. */
            is MissingComponent -> if (component.metadata.required) {
                SDUiComponentError(component.id, REASON_MISSING_COMPONENT)
            } else ExcludeComponent(component.id, REASON_MISSING_COMPONENT)

            /* This node represents a node which has a valid id and resolved to an error from the server. */
            is ServerErrorComponent -> if (component.metadata.required) {
                // The server's error text is used as the reason with no prefix.
                SDUiComponentError(component.id, component.error)
            } else ExcludeComponent(component.id, component.error)

            else -> component
        }
    }

    /**
     * These prefixes start every reason string built above, so the log or error text shows which
     * failure kind occurred.
     */
    companion object {
        internal const val REASON_UNSUPPORTED_TYPE = "Unsupported Type"
        internal const val REASON_MALFORMED = "Malformed Json"
        internal const val REASON_UNEXPECTED_ERROR = "Unexpected error during parsing"
        internal const val REASON_MISSING_COMPONENT = "Missing component"
    }
}
