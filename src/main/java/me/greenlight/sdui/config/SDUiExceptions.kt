package me.greenlight.sdui.config

/**
 * Thrown when SDUi.init runs while a configuration is already set.
 */
public class SDUiAlreadyInitializedException : IllegalStateException("SDUi is already initialized; call SDUi.reset() first")

/**
 * Thrown when the SDUi configuration is read before SDUi.init.
 */
public class SDUiNotInitializedException : IllegalStateException("SDUi is not initialized; call SDUi.init() first")
