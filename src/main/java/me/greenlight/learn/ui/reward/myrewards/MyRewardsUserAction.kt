package me.greenlight.learn.ui.reward.myrewards

/**
 * Actions the fragment sends its view model: the starting tab on onStart, and a tab the user
 * checked.
 */
sealed class MyRewardsUserAction {
    data class TabSelected(
        val selected: MyRewardsTab
    ) : MyRewardsUserAction()

    data class ViewScreen(
        val initialTab: MyRewardsTab?
    ) : MyRewardsUserAction()
}
