/*
 * Supplies a PeriodFormatterHelper by calling the module's providePeriodFormatterHelper method,
 * which takes no inputs. Nothing is cached here, so each get() reaches the module again, and reuse
 * of one helper is the module's choice.
 */
package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.bradanor.tkpclient.ui.utils.PeriodFormatterHelper;

public final class ApplicationDependencyModule_ProvidePeriodFormatterHelperFactory implements Factory<PeriodFormatterHelper> {
  private final ApplicationDependencyModule module;

  public ApplicationDependencyModule_ProvidePeriodFormatterHelperFactory(
      ApplicationDependencyModule module) {
    this.module = module;
  }

  @Override
  public PeriodFormatterHelper get() {
    return providePeriodFormatterHelper(module);
  }

  public static ApplicationDependencyModule_ProvidePeriodFormatterHelperFactory create(
      ApplicationDependencyModule module) {
    return new ApplicationDependencyModule_ProvidePeriodFormatterHelperFactory(module);
  }

  public static PeriodFormatterHelper providePeriodFormatterHelper(
      ApplicationDependencyModule module) {
    // Preconditions converts a null helper from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(module.providePeriodFormatterHelper());
  }
}
