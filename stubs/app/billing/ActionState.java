// Stand-in for Play Billing's purchase-flow state (billing is not rebuilt): carries nothing.
package app.billing;

public class ActionState {
}
