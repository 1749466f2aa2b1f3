package cat.music.ut.ui.dialog;

import O0.g_2;

import Q2.a_2;

import R2.m_2;

final class MediaPlayerUtilInitializer extends m_2 implements a_2 {
    public static final MediaPlayerUtilInitializer INSTANCE = new MediaPlayerUtilInitializer();

    public MediaPlayerUtilInitializer() {
        super(0);
    }

    @Override // Q2.a_2
    public final g_2 invoke() {
        return g_2.g.a();
    }
}
