/*
 * Coroutine body that publishes the view model's file lists, one per category, followed by a map
 * of their sizes, through a chain of eight emits to the view model's shared flows. The emits run
 * in a fixed order: all, pdf, doc, sheet, slide, text, other, then the size map to imageSelected.
 * Any emit may suspend, so label stores the step reached. On resume, the switch jumps into the
 * nested labeled blocks so execution continues with the next emit rather than repeating earlier
 * ones.
 */
package app.filelist;

import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

public final class CollectListSizesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FileListViewModel owner;

    public CollectListSizesCoroutine(FileListViewModel fileListViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.owner = fileListViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((CollectListSizesCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CollectListSizesCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        FileListViewModel fileListViewModel = this.owner;
        // Each label resumes right after its emit; leaving a block continues with the next emit.
        afterOther: {
            afterText: {
                afterSlide: {
                    afterSheet: {
                        afterDoc: {
                            afterPdf: {
                                // Case 0 is the first run. Cases 1 to 7 resume after emit N and
                                // break out just far enough to reach emit N+1, and case 8 resumes
                                // after the size map and finishes. For example, label 3 (suspended
                                // in the doc emit) breaks afterDoc, so the next statement run is
                                // the sheet emit.
                                switch (i) {
                                    case 0:
                                        kotlin.ResultKt.throwOnFailure(obj);
                                        MutableSharedFlow allSelected = fileListViewModel.allSelected;
                                        ArrayList allFiles = fileListViewModel.allFiles;
                                        this.label = 1;
                                        if (allSelected.emit(allFiles, this) == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                        // If the first emit completes without suspending, break
                                        // leaves the switch and falls straight into the pdf emit,
                                        // exactly as a resumed case 1 does.
                                        break;
                                    case 1:
                                        kotlin.ResultKt.throwOnFailure(obj);
                                        break;
                                    case 2:
                                        kotlin.ResultKt.throwOnFailure(obj);
                                        break afterPdf;
                                    case 3:
                                        kotlin.ResultKt.throwOnFailure(obj);
                                        break afterDoc;
                                    case 4:
                                        kotlin.ResultKt.throwOnFailure(obj);
                                        break afterSheet;
                                    case 5:
                                        kotlin.ResultKt.throwOnFailure(obj);
                                        break afterSlide;
                                    case 6:
                                        kotlin.ResultKt.throwOnFailure(obj);
                                        break afterText;
                                    case 7:
                                        kotlin.ResultKt.throwOnFailure(obj);
                                        break afterOther;
                                    case 8:
                                        kotlin.ResultKt.throwOnFailure(obj);
                                        return Unit.INSTANCE;
                                    default:
                                        // This method only stores labels 1 to 8, so reaching this
                                        // branch means the instance was resumed in a state it
                                        // never set.
                                        throw new IllegalStateException(StringDecoder.decode(""));
                                }
                                MutableSharedFlow pdfSelected = fileListViewModel.pdfSelected;
                                ArrayList pdfFiles = fileListViewModel.pdfFiles;
                                this.label = 2;
                                if (pdfSelected.emit(pdfFiles, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            MutableSharedFlow docSelected = fileListViewModel.docSelected;
                            ArrayList docFiles = fileListViewModel.docFiles;
                            this.label = 3;
                            if (docSelected.emit(docFiles, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        MutableSharedFlow sheetSelected = fileListViewModel.sheetSelected;
                        ArrayList sheetFiles = fileListViewModel.sheetFiles;
                        this.label = 4;
                        if (sheetSelected.emit(sheetFiles, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    MutableSharedFlow slideSelected = fileListViewModel.slideSelected;
                    ArrayList slideFiles = fileListViewModel.slideFiles;
                    this.label = 5;
                    if (slideSelected.emit(slideFiles, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                MutableSharedFlow textSelected = fileListViewModel.textSelected;
                ArrayList textFiles = fileListViewModel.textFiles;
                this.label = 6;
                if (textSelected.emit(textFiles, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            MutableSharedFlow otherSelected = fileListViewModel.otherSelected;
            ArrayList otherFiles = fileListViewModel.otherFiles;
            this.label = 7;
            if (otherSelected.emit(otherFiles, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        MutableSharedFlow imageSelected = fileListViewModel.imageSelected;
        // There are seven entries, keyed 0 to 6 in the same order as the emits above: 0 all, 1
        // pdf, 2 doc, 3 sheet, 4 slide, 5 text, 6 other.
        Pair[] params = new Pair[7];

        // Sizes are read when these lines run, after all the list emits have finished. For
        // example, 12 files of which 3 are PDFs give entries 0 to 12 and 1 to 3.
        Integer count0 = Integer.valueOf(fileListViewModel.allFiles.size());
        Integer key0 = 0;
        Pair param0 = new Pair(key0, count0);
        params[0] = param0;

        Integer count1 = Integer.valueOf(fileListViewModel.pdfFiles.size());
        Integer key1 = 1;
        params[1] = new Pair(key1, count1);

        Integer count2 = Integer.valueOf(fileListViewModel.docFiles.size());
        Integer key2 = 2;
        params[2] = new Pair(key2, count2);

        Integer count3 = Integer.valueOf(fileListViewModel.sheetFiles.size());
        Integer key3 = 3;
        params[3] = new Pair(key3, count3);

        Integer count4 = Integer.valueOf(fileListViewModel.slideFiles.size());
        Integer key4 = 4;
        params[4] = new Pair(key4, count4);

        Integer count5 = Integer.valueOf(fileListViewModel.textFiles.size());
        Integer key5 = 5;
        params[5] = new Pair(key5, count5);

        Integer count6 = Integer.valueOf(fileListViewModel.otherFiles.size());
        Integer key6 = 6;
        params[6] = new Pair(key6, count6);

        // toMap keeps the array order. Because all seven keys are distinct, all seven entries
        // survive, whereas a repeated key would keep only its last value.
        Map sizeMap = kotlin.collections.MapsKt.toMap(params);
        // Label 8 is stored before the final emit so that a resumed call goes straight to case 8
        // and returns Unit without rebuilding the map.
        this.label = 8;
        if (imageSelected.emit(sizeMap, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
