/*
 * Loads one server-driven UI experience from a remote API and publishes it as a flow of public
 * states, assembling the component hierarchy again on each change. `refresh` fetches the
 * experience, parses every response the integration resolver emits, and walks the internal state
 * through Loading to Loaded or Error. `clear` cancels any running refresh and resets the state to
 * Initialized. `refresh` waits for a pending clear before it starts. A mutex guards the two job
 * slots and serialises tag edits, and the tags are merged into the parsed components each time the
 * output flow recomputes.
 */
package me.greenlight.sdui.data.source.remote

import java.io.IOException
import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import me.greenlight.sdui.data.SDUiExperience
import me.greenlight.sdui.data.assemble.HierarchyAssembler
import me.greenlight.sdui.data.parse.ExperienceParser
import me.greenlight.sdui.data.parse.ParsedExperience
import me.greenlight.sdui.data.source.SDUiDataSource
import me.greenlight.sdui.data.source.remote.integration.SDUiIntegrationResolver
import me.greenlight.sdui.data.source.remote.response.ExperienceResponse
import me.greenlight.sdui.log.logd
import me.greenlight.sdui.log.logi
import me.greenlight.sdui.log.loge

public class RemoteSDUiDataSource(
    private val experienceKey: String,
    private val api: SDUiApi,
    private val experienceParser: ExperienceParser,
    private val hierarchyAssembler: HierarchyAssembler,
    private val integrationResolver: SDUiIntegrationResolver,
    private val additionalQueryParams: Map<String, String>,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : SDUiDataSource {

    /**
     * Loading and Error keep the previously parsed experience, so observers can go on showing it
     * while a load is running or after a load fails.
     */
    private sealed class InternalState {
        object Initialized : InternalState()

        data class Loading(
            val sessionId: String,
            val currentExperience: ParsedExperience?,
        ) : InternalState()

        data class Loaded(
            val sessionId: String,
            val experience: ParsedExperience,
        ) : InternalState()

        data class Error(
            val sessionId: String,
            val currentExperience: ParsedExperience?,
            val reason: Throwable,
        ) : InternalState()
    }

    /**
     * The SupervisorJob keeps a failed refresh from cancelling the scope, so later refreshes and
     * tag edits can still launch on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Guards reads and writes of `clearJob` and `refreshJob` and serialises tag edits. Mutex is
     * not reentrant, so `currentRefreshJob` and `currentClearJob` must not be called while it is
     * held.
     */
    private val jobMutex = Mutex()
    private var clearJob: Deferred<Unit>? = null
    private var refreshJob: Deferred<Unit>? = null

    private val state: MutableStateFlow<InternalState> = MutableStateFlow(InternalState.Initialized)
    /**
     * Maps a component id to its key-to-tag map. Edits replace both map levels with new maps
     * rather than changing them in place.
     */
    private val componentTags: MutableStateFlow<Map<String, Map<String, Any>>> =
        MutableStateFlow(hashMapOf())

    /**
     * Recomputes and reassembles on every change to either the state or the tags. Kotlin's `catch`
     * emits the Error and then completes the flow, so a failed assembly ends collection with no
     * further updates.
     */
    override fun experience(): Flow<SDUiDataSource.State> = combine(
        state, componentTags
    ) { internalState, tags ->
        when (internalState) {
            is InternalState.Initialized -> SDUiDataSource.State.Initialized
            is InternalState.Error -> SDUiDataSource.State.Error(
                currentExperience = internalState.currentExperience?.let { unwrappedExperience ->
                    val experience = unwrappedExperience.attachTags(tags)
                    assemble(
                        parsed = experience,
                        sessionId = internalState.sessionId
                    )
                },
                reason = internalState.reason,
            )

            is InternalState.Loaded -> SDUiDataSource.State.Loaded(
                experience = assemble(
                    parsed = internalState.experience.attachTags(tags),
                    sessionId = internalState.sessionId
                )
            )

            is InternalState.Loading -> SDUiDataSource.State.Loading(
                currentExperience = internalState.currentExperience?.let { unwrappedExperience ->
                    val experience = unwrappedExperience.attachTags(tags)
                    assemble(
                        parsed = experience,
                        sessionId = internalState.sessionId
                    )
                }
            )
        }
    }.catch { reason ->
        emit(SDUiDataSource.State.Error(null, reason))
    }.distinctUntilChanged()

    /**
     * Changes the components in place and returns the same instance. A component with no entry
     * gets an empty map, so tags removed by `clearTag` disappear from it.
     */
    private fun ParsedExperience.attachTags(tags: Map<String, Map<String, Any>>): ParsedExperience {
        components.forEach { (id, component) ->
            component.setTags(tags[id] ?: mapOf())
        }

        return this
    }

    override fun tag(
        componentId: String,
        key: String,
        tag: Any,
    ) {
        // Runs asynchronously and returns before the tag is stored. A repeated key overwrites its
        // value: with {"a": {"k": 1}}, `tag("a", "k", 2)` gives {"a": {"k": 2}}.
        scope.launch {
            jobMutex.withLock {
                // Writers hold the mutex, so the compare-and-set normally succeeds on the first
                // try. The loop retries only if the value changed in between.
                while (true) {
                    val currentTags = componentTags.value
                    val tagsForId = (currentTags[componentId] ?: hashMapOf()) + Pair(key, tag)

                    if (componentTags.compareAndSet(
                            currentTags,
                            currentTags + Pair(componentId, tagsForId)
                        )
                    ) {
                        break
                    }
                }
            }
        }
    }

    override fun clearTag(
        componentId: String,
        key: String,
    ) {
        scope.launch {
            jobMutex.withLock {
                while (true) {
                    val currentTags = componentTags.value
                    // Null means the component has no tags yet. If the key is missing, the inner
                    // map is written back unchanged, and the component entry stays even when its
                    // map becomes empty.
                    val tagsForId = currentTags[componentId]?.minus(key)

                    // Nothing to clear when the component has no tags
                    if (tagsForId == null || componentTags.compareAndSet(
                            currentTags,
                            currentTags + Pair(componentId, tagsForId)
                        )
                    ) {
                        break
                    }
                }
            }
        }
    }

    override suspend fun refresh() {
        // Waits for a pending clear, so that clear cannot cancel this new refresh or reset the
        // state it sets.
        currentClearJob()?.await()

        jobMutex.withLock {
            // A concurrent caller gets the running job and awaits the same outcome, including its
            // exception.
            if (refreshJob?.isActive == true) {
                logd("Already refreshing the experience. Await completion...")
                return@withLock refreshJob!!
            }

            logd("Starting experience data load")

            refreshJob = scope.async {
                // The first Loading state keeps the old session id, or the new one when there is
                // none yet. The displayed experience therefore keeps its id until new data
                // arrives.
                val sessionId = generateSessionId()
                val prevSessionId = currentSessionId() ?: sessionId
                val currentExperience = currentExperience()

                try {
                    setState(InternalState.Loading(prevSessionId, currentExperience))

                    // Each response from the resolver is published as Loading, and the last one
                    // becomes Loaded. An empty flow makes `last()` throw, and that ends up as
                    // Error.
                    fetch().map { parse(it) }
                        .onEach { setState(InternalState.Loading(sessionId, it)) }
                        .last()
                        .also { parsed ->
                            setState(
                                InternalState.Loaded(
                                    sessionId = sessionId,
                                    experience = parsed
                                )
                            )
                        }

                    logi("Experience loaded successfully")
                } catch (ex: Exception) {
                    // Cancellation from `clear` also passes through here. It publishes Error
                    // briefly, and then `clear` sets Initialized.
                    loge("Error loading experience. Reason: ${ex.message}")
                    setState(
                        InternalState.Error(
                            sessionId = prevSessionId,
                            currentExperience = currentExperience,
                            reason = ex,
                        )
                    )

                    // Rethrowing passes the failure on to every caller awaiting this job.
                    throw ex
                }
            }
            // The lock covers only picking or creating the job. The await happens outside the
            // lock, so tag edits and other callers are not blocked during the load.
            refreshJob!!
        }.await()
    }

    /**
     * The loop retries until the compare-and-set succeeds, so the effect is an unconditional
     * replace.
     */
    private fun setState(newState: InternalState) {
        while (true) {
            val currentState = state.value

            if (state.compareAndSet(currentState, newState)) {
                break
            }
        }
    }

    override suspend fun clear() {
        // A second `clear` during an active clear waits for it instead of starting another.
        currentClearJob()?.let { job ->
            if (job.isActive) {
                logd("Already clearing the data source. Await completion...")
                job.await()

                return@clear
            }
        }

        clearJob = jobMutex.withLock {
            scope.async {
                logd("Clearing the SDUi data source...")
                // Cancelling a job that has already finished does nothing.
                currentRefreshJob()?.let {
                    logd("Cancelling current refresh job...")
                    it.cancelAndJoin()
                    logd("Cancelled current refresh job")
                }

                setState(InternalState.Initialized)

                logi("SDUi data source was cleared")
            }
        }
        clearJob!!.await()
    }

    private fun currentExperience(): ParsedExperience? = when (val currentState = state.value) {
        is InternalState.Initialized -> null
        is InternalState.Loading -> currentState.currentExperience
        is InternalState.Loaded -> currentState.experience
        is InternalState.Error -> currentState.currentExperience
    }

    private fun currentSessionId(): String? = when (val currentState = state.value) {
        is InternalState.Initialized -> null
        is InternalState.Loading -> currentState.sessionId
        is InternalState.Loaded -> currentState.sessionId
        is InternalState.Error -> currentState.sessionId
    }

    /**
     * A cold flow, so the network call runs only when `refresh` collects it.
     */
    private fun fetch(): Flow<ExperienceResponse> = flow {
        logd("Fetching $experienceKey experience")

        val supportedSchemaTypes = experienceParser.getSupportedTypes()

        // Keys starting with '/' are requested as a URL path
        val response = if (experienceKey.startsWith('/')) {
            // An empty list of supported types omits the parameter (null). Otherwise the types are
            // comma-joined, so ["a", "b"] becomes "a,b".
            api.fromUrl(
                url = experienceKey,
                supportedTypes = supportedSchemaTypes.ifEmpty { null }?.joinToString(","),
                additionalParameters = additionalQueryParams,
            )
        } else {
            api.experience(
                experienceKey = experienceKey,
                supportedTypes = supportedSchemaTypes.ifEmpty { null }?.joinToString(","),
                additionalParameters = additionalQueryParams,
            )
        }

        logd("$experienceKey fetch finished: code: ${response.code()}")

        // An unsuccessful response becomes an IOException carrying the error body text, which
        // `refresh` reports as Error.
        if (!response.isSuccessful) {
            throw IOException(response.errorBody()?.string() ?: "No error body")
        }

        emitAll(
            (response.body() ?: throw IOException("Couldn't load experience. Body is null"))
                .let { experienceResponse ->
                    integrationResolver.resolve(experienceResponse)
                }
        )
    }

    private fun parse(response: ExperienceResponse): ParsedExperience =
        experienceParser.parse(response)

    /**
     * The session id labels the assembled result, so observers can tell apart experiences from
     * different loads.
     */
    private fun assemble(parsed: ParsedExperience, sessionId: String): SDUiExperience =
        SDUiExperience(
            sessionId = sessionId,
            root = hierarchyAssembler.assemble(parsed),
            idToAction = parsed.actions,
            screenTracking = parsed.screenTracking
        )

    private fun generateSessionId(): String = UUID.randomUUID().toString()

    private suspend fun currentRefreshJob(): Deferred<Unit>? = jobMutex.withLock { refreshJob }
    private suspend fun currentClearJob(): Deferred<Unit>? = jobMutex.withLock { clearJob }
}
