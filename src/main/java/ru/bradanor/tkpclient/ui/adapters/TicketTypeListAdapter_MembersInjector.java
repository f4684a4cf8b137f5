/*
 * Gives a TicketTypeListAdapter its TicketTypeDescriptionBuilder. The builder provider is saved
 * once, and each injectMembers call takes a value from it and writes it into the adapter field
 * through the static setter.
 */
package ru.bradanor.tkpclient.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.tools.TicketTypeDescriptionBuilder;

public final class TicketTypeListAdapter_MembersInjector implements MembersInjector<TicketTypeListAdapter> {
  private final Provider<TicketTypeDescriptionBuilder> ticketTypeDescriptionBuilderProvider;

  public TicketTypeListAdapter_MembersInjector(
      Provider<TicketTypeDescriptionBuilder> ticketTypeDescriptionBuilderProvider) {
    this.ticketTypeDescriptionBuilderProvider = ticketTypeDescriptionBuilderProvider;
  }

  public static MembersInjector<TicketTypeListAdapter> create(
      Provider<TicketTypeDescriptionBuilder> ticketTypeDescriptionBuilderProvider) {
    // Same injector as the constructor, returned as the interface type.
    return new TicketTypeListAdapter_MembersInjector(ticketTypeDescriptionBuilderProvider);
  }

  @Override
  public void injectMembers(TicketTypeListAdapter instance) {
    injectTicketTypeDescriptionBuilder(instance, ticketTypeDescriptionBuilderProvider.get());
  }

  /**
   * Writes the field with no checks, so a null builder is stored as is and a null adapter throws
   * NullPointerException.
   */
  public static void injectTicketTypeDescriptionBuilder(
      TicketTypeListAdapter instance,
      TicketTypeDescriptionBuilder ticketTypeDescriptionBuilder) {
    instance.ticketTypeDescriptionBuilder = ticketTypeDescriptionBuilder;
  }
}
