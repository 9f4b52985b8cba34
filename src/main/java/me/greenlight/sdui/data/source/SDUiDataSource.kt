/*
 * Declares a data source that exposes an experience as a flow of states and lets callers refresh
 * it, clear it, and attach or remove tags by component id and key. A nested factory builds a
 * source from an ExperienceInfo and a configuration that bundles the api, parser, hierarchy
 * assembler, integrations, extra query parameters and coroutine dispatcher.
 */
package me.greenlight.sdui.data.source

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.data.SDUiExperience
import me.greenlight.sdui.data.assemble.HierarchyAssembler
import me.greenlight.sdui.data.parse.ExperienceParser
import me.greenlight.sdui.data.source.remote.SDUiApi
import me.greenlight.sdui.data.source.remote.integration.SDUiIntegration

interface SDUiDataSource {
    fun experience(): Flow<State>

    suspend fun refresh()

    suspend fun clear()

    fun tag(componentId: String, key: String, tag: Any)

    fun clearTag(componentId: String, key: String)

    interface Factory {
        fun create(
            experienceInfo: ExperienceInfo,
            configuration: Configuration,
        ): SDUiDataSource

        @ExcludeFromGeneratedCoverageReport("Data holder class with no logic")
        data class Configuration(
            val api: SDUiApi,
            val experienceParser: ExperienceParser,
            val hierarchyAssembler: HierarchyAssembler,
            val integrations: Map<String, SDUiIntegration>,
            val additionalQueryParameters: Map<String, String>,
            val dispatcher: CoroutineDispatcher,
        )
    }

    /**
     * Loading and Error both carry the current experience, which is null when none exists yet, and
     * Error also carries the failure reason.
     */
    sealed class State {
        object Initialized : State()
        data class Loading(val currentExperience: SDUiExperience?) : State()
        data class Loaded(val experience: SDUiExperience) : State()
        data class Error(val currentExperience: SDUiExperience?, val reason: Throwable) : State()
    }
}
