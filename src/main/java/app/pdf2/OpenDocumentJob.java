/*
 * Coroutine body that opens a document from a seekable stream with MuPDF and fills the owning
 * session with the result. It copies password into fileName, keeps the document only if it is a
 * PDFDocument, and tries the password when the document asks for one. It then copies magic into
 * authorKey and sets pageCount. The session object itself is returned, so callers read everything
 * from its fields.
 */
package app.pdf2;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.SeekableInputStream;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class OpenDocumentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final app.pdf2.PdfDocumentSession owner;
    public final String password;
    public final SeekableInputStream stream;
    public final String magic;

    public OpenDocumentJob(app.pdf2.PdfDocumentSession owner, String password, SeekableInputStream stream, String magic, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.password = password;
        this.stream = stream;
        this.magic = magic;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenDocumentJob(this.owner, this.password, this.stream, this.magic, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OpenDocumentJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        app.pdf2.PdfDocumentSession pdfDocumentSession = this.owner;
        String password = this.password;
        pdfDocumentSession.fileName = password;
        // magic is passed as the type hint, and any exception from opening propagates out of
        // invokeSuspend, leaving fileName already set.
        Document opened = Document.openDocument(this.stream, this.magic);
        // A non-PDF document leaves the session's document null, so the password step is skipped
        // and pageCount becomes 0.
        pdfDocumentSession.document = opened instanceof PDFDocument ? (PDFDocument) opened : null;
        String magic = this.magic;
        Document document = pdfDocumentSession.document;
        boolean needsPassword = document != null ? document.needsPassword() : false;
        if (needsPassword) {
            Document current = pdfDocumentSession.document;
            if (current != null) {
                // The return value of authenticatePassword is not checked here.
                current.authenticatePassword(password);
            }
        }
        pdfDocumentSession.authorKey = magic;
        Document loaded = pdfDocumentSession.document;
        // The page count falls back to 0 when no PDF was opened.
        pdfDocumentSession.pageCount = loaded != null ? loaded.countPages() : 0;
        return pdfDocumentSession;
    }
}
