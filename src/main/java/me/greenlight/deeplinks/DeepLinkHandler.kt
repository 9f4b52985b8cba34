package me.greenlight.deeplinks

/** Handler for deep link strings. */
public interface DeepLinkHandler {
  /** Checks if this handler can handle the given deep link. */
  public fun canHandleDeepLink(deepLink: String): Boolean

  /** Handles the deep link. */
  public fun handleDeepLink(deepLink: String)
}
