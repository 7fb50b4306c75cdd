/*
 * Root contract: actions track a view being attached, detached and destroyed, and views offer a
 * Context plus loading, snackbar, dialog, progress and report UI calls.
 */
package co.dormerex.ebike.contracts;

import android.content.Context;
import android.view.View;

public abstract class BaseContract {

    public interface BaseActions {

        <View extends BaseView> void onViewAttached(View view);

        void onViewDetached();

        void onViewDestroyed();
    }

    public interface BaseView {

        Context context();

        void showLoading(Integer title, Integer message, String color, boolean isCancelable);

        void showLoading(Integer title, Integer message, Integer color, boolean isCancelable);

        void hideLoading();

        void showSnackBar(String message);

        void dimBackground(boolean dim);

        void disableTouches(boolean disable);

        void showDialog(String title, String message);

        void setProgressValue(int progress);

        void showReport(View.OnClickListener onClickListener, String message);

        void hideReport();
    }
}
