/*
 * Walks through the app end to end and prints each step instead of asserting. It resolves the
 * launcher activity from the package manager, builds it, and dumps its view tree. It then sends
 * the reminder broadcast with values taken from system properties, prints notification 1, and taps
 * it. The order matters: the broadcast reads the statics set just before it, and the tap needs the
 * posted notification.
 */
package com.beldator.JellyDash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, doing the host's part: the launcher, the game's settings,
 * the reminder alarm and a tap. Run: mvn -q test -Dtest=Start -DpushType=1 -Dlanguage=2
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher component comes from the manifest, so the activity class is found by name
        // rather than named in code.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println(activity.getClass().getSimpleName() + " started, showing:");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");

        // Integer.getInteger falls back to 1 when -DpushType is missing or not a number.
        JellyDash.localPushType = Integer.getInteger("pushType", 1);
        JellyDash.currentLanguageInt = Integer.getInteger("language", 1);
        context.sendBroadcast(new Intent(context, LocalPush.class));
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf((NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        System.out.println("Notification 1: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                + ": " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));

        notification.contentIntent.send();
        // Returns null if the tap started nothing, and the next line would then throw.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("Tapped, opened: " + opened.getComponent().getShortClassName());
    }

    /**
     * Depth-first, parent before children, adding two spaces of indent per level.
     */
    private static void print(View view, String indent) {
        // The NO_ID check skips the resource lookup for views without an id, since that lookup
        // would throw.
        String id = view.getId() == View.NO_ID ? "" : " @id/" + view.getResources().getResourceEntryName(view.getId());
        System.out.println(indent + view.getClass().getSimpleName() + id);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
