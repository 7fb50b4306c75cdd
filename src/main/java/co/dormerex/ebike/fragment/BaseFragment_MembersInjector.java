/*
 * Dagger members injector for BaseFragment. Each injectMembers call takes one A from the provider
 * and writes it straight into the protected mActions field, which this class can reach because it
 * is in the same package. The static injectMActions lets a caller set the field with an instance
 * it already has.
 */
package co.dormerex.ebike.fragment;

import co.dormerex.ebike.contracts.BaseFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<A extends BaseFragmentContract.BaseFragmentAction> implements MembersInjector<BaseFragment<A>> {
    private final Provider<A> mActionsProvider;

    public BaseFragment_MembersInjector(Provider<A> mActionsProvider) {
        this.mActionsProvider = mActionsProvider;
    }

    public static <A extends BaseFragmentContract.BaseFragmentAction> MembersInjector<BaseFragment<A>> create(Provider<A> mActionsProvider) {
        // The raw constructor call skips generic checks; the method signature still gives the
        // result its type.
        return new BaseFragment_MembersInjector(mActionsProvider);
    }

    public void injectMembers(BaseFragment<A> instance) {
        injectMActions(instance, this.mActionsProvider.get());
    }

    public static <A extends BaseFragmentContract.BaseFragmentAction> void injectMActions(BaseFragment<A> instance, A mActions) {
        instance.mActions = mActions;
    }

}
