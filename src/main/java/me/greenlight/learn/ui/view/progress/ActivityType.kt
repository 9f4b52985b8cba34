package me.greenlight.learn.ui.view.progress

/**
 * Kind of the current lesson segment, shown above the progress bar; NONE hides the label.
 */
enum class ActivityType(val description: String) {
    NONE(""),
    CONTENT("Content"),
    TRUE_OR_FALSE("True or False"),
    MULTIPLE_CHOICE("Multiple Choice"),
    VIDEO("Video"),
    CATEGORY("Category"),
    SCENARIO("Scenario"),
    GAME("Game")
}
