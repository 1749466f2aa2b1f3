/*
 * Holds one Kotlin Regex, compiled once at class load from a decoded pattern.
 */
package app.shared;

import app.XorStringDecoder;

import kotlin.text.Regex;

public abstract class SharedValues {
    public static final Regex sharedValue = new Regex(XorStringDecoder.decode("", ""));
}
