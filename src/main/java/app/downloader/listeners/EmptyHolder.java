/*
 * Declares a final class that has no fields or methods.
 */
package app.downloader.listeners;

public final class EmptyHolder {
}
