// Stand-in for pocketsphinx's Assets, which copies the speech models out of the app's assets.
// Plain: it gives the folder the synced assets are kept in.
package edu.cmu.pocketsphinx;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class Assets {

    private final File syncDir;

    public Assets(Context context) {
        syncDir = new File(context.getExternalFilesDir(null), "sync");
    }

    public File syncAssets() throws IOException {
        if (!syncDir.isDirectory() && !syncDir.mkdirs()) {
            throw new IOException("Cannot create " + syncDir);
        }
        return syncDir;
    }
}
