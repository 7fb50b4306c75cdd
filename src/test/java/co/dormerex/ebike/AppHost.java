package co.dormerex.ebike;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.razorpay.Checkout;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Reflector;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import co.dormerex.ebike.stubserver.StubServer;

/**
 * Plays Android's part for the app under Robolectric, for the start (AppStart) and the job tests: starts the
 * server stand-in and points the app at it, launches the manifest's launcher activity, starts each activity the
 * app starts and hands its result back, grants the permissions asked for, hands over a location where the code
 * waits for one (Google Play services, which would deliver it, aren't here), and prints (and with {@link #record}
 * saves a PNG of) each screen reached.
 */
public class AppHost {
    /** A point inside the seed's zone. */
    public static final double LAT = 17.4474, LNG = 78.3762;
    /** Where the device is: LAT, LNG in the seed's city, unless a test moves it (each new host puts it back). */
    public static double lat, lng;
    /** The seed's known rider (stubs/server/.../seed.json): KYC approved, wallet 300. */
    public static final String KNOWN_MOBILE = "9000000001", KNOWN_PIN = "1234";

    public final Context app = RuntimeEnvironment.getApplication();
    public final List<Intent> outside = new ArrayList<>();
    public boolean record;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Object[]> callers = new ArrayList<>(); // {started activity, caller, request code, intent}
    private final Set<Object> located = new HashSet<>();
    private ShadowActivity.PermissionsRequest lastRequest;
    private String lastScreen = "";
    private int shots;

    public AppHost() {
        StubServer.start();
        lat = LAT;
        lng = LNG;
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>());
        bindServices();
        freshInstall();
    }

    /**
     * Each AppHost is a fresh install: Robolectric gives each test new app data, but the app's static AppPreferences
     * and Room database from an earlier test in this JVM would still hold the old (onboarding seen, a token, a city,
     * stored boundaries), Wherebouts the first app's LocationManager, FileProvider its path cache (and files dirs).
     */
    private void freshInstall() {
        try {
            for (Object[] f : new Object[][]{{co.dormerex.ebike.preferences.AppPreferences.class, "instance"},
                    {co.dormerex.ebike.database.AppConfigRepo.class, "appConfigDatabase"},
                    {co.dormerex.ebike.util.Wherebouts.class, "instance"}}) {
                java.lang.reflect.Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        co.dormerex.ebike.preferences.AppPreferences.initialize(app);
    }

    /** Binding one of the app's own services hands over that service's binder, as Android would. */
    @SuppressWarnings("unchecked")
    private void bindServices() {
        try {
            ServiceInfo[] services = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo info : services) {
                Intent intent = new Intent().setClassName(app, info.name);
                Service service = Robolectric.buildService((Class<? extends Service>) Class.forName(info.name), intent).create().get();
                shadowOf((android.app.Application) app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service.getClass()), intent.getComponent(), service.onBind(intent));
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Launches the manifest's launcher activity, as the home screen would. */
    public Activity launch() {
        PackageManager pm = app.getPackageManager();
        return start(pm.getLaunchIntentForPackage(app.getPackageName()));
    }

    public Activity start(Intent intent) {
        open(intent, null, -1);
        settle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, Activity caller, int requestCode) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (Exception e) {
            throw new AssertionError("no such activity: " + intent, e);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) destroy(stack.get(stack.size() - 1));
        } else if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        callers.add(new Object[]{controller.get(), caller, requestCode, intent});
        controller.setup();
    }

    private void destroy(ActivityController<? extends Activity> controller) {
        Activity activity = controller.get();
        stack.remove(controller);
        controller.pause().stop().destroy();
        for (Object[] c : new ArrayList<>(callers)) {
            if (c[0] != activity) continue;
            callers.remove(c);
            Activity caller = (Activity) c[1];
            if (caller != null && (int) c[2] >= 0 && !caller.isDestroyed()) {
                shadowOf(caller).receiveResult((Intent) c[3], shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
        }
    }

    /** Runs the main looper and waits for the app's background work, letting the clock move on while it is quiet. */
    public void settle() {
        settle(1000);
    }

    public void settle(long quietMillis) {
        long deadline = System.currentTimeMillis() + 20000;
        long quiet = 0;
        while (quiet < quietMillis && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = step();
            if (changed || backgroundBusy()) {
                quiet = 0;
                sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                quiet += 50;
                sleep(2);
            }
        }
    }

    private boolean step() {
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        while ((next = nextStarted()) != null) {
            Intent intent = next.intent;
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                open(intent, top(), next.requestCode);
            } else {
                outside.add(intent);
                System.out.println("-- leaves the app: " + intent);
            }
            changed = true;
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                boolean wasTop = c == stack.get(stack.size() - 1);
                destroy(c);
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                changed = true;
            }
        }
        Activity top = top();
        if (top == null) return changed;
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        if (request != null && request != lastRequest) {
            lastRequest = request;
            shadowOf((android.app.Application) app).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            changed = true;
        }
        for (Object listener : listeners(top)) {
            if (located.add(listener)) {
                ((com.google.android.gms.location.LocationListener) listener).onLocationChanged(location());
                changed = true;
            }
        }
        report();
        return changed;
    }

    private ShadowActivity.IntentForResult nextStarted() {
        if (top() != null) return shadowOf(top()).getNextStartedActivityForResult();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : new ShadowActivity.IntentForResult(intent, -1);
    }

    private List<Object> listeners(Activity activity) {
        List<Object> all = new ArrayList<>();
        if (activity instanceof com.google.android.gms.location.LocationListener) all.add(activity);
        for (Fragment f : fragments(activity)) {
            if (f instanceof com.google.android.gms.location.LocationListener && f.isResumed()) all.add(f);
        }
        return all;
    }

    public static Location location() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static boolean backgroundBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String name = t.getName();
            if (t.getState() == Thread.State.RUNNABLE && (name.startsWith("RxCached") || name.startsWith("OkHttp http")
                    || name.startsWith("DefaultDispatcher") || name.startsWith("RxComputation") || name.startsWith("stub-server"))) {
                return true;
            }
        }
        return false;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static List<Fragment> fragments(Activity activity) {
        List<Fragment> all = new ArrayList<>();
        if (activity instanceof FragmentActivity) collect(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), all);
        return all;
    }

    private static void collect(List<Fragment> fragments, List<Fragment> all) {
        for (Fragment f : fragments) {
            if (!f.isAdded()) continue;
            all.add(f);
            collect(f.getChildFragmentManager().getFragments(), all);
        }
    }

    /** The screen as a person sees it: the activity, its visible fragments, the texts shown, a dialog on top. */
    public String screen() {
        Activity top = top();
        if (top == null) return "(no activity)";
        StringBuilder sb = new StringBuilder(top.getClass().getSimpleName());
        for (Fragment f : fragments(top)) {
            if (f.isVisible()) sb.append(" > ").append(f.getClass().getSimpleName());
        }
        sb.append("\n   texts: ").append(texts(top.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) sb.append("\n   dialog: ").append(texts(dialog.getWindow().getDecorView()));
        return sb.toString();
    }

    public static String texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return String.join(" | ", texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) text = "[" + ((EditText) view).getHint() + "]";
            if (text.length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    private void report() {
        String screen = screen();
        String toast = ShadowToast.getTextOfLatestToast();
        if (screen.equals(lastScreen)) return;
        lastScreen = screen;
        System.out.println("== screen: " + screen + (toast != null ? "\n   last toast: " + toast : ""));
        if (record) photograph();
    }

    /** Saves the top activity's window as target/screens/NN-Name.png (needs Robolectric's native graphics). */
    public void photograph() {
        Activity top = top();
        View root = top.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shots, top.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    // What a person does on the screen on top.

    /** Whether the views with these ids are all within the screen, not laid out beyond it. */
    public boolean onScreen(int... ids) {
        for (int id : ids) if (!view(id).getGlobalVisibleRect(new Rect())) return false;
        return true;
    }

    /** The view with this id in the showing dialogs (newest first), else on the screen; one that is shown before a hidden one. */
    @SuppressWarnings("unchecked")
    public <T extends View> T view(int id) {
        for (View root : roots()) {
            List<View> all = new ArrayList<>();
            find(root, View.class, all);
            View first = null;
            for (View v : all) {
                if (v.getId() != id) continue;
                if (v.isShown()) return (T) v;
                if (first == null) first = v;
            }
            if (first != null) return (T) first;
        }
        throw new AssertionError("no view " + app.getResources().getResourceEntryName(id) + " on " + screen());
    }

    /** The dialogs of the activity on top that are showing, newest first (a sheet may stay under a wait dialog or a picker). */
    public List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (d.isShowing() && !shown.contains(d) && (!(c instanceof Activity) || c == top())) shown.add(0, d);
        }
        return shown;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog d : dialogs()) roots.add(d.getWindow().getDecorView());
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    public void click(int id) {
        View view = view(id);
        if (!view.performClick()) throw new AssertionError("not clickable: " + app.getResources().getResourceEntryName(id));
        settle();
    }

    public void type(int id, String text) {
        type((TextView) view(id), text);
    }

    public void type(TextView field, String text) {
        field.setText(text);
        settle();
    }

    /** The first EditText inside a view (several fields have no id of their own). */
    public EditText field(int containerId) {
        List<View> found = new ArrayList<>();
        find(view(containerId), EditText.class, found);
        if (found.isEmpty()) throw new AssertionError("no field in " + app.getResources().getResourceEntryName(containerId));
        return (EditText) found.get(0);
    }

    public static void find(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /** The seed's known rider signs in from the launcher, as a person would: onboarding, mobile number, PIN. */
    public Activity signIn() {
        return signIn(KNOWN_MOBILE, KNOWN_PIN);
    }

    /** Taps the view showing this text (or its nearest clickable parent), e.g. a drawer item without an id; dialogs first, as view(). */
    public void clickText(String text) {
        List<View> found = new ArrayList<>();
        for (View root : roots()) find(root, TextView.class, found);
        for (View v : found) {
            if (!text.contentEquals(((TextView) v).getText())) continue;
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
            settle();
            return;
        }
        throw new AssertionError("no text '" + text + "' on " + screen());
    }

    /** Another seed rider signs in the same way as the known one. */
    public Activity signIn(String mobile, String pin) {
        toPin(mobile);
        type(R.id.otp_view, pin);
        click(R.id.btn_submit);
        settle(3000);
        return top();
    }

    /** From the launcher: onboarding > Sign in > this mobile number > the PIN screen. */
    public void toPin(String mobile) {
        launch();
        settle(3000);
        click(R.id.btn_login);
        type(field(R.id.ll_login), mobile);
        click(R.id.btn_continue);
    }

    /** Taps an item of the popup menu showing now: AppCompat's PopupMenu lists its items in a window of its own. */
    public void menuItem(int itemId) {
        android.view.WindowManager wm = (android.view.WindowManager) top().getSystemService(Context.WINDOW_SERVICE);
        List<View> lists = new ArrayList<>();
        for (View w : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews()) find(w, android.widget.ListView.class, lists);
        for (int i = lists.size() - 1; i >= 0; i--) {
            android.widget.ListView list = (android.widget.ListView) lists.get(i);
            for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getCount(); p++) {
                Object item = list.getAdapter().getItem(p);
                if (item instanceof android.view.MenuItem && ((android.view.MenuItem) item).getItemId() == itemId) {
                    list.performItemClick(list.getChildAt(p), p, list.getAdapter().getItemId(p));
                    settle();
                    return;
                }
            }
        }
        throw new AssertionError("no menu item " + app.getResources().getResourceEntryName(itemId) + " shown on " + screen());
    }

    /** The fragment shown last in the activity's fragment container (auth_container, or the rides' auth_container_rides). */
    public Fragment shown() {
        androidx.fragment.app.FragmentManager fm = ((FragmentActivity) top()).getSupportFragmentManager();
        Fragment f = fm.findFragmentById(R.id.auth_container);
        return f != null ? f : fm.findFragmentById(R.id.auth_container_rides);
    }

    /** Slides the ride panel's slider to the end, as a finger would. */
    public void slide() {
        View slideView = view(R.id.slide_start_ride);
        android.widget.SeekBar slider = slideView.findViewById(R.id.sv_slider);
        float from = slider.getPaddingLeft() - slider.getThumbOffset() + slider.getThumb().getBounds().exactCenterX();
        for (float[] e : new float[][]{{android.view.MotionEvent.ACTION_DOWN, from}, {android.view.MotionEvent.ACTION_MOVE, slideView.getWidth() - 5}, {android.view.MotionEvent.ACTION_UP, slideView.getWidth() - 5}}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(0, 0, (int) e[0], e[1], slideView.getHeight() / 2f, 0);
            slideView.dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    /** Listeners this host is to hand no location fix (e.g. a screen whose location client never connects here). */
    public void noFix(Object listener) {
        located.add(listener);
    }

    /**
     * The payment gateway in the tests that pay (@Config(shadows = AppHost.Gateway.class)): while paidId is set, Checkout.open
     * answers onPaymentSuccess(paidId), as the gateway does once the rider has paid; else the stand-in answers, unpaid.
     */
    @Implements(Checkout.class)
    public static class Gateway {
        public static String paidId;
        @RealObject
        private Checkout real;

        @Implementation
        protected void open(Activity activity, JSONObject options, Checkout.Listener listener) {
            String paymentId = paidId;
            if (paymentId == null) {
                Reflector.reflector(StandIn.class, real).open(activity, options, listener);
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentSuccess(paymentId, new JSONObject(Collections.singletonMap("razorpay_payment_id", paymentId))));
        }

        @ForType(Checkout.class)
        interface StandIn {
            @Direct
            void open(Activity activity, JSONObject options, Checkout.Listener listener);
        }
    }
}
