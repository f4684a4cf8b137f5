/*
 * Sets a WelcomeRootFragment's preferenceRepository: create() or the constructor keeps one
 * Provider, and injectMembers asks it for a value each time it runs and hands that value to
 * injectPreferenceRepository.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class WelcomeRootFragment_MembersInjector implements MembersInjector<WelcomeRootFragment> {
  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  public WelcomeRootFragment_MembersInjector(
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<WelcomeRootFragment> create(
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    return new WelcomeRootFragment_MembersInjector(preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(WelcomeRootFragment instance) {
    // A fresh get() per call means repeated injection may swap in a different object unless the
    // provider's binding is scoped.
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  public static void injectPreferenceRepository(WelcomeRootFragment instance,
      IPreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }
}
