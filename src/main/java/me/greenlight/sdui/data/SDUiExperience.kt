package me.greenlight.sdui.data

import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.analytics.ScreenTracking
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.model.SDUiAction

/**
 * The main post-processed container for a Server Driven UI (SDUi) experience.
 * This data class holds the processed UI hierarchy, along with references to actions and configurations.
 *
 * @property sessionId A unique identifier for the session or request that generated this experience.
 * @property root The top-level [SDUiComponent] representing the entry point of the UI tree.
 * @property idToAction A map linking action IDs from the layout (e.g., in buttons) to their corresponding [SDUiAction] definitions.
 * @property screenTracking An internal mechanism for handling screen view analytics.
 */
@ExcludeFromGeneratedCoverageReport(reason = "Data holder class with no logic")
data class SDUiExperience(
    val sessionId: String,
    val root: SDUiComponent,
    val idToAction: Map<String, SDUiAction>,
    internal val screenTracking: ScreenTracking
)
