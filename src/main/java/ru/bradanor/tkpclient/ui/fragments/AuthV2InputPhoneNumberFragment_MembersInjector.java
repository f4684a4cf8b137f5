/*
 * Fills three fields of an AuthV2InputPhoneNumberFragment: a preference repository, an auth data
 * manager and a network error visualizer. The providers are kept from construction. injectMembers
 * takes one value from each in that order and passes it to the matching static setter, which
 * writes the fragment field directly.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;
import ru.bradanor.tkpclient.ui.utils.NetworkErrorVisualizer;

public final class AuthV2InputPhoneNumberFragment_MembersInjector implements MembersInjector<AuthV2InputPhoneNumberFragment> {
  private final Provider<IPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  private final Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider;

  /**
   * Stores the three providers in the given order with no null checks; nothing is fetched until
   * injectMembers runs.
   */
  public AuthV2InputPhoneNumberFragment_MembersInjector(
      Provider<IPreferenceRepository> preferencesRepositoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider,
      Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authDataManagerProvider = authDataManagerProvider;
    this.networkErrorVisualizerProvider = networkErrorVisualizerProvider;
  }

  public static MembersInjector<AuthV2InputPhoneNumberFragment> create(
      Provider<IPreferenceRepository> preferencesRepositoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider,
      Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider) {
    return new AuthV2InputPhoneNumberFragment_MembersInjector(
        preferencesRepositoryProvider,
        authDataManagerProvider,
        networkErrorVisualizerProvider);
  }

  @Override
  public void injectMembers(AuthV2InputPhoneNumberFragment instance) {
    // Values are fetched and written one at a time, so an exception from any get() leaves earlier
    // fields already replaced and later ones unchanged. For example, if the auth provider throws,
    // the repository is new while the auth manager and visualizer keep their old values.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectAuthDataManager(instance, authDataManagerProvider.get());
    injectNetworkErrorVisualizer(instance, networkErrorVisualizerProvider.get());
  }

  public static void injectPreferencesRepository(
      AuthV2InputPhoneNumberFragment instance,
      IPreferenceRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectAuthDataManager(
      AuthV2InputPhoneNumberFragment instance, IAuthDataManager authDataManager) {
    instance.authDataManager = authDataManager;
  }

  public static void injectNetworkErrorVisualizer(
      AuthV2InputPhoneNumberFragment instance,
      NetworkErrorVisualizer networkErrorVisualizer) {
    instance.networkErrorVisualizer = networkErrorVisualizer;
  }
}
