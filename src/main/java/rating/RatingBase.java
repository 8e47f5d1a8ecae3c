/*
 * Empty abstract serializable base type with no fields or methods.
 */
package rating;

import java.io.Serializable;

public abstract class RatingBase implements Serializable {
}
