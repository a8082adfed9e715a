package app.popup;

// Something shown on screen that can be closed
public interface PopupController {
    void dismiss();
}
