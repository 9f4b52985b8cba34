/*
 * Holds preview and list-item composable bodies for the child card-management screen. Each body is
 * built once through composableLambdaInstance with its own fixed integer key when the object
 * initializes, and is then reused wherever it is referenced. Every body follows one pattern: it
 * skips the whole group when the change flags and the composer allow it; otherwise it opens a
 * trace section if tracing is active, emits its content and closes the trace. The Function2 bodies
 * render ChildCardManagementScreen in loading, error, success and success-with-loading states with
 * no-op callbacks, plus sample SecurityBalance and ChildSettings sections. lambda_5 and lambda_7
 * pass lambda_4 and lambda_6 to Screen as its content.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import me.greenlight.debit.data.remote.dto.CardInformationDTO
import me.greenlight.debit.data.remote.dto.CardOrderStatus
import me.greenlight.ui.Screen

/**
 * Suppresses the unchecked-cast warnings from casting each composableLambdaInstance result to a
 * plain Function2 or Function3 type; the casts match the shape of the lambda handed in each time.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsChildCardManagementScreenKt {

    /**
     * Item content typed as Function3 over LazyItemScope. The skip test masks changed with 0x51:
     * changed = 16 gives 16 and, if the composer is skipping, the group is skipped; changed = 17
     * gives 17, so the body runs. The body between the trace calls is empty, so it composes
     * nothing of its own.
     */
    internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -1271449976, false,
        { _: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd()
            else {
                // Start and end are each guarded by isTraceInProgress, so no trace section is
                // opened when nothing is being recorded; the string only labels that section.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1271449976,
                        changed,
                        -1,
                        "me.greenlight.debit.ui.cardmanagement.ComposableSingletons\$ChildCardManagementScreenKt.lambda-1.<anonymous> (ChildCardManagementScreen.kt:207)"
                    )
                }
                // Closes the section opened above; both checks read the same flag, so a start is
                // paired with an end while tracing stays on.
                if (isTraceInProgress()) traceEventEnd()
            }
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Loading preview. Here the mask is 0xb: changed = 2 and changed = 6 both give 2 and allow
     * skipping, while changed = 3 gives 3 and forces the body to run.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(817141432, false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
            else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        817141432,
                        changed,
                        -1,
                        "me.greenlight.debit.ui.cardmanagement.ComposableSingletons\$ChildCardManagementScreenKt.lambda-2.<anonymous> (ChildCardManagementScreen.kt:289)"
                    )
                }
                // Renders the screen in its Loading state with a null second argument and four
                // empty callbacks, so no click in this preview reaches any handler; composer and
                // the two trailing integers follow as extra arguments to the call.
                ChildCardManagementScreen(
                    CardManagementViewModel.State.Child.Loading,
                    null,
                    {},
                    {},
                    {},
                    {},
                    composer,
                    224640,
                    2,
                )
                if (isTraceInProgress()) traceEventEnd()
            }
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * Error preview, built like the Loading one but under a different key, so each preview keeps
     * its own composition group.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(1662769266, false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
            else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1662769266,
                        changed,
                        -1,
                        "me.greenlight.debit.ui.cardmanagement.ComposableSingletons\$ChildCardManagementScreenKt.lambda-3.<anonymous> (ChildCardManagementScreen.kt:303)"
                    )
                }
                // State.Child.Error is filled with fixed sample strings and true; the callbacks
                // stay no-ops as in the other previews.
                ChildCardManagementScreen(
                    CardManagementViewModel.State.Child.Error("Error.Preview", "OhNo.Preview", true, "Error Preview"),
                    null,
                    {},
                    {},
                    {},
                    {},
                    composer,
                    224640,
                    2,
                )
                if (isTraceInProgress()) traceEventEnd()
            }
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * Success preview content, which lambda_5 passes to Screen as its body.
     */
    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-1408268522, false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
            else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1408268522,
                        changed,
                        -1,
                        "me.greenlight.debit.ui.cardmanagement.ComposableSingletons\$ChildCardManagementScreenKt.lambda-4.<anonymous> (ChildCardManagementScreen.kt:313)"
                    )
                }
                // The sample card comes from CardInformationDTO.EMPTY through copy, which returns
                // a new object and leaves EMPTY itself as it was. Apart from the first two fields,
                // only orderStatus is replaced, with a sample CardOrderStatus; both registration
                // flags are true.
                ChildCardManagementScreen(
                    CardManagementViewModel.State.Child.Success(
                        name = "Kiddo",
                        cardInformation = CardInformationDTO.EMPTY.let {
                            // keeps the first field and clears the second one
                            it.copy(
                                it.component1(),
                                null,
                                orderStatus = CardOrderStatus(
                                    "Preparing your card",
                                    "Check your delivery status",
                                    false,
                                    "Track",
                                    "",
                                    1,
                                ),
                            )
                        },
                        trueMoneyRegistered = true,
                        beforeLaunchRegistered = true,
                    ),
                    null,
                    {},
                    {},
                    {},
                    {},
                    composer,
                    224640,
                    2,
                )
                if (isTraceInProgress()) traceEventEnd()
            }
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * Wraps lambda_4 in Screen. lambda_4 is read only when this body runs during composition,
     * after the object has initialized all its fields, so that read never sees an uninitialized
     * field.
     */
    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(566270236, false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
            else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        566270236,
                        changed,
                        -1,
                        "me.greenlight.debit.ui.cardmanagement.ComposableSingletons\$ChildCardManagementScreenKt.lambda-5.<anonymous> (ChildCardManagementScreen.kt:312)"
                    )
                }
                // Screen gets null first and the wrapped preview second; 0x30 and 1 are passed
                // along with composer as they stand.
                Screen(
                    null,
                    lambda_4,
                    composer,
                    0x30,
                    1,
                )
                if (isTraceInProgress()) traceEventEnd()
            }
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * Same Success sample as lambda_4 plus isLoading = true and a loadingMessage, so the screen
     * receives card data and a loading flag at the same time; lambda_7 wraps it in Screen.
     */
    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-922434593, false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
            else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -922434593,
                        changed,
                        -1,
                        "me.greenlight.debit.ui.cardmanagement.ComposableSingletons\$ChildCardManagementScreenKt.lambda-6.<anonymous> (ChildCardManagementScreen.kt:344)"
                    )
                }
                // Builds its own copy from EMPTY instead of sharing lambda_4's value, so editing
                // the sample in one preview leaves the other unchanged.
                ChildCardManagementScreen(
                    CardManagementViewModel.State.Child.Success(
                        name = "Kiddo",
                        cardInformation = CardInformationDTO.EMPTY.let {
                            // keeps the first field and clears the second one
                            it.copy(
                                it.component1(),
                                null,
                                orderStatus = CardOrderStatus(
                                    "Preparing your card",
                                    "Check your delivery status",
                                    false,
                                    "Track",
                                    "",
                                    1,
                                ),
                            )
                        },
                        trueMoneyRegistered = true,
                        beforeLaunchRegistered = true,
                        isLoading = true,
                        loadingMessage = "ChildLoading Preview",
                    ),
                    null,
                    {},
                    {},
                    {},
                    {},
                    composer,
                    224640,
                    2,
                )
                if (isTraceInProgress()) traceEventEnd()
            }
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * Screen wrapper for lambda_6, following the same pattern as lambda_5.
     */
    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(914248217, false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
            else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        914248217,
                        changed,
                        -1,
                        "me.greenlight.debit.ui.cardmanagement.ComposableSingletons\$ChildCardManagementScreenKt.lambda-7.<anonymous> (ChildCardManagementScreen.kt:343)"
                    )
                }
                Screen(
                    null,
                    lambda_6,
                    composer,
                    0x30,
                    1,
                )
                if (isTraceInProgress()) traceEventEnd()
            }
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * Sample SecurityBalance with two fixed strings, the value 90L and 8.dp padding on every side,
     * with the fifth argument left null.
     */
    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(2127801343, false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
            else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2127801343,
                        changed,
                        -1,
                        "me.greenlight.debit.ui.cardmanagement.ComposableSingletons\$ChildCardManagementScreenKt.lambda-8.<anonymous> (ChildCardManagementScreen.kt:451)"
                    )
                }
                SecurityBalance(
                    "Security Balance",
                    "You're ahead on security but could use a bit of help on the Obstacles.",
                    90L,
                    Modifier.padding(8.dp),
                    null,
                    composer,
                    0,
                    16,
                )
                if (isTraceInProgress()) traceEventEnd()
            }
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * Same SecurityBalance sample as lambda_8, except that the fifth argument is a string instead
     * of null and the last integer is 0 rather than 16.
     */
    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(1739854905, false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
            else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1739854905,
                        changed,
                        -1,
                        "me.greenlight.debit.ui.cardmanagement.ComposableSingletons\$ChildCardManagementScreenKt.lambda-9.<anonymous> (ChildCardManagementScreen.kt:475)"
                    )
                }
                SecurityBalance(
                    "Security Balance",
                    "You're ahead on security but could use a bit of help on the Obstacles.",
                    90L,
                    Modifier.padding(8.dp),
                    "tmn_",
                    composer,
                    0,
                    0,
                )
                if (isTraceInProgress()) traceEventEnd()
            }
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * ChildSettings sample that supplies a BeforeLaunch block with registered = false and passes
     * null for the second section.
     */
    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(1676286771, false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
            else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1676286771,
                        changed,
                        -1,
                        "me.greenlight.debit.ui.cardmanagement.ComposableSingletons\$ChildCardManagementScreenKt.lambda-10.<anonymous> (ChildCardManagementScreen.kt:483)"
                    )
                }
                ChildSettings(
                    BeforeLaunch(
                        registered = false,
                        title = "Before-launch Settings",
                        description = "Play it safe and make sure you're happy with these default settings for your card before launching.",
                    ),
                    null,
                    buildList(8) {
                        // buildList is given capacity 8, but only six entries are added, so the
                        // list holds six; the capacity only sizes the backing store. Each entry
                        // takes a first string, false, an empty callback, an optional second
                        // string (null when absent) and true.
                        add(CardConfiguration("Enable Online Payments", false, {}, null, true))
                        add(CardConfiguration("Offline Payments", false, {}, "Offline payment account (PayWave/PayPass)", true))
                        add(CardConfiguration("Online Payment Account", false, {}, null, true))
                        add(CardConfiguration("Transactions Outside Kingdom", false, {}, "International NFC/online transaction account", true))
                        add(CardConfiguration("Cash Withdrawal from ATM", false, {}, null, true))
                        add(CardConfiguration("Upload New Device", false, {}, "Account to handle push SMS in case you register a device different from the activated device", true))
                    }.toImmutableList(),
                    Modifier.padding(8.dp),
                    composer,
                    64,
                    2,
                )
                if (isTraceInProgress()) traceEventEnd()
            }
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * Mirror of lambda_10: BeforeLaunch is null and a LockCard with isLocked = false is passed in
     * its place, with the same six configurations.
     */
    internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(-1537521171, false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
            else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1537521171,
                        changed,
                        -1,
                        "me.greenlight.debit.ui.cardmanagement.ComposableSingletons\$ChildCardManagementScreenKt.lambda-11.<anonymous> (ChildCardManagementScreen.kt:508)"
                    )
                }
                ChildSettings(
                    null,
                    LockCard(
                        isLocked = false,
                        title = "Lock Card",
                        description = "Your card is current unlock.",
                    ),
                    buildList(8) {
                        // The list is rebuilt here rather than shared with lambda_10, then turned
                        // into an ImmutableList by toImmutableList before ChildSettings receives
                        // it.
                        add(CardConfiguration("Enable Online Payments", false, {}, null, true))
                        add(CardConfiguration("Offline Payments", false, {}, "Offline payment account (PayWave/PayPass)", true))
                        add(CardConfiguration("Online Payment Account", false, {}, null, true))
                        add(CardConfiguration("Transactions Outside Kingdom", false, {}, "International NFC/online transaction account", true))
                        add(CardConfiguration("Cash Withdrawal from ATM", false, {}, null, true))
                        add(CardConfiguration("Upload New Device", false, {}, "Account to handle push SMS in case you register a device different from the activated device", true))
                    }.toImmutableList(),
                    Modifier.padding(8.dp),
                    composer,
                    56,
                    1,
                )
                if (isTraceInProgress()) traceEventEnd()
            }
        },
    ) as Function2<Composer, Int, Unit>
}
