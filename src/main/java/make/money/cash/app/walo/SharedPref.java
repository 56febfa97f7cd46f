/*
 * Static wrapper around the app's private SharedPreferences file, named after the package. init
 * must run before any read or write, or prefs is still null. Writes use apply, so they save in the
 * background but are visible to reads at once.
 */
package make.money.cash.app.walo;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {
    private static SharedPreferences prefs ;

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String read(String key , String defValue) {
        return prefs.getString(key , defValue);
    }

    public static int read(String key , int defValue) {
        return prefs.getInt(key , defValue);
    }

    public static void write(String key , String value) {
        prefs.edit().putString(key , value).apply();
    }

    public static void write(String key , int value) {
        prefs.edit().putInt(key , value).apply();
    }
}
