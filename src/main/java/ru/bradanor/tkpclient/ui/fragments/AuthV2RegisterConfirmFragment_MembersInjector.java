/*
 * Sets the IAuthDataManager and NetworkErrorVisualizer fields of an AuthV2RegisterConfirmFragment.
 * The two providers are stored at construction and only called inside injectMembers. That method
 * takes one value from each, auth manager first, and hands it to a static setter that writes the
 * fragment field directly.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.ui.utils.NetworkErrorVisualizer;

public final class AuthV2RegisterConfirmFragment_MembersInjector implements MembersInjector<AuthV2RegisterConfirmFragment> {
  private final Provider<IAuthDataManager> authDataManagerProvider;

  private final Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider;

  public AuthV2RegisterConfirmFragment_MembersInjector(
      Provider<IAuthDataManager> authDataManagerProvider,
      Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider) {
    this.authDataManagerProvider = authDataManagerProvider;
    this.networkErrorVisualizerProvider = networkErrorVisualizerProvider;
  }

  public static MembersInjector<AuthV2RegisterConfirmFragment> create(
      Provider<IAuthDataManager> authDataManagerProvider,
      Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider) {
    return new AuthV2RegisterConfirmFragment_MembersInjector(authDataManagerProvider, networkErrorVisualizerProvider);
  }

  @Override
  public void injectMembers(AuthV2RegisterConfirmFragment instance) {
    // If the visualizer provider throws, the auth manager has already been replaced while the
    // visualizer keeps its old value. A null fragment throws NullPointerException after this get()
    // has run.
    injectAuthDataManager(instance, authDataManagerProvider.get());
    injectNetworkErrorVisualizer(instance, networkErrorVisualizerProvider.get());
  }

  public static void injectAuthDataManager(
      AuthV2RegisterConfirmFragment instance, IAuthDataManager authDataManager) {
    instance.authDataManager = authDataManager;
  }

  /**
   * Callable alone; stores the argument as given, null included.
   */
  public static void injectNetworkErrorVisualizer(
      AuthV2RegisterConfirmFragment instance,
      NetworkErrorVisualizer networkErrorVisualizer) {
    instance.networkErrorVisualizer = networkErrorVisualizer;
  }
}
