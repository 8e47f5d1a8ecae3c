/*
 * Receives incoming Binder calls on the callback interface and consumes each call's arguments
 * without acting on them. The constructor registers this object under the callback descriptor, and
 * asBinder returns the object itself. onTransact checks the interface token, then dispatches by
 * transaction code, and writes reply data only for some codes.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import parcel.ParcelReader;

public abstract class CustomTabsCallbackStub extends Binder implements CustomTabsCallback {
   /**
    * Attaching itself under the descriptor lets a local lookup with that descriptor return this
    * object directly instead of a proxy.
    */
   public CustomTabsCallbackStub() {
      this.attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes in this range start with an interface token, so it is verified before any argument
      // is read; the descriptor query below lies outside the range and skips the check.
      if (code >= 1 && code <= 16777215) {
         data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
      }

      switch(code) {
      // Answers a descriptor query with the interface name and reads nothing from the request.
      case 1598968902:
         reply.writeString("android.support.customtabs.ICustomTabsCallback");
         return true;
      default:
         // Arguments are read and dropped; only the replies the caller expects are written.
         switch(code) {
         // Reads must mirror the sender's write order exactly because a Parcel is read
         // positionally; dropping the int read would make the Bundle read start at the wrong
         // offset.
         case 2: {
            data.readInt();
            Bundle extras = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
            return true;
         }
         case 3: {
            data.readString();
            Bundle extras = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
            return true;
         }
         // The no-exception header is what a caller's readException check consumes first, so codes
         // 4, 5 and 7 must write it before any other reply data.
         case 4: {
            Bundle extras = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
            reply.writeNoException();
            return true;
         }
         case 5: {
            data.readString();
            Bundle extras = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
            reply.writeNoException();
            return true;
         }
         case 6: {
            data.readInt();
            Uri uri = (Uri) ParcelReader.readTypedObject(data, Uri.CREATOR);
            data.readInt();
            Bundle extras = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
            return true;
         }
         case 7: {
            data.readString();
            Bundle extras = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
            reply.writeNoException();
            // The result written after the header is 0, so a caller that treats a nonzero int as
            // true reads false.
            reply.writeInt(0);
            return true;
         }
         case 8: {
            data.readInt();
            data.readInt();
            Bundle extras = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
            return true;
         }
         // Codes not handled above fall back to Binder's own handling.
         default:
            return super.onTransact(code, data, reply, flags);
         }
      }
   }
}
