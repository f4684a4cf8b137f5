/*
 * Supplies an IPreferenceRepository built on Android SharedPreferences. Each get() takes a
 * SharedPreferences value from its provider and passes it to the module's
 * providePreferencesRepository, which returns the repository. The result is checked for null, and
 * nothing is cached here.
 */
package ru.bradanor.tkpclient.container;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class ApplicationDependencyModule_ProvidePreferencesRepositoryFactory implements Factory<IPreferenceRepository> {
  private final ApplicationDependencyModule module;

  /**
   * Asked once per get(), so a new SharedPreferences may arrive each time unless that provider
   * reuses one.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationDependencyModule_ProvidePreferencesRepositoryFactory(
      ApplicationDependencyModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IPreferenceRepository get() {
    // SharedPreferences is resolved first; the module is called only after that lookup succeeds.
    return providePreferencesRepository(module, sharedPreferencesProvider.get());
  }

  public static ApplicationDependencyModule_ProvidePreferencesRepositoryFactory create(
      ApplicationDependencyModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationDependencyModule_ProvidePreferencesRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static IPreferenceRepository providePreferencesRepository(ApplicationDependencyModule module,
      SharedPreferences sharedPreferences) {
    // A null repository from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providePreferencesRepository(sharedPreferences));
  }
}
