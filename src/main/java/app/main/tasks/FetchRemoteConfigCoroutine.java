package app.main.tasks;

import com.zalvifen.hubhub.ui.main.AppMainPage;
import app.fileops.FileRepository;

import text.StringDecoder;

public final class FetchRemoteConfigCoroutine extends oh.g_2 implements uh.p_2 {
    public final AppMainPage page;
    public int label;

    public FetchRemoteConfigCoroutine(AppMainPage mainPage, mh.e_2 continuation) {
        super(2, continuation);
        this.page = mainPage;
    }

    @Override
    public final mh.e_2 create(Object obj, mh.e_2 continuation) {
        return new FetchRemoteConfigCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FetchRemoteConfigCoroutine) create((ei.w) obj, (mh.e_2) continuation)).invokeSuspend(ih.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        nh.a_2 suspended = nh.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            com.facebook.appevents.j_2.I(obj);
            FileRepository fileRepository = FileRepository.INSTANCE;
            String key = StringDecoder.decode("");
            MainPageHandler handler = new MainPageHandler(this.page, 1);
            this.label = 1;
            fileRepository.fetchFile(key, handler, this);
            return suspended;
        } else if (i == 1) {
            com.facebook.appevents.j_2.I(obj);
            return ih.y_2.a;
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }
}
