package unnamed;

final class ComponentProviderE implements dmz {
  private final AppComponent appComponent;

  final AppComponent2 component;

  final ComponentHolder holder;

  /**
   * Keeps the holder's parent component; that field must already be set when this constructor
   * runs.
   */
  ComponentProviderE(AppComponent2 component, ComponentHolder holder) {
    this.component = component;
    this.holder = holder;
    this.appComponent = holder.appComponent;
  }

  /**
   * Fetches the comment dialog launcher from the parent on each call, with a message for a null
   * result.
   */
  @Override
  public final Object a() {
    return dnc.a(
        appComponent.getCommentDialogLauncher(),
        "Cannot return null from a non-@Nullable component method");
  }
}
