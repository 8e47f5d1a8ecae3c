package app.ui;

import androidx.recyclerview.widget.cOB1_2;

/**
 * Common supertype for recycler adapters; it adds nothing of its own.
 */
public abstract class BaseRecyclerAdapter extends cOB1_2 {
}
