/*
 * Drives a pane made of a button and a webview: on creation it injects its dependencies, then in
 * viewModelScope loads the rendering for its pane id, checks that it is the ButtonWithWebview
 * kind, publishes it on the renderings relay and handles its on-appear events. onExit and
 * sendAction both send a ButtonWithWebview pane output for the loaded pane's node id, so both need
 * that load to have finished.
 */
package com.plaid.internal.panes.buttonwithwebview

import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPane
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneOutput
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneRendering
import com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEvent
import com.plaid.internal.PaneHostComponent
import com.plaid.internal.ViewModelInjector
import com.plaid.internal.model.WorkflowPaneId
import com.plaid.internal.PaneViewModel
import com.plaid.internal.PaneComponents
import com.plaid.internal.PaneRenderingException
import kotlinx.coroutines.launch

internal class ButtonWithWebviewViewModel(
    paneId: WorkflowPaneId,
    paneHostComponent: PaneHostComponent,
) : PaneViewModel(paneId, paneHostComponent) {
    internal val eventsFactory: ButtonWithWebviewEvents.Factory by lazy { ButtonWithWebviewEvents.Factory() }
    private val renderingFactory: ButtonWithWebviewRendering.Factory by lazy { ButtonWithWebviewRendering.Factory() }
    internal val actions: ButtonWithWebviewPane.Actions by lazy {
        // Default action is Exit, which onExit sends as the pane's output.
        ButtonWithWebviewPane.Actions(ButtonWithWebviewPane.Actions.Action.Exit(ButtonWithWebviewPane.Actions.ExitAction()))
    }
    internal val ctaFactory: ButtonWithWebviewCta.Factory by lazy { ButtonWithWebviewCta.Factory() }

    /**
     * A BehaviorRelay replays its latest rendering, so a view that subscribes after loading still
     * receives it.
     */
    internal val renderings: BehaviorRelay<ButtonWithWebviewPane.Rendering> = BehaviorRelay.create()

    /**
     * Assigned only inside the launched coroutine; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pane: PaneRendering
    private var events: ButtonWithWebviewPane.Rendering.Events? = null

    init {
        ((paneHostComponent.buttonWithWebviewComponentBuilder() as PaneComponents.ButtonWithWebviewComponentBuilder).build() as ViewModelInjector).inject(this)
        viewModelScope.launch {
            pane = getPaneRendering(paneId)
            // Any other rendering kind throws here, so the relay never receives a value.
            val buttonWithWebview: ButtonWithWebviewPane.Rendering = pane.buttonWithWebview
                ?: throw PaneRenderingException(
                    "Pane rendering must be ButtonWithWebview. was " + pane.rendering,
                    pane.id,
                    pane.paneNodeId
                )
            renderings.accept(buttonWithWebview)
            events = buttonWithWebview.events
            processOnAppear(events?.onAppear)
        }
    }

    override fun onExit() {
        sendPaneOutput(
            pane.paneNodeId,
            output = PaneOutput.Output.ButtonWithWebview(actions = actions),
            sdkEvents = null,
        )
    }

    internal fun sendAction(
        action: ButtonWithWebviewPane.Actions,
        sdkEvent: SDKEvent?
    ) {
        // listOfNotNull turns a null sdkEvent into an empty list, whereas onExit passes null.
        sendPaneOutput(pane.paneNodeId, output = PaneOutput.Output.ButtonWithWebview(action), sdkEvents = listOfNotNull(sdkEvent))
    }
}
