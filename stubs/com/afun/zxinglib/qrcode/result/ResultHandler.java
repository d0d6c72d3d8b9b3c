// Stand-in for the afun zxinglib ResultHandler (after zxing's Barcode Scanner): base of the
// handlers that hold one parsed scan result for an activity.
package com.afun.zxinglib.qrcode.result;

import android.app.Activity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

public abstract class ResultHandler {
    private final Activity activity;
    private final ParsedResult result;
    private final Result rawResult;

    ResultHandler(Activity activity, ParsedResult result) {
        this(activity, result, null);
    }

    ResultHandler(Activity activity, ParsedResult result, Result rawResult) {
        this.activity = activity;
        this.result = result;
        this.rawResult = rawResult;
    }

    public ParsedResultType getType() {
        return result.getType();
    }

    /** The parsed content as text for display, without carriage returns. */
    public CharSequence getDisplayContents() {
        return result.getDisplayResult().replace("\r", "");
    }
}
