/*
 * Supplies the help screen, the FAQ list and answer fragments, and the ticket list, detail and
 * creation fragments. The bindings come from FAQActivityModule and the root component, via
 * AppComponent.addFAQActivityComponent.
 */
package co.dormerex.ebike.di.component;

import co.dormerex.ebike.activity.FAQActivity;
import co.dormerex.ebike.di.module.FAQActivityModule;
import co.dormerex.ebike.fragment.CreateTicketFragment;
import co.dormerex.ebike.fragment.FaqAnswerFragment;
import co.dormerex.ebike.fragment.FaqFragment;
import co.dormerex.ebike.fragment.TicketDetailsFragment;
import co.dormerex.ebike.fragment.TicketsFragment;

import dagger.Subcomponent;

/**
 * Only the six types with inject methods below can be injected through this graph.
 */
@Subcomponent(modules = {
        FAQActivityModule.class
})
public interface FAQActivityComponent {
    void inject(FAQActivity faqActivity);

    void inject(CreateTicketFragment createTicketFragment);

    void inject(FaqAnswerFragment faqAnswerFragment);

    void inject(FaqFragment faqFragment);

    void inject(TicketDetailsFragment ticketDetailsFragment);

    void inject(TicketsFragment ticketsFragment);
}
