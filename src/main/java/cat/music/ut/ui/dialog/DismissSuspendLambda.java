/*
 * Coroutine body that only dismisses a DownloadDialogFragment, launched from that fragment's
 * observer after a download has been queued. invoke builds a fresh instance through create and
 * runs invokeSuspend once with r_2.a. The body has no suspension points, so it finishes on its
 * first step.
 */
package cat.music.ut.ui.dialog;

import B2.r_2;


import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.XorStringDecoder;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import W2.F_2;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "cat.music.ut.ui.dialog.DownloadDialogFragment$observe$1$2", f = "DownloadDialogFragment.kt", l = {}, m = "invokeSuspend")
final class DismissSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    // The fragment is copied into each instance that create builds, so every run dismisses the
    // same dialog.
    final DownloadDialogFragment fragment;

    public DismissSuspendLambda(DownloadDialogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        return ((DismissSuspendLambda) create(scope, continuation)).invokeSuspend(r_2.a);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DismissSuspendLambda(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // Only step 0 exists; label is never advanced, so any other value is rejected with an
        // exception.
        if (this.label != 0) {
            throw new IllegalStateException(XorStringDecoder.decode("", ""));
        }

        F_2.m0(result);
        this.fragment.dismiss();
        return r_2.a;
    }
}
