package app.main.tasks;

import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import decoder.StringDecoder;

public final class ItemLoader extends oh.g_2 implements uh.p_2 {
    public final boolean fullScan;
    public final boolean fromCache;
    public final DocumentItem source;
    public int state;

    public ItemLoader(DocumentItem documentItem, boolean fromCache, boolean fullScan, mh.e_2 continuation) {
        super(2, continuation);
        this.source = documentItem;
        this.fromCache = fromCache;
        this.fullScan = fullScan;
    }

    @Override
    public final mh.e_2 create(Object obj, mh.e_2 continuation) {
        boolean fromCache = this.fromCache;
        boolean fullScan = this.fullScan;
        return new ItemLoader(source, fromCache, fullScan, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemLoader) create((ei.w) obj, (mh.e_2) obj2)).invokeSuspend(ih.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        nh.a_2 suspended = nh.a_2.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            com.facebook.appevents.j_2.I(obj);
        } else {
            com.facebook.appevents.j_2.I(obj);
            this.state = 1;
            boolean fromCache = this.fromCache;
            boolean fullScan = this.fullScan;
            if (UiUtils.updateFileSettings(this.source, fromCache, fullScan, this) == suspended) {
                return suspended;
            }
        }
        return ih.y_2.a;
    }
}
