package app.dialogs;

// The document info sheet (layout em), as DetailFragment binds it.
public final class FileInfoFragment extends DetailFragment {

    public FileInfoFragment() {
    }
}
