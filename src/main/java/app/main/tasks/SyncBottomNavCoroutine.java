package app.main.tasks;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.main.AppMainPage;
import app.fileops.FileRepository;

import text.StringDecoder;

public final class SyncBottomNavCoroutine extends oh.g_2 implements uh.p_2 {
    public final AppMainPage page;
    public int label;

    public SyncBottomNavCoroutine(AppMainPage mainPage, mh.e_2 continuation) {
        super(2, continuation);
        this.page = mainPage;
    }

    @Override
    public final mh.e_2 create(Object obj, mh.e_2 continuation) {
        return new SyncBottomNavCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SyncBottomNavCoroutine) create((ei.w) obj, (mh.e_2) continuation)).invokeSuspend(ih.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        nh.a_2 suspended = nh.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            com.facebook.appevents.j_2.I(obj);
        } else {
            com.facebook.appevents.j_2.I(obj);
            FileRepository fileRepository = FileRepository.INSTANCE;
            String key = StringDecoder.decode("");
            this.label = 1;
            hi.p_2 flow = fileRepository.observeFile(key, true);
            fileRepository.observers.remove(key);
            obj = bf.e_2.s(flow, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        Integer num = (Integer) obj;
        int intValue = num != null ? num.intValue() : 0;
        AppMainPage mainPage = this.page;
        if (intValue != 1) {
            if (intValue == 3) {
                AppMainPage.bindingOf(mainPage).bottomNavigation.setSelectedItemId(R.id.u4);
            }
        } else {
            AppMainPage.bindingOf(mainPage).bottomNavigation.setSelectedItemId(R.id.u5);
        }
        return ih.y_2.a;
    }
}
