/*
 * Builds a TicketTypeDescriptionBuilder for the dependency graph by handing a
 * PeriodFormatterHelper to ApplicationDependencyModule. get() asks the held provider for the
 * helper and then calls the static provideTicketTypeDescriptionBuilder, which invokes the module
 * method and rejects a null result. The static create and provide methods let callers build the
 * factory or reach the module without an instance.
 */
package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.tools.TicketTypeDescriptionBuilder;
import ru.bradanor.tkpclient.ui.utils.PeriodFormatterHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationDependencyModule_ProvideTicketTypeDescriptionBuilderFactory implements Factory<TicketTypeDescriptionBuilder> {
  private final ApplicationDependencyModule module;

  // Queried on every get() rather than in the constructor, so the helper is resolved only when a
  // builder is requested.
  private final Provider<PeriodFormatterHelper> periodFormatterHelperProvider;

  public ApplicationDependencyModule_ProvideTicketTypeDescriptionBuilderFactory(
      ApplicationDependencyModule module,
      Provider<PeriodFormatterHelper> periodFormatterHelperProvider) {
    this.module = module;
    this.periodFormatterHelperProvider = periodFormatterHelperProvider;
  }

  @Override
  public TicketTypeDescriptionBuilder get() {
    return provideTicketTypeDescriptionBuilder(module, periodFormatterHelperProvider.get());
  }

  public static ApplicationDependencyModule_ProvideTicketTypeDescriptionBuilderFactory create(
      ApplicationDependencyModule module,
      Provider<PeriodFormatterHelper> periodFormatterHelperProvider) {
    return new ApplicationDependencyModule_ProvideTicketTypeDescriptionBuilderFactory(module, periodFormatterHelperProvider);
  }

  public static TicketTypeDescriptionBuilder provideTicketTypeDescriptionBuilder(
      ApplicationDependencyModule instance, PeriodFormatterHelper periodFormatterHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // builder fails here instead of where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketTypeDescriptionBuilder(periodFormatterHelper));
  }
}
