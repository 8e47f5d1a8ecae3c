package web;

/** Gets the start page of a cloud-bypass screen (onSuccess), or is told to use the default one (Ahx). */
public interface PageLoadCallback {

    void Ahx();

    void onSuccess(String url);
}
