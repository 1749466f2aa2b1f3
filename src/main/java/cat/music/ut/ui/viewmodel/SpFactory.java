package cat.music.ut.ui.viewmodel;

import Q2.a_2;

import R2.m_2;

import cat.music.ut.CatApp;

final class SpFactory extends m_2 implements a_2 {
    public static final SpFactory INSTANCE = new SpFactory();

    public SpFactory() {
        super(0);
    }

    @Override
    public final W0.a_2 invoke() {
        CatApp.b.getClass();
        return J0.a_2.a().a();
    }
}
