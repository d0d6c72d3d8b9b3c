// Stand-in for the afun zxinglib ResultHandler (after zxing's Barcode Scanner): base of the
// handlers made for one parsed scan result of an activity.
package com.afun.zxinglib.qrcode.result;

import android.app.Activity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public abstract class ResultHandler {

    /**
     * These constructors keep neither the activity nor the result, unlike zxing's Barcode Scanner
     * ResultHandler, which holds both for its subclasses.
     */
    ResultHandler(Activity activity, ParsedResult result) {
    }

    ResultHandler(Activity activity, ParsedResult result, Result rawResult) {
    }
}
