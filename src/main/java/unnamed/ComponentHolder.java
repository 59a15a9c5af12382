/*
 * Holds the AppComponent that the component providers copy when they are constructed.
 */
package unnamed;

public final class ComponentHolder {
  public AppComponent appComponent;

  ComponentHolder(byte b) {
    this();
  }

  private ComponentHolder() {}
}
