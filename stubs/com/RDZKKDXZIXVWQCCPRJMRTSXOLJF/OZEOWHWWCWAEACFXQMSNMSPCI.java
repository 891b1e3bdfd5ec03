// Stand-in for a call into hidden third-party code that the project does not hold. Does nothing.
package com.RDZKKDXZIXVWQCCPRJMRTSXOLJF;

import android.content.Context;

public class OZEOWHWWCWAEACFXQMSNMSPCI {

    public static void NSIIDNGFTRAYYOVLYNOQ(Context context) {
    }
}
