/*
 * Wraps another ActionExecutor so that an action run from a component is logged as a component
 * click and then handed unchanged to the delegate.
 */
package me.greenlight.sdui.action

import me.greenlight.sdui.analytics.ExperienceAnalytics
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.model.SDUiAction

internal class SDUiComponentActionExecutor(
    private val component: SDUiComponent,
    private val analytics: ExperienceAnalytics,
    private val delegate: ActionExecutor,
) : ActionExecutor {

    override suspend fun execute(actionId: String) {
        val tracking = component.metadata.tracking
        // The id path always logs and adds the id under the "action" key, while the action path
        // below logs only when the component has metadata.
        analytics.logComponentClick(tracking.copy(
            properties = tracking.properties + ("action" to actionId)
        ))
        delegate.execute(actionId)
    }

    override suspend fun execute(action: SDUiAction) {
        if (component.hasMetadata()) {
            analytics.logComponentClick(component.metadata.tracking)
        }
        delegate.execute(action)
    }

}
