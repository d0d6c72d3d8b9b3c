// Stand-in for the afun zxinglib URIResultHandler: holds a scan result that parsed as a URI.
package com.afun.zxinglib.qrcode.result;

import android.app.Activity;

import com.google.zxing.client.result.ParsedResult;

public final class URIResultHandler extends ResultHandler {
    public URIResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }
}
