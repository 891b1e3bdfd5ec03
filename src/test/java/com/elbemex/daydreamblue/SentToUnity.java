package com.elbemex.daydreamblue;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowLog;

/** What the Unity stand-in was sent, as it logged it: "object.method(text)". */
public final class SentToUnity {

    public static List<String> messages() {
        return ShadowLog.getLogsForTag("UnityPlayer").stream()
                .map(log -> log.msg.substring("UnitySendMessage ".length()))
                .collect(Collectors.toList());
    }
}
