/*
 * Loads eleven typefaces once and serves them from a process-wide singleton: six Roboto faces from
 * asset files and five Urbanist faces from font resources. getInstance uses double-checked locking
 * on a volatile field. Only the first caller's context performs the load, and later calls ignore
 * their context. The public setters let any caller replace a shared typeface for every other user
 * of the instance.
 */
package co.dormerex.ebike.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import co.dormerex.ebike.R;

public class SingletonFonts {

    /**
     * Volatile so the write made inside the lock is visible to threads that read the field without
     * taking the lock.
     */
    private volatile static SingletonFonts instance;
    private Typeface roboto_bld;
    private Typeface roboto_itl;
    private Typeface roboto_lit;
    private Typeface roboto_med;
    private Typeface roboto_reg;
    private Typeface roboto_thin;

    private Typeface urbanist_bld;
    private Typeface urbanist_sbld;
    private Typeface urbanist_med;
    private Typeface urbanist_reg;
    private Typeface urbanist_lit;

    public Typeface getRoboto_bld() {
        return roboto_bld;
    }

    public void setRoboto_bld(Typeface brandon_bld) {
        this.roboto_bld = brandon_bld;
    }

    public Typeface getRoboto_itl() {
        return roboto_itl;
    }

    public void setRoboto_itl(Typeface roboto_itl) {
        this.roboto_itl = roboto_itl;
    }

    public Typeface getRoboto_lit() {
        return roboto_lit;
    }

    public void setRoboto_lit(Typeface roboto_lit) {
        this.roboto_lit = roboto_lit;
    }

    public Typeface getRoboto_med() {
        return roboto_med;
    }

    public void setRoboto_med(Typeface roboto_med) {
        this.roboto_med = roboto_med;
    }

    public Typeface getRoboto_reg() {
        return roboto_reg;
    }

    public void setRoboto_reg(Typeface roboto_reg) {
        this.roboto_reg = roboto_reg;
    }

    public Typeface getRoboto_thin() {
        return roboto_thin;
    }

    public void setRoboto_thin(Typeface roboto_thin) {
        this.roboto_thin = roboto_thin;
    }

    public Typeface getUrbanist_bld() {
        return urbanist_bld;
    }

    public void setUrbanist_bld(Typeface urbanist_bld) {
        this.urbanist_bld = urbanist_bld;
    }

    public Typeface getUrbanist_sbld() {
        return urbanist_sbld;
    }

    public void setUrbanist_sbld(Typeface urbanist_sbld) {
        this.urbanist_sbld = urbanist_sbld;
    }

    public Typeface getUrbanist_med() {
        return urbanist_med;
    }

    public void setUrbanist_med(Typeface urbanist_med) {
        this.urbanist_med = urbanist_med;
    }

    public Typeface getUrbanist_reg() {
        return urbanist_reg;
    }

    public void setUrbanist_reg(Typeface urbanist_reg) {
        this.urbanist_reg = urbanist_reg;
    }

    public Typeface getUrbanist_lit() {
        return urbanist_lit;
    }

    public void setUrbanist_lit(Typeface urbanist_lit) {
        this.urbanist_lit = urbanist_lit;
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private SingletonFonts() {

    }

    /**
     * Copying into the local result avoids a second volatile read on the fast path. The check
     * repeated inside the lock stops two threads that both saw null from loading the fonts twice.
     * The context is used only during loading and is not kept.
     */
    public static SingletonFonts getInstance(Context context) {
        SingletonFonts result = instance;
        if (result == null) {
            synchronized (SingletonFonts.class) {
                result = instance;

                if (result == null) {
                    result = new SingletonFonts();

                    // Fonts are loaded before instance is published, so no caller sees the object
                    // with null typefaces.
                    result.setFonts(context);
                    instance = result;
                }
            }
        }
        return result;

    }

    /**
     * A missing asset makes createFromAsset throw. The exception leaves getInstance before
     * instance is assigned, so the next call retries the whole load.
     */
    private void setFonts(Context context) {
        setRoboto_bld(Typeface.createFromAsset(context.getAssets(), "fonts/roboto_bold.ttf"));
        setRoboto_reg(Typeface.createFromAsset(context.getAssets(), "fonts/roboto_regular.ttf"));
        setRoboto_thin(Typeface.createFromAsset(context.getAssets(), "fonts/roboto_thin.ttf"));
        setRoboto_med(Typeface.createFromAsset(context.getAssets(), "fonts/roboto_medium.ttf"));
        setRoboto_lit(Typeface.createFromAsset(context.getAssets(), "fonts/roboto_light.ttf"));
        setRoboto_itl(Typeface.createFromAsset(context.getAssets(), "fonts/roboto_italic.ttf"));

        setUrbanist_bld(ResourcesCompat.getFont(context, R.font.urbanist_bold));
        setUrbanist_sbld(ResourcesCompat.getFont(context, R.font.urbanist_semibold));
        setUrbanist_med(ResourcesCompat.getFont(context, R.font.urbanist_medium));
        setUrbanist_lit(ResourcesCompat.getFont(context, R.font.urbanist_light));
        setUrbanist_reg(ResourcesCompat.getFont(context, R.font.urbanist_regular));
    }
}
