/*
 * Declares an empty Dagger module whose only content is its inclusion of LoginModule.
 */
package me.greenlight.login;

@dagger.Module(includes = LoginModule.class)
public final class HiltWrapper_LoginModule {
}
