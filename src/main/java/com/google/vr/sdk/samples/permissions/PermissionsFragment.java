package com.google.vr.sdk.samples.permissions;

import com.unity3d.player.UnityPlayer;

public class PermissionsFragment {

  /** Hands the outcome of PermissionsDialogActivity's request on to the game. */
  public static void PermissionsResult(boolean granted, boolean second) {
    UnityPlayer.UnitySendMessage("JavaHandler", "PermissionsResult", granted + "," + second);
  }
}
