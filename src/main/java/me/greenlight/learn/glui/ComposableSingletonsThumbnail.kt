/*
 * Holds thirty composable lambdas, each built once when the object is first initialized and then
 * shared by every reader of the field, so the same instance is handed out on every composition.
 * Each field wraps a body object with composableLambdaInstance, giving it a fixed integer key, and
 * casts the result to the function type its callers expect. The fields come in three shapes:
 * content with no arguments, content with a LazyItemScope receiver, and LazyItemScope content that
 * also takes an item index.
 */
package me.greenlight.learn.glui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the thumbnail composables.
object `ComposableSingletons$ThumbnailKt` {
    /**
     * The integer is the key the Compose runtime uses for this lambda's group, and every field
     * here uses a different one. Passing false makes the instance untracked, which suits a body
     * that is fixed at construction. The cast only chooses which composable function type callers
     * see.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(1689657514, false, `ComposableSingletons$ThumbnailKt$1`) as @Composable () -> Unit

    /**
     * The suffix on each body class does not follow the field number (lambda_2 uses $12, lambda_10
     * uses $2), so match a field to its body by the name in its call, not by position.
     */
    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(-528312747, false, `ComposableSingletons$ThumbnailKt$12`) as @Composable () -> Unit

    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(-1264865487, false, `ComposableSingletons$ThumbnailKt$23`) as @Composable () -> Unit

    internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(2081516006, false, `ComposableSingletons$ThumbnailKt$25`) as @Composable () -> Unit

    internal val lambda_5: @Composable () -> Unit = composableLambdaInstance(-1718582328, false, `ComposableSingletons$ThumbnailKt$26`) as @Composable () -> Unit

    internal val lambda_6: @Composable () -> Unit = composableLambdaInstance(-153431821, false, `ComposableSingletons$ThumbnailKt$27`) as @Composable () -> Unit

    internal val lambda_7: @Composable () -> Unit = composableLambdaInstance(1655954445, false, `ComposableSingletons$ThumbnailKt$28`) as @Composable () -> Unit

    internal val lambda_8: @Composable () -> Unit = composableLambdaInstance(-850509320, false, `ComposableSingletons$ThumbnailKt$29`) as @Composable () -> Unit

    internal val lambda_9: @Composable () -> Unit = composableLambdaInstance(1878692345, false, `ComposableSingletons$ThumbnailKt$30`) as @Composable () -> Unit

    internal val lambda_10: @Composable () -> Unit = composableLambdaInstance(-851124444, false, `ComposableSingletons$ThumbnailKt$2`) as @Composable () -> Unit

    /**
     * This receiver-only LazyItemScope shape is the one LazyListScope.item takes for a single row,
     * so the body can use item-scope modifiers such as fillParentMaxWidth.
     */
    internal val lambda_11: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(1879920020, false, `ComposableSingletons$ThumbnailKt$3`) as @Composable LazyItemScope.() -> Unit

    /**
     * The index parameter matches the item content of LazyListScope.items(count), which calls the
     * body once per position from 0 to count minus 1; for a count of 3 it runs with 0, 1 and 2.
     */
    internal val lambda_12: @Composable LazyItemScope.(index: Int) -> Unit = composableLambdaInstance(1010046315, false, `ComposableSingletons$ThumbnailKt$4`) as @Composable LazyItemScope.(index: Int) -> Unit

    /**
     * From here the fields fall into runs of four: two no-argument lambdas, then a LazyItemScope
     * lambda, then an indexed one, repeated for lambda_13 to 16, 17 to 20 and 21 to 24.
     */
    internal val lambda_13: @Composable () -> Unit = composableLambdaInstance(-1463526794, false, `ComposableSingletons$ThumbnailKt$5`) as @Composable () -> Unit

    internal val lambda_14: @Composable () -> Unit = composableLambdaInstance(1056276715, false, `ComposableSingletons$ThumbnailKt$6`) as @Composable () -> Unit

    internal val lambda_15: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(162259932, false, `ComposableSingletons$ThumbnailKt$7`) as @Composable LazyItemScope.() -> Unit

    internal val lambda_16: @Composable LazyItemScope.(index: Int) -> Unit = composableLambdaInstance(127198387, false, `ComposableSingletons$ThumbnailKt$8`) as @Composable LazyItemScope.(index: Int) -> Unit

    internal val lambda_17: @Composable () -> Unit = composableLambdaInstance(-1258230082, false, `ComposableSingletons$ThumbnailKt$9`) as @Composable () -> Unit

    internal val lambda_18: @Composable () -> Unit = composableLambdaInstance(1978847283, false, `ComposableSingletons$ThumbnailKt$10`) as @Composable () -> Unit

    internal val lambda_19: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(-781780243, false, `ComposableSingletons$ThumbnailKt$11`) as @Composable LazyItemScope.() -> Unit

    internal val lambda_20: @Composable LazyItemScope.(index: Int) -> Unit = composableLambdaInstance(-816841788, false, `ComposableSingletons$ThumbnailKt$13`) as @Composable LazyItemScope.(index: Int) -> Unit

    internal val lambda_21: @Composable () -> Unit = composableLambdaInstance(2092697039, false, `ComposableSingletons$ThumbnailKt$14`) as @Composable () -> Unit

    internal val lambda_22: @Composable () -> Unit = composableLambdaInstance(1034807108, false, `ComposableSingletons$ThumbnailKt$15`) as @Composable () -> Unit

    internal val lambda_23: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(-858576843, false, `ComposableSingletons$ThumbnailKt$16`) as @Composable LazyItemScope.() -> Unit

    internal val lambda_24: @Composable LazyItemScope.(index: Int) -> Unit = composableLambdaInstance(1463116300, false, `ComposableSingletons$ThumbnailKt$17`) as @Composable LazyItemScope.(index: Int) -> Unit

    /**
     * From lambda_25 through lambda_30 every field is the no-argument shape again. Like the rest
     * they are plain vals, set once during object initialization and never replaced.
     */
    internal val lambda_25: @Composable () -> Unit = composableLambdaInstance(-471322345, false, `ComposableSingletons$ThumbnailKt$18`) as @Composable () -> Unit

    internal val lambda_26: @Composable () -> Unit = composableLambdaInstance(212848012, false, `ComposableSingletons$ThumbnailKt$19`) as @Composable () -> Unit

    internal val lambda_27: @Composable () -> Unit = composableLambdaInstance(1390163781, false, `ComposableSingletons$ThumbnailKt$20`) as @Composable () -> Unit

    internal val lambda_28: @Composable () -> Unit = composableLambdaInstance(-2033719888, false, `ComposableSingletons$ThumbnailKt$21`) as @Composable () -> Unit

    internal val lambda_29: @Composable () -> Unit = composableLambdaInstance(-2067912116, false, `ComposableSingletons$ThumbnailKt$22`) as @Composable () -> Unit

    internal val lambda_30: @Composable () -> Unit = composableLambdaInstance(431373751, false, `ComposableSingletons$ThumbnailKt$24`) as @Composable () -> Unit
}
