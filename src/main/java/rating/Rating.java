/*
 * Eleven rating steps from NONE to FIVE in half-step increments, declared in ascending order.
 */
package rating;

import java.io.Serializable;

public enum Rating implements Serializable {
    NONE,
    HALF,
    ONE,
    ONE_AND_A_HALF,
    TWO,
    TWO_AND_A_HALF,
    THREE,
    THREE_AND_A_HALF,
    FOUR,
    FOUR_AND_A_HALF,
    FIVE
}
