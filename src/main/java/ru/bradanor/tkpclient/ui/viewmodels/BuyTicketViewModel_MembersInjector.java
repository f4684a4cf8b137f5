/*
 * Equips a BuyTicketViewModel with a PurchaseRepository, a TicketTypeDescriptionBuilder and a
 * PeriodFormatterHelper. Three providers are held from construction; injectMembers pulls one value
 * from each and hands it to its static setter, which writes the view model's field directly.
 * Whether the view model shares these objects with other classes depends only on how each
 * provider's binding is scoped.
 */
package ru.bradanor.tkpclient.ui.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.repository.PurchaseRepository;
import ru.bradanor.tkpclient.client.tools.TicketTypeDescriptionBuilder;
import ru.bradanor.tkpclient.ui.utils.PeriodFormatterHelper;

public final class BuyTicketViewModel_MembersInjector implements MembersInjector<BuyTicketViewModel> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<TicketTypeDescriptionBuilder> ticketTypeDescriptionBuilderProvider;

  private final Provider<PeriodFormatterHelper> periodFormatterHelperProvider;

  /**
   * Providers are only stored here; no dependency is fetched until injectMembers runs.
   */
  public BuyTicketViewModel_MembersInjector(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<TicketTypeDescriptionBuilder> ticketTypeDescriptionBuilderProvider,
      Provider<PeriodFormatterHelper> periodFormatterHelperProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.ticketTypeDescriptionBuilderProvider = ticketTypeDescriptionBuilderProvider;
    this.periodFormatterHelperProvider = periodFormatterHelperProvider;
  }

  public static MembersInjector<BuyTicketViewModel> create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<TicketTypeDescriptionBuilder> ticketTypeDescriptionBuilderProvider,
      Provider<PeriodFormatterHelper> periodFormatterHelperProvider) {
    return new BuyTicketViewModel_MembersInjector(purchaseRepositoryProvider, ticketTypeDescriptionBuilderProvider, periodFormatterHelperProvider);
  }

  @Override
  public void injectMembers(BuyTicketViewModel instance) {
    // Order here is purchase repository, then description builder, then formatter helper; an
    // exception from a later get() leaves the earlier fields already set.
    injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    injectTicketTypeDescriptionBuilder(instance, ticketTypeDescriptionBuilderProvider.get());
    injectPeriodFormatterHelper(instance, periodFormatterHelperProvider.get());
  }

  public static void injectPurchaseRepository(BuyTicketViewModel instance,
      PurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }

  /**
   * Each setter touches just one field, so a single dependency can be replaced on an existing view
   * model without refetching the others.
   */
  public static void injectTicketTypeDescriptionBuilder(BuyTicketViewModel instance,
      TicketTypeDescriptionBuilder ticketTypeDescriptionBuilder) {
    instance.ticketTypeDescriptionBuilder = ticketTypeDescriptionBuilder;
  }

  public static void injectPeriodFormatterHelper(BuyTicketViewModel instance,
      PeriodFormatterHelper periodFormatterHelper) {
    instance.periodFormatterHelper = periodFormatterHelper;
  }
}
