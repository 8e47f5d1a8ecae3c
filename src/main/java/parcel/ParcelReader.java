package parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an object that a binder call wrote with writeTypedObject: a presence flag, then the object.
 */
public final class ParcelReader {

    public static Object readTypedObject(Parcel parcel, Parcelable.Creator<?> creator) {
        // 0 means null was written; any other flag means the object follows.
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
