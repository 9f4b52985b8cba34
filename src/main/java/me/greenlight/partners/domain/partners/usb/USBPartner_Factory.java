/*
 * Creates USBPartner instances, which need no dependencies, through one shared factory instance.
 */
package me.greenlight.partners.domain.partners.usb;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class USBPartner_Factory implements Factory<USBPartner> {
  @Override
  public USBPartner get() {
    return newInstance();
  }

  public static USBPartner_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static USBPartner newInstance() {
    return new USBPartner();
  }

  // The shared factory is built when INSTANCE is first read, on the first create() call.
  private static final class InstanceHolder {
    private static final USBPartner_Factory INSTANCE = new USBPartner_Factory();
  }
}
