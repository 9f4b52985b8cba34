package me.greenlight.sdui.experience

/**
 * Represents actions that can be performed on the ServerDrivenUI screen.
 */
public sealed class SDUiExperienceAction
