// Stand-in for the afun zxinglib SMSResultHandler: holds a scan result that parsed as an SMS.
package com.afun.zxinglib.qrcode.result;

import android.app.Activity;

import com.google.zxing.client.result.ParsedResult;

public final class SMSResultHandler extends ResultHandler {
    public SMSResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }
}
