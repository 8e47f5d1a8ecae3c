/*
 * Wraps the androidx StartIntentSenderForResult contract under its own type, so a caller can
 * register for an IntentSender launch and get an ActivityResult back. The intent it builds and the
 * result it parses both come straight from the wrapped contract.
 */
package app.contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Starts an IntentSender, such as the media store's request to delete a file, and returns its
 * ActivityResult.
 */
public final class PathResultContract extends ActivityResultContract<IntentSenderRequest, ActivityResult> {
    private final ActivityResultContracts.StartIntentSenderForResult contract = new ActivityResultContracts.StartIntentSenderForResult();

    @Override
    public Intent createIntent(Context context, IntentSenderRequest input) {
        // Builds the intent that launches the request's IntentSender.
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // Packs the result code and returned data into an ActivityResult, adding nothing.
        return contract.parseResult(resultCode, intent);
    }
}
