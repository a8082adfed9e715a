package app.picker;

// The document scanner's result as the tab screen reads it from the result intent: the scanned PDF
public class PickResult {
    public PickedFile file;

    public PickResult(PickedFile file) {
        this.file = file;
    }
}
