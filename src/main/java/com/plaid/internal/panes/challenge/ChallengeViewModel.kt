/*
 * Injects its dependencies, then fetches this pane's rendering in a coroutine and publishes the
 * Challenge rendering through a relay for observers. The view side can call buildHtml to fill an
 * HTML template's placeholders for a JavaScript challenge, and sendAction or onExit to send
 * actions back as pane output. Any output needs pane, which is set only after the fetch completes.
 */
package com.plaid.internal.panes.challenge

import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ChallengePane
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneOutput
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneRendering
import com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEvent
import com.plaid.internal.ChallengeViewModelInjector
import com.plaid.internal.ChallengeDependencies
import com.plaid.internal.PaneHostComponent
import com.plaid.internal.PaneComponents
import com.plaid.internal.PaneRenderingException
import com.plaid.internal.PaneViewModel
import com.plaid.internal.PlaidEnvironmentStore
import com.plaid.internal.model.WorkflowPaneId
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class ChallengeViewModel(
    paneId: WorkflowPaneId,
    paneHostComponent: PaneHostComponent
) : PaneViewModel(paneId, paneHostComponent) {
    /**
     * Used only to encode the localized string map into the template in buildHtml.
     */
    @Inject
    lateinit var json: Json
    /**
     * Supplies the base URL that buildHtml puts in front of the challenge route.
     */
    @Inject
    lateinit var plaidEnvironmentStore: PlaidEnvironmentStore
    @Inject
    lateinit var challengeDependencies: ChallengeDependencies

    internal val renderings: BehaviorRelay<ChallengePane.Rendering> = BehaviorRelay.create()

    /**
     * Set only inside the launched coroutine, so sendAction before the fetch finishes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pane: PaneRendering
    private var events: ChallengePane.Rendering.Events? = null

    init {
        ((paneHostComponent.challengeComponentBuilder() as PaneComponents.ChallengeComponentBuilder).build() as ChallengeViewModelInjector).inject(this)
        viewModelScope.launch {
            pane = getPaneRendering(paneId)
            // A rendering of any other kind throws PaneRenderingException inside viewModelScope,
            // so nothing is emitted to renderings.
            val challenge: ChallengePane.Rendering = pane.challenge
                ?: throw PaneRenderingException(
                    "Pane rendering must be Challenge. was " + pane.rendering,
                    pane.id,
                    pane.paneNodeId
                )
            // The relay keeps the latest rendering, so observers that subscribe later still
            // receive it.
            renderings.accept(challenge)
            events = challenge.events
            // Runs only after the rendering has been emitted; if the rendering has no events, null
            // is passed.
            processOnAppear(events?.onAppear)
        }
    }
    override fun onExit() {
        // Sent from a coroutine, so onExit returns before the output goes out; pane must already
        // be set or the coroutine throws.
        viewModelScope.launch {
            sendAction(ActionConstants.exitAction, null)
        }
    }

    internal fun buildHtml(
        rawHtml: String,
        localizedStringMap: Map<String, String>,
        javaScriptChallenge: ChallengePane.Rendering.Challenge.JavaScript
    ): String {
        // Example: hash "abc" gives "link/challenge/abc", which is then appended to baseUrl().
        val relativeLinkRoute = "link/challenge/<HASH>".replace(
            "<HASH>",
            javaScriptChallenge.value.challengeHash
        )
        // Each replace swaps every occurrence, and placeholders are filled in this order, so text
        // inserted earlier that contains a later placeholder is also replaced.
        val updatedHtml = rawHtml
            .replace("<CHALLENGE>", plaidEnvironmentStore.baseUrl() + relativeLinkRoute)
            .replace("<INITIALIZATION_OPTIONS>", javaScriptChallenge.value.initializationOptionsJson)
            .replace(
                "<PROTO_TRANSLATIONS>", json.encodeToString<Map<String, String>>(
                    localizedStringMap
                )
            )
        // Placeholders that rawHtml does not contain leave it unchanged.
        return updatedHtml
    }

    internal fun sendAction(
        action: ChallengePane.Actions.Action<*>,
        sdkEvent: SDKEvent?
    ) {
        // The single action is wrapped in Actions; a null sdkEvent becomes an empty list.
        sendPaneOutput(pane.paneNodeId, output = PaneOutput.Output.Challenge(ChallengePane.Actions(action)), sdkEvents = listOfNotNull(sdkEvent))
    }

    /**
     * Holds one exit action instance, which onExit sends with no SDK event.
     */
    internal object ActionConstants {
        val exitAction = ChallengePane.Actions.Action.Exit(ChallengePane.Actions.ExitAction())
    }
}
