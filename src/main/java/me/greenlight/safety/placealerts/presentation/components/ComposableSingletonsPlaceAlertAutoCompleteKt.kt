/*
 * Holds sample composables for the place-alert autocomplete previews as fields of one object, each
 * built once by composableLambdaInstance so every use shares one lambda instance. Each lambda
 * takes a Composer and an Int besides any receiver, so the unchecked casts to Function2 or
 * Function3 match how callers invoke them. Only lambda_1 has a LazyItemScope receiver; the rest
 * take none. None captures outer state, so what each draws depends only on the literals inside it.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

object ComposableSingletonsPlaceAlertAutoCompleteKt {

    /** lambda for LazyColumn items → `LazyItemScope.() -> Unit` */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-842766110, false, @Composable fun LazyItemScope.() {
            // Renders one fixed sample row; the LazyItemScope receiver lets it be passed where
            // lazy item content is expected, though the body never uses the scope.
            ItemRowSample("Home · Riyadh")
        }) as Function3<LazyItemScope, Composer, Int, Unit>

    /** "Feature chips row" preview → `@Composable () -> Unit` */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-620639780, false, @Composable {
            H(text = "Feature chips row")
            // spacedBy(8.dp) puts gaps only between neighbours, so three chips get two 8 dp gaps
            // and no space at either end.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChipSample("My places")
                FilterChipSample("Favorites")
                FilterChipSample("Nearby")
            }
        }) as Function2<Composer, Int, Unit>

    /** "Feature chips column" preview → `@Composable () -> Unit` */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1961000993, false, @Composable {
            H(text = "Feature chips column")
            // Same three chips as the row above, with the 8 dp gaps applied vertically instead.
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChipSample("My places")
                FilterChipSample("Favorites")
                FilterChipSample("Nearby")
            }
        }) as Function2<Composer, Int, Unit>

    /** "Primary/Secondary filter chips" preview → `@Composable () -> Unit` */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1096542429, false, @Composable {
            H(text = "Primary/Secondary filter chips")
            // CenterVertically puts both chips on a shared middle line in case the two chip styles
            // differ in height.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                FilterChipPrimarySample("Primary")
                FilterChipAssistSample("Secondary")
            }
        }) as Function2<Composer, Int, Unit>

    /** "Popular places row" preview → `@Composable () -> Unit` */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1013878229, false, @Composable {
            // The list is rebuilt each time this lambda runs; the ids "1" to "3" are plain
            // strings, and the same three entries are used by the column variant below.
            PopularPlacesRowSample(
                places = listOf(
                    PopularPlaceLike("1", "Airport", "\uD83D\uDEEB"),
                    PopularPlaceLike("2", "Mall", "\uD83C\uDFEC"),
                    PopularPlaceLike("3", "Station", "\uD83D\uDE89")
                ),
                modifier = Modifier
            )
        }) as Function2<Composer, Int, Unit>

    /** "Popular places column" preview → `@Composable () -> Unit` */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-833584344, false, @Composable {
            PopularPlacesColumnSample(
                places = listOf(
                    PopularPlaceLike("1", "Airport", "\uD83D\uDEEB"),
                    PopularPlaceLike("2", "Mall", "\uD83C\uDFEC"),
                    PopularPlaceLike("3", "Station", "\uD83D\uDE89")
                ),
                modifier = Modifier
            )
        }) as Function2<Composer, Int, Unit>

    /** AutoCompleteSearchBar preview → `@Composable () -> Unit` */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(703007742, false, @Composable {
            // The empty string and the empty lambda are passed by position, so their order must
            // follow AutoCompleteSearchBar's parameter list; the padding comes from the theme's md
            // spacing token, and maxLines is passed by name as 2.
            AutoCompleteSearchBar(
                "",
                {},
                Modifier.padding(GLUiTheme.spacing.md),
                maxLines = 2
            )
        }) as Function2<Composer, Int, Unit>
}
