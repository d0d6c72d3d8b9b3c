// Stand-in for the afun zxinglib TelResultHandler: holds a scan result that parsed as a phone number.
package com.afun.zxinglib.qrcode.result;

import android.app.Activity;

import com.google.zxing.client.result.ParsedResult;

public final class TelResultHandler extends ResultHandler {
    public TelResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }
}
