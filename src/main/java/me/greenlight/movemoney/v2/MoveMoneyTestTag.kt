/*
 * Constant test tags, each with the "moveMoney:" prefix, for the add image, the note text field
 * and the category list.
 */
package me.greenlight.movemoney.v2

object MoveMoneyTestTag {
  const val moveMoneyAddImage: String = "moveMoney:addImage"
  const val moveMoneyNoteTextField: String = "moveMoney:noteTextField"
  const val moveMoneyCategoryList: String = "moveMoney:categoryList"
}
