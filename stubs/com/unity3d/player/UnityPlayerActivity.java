// Stand-in for the Unity engine's UnityPlayerActivity, which hosts the game. Plain: an Activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
