/*
 * Declares an empty final class with no fields or methods.
 */
package protection;

public final class Guard {
}
