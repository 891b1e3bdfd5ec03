/*
 * Tests how PermissionsDialogActivity handles the answer to its request with code 2002. Each test
 * calls onRequestPermissionsResult directly, then reads the dialog, the views and the messages to
 * Unity that follow. When all permissions are granted, it reports true and shows the return
 * button. A denial that may be asked again gets an explanation and a new request for that
 * permission alone. A final denial gets a warning, and after OK it reports false and offers the
 * app settings. Results under any other request code are ignored.
 */
package com.google.vr.sdk.samples.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.elbemex.daydreamblue.SentToUnity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The signature check in onCreate stays in force, so these begin behind it: the activity is
 * attached without onCreate and given its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsDialogTest {

    private static final String AUDIO = Manifest.permission.RECORD_AUDIO;
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    /**
     * Building the activity without onCreate means the signature check never runs. setContentView
     * gives it the views the tests look up.
     */
    private final PermissionsDialogActivity activity = behindTheCheck();

    private static PermissionsDialogActivity behindTheCheck() {
        // get without create only attaches the activity, so no lifecycle callback runs.
        PermissionsDialogActivity activity = Robolectric.buildActivity(PermissionsDialogActivity.class).get();
        activity.setContentView(R.layout.dialog);
        return activity;
    }

    /**
     * Robolectric answers false for shouldShowRequestPermissionRationale unless a permission is
     * set here. A permission that is not marked therefore counts as denied for good.
     */
    private void mayStillAskFor(String permission) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(permission, true);
    }

    private AlertDialog answer(String[] permissions, int... results) {
        activity.onRequestPermissionsResult(2002, permissions, results);
        // Returns null when the answer opened no dialog, as the all-granted and empty cases
        // expect.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static void pressOk(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted to the main looper, such as a new request or a
        // report to Unity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void allGrantedReportsToTheGameAndShowsTheReturnButton() {
        // Both permissions are granted, so no dialog is opened and Unity is sent true,false.
        assertNull(answer(new String[]{AUDIO, READ}, GRANTED, GRANTED));

        assertEquals(Arrays.asList("JavaHandler.PermissionsResult(true,false)"), SentToUnity.messages());
        assertEquals(View.VISIBLE, visibility(R.id.return_button));
        assertEquals(View.GONE, visibility(R.id.permission_settings));

        activity.findViewById(R.id.return_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interruptedRequestIsNotReportedAsGranted() {
        // Empty arrays, as Android sends for an interrupted request, must report false even though
        // no entry in them was denied.
        assertNull(answer(new String[0]));

        assertEquals(Arrays.asList("JavaHandler.PermissionsResult(false,false)"), SentToUnity.messages());
        assertEquals(View.VISIBLE, visibility(R.id.return_button));
    }

    @Test
    public void deniedPermissionThatMayBeAskedAgainIsAskedForAlone() {
        mayStillAskFor(AUDIO);
        // READ is granted, so both the message and the new request name only AUDIO.
        AlertDialog dialog = answer(new String[]{READ, AUDIO}, GRANTED, DENIED);

        assertEquals("Please accept the Record Audio permission. The microphone is necessary for robot"
                + " voice commands and multiplayer voice chat!\n\n", shadowOf(dialog).getMessage());
        pressOk(dialog);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2002, request.requestCode);
        assertArrayEquals(new String[]{AUDIO}, request.requestedPermissions);
        // Nothing is reported to Unity while the new request is pending.
        assertTrue(SentToUnity.messages().isEmpty());
    }

    @Test
    public void permissionDeniedForGoodLeadsToTheSettings() {
        // No rationale flag is set for AUDIO, so this denial is treated as final.
        AlertDialog dialog = answer(new String[]{AUDIO}, DENIED);

        assertTrue(shadowOf(dialog).getMessage().toString().startsWith(
                "Warning, Ralph voice commands and multiplayer chat will not work."));
        pressOk(dialog);
        assertEquals(Arrays.asList("JavaHandler.PermissionsResult(false,false)"), SentToUnity.messages());
        assertEquals(View.VISIBLE, visibility(R.id.return_button));
        assertEquals(View.VISIBLE, visibility(R.id.permission_settings));
        // A final denial is followed by no new request.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        activity.findViewById(R.id.permission_settings).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent points at this app through a package: URI.
        assertEquals(Uri.parse("package:com.elbemex.daydreamblue"), settings.getData());
    }

    @Test
    public void storageDeniedForGoodWarnsOnce() {
        // Two denied storage permissions give one warning paragraph, not one per permission.
        AlertDialog dialog = answer(new String[]{READ, WRITE}, DENIED, DENIED);

        assertEquals("Warning, your game will not be saved. To accept the permission, go to Daydream"
                + " Blue App Info.\n\n", shadowOf(dialog).getMessage());
    }

    @Test
    public void resultForAnotherRequestIsIgnored() {
        // Code 1 is not 2002, so neither a dialog nor a report may follow.
        activity.onRequestPermissionsResult(1, new String[]{AUDIO}, new int[]{DENIED});

        assertNull(ShadowAlertDialog.getLatestDialog());
        assertTrue(SentToUnity.messages().isEmpty());
    }

    @Test
    public void activityDoesNotStartWithAnotherSignature() {
        // create runs onCreate, and its signature check is expected to throw under Robolectric.
        assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(PermissionsDialogActivity.class).create());
    }
}
