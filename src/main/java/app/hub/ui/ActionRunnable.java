/*
 * Runs one of three document actions for a row, picked by the action code and returned as Unit so
 * the object can serve as a no-argument Kotlin function. Code 0 refreshes the repository and opens
 * the row's document. Code 1 passes a copy of the item to a ResultCallback, asking for a password
 * first when needed. Any other code shows one of two dialog fragments, chosen by whether the file
 * is encrypted. Each branch ends the row delegate either directly or through a
 * DialogDismissAction.
 */
package app.hub.ui;

import app.base.BaseDialogFragment;
import app.callbacks.DialogDismissAction;
import app.callbacks.NameValidator;
import app.callbacks.ResultCallback;
import app.context.AppContext;
import app.core.holder.DocumentItem;
import app.dialogs.DocumentRowDelegate;
import app.dialogs.PasswordDialog;
import app.dialogs.PasswordDialogFragment;
import app.dialogs.PasswordDialogFragment2;
import app.documents.ResultHandler;
import app.fileops.PdfDocumentHolder;


import ei.AppIntents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pdfviewer.actions.ActionProvider;
import kotlin.collections.CollectionsKt;

public final class ActionRunnable implements Function0 {
	public final int action;
	public final SearchFragment fragment;
	public final DocumentItem item;
	public final DocumentRowDelegate delegate;

	public ActionRunnable(final SearchFragment fragment, final DocumentItem item, final DocumentRowDelegate delegate, final int action) {
		this.action = action;
		this.fragment = fragment;
		this.item = item;
		this.delegate = delegate;
	}

	@Override
	public final Object invoke() {
		final Unit unit = Unit.INSTANCE;
		switch (action) {
			case 0: {
				final String path = item.path;
				AppContext.getRepository().refresh();
				// The path is wrapped in a one-element list for findDocument, and refresh is
				// called before that lookup; false is passed as the last argument to
				// startActivity.
				AppIntents.startActivity(AppContext.getRepository().findDocument(CollectionsKt.listOf(path)), fragment.requireActivity(), false);
				// The delegate is dismissed only after the activity start has been requested.
				delegate.dismiss();
				return unit;
			}
			case 1: {
				final DialogDismissAction dismissAction = new DialogDismissAction(delegate, 6);
				final ResultCallback callback = new ResultCallback(fragment, dismissAction, 5);
				// The callback and the password dialog receive this copy, never the row's own
				// item.
				final DocumentItem copy = DocumentItem.copyOf(item);
				final PdfDocumentHolder holder = new PdfDocumentHolder(copy.path);
				// protected documents whose stored password no longer works need a password prompt
				if (holder.isEncrypted() && !holder.checkPassword(copy.password)) {
					final PasswordDialog dialog = new PasswordDialog();
					dialog.fileName = copy.name;
					dialog.cancelable = false;
					// The holder stays open on this path and goes to the NameValidator with the
					// dialog, copy and callback.
					dialog.onConfirm = new NameValidator(holder, dialog, copy, callback, 2);
					dialog.onCancel = new ResultHandler(6);
					dialog.showDialog(fragment.getParentFragmentManager());
				} else {
					// On this path the holder is closed here, before the callback gets the copy.
					holder.close();
					callback.invoke(copy);
				}
				return unit;
			}
			default: {
				final DialogDismissAction dismissAction = new DialogDismissAction(delegate, 5);
				final PdfDocumentHolder holder = new PdfDocumentHolder(item.path);
				BaseDialogFragment dialog;
				// This branch checks only whether the file is encrypted, not the stored password;
				// both dialog types get the holder and a dismiss action with code 5.
				if (holder.isEncrypted()) {
					final PasswordDialogFragment passwordDialog = new PasswordDialogFragment();
					dialog = passwordDialog;
					passwordDialog.setListener(new ResultHandler(holder, passwordDialog, fragment, item, dismissAction, 2));
				} else {
					final PasswordDialogFragment2 plainDialog = new PasswordDialogFragment2();
					dialog = plainDialog;
					plainDialog.setListener(new ResultHandler(holder, fragment, item, dismissAction, plainDialog));
				}
				dialog.showDialog(fragment.getParentFragmentManager());
				return unit;
			}
		}
	}
}
