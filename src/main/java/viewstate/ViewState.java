package viewstate;

// What the single-select page picks a document for.
public enum ViewState {
    DEFAULT,
    SPLIT_PDF,
    SIGN_PDF,
    PDF_PROTECTION_UNLOCK
}
