// Stand-in for a call into hidden third-party code that the project does not hold. Does nothing.
package unnamed;

import android.content.Context;

public class u5104 {

    public static void 三(Context context) {
    }
}
