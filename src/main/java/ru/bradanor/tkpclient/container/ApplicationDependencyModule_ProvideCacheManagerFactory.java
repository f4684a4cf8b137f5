/*
 * Hands out a CacheManager by forwarding to the module's provideCacheManager method. Each get()
 * calls the module again because the factory stores only the module reference.
 */
package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.bradanor.tkpclient.client.cache.CacheManager;

public final class ApplicationDependencyModule_ProvideCacheManagerFactory implements Factory<CacheManager> {
  private final ApplicationDependencyModule module;

  public ApplicationDependencyModule_ProvideCacheManagerFactory(ApplicationDependencyModule module) {
    this.module = module;
  }

  @Override
  public CacheManager get() {
    return provideCacheManager(module);
  }

  public static ApplicationDependencyModule_ProvideCacheManagerFactory create(
      ApplicationDependencyModule module) {
    return new ApplicationDependencyModule_ProvideCacheManagerFactory(module);
  }

  public static CacheManager provideCacheManager(ApplicationDependencyModule module) {
    // A null from the module raises a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.provideCacheManager());
  }
}
