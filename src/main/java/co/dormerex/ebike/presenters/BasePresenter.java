package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.BaseContract;

/**
 * Base of every presenter. mView is set while a view is attached and null otherwise, so each use
 * is guarded by isViewAttached().
 *
 * @param <V> View callback interface
 */
public abstract class BasePresenter<V extends BaseContract.BaseView> implements BaseContract.BaseActions {

    protected final String TAG = getClass().getSimpleName();

    protected V mView;

    protected boolean isViewAttached() {
        return mView != null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <View extends BaseContract.BaseView> void onViewAttached(View view) {
        mView = (V) view;
    }

    @Override
    public void onViewDetached() {
        mView = null;
    }

    @Override
    public void onViewDestroyed() {
        mView = null;
    }
}
