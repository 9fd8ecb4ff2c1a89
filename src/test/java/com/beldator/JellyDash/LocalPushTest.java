/*
 * Drives the LocalPush receiver the way the reminder alarm does. remind sets both statics on
 * JellyDash, sends the broadcast, drains the main looper and reads notification id 1 from the
 * shadow NotificationManager. One test walks a table of push type, language and expected text. The
 * other checks that a second reminder replaces the first, auto-cancels, and opens JellyDash as
 * single-top. Because the statics are shared across the process, every call sets both before
 * broadcasting.
 */
package com.beldator.JellyDash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class LocalPushTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow wraps the real system service and records what is posted, so getNotification(1)
     * can return the notification the receiver built.
     */
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /** Sends the broadcast as the reminder alarm does, and returns notification 1. */
    private Notification remind(int pushType, int language) {
        JellyDash.localPushType = pushType;
        JellyDash.currentLanguageInt = language;
        // The intent names LocalPush by class, so it reaches that receiver without any action or
        // filter.
        app.sendBroadcast(new Intent(app, LocalPush.class));
        // onReceive is dispatched on the main looper; reading notification 1 before idling would
        // return nothing.
        shadowOf(Looper.getMainLooper()).idle();
        return notifications.getNotification(1);
    }

    @Test
    public void textFollowsPushTypeAndLanguage() {
        // Each row is push type, language, expected body text. The last row checks that language
        // 99 still yields English text for type 0.
        Object[][] cases = {
            {1, 0, "\uc9c0\uae08 \uc624\ub298\uc758 \ubcf4\ub108\uc2a4 50\ucf54\uc778\uc744 \ubc1b\uc73c\uc138\uc694!"},
            {1, 2, "\u4eca\u3059\u3050\u3001\u4eca\u65e5\u306e\u30dc\u30fc\u30ca\u30b950\u30b3\u30a4\u30f3\u3092\u8cb0\u3044\u307e\u3057\u3087\u3046\u3002"},
            {1, 3, "Play and get 50 bonus coins!"},
            {0, 3, "Jelly ist aufgef\u00fcllt. Lass uns zur\u00fcck zu Jelly Dash gehen!"},
            {2, 7, "Jelly \u5df2\u6ee1\u4eba\u3002\u8ba9\u6211\u4eec\u56de\u5230 Jelly Dash \u5427\uff01"},
            {0, 99, "Jelly is filled up. Let's go back to Jelly Dash!"},
        };
        for (Object[] c : cases) {
            Notification notification = remind((Integer) c[0], (Integer) c[1]);
            String label = "type " + c[0] + ", language " + c[1];
            // The title is the same for every row; only the body varies.
            assertEquals(label, "Jelly Dash", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals(label, c[2], notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        }
    }

    @Test
    public void notificationIsReplacedAutoCancelsAndOpensJellyDash() throws Exception {
        remind(1, 1);
        // Both reminders use id 1, so the second must replace the first, leaving one notification
        // with the later text.
        Notification notification = remind(0, 1);
        assertEquals(1, notifications.getAllNotifications().size());
        assertEquals("Jelly is filled up. Let's go back to Jelly Dash!",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Exact equality, so any other flag on the notification would also fail this check.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags);

        // Firing the PendingIntent makes Robolectric record the activity start instead of
        // launching it.
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(JellyDash.class.getName(), opened.getComponent().getClassName());
        // Masking ignores any other flags the intent carries, such as a new-task flag.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, opened.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
}
