// Stand-in for the afun zxinglib ProductResultHandler: holds a scan result that parsed as a product code,
// with the raw result.
package com.afun.zxinglib.qrcode.result;

import android.app.Activity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public final class ProductResultHandler extends ResultHandler {
    public ProductResultHandler(Activity activity, ParsedResult result, Result rawResult) {
        super(activity, result, rawResult);
    }
}
