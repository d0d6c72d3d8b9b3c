/*
 * Android Handler that answers every message it receives by calling BlueLockPub.job.
 */
package com.ellevo.bluelock.pub;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {

    final BlueLockPub owner;

    MessageHandler(BlueLockPub pub) {
        owner = pub;
    }

    @Override
    public final void handleMessage(Message message) {
        // The message's contents are ignored; the payload comes from the owner instead.
        BlueLockPub.job(BlueLockPub.instance, owner.payload);
    }
}
