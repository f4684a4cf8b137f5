/*
 * Sets the preference repository field of a ChangePasswordFragment from a single Provider, which
 * the constructor or the create factory captures.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {    return new ChangePasswordFragment_MembersInjector(preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Each call asks the provider anew, so injecting the same fragment twice replaces the field
    // with whatever get() returns the second time.
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  public static void injectPreferenceRepository(ChangePasswordFragment instance, IPreferenceRepository preferenceRepository) {
    // This is a plain field write with no null check; a null instance throws NullPointerException
    // here.
    instance.preferenceRepository = preferenceRepository;
  }
}
