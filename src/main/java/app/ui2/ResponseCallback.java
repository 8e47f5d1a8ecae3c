/*
 * Handles Retrofit replies for either a LoginFragment or a FeedFragment, and each callback casts
 * the stored fragment to the type its variant selects. A failed call logs a line and dismisses the
 * fragment's progressDialog if one is set. A received reply also dismisses the dialog, then reads
 * the body as a Gson JsonObject. It turns that object back into text, parses it into ApiResponse
 * and passes the result to the fragment's showUsers. Any exception in that chain is printed and
 * the fragment's resultText is cleared.
 */
package app.ui2;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import model.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback implements Callback {
    // 0 serves a LoginFragment, any other value a FeedFragment
    public final int variant;
    /**
     * Must be a LoginFragment when variant is 0 and a FeedFragment otherwise, or the casts in both
     * callbacks throw ClassCastException.
     */
    public final Fragment fragment;

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (variant) {
            case 0:
                System.out.println("response1122334455:   Failed0");
                Dialog dialog = ((LoginFragment) this.fragment).progressDialog;
                // A null progressDialog is skipped, so the failure path only dismisses a dialog
                // the fragment actually holds.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                System.out.println("response1122334455:   Failed0");
                Dialog dialog2 = ((FeedFragment) this.fragment).progressDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
        }
    }

    @Override 
    public final void onResponse(Call call, Response response) {
        switch (variant) {
            case 0:
                System.out.println("response1122334455_jsomobj:   " + response);
                final LoginFragment loginFragment = (LoginFragment) this.fragment;
                Dialog dialog = loginFragment.progressDialog;
                // The dialog is dismissed before parsing, so it closes even when the body cannot
                // be read.
                if (dialog != null) {
                    dialog.dismiss();
                }
                try {
                    // Retrofit's body() is null for a non-2xx reply, so toString() then throws
                    // NullPointerException and control moves to the catch below; a body that is
                    // not a JsonObject fails the cast the same way.
                    JsonObject jsonObject = (JsonObject) response.body();
                    final String jsonresponse = jsonObject.toString();
                    System.out.println("hvjksdhfhdkd " + jsonresponse);
                    // The JsonObject is written to text and parsed again so Gson can map it onto
                    // ApiResponse; a shape mismatch raises an exception that the catch below
                    // handles.
                    loginFragment.showUsers(new Gson().fromJson(jsonresponse, ApiResponse.class));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        ((LoginFragment) this.fragment).getClass();
                        // throw null raises a NullPointerException, so this inner block always
                        // ends in its catch, which clears resultText.
                        throw null;
                    } catch (Exception e2) {
                        loginFragment.resultText = "";
                        e2.printStackTrace();
                        return;
                    }
                }
            default:
                // Same steps as the LoginFragment branch, applied to the FeedFragment's dialog,
                // showUsers and resultText.
                System.out.println("response1122334455_jsomobj:   " + response);
                final FeedFragment feedFragment = (FeedFragment) this.fragment;
                Dialog dialog2 = feedFragment.progressDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                try {
                    JsonObject jsonObject2 = (JsonObject) response.body();
                    final String jsonresponse2 = jsonObject2.toString();
                    System.out.println("hvjksdhfhdkd " + jsonresponse2);
                    feedFragment.showUsers(new Gson().fromJson(jsonresponse2, ApiResponse.class));
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    try {
                        ((FeedFragment) this.fragment).getClass();
                        throw null;
                    } catch (Exception e4) {
                        // A reply that cannot be read finishes here with resultText set to empty.
                        feedFragment.resultText = "";
                        e4.printStackTrace();
                        return;
                    }
                }
        }
    }

    /**
     * Example: variant 0 with a LoginFragment reports into that fragment, while any nonzero
     * variant needs a FeedFragment.
     */
    public ResponseCallback(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
