/*
 * Sets the preference repository, network error visualizer and auth data manager of a
 * ProfileFragment. The constructor or create captures three Providers in the order preferences,
 * visualizer, auth. injectMembers fetches one value from each in that same order and writes it
 * through a matching static setter. The setters hold no state, so they can also set one field of a
 * fragment without an injector.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;
import ru.bradanor.tkpclient.ui.utils.NetworkErrorVisualizer;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  /**
   * All three parameters have distinct types, so mixing up the argument order is a compile error
   * rather than a silent swap.
   */
  public ProfileFragment_MembersInjector(
      Provider<IPreferenceRepository> preferenceRepositoryProvider, 
      Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider, 
      Provider<IAuthDataManager> authDataManagerProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.networkErrorVisualizerProvider = networkErrorVisualizerProvider;
    this.authDataManagerProvider = authDataManagerProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<IPreferenceRepository> preferenceRepositoryProvider, 
      Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider, 
      Provider<IAuthDataManager> authDataManagerProvider) {    return new ProfileFragment_MembersInjector(preferenceRepositoryProvider, networkErrorVisualizerProvider, authDataManagerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectNetworkErrorVisualizer(instance, networkErrorVisualizerProvider.get());
    // Runs last; if an earlier get() throws, authDataManager is not assigned by this call.
    injectAuthDataManager(instance, authDataManagerProvider.get());
  }

  public static void injectPreferenceRepository(ProfileFragment instance, IPreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectNetworkErrorVisualizer(ProfileFragment instance, NetworkErrorVisualizer networkErrorVisualizer) {
    instance.networkErrorVisualizer = networkErrorVisualizer;
  }

  public static void injectAuthDataManager(ProfileFragment instance, IAuthDataManager authDataManager) {
    instance.authDataManager = authDataManager;
  }
}
