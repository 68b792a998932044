/*
 * Static helpers that start activities from the given context: a package lookup, the store's
 * app-details settings page, a store listing with a web fallback, a share chooser and an email
 * chooser. No new-task flag is added, so the context should be an activity.
 */
package utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.ralleria.android.tools.update.play.store.master.R;

/**
 * Looks up the Play Store, opens its pages, and this app's share and contact choosers.
 */
public final class PlayStoreUtils {
    public static boolean isPlayStoreInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that is
            // the only way to get false.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openPlayStoreDetails(Context context) {
        // Opens the system app-info screen for the store's package, not the store itself.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.android.vending")));
    }

    // The store's web address serves where no app takes the market link.
    public static void openAppInStore(Context context, String packageName) {
        try {
            // ActivityNotFoundException here means no app takes the market scheme, and the catch
            // then tries the web link.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webLink(packageName))));
        }
    }

    public static void shareApp(Context context) {
        String appName = context.getString(R.string.app_name);
        // The text is the app name, one space, then the web link for this app's own package.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, appName + " " + webLink(context.getPackageName()));
        context.startActivity(Intent.createChooser(intent, appName));
    }

    // No address is known: the user types it.
    public static void contactUs(Context context) {
        String appName = context.getString(R.string.app_name);
        // The subject is set to the app name, and the chooser is titled with it too.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, appName);
        context.startActivity(Intent.createChooser(intent, appName));
    }

    /**
     * Appends the package name as given, without encoding.
     */
    private static String webLink(String packageName) {
        return "https://play.google.com/store/apps/details?id=" + packageName;
    }
}
