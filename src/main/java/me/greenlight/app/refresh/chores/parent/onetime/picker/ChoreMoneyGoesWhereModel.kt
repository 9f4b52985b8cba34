/*
 * Holds one picker row's label and whether it is highlighted.
 */
package me.greenlight.app.refresh.chores.parent.onetime.picker

class ChoreMoneyGoesWhereModel(var moneyGoesWhere: String, var isHasFocus: Boolean)
