// Stand-in for the afun zxinglib CalendarResultHandler: holds a scan result that parsed as a calendar event.
package com.afun.zxinglib.qrcode.result;

import android.app.Activity;

import com.google.zxing.client.result.ParsedResult;

public final class CalendarResultHandler extends ResultHandler {
    public CalendarResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }
}
