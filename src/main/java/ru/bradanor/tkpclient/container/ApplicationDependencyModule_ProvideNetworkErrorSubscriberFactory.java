/*
 * Supplies an INetworkErrorManager built around a NetworkErrorVisualizer. Each get() fetches the
 * visualizer from its provider and passes it to the module's provideNetworkErrorSubscriber. The
 * result is checked for null before it is returned. This factory itself caches nothing.
 */
package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.tools.INetworkErrorManager;
import ru.bradanor.tkpclient.ui.utils.NetworkErrorVisualizer;

public final class ApplicationDependencyModule_ProvideNetworkErrorSubscriberFactory implements Factory<INetworkErrorManager> {
  private final ApplicationDependencyModule module;

  /**
   * Asked once per get(), so a new visualizer may be supplied each time unless that provider
   * reuses one.
   */
  private final Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider;

  public ApplicationDependencyModule_ProvideNetworkErrorSubscriberFactory(
      ApplicationDependencyModule module,
      Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider) {
    this.module = module;
    this.networkErrorVisualizerProvider = networkErrorVisualizerProvider;
  }

  @Override
  public INetworkErrorManager get() {
    // The visualizer is resolved first, and the manager is built only if resolving it succeeds.
    return provideNetworkErrorSubscriber(module, networkErrorVisualizerProvider.get());
  }

  public static ApplicationDependencyModule_ProvideNetworkErrorSubscriberFactory create(
      ApplicationDependencyModule module,
      Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider) {
    return new ApplicationDependencyModule_ProvideNetworkErrorSubscriberFactory(module, networkErrorVisualizerProvider);
  }

  public static INetworkErrorManager provideNetworkErrorSubscriber(
      ApplicationDependencyModule module, NetworkErrorVisualizer networkErrorVisualizer) {
    // Rejects a null manager from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideNetworkErrorSubscriber(networkErrorVisualizer));
  }
}
