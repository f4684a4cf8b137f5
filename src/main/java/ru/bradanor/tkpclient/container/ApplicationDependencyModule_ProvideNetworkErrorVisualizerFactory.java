/*
 * Supplies a NetworkErrorVisualizer straight from the module's provideNetworkErrorVisualizer
 * method, with no inputs of its own. Because only the module reference is stored, every get()
 * calls the module afresh.
 */
package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.bradanor.tkpclient.ui.utils.NetworkErrorVisualizer;

public final class ApplicationDependencyModule_ProvideNetworkErrorVisualizerFactory implements Factory<NetworkErrorVisualizer> {
  private final ApplicationDependencyModule module;

  public ApplicationDependencyModule_ProvideNetworkErrorVisualizerFactory(
      ApplicationDependencyModule module) {
    this.module = module;
  }

  @Override
  public NetworkErrorVisualizer get() {
    return provideNetworkErrorVisualizer(module);
  }

  public static ApplicationDependencyModule_ProvideNetworkErrorVisualizerFactory create(
      ApplicationDependencyModule module) {
    return new ApplicationDependencyModule_ProvideNetworkErrorVisualizerFactory(module);
  }

  public static NetworkErrorVisualizer provideNetworkErrorVisualizer(
      ApplicationDependencyModule module) {
    // A null from the module causes a NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(module.provideNetworkErrorVisualizer());
  }
}
