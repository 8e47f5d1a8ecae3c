package app.ui;

import android.content.Context;

/**
 * The owner of a list of qualities to save: the context the files are saved from, and the prefix
 * put before their names.
 */
public class VideoDownloadHandler {
    /**
     * Both fields are public and mutable, and they start null until assigned.
     */
    public Context context;
    public String namePrefix;
}
