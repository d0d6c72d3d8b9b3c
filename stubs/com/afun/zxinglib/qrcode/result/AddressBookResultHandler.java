// Stand-in for the afun zxinglib AddressBookResultHandler: holds a scan result that parsed as an address book (vCard/MECARD).
package com.afun.zxinglib.qrcode.result;

import android.app.Activity;

import com.google.zxing.client.result.ParsedResult;

public final class AddressBookResultHandler extends ResultHandler {
    public AddressBookResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }
}
