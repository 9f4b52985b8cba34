/*
 * Holds seven cached composable lambdas, each rendering one AccountInfo row from fixed sample
 * data: one avatar account, plus icon, illustration and remote-image accounts each shown with and
 * without a tag. Each lambda is built once, when the object initializes, through
 * composableLambdaInstance with its own key. Every body follows the same order: a skip check, an
 * optional trace start, the AccountInfo call, then an optional trace end. Callers that read a
 * field get the same instance on every read unless the field is reassigned.
 */
package me.greenlight.movemoney.v2.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import me.greenlight.movemoney.data.ImageDTO

// Composable lambdas backing the AccountInfo previews.
object ComposableSingletons_Account_uiKt {
    /**
     * Avatar account built from a url and two name parts, with no tag; the key given to
     * composableLambdaInstance is repeated in traceEventStart, so trace output names this lambda.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(2147441080, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // A trace section opens only while tracing is active, and the traceEventEnd after
                // the call checks the same flag, so start and end stay paired around AccountInfo.
                traceEventStart(2147441080, changed, -1, "me.greenlight.movemoney.v2.ui.ComposableSingletons\$Account_uiKt.lambda-1.<anonymous> (Account.ui.kt:154)")
            }
            // Every argument is a literal and onClick is an empty lambda, so tapping the row does
            // nothing; modifier is the bare Modifier companion, which adds no layout change.
            AccountInfo(
                account = ImageDTO.Avatar(url = "https://avatars.example/avatar_small.jpg", firstName = "John", lastName = "Smith"),
                title = "Parent Wallet",
                subtitle = "Available to transfer: $40",
                modifier = Modifier,
                tag = null,
                onClick = {},
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping jumps to the end of this group, which keeps the previous output instead of
            // calling AccountInfo again.
            composer.skipToGroupEnd()
        }
        Unit
    } as Function2<Composer, Int, Unit>

    /**
     * Icon-image account with a masked number as subtitle and no tag; lambda_3 repeats these
     * arguments.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(1549063256, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1549063256, changed, -1, "me.greenlight.movemoney.v2.ui.ComposableSingletons\$Account_uiKt.lambda-2.<anonymous> (Account.ui.kt:173)")
            }
            AccountInfo(
                account = ImageDTO.Icon(image = "ic_bank"),
                title = "Suntrust Checking",
                subtitle = "***0334",
                modifier = Modifier,
                tag = null,
                onClick = {},
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as Function2<Composer, Int, Unit>

    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(462581440, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(462581440, changed, -1, "me.greenlight.movemoney.v2.ui.ComposableSingletons\$Account_uiKt.lambda-3.<anonymous> (Account.ui.kt:188)")
            }
            // Differs from lambda_2 only by tag = "Preferred", so the pair shows the same row with
            // and without a tag.
            AccountInfo(
                account = ImageDTO.Icon(image = "ic_bank"),
                title = "Suntrust Checking",
                subtitle = "***0334",
                modifier = Modifier,
                tag = "Preferred",
                onClick = {},
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as Function2<Composer, Int, Unit>

    /**
     * Swaps the image to an Illustration resource name, keeping lambda_2's title and subtitle,
     * with no tag.
     */
    internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-772731537, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-772731537, changed, -1, "me.greenlight.movemoney.v2.ui.ComposableSingletons\$Account_uiKt.lambda-4.<anonymous> (Account.ui.kt:203)")
            }
            AccountInfo(
                account = ImageDTO.Illustration(image = "illustration_piggy_bank_teal"),
                title = "Suntrust Checking",
                subtitle = "***0334",
                modifier = Modifier,
                tag = null,
                onClick = {},
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as Function2<Composer, Int, Unit>

    internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-117963575, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-117963575, changed, -1, "me.greenlight.movemoney.v2.ui.ComposableSingletons\$Account_uiKt.lambda-5.<anonymous> (Account.ui.kt:218)")
            }
            // The illustration account from lambda_4, now carrying the "Preferred" tag.
            AccountInfo(
                account = ImageDTO.Illustration(image = "illustration_piggy_bank_teal"),
                title = "Suntrust Checking",
                subtitle = "***0334",
                modifier = Modifier,
                tag = "Preferred",
                onClick = {},
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as Function2<Composer, Int, Unit>

    /**
     * Remote image account that carries both a uri and a backupImage name, with an email address
     * as subtitle and no tag.
     */
    internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-1952909099, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1952909099, changed, -1, "me.greenlight.movemoney.v2.ui.ComposableSingletons\$Account_uiKt.lambda-6.<anonymous> (Account.ui.kt:233)")
            }
            AccountInfo(
                account = ImageDTO.Remote(
                    uri = "https://images.example/venmo_illustration_image.png",
                    backupImage = "illustration_venmo_logo",
                ),
                title = "PayPal",
                subtitle = "account.holder@mail.example",
                modifier = Modifier,
                tag = null,
                onClick = {},
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as Function2<Composer, Int, Unit>

    internal var lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-1556406109, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1556406109, changed, -1, "me.greenlight.movemoney.v2.ui.ComposableSingletons\$Account_uiKt.lambda-7.<anonymous> (Account.ui.kt:251)")
            }
            // Same Remote account as lambda_6 with tag = "Preferred", which completes the
            // with-and-without-tag pair for each non-avatar image kind.
            AccountInfo(
                account = ImageDTO.Remote(
                    uri = "https://images.example/venmo_illustration_image.png",
                    backupImage = "illustration_venmo_logo",
                ),
                title = "PayPal",
                subtitle = "account.holder@mail.example",
                modifier = Modifier,
                tag = "Preferred",
                onClick = {},
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        // Each lambda returns Unit on both the render path and the skip path, matching its
        // Function2<Composer, Int, Unit> type.
        Unit
    } as Function2<Composer, Int, Unit>
}
