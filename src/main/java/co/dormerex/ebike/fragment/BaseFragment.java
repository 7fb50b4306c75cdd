/*
 * Base for the app's fragments, each pairing a view with an injected presenter held in mActions.
 * Subclasses inject mActions and call the onCreateView helper, which inflates and binds the layout
 * once. The base then attaches the presenter in onActivityCreated, detaches it and dismisses the
 * progress dialog in onDestroyView, and signals destruction and unbinds the views in onDetach.
 * Most view-interface methods cast the host to BaseActivity and delegate to it, so hosts must
 * extend BaseActivity, and requireActivity throws if the fragment is not added.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.contracts.BaseFragmentContract;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.util.CustomProgressDialog;

import javax.inject.Inject;

public abstract class BaseFragment<A extends BaseFragmentContract.BaseFragmentAction> extends Fragment implements BaseFragmentContract.BaseFragmentView {

  /**
   * Null until a subclass injects it and again after onDetach, which is why every lifecycle use
   * checks it for null first.
   */
  @Inject
  protected A mActions;

  private View rootView;
  /**
   * True from the first inflation until onDetach; while it is true, the helper returns the cached
   * rootView.
   */
  private boolean isSavedState = false;
  private Unbinder mUnbinder;
  /**
   * Evaluated for each instance, so it holds the concrete subclass name, for example
   * "AddressListFragment".
   */
  protected final String TAG = getClass().getSimpleName();
  /**
   * Set by loadCustomDialog and cleared by dismissCustomDialog, including on view destruction.
   */
  protected CustomProgressDialog progressDialog;
  protected AppPreferences appPreferences;

  /**
   * Inflates and binds only once per attachment. Later calls, for example when returning from the
   * back stack, reuse rootView so bound fields and view state are kept.
   */
  public View onCreateView(final int resId, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (isSavedState)return rootView;
    isSavedState = true;
    rootView = inflater.inflate(resId, container, false);
    mUnbinder = ButterKnife.bind(this, rootView);
    // Assigned only on the inflating call, so appPreferences stays null in a subclass that never
    // uses this helper.
    appPreferences = AppPreferences.getInstance();
    return rootView;

  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
     // This attach pairs with onViewDetached in onDestroyView and onViewDestroyed in onDetach.
     if (mActions != null)
      mActions.onViewAttached(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The dialog is dismissed together with the view, so it does not outlive the screen that
    // showed it.
    dismissCustomDialog();
    if (mActions != null) {
      mActions.onViewDetached();
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    if (mActions != null) {
      mActions.onViewDestroyed();
    }
    mActions = null;
    // mUnbinder is null if onCreateView never ran or the view was already unbound.
    if (mUnbinder != null) {
      mUnbinder.unbind();
      mUnbinder = null;
    }
    // The next onCreateView inflates and binds a fresh view.
    isSavedState = false;
  }

  @Override
  public void showDialog(String dialogType, String msg) {
    ((BaseActivity)requireActivity()).showDialog(dialogType,msg);
  }

  @Override
  public void showSnackBar(String msg) {
    ((BaseActivity)requireActivity()).showSnackBar(msg);
  }

  @Override
  public void showReport(View.OnClickListener onClickListener, String oid) {
    ((BaseActivity)requireActivity()).showReport(onClickListener,oid);
  }

  @Override
  public void dimBackground(boolean show) {
    ((BaseActivity)requireActivity()).dimBackground(show);
  }

  @Override
  public void disableTouches(boolean disable) {
    ((BaseActivity)requireActivity()).disableTouches(disable);
  }

  @Override
  public void hideReport() {
    ((BaseActivity)requireActivity()).hideReport();
  }

  @Override
  public Context context() {
    return getContext();
  }

  @Override
  public void showLoading(Integer bgColor, Integer dotsBgColor, String message, boolean isTransparent) {
    ((BaseActivity)requireActivity()).showLoading(bgColor,dotsBgColor,message,isTransparent);
  }

  @Override
  public void showLoading(Integer bgColor, Integer dotsBgColor, Integer message, boolean isTransparent) {
    // Skipped when not added, because requireActivity would throw IllegalStateException; the
    // String overload above has no such check.
    if (isAdded())
      ((BaseActivity)requireActivity()).showLoading(bgColor,dotsBgColor,message,isTransparent);
  }

  @Override
  public void setProgressValue(int progress) {
    ((BaseActivity)requireActivity()).setProgressValue(progress);
  }

  public void requestRefreshToken() {
  }

  /**
   * Shows a modal progress dialog that neither an outside touch nor Back can cancel; only
   * dismissCustomDialog closes it.
   */
  protected void loadCustomDialog() {
    progressDialog = new CustomProgressDialog(requireActivity());
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.setCancelable(false);
    progressDialog.show();
  }

  protected void dismissCustomDialog() {
    // Dismisses only a dialog that is showing but always drops the reference, so repeated calls
    // have no effect.
    if (progressDialog != null && progressDialog.isShowing())
      progressDialog.dismiss();
    progressDialog = null  ;
  }

  @Override
  public void hideLoading() {
    // Uses the same isAdded guard as the Integer showLoading, so a hide that arrives after detach
    // is ignored.
    if (isAdded())
      ((BaseActivity)requireActivity()).hideLoading();
  }
}
