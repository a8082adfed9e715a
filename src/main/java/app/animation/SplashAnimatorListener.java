/*
 * Animator listener that, when an animation ends, launches follow-up work in the viewModelScope of
 * the view model it was built with, choosing the work by kind. Kind 0 logs an ANIMATION_END
 * analytics event the first time, marks the pop view model active and emits true on its events
 * flow. Kind 1 starts PdfCoroutine, kind 2 ExportCoroutine, and any other kind LoadCoroutine. The
 * start, cancel and repeat callbacks do nothing.
 */
package app.animation;

import android.animation.Animator;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import app.load.LoadCoroutine;
import app.load.LoadViewModel;
import app.pdf.PdfCoroutine;
import app.pdf.PdfViewModel;
import app.pdf.export.ExportCoroutine;
import app.pdf.export.ExportViewModel;

import analytics.Analytics;

import collections.ParamUtils;

import strings.StringDecoder;

import kotlin.Pair;

import analytics.AnalyticsEvent;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SplashAnimatorListener implements Animator.AnimatorListener {
    /**
     * Selects the branch in onAnimationEnd; target must be of the matching view model class, or
     * the cast there throws ClassCastException.
     */
    public final int kind;
    public final ViewModel target;

    public SplashAnimatorListener(ViewModel target,int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final void onAnimationStart(Animator v) {
    }

    @Override
    public final void onAnimationEnd(Animator v) {
        int i=kind;
        ViewModel viewModel=target;
        if(i == 0) {
            PopViewModel popViewModel = (PopViewModel)viewModel;
            // popActive gates the analytics event: it is set to true right after, so a second end
            // on the same view model logs nothing but still emits true again.
            if(!popViewModel.popActive) {
                String txt = StringDecoder.decode("");
                AnalyticsEvent event0 = AnalyticsEvent.ANIMATION_END;
                Pair[] param0 = new Pair[2];
                // The event map carries two entries: the widget id and the method name of the pop
                // view model.
                param0[0] = new Pair(StringDecoder.decode(""),popViewModel.widgetId);
                param0[1] = new Pair(StringDecoder.decode(""),popViewModel.methodName);
                Analytics.logEvent(txt,event0,ParamUtils.mapOf(param0),8);
            }
            popViewModel.popActive=true;
            // Launching in viewModelScope ties the emit to the view model's lifetime; the
            // coroutine gets a null continuation because launch supplies the completion.
            BuildersKt.launch(ViewModelKt.getViewModelScope(popViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitTrueCoroutine(popViewModel,null));
            return;
        }
        if(i == 1) {
            PdfViewModel pdfViewModel =(PdfViewModel)viewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(pdfViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PdfCoroutine(pdfViewModel,null));
            return;
        }
        // Order matters: kind 2 skips this block and reaches the export branch below, while every
        // kind other than 0, 1 and 2 goes to loading.
        if(i != 2) {
            LoadViewModel loadViewModel = (LoadViewModel)viewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(loadViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCoroutine(loadViewModel,null));
            return;
        }
        ExportViewModel exportViewModel=(ExportViewModel)viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(exportViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportCoroutine(exportViewModel,null));
    }

    @Override
    public final void onAnimationCancel(Animator v) {
    }

    @Override
    public final void onAnimationRepeat(Animator v) {
    }
}
