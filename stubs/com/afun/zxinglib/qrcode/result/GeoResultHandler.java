// Stand-in for the afun zxinglib GeoResultHandler: holds a scan result that parsed as a geo location.
package com.afun.zxinglib.qrcode.result;

import android.app.Activity;

import com.google.zxing.client.result.ParsedResult;

public final class GeoResultHandler extends ResultHandler {
    public GeoResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }
}
