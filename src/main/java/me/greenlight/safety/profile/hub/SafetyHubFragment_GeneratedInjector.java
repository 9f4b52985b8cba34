package me.greenlight.safety.profile.hub;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface SafetyHubFragment_GeneratedInjector {
  void injectSafetyHubFragment(SafetyHubFragment safetyHubFragment);
}
