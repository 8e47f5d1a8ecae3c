package tasks;

import android.os.Handler;
import android.webkit.WebView;

import com.google.gson.Gson;

import com.prinevia.videodownloader2022.activities.ValueCallbackDispatcher;

import holder.ActivityHolder;

/**
 * Polls the held screen's page once a second for its media link: kind 4 asks for every link of the
 * page joined by "@_@", the other kinds for the video's source. The answer goes to
 * ValueCallbackDispatcher of the same kind, which clears the handler once a link is found.
 */
public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final Handler handler;
    public final int kind;

    public CallbackRunnable(Object target, Handler handler, int kind) {
        this.target = target;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Reposted before the script runs, so polling goes on every second even when the page
        // never answers. The dispatcher holds this runnable and the handler to end it.
        handler.postDelayed(this, 1000);
        // For kind 4, slice(0, -3) drops the trailing "@_@": hrefs "a" and "b" give "a@_@b". A
        // page without anchors gives "".
        String script = kind == 4
                ? "(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();"
                : "(function() { var v = document.getElementsByTagName('video')[0]; return v ? v.src : ''; })();";
        // A new dispatcher for each poll, so each answer is judged on its own.
        ValueCallbackDispatcher dispatcher = new ValueCallbackDispatcher(this, handler, kind);
        // A WebView hands the script's value JSON-encoded (a string arrives quoted): decoded once here.
        ((WebView) ((ActivityHolder) target).activity.binding.webView).evaluateJavascript(script,
                value -> dispatcher.onReceiveValue(new Gson().fromJson(value, String.class)));
    }
}
