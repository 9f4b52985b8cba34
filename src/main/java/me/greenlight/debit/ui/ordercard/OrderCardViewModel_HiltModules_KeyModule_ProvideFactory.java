package me.greenlight.debit.ui.ordercard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A stateless factory, shared as one lazily created instance through InstanceHolder.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OrderCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderCardViewModel_HiltModules_KeyModule_ProvideFactory create(

      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the key method returns null, since a Dagger binding may not be null.
    return Preconditions.checkNotNullFromProvides(OrderCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
