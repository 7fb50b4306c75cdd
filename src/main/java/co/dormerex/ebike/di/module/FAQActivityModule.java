/*
 * Binds the help and support screens' actions interfaces to presenters. The activity binding needs
 * no arguments, and the FAQ list and three ticket bindings wrap the graph's ApiInteractor in new
 * presenters. The answers binding builds its presenter with no arguments.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.CreateTicketFragmentContract;
import co.dormerex.ebike.contracts.FAQActivityContract;
import co.dormerex.ebike.contracts.FaqAnswersFragmentContract;
import co.dormerex.ebike.contracts.FaqFragmentContract;
import co.dormerex.ebike.contracts.TicketDetailsFragmentContract;
import co.dormerex.ebike.contracts.TicketsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.presenters.CreateTicketFragmentPresenter;
import co.dormerex.ebike.presenters.FAQActivtyPresenter;
import co.dormerex.ebike.presenters.FaqAnswersFragmentPresenter;
import co.dormerex.ebike.presenters.FaqFragmentPresenter;
import co.dormerex.ebike.presenters.TicketDetailsFragmentPresenter;
import co.dormerex.ebike.presenters.TicketsFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FAQActivityModule {

    /**
     * Unscoped, so every request yields a separate FAQActivtyPresenter.
     */
    @Provides
    protected FAQActivityContract.Actions provideFAQActivityComponent() {
        return new FAQActivtyPresenter();
    }

    @Provides
    protected FaqFragmentContract.Actions provideFaqFragmentComponent(ApiInteractor userInteractor) {
        return new FaqFragmentPresenter(userInteractor);
    }

    /**
     * FaqAnswersFragmentPresenter takes no interactor.
     */
    @Provides
    protected FaqAnswersFragmentContract.Actions provideFaqAnswerFragmentComponent(ApiInteractor userInteractor) {
        return new FaqAnswersFragmentPresenter();
    }

    /**
     * Any component that installs this module needs an ApiInteractor binding for this method and
     * the other methods that take an interactor.
     */
    @Provides
    protected CreateTicketFragmentContract.Actions provideCreateTicketFragmentComponent(ApiInteractor userInteractor) {
        return new CreateTicketFragmentPresenter(userInteractor);
    }

    /**
     * Each call builds a new TicketsFragmentPresenter, and the module keeps no reference to it.
     */
    @Provides
    protected TicketsFragmentContract.Actions provideTicketsFragmentComponent(ApiInteractor userInteractor) {
        return new TicketsFragmentPresenter(userInteractor);
    }

    /**
     * Follows the list binding's pattern: the detail presenter receives the interactor through its
     * constructor.
     */
    @Provides
    protected TicketDetailsFragmentContract.Actions provideTicketDetailsFragmentComponent(ApiInteractor userInteractor) {
        return new TicketDetailsFragmentPresenter(userInteractor);
    }
}
