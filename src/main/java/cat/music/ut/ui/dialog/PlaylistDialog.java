/*
 * Bottom-sheet playlist: it lists a copy of PlaylistState.playlist in a RecyclerView, and tapping
 * a track posts that PlayerMusic on the default EventBus and closes the dialog. A loop-mode button
 * cycles the shared PlaylistState.playMode and rewrites its label through updateLoopModeText. The
 * binding exists only between onCreateView and onDestroyView, and onViewCreated runs initView to
 * set everything up.
 */
package cat.music.ut.ui.dialog;

import kotlin.collections.CollectionsKt;

import app.XorStringDecoder;

import adapter.PlaylistAdapter;
import adapter.PlaylistClickListener;

import player.PlayMode;
import player.PlaylistState;

import R2.l_2;

import databinding.DialogPlaylistBinding;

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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import cat.music.ut.R;

import kotlin.NoWhenBranchMatchedException;

public final class PlaylistDialog extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding is only usable in between.
     */
    private DialogPlaylistBinding _binding;

    private final DialogPlaylistBinding getBinding() {
        DialogPlaylistBinding binding = this._binding;
        l_2.c(binding);
        return binding;
    }

    // Entry point used by the loop mode click listener.
    public static void onLoopModeClick(PlaylistDialog playlistDialog, View view) {
        initView$lambda$0(playlistDialog, view);
    }

    /**
     * Cycles the shared mode by ordinal: 0 becomes SHUFFLE, 1 becomes REPEAT_ONE and 2 becomes
     * SEQUENTIAL, while any other ordinal throws NoWhenBranchMatchedException. The label is
     * refreshed right after, so it never lags behind the mode.
     */
    private static final void initView$lambda$0(PlaylistDialog playlistDialog, View view) {
        l_2.f(playlistDialog, XorStringDecoder.decode("", ""));
        int ordinal = PlaylistState.playMode.ordinal();
        PlayMode nextMode;
        if (ordinal == 0) {
            nextMode = PlayMode.SHUFFLE;
        } else if (ordinal == 1) {
            nextMode = PlayMode.REPEAT_ONE;
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            nextMode = PlayMode.SEQUENTIAL;
        }
        PlaylistState.playMode = nextMode;
        playlistDialog.updateLoopModeText();
    }

    private final void initView() {
        // toMutableList builds a new list, so tracks added to or removed from
        // PlaylistState.playlist after the dialog opens don't appear until it is built again; the
        // PlayerMusic objects themselves are shared.
        List list = CollectionsKt.toMutableList(PlaylistState.playlist);
        FragmentActivity activity = requireActivity();
        l_2.e(activity, XorStringDecoder.decode("", ""));
        PlaylistAdapter adapter = new PlaylistAdapter(activity, list);
        // The listener is attached after the adapter is built; this dialog never touches the
        // player itself, it only posts the tapped track and dismisses.
        adapter.listener = new PlaylistClickListener() {
            @Override // adapter.PlaylistClickListener
            public void clickItem(PlayerMusic playerMusic) {
                l_2.f(playerMusic, XorStringDecoder.decode("", ""));
                EventBus.getDefault().post(playerMusic);
                PlaylistDialog.this.dismiss();
            }
        };
        RecyclerView recyclerView = getBinding().recyclerView;
        Context context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        getBinding().recyclerView.setAdapter(adapter);
        // The label is set before the button gets its listener, so the dialog opens showing the
        // current mode.
        updateLoopModeText();
        getBinding().loopModeButton.setOnClickListener(new LoopModeClickListener(1, this));
    }

    /**
     * Uses the same ordinal split as the click handler, with one decoded label each for ordinals
     * 0, 1 and 2; any other ordinal throws NoWhenBranchMatchedException.
     */
    private final void updateLoopModeText() {
        String str;
        int ordinal = PlaylistState.playMode.ordinal();
        if (ordinal == 0) {
            str = XorStringDecoder.decode("", "");
        } else if (ordinal == 1) {
            str = XorStringDecoder.decode("", "");
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            str = XorStringDecoder.decode("", "");
        }
        getBinding().loopModeText.setText(str);
    }

    /**
     * Each id is checked in turn with the current one held in missingId, and the first absent view
     * throws NullPointerException naming that resource; only the loop-mode button, recycler view
     * and loop-mode text go into the binding, together with the root cast to ConstraintLayout.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        l_2.f(layoutInflater, XorStringDecoder.decode("", ""));
        View view = layoutInflater.inflate(R.layout.dialog_playlist, viewGroup, false);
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
                                    this._binding = new DialogPlaylistBinding((ConstraintLayout) view, loopModeButton, recyclerView, loopModeText);
                                    ConstraintLayout constraintLayout = getBinding().rootView;
                                    l_2.e(constraintLayout, XorStringDecoder.decode("", ""));
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(XorStringDecoder.decode("", "").concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Only drops the binding; this dialog registers no player callbacks, so there is nothing else
     * to undo.
     */
    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this._binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        l_2.f(view, XorStringDecoder.decode("", ""));
        initView();
    }

    /**
     * Gives each PlayMode a 1-based case number by ordinal: SEQUENTIAL 1, REPEAT_ONE 2, SHUFFLE 3.
     * Each store is guarded by NoSuchFieldError, so a constant missing at runtime leaves its slot
     * at 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[PlayMode.values().length];
            try {
                mapping[PlayMode.SEQUENTIAL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[PlayMode.REPEAT_ONE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[PlayMode.SHUFFLE.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
