package me.greenlight.login.external

/**
 * Each key is "login:" plus a name, for example OPEN_SIGN_UP is "login:open_sign_up".
 */
internal object LoginNavigationConstants {
    /**
     * Prefix used for all login navigation keys to guarantee uniqueness.
     */
    private const val PREFIX = "login"

    /**
     * Navigation argument flag which identifies the destination to open sign up screen
     */
    const val OPEN_SIGN_UP = "$PREFIX:open_sign_up"

    /**
     * Navigation argument flag which identifies the destination that authentication is complete
     */
    const val AUTHENTICATED = "$PREFIX:authenticated"

    /**
     *  Navigation argument flag to indicate login result user details
     */
    const val ARG_USER = "$PREFIX:user"

    /**
     *  Navigation argument flag to indicate login result user must contact support
     */
    const val CONTACT_SUPPORT = "$PREFIX:contact_support"
}
