/*
 * Builds the handler object for a decoded barcode. ZXing's ResultParser first turns the raw scan
 * into a typed ParsedResult, and the switch then picks the matching handler class by that type.
 * Every handler receives the scanning activity and the parsed result. The PRODUCT, ISBN and
 * fallback text handlers also receive the raw Result. The factory keeps no state, so calls are
 * independent.
 */
package com.normenex.widget.scanview.zxinglib;

import com.afun.zxinglib.qrcode.result.AddressBookResultHandler;
import com.afun.zxinglib.qrcode.result.CalendarResultHandler;
import com.afun.zxinglib.qrcode.result.EmailAddressResultHandler;
import com.afun.zxinglib.qrcode.result.GeoResultHandler;
import com.afun.zxinglib.qrcode.result.ISBNResultHandler;
import com.afun.zxinglib.qrcode.result.ProductResultHandler;
import com.afun.zxinglib.qrcode.result.ResultHandler;
import com.afun.zxinglib.qrcode.result.SMSResultHandler;
import com.afun.zxinglib.qrcode.result.TelResultHandler;
import com.afun.zxinglib.qrcode.result.TextResultHandler;
import com.afun.zxinglib.qrcode.result.URIResultHandler;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.normenex.widget.scanview.ScanCodeActivity;

/**
 * 扫描处理工厂
 */
public final class ResultHandlerFactory {

    /**
     * Private so the class is only used through its static factory method.
     */
    private ResultHandlerFactory() {

    }

    /**
     * Never returns null: types without their own case fall through to the text handler.
     */
    public static ResultHandler makeResultHandler(
            ScanCodeActivity activity, Result rawResult) {

        ParsedResult result = parseResult(rawResult);
        ResultHandler resultHandler;
        switch (result.getType()) {
            case ADDRESSBOOK:
                resultHandler = new AddressBookResultHandler(activity, result);
                break;
            case EMAIL_ADDRESS:
                resultHandler = new EmailAddressResultHandler(activity, result);
                break;
            case PRODUCT:
                // Product and ISBN handlers are the only typed cases also given rawResult,
                // alongside the parsed form.
                resultHandler = new ProductResultHandler(activity, result, rawResult);
                break;
            case URI:
                resultHandler = new URIResultHandler(activity, result);
                break;
            case GEO:
                resultHandler = new GeoResultHandler(activity, result);
                break;
            case TEL:
                resultHandler = new TelResultHandler(activity, result);
                break;
            case SMS:
                resultHandler = new SMSResultHandler(activity, result);
                break;
            case CALENDAR:
                resultHandler = new CalendarResultHandler(activity, result);
                break;
            case ISBN:
                resultHandler = new ISBNResultHandler(activity, result, rawResult);
                break;
            // Covers TEXT and every other ParsedResultType not listed above. ZXing's parser
            // returns a text result when no specific parser matches, so any readable code ends up
            // here at worst.
            default:
                resultHandler = new TextResultHandler(activity, result, rawResult);
        }
        return resultHandler;
    }

    /**
     * Delegates to ZXing, which tries its parsers in turn and falls back to plain text.
     */
    private static ParsedResult parseResult(Result rawResult) {
        return ResultParser.parseResult(rawResult);
    }
}
