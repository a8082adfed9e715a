/*
 * Reads one Integer from a file observed through FileRepository and selects the matching bottom
 * navigation item on the page. The flow comes from observeFile with true. The key's observer entry
 * is then dropped, and firstOrNull takes at most one value, suspending until it arrives. When the
 * coroutine resumes, obj holds that value and control joins the mapping below.
 */
package app.main.tasks;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.main.AppMainPage;
import app.fileops.FileRepository;

import strings.StringDecoder;

public final class SyncBottomNavCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppMainPage page;
    public int label;

    public SyncBottomNavCoroutine(AppMainPage mainPage, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.page = mainPage;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SyncBottomNavCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SyncBottomNavCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            FileRepository fileRepository = FileRepository.INSTANCE;
            String key = StringDecoder.decode("");
            this.label = 1;
            kotlinx.coroutines.flow.Flow flow = fileRepository.observeFile(key, true);
            // Removed right after the flow is built and before any value is read; the flow object
            // itself is still used below.
            fileRepository.observers.remove(key);
            obj = kotlinx.coroutines.flow.FlowKt.firstOrNull(flow, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        Integer num = (Integer) obj;
        // A null result, which firstOrNull gives for an empty flow, becomes 0 and matches no
        // branch below.
        int intValue = num != null ? num.intValue() : 0;
        AppMainPage mainPage = this.page;
        // Only 1 and 3 change the selection: 1 selects u5 and 3 selects u4, while 0, 2 or any
        // other value leave it unchanged.
        if (intValue != 1) {
            if (intValue == 3) {
                AppMainPage.bindingOf(mainPage).bottomNavigation.setSelectedItemId(R.id.u4);
            }
        } else {
            AppMainPage.bindingOf(mainPage).bottomNavigation.setSelectedItemId(R.id.u5);
        }
        return kotlin.Unit.INSTANCE;
    }
}
