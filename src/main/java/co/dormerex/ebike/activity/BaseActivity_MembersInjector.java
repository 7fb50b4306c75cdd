/*
 * Supplies a BaseActivity with its actions object. injectMembers takes a value from the provider
 * and passes it to the static injectMActions, which assigns the activity's mActions field
 * directly. The static create and injectMActions let callers build the injector, or set the field,
 * without holding an instance.
 */
package co.dormerex.ebike.activity;

import co.dormerex.ebike.contracts.BaseActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BaseActivity. It writes mActions from the provider.
 */
public final class BaseActivity_MembersInjector<T extends BaseActivityContract.BaseActivityActions> implements MembersInjector<BaseActivity<T>> {
    private final Provider<T> mActionsProvider;

    public BaseActivity_MembersInjector(Provider<T> mActionsProvider) {
        this.mActionsProvider = mActionsProvider;
    }

    public static <T extends BaseActivityContract.BaseActivityActions> MembersInjector<BaseActivity<T>> create(Provider<T> mActionsProvider) {
        return new BaseActivity_MembersInjector<T>(mActionsProvider);
    }

    @Override
    public void injectMembers(BaseActivity<T> instance) {
        // get is called once per injected activity, so whether activities share one actions object
        // depends on the provider.
        injectMActions(instance, this.mActionsProvider.get());
    }

    public static <T extends BaseActivityContract.BaseActivityActions> void injectMActions(BaseActivity<T> instance, T mActions) {
        instance.mActions = mActions;
    }

}
