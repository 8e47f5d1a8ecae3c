package app.media2;

import android.content.Context;

public final class ManagerWrapper extends com.bumptech.glide.RequestManager {

    // Options are always stored as OptionsBuilder so typed calls keep their type
    @Override
    public final void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        if (options instanceof OptionsBuilder) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new OptionsBuilder().apply(options));
        }
    }

    public ManagerWrapper(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final AppRequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override
    public final AppRequestBuilder load(String str) {
        return (AppRequestBuilder) super.load(str);
    }

    /**
     * Every typed request goes through AppRequestBuilder, which the casts in asDrawable, load and asBitmap
     * depend on.
     */
    @Override
    public final com.bumptech.glide.RequestBuilder as(Class resourceClass) {
        return new AppRequestBuilder(glide, this, resourceClass, context);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }
}
