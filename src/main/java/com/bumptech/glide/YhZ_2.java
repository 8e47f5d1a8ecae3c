/*
 * Bundles many unrelated callbacks, factories and converters behind one object: kind chooses the
 * role and target holds the collaborator each method casts to. Roles include decoding an image
 * data URL into a stream, copying a stream to a file with a pooled buffer, wrapping a resource as
 * a drawable, creating jobs, activities or SHA-256 digest holders, turning JSON answers into
 * quality lists for a result handler, pointing a WebView at a URL, wrapping converter output in
 * Optional and forwarding activity lifecycle calls. Methods share only kind and target and need no
 * call order, but each works only when target has the type its role expects.
 */
package com.bumptech.glide;

import engine.ActivityTaskRunnable;
import engine.DecodeJob;
import engine.DiskCacheProvider;
import engine.DownloadsActivity;
import engine.FileManagerFragment;
import engine.ResourceListener;

import app.animation.AnimationDriver;
import buffers.ArrayPool;
import concurrent.TaskScheduler;
import download.QualityRequest;
import drawable.BitmapDrawableResource;
import executor.TaskExecutor;
import config.IndicatorConfig;
import factory.ObjectFactory;
import network.StringListener;
import app.helper.LoginHelper;
import jobs.DecodeJobFactory;
import keys.DigestHolder;
import keys.KeyGenerator;
import listener.QualityListener;
import load.DataEncoder;
import load.LoadOptions;
import app.media.DataHolder;
import model.VideoLink;
import pools.ObjectPool;
import resource.ValueSupplier;
import transcode.ResourceTranscoder;
import app.util3.NullChecks;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.appcompat.widget.i0_2;

import com.androidnetworking.error.ANError;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.prinevia.videodownloader2022.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;
import com.prinevia.videodownloader2022.webservices.QualityResultHandler;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import okhttp3.Route;
import okhttp3.internal.connection.CoB_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * One class serves many roles. The kind picks the behaviour, and target holds the object
 * it works on, so each method casts target to the type its kind expects. A mismatched kind and
 * target fails with ClassCastException when the method is called, not when the object is built.
 */
public final class YhZ_2 implements ValueSupplier, ObjectFactory, DataEncoder, ResourceTranscoder, com.bumptech.glide.manager.cOC_2, AudienceNetworkActivityApi, listener.FetchListener, StringListener, Converter {
   // selects which of the implemented behaviours this instance performs
   public int kind;
   public final Object target;

   public YhZ_2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Accepts only strings that start with "data:image" and carry ";base64" just before the first
    * comma. Example: in "data:image/png;base64,..." the comma is at index 21, so decoding starts
    * at index 22.
    */
   public static ByteArrayInputStream YhZ(String dataUrl) {
      if (!dataUrl.startsWith("data:image")) {
         throw new IllegalArgumentException("Not a valid image data URL.");
      } else {
         // Only the first comma splits header from payload, so later commas stay part of the
         // payload.
         int commaIndex = dataUrl.indexOf(',');
         if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
         } else if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
         } else {
            // Flag 0 selects default Base64 decoding, and a malformed payload makes Base64.decode
            // throw IllegalArgumentException.
            byte[] bytes = Base64.decode(dataUrl.substring(commaIndex + 1), 0);
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            return stream;
         }
      }
   }

   @Override
   public final void onFailure() {
      Object target = this.target;
      // Kinds 17 to 20 each load a fixed fallback page in their own host type. Any other kind
      // falls to the default branch, which casts target to the fifth host type.
      switch (this.kind) {
         case 17:
            ((WebView)((FacebookDownloadCloudBypassWebview_method_1)target).binding.webView).loadUrl("http://video.api.example/");
            break;
         case 18:
            ((WebView)((TikTokDownloadCloudBypassWebview_method_2)target).binding.webView).loadUrl("http://video.api.example/");
            break;
         case 19:
            ((WebView)((TikTokDownloadCloudBypassWebview_method_3)target).binding.webView).loadUrl("https://musicaldown.com/");
            break;
         case 20:
            ((WebView)((TikTokDownloadCloudBypassWebview_method_5)target).binding.webView).loadUrl("https://tiktokdownload.online/");
            break;
         default:
            ((WebView)((TikTokDownloadCloudBypassWebview_method_7)target).binding.webView).loadUrl("http://video.api.example/");
      }
   }

   /**
    * Reads a JSON array of objects with src, label and lang, and turns each one into a VideoLink
    * whose quality is "label,LANG". Example: {"src":"a","label":"720p","lang":"en"} gives quality
    * "720p,EN". A null argument, a parse error or a missing key reports onLoadFailed.
    */
   public final void onSources(String json) {
      Object target = this.target;
      if (json != null) {
         try {
            JSONArray array = new JSONArray(json);
            ArrayList list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
               String src = array.getJSONObject(i).getString("src");
               String label = array.getJSONObject(i).getString("label");
               String lang = array.getJSONObject(i).getString("lang");
               if (lang != null && !lang.isEmpty()) {
                  lang = lang.toUpperCase();
               }
               String title = label + "," + lang;
               // entries whose label and language were already added are skipped
               boolean duplicate = false;
               Iterator iterator = list.iterator();
               while (iterator.hasNext()) {
                  // The match ignores case and the first entry is kept, so "720p,EN" followed by
                  // "720P,en" adds only the first. Each entry scans the whole list.
                  if (((VideoLink)iterator.next()).quality.equalsIgnoreCase(title)) {
                     duplicate = true;
                     break;
                  }
               }
               if (!duplicate && src != null && title != null) {
                  VideoLink option = new VideoLink();
                  option.url = src;
                  option.quality = title;
                  list.add(option);
               }
            }
            // An empty result such as "[]" is reported as a failure, not as an empty list.
            if (list.size() != 0) {
               QualityListener listener = (QualityListener)((DataHolder)target).second;
               ArrayList sorted = LoginHelper.filterQualities(list);
               ((QualityResultHandler)listener).onQualitiesLoaded(sorted, true);
            } else {
               ((QualityResultHandler)(QualityListener)((DataHolder)target).second).onLoadFailed();
            }
         } catch (JSONException e) {
            ((QualityResultHandler)(QualityListener)((DataHolder)target).second).onLoadFailed();
         }
      } else {
         ((QualityResultHandler)(QualityListener)((DataHolder)target).second).onLoadFailed();
      }
   }

   /**
    * Target must be a QualityRequest. A null list is reported as a failure, and any other list is
    * filtered and delivered with flag true.
    */
   public final void EJFgt(ArrayList list) {
      Object target = this.target;
      if (list != null) {
         QualityListener listener = ((QualityRequest)target).listener;
         ArrayList sorted = LoginHelper.filterQualities(list);
         ((QualityResultHandler)listener).onQualitiesLoaded(sorted, true);
      } else {
         ((QualityResultHandler)((QualityRequest)target).listener).onLoadFailed();
      }
   }

   /**
    * Each key of the JSON object becomes quality key+"p" with the key's value as its URL. Example:
    * {"720":"u"} gives one link "720p" pointing at "u". A JSONException drops the whole list and
    * reports a failure.
    */
   @Override
   public final void createRequestFromJson(String json) {
      ArrayList qualities = new ArrayList();

      try {
         JSONObject object = new JSONObject(json);
         Iterator<String> keys = object.keys();

         while (keys.hasNext()) {
            String key = keys.next();
            VideoLink option = new VideoLink();
            StringBuilder label = new StringBuilder();
            label.append(key);
            label.append("p");
            option.quality = label.toString();
            option.url = object.getString(key);
            qualities.add(option);
         }
      } catch (JSONException e) {
         e.printStackTrace();
         qualities = null;
      }

      Object target = this.target;
      if (qualities != null) {
         boolean multiple;
         // More than one entry is filtered and delivered with flag true. One or zero entries are
         // delivered unfiltered with flag false, so "{}" yields an empty list, not a failure.
         if (qualities.size() > 1) {
            multiple = true;
         } else {
            multiple = false;
         }

         if (multiple) {
            QualityListener listener = ((QualityRequest)target).listener;
            ArrayList sorted = LoginHelper.filterQualities(qualities);
            ((QualityResultHandler)listener).onQualitiesLoaded(sorted, true);
         } else {
            ((QualityResultHandler)((QualityRequest)target).listener).onQualitiesLoaded(qualities, false);
         }
      } else {
         ((QualityResultHandler)((QualityRequest)target).listener).onLoadFailed();
      }
   }

   @Override
   public final boolean YJMde(Object data, File file, LoadOptions options) {
      InputStream input = (InputStream)data;
      ArrayPool pool = (ArrayPool)this.target;
      byte[] buffer = (byte[])pool.get(65536, byte[].class);
      boolean success = false;
      OutputStream output = null;
      try {
         output = new FileOutputStream(file);
         while (true) {
            int read = input.read(buffer);
            if (read == -1) {
               break;
            }

            output.write(buffer, 0, read);
         }

         // Closing inside the try makes a failed final flush count as a failure. The second close
         // in finally then changes nothing.
         output.close();
         success = true;
      } catch (IOException e) {
         // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for this
         // tag. The method still returns false.
         if (Log.isLoggable("StreamEncoder", 3)) {
            Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
         }
      } finally {
         if (output != null) {
            try {
               output.close();
            } catch (IOException ignored) {
            }
         }

         // The buffer goes back to the pool on every path, including failures.
         pool.put(buffer);
      }

      return success;
   }

   @Override
   public final FileManagerFragment YJN(FileManagerFragment resource, LoadOptions options) {
      Resources resources = (Resources)this.target;
      if (resource == null) {
         return null;
      } else {
         BitmapDrawableResource drawable = new BitmapDrawableResource(resources, resource);
         return drawable;
      }
   }

   /**
    * Only valid for kind 25, where target is the route set. The lock is this instance.
    */
   public final synchronized void ahx(Route route) {
      NullChecks.checkNotNullParameter(route, "route");
      ((Set)this.target).remove(route);
   }

   @Override
   public final Object coJ() {
      Object target = this.target;
      switch (this.kind) {
         case 1:
            DecodeJobFactory jobFactory = (DecodeJobFactory)target;
            DecodeJob job = new DecodeJob((DiskCacheProvider)jobFactory.cacheProvider, (ObjectPool)jobFactory.pool);
            return job;
         case 2:
            i0_2 holder = (i0_2)target;
            DownloadsActivity activity = new DownloadsActivity((TaskExecutor)holder.aux, (TaskExecutor)holder.Ahx, (TaskExecutor)holder.ahx, (TaskExecutor)holder.YhZ, (ActivityTaskRunnable)holder.YhXde, (ResourceListener)holder.YJN, (ObjectPool)holder.YJMde);
            return activity;
         default:
            try {
               MessageDigest digest = MessageDigest.getInstance("SHA-256");
               DigestHolder digestHolder = new DigestHolder(digest);
               return digestHolder;
            } catch (NoSuchAlgorithmException e) {
               // A missing digest algorithm is rethrown as an unchecked exception.
               throw new RuntimeException(e);
            }
      }
   }

   @Override
   public final Object convert(Object value) throws IOException {
      // The delegate converter's result is wrapped, so a null result becomes Optional.empty().
      // Exceptions from the delegate propagate.
      return Optional.ofNullable(((Converter)this.target).convert((ResponseBody)value));
   }

   @Override
   public final void onSuccess(String url) {
      Object target = this.target;
      switch (this.kind) {
         case 17:
            ((WebView)((FacebookDownloadCloudBypassWebview_method_1)target).binding.webView).loadUrl(url);
            break;
         case 18:
            ((WebView)((TikTokDownloadCloudBypassWebview_method_2)target).binding.webView).loadUrl(url);
            break;
         case 19:
            ((WebView)((TikTokDownloadCloudBypassWebview_method_3)target).binding.webView).loadUrl(url);
            break;
         case 20:
            ((WebView)((TikTokDownloadCloudBypassWebview_method_5)target).binding.webView).loadUrl(url);
            break;
         default:
            ((WebView)((TikTokDownloadCloudBypassWebview_method_7)target).binding.webView).loadUrl(url);
      }
   }

   @Override
   public final String toString() {
      Object target;
      StringBuilder builder;
      // Kinds 11 and 12 append the target's text inside "{fragment=...}". Every other kind uses
      // the default object text.
      switch (this.kind) {
         case 11:
            target = this.target;
            builder = new StringBuilder();
            builder.append(super.toString());
            builder.append("{fragment=");
            builder.append((com.bumptech.glide.manager.COR_2)target);
            builder.append("}");
            return builder.toString();
         case 12:
            target = this.target;
            builder = new StringBuilder();
            builder.append(super.toString());
            builder.append("{fragment=");
            builder.append((com.bumptech.glide.manager.nJY_2)target);
            builder.append("}");
            return builder.toString();
         default:
            return super.toString();
      }
   }

   public YhZ_2(TimeUnit unit) {
      // Delegates to the pool constructor, so the instance ends up with kind 24.
      this(newConnectionPool(unit));
   }

   public YhZ_2(IndicatorConfig request, DataHolder holder) {
      this.kind = 22;
      this.target = new AnimationDriver(request, holder);
   }

   public YhZ_2() {
      // KeyGenerator receives this instance while target is still unassigned.
      this.kind = 8;
      // The kind is assigned first, so KeyGenerator already sees kind 8 when it receives this
      // instance.
      this.target = new KeyGenerator(this);
   }

   public YhZ_2(CoB_2 pool) {
      this.kind = 24;
      this.target = pool;
   }

   public YhZ_2(Resources resources) {
      this.kind = 10;
      this.target = resources;
   }

   // kind 25 tracks a set of routes; any other kind becomes a connection pool with minute units
   public YhZ_2(int kind) {
      // Example: YhZ_2(25) holds an empty LinkedHashSet with kind 25, while YhZ_2(7) holds a new
      // pool with kind 24, and the 7 is discarded.
      this(kind == 25 ? new LinkedHashSet<>() : newConnectionPool(TimeUnit.MINUTES), kind == 25 ? 25 : 24);
   }

   private static CoB_2 newConnectionPool(TimeUnit unit) {
      // A null unit is rejected before any pool is built. The pool runs on the default task
      // scheduler.
      NullChecks.checkNotNullParameter(unit, "timeUnit");
      return new CoB_2(TaskScheduler.DEFAULT, unit);
   }

   @Override
   public final void onError(ANError error) {
      ((QualityResultHandler)((QualityRequest)this.target).listener).onLoadFailed();
   }

   @Override
   public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
      AudienceNetworkActivity.access$1201((AudienceNetworkActivity)this.target, prefix, descriptor, writer, args);
   }

   @Override
   public final void finish(int code) {
      // The result code is not forwarded, so the hook finishes the activity without it.
      AudienceNetworkActivity.access$601((AudienceNetworkActivity)this.target);
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
      AudienceNetworkActivity.access$1101((AudienceNetworkActivity)this.target, requestCode, resultCode, intent);
   }

   @Override
   public final void onBackPressed() {
      AudienceNetworkActivity.access$801((AudienceNetworkActivity)this.target);
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      AudienceNetworkActivity.access$901((AudienceNetworkActivity)this.target, configuration);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      AudienceNetworkActivity.access$001((AudienceNetworkActivity)this.target, bundle);
   }

   @Override
   public final void onDestroy() {
      AudienceNetworkActivity.access$701((AudienceNetworkActivity)this.target);
   }

   @Override
   public final void onPause() {
      AudienceNetworkActivity.access$201((AudienceNetworkActivity)this.target);
   }

   @Override
   public final void onResume() {
      AudienceNetworkActivity.access$301((AudienceNetworkActivity)this.target);
   }

   @Override
   public final void onSaveInstanceState(Bundle bundle) {
      AudienceNetworkActivity.access$501((AudienceNetworkActivity)this.target, bundle);
   }

   @Override
   public final void onStart() {
      AudienceNetworkActivity.access$101((AudienceNetworkActivity)this.target);
   }

   @Override
   public final void onStop() {
      AudienceNetworkActivity.access$401((AudienceNetworkActivity)this.target);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // The activity's answer decides whether the touch counts as handled.
      return AudienceNetworkActivity.access$1001((AudienceNetworkActivity)this.target, event);
   }
}
