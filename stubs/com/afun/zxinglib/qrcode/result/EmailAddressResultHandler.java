// Stand-in for the afun zxinglib EmailAddressResultHandler: holds a scan result that parsed as an e-mail address.
package com.afun.zxinglib.qrcode.result;

import android.app.Activity;

import com.google.zxing.client.result.ParsedResult;

public final class EmailAddressResultHandler extends ResultHandler {
    public EmailAddressResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }
}
