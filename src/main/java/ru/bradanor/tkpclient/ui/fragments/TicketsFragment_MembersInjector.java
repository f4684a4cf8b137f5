/*
 * Assigns the preference repository field of a TicketsFragment from one Provider that the
 * constructor or create stores at construction.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class TicketsFragment_MembersInjector implements MembersInjector<TicketsFragment> {
  /**
   * This is the injector's only state, and it is final, so one injector serves every fragment it
   * is given.
   */
  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  public TicketsFragment_MembersInjector(
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<TicketsFragment> create(
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {    return new TicketsFragment_MembersInjector(preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(TicketsFragment instance) {
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  public static void injectPreferenceRepository(TicketsFragment instance, IPreferenceRepository preferenceRepository) {
    // Overwrites without checks, so a null repository passed here is stored as is.
    instance.preferenceRepository = preferenceRepository;
  }
}
