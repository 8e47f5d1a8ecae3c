/*
 * Abstract base whose only role is to make every subclass Java-serializable without adding
 * members.
 */
package app.base2;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
}
