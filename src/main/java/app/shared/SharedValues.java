package app.shared;

import app.XorStringDecoder;

import V2.h_2;

public abstract class SharedValues {
    public static final h_2 sharedValue = new h_2(XorStringDecoder.decode("", ""));
}
