package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.BaseContract;

/**
 * A base class for all presenters which are associated with an Fragment.
 *
 * @param <V> View callback interface
 */
 
public abstract class BaseFragmentPresenter<V extends BaseContract.BaseView> extends BasePresenter<V>
        implements BaseContract.BaseActions{

}
