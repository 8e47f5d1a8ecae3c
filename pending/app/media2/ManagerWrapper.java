package app.media2;

import android.content.Context;

public final class ManagerWrapper extends com.bumptech.glide.RequestManager {

    // Options are always stored as OptionsBuilder so typed calls keep their type
    @Override
    public final void setRequestOptions(hpdqwet9.EJFgt_2 options) {
        if (options instanceof OptionsBuilder) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new OptionsBuilder().aux(options));
        }
    }

    public ManagerWrapper(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final AppRequestBuilder Ahx() {
        return (AppRequestBuilder) super.Ahx();
    }

    @Override
    public final AppRequestBuilder load(String str) {
        return (AppRequestBuilder) super.load(str);
    }

    /**
     * Every typed request goes through AppRequestBuilder, which the casts in Ahx, load and coJ
     * depend on.
     */
    @Override
    public final com.bumptech.glide.RequestBuilder as(Class resourceClass) {
        return new AppRequestBuilder(glide, this, resourceClass, context);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder coJ() {
        return (AppRequestBuilder) super.coJ();
    }
}
