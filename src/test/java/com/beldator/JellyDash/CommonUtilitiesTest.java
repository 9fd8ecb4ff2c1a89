/*
 * Checks that displayMessage turns its text into a broadcast under DISPLAY_MESSAGE_ACTION carrying
 * EXTRA_MESSAGE, and that two calls reach a listener in call order. A receiver on the Robolectric
 * application copies each extra into a list, and the main looper is drained before the list is
 * compared.
 */
package com.beldator.JellyDash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilitiesTest {

    @Test
    public void displayMessageReachesTheUiInOrder() {
        Application app = RuntimeEnvironment.getApplication();
        final List<String> shown = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                shown.add(intent.getStringExtra(CommonUtilities.EXTRA_MESSAGE));
            }
        }, new IntentFilter(CommonUtilities.DISPLAY_MESSAGE_ACTION));

        CommonUtilities.displayMessage(app, "registered");
        CommonUtilities.displayMessage(app, "unregistered");
        // Registered receivers run on the main looper, so without idling the list would still be
        // empty at the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("registered", "unregistered"), shown);
    }
}
