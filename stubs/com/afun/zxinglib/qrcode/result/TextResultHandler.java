// Stand-in for the afun zxinglib TextResultHandler: holds a scan result that parsed as plain text
// (or as any type without its own handler), with the raw result.
package com.afun.zxinglib.qrcode.result;

import android.app.Activity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public final class TextResultHandler extends ResultHandler {
    public TextResultHandler(Activity activity, ParsedResult result, Result rawResult) {
        super(activity, result, rawResult);
    }
}
