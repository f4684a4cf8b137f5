/*
 * Supplies Android SharedPreferences from the module's provideSharedPreferences method. Other
 * factories use it as an input, including the preference repository factory. Each get() calls the
 * module again because only the module reference is stored.
 */
package ru.bradanor.tkpclient.container;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationDependencyModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationDependencyModule module;

  public ApplicationDependencyModule_ProvideSharedPreferencesFactory(
      ApplicationDependencyModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static ApplicationDependencyModule_ProvideSharedPreferencesFactory create(
      ApplicationDependencyModule module) {
    return new ApplicationDependencyModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences provideSharedPreferences(ApplicationDependencyModule module) {
    // A null from the module becomes a NullPointerException here instead of reaching a dependent
    // object.
    return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences());
  }
}
