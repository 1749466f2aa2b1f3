/*
 * Declares an empty final subclass of b_2 that adds no members or behavior.
 */
package app.base;

import J2.b_2;

public final class DefaultBinding extends b_2 {
}
