/*
 * Hilt wrapper whose only role is to pull DebitManagementModule's bindings into the component
 * through the includes list.
 */
package me.greenlight.debit;

@dagger.Module(includes = DebitManagementModule.class)
public final class HiltWrapper_DebitManagementModule {
}
