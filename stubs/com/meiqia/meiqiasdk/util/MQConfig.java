// Stand-in for the Meiqia chat SDK's MQConfig (chat service, not reachable here): init answers
// onSuccess at once with a client id made up on the device.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

import java.util.UUID;

public class MQConfig {
    public static void init(Context context, String appKey, OnInitCallback callback) {
        callback.onSuccess(UUID.randomUUID().toString());
    }
}
