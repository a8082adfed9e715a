package app.documents;

import ei.w;

import ih.y_2;

import uh.p_2;

import mh.e_2;

import oh.g_2;

import nh.a_2;

import strings.StringDecoder;

import app.fileops.FileRepository;

public final class CheckCoroutine extends g_2 implements p_2 {
    public int state;

    public CheckCoroutine(e_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new CheckCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckCoroutine) create((w) scope, (e_2) continuation)).invokeSuspend(y_2.a);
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
            FileRepository fileRepository = FileRepository.INSTANCE;
            String key = StringDecoder.decode("");
            Boolean bool = Boolean.TRUE;
            this.state = 1;
            if (fileRepository.put(key, true, bool, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return y_2.a;
    }
}
