/*
 * Renders a negative-styled card with an icon, a title and a two-part message around an underlined
 * phone number that places a call when tapped. Each tap checks the CALL_PHONE runtime permission
 * first. A launcher set up during composition asks for the permission when it is missing and calls
 * only if the user grants it. The preview shows the tile inside the theme with resource strings.
 */
package me.greenlight.credit.home

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.ContextCompat
import me.greenlight.common.extensions.callPhoneNumber
import me.greenlight.credit.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Negative
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.token.GLUiTheme

@Composable
fun TerminatedAccountTile(
    icon: Icon,
    title: String,
    subtitlePartOne: String,
    phoneNumber: String,
    subtitlePartTwo: String
) {
    val context = LocalContext.current
    // The launcher has to be created here during composition, not inside the click handler,
    // because rememberLauncherForActivityResult is composable. If the user denies the request the
    // callback does nothing, so no call is placed and no message is shown.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            context.callPhoneNumber(phoneNumber)
        }
    }

    Element.Card.Negative {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            icon.Sm(tint = GLUiTheme.colors.onNegativeAsset)
            Element.Space.Horizontal.Md()
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title sits above the subtitle, with an extra-small vertical gap between
                // them.
                Element.Text.Title4(title)

                Element.Space.Vertical.Xxs()

                // The clickable modifier covers the whole body text, so tapping either subtitle
                // part triggers the call flow too, not just the styled number.
                Element.Text.Body2(
                    buildAnnotatedString {
                        append(subtitlePartOne)
                        // The spaces are added explicitly so the parts do not run together; for
                        // example "Call" + " " + number + " " + "today" reads as "Call <number>
                        // today".
                        append(" ")
                        withStyle(
                            SpanStyle(
                                color = GLUiTheme.colors.primaryVariant,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append(phoneNumber)
                        }
                        append(" ")
                        append(subtitlePartTwo)
                    },
                    // Calls directly when permitted, otherwise asks for the call permission first
                    modifier = Modifier.clickable {
                        // The permission is checked again on every tap, because the user can
                        // revoke it in settings between taps.
                        if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.CALL_PHONE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            context.callPhoneNumber(phoneNumber)
                        } else {
                            launcher.launch(Manifest.permission.CALL_PHONE)
                        }
                    })
            }
        }
    }
}

@Preview
@Composable
fun TerminatedAccountTilePreview() {
    // The tile reads GLUiTheme.colors for the icon tint and the number's span, so the preview
    // wraps it in the theme.
    GLUiTheme {
        TerminatedAccountTile(
            Icon.Heart,
            stringResource(R.string.gl_uic_placeholder_terminated_account_title),
            stringResource(R.string.gl_uic_placeholder_terminated_account_body_part_one),
            "1 555 010 0100",
            stringResource(R.string.gl_uic_placeholder_terminated_account_body_part_two)
        )
    }
}
