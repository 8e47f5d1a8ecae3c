// Stands in for okio's Source as the code names it.
package source;

/**
 * Declares only createReader, unlike okio's Source, which declares read, timeout and close.
 */
public interface Source {
    Object createReader();
}
