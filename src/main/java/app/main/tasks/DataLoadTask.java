package app.main.tasks;

import java.util.List;

import decoder.StringDecoder;
import app.filelist.FileListViewModel;

public final class DataLoadTask extends oh.g_2 implements uh.p_2 {
    public final MainLoadViewModel owner;
    public final uh.a_2 onDone;
    public Object result;
    public int state;

    public DataLoadTask(MainLoadViewModel mainLoadViewModel, uh.a_2 callback, mh.e_2 continuation) {
        super(2, continuation);
        this.owner = mainLoadViewModel;
        this.onDone = callback;
    }

    @Override
    public final mh.e_2 create(Object obj, mh.e_2 continuation) {
        DataLoadTask dataLoadTask = new DataLoadTask(owner, onDone, continuation);
        dataLoadTask.result = obj;
        return dataLoadTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DataLoadTask) create((ei.w) obj, (mh.e_2) obj2)).invokeSuspend(ih.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        nh.a_2 suspended = nh.a_2.COROUTINE_SUSPENDED;
        int label = this.state;
        MainLoadViewModel mainLoadViewModel = this.owner;
        ei.a0_2 loadJob;
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    FileListViewModel adHelper = (FileListViewModel) this.result;
                    com.facebook.appevents.j_2.I(obj);
                    adHelper.onFileInfoLoaded((List) obj);
                    this.onDone.invoke();
                    return ih.y_2.a;
                }
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            loadJob = (ei.a0_2) this.result;
            com.facebook.appevents.j_2.I(obj);
        } else {
            com.facebook.appevents.j_2.I(obj);
            ei.w scope = (ei.w) this.result;
            ListCacheRefresher listCacheRefresher = new ListCacheRefresher(mainLoadViewModel, null);
            ei.b0_2 refreshJob = com.facebook.appevents.j_2.f(scope, null, listCacheRefresher, 3);
            loadJob = com.facebook.appevents.j_2.f(scope, null, new FileInfoTask(null), 3);
            this.result = loadJob;
            this.state = 1;
            if (refreshJob.h(this) == suspended) {
                return suspended;
            }
        }
        ai.l_2[] properties = MainLoadViewModel.properties;
        mainLoadViewModel.getClass();
        FileListViewModel adHelper2 = MainLoadViewModel.getAdHelper();
        this.result = adHelper2;
        this.state = 2;
        obj = loadJob.h(this);
        if (obj == suspended) {
            return suspended;
        }
        adHelper2.onFileInfoLoaded((List) obj);
        this.onDone.invoke();
        return ih.y_2.a;
    }
}
