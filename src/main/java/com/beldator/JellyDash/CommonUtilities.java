package com.beldator.JellyDash;

import android.content.Context;
import android.content.Intent;

/**
 * Constants and helpers shared for GCM messaging.
 */
public final class CommonUtilities {

    /**
     * Base URL of the server (such as http://server.example:8080/gcm-demo)
     */
    static final String SERVER_URL = null;

    /**
     * Google API project id registered to use GCM.
     */
    static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

    /**
     * Tag used on log messages.
     */
    static final String TAG = "GCMDemo";

    /**
     * Intent used to display a message in the screen.
     */
    static final String DISPLAY_MESSAGE_ACTION = "com.beldator.JellyDash.DISPLAY_MESSAGE";

    /**
     * Intent's extra that contains the message to be displayed.
     */
    static final String EXTRA_MESSAGE = "message";

    /**
     * Notifies UI to display a message.
     *
     * @param context application's context.
     * @param message message to be displayed.
     */
    static void displayMessage(Context context, String message) {
        // Receivers must filter on DISPLAY_MESSAGE_ACTION and read the text from EXTRA_MESSAGE.
        // Any receiver registered for this action gets the broadcast.
        Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
        intent.putExtra(EXTRA_MESSAGE, message);
        // Nothing is returned or awaited. With no matching receiver, the message is simply
        // dropped.
        context.sendBroadcast(intent);
    }
}
