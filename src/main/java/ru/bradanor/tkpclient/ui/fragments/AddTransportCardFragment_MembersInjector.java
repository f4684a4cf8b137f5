/*
 * Sets the single NetworkErrorVisualizer field of an AddTransportCardFragment from a stored
 * provider. The value is written directly through a static setter, which callers may also use
 * alone.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.ui.utils.NetworkErrorVisualizer;

public final class AddTransportCardFragment_MembersInjector implements MembersInjector<AddTransportCardFragment> {
  private final Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider;

  public AddTransportCardFragment_MembersInjector(
      Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider) {
    // The provider is kept without calling it, so nothing is obtained until injection.
    this.networkErrorVisualizerProvider = networkErrorVisualizerProvider;
  }

  public static MembersInjector<AddTransportCardFragment> create(
      Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider) {
    return new AddTransportCardFragment_MembersInjector(networkErrorVisualizerProvider);
  }

  @Override
  public void injectMembers(AddTransportCardFragment instance) {
    // The provider is asked again on every call, and the result replaces the fragment's previous
    // visualizer.
    injectNetworkErrorVisualizer(instance, networkErrorVisualizerProvider.get());
  }

  public static void injectNetworkErrorVisualizer(
      AddTransportCardFragment instance,
      NetworkErrorVisualizer networkErrorVisualizer) {
    instance.networkErrorVisualizer = networkErrorVisualizer;
  }
}
