/*
 * Renders the CoPilot chat screen from the view model's chat state. When there is a chat, it shows
 * the conversation and typing indicator, then a send field and a terms caption. Typed text lives
 * in the view model's shared MutableState, and the send icon calls addMessage.
 */
package com.drameza.copilot.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drameza.copilot.R
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

@Composable
fun CoPilotScreen(coPilotViewModel: CoPilotViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // collectAsState subscribes to the view model's state, so each new chat state recomposes
        // this column.
        val chatState = coPilotViewModel.chatState.collectAsState().value
        // Weights split the free height 1 : 0.15, so the chat box gets about 87% and the send
        // field about 13%.
        val modifier = Modifier.weight(1f)

        when (chatState) {
            is CoPilotViewModel.ChatState.ChatUpdate -> {
                val update = coPilotViewModel.chatState.collectAsState().value as CoPilotViewModel.ChatState.ChatUpdate
                CoPilotChatBox(modifier, update.conversation, update.typingState)
            }
            // NoChat draws nothing, so the send field is the only weighted child and takes all the
            // free height.
            CoPilotViewModel.ChatState.NoChat -> {

            }
        }

        SendSectionAlt(Modifier.weight(.15f), coPilotViewModel.messageText, coPilotViewModel::updateValue, coPilotViewModel::addMessage)

        Element.Text.Caption(
            stringResource(R.string.terms_conditions),
            Modifier.padding(
                start = GLUiTheme.spacing.sm,
                end = GLUiTheme.spacing.sm,
                bottom = GLUiTheme.spacing.xs
            )
        )
    }
}

@Composable
fun SendSectionAlt(modifier: Modifier, messageText: MutableState<String>, updateMessage: () -> Unit, addMessage: () -> Unit) {
    // The field shows messageText, and the chevron icon's click sends through addMessage.
    Component.TextField.Basic(
        messageText.value,
        modifier = modifier.padding(8.dp).fillMaxWidth(),
        trailingIcon = {
            Icon.ChevronRightCircle.Sm(modifier = Modifier.padding(8.dp).clickable(onClick = { addMessage() }), tint = GLUiTheme.colors.tertiary, contentDescription = stringResource(R.string.copilot_send))
        },
        onValueChange = {
            updateMessage()
            messageText.value = it
        }
    )
}
