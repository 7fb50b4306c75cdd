/*
 * Wraps FragmentManager transactions and tags each added or replacing fragment with its class
 * simple name. A new fragment is committed only when no fragment with that tag is found, so two
 * instances of one class are not stacked. Commits use commitAllowingStateLoss, so they go through
 * even after the host has saved its state, and that transaction may then be lost on restore.
 */
package co.dormerex.ebike.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Locale;

public class FragmentUtil {

    /**
     * When in_anim is non-null it is passed to setCustomAnimations together with out_anim, so
     * out_anim must then be non-null too, because unboxing a null Integer throws. The back stack
     * entry added here has no name.
     */
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, boolean isIfTabContainer, Integer in_anim, Integer out_anim) {
        String className = fragment.getClass().getSimpleName();

        Fragment prevFragment = fragmentManager.findFragmentByTag(className);

        if (prevFragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (in_anim != null) {
                fragmentTransaction.setCustomAnimations(in_anim, out_anim);
            }
            fragmentTransaction.add(containerId, fragment, className);

            if (isIfTabContainer) {
                fragmentTransaction.addToBackStack(null);
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * The four-argument animation set is used when in_pop_anim is set; otherwise the enter/exit
     * pair is used. The back stack entry is named with the class name, so getBackStackFragment can
     * pop back to it later.
     */
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, boolean isIfTabContainer, Integer in_anim, Integer out_anim, Integer in_pop_anim, Integer out_pop_anim) {
        String className = fragment.getClass().getSimpleName();

        Fragment prevFragment = fragmentManager.findFragmentByTag(className);

        if (prevFragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (in_pop_anim != null) {
                fragmentTransaction.setCustomAnimations(in_anim, out_anim, in_pop_anim, out_pop_anim);
            } else if (in_anim != null) {
                fragmentTransaction.setCustomAnimations(in_anim, out_anim);
            }
            fragmentTransaction.replace(containerId, fragment, className);

            if (isIfTabContainer) {
                fragmentTransaction.addToBackStack(className);
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, boolean isIfTabContainer) {
        replaceFragment(fragmentManager, fragment, containerId, isIfTabContainer, null, null, null, null);
    }

    public static Fragment getFragmentByTag(FragmentManager fragmentManager, Fragment fragment) {
        String className = fragment.getClass().getSimpleName();
        Fragment prevFragment = fragmentManager.findFragmentByTag(className);
        // Gives the same result as returning prevFragment, since both lookups use the same tag.
        return prevFragment != null ? fragmentManager.findFragmentByTag(className) : null;
    }

    public static void getBackStackFragment(FragmentManager fragmentManager, Fragment fragment) {
        String className = fragment.getClass().getSimpleName();
        // Flag 0 pops every entry above the one named with this class name and keeps that entry.
        // Only replaceFragment names its entries this way, so fragments added through addFragment
        // cannot be reached here.
        fragmentManager.popBackStack(className, 0);
    }

    public static Fragment getCurrentFragment(FragmentManager fragmentManager, int resId) {
        return fragmentManager.findFragmentById(resId);
    }

    public static Fragment getCurrentFragment(FragmentManager fragmentManager, int resId, int count) {
        // Builds the tag that FragmentPagerAdapter gives its pages,
        // "android:switcher:<viewId>:<itemId>", so a pager page can be looked up by view id and
        // item id.
        return fragmentManager.findFragmentByTag(String.format(Locale.getDefault(), "android:switcher:%d:%d", resId, count));
    }
}
