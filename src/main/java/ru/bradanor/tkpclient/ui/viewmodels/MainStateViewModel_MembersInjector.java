/*
 * Sets the preferencesRepository field of a MainStateViewModel: the one Provider stored at
 * construction is read on each injectMembers call, and the result goes to
 * injectPreferencesRepository, which assigns it.
 */
package ru.bradanor.tkpclient.ui.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class MainStateViewModel_MembersInjector implements MembersInjector<MainStateViewModel> {
  private final Provider<IPreferenceRepository> preferencesRepositoryProvider;

  public MainStateViewModel_MembersInjector(
      Provider<IPreferenceRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<MainStateViewModel> create(
      Provider<IPreferenceRepository> preferencesRepositoryProvider) {
    return new MainStateViewModel_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(MainStateViewModel instance) {
    // A new get() per injection; calling injectMembers again may give a different object unless
    // the binding is scoped.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * Direct assignment, usable alone to set the field without the provider.
   */
  public static void injectPreferencesRepository(MainStateViewModel instance,
      IPreferenceRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
