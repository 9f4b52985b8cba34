/*
 * Constant test tag strings for top-bar controls, letting UI tests find each element by tag.
 */
package me.greenlight.ui.component

public object TopNavBarTestTag {
    public const val closeButton: String = "glui:test-tag:top-nav-bar:close-button"
    public const val button: String = "glui:test-tag:top-nav-bar:end-button"
    public const val icon: String = "glui:test-tag:top-nav-bar:end-icon"
    /**
     * Separate tag for a second end icon.
     */
    public const val icon2: String = "glui:test-tag:top-nav-bar:end-icon2"
    public const val backButton: String = "glui:test-tag:top-nav-bar:back-button"
}
