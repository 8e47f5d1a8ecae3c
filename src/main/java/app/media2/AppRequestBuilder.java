package app.media2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/** The app's Glide request builder (Glide's generated GlideRequest), made by ManagerWrapper. */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        // Adds nothing over RequestBuilder, so every load behaves as with Glide's own builder.
        super(glide, requestManager, transcodeClass, context);
    }
}
