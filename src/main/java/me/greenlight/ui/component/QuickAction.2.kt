package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.Token

@Preview
@Composable
private fun QuickActionTablePreview() =
    GLUiTheme {
        Component.QuickAction.Base(
            icon = Token.Icon.Brand.Chat,
            title = "Send message now while I'm at the hairdresser",
            onClick = { },
        )
    }

@Preview
@Composable
private fun QuickActionDisabledTablePreview() =
    GLUiTheme {
        Component.QuickAction.Base(
            icon = Token.Icon.Brand.Chat,
            title = "Send message now while I'm at the hairdresser",
            onClick = { },
            enabled = false,
        )
    }

@Preview
@Composable
private fun QuickActionPrimaryPreview() =
    GLUiTheme {
        Component.QuickAction.Primary(
            icon = Token.Icon.Brand.Chat,
            title = "Send message now while I'm at the hairdresser",
            onClick = { },
        )
    }

@Preview
@Composable
private fun QuickActionPrimaryDisabledPreview() =
    GLUiTheme {
        Component.QuickAction.Primary(
            icon = Token.Icon.Brand.Chat,
            title = "Send message now while I'm at the hairdresser",
            onClick = { },
            enabled = false,
        )
    }

@Preview
@Composable
private fun QuickActionGridPreview() =
    GLUiTheme {
        // With at most three items per row, these six actions lay out as two rows of three.
        Component.FlowGrid.Base(
            maxFlowItemsInEachRow = 3,
            flowItemSpacing = 16.dp,
            flowLineSpacing = 16.dp,
        ) {
            Component.QuickAction.Base(
                icon = Token.Icon.Brand.Chat,
                title = "Send message now while I'm at the hairdresser",
                onClick = { },
            )
            Component.QuickAction.Base(
                icon = Token.Icon.Brand.MeetingInPerson,
                title = "Schedule an in-person appointment",
                onClick = { },
            )
            Component.QuickAction.Base(
                icon = Token.Icon.Brand.MeetingVideo,
                title = "Let's have a video call",
                onClick = { },
            )
            Component.QuickAction.Base(
                icon = Token.Icon.Brand.Prescription,
                title = "Renew my prescription",
                onClick = { },
            )
            Component.QuickAction.Base(
                icon = Token.Icon.Brand.TestResult,
                title = "View blood test results",
                onClick = { },
            )
            Component.QuickAction.Base(
                icon = Token.Icon.Brand.LabTest,
                title = "Order a new blood test",
                onClick = { },
            )
        }
    }

@Preview
@Composable
fun QuickActionEnabledPreview() =
    GLUiTheme {
        Component.QuickAction.Base(
            icon = Token.Icon.Brand.Chat,
            title = "Quick Action",
            onClick = { },
        )
    }

@Preview
@Composable
fun QuickActionDisabledPreview() =
    GLUiTheme {
        Component.QuickAction.Base(
            icon = Token.Icon.Brand.Chat,
            title = "Quick Action",
            onClick = { },
            enabled = false,
        )
    }

@Preview(device = Devices.PIXEL_4_XL)
@Composable
fun QuickActionRowTwoLinesPreview() =
    GLUiTheme {
        // titleMaxLines is 2 here, so a longer title is cut at two lines and ends with the default
        // ellipsis.
        Component.QuickAction.Base(
            icon = Token.Icon.Brand.Chat,
            title = "Quick Action That Should Be Wrapped Into Two Lines",
            titleMaxLines = 2,
            onClick = { },
            enabled = true,
        )
    }
