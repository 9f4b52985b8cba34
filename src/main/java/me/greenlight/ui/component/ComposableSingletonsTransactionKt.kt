/*
 * Holds thirteen composable lambdas as shared singletons. Each is built once by
 * composableLambdaInstance from a fixed integer key and a function object, with tracking off, and
 * is then reused on every composition. Several entries feed one another: lambda_3 draws a surface
 * whose content is lambda_2, which renders a Transaction with lambda_1 in its slot. lambda_5
 * passes lambda_4 to a Transaction in the same way, and lambda_13 passes lambda_12.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2

internal object ComposableSingletonsTransactionKt {
    /**
     * Each key is the same number that the matching function object passes to traceEventStart, so
     * a trace event can be matched to its lambda. Changing one without the other loses that
     * pairing.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(432788307, false, ComposableSingletonsTransactionKt1) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(732561820, false, ComposableSingletonsTransactionKt6) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1603645447, false, ComposableSingletonsTransactionKt7) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(876980492, false, ComposableSingletonsTransactionKt8) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2045078421, false, ComposableSingletonsTransactionKt9) as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1891087387, false, ComposableSingletonsTransactionKt10) as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2012485682, false, ComposableSingletonsTransactionKt11) as Function2<Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(927226498, false, ComposableSingletonsTransactionKt12) as Function2<Composer, Int, Unit>

    internal val lambda_9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1816615897, false, ComposableSingletonsTransactionKt13) as Function2<Composer, Int, Unit>

    /**
     * From here on the function objects are numbered Kt2 to Kt5 and no longer follow the lambda
     * number. For example, lambda_13 is ComposableSingletonsTransactionKt5.
     */
    internal val lambda_10: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2072628390, false, ComposableSingletonsTransactionKt2) as Function2<Composer, Int, Unit>

    internal val lambda_11: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-271360797, false, ComposableSingletonsTransactionKt3) as Function2<Composer, Int, Unit>

    internal val lambda_12: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1371475664, false, ComposableSingletonsTransactionKt4) as Function2<Composer, Int, Unit>

    internal val lambda_13: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2071120167, false, ComposableSingletonsTransactionKt5) as Function2<Composer, Int, Unit>
}
