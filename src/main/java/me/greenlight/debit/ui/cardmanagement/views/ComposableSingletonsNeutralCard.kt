/*
 * Holds two composable lambdas as stored objects, each calling its matching neutralCardLambda
 * function.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.runtime.Composable

object ComposableSingletonsNeutralCardKt {
    internal val lambda_1: @Composable () -> Unit = { -> neutralCardLambda1() }

    internal val lambda_2: @Composable () -> Unit = { -> neutralCardLambda2() }
}
