/*
 * Starts JellyDash under Robolectric and checks that the inflated layout has a GLSurfaceView at
 * game_gl_surfaceview and an EditText at textField.
 */
package com.beldator.JellyDash;

import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JellyDashTest {

    @Test
    public void launchShowsGameDemo() {
        // setupActivity runs create, start and resume, so setContentView has already run when the
        // views are looked up.
        JellyDash activity = Robolectric.setupActivity(JellyDash.class);
        assertTrue(activity.findViewById(R.id.game_gl_surfaceview) instanceof GLSurfaceView);
        assertTrue(activity.findViewById(R.id.textField) instanceof EditText);
    }
}
