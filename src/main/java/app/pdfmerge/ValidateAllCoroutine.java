/*
 * Walks the merge page's selected documents and opens a PdfDocumentHolder for each one. When a
 * document needs a password that the item's stored one does not satisfy, it launches
 * CheckItemCoroutine as an async child and awaits the user's answer. An answer of true moves on to
 * the next item, while false stops the walk. Only after a full pass does it show an InputDialog
 * whose text ends with the formatted current time.
 */
package app.pdfmerge;

import app.callbacks.ResultCallback;
import app.common.util.FormatUtils;
import app.core.holder.DocumentItem;
import app.dialogs.InputDialog;

import com.zalvifen.hubhub.ui.func.pdf.merge.preview.PDFCombinePreviewPage;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import app.fileops.PdfDocumentHolder;

import kotlin.Unit;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ValidateAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These fields hold the loop state across the await, so the state-1 resume continues the same
     * iteration.
     */
    public Iterator iterator;
    public PdfDocumentHolder checker;
    public int validCount;
    public int label;
    public Object scope;
    public final PDFCombinePreviewPage page;

    public ValidateAllCoroutine(PDFCombinePreviewPage pDFCombinePreviewPage, Continuation continuation2) {
        super(2, continuation2);
        this.page = pDFCombinePreviewPage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        ValidateAllCoroutine validateAllCoroutine = new ValidateAllCoroutine(this.page, continuation2);
        validateAllCoroutine.scope = value;
        return validateAllCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ValidateAllCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        int label = this.label;
        // stays 1 when a password prompt was dismissed before all items were unlocked
        int aborted = 1;

        finished:
        {
            PdfDocumentHolder checker;
            stopped:
            {
                Iterator iterator;
                CoroutineScope scope;
                int validCount;
                if (label != 0) {

                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    // In state 1 the loop state saved before the await is restored, and result
                    // holds the Boolean from CheckItemCoroutine.
                    validCount = this.validCount;
                    checker = this.checker;
                    iterator = this.iterator;
                    scope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(result);

                    // False jumps to the shared close below and skips the dialog. True closes the
                    // current holder, and the loop then advances to the next item.
                    if (!(Boolean) result) {
                        break stopped;
                    }
                    checker.close();
                } else {
                    ResultKt.throwOnFailure(result);
                    scope = (CoroutineScope) this.scope;

                    int flag = PDFCombinePreviewPage.DEFAULT_FLAG;
                    iterator = this.page.getViewModel().selectedItems.iterator();
                    // validCount stays 0, so finishing the loop sets aborted to 0 and the dialog
                    // is shown.
                    validCount = 0;
                }

                while (true) {
                    if (iterator.hasNext()) {
                        DocumentItem item = (DocumentItem) iterator.next();
                        checker = new PdfDocumentHolder(item.path);
                        // A prompt is raised only when the document is protected and the password
                        // stored on the item fails. Otherwise the holder is closed at once.
                        if (checker.needsPassword() && !checker.authenticate(item.password)) {
                            Deferred deferred = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckItemCoroutine(this.page, checker, item, null));
                            // State is saved and the label set to 1 before awaiting, so a
                            // suspended await resumes this method in the restore branch.
                            this.scope = scope;
                            this.iterator = iterator;
                            this.checker = checker;
                            this.validCount = validCount;
                            this.label = 1;
                            Object unlocked = deferred.await(this);
                            if (unlocked == suspended) {
                                return suspended;
                            }
                            // When await returns without suspending, the answer is checked here.
                            // False leaves the loop with the holder still open, and it is closed
                            // after the labelled block.
                            if (!(Boolean) unlocked) {
                                break;
                            }
                        }
                        checker.close();
                        continue;
                    }
                    // Reached only when the iterator is exhausted; with an empty selection this
                    // happens immediately.
                    aborted = validCount;
                    break finished;
                }
            }

            checker.close();
        }

        // aborted is 1 after a false answer and 0 after a full pass, so the dialog appears only
        // when every item passed.
        if (aborted == 0) {
            InputDialog inputDialog = new InputDialog();
            inputDialog.eventName = StringDecoder.decode("");
            inputDialog.message = StringDecoder.decode("");
            inputDialog.text = StringDecoder.decode("") + FormatUtils.formatTimestamp(System.currentTimeMillis());
            inputDialog.onTextChanged = new ResultCallback(inputDialog, this.page, 2);
            inputDialog.showDialog(this.page.getSupportFragmentManager());
        }

        return Unit.INSTANCE;
    }
}
