/*
 * Stores a registration token in private "registration" preferences and reports registration as
 * whether any token is stored.
 */
package it.galmera.tgstickers.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class RegistrationUtils {
    public static void saveToken(Context context, String token) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("registration", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("token", token);
            editor.commit();
        }
    }

    /**
     * Any stored string, even an empty one, counts as registered; unlike saveToken, this method
     * does not check for a null context.
     */
    public static boolean isRegistered(Context context) {
        String token = context.getSharedPreferences("registration", Context.MODE_PRIVATE).getString("token",null);
        return token != null;
    }
}
