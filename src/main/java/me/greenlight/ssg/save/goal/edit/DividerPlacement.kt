/*
 * Places one measured element 8 dp in from the left edge and at the top of its layout.
 */
package me.greenlight.ssg.save.goal.edit

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp

internal class DividerPlacement(
    private val placeable: Placeable,
    private val scope: MeasureScope
) :
    Function1<Placeable.PlacementScope, Unit> {
    override fun invoke( layout: Placeable.PlacementScope ) {
        layout.apply {
            // The measure scope supplies the density for the conversion, so at density 3 the 8 dp
            // becomes 24 px, and toInt drops any fraction.
            placeable.place( x = scope.run { 8.dp.toPx().toInt() }, y = 0 )
        }
    }
}
