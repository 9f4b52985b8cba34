package me.greenlight.contacts;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceContactsRepositoryImpl_Factory implements Factory<DeviceContactsRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public DeviceContactsRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceContactsRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceContactsRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new DeviceContactsRepositoryImpl_Factory(contextProvider);
  }

  public static DeviceContactsRepositoryImpl newInstance(Context context) {
    return new DeviceContactsRepositoryImpl(context);
  }
}
