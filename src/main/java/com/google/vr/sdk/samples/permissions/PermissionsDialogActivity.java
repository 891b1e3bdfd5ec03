/*
 * Asks the user for a set of runtime permissions and reacts to the answer. onCreate first checks
 * the app's signing certificate, then requests the permissions passed in the launching intent's
 * extra. onRequestPermissionsResult collects the denied ones and shows a non-cancelable dialog. If
 * any was permanently denied, the dialog's OK reports the result to PermissionsFragment and
 * reveals the settings and return views; otherwise OK requests the denied ones again. When
 * everything is granted, the result is reported and the return view appears.
 */
package com.google.vr.sdk.samples.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import java.util.ArrayList;

public class PermissionsDialogActivity extends Activity {
  private static final String TAG = "PermissionsDialogActivity";
  /**
   * Tags every request made here, including the repeat from the dialog, so results for other codes
   * are ignored.
   */
  private static final int RequestCode = 2002;

  /**
   * Compares the hash of the first signing certificate with a fixed value and kills this process
   * when they differ; any throwable, including a missing package, leaves through rethrowUnchecked,
   * so onCreate stops.
   */
  private void checkAppSignature() {
    try {
      PackageInfo pInfo  = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
      Signature signatures[] = pInfo.signatures;
      int hash = signatures[0].hashCode();

      if(hash != 1961694519) {
        android.os.Process.killProcess(android.os.Process.myPid());
        int i = (1) / (0);
      }
    } catch (Throwable e) {
      throw rethrowUnchecked(e);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so a checked exception passes without a
    // throws clause; the return type lets callers write throw, ending the path for the compiler.
    throw (T) thrown;
  }

  /**
   * Opens the system details screen for this package, the only place a permanently denied
   * permission can still be granted; the flags keep that screen out of history and recents.
   */
  public void goToPermissions(View view) {
    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    intent.setData(Uri.parse("package:" + getPackageName()));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate, so a failed check ends the activity before any layout is shown.
    checkAppSignature();
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog);
    Intent intent = getIntent();
    // Without the extra no request is made, and no result callback or dialog follows.
    if (intent.hasExtra("com.google.vr.sdk.samples.permissions.PermissionArray")) {
      String[] per= intent.getStringArrayExtra("com.google.vr.sdk.samples.permissions.PermissionArray");
      requestPermissions(per, RequestCode);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         String permissions[], int[] grantResults) {
    final ArrayList<String> newPermissions = new ArrayList<String>();
    if (requestCode == RequestCode) {
      boolean got_all_permissions = true;

      // permissions and grantResults are parallel arrays. Empty ones mean the request was
      // interrupted: nothing is denied, but nothing was granted either.
      for (int i = 0; i < grantResults.length; i++) {
        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
          got_all_permissions = false;
          newPermissions.add(permissions[i]);
        }
      }

      if(!got_all_permissions) {
        String message = "";
        boolean show_external_storage_permission = false;
        // Set when a permission was permanently denied and must be granted from the settings.
        boolean show_permission_settings = false;

        // Only storage and audio permissions add text; any other denied permission is still
        // re-requested or left unreported but adds no message.
        for(int j = 0; j < newPermissions.size(); j++) {
          // The flag lets a denied READ and WRITE pair add a single storage message; the rationale
          // is checked for the first of them that was denied.
          if(!show_external_storage_permission &&
                  (newPermissions.get(j).equals(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                          newPermissions.get(j).equals(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            show_external_storage_permission = true;
            // False after a denial here means the system will not prompt again, so the user is
            // sent to settings instead.
            if (!shouldShowRequestPermissionRationale(newPermissions.get(j))) {
              message += "Warning, your game will not be saved. To accept the permission, go to Daydream Blue App Info.\n\n";
              show_permission_settings = true;
            } else {
              message += "Please accept the External Storage permission. External storage is necessary to save your game.\n\n";
            }
          } else if(newPermissions.get(j).equals(Manifest.permission.RECORD_AUDIO)) {
            if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
              message += "Warning, Ralph voice commands and multiplayer chat will not work. To Accept the permission, go to Daydream Blue App Info.\n\n" ;
              show_permission_settings = true;
            } else {
              message += "Please accept the Record Audio permission. The microphone is necessary for robot voice commands and multiplayer voice chat!\n\n";
            }
          }
        }

        AlertDialog.Builder b = new AlertDialog.Builder(this, R.style.GvrDialogTheme);

        b.setMessage(message);
        b.setCancelable(false);

        // One permanent denial is enough to take this branch, even if other denials could still be
        // re-requested.
        if(show_permission_settings) {
          b.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
              PermissionsFragment.PermissionsResult(false, false);
              findViewById(R.id.return_button).setVisibility(View.VISIBLE);
              dialog.dismiss();
              findViewById(R.id.permission_settings).setVisibility(View.VISIBLE);
            }
          });
        } else {
          b.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
              // Re-requests only the denied ones; e.g. a denied READ and WRITE pair with a
              // rationale yields one storage message, then both are requested again.
              requestPermissions(newPermissions.toArray(new String[newPermissions.size()]), RequestCode);
              dialog.dismiss();
            }
          });
        }

        AlertDialog a = b.create();
        a.show();
      } else {
        // An empty grantResults still lands here, so it is reported as false rather than granted.
        PermissionsFragment.PermissionsResult(grantResults.length > 0, false);
        findViewById(R.id.return_button).setVisibility(View.VISIBLE);
      }
    }
  }

  public void returnToVR(View view) {
    finish();
  }
}
