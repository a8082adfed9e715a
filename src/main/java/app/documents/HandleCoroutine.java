package app.documents;

import ei.w;

import ih.y_2;

import uh.p_2;

import mh.e_2;

import oh.g_2;

import nh.a_2;

import strings.StringDecoder;

import app.common.util.UiUtils;

import app.core.holder.DocumentItem;

public final class HandleCoroutine extends g_2 implements p_2 {
    public final boolean allowCache;
    public final boolean forceRefresh;
    public int state;
    public final DocumentItem item;

    public HandleCoroutine(DocumentItem documentItem, boolean allowCache, boolean forceRefresh, e_2 continuation) {
        super(2, continuation);
        this.item = documentItem;
        this.allowCache = allowCache;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        boolean allowCache = this.allowCache;
        boolean forceRefresh = this.forceRefresh;
        return new HandleCoroutine(this.item, allowCache, forceRefresh, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HandleCoroutine) create((w) scope, (e_2) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            com.facebook.appevents.j_2.I(result);
        } else {
            com.facebook.appevents.j_2.I(result);
            this.state = 1;
            if (UiUtils.updateFileSettings(this.item, this.allowCache, this.forceRefresh, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return y_2.a;
    }
}
