/*
 * Builds a PinCodeManager on top of an IPreferenceRepository. Each get() draws the repository from
 * its provider and passes it to the module's providePinCodeManager, then rejects a null result.
 * The factory holds no instance of its own.
 */
package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradanor.tkpclient.preferences.IPreferenceRepository;
import ru.bradanor.tkpclient.preferences.PinCodeManager;

public final class ApplicationDependencyModule_ProvidePinCodeManagerFactory implements Factory<PinCodeManager> {
  private final ApplicationDependencyModule module;

  /**
   * Queried on every get(). A failure here prevents a PinCodeManager from being built at all.
   */
  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  public ApplicationDependencyModule_ProvidePinCodeManagerFactory(
      ApplicationDependencyModule module,
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    this.module = module;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public PinCodeManager get() {
    // The preference repository is resolved before the module is called, so it must be resolvable
    // first.
    return providePinCodeManager(module, preferenceRepositoryProvider.get());
  }

  public static ApplicationDependencyModule_ProvidePinCodeManagerFactory create(
      ApplicationDependencyModule module,
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    return new ApplicationDependencyModule_ProvidePinCodeManagerFactory(module, preferenceRepositoryProvider);
  }

  public static PinCodeManager providePinCodeManager(ApplicationDependencyModule module,
      IPreferenceRepository preferenceRepository) {
    // A null PinCodeManager from the module raises a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.providePinCodeManager(preferenceRepository));
  }
}
