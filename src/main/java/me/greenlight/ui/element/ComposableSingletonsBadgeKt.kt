/*
 * Holds fourteen composable content blocks, each wrapped once by composableLambdaInstance and kept
 * in an internal field so that callers reuse one instance instead of building a new lambda at each
 * use. Field numbers do not follow the block suffixes: lambda_3 wraps the Column of named badges
 * and lambda_4 the Column without names. The as cast on each wrapper exposes it as a function
 * taking a Composer and an Int.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * As a Kotlin object, all of its fields are set up together the first time any member is accessed,
 * and each wrapper then exists only once.
 */
object `ComposableSingletons$BadgeKt` {

    /**
     * The arguments are an integer key, a tracked flag and the block; every field here passes
     * false for tracked, and each key differs from the others.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        890851124,
        false,
        `ComposableSingletons$BadgeKt$1`
    ) as Function2<Composer, Int, Unit>


    /**
     * lambda_10 wraps block 2, lambda_11 to lambda_14 wrap blocks 3 to 6, and lambda_2 to lambda_9
     * wrap blocks 7 to 14, so find a block by the field's argument, not by its number.
     */
    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(
        833716087,
        false,
        `ComposableSingletons$BadgeKt$2`
    ) as Function2<Composer, Int, Unit>


    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1966782157,
        false,
        `ComposableSingletons$BadgeKt$7`
    ) as Function2<Composer, Int, Unit>


    /**
     * Wraps the Column of six badges that each pass a name to byName.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        283909805,
        false,
        `ComposableSingletons$BadgeKt$8`
    ) as Function2<Composer, Int, Unit>


    /**
     * Wraps the Column of six badges built from type and label only.
     */
    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -356132584,
        false,
        `ComposableSingletons$BadgeKt$9`
    ) as Function2<Composer, Int, Unit>


    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -934162583,
        false,
        `ComposableSingletons$BadgeKt$10`
    ) as Function2<Composer, Int, Unit>


    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1500390687,
        false,
        `ComposableSingletons$BadgeKt$11`
    ) as Function2<Composer, Int, Unit>


    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        319260979,
        false,
        `ComposableSingletons$BadgeKt$12`
    ) as Function2<Composer, Int, Unit>


    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
        909085790,
        false,
        `ComposableSingletons$BadgeKt$13`
    ) as Function2<Composer, Int, Unit>


    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1243280948,
        false,
        `ComposableSingletons$BadgeKt$14`
    ) as Function2<Composer, Int, Unit>


    internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1977204628,
        false,
        `ComposableSingletons$BadgeKt$3`
    ) as Function2<Composer, Int, Unit>


    internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1152120663,
        false,
        `ComposableSingletons$BadgeKt$4`
    ) as Function2<Composer, Int, Unit>


    internal val lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1409494688,
        false,
        `ComposableSingletons$BadgeKt$5`
    ) as Function2<Composer, Int, Unit>


    internal val lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -604997237,
        false,
        `ComposableSingletons$BadgeKt$6`
    ) as Function2<Composer, Int, Unit>
}
