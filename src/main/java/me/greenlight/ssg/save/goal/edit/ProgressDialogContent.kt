@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package me.greenlight.ssg.save.goal.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Body2

/**
 * Box content showing a centred spinner, a gap and the given text; `dirty` holds the caller's
 * change bits for `text`.
 */
internal class ProgressDialogContent(
    private val text: String,
    private val dirty: Int
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(
        thisFlat: BoxScope,
        composer: Composer,
        changed: Int
    ) {
        // Recompose unless nothing changed and the composer allows skipping
        if (changed and 0x51 xor 0x10 != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    268674466,
                    changed,
                    -1,
                    "me.greenlight.ssg.save.goal.edit.ProgressDialog.<anonymous>.<anonymous> (EditSavingGoalScreen.kt:414)"
                )
            }
            // Takes effect only when the incoming minimum width is unconstrained, so the column
            // never narrows below 176dp.
            val modifier = Modifier.defaultMinSize(
                minWidth =
                176.dp
            )
            val verticalArrangement = Arrangement.Top
            val horizontalAlignment = Alignment.CenterHorizontally
            // Each start*Group here must be closed by a matching end call below in reverse order,
            // or the composition's group structure breaks.
            composer.startReplaceableGroup(-483455358)
            sourceInformation(composer, "CC(Column)P(2,3,1)77@3913L61,78@3979L133:Column.kt#2w3rfo")
            val measurePolicy = columnMeasurePolicy(
                verticalArrangement,
                horizontalAlignment, composer, 48
            )
            composer.startReplaceableGroup(-1323940314)
            sourceInformation(composer, "C(Layout)P(!1,2)74@2915L7,75@2970L7,76@3029L7,77@3041L460:Layout.kt#80mrfh")
            sourceInformationMarkerStart(
                composer, 2023513938,
                "C:CompositionLocal.kt#9igjgp"
            )
            // These locals are read on each recomposition, so the node picks up density, direction
            // and configuration changes.
            val density = composer.consume(LocalDensity)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(
                composer, 2023513938,
                "C:CompositionLocal.kt#9igjgp"
            )
            val layoutDirection = composer.consume(LocalLayoutDirection)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(
                composer, 2023513938,
                "C:CompositionLocal.kt#9igjgp"
            )
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            sourceInformationMarkerEnd(composer)
            val constructor = ComposeUiNode.Constructor
            val materialized =
                materializerOf(modifier)
            // Fails fast when the composer is not building a node tree.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // Creates the node only on first insertion; later passes reuse the existing one.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Property writes are bracketed by disable/enableReusing; keep the pair together.
            composer.disableReusing()
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(density, ComposeUiNode.SetDensity)
            updater.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
            updater.set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            materialized.invoke(
                SkippableUpdater<ComposeUiNode>(composer), composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            sourceInformationMarkerStart(
                composer, 276693704,
                "C79@4027L9:Column.kt#2w3rfo"
            )
            val columnScope: ColumnScope = ColumnScopeInstance
            Element.LoadingSpinner.Sm(
                columnScope.run { Modifier.align(Alignment.CenterHorizontally) },
                Color(0UL),
                composer,
                Element.LoadingSpinner.`$stable`,
                2
            )
            Element.Space.Vertical.Md(
                composer, Element.Space.Vertical.`$stable`
            )
            Element.Text.Body2(
                text,
                null,
                0,
                0,
                TextAlign.Center,
                null,
                composer,
                Element.Text.`$stable` or (dirty shl 3 and 0x70),
                46
            )
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            // Closes the node, then the Layout and Column groups opened above.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        // When skipped, the previous output is kept unchanged.
        composer.skipToGroupEnd()
    }
}
