package unnamed;

public interface VisibilityCallback {
    void show();

    void hide();
}
