// Stand-in for the afun zxinglib ISBNResultHandler: holds a scan result that parsed as an ISBN,
// with the raw result.
package com.afun.zxinglib.qrcode.result;

import android.app.Activity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public final class ISBNResultHandler extends ResultHandler {
    public ISBNResultHandler(Activity activity, ParsedResult result, Result rawResult) {
        super(activity, result, rawResult);
    }
}
