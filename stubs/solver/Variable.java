// Stands in for the ConstraintLayout solver's SolverVariable (its goal strengths).
package solver;

public class Variable {
    /**
     * Only the strengths; SolverVariable also keeps an id and computed value.
     */
    public final float[] strengths = new float[9];
}
