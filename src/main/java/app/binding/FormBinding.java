/*
 * Holds a form's submit button, its input field and a nested SearchBarBinding, all under a
 * ConstraintLayout root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
    public final AppCompatEditText inputField;
    public final SearchBarBinding formContent;
    public final AppCompatButton submitButton;
    public final ConstraintLayout root;

    /**
     * Argument order differs from field order: the button comes first, then the edit text, then
     * the nested binding.
     */
    public FormBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatEditText appCompatEditText, SearchBarBinding searchBarBinding) {
        this.root = constraintLayout;
        this.submitButton = appCompatButton;
        this.inputField = appCompatEditText;
        this.formContent = searchBarBinding;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
