/*
 * Defines one request for FAQ categories with no arguments, answered through a GenericResponse
 * view callback.
 */
package co.dormerex.ebike.contracts;

import co.dormerex.ebike.models.GenericResponse;

public class FaqFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

        void getFaqCategories();
    }

    public interface Views extends BaseFragmentView {

        void faqCategoriesResponse(GenericResponse response);
    }
}
