/*
 * Wraps one private SharedPreferences file, named by the subclass through getName(), with typed
 * getters that return the stored value or the caller's default, and setters that each apply a
 * single write.
 */
package co.dormerex.ebike.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed get/set over the SharedPreferences file named by getName(). Each set is applied on its
 * own, so setters need no commit afterwards.
 */
public abstract class CommonPreferences {

    private final SharedPreferences preferences;

    protected CommonPreferences(Context context) {
        // getName() is called here, before any subclass constructor body runs, so it must not
        // depend on subclass instance fields.
        preferences = context.getSharedPreferences(getName(), Context.MODE_PRIVATE);
    }

    protected abstract String getName();

    protected void set(String key, String value) {
        getEditor().putString(key, value).apply();
    }

    protected void set(String key, boolean value) {
        getEditor().putBoolean(key, value).apply();
    }

    protected void set(String key, int value) {
        getEditor().putInt(key, value).apply();
    }

    protected String get(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    protected boolean get(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    protected int get(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    protected SharedPreferences.Editor getEditor() {
        return preferences.edit();
    }

    /**
     * Unlike apply in the setters, commit writes synchronously on the calling thread, which suits
     * several changes batched on one getEditor() editor.
     */
    protected void commit(SharedPreferences.Editor editor) {
        editor.commit();
    }
}
