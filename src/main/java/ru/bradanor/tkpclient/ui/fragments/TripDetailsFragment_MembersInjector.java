/*
 * Fills the preferenceRepository field of a TripDetailsFragment through Dagger's MembersInjector
 * contract: the provider is stored at construction, and each injectMembers call fetches one value
 * and passes it to the static setter.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class TripDetailsFragment_MembersInjector implements MembersInjector<TripDetailsFragment> {
  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  public TripDetailsFragment_MembersInjector(
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<TripDetailsFragment> create(
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    return new TripDetailsFragment_MembersInjector(preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(TripDetailsFragment instance) {
    // get() runs on every injection, so a second call may hand over a different object unless the
    // provider's binding is scoped.
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package; it can also be
   * called on its own with any value, skipping the provider.
   */
  public static void injectPreferenceRepository(TripDetailsFragment instance,
      IPreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }
}
