/*
 * Provides GreenlightWebViewClientInterface with no inputs. One shared factory instance asks
 * InvestIntegrationModule.INSTANCE for the value on every get() and rejects null.
 */
package me.greenlight.domain.invest.v2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.invest.dependencies.GreenlightWebViewClientInterface;

public final class InvestIntegrationModule_ProvidesGreenlightWebViewClientInterfaceFactory implements Factory<GreenlightWebViewClientInterface> {
  @Override
  public GreenlightWebViewClientInterface get() {
    return providesGreenlightWebViewClientInterface();
  }

  public static InvestIntegrationModule_ProvidesGreenlightWebViewClientInterfaceFactory create() {
    // Returns the same instance every time instead of allocating a new one, since the factory
    // holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static GreenlightWebViewClientInterface providesGreenlightWebViewClientInterface() {
    return Preconditions.checkNotNullFromProvides(InvestIntegrationModule.INSTANCE.providesGreenlightWebViewClientInterface());
  }

  /**
   * The holder class is initialized on first use of INSTANCE, so the factory is built lazily and
   * once, under the JVM's class initialization lock.
   */
  private static final class InstanceHolder {
    private static final InvestIntegrationModule_ProvidesGreenlightWebViewClientInterfaceFactory INSTANCE = new InvestIntegrationModule_ProvidesGreenlightWebViewClientInterfaceFactory();
  }
}
