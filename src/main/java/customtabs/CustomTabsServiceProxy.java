/*
 * Client-side proxy that sends calls to a remote service over Binder. Each method obtains a
 * request and a reply parcel, writes the interface token and its arguments, and transacts
 * synchronously on the held binder. It then rethrows any remote exception and reads an int result,
 * where nonzero means true. Both parcels are recycled in a finally block, so they return to the
 * pool even when the call throws.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomTabsServiceProxy implements CustomTabsService {
   /**
    * Every transaction goes through this binder, and asBinder hands it out instead of the proxy.
    */
   public final IBinder remote;

   public CustomTabsServiceProxy(IBinder remote) {
      this.remote = remote;
   }

   /**
    * Sends transaction 3 with the callback written as a Binder interface.
    */
   public final boolean newSession(CustomTabsCallback callback) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      boolean result;
      try {
         _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
         _data.writeStrongInterface(callback);
         this.remote.transact(3, _data, _reply, 0);
         // Must run before the result is read: it throws if the remote side reported an exception,
         // so the int below is read only on success.
         _reply.readException();
         result = _reply.readInt() != 0;
      } finally {
         _reply.recycle();
         _data.recycle();
      }

      return result;
   }

   public final boolean mayLaunchUrl(CustomTabsCallback callback, Uri url, Bundle options) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      boolean result;
      try {
         _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
         _data.writeStrongInterface(callback);
         // The 1 or 0 flag tells the receiver whether a Uri follows, so a null url travels as a
         // single 0.
         if (url != null) {
            _data.writeInt(1);
            url.writeToParcel(_data, 0);
         } else {
            _data.writeInt(0);
         }

         // Unlike url, options is always flagged present and written, so callers must pass a
         // non-null Bundle.
         _data.writeInt(1);
         options.writeToParcel(_data, 0);
         // A null list is written as the last argument, so the receiver reads an absent list.
         _data.writeTypedList(null);
         this.remote.transact(4, _data, _reply, 0);
         _reply.readException();
         result = _reply.readInt() != 0;
      } finally {
         _reply.recycle();
         _data.recycle();
      }

      return result;
   }

   /**
    * Sends transaction 2 with 0L as its only argument.
    */
   public final boolean warmup() throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      boolean result;
      try {
         _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
         _data.writeLong(0L);
         this.remote.transact(2, _data, _reply, 0);
         _reply.readException();
         result = _reply.readInt() != 0;
      } finally {
         _reply.recycle();
         _data.recycle();
      }

      return result;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }
}
