/*
 * Sets the single preference repository field of a RoutesFragment from a Provider kept by the
 * constructor or the create factory.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class RoutesFragment_MembersInjector implements MembersInjector<RoutesFragment> {
  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  public RoutesFragment_MembersInjector(
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<RoutesFragment> create(
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {    return new RoutesFragment_MembersInjector(preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(RoutesFragment instance) {
    // There is one get() per call, so repeated injection replaces the field with the newest value.
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  public static void injectPreferenceRepository(RoutesFragment instance, IPreferenceRepository preferenceRepository) {
    // A null fragment throws NullPointerException here, after the provider has already been asked.
    instance.preferenceRepository = preferenceRepository;
  }
}
