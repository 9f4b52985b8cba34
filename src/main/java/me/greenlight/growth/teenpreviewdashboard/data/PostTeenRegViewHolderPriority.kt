/*
 * Holds integer priorities for view holders, ranging from 0 for the title to 100 for help, with
 * unused values between them.
 */
package me.greenlight.growth.teenpreviewdashboard.data

object PostTeenRegViewHolderPriority {
  const val TITLE_PRIORITY = 0
  const val LEARN_SDK_PRIORITY = 10
  const val SAVING_GOAL_PRIORITY = 20
  const val REFERAL_PRIORITY = 50
  const val HELP_PRIORITY = 100
}
