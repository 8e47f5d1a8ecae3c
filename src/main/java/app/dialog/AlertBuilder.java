package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog.Builder whose title, message and cancelable flag may also be set through params;
 * those that are set there win when the dialog is created.
 */
public class AlertBuilder extends AlertDialog.Builder {
    public final DialogParams params = new DialogParams();

    public AlertBuilder(Context context) {
        super(context);
    }

    /**
     * These return this as AlertBuilder, so chained calls keep the subclass type.
     */
    public AlertBuilder setPositiveText(String text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public AlertBuilder setNegativeText(String text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    @Override
    public AlertDialog create() {
        // A null title or message leaves whatever the builder's own setters gave.
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.message != null) {
            setMessage(params.message);
        }
        // This always applies the params value, default true, so an earlier direct setCancelable
        // call is overwritten.
        setCancelable(params.cancelable);
        return super.create();
    }
}
