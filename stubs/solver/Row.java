// Stands in for the ConstraintLayout solver's ArrayRow.
package solver;

/**
 * Empty, unlike ArrayRow, which holds the row's variables and constant.
 */
public class Row {
}
