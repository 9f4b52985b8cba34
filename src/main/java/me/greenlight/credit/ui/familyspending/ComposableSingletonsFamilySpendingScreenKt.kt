/*
 * Holds six shared composable lambdas that draw the family spending item and screen with fixed
 * sample data. Two draw a single item, and four draw the screen in its fullscreen error, loading,
 * populated and refreshing states. Each lambda is built once as a field of the object and gets the
 * current Composer plus an integer of change flags. When those flags and the composer allow it,
 * the body skips and keeps its earlier output. Otherwise it makes one call to FamilySpendingItem
 * or FamilySpendingScreen between trace events keyed by the same integer given to
 * composableLambdaInstance. Every callback handed over is an empty lambda, so interacting with the
 * drawn content changes nothing.
 */
@file:OptIn(ComposeCompilerApi::class)

package me.greenlight.credit.ui.familyspending

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import me.greenlight.credit.R
import me.greenlight.ui.element.Icon

// Preview content for the family spending item and screen states.
object `ComposableSingletons$FamilySpendingScreenKt` {
    /**
     * Draws a single FamilySpendingItem for the shared primaryAccountHolder value. The suppression
     * covers the cast of the composable lambda instance to Function2 at the end of this
     * initializer.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1530322750,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // Trace events are sent only while a trace is in progress. The key given here matches
            // the one passed to composableLambdaInstance above, and the label names this lambda.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1530322750, i, -1,
                    "me.greenlight.credit.ui.familyspending.ComposableSingletons\$FamilySpendingScreenKt.lambda-1.<anonymous> (FamilySpendingScreen.kt:509)"
                )
            }
            // All five callbacks are no-ops, one of them taking a Boolean, so taps and toggles in
            // the drawn item have no effect. The trailing integers are passed through to
            // FamilySpendingItem as they stand.
            FamilySpendingItem(
                primaryAccountHolder,
                {},
                {},
                { _: Boolean -> },
                {},
                {}, null, composer, 224694, 64
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when the flags masked with 11 equal 2 and the composer reports it is
            // skipping. The group's earlier content is kept instead of calling FamilySpendingItem
            // again.
            composer.skipToGroupEnd()
        }
        // The body returns Unit explicitly to match the Function2<Composer, Int, Unit> type the
        // lambda is cast to.
        Unit
    } as Function2<Composer, Int, Unit>

    /**
     * Draws one FamilySpendingItem for a sample user built inline, in place of the shared
     * primaryAccountHolder.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        453271918,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    453271918, i, -1,
                    "me.greenlight.credit.ui.familyspending.ComposableSingletons\$FamilySpendingScreenKt.lambda-2.<anonymous> (FamilySpendingScreen.kt:524)"
                )
            }
            // The sample user has id 22, a card, a current month spending of "$200" with numeric
            // value 200.0, and a token string. The null after the last name and the three nulls
            // after the card leave those fields empty. The three after the card sit where the
            // populated lambdas pass the spend limit, spending details and card lock state.
            FamilySpendingItem(
                FamilySpendingUser(
                    22,
                    "Mike",
                    "Pinto",
                    null,
                    Card("22", "Mike", "****1234", false, "Activate card"),
                    null,
                    null,
                    null,
                    AuthUserCurrentMonthSpending("$200", 200.0),
                    "token"
                ),
                {},
                {},
                { _: Boolean -> },
                {},
                {}, null, composer, 224688, 64
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the earlier item in place, so the inline sample user is not built
            // again on this pass.
            composer.skipToGroupEnd()
        }
        Unit
    } as Function2<Composer, Int, Unit>

    /**
     * Draws the whole screen in the FullscreenError state, with no family member data supplied.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1163172665,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1163172665, i, -1,
                    "me.greenlight.credit.ui.familyspending.ComposableSingletons\$FamilySpendingScreenKt.lambda-3.<anonymous> (FamilySpendingScreen.kt:559)"
                )
            }
            // Eleven callbacks are passed, and all are empty: two take a FamilySpendingUser, two
            // take an Int, and the rest take no argument. The list state starts at the first item
            // with zero scroll offset and is remembered across recompositions of this lambda.
            FamilySpendingScreen(
                FamilySpendingViewState.FullscreenError,
                {},
                {},
                {},
                { _: FamilySpendingUser -> },
                { _: Int -> },
                { _: FamilySpendingUser -> },
                { _: Int -> },
                {},
                {},
                {},
                {},
                rememberLazyListState(0, 0, composer, 0, 3),
                null, composer, 920350134, 54, 8192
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
     * Same call as lambda_3 with the Loading state in its place; the trailing integers are also
     * the same, so only the state object differs.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1656660307,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1656660307, i, -1,
                    "me.greenlight.credit.ui.familyspending.ComposableSingletons\$FamilySpendingScreenKt.lambda-4.<anonymous> (FamilySpendingScreen.kt:581)"
                )
            }
            // Each screen lambda remembers its own LazyListState, so scrolling in one drawn state
            // does not move another.
            FamilySpendingScreen(
                FamilySpendingViewState.Loading,
                {},
                {},
                {},
                { _: FamilySpendingUser -> },
                { _: Int -> },
                { _: FamilySpendingUser -> },
                { _: Int -> },
                {},
                {},
                {},
                {},
                rememberLazyListState(0, 0, composer, 0, 3),
                null, composer, 920350134, 54, 8192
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
     * Draws the populated screen from the primary account holder plus a list of two sample family
     * members. Most of their labels come from string resources.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1841883447,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1841883447, i, -1,
                    "me.greenlight.credit.ui.familyspending.ComposableSingletons\$FamilySpendingScreenKt.lambda-5.<anonymous> (FamilySpendingScreen.kt:603)"
                )
            }
            // stringResource is read through the composer, so these labels resolve against the
            // current resources each time the body runs. The two members are built as opposites.
            // Amy has the spend limit on, details shown with Icon.EyeShow and an unlocked card.
            // Catherin has the limit off with a "warning" badge, details hidden with Icon.EyeHide
            // and a locked card.
            FamilySpendingScreen(
                FamilySpendingViewState.FamilySpending(
                    primaryAccountHolder,
                    listOf(
                        FamilySpendingUser(
                            22,
                            "Amy",
                            "Smith",
                            null,
                            Card("1222", "Jhon", stringResource(id = R.string.family_spending_card_pending, composer, 0), false, stringResource(id = R.string.family_spending_activate_card, composer, 0)),
                            AuthUserSpendLimit(
                                "$400",
                                stringResource(id = R.string.family_spending_limit_on_subtitle, composer, 0),
                                true
                            ),
                            SpendingDetails(Icon.EyeShow, stringResource(id = R.string.family_spending_details_title, composer, 0), stringResource(id = R.string.family_spending_details_on_subtitle, composer, 0)),
                            AuthUserCardLockState(
                                false,
                                Icon.LockUnlocked,
                                stringResource(id = R.string.family_spending_lock_card, composer, 0),
                                stringResource(id = R.string.family_spending_card_is_unlocked, composer, 0)
                            ),
                            AuthUserCurrentMonthSpending("$300", 300.0),
                            ""
                        ),
                        FamilySpendingUser(
                            24,
                            "Catherin",
                            "Smith",
                            null,
                            Card("1226", "Catherin", "****1214", false),
                            AuthUserSpendLimit(
                                stringResource(id = R.string.family_spending_limit_off_title, composer, 0),
                                stringResource(id = R.string.family_spending_limit_off_subtitle, composer, 0),
                                false,
                                badge = Badge(
                                    "Spending has reached 75%",
                                    "warning"
                                )
                            ),
                            SpendingDetails(
                                Icon.EyeHide,
                                stringResource(id = R.string.family_spending_details_title, composer, 0),
                                stringResource(id = R.string.family_spending_details_off_subtitle, composer, 0)
                            ),
                            AuthUserCardLockState(
                                true,
                                Icon.Lock,
                                stringResource(id = R.string.family_spending_lock_card, composer, 0),
                                stringResource(id = R.string.family_spending_card_is_locked, composer, 0)
                            ),
                            AuthUserCurrentMonthSpending("$800", 500.0),
                            ""
                        )
                    )
                ),
                {},
                {},
                {},
                { _: FamilySpendingUser -> },
                { _: Int -> },
                { _: FamilySpendingUser -> },
                { _: Int -> },
                {},
                {},
                {},
                {},
                rememberLazyListState(0, 0, composer, 0, 3),
                null, composer, 920350128, 54, 8192
            )
            // Closes the trace event opened for lambda_5 under the same in-progress check as the
            // start.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as Function2<Composer, Int, Unit>

    /**
     * Uses the same member data as lambda_5, but builds the FamilySpending state with isRefreshing
     * = true. The screen is therefore drawn populated while a refresh is flagged.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1297911438,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1297911438, i, -1,
                    "me.greenlight.credit.ui.familyspending.ComposableSingletons\$FamilySpendingScreenKt.lambda-6.<anonymous> (FamilySpendingScreen.kt:700)"
                )
            }
            // The member list is repeated here rather than shared with lambda_5. Its
            // stringResource calls are composable and can only run inside a composable body such
            // as this one.
            FamilySpendingScreen(
                FamilySpendingViewState.FamilySpending(
                    primaryAccountHolder,
                    listOf(
                        FamilySpendingUser(
                            22,
                            "Amy",
                            "Smith",
                            null,
                            Card("1222", "Jhon", stringResource(id = R.string.family_spending_card_pending, composer, 0), false, stringResource(id = R.string.family_spending_activate_card, composer, 0)),
                            AuthUserSpendLimit(
                                "$400",
                                stringResource(id = R.string.family_spending_limit_on_subtitle, composer, 0),
                                true
                            ),
                            SpendingDetails(Icon.EyeShow, stringResource(id = R.string.family_spending_details_title, composer, 0), stringResource(id = R.string.family_spending_details_on_subtitle, composer, 0)),
                            AuthUserCardLockState(
                                false,
                                Icon.LockUnlocked,
                                stringResource(id = R.string.family_spending_lock_card, composer, 0),
                                stringResource(id = R.string.family_spending_card_is_unlocked, composer, 0)
                            ),
                            AuthUserCurrentMonthSpending("$300", 300.0),
                            ""
                        ),
                        FamilySpendingUser(
                            24,
                            "Catherin",
                            "Smith",
                            null,
                            Card("1226", "Catherin", "****1214", false),
                            AuthUserSpendLimit(
                                stringResource(id = R.string.family_spending_limit_off_title, composer, 0),
                                stringResource(id = R.string.family_spending_limit_off_subtitle, composer, 0),
                                false,
                                badge = Badge(
                                    "Spending has reached 75%",
                                    "warning"
                                )
                            ),
                            SpendingDetails(
                                Icon.EyeHide,
                                stringResource(id = R.string.family_spending_details_title, composer, 0),
                                stringResource(id = R.string.family_spending_details_off_subtitle, composer, 0)
                            ),
                            AuthUserCardLockState(
                                true,
                                Icon.Lock,
                                stringResource(id = R.string.family_spending_lock_card, composer, 0),
                                stringResource(id = R.string.family_spending_card_is_locked, composer, 0)
                            ),
                            AuthUserCurrentMonthSpending("$800", 500.0),
                            ""
                        )
                    ),
                    isRefreshing = true
                ),
                {},
                {},
                {},
                { _: FamilySpendingUser -> },
                { _: Int -> },
                { _: FamilySpendingUser -> },
                { _: Int -> },
                {},
                {},
                {},
                {},
                rememberLazyListState(0, 0, composer, 0, 3),
                null, composer, 920350128, 54, 8192
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skipped pass keeps the refreshing screen as last drawn instead of rebuilding the
            // two-member list and reading its resources again.
            composer.skipToGroupEnd()
        }
        // As in every lambda here, the explicit Unit lets the body fit the Function2 type it is
        // cast to.
        Unit
    } as Function2<Composer, Int, Unit>
}
