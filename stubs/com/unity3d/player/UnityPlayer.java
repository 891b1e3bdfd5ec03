// Stand-in for the Unity engine's UnityPlayer. UnitySendMessage logs what the game would be sent.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String text) {
        Log.i("UnityPlayer", "UnitySendMessage " + gameObject + "." + method + "(" + text + ")");
    }
}
