package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.BaseActivityContract;

/**
 * A base class for all presenters which are associated with an Activity.
 *
 * @param <V> View callback interface
 */
 
public abstract class BaseActivityPresenter<V extends BaseActivityContract.BaseActivityView> extends BasePresenter<V>
        implements BaseActivityContract.BaseActivityActions{

    /**
     * These lifecycle hooks do nothing here, so a subclass overrides only the ones it needs.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

}
