/*
 * Handler whose handleMessage is empty, so delivered messages do nothing here.
 */
package app.ui3;

import android.os.Handler;
import android.os.Message;

public final class MessageHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
    }
}
