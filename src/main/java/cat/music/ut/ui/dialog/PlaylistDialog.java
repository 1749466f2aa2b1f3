package cat.music.ut.ui.dialog;

import F2.A_2;

import J0.d_2;

import K0.e_2;

import O0.h_2;
import O0.i_2;

import R2.l_2;

import T0.g_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cat.music.ut.bean.PlayerMusic;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public final class PlaylistDialog extends BottomSheetDialogFragment {
    private g_2 _binding;

    private final g_2 getBinding() {
        g_2 binding = this._binding;
        l_2.c(binding);
        return binding;
    }

    // Entry point used by the loop mode click listener.
    public static void i(PlaylistDialog playlistDialog, View view) {
        initView$lambda$0(playlistDialog, view);
    }

    private static final void initView$lambda$0(PlaylistDialog playlistDialog, View view) {
        l_2.f(playlistDialog, d_2.a("", ""));
        ArrayList arrayList = i_2.a;
        int ordinal = i_2.c.ordinal();
        h_2 nextMode;
        if (ordinal == 0) {
            nextMode = h_2.c;
        } else if (ordinal == 1) {
            nextMode = h_2.a;
        } else {
            if (ordinal != 2) {
                throw new E2.h_2();
            }
            nextMode = h_2.b;
        }
        i_2.c = nextMode;
        playlistDialog.updateLoopModeText();
    }

    private final void initView() {
        ArrayList list = A_2.x(i_2.a);
        FragmentActivity activity = requireActivity();
        l_2.e(activity, d_2.a("", ""));
        e_2 adapter = new e_2(activity, list);
        adapter.g = new K0.d_2() {
            @Override // K0.d_2
            public void clickItem(PlayerMusic playerMusic) {
                l_2.f(playerMusic, d_2.a("", ""));
                EventBus.getDefault().post(playerMusic);
                PlaylistDialog.this.dismiss();
            }
        };
        RecyclerView recyclerView = getBinding().c;
        Context context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        getBinding().c.setAdapter(adapter);
        updateLoopModeText();
        getBinding().b.setOnClickListener(new Q0.a_2(1, this));
    }

    private final void updateLoopModeText() {
        String str;
        ArrayList arrayList = i_2.a;
        int ordinal = i_2.c.ordinal();
        if (ordinal == 0) {
            str = d_2.a("", "");
        } else if (ordinal == 1) {
            str = d_2.a("", "");
        } else {
            if (ordinal != 2) {
                throw new E2.h_2();
            }
            str = d_2.a("", "");
        }
        getBinding().d.setText(str);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        l_2.f(layoutInflater, d_2.a("", ""));
        View view = layoutInflater.inflate(2131427378, viewGroup, false);
        int missingId = 2131230902;
        if (com.bumptech.glide.f.t(view, 2131230902) != null) {
            missingId = 2131230990;
            if ((ImageView) com.bumptech.glide.f.t(view, 2131230990) != null) {
                missingId = 2131231012;
                LinearLayout loopModeButton = (LinearLayout) com.bumptech.glide.f.t(view, 2131231012);
                if (loopModeButton != null) {
                    missingId = 2131231163;
                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.f.t(view, 2131231163);
                    if (recyclerView != null) {
                        missingId = 2131231292;
                        TextView loopModeText = (TextView) com.bumptech.glide.f.t(view, 2131231292);
                        if (loopModeText != null) {
                            missingId = 2131231303;
                            if ((TextView) com.bumptech.glide.f.t(view, 2131231303) != null) {
                                missingId = 2131231312;
                                if (com.bumptech.glide.f.t(view, 2131231312) != null) {
                                    this._binding = new g_2((ConstraintLayout) view, loopModeButton, recyclerView, loopModeText);
                                    ConstraintLayout constraintLayout = getBinding().a;
                                    l_2.e(constraintLayout, d_2.a("", ""));
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(d_2.a("", "").concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this._binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        l_2.f(view, d_2.a("", ""));
        initView();
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[h_2.values().length];
            try {
                mapping[h_2.b.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[h_2.a.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[h_2.c.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
