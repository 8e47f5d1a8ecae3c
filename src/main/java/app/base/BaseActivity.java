package app.base;

import app.download.dispatch.DownloadActivity;

/** The base of the cloud-bypass download screens. */
public class BaseActivity extends DownloadActivity {
}
