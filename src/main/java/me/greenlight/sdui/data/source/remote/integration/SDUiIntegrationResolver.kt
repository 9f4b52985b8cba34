/*
 * Fetches extra data for server-driven UI components that have a registered integration and merges
 * it into their JSON, exposing the updated experience as a flow. When an experience has such
 * components, the flow emits twice: first with cached resolved copies or excluded placeholders,
 * then, after every fetch finishes, with the freshly hydrated components. Fetches run
 * concurrently, each under its own timeout, and a failure or timeout leaves that component
 * unresolved. A mutex-guarded cache, shared across calls, keeps only the latest batch of resolved
 * components. Experiences with no matching component pass through as a single emission.
 */
package me.greenlight.sdui.data.source.remote.integration

import com.google.gson.JsonObject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import me.greenlight.sdui.data.parse.idOrNull
import me.greenlight.sdui.data.parse.typenameOrNull
import me.greenlight.sdui.data.source.remote.response.ExperienceResponse
import me.greenlight.sdui.data.source.remote.response.ScreenExperienceResponse
import me.greenlight.sdui.data.source.remote.response.SliceExperienceResponse
import me.greenlight.sdui.log.logd
import me.greenlight.sdui.log.logw
import kotlin.time.Duration

/**
 * Integrations are keyed by component typename, and resolutionTimeout limits each fetch
 * separately, not the whole batch.
 */
class SDUiIntegrationResolver(
    private val integrations: Map<String, SDUiIntegration>,
    private val resolutionTimeout: Duration,
) {
    /**
     * Keyed by component id and replaced wholesale after each resolution, so it only ever holds
     * results from the most recent run.
     */
    private val integrationCache = HashMap<String, JsonObject>()
    private val integrationCacheMutex = Mutex()

    /**
     * The returned flow is cold, so each collection runs the fetches again.
     */
    fun resolve(response: ExperienceResponse): Flow<ExperienceResponse> {
        return response.withResolvedIntegrations()
    }

    /**
     * Components lacking an id or a typename with a registered integration are left untouched; if
     * two components share an id, associate keeps the last one's integration.
     */
    private fun ExperienceResponse.withResolvedIntegrations(): Flow<ExperienceResponse> =
        this.components
            // If we have SDUi integrations for the component
            .map { it.idOrNull() to it.findIntegration() }
            .filter { (componentId, integration) -> componentId != null && integration != null }
            .associate { (componentId, integration) -> componentId!! to integration!! }
            .takeIf { it.isNotEmpty() }
            // we resolve them into the final response
            ?.let { resolvable ->
                flow {
                    // Copies the cache under the lock so the first emission reads a stable
                    // snapshot without holding the mutex while building it.
                    val cachedIntegrations = integrationCacheMutex.withLock { HashMap(integrationCache) }

                    // Emit early to allow UI-rendering immediately with other/not-cached components
                    // We emit the components for which we have an SDUi integration with the special
                    // __exclude [typename], which allows us to exclude those components from rendering
                    // later on, once we use the decoder on it
                    //
                    // For the ones where we have a cached version, return the cached
                    val components = this@withResolvedIntegrations.components.map { component ->
                        component.idOrNull()?.let { componentId ->
                            if (resolvable[componentId] != null) {
                                // If we have a resolvable integration for a component
                                val cachedComponent = cachedIntegrations[componentId]
                                if (cachedComponent != null) {
                                    logd("Found cached integration for $componentId")
                                    cachedComponent
                                } else {
                                    // Components with no cached result are hidden until their data
                                    // arrives, instead of rendering unhydrated.
                                    component.excluded()
                                }
                            } else {
                                component
                            }
                        } ?: component
                    }

                    emit(components.withComponents(this@withResolvedIntegrations))
                    logd("Found ${resolvable.size} SDUi integrations")
                    logd("Integrations:").also { resolvable.keys.forEach { logd("\t$it") } }

                    // Perform the actual SDUi integration async and emit with the resolved data
                    // when it completes. At this point, the other components in the experience are rendered.
                    val resolvedComponents = resolveComponentIntegrations(resolvable)

                    // Components whose fetch failed are dropped from the cache, so the next run
                    // excludes them again in its first emission.
                    integrationCacheMutex.withLock {
                        integrationCache.clear()
                        integrationCache.putAll(resolvedComponents)
                    }

                    // Components whose fetch failed or timed out fall back to their original JSON
                    // here, so they are no longer excluded in the second emission.
                    val updatedComponents = this@withResolvedIntegrations.components.map { component ->
                        component.idOrNull()?.let { resolvedComponents[it] } ?: component
                    }

                    emit(updatedComponents.withComponents(this@withResolvedIntegrations))
                }
            } ?: flowOf(this).also { logd("No SDUi integrations found for \"${this.id}\" experience") }

    /**
     * Deep-copies so the original keeps its real typename for later hydration; e.g.
     * {"__typename":"Card","id":"a"} becomes a copy with "__typename":"__exclude".
     */
    private fun JsonObject.excluded() = this.deepCopy().also { it.addProperty("__typename", "__exclude") }

    private fun JsonObject.findIntegration() = this
        .typenameOrNull()
        ?.let { integrations[it] }

    /**
     * supervisorScope keeps one failing child from cancelling its siblings; children that return
     * null are filtered out before building the id map.
     */
    private suspend fun ExperienceResponse.resolveComponentIntegrations(resolvable: Map<String, SDUiIntegration>): Map<String, JsonObject> = supervisorScope {
        resolvable
            .map { async { resolveComponentIntegration(it.key, it.value, this@resolveComponentIntegrations) } }
            .awaitAll()
            .filterNotNull()
            .toMap()
    }

    /**
     * Returns null on timeout, because withTimeoutOrNull yields null, or on any exception caught
     * by runCatching.
     */
    private suspend fun resolveComponentIntegration(componentId: String, integration: SDUiIntegration, experienceResponse: ExperienceResponse): Pair<String, JsonObject>? {
        logd("Resolving integration for \"$componentId\"")
        return runCatching {
            withTimeoutOrNull(resolutionTimeout) { integration.fetch() }
                .also { logd("Integration for \"$componentId\" resolved") }
                ?.let { resolvedData ->
                    experienceResponse.components
                        .first { it.idOrNull() == componentId }
                        .let { component -> componentId to component.hydrateWith(resolvedData) }
                }
        }
            .onFailure { errorFailure -> logw("Integration load for \"$componentId\" failed. Reason: ${errorFailure.message}") }
            .getOrNull()
    }

    /**
     * Mutates the receiver in place, so the experience's own component object changes, and
     * resolved keys overwrite existing ones: {"id":"a","title":"x"} with {"title":"y","amount":5}
     * gives {"id":"a","title":"y","amount":5}.
     */
    private fun JsonObject.hydrateWith(resolvedData: JsonObject): JsonObject {
        resolvedData.keySet().forEach { key -> this.add(key, resolvedData[key]) }
        return this
    }

    /**
     * Rebuilds the same response subtype around the new list; any other subtype throws
     * IllegalStateException from inside the flow.
     */
    private fun List<JsonObject>.withComponents(experienceResponse: ExperienceResponse) =
        when (experienceResponse) {
            is SliceExperienceResponse -> experienceResponse.copy(components = this)
            is ScreenExperienceResponse -> experienceResponse.copy(components = this)
            else -> error("Unknown experience type: ${experienceResponse.javaClass.simpleName}")
        }
}
