/*
 * Runs a user-input pane. On creation it injects its dependencies, loads the pane rendering in a
 * coroutine, fills a step list with the prompts (each with no output yet), publishes the rendering
 * and sends the on-appear events. Answers come in through updateOutputs, either all at once for a
 * form list or one prompt per call. After the last answer, submitResponses encrypts each answer
 * and sends a Submit action keyed by prompt id. Exit and secondary-button taps send preset actions
 * instead. The pane is assigned only inside the launched coroutine, so the other methods rely on
 * loading having finished.
 */
package com.plaid.internal.panes.userinput

import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneOutput.Output
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneRendering
import com.plaid.internal.core.protos.link.workflow.nodes.panes.UserInputPane
import com.plaid.internal.core.protos.link.workflow.nodes.panes.UserInputPane.Actions
import com.plaid.internal.core.protos.link.workflow.nodes.panes.UserInputPane.Rendering
import com.plaid.internal.core.protos.link.workflow.nodes.panes.UserInputPromptDisplayMode
import com.plaid.internal.InputEncryption
import com.plaid.internal.StepList
import com.plaid.internal.PaneHostComponent
import com.plaid.internal.model.WorkflowPaneId
import com.plaid.internal.BasePaneViewModel
import com.plaid.internal.PlaidComponentImpl
import com.plaid.internal.PromptWithOutput
import com.plaid.internal.UserInputComponent
import com.plaid.internal.PaneRenderingException
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class UserInputViewModel(
    paneId: WorkflowPaneId,
    paneHostComponent: PaneHostComponent,
) : BasePaneViewModel(paneId, paneHostComponent) {

    /**
     * Assigned only by the coroutine started in init; reading it earlier throws, since it is
     * lateinit.
     */
    private lateinit var pane: PaneRendering
    /**
     * Holds the latest UserInput rendering, which a BehaviorRelay replays to each new subscriber.
     */
    private val renderings = BehaviorRelay.create<Rendering>()

    val prompts: StepList<PromptWithOutput> = StepList()


    /**
     * Stays null until the pane loads, so the listOfNotNull event lists built from it are empty
     * before then.
     */
    private var events: Rendering.Events? = null

    @Inject
    internal lateinit var inputEncryption: InputEncryption

    init {
        ((paneHostComponent.userInputComponentBuilder() as PlaidComponentImpl.UserInputComponentBuilder).build() as UserInputComponent).inject(this)

        viewModelScope.launch {
            pane = loadPane(paneId)
            // Loading fails with PaneRenderingException when the pane carries any other rendering
            // type.
            val userInput = pane.userInput ?: throw PaneRenderingException(
                "Pane rendering must be UserInput. was ${pane.rendering}",
                pane.id,
                pane.paneNodeId
            )
            // Every prompt starts with a null output; submitResponses turns a null output into an
            // empty string before encrypting it.
            prompts.setItems(userInput.prompts.map { PromptWithOutput(it, null) })
            renderings.accept(userInput)
            events = userInput.events

            sendSdkEvents(events?.onAppear)
        }
    }

    fun onSecondaryButtonTap() {
        if (validateButton(pane.userInput?.secondaryButton)) {
            submitOutput(
                pane.paneNodeId,
                Output.UserInput(PresetActions.secondaryButtonActions),
                listOfNotNull(events?.onSecondaryButtonTap)
            )
        }
    }

    fun submitResponses(): Boolean {
        // If encryption returns null, the raw output is sent. The map is keyed by prompt id and
        // associate keeps only the last value per key, so prompts with the same id, or with no id,
        // share one entry. Entries with a null key are then dropped. For example, prompts with ids
        // "a", null and null yield one response, for "a".
        val encryptedResponses = prompts.items?.associate {
            val encoded = inputEncryption.encrypt(it.output ?: "", it.prompt.input?.encryption)
            val promptId = it.prompt.input?.id
            promptId to (encoded ?: it.output)
        }?.mapNotNull { m -> m.key?.let { Pair(it, m.value) } }?.toMap() ?: emptyMap()

        submitOutput(
            pane.paneNodeId,
            Output.UserInput(
                UserInputPane.Actions(
                    UserInputPane.Actions.Action.Submit(
                        UserInputPane.Actions.SubmitAction(
                            encryptedResponses.map {
                                UserInputPane.Actions.SubmitAction.Response(
                                    prompt_id = it.key,
                                    response = it.value ?: "",
                                )
                            }
                        )
                    )
                )
            ),
            listOfNotNull(events?.onSubmitTap)
        )

        // Always false; updateOutputs passes this back to its caller whenever it ends by
        // submitting.
        return false
    }

    fun updateOutputs(outputs: List<String>): Boolean {
        // When button validation fails, nothing is recorded and true is returned.
        if (!validateButton(pane.userInput?.button)) return true
        val horizontalFlow =
            pane.userInput?.displayMode == UserInputPromptDisplayMode.FORM_LIST
        // In FORM_LIST mode, outputs[i] is stored on prompt i and everything is submitted at once.
        if (horizontalFlow) {
            outputs.forEachIndexed { idx, output ->
                prompts.items?.get(idx)?.output = output
            }
            return submitResponses()
        }

        // Otherwise only the first output is used, stored on the current prompt. The method then
        // either advances and returns true, or submits when this was the last prompt.
        prompts.current().output = outputs.first()

        if (prompts.hasNext()) {
            prompts.moveToNext()
            return true
        } else {
            return submitResponses()
        }
    }

    override fun onExit() {
        // Sends no SDK events, unlike the tap and submit paths.
        submitOutput(
            pane.paneNodeId,
            Output.UserInput(
                PresetActions.exitActions,
            ),
            null,
        )
    }

    /**
     * Pairs a pane rendering with one prompt and its output; the two subclasses hold the same data
     * and differ only in type.
     */
    sealed class PromptState(val rendering: Rendering, val promptWithOutput: PromptWithOutput) {
        class PromptStateFirst(rendering: Rendering, promptWithOutput: PromptWithOutput) : PromptState(
            rendering,
            promptWithOutput
        )

        class PromptStateSecond(rendering: Rendering, promptWithOutput: PromptWithOutput) : PromptState(
            rendering,
            promptWithOutput
        )
    }

    /**
     *  Preset actions sent as [Output.UserInput] for the discrete events of this pane.
     */
    internal object PresetActions {
        /**
         * Each preset wraps a default-instance action message, so the action has no fields set.
         */
        val exitActions = Actions(Actions.Action.Exit(Actions.ExitAction.getDefaultInstance()))

        val secondaryButtonActions =
            Actions(Actions.Action.SecondaryButtonTap(Actions.SecondaryButtonTapAction.getDefaultInstance()))

        val disclaimerActions =
            Actions(Actions.Action.ButtonDisclaimerTap(Actions.ButtonDisclaimerTapAction.getDefaultInstance()))
    }
}
